/*
 * Drives the withdrawal screen: it checks whether a trade password is set, fetches the minimum
 * withdrawal setting, submits a withdrawal and then refreshes the cached user profile. withWallet
 * and getUserInfo form a chain: the dialog shown before the withdrawal closes only when the
 * profile refresh finishes. withWalletEvent fires only after the refreshed profile is saved. Each
 * result reaches the view through its own SingleLiveEvent.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.me.SystemParamRequest;
import com.cylavo.worker.bean.request.pay.WithWalletRequest;
import com.cylavo.worker.bean.respone.me.SystemParamResponse;
import com.cylavo.worker.repository.HttpRepository;

/**
 * 填写金额跟提现密码
 */
public class WithdrawViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Signals a finished withdrawal; it is fired from getUserInfo, not directly from withWallet.
     */
    public SingleLiveEvent<Object> withWalletEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> withdrawEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> moneyTradePasswordEvent = new SingleLiveEvent<>();

    public WithdrawViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void withWallet(String withdrawalAmount, String tradePassword, String bankAccount) {
        getUC().getShowDialogEvent().call();
        WithWalletRequest withWalletRequest = new WithWalletRequest();
        withWalletRequest.setAmountStr(withdrawalAmount);
        withWalletRequest.setTradePwd(tradePassword);
        // The bankAccount argument is sent as the withdrawal type field.
        withWalletRequest.setWithdrawalType(bankAccount);
        HttpGetUtils.get(model.withdrawWallet(withWalletRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> t) {
                // The dialog stays open here; getUserInfo dismisses it when the profile request
                // completes.
                getUserInfo();
            }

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

    /**
     * 刷新数据
     */
    public void getUserInfo() {
        // The request body is an empty JSON object, so no parameters are sent.
        HttpGetUtils.get(model.getCUserDetail("{}"), this, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> t) {
                getUC().getDismissDialogEvent().call();
                // If the refresh succeeds with null data the dialog closes but withWalletEvent
                // never fires, even when this runs after a successful withdrawal.
                if (t.getData() != null) {
                    AppApplication.getInstance().saveUserInfo("10", t.getData());
                    withWalletEvent.call();
                }
            }

            @Override
            public void other(BaseResponse<CUserInfo> t) {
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

    public void getMoneyTradePassword() {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.queryTradePasswordSet("{}"), this, new HttpResultListener<Boolean>() {
            @Override
            public void get(BaseResponse<Boolean> t) {
                getUC().getDismissDialogEvent().call();
                // The Boolean is passed on as received and is null when the response carries no
                // data.
                moneyTradePasswordEvent.setValue(t.getData());

            }

            @Override
            public void other(BaseResponse<Boolean> t) {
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

    public void getSystemParam() {
        SystemParamRequest systemParamRequest = new SystemParamRequest();
        // Asks only for the WITHDRAW_LOWEST_AMOUNT parameter, and no dialog is shown for this
        // lookup.
        systemParamRequest.setCustomCode("WITHDRAW_LOWEST_AMOUNT");
        HttpGetUtils.get(model.getSystemParam(systemParamRequest.toString()), this, new HttpResultListener<SystemParamResponse>() {
            @Override
            public void get(BaseResponse<SystemParamResponse> t) {
                if (t.getData() != null) {
                    withdrawEvent.setValue(t.getData().getParamValue());
                } else {
                    // Every outcome sets withdrawEvent exactly once; null stands for missing data,
                    // a non-success response or an error, so the observer must treat null as no
                    // value available.
                    withdrawEvent.setValue(null);
                }
            }

            @Override
            public void other(BaseResponse<SystemParamResponse> t) {
                super.other(t);
                withdrawEvent.setValue(null);
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                withdrawEvent.setValue(null);
            }
        });
    }
}
