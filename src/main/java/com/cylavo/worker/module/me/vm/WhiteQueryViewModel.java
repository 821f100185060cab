/*
 * Runs a single whitelist lookup by phone and operator type and submits a new whitelist entry,
 * each as one repository call wrapped in a show and dismiss dialog pair. Results reach the view
 * through two SingleLiveEvent fields, and every failure path closes the dialog without setting
 * either of them.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.AddWhiteRequest;
import com.cylavo.worker.bean.request.WhiteQuery;
import com.cylavo.worker.bean.respone.WhiteDetailResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

/**
 * 白名单查询
 */
public class WhiteQueryViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Fired with no payload once an addition succeeds; observers get a signal, not the server's
     * data.
     */
    public SingleLiveEvent<Object> addEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WhiteDetailResponse> whiteDetailResponseSingleLiveEvent = new SingleLiveEvent<>();

    public WhiteQueryViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void getDetail(String phone, int operatorType) {
        WhiteQuery whiteQuery = new WhiteQuery();
        whiteQuery.setOperatorType(operatorType);
        // The phone goes into the key as given, with no encryption step in this method.
        whiteQuery.setKey(phone);
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.queryWhiteDetail(whiteQuery.toString()), this, new HttpResultListener<WhiteDetailResponse>() {
            @Override
            public void get(BaseResponse<WhiteDetailResponse> t) {
                getUC().getDismissDialogEvent().call();
                whiteDetailResponseSingleLiveEvent.setValue(t.getData());
            }

            // Neither failure path sets whiteDetailResponseSingleLiveEvent, so on failure the
            // observer only sees the dialog close.
            @Override
            public void other(BaseResponse<WhiteDetailResponse> t) {
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void addWhite(String name, String phone, String code) {
        AddWhiteRequest addWhiteRequest = new AddWhiteRequest();
        addWhiteRequest.setName(name);
        addWhiteRequest.setPhone(phone);
        // The business type is a fixed literal, the same for every addition made here.
        addWhiteRequest.setBizType("10");
        addWhiteRequest.setPrincipalCode(code);
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.addWhiteList(addWhiteRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> t) {
                getUC().getDismissDialogEvent().call();
                addEvent.call();
            }

            // Unlike getDetail, the add failure paths call the listener's base handling before
            // closing the dialog.
            @Override
            public void other(BaseResponse<Object> t) {
                super.other(t);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

}
