/*
 * Drives phone-number login by SMS code: getCode checks the number and requests a code, and
 * verifyCode submits that code as the password of a login request. The register type in the login
 * response picks the branch. One type loads employer details, another loads worker details, and
 * any other type registers the phone as a worker and then loads worker details. Each successful
 * branch stores token, phone, user type and user code in the AppApplication singleton, then
 * fetches an IM token and connects the chat manager. The loading dialog opened at the start stays
 * up across the chained requests and is dismissed at whichever step ends the chain.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.request.LoginRequest;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.bean.respone.LoginToken;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;

@SuppressWarnings("all")
public class LoginPhoneCodeViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Fires true once the IM token is stored and the chat connect call has been made, which is the
     * end of a successful login chain.
     */
    public SingleLiveEvent<Boolean> resultStatu = new SingleLiveEvent<Boolean>();
    /**
     * Fires true when the code request succeeds, and also when the server answers with code
     * U10013; both cases are treated as a sent code.
     */
    public SingleLiveEvent<Boolean> codeEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<Boolean> noRegiestEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<ArrayList<String>> noRegiestTypeEvent = new SingleLiveEvent<ArrayList<String>>();
    /**
     * Carries the string returned by getCurrentCType when a worker login finds no profile data.
     */
    public SingleLiveEvent<String> goCUserinfoEvent = new SingleLiveEvent<>();

    public LoginPhoneCodeViewModel(Application application,HttpRepository repository) {
        super(application,repository);
    }

    /**
     * The SMS code travels in the password field with login type "11". On success paths that lead
     * on to other requests, the dialog shown here is not dismissed; the later requests dismiss it
     * when they end.
     */
    public void verifyCode(String code, String phoneNumber, String userType){
        getUC().getShowDialogEvent().call();
        LoginRequest request=new LoginRequest();
        request.setPhone(phoneNumber);
        request.setPassword(code);
        request.setType(userType);
        request.setLoginType("11");
        HttpGetUtils.get(model.login2(request.toString()), this, new HttpResultListener<LoginToken>() {
            @Override
            public void get(BaseResponse<LoginToken> data) {
                if(data.getData()!=null){
                    // Register type "11" stores user type "11" and loads employer details, and
                    // "12" stores user type "10" and loads worker details. For example, a response
                    // with register type "12" ends in getCUserInfo, while any other value,
                    // including null, goes to regiestCom.
                    if("11".equals(data.getData().getRegisterType())){
                        AppApplication.getInstance().setCurrentUserType("11");
                        AppApplication.getInstance().setPhone(phoneNumber);
                        // The user code is cleared here, and the detail request sets the new one
                        // before getImToken reads it.
                        AppApplication.getInstance().setUserCode("");
                        AppApplication.getInstance().setToken(data.getData().getToken());
                        getBUserInfo();
                    }else if("12".equals(data.getData().getRegisterType())){
                        AppApplication.getInstance().setCurrentUserType("10");
                        AppApplication.getInstance().setPhone(phoneNumber);
                        AppApplication.getInstance().setUserCode("");
                        AppApplication.getInstance().setToken(data.getData().getToken());
                        getCUserInfo();
                    }else{
                        regiestCom(phoneNumber);
                    }
                }else {
                    // A success response without data counts as a failed login, so a toast is
                    // shown and the dialog is closed.
                    ToastUtils.showShort("登录失败！");
                    getUC().getDismissDialogEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<LoginToken> data) {
                getUC().getDismissDialogEvent().call();
                // Code U10013 is handled as a phone that has no account yet: the phone is stored
                // and a worker registration starts, which shows the dialog again.
                if ("U10013".equals(data.getCode())) {
                    AppApplication.getInstance().setPhone(phoneNumber);
                    regiestCom(phoneNumber);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Reads the user code from AppApplication, so it must run only after getBUserInfo or
     * getCUserInfo has stored it. The platform is sent as 2 together with the chat manager's
     * client id.
     */
    public void getImToken(){
        ImTokenRequest request=new ImTokenRequest();
        request.setClientId(ChatManagerHolder.gChatManager.getClientId());
        request.setPlatform(2);
        request.setUserCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.getImToken(request.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                if (data != null) {
                    // Stored first because the connect call on the next line reads the IM token
                    // back from AppApplication.
                    AppApplication.getInstance().setImToken(data.getData());
                    ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), AppApplication.getInstance().getImToken());
                    resultStatu.setValue(true);
                    getUC().getDismissDialogEvent().call();
                } else {
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("登录失败！");
                }
            }

            @Override
            public void other(BaseResponse<String> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Loads the employer profile with an empty JSON body. Its employer code becomes the user code,
     * and the profile is saved under type "11" before the IM token request. Empty data only closes
     * the dialog and ends the chain.
     */
    private void getBUserInfo(){
        HttpGetUtils.get(model.getBUserDetail("{}"), this, new HttpResultListener<BUserInfo>() {
            @Override
            public void get(BaseResponse<BUserInfo> data) {
                if (data != null && data.getData() != null) {
                    AppApplication.getInstance().setUserCode(data.getData().getEmployerCode());
                    AppApplication.getInstance().saveUserInfo("11", data.getData());
                    getImToken();
                } else {
                    getUC().getDismissDialogEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<BUserInfo> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Loads the worker profile. With data it stores the user code, saves the profile under type
     * "10" and continues to getImToken. Without data it does not fail but calls getCUserType,
     * which closes the dialog.
     */
    private void getCUserInfo(){
        HttpGetUtils.get(model.getCUserDetail("{}"), this, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> data) {
                if(data.getData()!=null){
                    AppApplication.getInstance().setUserCode(data.getData().getUserCode());
                    AppApplication.getInstance().saveUserInfo("10", data.getData());
                    getImToken();
                }else {
                    getCUserType();
                }
            }

            @Override
            public void other(BaseResponse<CUserInfo> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Registers the phone as a worker with type "11", user type "10" and post type 11. On success
     * it stores user type "10", the token and the phone, then continues through getCUserInfo, so a
     * new account follows the same path as a worker login.
     */
    public void regiestCom(String phoneNumber){
        RegiestRequest request=new RegiestRequest();
        request.setPhone(phoneNumber);
        request.setType("11");
        request.setUserType("10");
        request.setPostType(11);
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.register2(request.toString()), this, new HttpResultListener<LoginToken>() {
            @Override
            public void get(BaseResponse<LoginToken> data) {
                AppApplication.getInstance().setCurrentUserType("10");
                AppApplication.getInstance().setToken(data.getData().getToken());
                AppApplication.getInstance().setPhone(phoneNumber);
                getCUserInfo();
            }

            @Override
            public void other(BaseResponse<LoginToken> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Last step for a worker without profile data: it closes the dialog and posts the server's
     * string to goCUserinfoEvent.
     */
    private void getCUserType(){
        HttpGetUtils.get(model.getCurrentCType("{}"), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                getUC().getDismissDialogEvent().call();
                goCUserinfoEvent.setValue(data.getData());
            }

            @Override
            public void other(BaseResponse<String> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Only a number that passes RegexUtils.isMobileExact is sent. Otherwise a toast asks for a
     * correct number, and no request is made and no dialog is shown.
     */
    public void getCode(String phoneNumber){
        if(RegexUtils.isMobileExact(phoneNumber)){
            PhoneCode phoneCode=new PhoneCode();
            phoneCode.setPhone(phoneNumber);
            phoneCode.setTemplateNo("SMS_193510886");
            getUC().getShowDialogEvent().call();
            HttpGetUtils.get(model.smsSend(phoneCode.toString()), this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> data) {
                    getUC().getDismissDialogEvent().call();
                    codeEvent.setValue(true);
                    ToastUtils.showShort("验证码已发送");
                }

                @Override
                public void other(BaseResponse<Object> data) {
                    super.other(data);
                    getUC().getDismissDialogEvent().call();
                    // U10013 is treated as a sent code here too, and the phone is stored in
                    // AppApplication.
                    if ("U10013".equals(data.getCode())) {
                        AppApplication.getInstance().setPhone(phoneNumber);
                        codeEvent.setValue(true);
                        ToastUtils.showShort("验证码已发送");
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                }

                @Override
                public void error(ResponseThrowable e) {
                    super.error(e);
                    getUC().getDismissDialogEvent().call();
                }
            });
        }else {
            ToastUtils.showShort("请输入正确的手机号!");
        }
    }
}
