/*
 * Checks password and SMS-code input, then sends login-password and SMS-code requests to the
 * repository. verify checks the old, new and confirm fields and only then calls setPassword;
 * setPasswordSms sets the password with an SMS code in place of the old password, and getCode
 * requests that code. Each request shows a dialog before sending and dismisses it in get, other
 * and error, so it closes however the call ends. Success is reported only through
 * modifyPasswordEvent or getCodeEvent set to true; failures set neither.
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
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.PasswordUtils;

public class PasswordManagementViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Set to true after either way of setting the password succeeds; never set to false.
     */
    public SingleLiveEvent<Boolean> modifyPasswordEvent = new SingleLiveEvent<>();
    /**
     * Set to true only after the SMS-send request succeeds, so the screen can react to a sent
     * code.
     */
    public SingleLiveEvent<Boolean> getCodeEvent = new SingleLiveEvent<>();

    public PasswordManagementViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * 设置登录密码
     *
     * @param oldPassword
     * @param newPassword
     * @param confirmPassword
     */
    public void verify(String oldPassword, String newPassword, String confirmPassword) {
        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows and no request is sent unless all three pass.
        if (!RegexUtils.isPassword(oldPassword)) {
            ToastUtils.showShort("原密码长度为8-16位数字和字母");
            return;
        }

        if (!RegexUtils.isPassword(newPassword)) {
            ToastUtils.showShort(R.string.password_tip);
            return;
        }

        // Exact, case-sensitive match; a mismatch stops here and no request is sent.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showShort("两次输入的新密码不一致");
            return;
        }

        // Reached only when all three checks pass.
        setPassword(oldPassword, newPassword);
    }

    /**
     * 验证码设置登录密码
     * @param newPassword
     * @param smsCode
     */
    public void setPasswordSms(String newPassword, String smsCode){
        if (!RegexUtils.isPassword(newPassword)) {
            ToastUtils.showShort(R.string.password_tip);
            return;
        }

        // isEmpty runs first so a null code is rejected before length() is called; the code must
        // be exactly 6 characters, so "12345" and "1234567" are both rejected.
        if (TextUtils.isEmpty(smsCode) || smsCode.length() != 6) {
            ToastUtils.showShort(R.string.msm_code_format);
            return;
        }

        EditPasswordSmsRequest editPasswordSmsRequest = new EditPasswordSmsRequest();
        // The new password passes through PasswordUtils.decode before it goes into the request;
        // user type and user code are read from the app at the moment of the call.
        editPasswordSmsRequest.setPassword(PasswordUtils.decode(newPassword));
        editPasswordSmsRequest.setSmsAuthCode(smsCode);
        editPasswordSmsRequest.setUserType(AppApplication.getInstance().getCurrentUserType());
        editPasswordSmsRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());


        // The dialog appears only after input passes, so rejected input never shows it.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.loginPasswordSetup(editPasswordSmsRequest.toString()), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                // Updates the cached user info in place so it records that a password now exists;
                // a user info object of any other type is left unchanged.
                Object object = AppApplication.getInstance().getUserInfo();
                if (object instanceof BUserInfo) {
                    ((BUserInfo)object).setPasswordExist(true);
                } else if (object instanceof CUserInfo) {
                    ((CUserInfo)object).setPasswordExist(true);
                }

                // Fired after the cache update, so an observer that reads the user info sees the
                // new flag.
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
        EditPasswordRequest editPasswordRequest = new EditPasswordRequest();
        // Old and new passwords each pass through PasswordUtils.decode before being sent.
        editPasswordRequest.setPassword(PasswordUtils.decode(oldPassword));
        editPasswordRequest.setNewPassword(PasswordUtils.decode(newPassword));
        editPasswordRequest.setUserType(AppApplication.getInstance().getCurrentUserType());
        editPasswordRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());

        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.editLoginPassword(editPasswordRequest.toString()), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                // Unlike setPasswordSms, success here does not touch the cached user info.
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

    public void getCode( String phone, String code){
        // The phone must pass isMobileExact; otherwise a toast shows and no request or dialog
        // follows.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        // The code is not checked here and is not put into the request, which
        // carries just the phone and template number.

        PhoneCode phoneCode = new PhoneCode();
        phoneCode.setPhone(phone);
        // Fixed template string for this flow; PasswordTradeViewModel sends a different one.
        phoneCode.setTemplateNo("SMS_193505915");

        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.smsSend(phoneCode.toString()), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                // The toast shows before getCodeEvent fires, and only on success.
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

}
