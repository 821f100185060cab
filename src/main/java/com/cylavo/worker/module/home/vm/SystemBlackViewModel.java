/*
 * Loads the paged blacklist record list for one screen. The request object is created once at page
 * 1 and stays public, so the screen can change its page number before each getData call. getData
 * sends that request, drives the load, content and empty states through getUC() on page 1, and
 * posts each non-empty page to the single live event.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.SystemBlackListRecordRequest;
import com.cylavo.worker.bean.respone.SystemBlackListRecordResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class SystemBlackViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<SystemBlackListRecordResponse> systemBlackListRecordResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SystemBlackListRecordRequest systemBlackListRecordRequest;   //请求

    public SystemBlackViewModel(Application application, HttpRepository model) {
        super(application, model);
        systemBlackListRecordRequest = new SystemBlackListRecordRequest();
        systemBlackListRecordRequest.setPageSize(Common.PAGE_SIZE);
        systemBlackListRecordRequest.setPageNum(1);
    }

    /**
     * On page 1 an empty list, a non-success response or an error switches to the empty state. On
     * later pages those outcomes change nothing and post nothing, so the observer gets no
     * end-of-list signal.
     */
    public void getData() {
        if (systemBlackListRecordRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.blackListRecord(systemBlackListRecordRequest.toString()), this, new HttpResultListener<SystemBlackListRecordResponse>() {
            @Override
            public void get(BaseResponse<SystemBlackListRecordResponse> data) {
                // Only a non-null data object with at least one record is posted.
                if (data.getData() != null && data.getData().getList().size() > 0) {
                    if (systemBlackListRecordRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    systemBlackListRecordResponseSingleLiveEvent.setValue(data.getData());
                } else {
                    if (systemBlackListRecordRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            @Override
            public void other(BaseResponse<SystemBlackListRecordResponse> data) {
                super.other(data);
                if (systemBlackListRecordRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if (systemBlackListRecordRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });


    }
}
