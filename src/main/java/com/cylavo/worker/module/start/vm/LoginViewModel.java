package com.cylavo.worker.module.start.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.RequestData;
import com.cylavo.worker.bean.respone.OneClickLogin;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.HashMap;

/**
 * Exchanges a one-click access token for a login result. The view is told through register,
 * registerSucess or error.
 */
@SuppressWarnings("all")
public class LoginViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<String> register = new SingleLiveEvent<String>();
    public SingleLiveEvent<String> registerSucess = new SingleLiveEvent<String>();
    public SingleLiveEvent<String> error = new SingleLiveEvent<String>();

    private String accessToken;
    public LoginViewModel(Application application,HttpRepository repository) {
        super(application,repository);
    }

    /**
     * The token must be at least 1000 characters long; a shorter one throws
     * StringIndexOutOfBoundsException before any request is made. For example, a 1200-character
     * token splits into pieces of 200, 200, 400, 200 and 200. Register types "11" and "12" store
     * the current user type ("11" employer, "10" worker) and pass the server's token through
     * registerSucess. Any other type shows a toast and passes the returned phone through register.
     */
    public void netLogin(String accessToken){
        // the token is sent to the server in fixed chunks
        String[] arrayToken=new String[]{accessToken.substring(0,200),accessToken.substring(200,400),accessToken.substring(400,800),accessToken.substring(800,1000),accessToken.substring(1000)};
        HashMap map=new HashMap();
        map.put("accessToken",arrayToken);
        RequestData data=new RequestData(map);
        HttpGetUtils.get(model.getOneClickLogin(data.toString()), this, new HttpResultListener<OneClickLogin>() {
            @Override
            public void get(BaseResponse<OneClickLogin> data) {
                String type=data.getData().getRegisterType();
                if("11".equals(type)){
                    AppApplication.getInstance().setCurrentUserType("11");
                    registerSucess.setValue(data.getData().getToken());
                }else if("12".equals(type)){
                    AppApplication.getInstance().setCurrentUserType("10");
                    registerSucess.setValue(data.getData().getToken());
                }else{
                    ToastUtils.showShort("一键登录成功！");
                    register.setValue(data.getData().getPhone());
                }
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                LoginViewModel.this.error.setValue(e.getMessage());
            }

            @Override
            public void other(BaseResponse<OneClickLogin> data) {
                super.other(data);
                LoginViewModel.this.error.setValue(data.getMsg());
            }
        });
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
