/*
 * Loads the user's work records page by page and publishes each non-empty page on
 * myWorkResponseSingleLiveEvent. The query starts at page 1 with the shared page size, and its
 * pageNum decides whether the loading, content, empty and error events are sent: only page 1
 * changes the screen state, so later pages change only the data.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.MyWorkQuery;
import com.cylavo.worker.bean.respone.MyWorkResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class MyWorkViewModel extends BaseViewModel<HttpRepository> {


    public SingleLiveEvent<MyWorkResponse> myWorkResponseSingleLiveEvent = new SingleLiveEvent<>();


    /**
     * Public so the caller can move pageNum forward; getData never changes it and always sends
     * whatever page it holds.
     */
    public MyWorkQuery myWorkQuery;

    public MyWorkViewModel(Application application, HttpRepository model) {
        super(application, model);

        myWorkQuery=new MyWorkQuery();
        myWorkQuery.setPageSize(Common.PAGE_SIZE);
        myWorkQuery.setPageNum(1);
    }


    //获取我的工作信息
    public void getData() {
        // Example: with pageNum 1 the loading event fires before the request; with pageNum 2 the
        // view keeps its current state.
        if (myWorkQuery.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryMyWork(myWorkQuery.toString()), this, new HttpResultListener<MyWorkResponse>() {
            @Override
            public void get(BaseResponse<MyWorkResponse> response) {
                // A page counts as data only if the response, its list and at least one item are
                // all present; anything else on page 1 shows the empty state.
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (myWorkQuery.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    myWorkResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    if (myWorkQuery.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            @Override
            public void other(BaseResponse<MyWorkResponse> response) {
                // Failures after page 1 are left to the base listener and do not switch the view
                // to its error state.
                super.other(response);
                if (myWorkQuery.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if (myWorkQuery.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }
}
