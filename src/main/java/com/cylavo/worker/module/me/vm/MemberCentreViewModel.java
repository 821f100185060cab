/*
 * Drives the member-centre page. It loads the membership flag, the payment channels and the
 * purchasable products, and it creates either an Alipay agreement string or a trade order. Each
 * result is posted on its own SingleLiveEvent. The shared UI events show the page state or close
 * the progress dialog when a call ends.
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
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.PayWay;
import com.cylavo.worker.bean.request.PayAgreementRequest;
import com.cylavo.worker.bean.request.pay.PayCreateRequest;
import com.cylavo.worker.bean.respone.pay.MenberFlag;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class MemberCentreViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Posted only when the channel list is non-empty. An empty list posts nothing and fires no UI
     * event.
     */
    public SingleLiveEvent<List<PayChanelResponse>> payChannelList = new SingleLiveEvent<>();
    public SingleLiveEvent<MenberFlag> menberFlagEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<PayShopResponse>> payShopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> createAgreeUrlEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PayWay> payUrlEvent = new SingleLiveEvent<>();

    public MemberCentreViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Fires the loading state first. A success only posts the flag, which may be null, so the
     * observer has to leave the loading state itself.
     */
    public void getMenberFlag() {
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.menberFlag("{}"), this, new HttpResultListener<MenberFlag>() {
            @Override
            public void get(BaseResponse<MenberFlag> response) {
                menberFlagEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<MenberFlag> response) {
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

    public void getPayChannel() {

        HttpGetUtils.get(model.getPayChannel("{}"), this, new HttpResultListener<List<PayChanelResponse>>() {
            @Override
            public void get(BaseResponse<List<PayChanelResponse>> listBaseResponse) {
                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                    payChannelList.setValue(listBaseResponse.getData());
                }
            }

            @Override
            public void other(BaseResponse<List<PayChanelResponse>> listBaseResponse) {
                super.other(listBaseResponse);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void getPayShop() {
        HttpGetUtils.get(model.getPayShopList("{}"), this, new HttpResultListener<List<PayShopResponse>>() {
            @Override
            public void get(BaseResponse<List<PayShopResponse>> listBaseResponse) {
                // The content state fires before the size check, so an empty product list still
                // leaves the page in content with nothing posted.
                getUC().getContentEvent().call();
                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                    payShopEvent.setValue(listBaseResponse.getData());
                }
            }

            @Override
            public void other(BaseResponse<List<PayShopResponse>> listBaseResponse) {
                super.other(listBaseResponse);
                // Both non-success codes and transport errors show the error state here, unlike
                // the other loads in this class.
                getUC().getErrorEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * Shows the dialog, sends the channel, product and request number, and then posts the
     * agreement parameters for the page to open.
     */
    public void createAgreement(String channelCode, String productCode, String requestNo) {
        getUC().getShowDialogEvent().call();
        PayAgreementRequest payAgreementRequest = new PayAgreementRequest();
        payAgreementRequest.setChannelCode(channelCode);
        payAgreementRequest.setProductCode(productCode);
        payAgreementRequest.setRequestNo(requestNo);

        HttpGetUtils.get(model.createPayAgreement(payAgreementRequest.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> listBaseResponse) {
                // Removes the fixed gateway address and its question mark, leaving only the query
                // part. For example, that prefix followed by "a=1&b=2" becomes "a=1&b=2". Data
                // without the prefix passes through unchanged, and null data throws.
                String content = listBaseResponse.getData().replace("https://openapi.alipay.com/gateway.do?", "");
                KLog.d("MemberCentreViewModel", "openapi:" + content);
                createAgreeUrlEvent.setValue(content);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<String> listBaseResponse) {
                super.other(listBaseResponse);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Builds a trade order with the fixed order type 2 and recharge type 12, passing the amounts
     * as strings. The returned data is wrapped with the channel in a PayWay, so the page can tell
     * which payment method should handle the URL.
     */
    public void pay(String channelCode, String productCode, String payAmount, String activityAmount, final String channel, String remark) {
        PayCreateRequest payCreateRequest = new PayCreateRequest();
        payCreateRequest.setChannelCode(channelCode);
        payCreateRequest.setProductCode(productCode);
        payCreateRequest.setOrderType(2);
        payCreateRequest.setRemark(remark);
        payCreateRequest.setRechargeType(12);
        payCreateRequest.setActAmountStr(activityAmount);
        payCreateRequest.setPayAmountStr(payAmount);
        payCreateRequest.setPayType(channel);
        HttpGetUtils.get(model.tradeOrderCreate(payCreateRequest.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> listBaseResponse) {

                KLog.d("MemberCentreViewModel", "openapi:" + listBaseResponse.getData());
                PayWay payWay = new PayWay();
                // channel is final because the anonymous listener captures it and uses it after
                // the request returns.
                payWay.setType(channel);
                payWay.setUrl(listBaseResponse.getData());
                payUrlEvent.setValue(payWay);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<String> listBaseResponse) {
                super.other(listBaseResponse);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Returns the app-wide user info as a raw Object, so callers must check its type before
     * casting.
     */
    public Object getUserInfo() {
        return AppApplication.getInstance().getUserInfo();
    }

    /**
     * Lets the page leave the loading state started by getMenberFlag once it has handled the flag.
     */
    public void callLoadContent() {
        getUC().getContentEvent().call();
    }
}
