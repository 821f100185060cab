/*
 * Sends a keyword search for enterprises and publishes the returned list through searchEvent for
 * the screen to observe.
 */
package com.cylavo.worker.module.start.vm.staff;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.EnterpiseSearchRequest;
import com.cylavo.worker.bean.respone.EnterpriseResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class CompanySearchModel extends BaseViewModel<HttpRepository> {

    /**
     * Receives the data list of each successful search. It may be null if the response carries no
     * data.
     */
    public SingleLiveEvent<List<EnterpriseResponse>> searchEvent = new SingleLiveEvent<>();

    public CompanySearchModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * No loading dialog is shown. A non-success response or an error goes only to the base
     * listener, and in that case searchEvent is not updated.
     */
    public void getEnterpise(String query) {
        EnterpiseSearchRequest searchRequest = new EnterpiseSearchRequest();
        // The query is passed as it is, with no trimming or check for an empty string.
        searchRequest.setKey(query);

        HttpGetUtils.get(model.enterpriseSearch(searchRequest.toString()), this, new HttpResultListener<List<EnterpriseResponse>>() {
            @Override
            public void get(BaseResponse<List<EnterpriseResponse>> data) {
                searchEvent.setValue(data.getData());
            }

            @Override
            public void other(BaseResponse<List<EnterpriseResponse>> data) {
                super.other(data);
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
            }
        });
    }
}
