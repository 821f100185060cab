/*
 * Works out which account identity the signed-in user holds, and lets the user look up or switch
 * identities through the HTTP repository. The constructor fills currentType and currentTypeTip
 * from the application's user info. getType asks the server which identity a phone number holds,
 * and changeUserLogin logs in again under another type. Results reach the view through the
 * single-fire events typeEvent and userChangeEvent, and the shared dialog events bracket the
 * switch request.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.LoginRequest;
import com.cylavo.worker.bean.request.UserTypeRequest;
import com.cylavo.worker.bean.respone.OneClickLogin;
import com.cylavo.worker.bean.respone.UserTypeResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class AccountViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Type code as a string: "13" for a BUserInfo user, and "11" or "12" for a CUserInfo user,
     * matching its post type.
     */
    public String currentType;
    /**
     * Display label paired with currentType and set in the same branch, so the two always change
     * together.
     */
    public String currentTypeTip;

    public AccountViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
        getCurrent();
    }

    //当前登录身份
    public void getCurrent(){
        // BUserInfo is checked before CUserInfo. A CUserInfo whose post type is neither 11 nor 12,
        // or user info of any other class, leaves both fields unchanged, so after the constructor
        // they stay null.
        if(AppApplication.getInstance().getUserInfo() instanceof BUserInfo){
            currentType = "13";
            currentTypeTip = "用人方";
        }else if(AppApplication.getInstance().getUserInfo() instanceof CUserInfo){
            CUserInfo userInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
            if(userInfo.getPostType()==11){
                currentType = "11";
                currentTypeTip = "工人";
            }else if(userInfo.getPostType()==12){
                currentType = "12";
                currentTypeTip = "工程管理人员";
            }
        }
    }

    //获取某个手机号的身份
    public SingleLiveEvent<UserTypeResponse> typeEvent = new SingleLiveEvent<>();

    public void getType(String phoneNumber){
        UserTypeRequest request = new UserTypeRequest();
        request.setPhone(phoneNumber);
        HttpGetUtils.get(model.getUserType(request.toString()),this,new HttpResultListener<UserTypeResponse>() {
            @Override
            public void get(BaseResponse<UserTypeResponse> response) {
                // The queried phone number is copied onto the returned data before publishing, so
                // the observer knows which number the identity belongs to.
                response.getData().setPhone(phoneNumber);
                typeEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<UserTypeResponse> response) {
                // Any non-success response is handled as an expired token: the toast says the
                // token is invalid and asks for a new login, and then the application's clearEnd
                // runs.
                ToastUtils.showShort("令牌失效，请重新登录！");
                AppApplication.getInstance().clearEnd();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
            }
        });
    }


    //身份切换
    public SingleLiveEvent<OneClickLogin> userChangeEvent = new SingleLiveEvent<>();

    public void changeUserLogin(String type){
        LoginRequest request = new LoginRequest();
        request.setType(type);
        // The loading dialog opens before the request. The other and error branches close it,
        // while the success branch only logs and publishes the result.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.changUserTypeLogin(request.toString()),this,new HttpResultListener<OneClickLogin>() {
            @Override
            public void get(BaseResponse<OneClickLogin> response) {
                KLog.d("AccountViewModel", "OneClickLogin::" + response.getData());
                userChangeEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<OneClickLogin> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getDismissDialogEvent().call();
            }
        });

    }

}
