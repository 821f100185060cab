/*
 * Loads the user's bound payout accounts, fetches an Alipay authorization code and submits a new
 * payout binding. Each runs as one request through HttpGetUtils, with this view model as the
 * second argument, and each hands its result to the page through its own SingleLiveEvent. The two
 * queries use the page-state events: loading, then content or error. Binding uses the show and
 * dismiss dialog pair instead. Only a successful response posts a value; failure paths close the
 * loading state after the base listener's own handling.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.pay.BindPayInfoRequest;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class PayBindViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Carries the authorization string returned by getAliPayAuth.
     */
    public SingleLiveEvent<String> alipayAuthEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<BindPayInfoResponse>> queryBindPayInfoEvent = new SingleLiveEvent<>();

    /**
     * After the server accepts a binding, observers receive the request they submitted, because
     * the response body is typed Object and never read.
     */
    public SingleLiveEvent<BindPayInfoRequest> bindPayInfoEvent = new SingleLiveEvent<>();

    public PayBindViewModel(@NonNull Application application, @NonNull HttpRepository model) {
        super(application, model);
    }

    /**
     * 获取已绑定的支付信息
     */
    public void getData(){
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.queryBindPayInfo("{}"), this, new HttpResultListener<List<BindPayInfoResponse>>() {
            @Override
            public void get(BaseResponse<List<BindPayInfoResponse>> response) {
                getUC().getContentEvent().call();
                // The list is posted as returned, after the page is switched to content.
                queryBindPayInfoEvent.setValue(response.getData());
            }

            @Override
            public void other(@NonNull BaseResponse<List<BindPayInfoResponse>> response) {
                super.other(response);
                // On failure getData switches to content rather than error, and
                // queryBindPayInfoEvent receives nothing.
                getUC().getContentEvent().call();
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getContentEvent().call();
            }
        });
    }

    /**
     * 获取支付宝授权码
     */
    public void getAliPayAuth(){
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.getAliPayAuth("{}"), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> response) {
                getUC().getContentEvent().call();
                alipayAuthEvent.setValue(response.getData());
            }

            @Override
            public void other(@NonNull BaseResponse<String> response) {
                super.other(response);
                // Unlike getData, a failed authorization request switches the page to its error
                // state.
                getUC().getErrorEvent().call();
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * 绑定收款信息
     * @param bindPayInfoRequest
     */
    public void bindingPayInfo(BindPayInfoRequest bindPayInfoRequest) {
        getUC().getShowDialogEvent().call();
        // The request is sent as the string built by its toString, and the listener ignores any
        // response data.
        HttpGetUtils.get(model.bindPayInfo(bindPayInfoRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                // The request is posted only after success; the callback captures the method
                // parameter, which must stay effectively final for that.
                bindPayInfoEvent.setValue(bindPayInfoRequest);
            }

            @Override
            public void other(@NonNull BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
