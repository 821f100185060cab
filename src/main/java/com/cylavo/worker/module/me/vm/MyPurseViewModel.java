/*
 * Backs a wallet screen with two requests, each passing the string "{}" to the repository.
 * getWalletInfo drives the full-screen states from getUC(): loading first, then content with the
 * data, and empty when the data is null or when the other callback runs. A thrown error shows the
 * error state instead. getBindInfo shows a dialog and dismisses it in each of its three callbacks,
 * then publishes the bound payment list through its own live event. Neither method pages.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.bean.respone.pay.WalletInfoResponse;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class MyPurseViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<List<BindPayInfoResponse>> queryBindPayInfoEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<WalletInfoResponse> walletInfoResponseSingleLiveEvent = new SingleLiveEvent<>();

    public MyPurseViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * 钱包信息
     */
    public void getWalletInfo() {
        // Loading is shown on every call, with no page check, because this request is not paged.
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.walletInfo("{}"), this, new HttpResultListener<WalletInfoResponse>() {
            @Override
            public void get(BaseResponse<WalletInfoResponse> response) {
                // Only a null payload counts as empty; any non-null wallet object shows the
                // content state.
                if (response.getData() != null) {
                    getUC().getContentEvent().call();
                    walletInfoResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<WalletInfoResponse> response) {
                super.other(response);
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getErrorEvent().call();
            }
        });
    }


    public void getBindInfo() {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.queryBindPayInfo("{}"), this, new HttpResultListener<List<BindPayInfoResponse>>() {
            @Override
            public void get(BaseResponse<List<BindPayInfoResponse>> response) {
                getUC().getDismissDialogEvent().call();
                // Publishes the data as given, which may be null or an empty list because nothing
                // is checked here, so observers must handle both.
                queryBindPayInfoEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<List<BindPayInfoResponse>> response) {
                super.other(response);
                // Dismissing the dialog in every callback keeps it from staying open after a
                // failure; failures publish nothing to queryBindPayInfoEvent.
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
