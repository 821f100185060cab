/*
 * Backs the company info page: it keeps a BUserInfo read from the app-wide user info and loads the
 * business licence from the server into licenseEvent.
 */
package com.cylavo.worker.module.start.vm.manager;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.respone.BizLicenseResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class CompanyInfoViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<Boolean> resultStatu = new SingleLiveEvent<>();

    public SingleLiveEvent<BizLicenseResponse> licenseEvent = new SingleLiveEvent<>();

    /**
     * Cached copy, filled lazily by getBUserData or directly by updataBUserData.
     */
    private BUserInfo bUserInfo;

    public CompanyInfoViewModel(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);

    }

    /**
     * Reads from the app only while the cache is null, so it can still return null when the stored
     * user info is not a BUserInfo.
     */
    public  BUserInfo getBUserData(){
        if (bUserInfo==null){
            updataBUserData();
        }
        return bUserInfo;
    }
    /**
     * Replaces the cache only when the stored object is a BUserInfo; any other type, including
     * null, leaves the previous value.
     */
    public void updataBUserData(){
        Object userInfo = AppApplication.getInstance().getUserInfo();
        if(userInfo instanceof BUserInfo){
            bUserInfo = (BUserInfo) userInfo;
        }
    }


    /**
     * Publishes the licence only when data is non-null; other and error results fall back to the
     * listener's inherited handling.
     */
    public void getLicence() {
        HttpGetUtils.get(model.getBizLicense("{}"), this, new HttpResultListener<BizLicenseResponse>() {
            @Override
            public void get(BaseResponse<BizLicenseResponse> response) {
                if (response.getData() != null) {
                    licenseEvent.setValue(response.getData());
                }
            }
        });
    }

}
