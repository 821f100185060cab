/*
 * Pages through completion evaluation queries for a single list and submits batch evaluations. The
 * constructor keeps one request starting at page 1 with the common page size; the caller moves its
 * page number and passes it to getEvaluate. getEvaluate chooses between the content, empty and
 * result events from the page number and whether the returned list has items. batchEvaluate wraps
 * the submit in the shared dialog events.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.attendance.CompleteBatchEvaluateRequest;
import com.cylavo.worker.bean.request.attendance.CompleteEvaluateQueryRequest;
import com.cylavo.worker.bean.respone.attendance.CompleteQueryEvaluateResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class BatchCompletePageEvaluteModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<CompleteQueryEvaluateResponse> evaluateResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> batchEvaluateEvent = new SingleLiveEvent<>();
    /**
     * Only the page number and page size are set by this class; unlike the tabbed model, no
     * evaluate value is set.
     */
    public final CompleteEvaluateQueryRequest completeEvaluateQueryRequest;

    public BatchCompletePageEvaluteModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
        completeEvaluateQueryRequest = new CompleteEvaluateQueryRequest();
        completeEvaluateQueryRequest.setPageNum(1);
        completeEvaluateQueryRequest.setPageSize(Common.PAGE_SIZE);
    }


    public void getEvaluate(CompleteEvaluateQueryRequest request) {
        // The load event fires only for the first page, and the content or empty event below then
        // replaces it for that page.
        if (request.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.completeQueryEvaluate(request.toString()), this, new HttpResultListener<CompleteQueryEvaluateResponse>() {
            @Override
            public void get(BaseResponse<CompleteQueryEvaluateResponse> response) {
                // A null list counts as empty. Page 1 with items fires the content event and then
                // publishes. Page 1 with no items fires only the empty event and publishes
                // nothing. A later page publishes even when empty, so the observer still receives
                // that page.
                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (request.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    evaluateResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    if (request.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    } else {
                        evaluateResponseSingleLiveEvent.setValue(response.getData());
                    }
                }
            }

            @Override
            public void other(BaseResponse<CompleteQueryEvaluateResponse> response) {
                super.other(response);
                // A first-page failure sends the empty event.
                if (request.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                if (request.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }

    /**
     * Shows the dialog first. All three branches dismiss it, and only success publishes on
     * batchEvaluateEvent.
     */
    public void batchEvaluate(CompleteBatchEvaluateRequest request) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.completeBatchEvaluate(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                batchEvaluateEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<Object> response) {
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
}
