/*
 * Loads one page of class members through the repository and publishes each non-empty page to
 * observers. It switches the whole-screen loading, content and empty states only while the request
 * is on page 1. The request object is public and shared, so a caller sets its page number before
 * calling getWorkerList to move to another page. The live event carries each page's data for the
 * view to use.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.im.module.bean.request.im.QueryClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class WorkListViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Set once for each non-empty page received. Empty pages, non-success responses and errors
     * never set it.
     */
    public SingleLiveEvent<ClassMemberResponse> cUserListResponseSingleLiveEvent = new SingleLiveEvent<>();
    public QueryClassMemberRequest queryClassMemberRequest;

    public WorkListViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
        // Starts at page 1 with the common page size, so the first call shows the loading state.
        queryClassMemberRequest = new QueryClassMemberRequest();
        queryClassMemberRequest.setPageSize(Common.PAGE_SIZE);
        queryClassMemberRequest.setPageNum(1);
    }

    public void getWorkerList() {
        // Only page 1 changes the screen state; later pages leave it as it is.
        if (queryClassMemberRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        // The request is sent in its string form, so its page number and size are read at the
        // moment of this call.
        HttpGetUtils.get(model.queryClassMenber(queryClassMemberRequest.toString()), this, new HttpResultListener<ClassMemberResponse>() {
            @Override
            public void get(BaseResponse<ClassMemberResponse> response) {
                // A response counts as content only when data is present and its list holds at
                // least one entry.
                if (response.getData() != null && response.getData().getList().size() > 0) {
                    if (queryClassMemberRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    cUserListResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    if (queryClassMemberRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            @Override
            public void other(BaseResponse<ClassMemberResponse> response) {
                // After the base listener's own handling, a non-success response on page 1 falls
                // back to the empty state.
                super.other(response);
                if (queryClassMemberRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable throwable) {
                // A transport or parse error on page 1 shows the empty state too, after the base
                // handling.
                super.error(throwable);
                if (queryClassMemberRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }
}
