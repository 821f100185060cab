/*
 * Loads the list of help categories with an empty JSON body and turns the result into page-state
 * events. A non-empty list fires the content state and then posts the list. An empty or missing
 * list, a non-success response or a transport error fires the empty state.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.respone.HelperListResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class HelpListTypeViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Posts one value per non-empty successful load, so an observer only hears about data that can
     * be rendered.
     */
    public SingleLiveEvent<List<HelperListResponse>> helperListResponseSingleLiveEvent = new SingleLiveEvent<>();

    public HelpListTypeViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    public void getData() {
        HttpGetUtils.get(model.getHelpTextList("{}"), this, new HttpResultListener<List<HelperListResponse>>() {
            @Override
            public void get(BaseResponse<List<HelperListResponse>> listBaseResponse) {
                // Both null and zero-length data go to the empty state, so an observer of the list
                // never receives an empty list.
                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                    // The content state is fired before the list is posted, so the page switches
                    // out of its placeholder before it binds data.
                    getUC().getContentEvent().call();
                    helperListResponseSingleLiveEvent.setValue(listBaseResponse.getData());
                } else {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<List<HelperListResponse>> listBaseResponse) {
                // The base handler runs first, and then the page falls back to the empty state
                // rather than an error state.
                super.other(listBaseResponse);
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getEmptyEvent().call();
            }
        });
    }
}
