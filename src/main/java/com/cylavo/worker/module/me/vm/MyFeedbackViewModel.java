/*
 * Loads the user's feedback entries page by page and passes each page to the view through a
 * single-shot live event. The query is built once, starting at page 1 with the common page size.
 * getData shows the loading, content or empty state through getUC() only for the first page. On
 * page 1 every failure, from either callback, ends in the empty state. An empty page after the
 * first is still published, so observers receive every later page, even one with no items.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.bean.request.QueryMyFeedbackRequest;
import com.cylavo.worker.bean.respone.FeedbackResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

/**
 * 我的反馈
 *
 */
public class MyFeedbackViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<FeedbackResponse> feedbackResponseSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * 查询的对象
     */
    public QueryMyFeedbackRequest queryMyFeedbackRequest;

    public MyFeedbackViewModel(Application application, HttpRepository model) {
        super(application, model);
        // Only the page number and page size are filled here; no user code is set on this query.
        queryMyFeedbackRequest = new QueryMyFeedbackRequest();
        queryMyFeedbackRequest.setPageNum(1);
        queryMyFeedbackRequest.setPageSize(Common.PAGE_SIZE);
    }


    /**
     * 反馈
     */
    public void getData() {
        if (queryMyFeedbackRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryFeedback(queryMyFeedbackRequest.toString()), this, new HttpResultListener<FeedbackResponse>() {
            @Override
            public void get(BaseResponse<FeedbackResponse> response) {
                // Logs the item count, treating a null list as 0.
                KLog.d("MyFeedbackViewModel", "FeedbackResponse:" + (response.getData().getList() == null ? 0 : response.getData().getList().size()));
                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (queryMyFeedbackRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    feedbackResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    // On page 1 an empty result shows the empty state and publishes nothing; on
                    // page 2 or later the empty data is still published to observers.
                    if (queryMyFeedbackRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    } else {
                        feedbackResponseSingleLiveEvent.setValue(response.getData());
                    }
                }
            }

            @Override
            public void other(BaseResponse<FeedbackResponse> response) {
                // After the base handling, page 1 shows the empty state, the same as the error
                // callback below; later pages get no screen event.
                super.other(response);
                if (queryMyFeedbackRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                if (queryMyFeedbackRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }
}
