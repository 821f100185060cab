/*
 * Loads a paged whitelist and single whitelist entries from the HTTP repository, and reports
 * results through SingleLiveEvent fields and the base class's UI-state events. getData reuses one
 * paging request that lives as long as the view model, so the page number the caller sets decides
 * whether loading, content and empty states change. getDetail and getOnDetail each show a dialog
 * and dismiss it on every callback path.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.bean.request.QueryBlackListPRequest;
import com.cylavo.worker.bean.request.UserCodeRequest;
import com.cylavo.worker.bean.request.WhiteQuery;
import com.cylavo.worker.bean.respone.WhiteDetailResponse;
import com.cylavo.worker.bean.respone.WhiteListResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.AESUtil;

/**
 * 白名单列表
 */
public class WhiteListPViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Public and kept for the life of the view model; getData never changes its page number, so
     * the caller must set pageNum before each call (1 for a refresh, higher for the next page).
     */
    public QueryBlackListPRequest queryWhiteListPRequest;
    public SingleLiveEvent<WhiteListResponse> whiteQueryResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WhiteDetailResponse> whiteQueryDetailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WhiteDetailResponse> whiteItemDetailEvent = new SingleLiveEvent<>();
    /**
     * Receives the whole response, not just its data, when a getDetail lookup ends in other, so
     * the observer can read the non-success result.
     */
    public SingleLiveEvent<BaseResponse<WhiteDetailResponse>> addErrorEvent = new SingleLiveEvent<>();
    /**
     * Shared by every getDetail call and overwritten each time.
     */
    private final WhiteQuery whiteQuery;

    public WhiteListPViewModel(Application application, HttpRepository model) {
        super(application, model);
        queryWhiteListPRequest = new QueryBlackListPRequest();
        queryWhiteListPRequest.setPageNum(1);
        queryWhiteListPRequest.setPageSize(Common.PAGE_SIZE);
        whiteQuery = new WhiteQuery();
    }

    public void getData(String key) {
        // Only the first page switches the screen to its loading state; later pages load without
        // it.
        if (queryWhiteListPRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        queryWhiteListPRequest.setKey(key);
        HttpGetUtils.get(model.queryWhiteList(queryWhiteListPRequest.toString()), this, new HttpResultListener<WhiteListResponse>() {
            @Override
            public void get(BaseResponse<WhiteListResponse> t) {
                KLog.d("queryWhiteList", "data::" + t);
                // Data counts as present only if data, its list and at least one item all exist;
                // null data or an empty list falls to the else branch.
                if (t.getData() != null && t.getData().getList() != null && t.getData().getList().size() > 0) {
                    if (queryWhiteListPRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    whiteQueryResponseSingleLiveEvent.setValue(t.getData());
                } else {
                    // Example: page 1 with zero items shows the empty state and emits nothing,
                    // while page 3 with zero items emits the data, which may be null, so observers
                    // must handle that.
                    if (queryWhiteListPRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    } else {
                        whiteQueryResponseSingleLiveEvent.setValue(t.getData());
                    }
                }

            }

            // Failures show the empty state only on page 1; on later pages no event fires at all.
            @Override
            public void other(BaseResponse<WhiteListResponse> t) {
                if (queryWhiteListPRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable ex) {
                if (queryWhiteListPRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }

    public void getDetail(String phone, int operatorType) {
        whiteQuery.setOperatorType(operatorType);
        // The phone is encrypted with AESUtil before being sent as the key.
        whiteQuery.setKey(AESUtil.encrypt(phone));
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.queryWhiteDetail(whiteQuery.toString()), this, new HttpResultListener<WhiteDetailResponse>() {
            @Override
            public void get(BaseResponse<WhiteDetailResponse> t) {
                getUC().getDismissDialogEvent().call();
                whiteQueryDetailEvent.setValue(t.getData());
            }

            @Override
            public void other(BaseResponse<WhiteDetailResponse> t) {
                getUC().getDismissDialogEvent().call();
                addErrorEvent.setValue(t);
            }

            // On a thrown error only the dialog closes; neither whiteQueryDetailEvent nor
            // addErrorEvent fires.
            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void getOnDetail(String code) {
        // This local request shadows the whiteQuery field, which is left untouched.
        UserCodeRequest whiteQuery = new UserCodeRequest();
        whiteQuery.setPrincipalCode(code);
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.queryDetail(whiteQuery.toString()), this, new HttpResultListener<WhiteDetailResponse>() {
            @Override
            public void get(BaseResponse<WhiteDetailResponse> t) {
                getUC().getDismissDialogEvent().call();
                // Published on whiteItemDetailEvent, apart from getDetail's whiteQueryDetailEvent,
                // although both carry WhiteDetailResponse.
                whiteItemDetailEvent.setValue(t.getData());
            }

            @Override
            public void other(BaseResponse<WhiteDetailResponse> t) {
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
