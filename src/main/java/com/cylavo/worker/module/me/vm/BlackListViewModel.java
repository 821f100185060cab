/*
 * Loads the current user's blacklist one page at a time and removes entries from it, sending
 * results to the view through SingleLiveEvent fields and the base class's UI-state events. The
 * constructor builds one query request that starts on page 1, with the shared page size and the
 * user's code and type. getData sends that request. Nothing here advances the page number;
 * blackQueryRequest is public, so a caller changes it between calls. Only page 1 drives the
 * loading, content, empty and error states, so later pages that fail or come back empty emit
 * nothing. operateBlack sends a delete and, on success, echoes the same request back.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.BlackDelRequest;

import com.google.gson.Gson;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.BlackQueryRequest;
import com.cylavo.worker.bean.respone.BlackQueryResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class BlackListViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Receives the response of each query that returned at least one row, on any page.
     */
    public SingleLiveEvent<BlackQueryResponse> blackQueryResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives the delete request the server accepted, so the view can match the removed row.
     */
    public SingleLiveEvent<BlackDelRequest> blackDelRequestSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Shared, mutable query state. getData reads its page number before sending and again inside
     * each callback, so changing it while a call is in flight changes which UI events fire.
     */
    public BlackQueryRequest blackQueryRequest;
    private final Gson gson;

    public BlackListViewModel(Application application, HttpRepository model) {
        super(application, model);
        blackQueryRequest = new BlackQueryRequest();
        blackQueryRequest.setPageNum(1);
        blackQueryRequest.setPageSize(Common.PAGE_SIZE);
        blackQueryRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        // Principal type is set only when a user type exists. parseInt throws
        // NumberFormatException unless the stored type is a decimal integer; for example "2"
        // becomes 2.
        if (AppApplication.getInstance().getCurrentUserType() != null) {
            String currentUserType = AppApplication.getInstance().getCurrentUserType();
            blackQueryRequest.setPrincipalType(Integer.parseInt(currentUserType));
        }
        gson = new Gson();
    }

    /**
     * 描述：获取数据
     */

    public void getData() {

        // Only the first page shows the full-screen loading state, so fetching more rows does not
        // hide the rows already shown.
        if (blackQueryRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryBlack(blackQueryRequest.toString()),
                this, new HttpResultListener<BlackQueryResponse>() {

                    @Override
                    public void get(BaseResponse<BlackQueryResponse> data) {
                        // A null data object, a null list and an empty list all count as no rows.
                        if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                            if (blackQueryRequest.getPageNum() == 1) {
                                getUC().getContentEvent().call();
                            }
                            blackQueryResponseSingleLiveEvent.setValue(data.getData());
                        } else {
                            // An empty page 1 shows the empty state with its icon and message. An
                            // empty later page emits no event, so the list keeps its rows.
                            if (blackQueryRequest.getPageNum() == 1) {
                                EventContaner eventContaner = new EventContaner(R.mipmap.icon_no_black, "暂无黑名单");
                                getUC().getEmptyEvent().setValue(eventContaner);
                            }
                        }

                    }

                    @Override
                    public void other(BaseResponse<BlackQueryResponse> data) {
                        // The base handling runs first. After it, only a page-1 failure switches
                        // the screen to the error state.
                        super.other(data);
                        if (blackQueryRequest.getPageNum() == 1) {
                            getUC().getErrorEvent().call();
                        }
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                        if (blackQueryRequest.getPageNum() == 1) {
                            getUC().getErrorEvent().call();
                        }
                    }
                });
    }

    /**
     * 描述：调用移除黑名单接口
     */

    public void operateBlack(BlackDelRequest type) {
        // The progress dialog is shown before the request, and each of the three callbacks
        // dismisses it.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.delBlack(type.toString()),
                this, new HttpResultListener<Object>() {

                    @Override
                    public void get(BaseResponse<Object> data) {
                        getUC().getDismissDialogEvent().call();
                        // Emits the same object the caller passed in, not server data, so the
                        // caller still holds whatever identifies the row.
                        blackDelRequestSingleLiveEvent.setValue(type);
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
