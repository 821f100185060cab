/*
 * Backs the account-deletion screen with two independent requests. getData fetches the deletion
 * agreement only when SPUtils holds no URL under "APP_PROTOCOL_USER_DESTORY_URL", and then caches
 * the agreement's title and URL there, so later calls skip the request. destoryUser shows a
 * progress dialog, sends an empty JSON object to destroyAccount, and fires destoryUserEvent with
 * true from the get handler. Every listener path of that request dismisses the dialog.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.worker.bean.AgreementRequest;
import com.cylavo.worker.bean.respone.Agreement;
import com.cylavo.worker.repository.HttpRepository;

public class DestoryAccountViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Only ever set to true, from destoryUser's get handler. The other and error paths post
     * nothing, so observers never see a false value.
     */
    public SingleLiveEvent<Boolean>destoryUserEvent=new SingleLiveEvent<>();

    public DestoryAccountViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void getData(){
        // The cached URL is the guard: a missing or empty value triggers a fetch, while any
        // non-empty value skips it, so a cached title is never refreshed here either.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("APP_PROTOCOL_USER_DESTORY_URL"))) {
            AgreementRequest agreementRequest = new AgreementRequest();
            agreementRequest.setAgreementType("12");
            HttpGetUtils.get(model.getAgreement(agreementRequest.toString()), this, new HttpResultListener<Agreement>() {
                @Override
                public void get(BaseResponse<Agreement> data) {
                    // When the response carries null data nothing is cached, so the next getData
                    // call requests the agreement again.
                    if (data.getData() != null) {

                        SPUtils.getInstance().put("账号注销协议", data.getData().getTitle());
                        SPUtils.getInstance().put("APP_PROTOCOL_USER_DESTORY_URL", data.getData().getUrl());
                        KLog.d("StartViewModel", "data.getData().getTitle():" + data.getData().getTitle());
                        KLog.d("StartViewModel", "data.getData().getUrl():" + data.getData().getUrl());
                    }
                }

                @Override
                public void other(BaseResponse<Agreement> data) {
                    super.other(data);
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                }
            });
        }
    }

    public void destoryUser(){
        getUC().getShowDialogEvent().call();
        // This call goes through the chat kit's HttpGetUtils, not the com.cylavo.worker.http one
        // that the sibling view models import.
        HttpGetUtils.get(model.destroyAccount("{}"), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                destoryUserEvent.setValue(true);
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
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
