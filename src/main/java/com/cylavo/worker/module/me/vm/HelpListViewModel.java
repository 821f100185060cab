/*
 * Loads the help entries for one category code and turns the result into page-state events. A
 * non-empty list fires the content state and then posts the list. Null or empty data, a
 * non-success response or a transport error all fire the empty state instead.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.AssistTypeCode;
import com.cylavo.worker.bean.respone.HelperResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class HelpListViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<List<HelperResponse>> helperListResponseSingleLiveEvent = new SingleLiveEvent<>();

    public HelpListViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * The category code is wrapped in a request bean, and that bean's toString output is sent as
     * the request body.
     */
    public void getData(String assistTypeCode) {
        AssistTypeCode code = new AssistTypeCode();
        code.setAssistTypeCode(assistTypeCode);
        HttpGetUtils.get(model.getHelpText(code.toString()), this, new HttpResultListener<List<HelperResponse>>() {
            @Override
            public void get(BaseResponse<List<HelperResponse>> listBaseResponse) {
                // A response with data that is null or has size 0 takes the empty branch, so
                // observers only get non-empty lists.
                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                    getUC().getContentEvent().call();
                    helperListResponseSingleLiveEvent.setValue(listBaseResponse.getData());
                } else {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<List<HelperResponse>> listBaseResponse) {
                // After the default handling for a non-success code, the page is put into the
                // empty state, the same as for an empty result.
                super.other(listBaseResponse);
                getUC().getEmptyEvent().call();
            }


            @Override
            public void error(ResponseThrowable responseThrowable) {
                // Transport failures also end in the empty state, so this page has no distinct
                // error view.
                super.error(responseThrowable);
                getUC().getEmptyEvent().call();
            }
        });
    }
}
