/*
 * Maps the payment repository interface onto the service passed to getInstance, with one lazily
 * created instance shared for the process. Each method gives the service the value md5Header
 * returns for its JSON string, together with a JSON body built from that same string. The
 * service's Observable is returned untouched. This class adds, removes and checks no fields, so
 * whatever the caller puts in the string is exactly what is sent.
 */
package com.cylavo.worker.repository.http;

import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.worker.bean.respone.pay.Bill;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.bean.respone.pay.MenberFlag;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.bean.respone.pay.WalletInfoResponse;
import com.cylavo.worker.bean.respone.pay.WalletListResponse;
import com.cylavo.worker.repository.HttpPaySource;
import com.cylavo.worker.repository.http.service.PayApiService;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * HttpPaySource over the Retrofit PayApiService: each call sends the JSON parameters as the body,
 * signed in the headers.
 */
public class HttpPaySourceImpl extends BaseHttpSource implements HttpPaySource {
    /**
     * Volatile so the double-checked read in getInstance never observes a partly initialised
     * object.
     */
    private static volatile HttpPaySourceImpl INSTANCE;
    private final PayApiService service;

    private HttpPaySourceImpl(PayApiService service) {
        this.service = service;
    }

    /**
     * The service argument is used only when no instance exists yet. Every later call returns the
     * first instance and ignores the argument. The inner null check covers two threads racing past
     * the outer one.
     */
    public static HttpPaySourceImpl getInstance(PayApiService service) {
        if (INSTANCE == null) {
            synchronized (HttpPaySourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpPaySourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Null input is replaced with "{}" so the request is never sent without a body. Other strings,
     * empty ones included, are wrapped as they are with the application/json UTF-8 media type.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(json == null ? "{}" : json, MediaType.parse("application/json; charset=utf-8"));
    }

    @Override
    public Observable<BaseResponse<List<PayChanelResponse>>> getPayChannel(String params) {
        // The channels arrive as a List of PayChanelResponse inside one BaseResponse. Nothing here
        // filters or orders them.
        return service.getPayChannel(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> queryTradePasswordSet(String params) {
        return service.queryTradePasswordSet(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> createPayAgreement(String params) {
        return service.createPayAgreement(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> unbindPayInfo(String params) {
        return service.unbindPayInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> bindPayInfo(String params) {
        return service.bindPayInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<BindPayInfoResponse>>> queryBindPayInfo(String params) {
        // Like getPayChannel, the payload is a List, here of BindPayInfoResponse, and is handed on
        // without inspection.
        return service.queryBindPayInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<WalletInfoResponse>> walletInfo(String params) {
        return service.walletInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<WalletListResponse>> walletList(String params) {
        return service.walletList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> withdrawWallet(String params) {
        return service.withdrawWallet(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> validateIdCard(String params) {
        return service.validateIdCard(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveTradePassword(String params) {
        return service.saveTradePassword(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> validTradePassword(String params) {
        return service.validTradePassword(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> tradeOrderCreate(String params) {
        return service.tradeOrderCreate(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateTradePassword(String params) {
        // updateTradePassword, resetTradePassword and saveTradePassword each reach their own
        // service method and each return a Boolean payload. None of them falls back to another, so
        // the caller chooses which one applies.
        return service.updateTradePassword(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> resetTradePassword(String params) {
        return service.resetTradePassword(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> getAliPayAuth(String params) {
        return service.getAliPayAuth(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Bill>> billQuery(String params) {
        return service.billQuery(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<MenberFlag>> menberFlag(String params) {
        return service.menberFlag(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<PayShopResponse>> payShop(String params) {
        // payShop returns a single PayShopResponse, while getPayShopList returns a List of the
        // same type. The two are separate service calls.
        return service.payShop(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<PayShopResponse>>> getPayShopList(String params) {
        return service.getPayShopList(md5Header(params), body(params));
    }
}
