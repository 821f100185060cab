/*
 * Drives the trade-password screens: sending an SMS code, saving, changing, checking and resetting
 * a trade password, and checking an identity card, plus login-password calls also found in
 * PasswordManagementViewModel. Each method builds one request, shows a dialog through getUC(),
 * sends it with HttpGetUtils.get and dismisses the dialog in get, other and error. Results go to
 * one SingleLiveEvent per operation; updateTradeEvent gets false and checkTradeEvent gets null on
 * a non-success response, while the rest stay silent on failure. The trade-password methods run no
 * input checks before sending.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;
import android.text.TextUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.EditPasswordRequest;
import com.cylavo.worker.bean.request.EditPasswordSmsRequest;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.bean.request.pay.ResetTradePasswordRequest;
import com.cylavo.worker.bean.request.pay.SaveTradePasswordRequest;
import com.cylavo.worker.bean.request.pay.UpdateTradePasswordRequest;
import com.cylavo.worker.bean.request.pay.ValidateIdCardRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.AESUtil;
import com.cylavo.worker.utils.PasswordUtils;

public class PasswordTradeViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Set to true when setPasswordSms or setPassword succeeds; never set to false.
     */
    public SingleLiveEvent<Boolean> modifyPasswordEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> getCodeEvent = new SingleLiveEvent<>();
    /**
     * Carries the Boolean body of a successful save response, passed through as the server sent
     * it.
     */
    public SingleLiveEvent<Boolean> saveTradeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resetTradeEvent = new SingleLiveEvent<>();
    /**
     * True on success and false on a non-success response; a transport error sets nothing, so
     * observers get no value in that case.
     */
    public SingleLiveEvent<Boolean> updateTradeEvent = new SingleLiveEvent<>();
    /**
     * Holds the entered password on success and null on a non-success response, so observers must
     * handle null.
     */
    public SingleLiveEvent<String> checkTradeEvent = new SingleLiveEvent<>();
    /**
     * Holds the string body of a successful identity-card check; failures set nothing.
     */
    public SingleLiveEvent<String> validateIdCard = new SingleLiveEvent<>();

    public PasswordTradeViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * 验证码设置登录密码
     *
     * @param newPassword
     * @param smsCode
     */
    public void setPasswordSms(String newPassword, String smsCode) {
        // Same rules as the login-password flow: the password must pass isPassword and the code
        // must be exactly 6 characters, with null rejected before length() is called.
        if (!RegexUtils.isPassword(newPassword)) {
            ToastUtils.showShort(R.string.password_tip);
            return;
        }

        if (TextUtils.isEmpty(smsCode) || smsCode.length() != 6) {
            ToastUtils.showShort(R.string.msm_code_format);
            return;
        }

        EditPasswordSmsRequest editPasswordSmsRequest = new EditPasswordSmsRequest();
        editPasswordSmsRequest.setPassword(PasswordUtils.decode(newPassword));
        editPasswordSmsRequest.setSmsAuthCode(smsCode);
        editPasswordSmsRequest.setUserType(AppApplication.getInstance().getCurrentUserType());
        editPasswordSmsRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());


        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.loginPasswordSetup(editPasswordSmsRequest.toString()), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                // Marks the cached BUserInfo or CUserInfo as having a password; any other type is
                // left unchanged.
                Object object = AppApplication.getInstance().getUserInfo();
                if (object instanceof BUserInfo) {
                    ((BUserInfo) object).setPasswordExist(true);
                } else if (object instanceof CUserInfo) {
                    ((CUserInfo) object).setPasswordExist(true);
                }

                modifyPasswordEvent.setValue(true);
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * 设置登录密码请求
     *
     * @param oldPassword
     * @param newPassword
     */
    private void setPassword(String oldPassword, String newPassword) {
        // Old and new passwords each pass through PasswordUtils.decode; user type and code are
        // read from the app at call time.
        EditPasswordRequest editPasswordRequest = new EditPasswordRequest();
        editPasswordRequest.setPassword(PasswordUtils.decode(oldPassword));
        editPasswordRequest.setNewPassword(PasswordUtils.decode(newPassword));
        editPasswordRequest.setUserType(AppApplication.getInstance().getCurrentUserType());
        editPasswordRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());

        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.editLoginPassword(editPasswordRequest.toString()), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                modifyPasswordEvent.setValue(true);
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);

                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getCode(String phone) {

        // The phone goes into the request as given, with no format check, unlike
        // PasswordManagementViewModel.getCode.
        PhoneCode phoneCode = new PhoneCode();
        phoneCode.setPhone(phone);
        // Fixed template string for the trade flow; it differs from the one
        // PasswordManagementViewModel sends.
        phoneCode.setTemplateNo("SMS_193505917");

        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.smsSend(phoneCode.toString()), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                ToastUtils.showShort("验证码已发送");
                getCodeEvent.setValue(true);

            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });

    }

    public void saveTradePassword(String pwd) {
        // The dialog is shown before the request is built, and no input check runs first.
        getUC().getShowDialogEvent().call();

        SaveTradePasswordRequest saveTradePasswordRequest = new SaveTradePasswordRequest();
        // The trade password passes through PasswordUtils.decode, as the login passwords do.
        saveTradePasswordRequest.setTradePwd(PasswordUtils.decode(pwd));

        HttpGetUtils.get(model.saveTradePassword(saveTradePasswordRequest.toString()), this, new HttpResultListener<Boolean>() {

            @Override
            public void get(BaseResponse<Boolean> data) {
                getUC().getDismissDialogEvent().call();
                // Forwards the response body rather than a fixed true, unlike updateTradePassword.
                saveTradeEvent.setValue(data.getData());
            }

            @Override
            public void other(BaseResponse<Boolean> data) {
                super.other(data);

                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void updateTradePassword(String oldPwd, String newPwd) {
        getUC().getShowDialogEvent().call();

        UpdateTradePasswordRequest updateTradePasswordRequest = new UpdateTradePasswordRequest();
        // Both old and new trade passwords pass through PasswordUtils.decode.
        updateTradePasswordRequest.setOldPwd(PasswordUtils.decode(oldPwd));
        updateTradePasswordRequest.setNewPwd(PasswordUtils.decode(newPwd));

        HttpGetUtils.get(model.updateTradePassword(updateTradePasswordRequest.toString()), this, new HttpResultListener<Boolean>() {

            @Override
            public void get(BaseResponse<Boolean> data) {
                getUC().getDismissDialogEvent().call();
                // Fixed true whatever the body holds.
                updateTradeEvent.setValue(true);
            }

            @Override
            public void other(BaseResponse<Boolean> data) {
                super.other(data);
                // Sets false before the dialog is dismissed; the error path below sets nothing.
                updateTradeEvent.setValue(false);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void checkTradePassword(String pwd) {
        getUC().getShowDialogEvent().call();
        SaveTradePasswordRequest saveTradePasswordRequest = new SaveTradePasswordRequest();
        // SaveTradePasswordRequest doubles as the body for validTradePassword; only tradePwd is
        // set.
        saveTradePasswordRequest.setTradePwd(PasswordUtils.decode(pwd));
        HttpGetUtils.get(model.validTradePassword(saveTradePasswordRequest.toString()), this, new HttpResultListener<String>() {

            @Override
            public void get(BaseResponse<String> data) {
                getUC().getDismissDialogEvent().call();
                // Emits the pwd argument as entered, not the decoded form and not the response
                // body.
                checkTradeEvent.setValue(pwd);
            }

            @Override
            public void other(BaseResponse<String> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
                // null marks a rejected check for observers of checkTradeEvent.
                checkTradeEvent.setValue(null);
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void validateIdCard(String code, String name, String idCard) {
        getUC().getShowDialogEvent().call();
        ValidateIdCardRequest validateIdCardRequest = new ValidateIdCardRequest();
        // The SMS code is sent as given, while name and ID card go through AESUtil.encrypt.
        validateIdCardRequest.setSmsCode(code);
        // If encrypt throws, the stack trace is printed and the request is still sent: a failure
        // on the name leaves both fields unset, a failure on the ID card leaves only the name set.
        try {
            validateIdCardRequest.setName(AESUtil.encrypt(name));
            validateIdCardRequest.setIdCard(AESUtil.encrypt(idCard));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpGetUtils.get(model.validateIdCard(validateIdCardRequest.toString()), this, new HttpResultListener<String>() {

            @Override
            public void get(BaseResponse<String> data) {
                getUC().getDismissDialogEvent().call();
                // Publishes the string body of the response unchanged.
                validateIdCard.setValue(data.getData());
            }

            @Override
            public void other(BaseResponse<String> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void resetTradePassword(String accessToken, String pwd) {
        getUC().getShowDialogEvent().call();

        ResetTradePasswordRequest resetTradePasswordRequest = new ResetTradePasswordRequest();
        // The new password passes through PasswordUtils.decode; the access token is sent as given.
        resetTradePasswordRequest.setPwd(PasswordUtils.decode(pwd));
        resetTradePasswordRequest.setAccessToken(accessToken);

        HttpGetUtils.get(model.resetTradePassword(resetTradePasswordRequest.toString()), this, new HttpResultListener<Boolean>() {

            @Override
            public void get(BaseResponse<Boolean> data) {
                getUC().getDismissDialogEvent().call();
                // Forwards the Boolean body, as saveTradePassword does.
                resetTradeEvent.setValue(data.getData());
            }

            @Override
            public void other(BaseResponse<Boolean> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
