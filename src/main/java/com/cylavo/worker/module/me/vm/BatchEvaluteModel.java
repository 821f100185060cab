/*
 * Pages through the attendance evaluations visible to the current user and submits batch
 * attendance evaluations. The constructor fixes the query's evaluate value at 11 and picks the
 * role type from UserUtils. getEvaluate then runs the paged query and chooses between the content,
 * empty and result events. batchEvaluate sends the batch request with the shared dialog events
 * around it and reports success through batchEvaluateEvent.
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
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.bean.request.attendance.BatchEvaluateRequest;
import com.cylavo.worker.bean.request.attendance.QueryEvaluationRequest;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class BatchEvaluteModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<QueryEvaluationResponse> evaluationResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> batchEvaluateEvent = new SingleLiveEvent<>();
    /**
     * Evaluate and role type are set once in the constructor; the page number starts at 1 and is
     * left for callers to advance.
     */
    public final QueryEvaluationRequest queryEvaluationRequest;

    public BatchEvaluteModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
        queryEvaluationRequest = new QueryEvaluationRequest();
        queryEvaluationRequest.setPageNum(1);
        queryEvaluationRequest.setEvaluate(11);
        //工程管理人员
        if (UserUtils.isProjectManager()) {
            queryEvaluationRequest.setRoleType(10);
        } else {
            queryEvaluationRequest.setRoleType(11);
        }
        queryEvaluationRequest.setPageSize(Common.PAGE_SIZE);
    }


    public void getEvaluate(QueryEvaluationRequest request) {
        // Only page 1 fires the load event; later pages are fetched without it.
        if (request.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryEvaluation(request.toString()), this, new HttpResultListener<QueryEvaluationResponse>() {
            @Override
            public void get(BaseResponse<QueryEvaluationResponse> response) {
                // A null or empty list on page 1 fires the empty event without publishing. A
                // non-empty page 1 fires the content event and then publishes. Any later page
                // publishes, even when it is empty.
                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (request.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    evaluationResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    if (request.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    } else {
                        evaluationResponseSingleLiveEvent.setValue(response.getData());
                    }
                }
            }

            @Override
            public void other(BaseResponse<QueryEvaluationResponse> response) {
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
     * Shows the dialog before sending. Success dismisses it and publishes the returned data, while
     * other and error dismiss it after their base handling.
     */
    public void batchEvaluate(BatchEvaluateRequest request) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.batchAttendanceEvaluate(request.toString()), this, new HttpResultListener<Object>() {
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
