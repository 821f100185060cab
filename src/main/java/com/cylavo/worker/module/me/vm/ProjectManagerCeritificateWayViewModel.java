/*
 * Fetches certificate authorization info with a fixed bizType of "10" and hands the response to
 * the page through certificateAuthResponseSingleLiveEvent. Success, a non-success response and a
 * failed call all dismiss the dialog. Only success posts a value.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.CertificateAuthResponse;
import com.cylavo.worker.bean.request.me.SaveCertificateRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class ProjectManagerCeritificateWayViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<CertificateAuthResponse> certificateAuthResponseSingleLiveEvent = new SingleLiveEvent<>();

    public ProjectManagerCeritificateWayViewModel( @NonNull Application application,  @NonNull HttpRepository model) {
        super(application, model);
    }

    public void getHandleCertification() {
        SaveCertificateRequest saveCertificateRequest = new SaveCertificateRequest();
        saveCertificateRequest.setBizType("10");
        // The request carries only bizType and is sent as the string built by its toString.
        HttpGetUtils.get(model.queryCertificateInfo(saveCertificateRequest.toString()), this, new HttpResultListener<CertificateAuthResponse>() {
            @Override
            public void get(BaseResponse<CertificateAuthResponse> response) {
                getUC().getDismissDialogEvent().call();
                // The data is posted as returned, after the dialog is dismissed.
                certificateAuthResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(@NonNull BaseResponse<CertificateAuthResponse> response) {
                super.other(response);
                // A non-success response or a failed call leaves the event untouched, so observers
                // see nothing new.
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
