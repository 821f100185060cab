/*
 * Declares the payment and wallet calls, each taking one params String and returning an RxJava
 * Observable of a BaseResponse. Payload types differ by call. Channel, binding and shop lists come
 * back as a List. Several trade-password checks and updates return Boolean. Agreement, validation,
 * order and auth calls return String. Object is used where only the envelope is returned.
 */
package com.cylavo.worker.repository;

import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.worker.bean.respone.pay.Bill;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.bean.respone.pay.MenberFlag;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.bean.respone.pay.WalletInfoResponse;
import com.cylavo.worker.bean.respone.pay.WalletListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HttpPaySource {

    Observable<BaseResponse<List<PayChanelResponse>>> getPayChannel(String params);

    /**
     * The payload is a boxed Boolean, so unboxing it directly throws if the response carries null.
     */
    Observable<BaseResponse<Boolean>> queryTradePasswordSet(String params);

    Observable<BaseResponse<String>> createPayAgreement(String params);

    Observable<BaseResponse<String>> unbindPayInfo(String params);

    Observable<BaseResponse<Object>> bindPayInfo(String params);

    Observable<BaseResponse<List<BindPayInfoResponse>>> queryBindPayInfo(String params);

    Observable<BaseResponse<WalletInfoResponse>> walletInfo(String params);

    Observable<BaseResponse<WalletListResponse>> walletList(String params);

    Observable<BaseResponse<Object>> withdrawWallet(String params);

    Observable<BaseResponse<String>> validateIdCard(String params);

    Observable<BaseResponse<Boolean>> saveTradePassword(String params);

    /**
     * The other trade-password calls return Boolean, but this one returns its result as a String.
     */
    Observable<BaseResponse<String>> validTradePassword(String params);

    Observable<BaseResponse<String>> tradeOrderCreate(String params);

    Observable<BaseResponse<Boolean>> updateTradePassword(String params);

    Observable<BaseResponse<Boolean>> resetTradePassword(String params);

    Observable<BaseResponse<String>> getAliPayAuth(String params);

    Observable<BaseResponse<Bill>> billQuery(String params);

    Observable<BaseResponse<MenberFlag>> menberFlag(String params);

    Observable<BaseResponse<PayShopResponse>> payShop(String params);

    /**
     * Returns a List of the same PayShopResponse type that payShop returns as a single object.
     */
    Observable<BaseResponse<List<PayShopResponse>>> getPayShopList(String params);
}
