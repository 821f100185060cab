/*
 * Loads two paged lists for the current user, workers through queryWorker and programs through
 * queryProgramHireCount, and publishes each non-empty page through its own SingleLiveEvent. Each
 * request object is built once in the constructor and reused by its load method, so a caller
 * changes pages by setting pageNum on the public request field before calling again. Screen-state
 * events (loading, empty, content, error) go through getUC() and mostly fire only for page 1, so
 * later pages load without replacing the whole screen state.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ProgramRequest;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.MyWorkerRequest;
import com.cylavo.worker.bean.respone.MyWorkerResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class MyWorkerViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Set only with a non-empty worker page; empty pages and failures never set it.
     */
    public SingleLiveEvent<MyWorkerResponse> myWorkResponseEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProgramRespone> programResponeSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Paging state for getProject; starts at page 1 with Common.PAGE_SIZE.
     */
    public ProgramRequest programRequest;
    public MyWorkerRequest myWorkerRequest;

    public MyWorkerViewModel(Application application, HttpRepository model) {
        super(application, model);
        programRequest = new ProgramRequest();
        programRequest.setPageNum(1);
        programRequest.setPageSize(Common.PAGE_SIZE);
        // The user code is read once here, so both requests keep the code that was current when
        // this view model was created.
        programRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());

        myWorkerRequest = new MyWorkerRequest();
        myWorkerRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        myWorkerRequest.setPageNum(1);
        myWorkerRequest.setPageSize(Common.PAGE_SIZE);
    }

    public void getMyWorker() {
        if (myWorkerRequest.getPageNum() == 1) {
            // Only a first-page load shows the full loading state; later pages load without it.
            getUC().getLoadEvent().call();
        }

        HttpGetUtils.get(model.queryWorker(myWorkerRequest.toString()), this, new HttpResultListener<MyWorkerResponse>() {

            @Override
            public void get(BaseResponse<MyWorkerResponse> data) {
                // A null body, a null list and a zero-length list all count as empty; on a page
                // after the first this sets nothing, so observers see no event at all.
                if (data.getData()==null || data.getData().getList() == null || data.getData().getList().size() < 1) {
                    if (myWorkerRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                } else {
                    // The content state is switched on only for page 1; later pages just deliver
                    // data through the event.
                    if (myWorkerRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    myWorkResponseEvent.setValue(data.getData());
                }
            }

            @Override
            public void other(BaseResponse<MyWorkerResponse> data) {
                super.other(data);
                if (myWorkerRequest.getPageNum() == 1) {
                    // Failures on later pages raise no error state here, only whatever the base
                    // listener does.
                    getUC().getErrorEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if (myWorkerRequest.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }


    public void getProject() {
        if (programRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }

        HttpGetUtils.get(model.queryProgramHireCount(programRequest.toString()), this, new HttpResultListener<ProgramRespone>() {

            @Override
            public void get(BaseResponse<ProgramRespone> data) {
                if (data.getData()==null || data.getData().getList() == null || data.getData().getList().size() < 1) {
                    if (programRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                } else {
                    // Unlike getMyWorker, the content event fires for every non-empty page, not
                    // just page 1.
                    getUC().getContentEvent().call();
                    programResponeSingleLiveEvent.setValue(data.getData());
                }
            }

            @Override
            public void other(BaseResponse<ProgramRespone> data) {
                super.other(data);

                if (programRequest.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);

                if (programRequest.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }


    /**
     * Sends the same queryWorker request as getMyWorker, built from myWorkerRequest, and leaves
     * all result handling to the given listener, so no screen-state or live event is fired here.
     */
    public void getProjectAdapter(HttpResultListener listener) {
        HttpGetUtils.get(model.queryWorker(myWorkerRequest.toString()), this, listener);
    }

}
