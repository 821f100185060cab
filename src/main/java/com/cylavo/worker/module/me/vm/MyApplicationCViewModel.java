/*
 * Loads a paged list of application records for the current user and hands each non-empty page to
 * the view through a single-shot live event. The constructor builds the query once, starting at
 * page 1 with user type 10. getApplicationRecord sends that query, as the string from toString,
 * through the repository. Only the first page drives the getUC() screen states: loading before the
 * call, then content, empty or error afterwards. Callers page by changing pageNum on the public
 * request before each call.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.ApplicationRecordRequest;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

/**
 * 我申请的活儿的 活儿- VM
 *
 */
public class MyApplicationCViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Set only when the returned list has at least one item, so observers never receive an empty
     * page from this class.
     */
    public SingleLiveEvent<ApplicationRecordResponse> applicationRecordResponseSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * 查询的对象
     */
    public ApplicationRecordRequest applicationRecordRequest;

    public MyApplicationCViewModel(Application application, HttpRepository model) {
        super(application, model);
        // The request is created once and reused for every call, so its page number and filters
        // carry over between loads; the user code is read from the application object only here.
        applicationRecordRequest = new ApplicationRecordRequest();
        applicationRecordRequest.setPageNum(1);
        applicationRecordRequest.setPageSize(Common.PAGE_SIZE);
        applicationRecordRequest.setUserType(10);
        applicationRecordRequest.setUserCode(AppApplication.getInstance().getUserCode());
    }


    /**
     * 活儿-获取
     */
    public void getApplicationRecord() {
        if (applicationRecordRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.getApplicationRecord(applicationRecordRequest.toString()), this, new HttpResultListener<ApplicationRecordResponse>() {
            @Override
            public void get(BaseResponse<ApplicationRecordResponse> response) {
                // A null body, a null list or a list of zero items all take the else branch, which
                // shows the empty state on page 1 and emits nothing on later pages.
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (applicationRecordRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    applicationRecordResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    if (applicationRecordRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            @Override
            public void other(BaseResponse<ApplicationRecordResponse> response) {
                // After the base handling, page 1 shows the empty state here, while a thrown error
                // below shows the error state instead; later pages get no screen event from either
                // callback.
                super.other(response);
                if (applicationRecordRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                if (applicationRecordRequest.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }

}
