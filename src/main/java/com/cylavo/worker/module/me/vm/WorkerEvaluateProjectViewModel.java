/*
 * Loads paged project evaluation lists for two tabs whose requests differ only in status. Each
 * response goes to the event that matches the status of the request it came from. The constructor
 * builds both requests once, starting at page 1 with a role type chosen from
 * UserUtils.isProjectManager(). The caller passes one of them to getProject and advances its page
 * number between calls.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.bean.request.me.WorkerEvaluteProjectRequest;
import com.cylavo.worker.bean.respone.me.WorkerEvaluteProjectResponse;
import com.cylavo.worker.repository.HttpRepository;

public class WorkerEvaluateProjectViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<WorkerEvaluteProjectResponse> processingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WorkerEvaluteProjectResponse> endEvent = new SingleLiveEvent<>();

    /**
     * Both requests are public and mutable; getProject reads them but never changes pageNum, so
     * paging is the caller's job.
     */
    public final WorkerEvaluteProjectRequest processingRequest;
    public final WorkerEvaluteProjectRequest endRequest;

    public WorkerEvaluateProjectViewModel(Application application, HttpRepository model) {
        super(application, model);

        processingRequest = new WorkerEvaluteProjectRequest();
        processingRequest.setPageNum(1);
        processingRequest.setStatus(10);
        // Role type is 10 for a project manager and 11 otherwise, computed once here, so a later
        // role change is not seen by this view model.
        if (UserUtils.isProjectManager()) {
            processingRequest.setRoleType(10);
        } else {
            processingRequest.setRoleType(11);
        }
        processingRequest.setPageSize(Common.PAGE_SIZE);


        endRequest = new WorkerEvaluteProjectRequest();
        endRequest.setPageNum(1);
        endRequest.setStatus(11);
        if (UserUtils.isProjectManager()) {
            endRequest.setRoleType(10);
        } else {
            endRequest.setRoleType(11);
        }
        endRequest.setPageSize(Common.PAGE_SIZE);
    }

    /**
     * Any request is accepted, but only status 10 or 11 produces a list event; any other status
     * only changes UI state.
     */
    public void getProject(WorkerEvaluteProjectRequest workerEvaluteProjectRequest) {

        if (workerEvaluteProjectRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }

        HttpGetUtils.get(model.programEvaluation(workerEvaluteProjectRequest.toString()), this, new HttpResultListener<WorkerEvaluteProjectResponse>() {
            @Override
            public void get(BaseResponse<WorkerEvaluteProjectResponse> t) {
                if (t.getData() != null && t.getData().getList() != null && t.getData().getList().size() > 0) {
                    if (workerEvaluteProjectRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    // Example: processingRequest (status 10) on page 2 with items sets
                    // processingEvent without touching the content state.
                    if (workerEvaluteProjectRequest.getStatus() == 10) {
                        processingEvent.setValue(t.getData());
                    } else if (workerEvaluteProjectRequest.getStatus() == 11) {
                        endEvent.setValue(t.getData());
                    }

                } else {
                    // An empty result does not switch to content or empty state. The response, or
                    // an empty one when no data came, is still emitted, so observers must handle an
                    // empty or null list.
                    getUC().getDismissDialogEvent().call();
                    WorkerEvaluteProjectResponse data = t.getData() != null ? t.getData() : new WorkerEvaluteProjectResponse();
                    if (workerEvaluteProjectRequest.getStatus() == 10) {
                        processingEvent.setValue(data);
                    } else if (workerEvaluteProjectRequest.getStatus() == 11) {
                        endEvent.setValue(data);
                    }
                }
            }

            @Override
            public void other(BaseResponse<WorkerEvaluteProjectResponse> t) {
                // On failure page 1 switches to the error state, while a later page fails without
                // any event.
                super.other(t);
                if (workerEvaluteProjectRequest.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                if (workerEvaluteProjectRequest.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }
}
