/*
 * Serves a screen with two evaluation tabs: it pages through completion evaluation queries for
 * each tab and submits batch evaluations. The constructor prepares one query request per tab in
 * queryEvaluationRequests. The caller passes a request together with its tab index to getEvaluate,
 * which routes the result to the matching event. batchEvaluate wraps the submit in the shared
 * dialog events and reports success through batchEvaluateEvent.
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
import com.cylavo.worker.bean.respone.attendance.QuestResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class BatchCompleteEvaluteModel extends BaseViewModel<HttpRepository> {

    /**
     * Receives query results for position 0, the request whose evaluate value is 11.
     */
    public SingleLiveEvent<CompleteQueryEvaluateResponse> evenEvaluationResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives query results for position 1, the request whose evaluate value is 10.
     */
    public SingleLiveEvent<CompleteQueryEvaluateResponse> noEvaluationResponseSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Object> batchEvaluateEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<QuestResponse>> questListEvent = new SingleLiveEvent<>();

    /**
     * Index 0 holds the evaluate-11 request and index 1 the evaluate-10 request. This order must
     * match the position values getEvaluate checks. The list reference is final, but the requests
     * inside stay mutable, so callers can move their page numbers.
     */
    public final ArrayList<CompleteEvaluateQueryRequest> queryEvaluationRequests;

    public BatchCompleteEvaluteModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);

        CompleteEvaluateQueryRequest evenQueryEvaluationRequest = new CompleteEvaluateQueryRequest();
        evenQueryEvaluationRequest.setPageNum(1);
        evenQueryEvaluationRequest.setEvaluate(11);
        evenQueryEvaluationRequest.setPageSize(Common.PAGE_SIZE);

        CompleteEvaluateQueryRequest noQueryEvaluationRequest = new CompleteEvaluateQueryRequest();
        noQueryEvaluationRequest.setPageNum(1);
        noQueryEvaluationRequest.setEvaluate(10);
        noQueryEvaluationRequest.setPageSize(Common.PAGE_SIZE);

        queryEvaluationRequests = new ArrayList<>();
        queryEvaluationRequests.add(evenQueryEvaluationRequest);
        queryEvaluationRequests.add(noQueryEvaluationRequest);

    }


    /**
     * The position argument selects the event: 0 goes to evenEvaluationResponseSingleLiveEvent, 1
     * goes to noEvaluationResponseSingleLiveEvent, and any other value silently drops a successful
     * result.
     */
    public void getEvaluate(CompleteEvaluateQueryRequest request, int position) {
        // Only a first-page query fires the load event; later pages are fetched without it. Unlike
        // the single-list models, success here fires neither the content event nor the empty
        // event, even for an empty first page.
        if (request.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }

        HttpGetUtils.get(model.completeQueryEvaluate(request.toString()), this, new HttpResultListener<CompleteQueryEvaluateResponse>() {
            @Override
            public void get(BaseResponse<CompleteQueryEvaluateResponse> response) {
                if (position == 0) {
                    evenEvaluationResponseSingleLiveEvent.setValue(response.getData());
                } else if (position == 1) {
                    noEvaluationResponseSingleLiveEvent.setValue(response.getData());
                }
            }

            @Override
            public void other(BaseResponse<CompleteQueryEvaluateResponse> response) {
                super.other(response);
                // A failed first page sends the empty event. A failure on a later page gets only
                // the base handling, so what is already shown is left alone.
                if (request.getPageNum() == 1){
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                if (request.getPageNum() == 1){
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }

    /**
     * Shows the dialog first. All three branches dismiss it, and only success publishes the
     * response data on batchEvaluateEvent.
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
