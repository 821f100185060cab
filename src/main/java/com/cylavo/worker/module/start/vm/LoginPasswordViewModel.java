/*
 * Password login view model that chains several requests. A login sends the credentials with login
 * type "10". On success it stores the user type, phone, token and an empty user code in
 * AppApplication, then fetches the B or C user detail, which stores the real user code and profile
 * before calling getImToken. getImToken fetches the IM token for that user code, connects the chat
 * manager and sets result to true. The loading dialog opened in get stays up across the whole
 * chain until an ending branch dismisses it, while getType is a separate lookup that reports the
 * account's role through typeEvent.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.request.LoginRequest;
import com.cylavo.worker.bean.request.UserTypeRequest;
import com.cylavo.worker.bean.respone.LoginToken;
import com.cylavo.worker.bean.respone.UserTypeResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.PasswordUtils;

/**
 * 密码登录
 *
 */
public class LoginPasswordViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Carries the user-type response to the observer, with the queried phone written into it.
     */
    public SingleLiveEvent<UserTypeResponse> typeEvent = new SingleLiveEvent<>();
    /**
     * True only when the whole chain through the IM connection succeeds. False comes only from the
     * login2 step; failures in later steps close the dialog without setting it.
     */
    public SingleLiveEvent<Boolean> result = new SingleLiveEvent<>();
    /**
     * Fired when the C user detail response has null data; the dialog is closed in the same
     * branch.
     */
    public SingleLiveEvent<Boolean> goCUserinfoEvent = new SingleLiveEvent<>();

    public LoginPasswordViewModel(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    /**点击登录按钮
     * @param phone 手机号
     * @param password 密码
     * @param type 用户类型
     */
    public void login(String phone,String password,String type){
        get(password,phone,type);
    }

    /**登录请求
     * @param password 密码
     * @param phone 手机号
     * @param type 用户类型
     */
    private void get(String password,String phone,String type){
        // Parameters arrive as password, phone, type, which reverses the first two of login, so
        // keep the order aligned when calling this.
        LoginRequest loginRequest = new LoginRequest();
        // Login type "10" is sent for every password login, while type is passed through from the
        // caller unchanged.
        loginRequest.setLoginType("10");
        loginRequest.setPassword(PasswordUtils.decode(password));
        loginRequest.setPhone(phone);
        loginRequest.setType(type);
        // The dialog opened here is closed by whichever later step ends the chain, not by this
        // listener's two success branches.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.login2(loginRequest.toString()),this,new HttpResultListener<LoginToken>() {
            @Override
            public void get(BaseResponse<LoginToken> data) {
                // registerType "11" stores user type "11" and loads the B detail, while "12"
                // stores "10" and loads the C detail. Any other value closes the dialog and sets
                // result to false.
                if ("11".equals(data.getData().getRegisterType())){
                    AppApplication.getInstance().setCurrentUserType("11");
                    AppApplication.getInstance().setPhone(phone);
                    // The user code is cleared here and set again only from the detail response,
                    // so getImToken has to run after the detail call.
                    AppApplication.getInstance().setUserCode("");
                    AppApplication.getInstance().setToken(data.getData().getToken());
                    getBUserInfo();
                }else if ("12".equals(data.getData().getRegisterType())){
                    // registerType "12" is stored as user type "10", the same type getCUserInfo
                    // passes to saveUserInfo.
                    AppApplication.getInstance().setCurrentUserType("10");
                    AppApplication.getInstance().setPhone(phone);
                    AppApplication.getInstance().setUserCode("");
                    AppApplication.getInstance().setToken(data.getData().getToken());
                    getCUserInfo();
                }else {
                    getUC().getDismissDialogEvent().call();
                    result.setValue(false);
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                // After the base handling, result false is the only failure signal this step gives
                // the screen.
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
                result.setValue(false);
            }

            @Override
            public void other(BaseResponse<LoginToken> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
                result.setValue(false);
            }
        });
    }

    /**获取用户角色和账号状态
     * @param phoneNumber 手机号
     */
    public void getType(String phoneNumber){
        // Empty input and malformed numbers are rejected with different toasts before any request:
        // "" gives the enter-number toast, and "123" gives the format toast.
        if(!TextUtils.isEmpty(phoneNumber)) {
            if (RegexUtils.isMobileExact(phoneNumber)) {
                UserTypeRequest request = new UserTypeRequest();
                request.setPhone(phoneNumber);
                // No dialog is shown before this request, yet every branch still fires the dismiss
                // event.
                HttpGetUtils.get(model.getUserType(request.toString()), this, new HttpResultListener<UserTypeResponse>() {

                    @Override
                    public void get(BaseResponse<UserTypeResponse> data) {
                        getUC().getDismissDialogEvent().call();
                        // Puts the queried number into the response, so the observer gets role and
                        // phone together.
                        data.getData().setPhone(phoneNumber);
                        typeEvent.setValue(data.getData());
                    }

                    @Override
                    public void other(BaseResponse<UserTypeResponse> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable responseThrowable) {
                        super.error(responseThrowable);
                        getUC().getDismissDialogEvent().call();
                    }
                });
            } else {
                ToastUtils.showShort("请输入正确的手机号!");
            }
        }else {
            ToastUtils.showShort("请输入电话号码");
        }
    }

    /**获取token
     */
    public void getImToken(){
        ImTokenRequest request = new ImTokenRequest();
        KLog.d("LoginPasswordView","getImToken1");
        // Reads the client id from the static chat manager holder, which must be set before this
        // method runs.
        request.setClientId(ChatManagerHolder.gChatManager.getClientId());
        KLog.d("LoginPasswordView","getImToken2");
        request.setPlatform(2);
        KLog.d("LoginPasswordView","getImToken3");
        // 获取存储的工人或者雇主编号
        request.setUserCode(AppApplication.getInstance().getUserCode());
        KLog.d("LoginPasswordView","getImToken4");

        // The request depends on the user code that getBUserInfo or getCUserInfo stored just
        // before; called earlier, it would carry the empty code set in get.
        HttpGetUtils.get(model.getImToken(request.toString()),this,new HttpResultListener<String>(){

            @Override
            public void get(BaseResponse<String> data) {
                if (data!=null){
                    // The token is stored first, and connect then reads both the user code and
                    // this stored token back from AppApplication.
                    AppApplication.getInstance().setImToken(data.getData());
                    //连接IM服务
                    ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(),AppApplication.getInstance().getImToken());
                    // result true fires only after connect has been called, and the dismiss event
                    // follows it.
                    result.setValue(true);
                    getUC().getDismissDialogEvent().call();
                }else {
                    // A null response only shows a toast; neither result nor the dismiss event
                    // fires in this branch.
                    ToastUtils.showShort("登录失败！");
                }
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

    /**获取c用户信息
     */
    private void getCUserInfo(){
        // The detail request sends an empty JSON object "{}" as its body.
        HttpGetUtils.get(model.getCUserDetail("{}"),this,new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> data) {
                // When data is present, the user code and the profile saved under type "10" come
                // from it and the IM step runs. When data is null, the chain stops here and
                // goCUserinfoEvent fires.
                if (data.getData()!=null) {
                    AppApplication.getInstance().setUserCode(data.getData().getUserCode());
                    AppApplication.getInstance().saveUserInfo("10", data.getData());
                    getImToken();
                }else {
                    goCUserinfoEvent.call();
                    getUC().getDismissDialogEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<CUserInfo> data) {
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

    /**获取b用户信息
     */
    private  void  getBUserInfo(){
        // Mirrors getCUserInfo for the B user: the user code comes from getEmployerCode and the
        // profile is saved under type "11".
        HttpGetUtils.get(model.getBUserDetail("{}"),this,new HttpResultListener<BUserInfo>() {
            @Override
            public void get(BaseResponse<BUserInfo> data) {
                // Here both the response and data.getData() are checked for null.
                if (data!=null && data.getData()!=null){
                    AppApplication.getInstance().setUserCode(data.getData().getEmployerCode());
                    AppApplication.getInstance().saveUserInfo("11",data.getData());
                    getImToken();
                }else {
                    // Unlike the C path, empty data fires no event: the dialog closes and result
                    // stays unset.
                    getUC().getDismissDialogEvent().call();
                }

            }

            @Override
            public void other(BaseResponse<BUserInfo> data) {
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
