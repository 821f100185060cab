/*
 * Runs identity verification. getAuth fetches an auth token from the server and hands its user
 * auth token to FPVerify. When the verification result is an audit pass, getAuthInfo loads the
 * verified details using the business id from the same token response. Outcomes reach the view
 * through two events: authStatusEventFail on any result other than a pass, and
 * authInfoSingleLiveEvent with the loaded details.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.bean.request.AuthId;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.AuthToken;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.me.vm.MeViewModel;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.FPVerify;

@SuppressWarnings("all")
public class OpeateViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<Boolean> authStatusEventFail = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<AuthInfo> authInfoSingleLiveEvent = new SingleLiveEvent<AuthInfo>();

    public OpeateViewModel(Application application,HttpRepository repository) {
        super(application,repository);
    }

    public void getAuth(){
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.getAuthToken("{}"), this, new HttpResultListener<AuthToken>() {
            @Override
            public void get(BaseResponse<AuthToken> data) {
                // The dialog is closed as soon as the token arrives, before verification starts,
                // so it is not shown while FPVerify runs.
                getUC().getDismissDialogEvent().call();
                if(data!=null){
                    FPVerify.start(data.getData().getUserAuthToken(), new RPEventListener() {
                        @Override
                        public void onFinish(RPResult auditStatus, String s, String s1) {
                            // Results are compared with RPResult.AUDIT_PASS by their code field.
                            // Any other result posts false and logs both strings, tagged with
                            // MeViewModel's class name.
                            if (auditStatus.code == RPResult.AUDIT_PASS.code) {
                                getAuthInfo(data.getData().getBizId());
                            }else {
                                authStatusEventFail.setValue(false);
                                KLog.e(MeViewModel.class.getName(),s+"::"+s1);
                            }
                        }
                    });
                }
            }

            @Override
            public void other(BaseResponse<AuthToken> data) {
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
     * This method neither shows nor closes a loading dialog. Server codes and errors are shown as
     * toasts, and success posts the AuthInfo, which is null when the response carries no data.
     */
    public void getAuthInfo(String bizId){
        AuthId authId=new AuthId();
        authId.setBizId(bizId);
        HttpGetUtils.get(model.getAuthInfo(authId.toString()), this, new HttpResultListener<AuthInfo>() {
            @Override
            public void get(BaseResponse<AuthInfo> data) {
                if (data != null) {
                    AuthInfo authInfo=data.getData();
                    authInfoSingleLiveEvent.setValue(authInfo);
                }
            }

            @Override
            public void other(BaseResponse<AuthInfo> data) {
                super.other(data);
                ToastUtils.showShort(data.getMsg());
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                ToastUtils.showShort(e.getMessage());
            }
        });
    }
}
