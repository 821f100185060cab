/*
 * Asks the server for device-specific setting guides, keyed by the phone brand and the major
 * system version, and keeps the result in a plain list. Nothing here is observable, so a caller
 * reads guideResponseArrayList after the request has finished. A success replaces the list
 * contents. The code "500004" empties the list. Any other non-success code shows its message as a
 * toast.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.SystemUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.bean.GuideBean;
import com.cylavo.worker.bean.respone.GuideResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class KeepLiveSettingViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Filled in place and not replaced, so a reference a caller already holds sees each reload.
     */
    public List<GuideResponse> guideResponseArrayList = new ArrayList<>();

    public KeepLiveSettingViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    public void getData() {
        String manufacturer = SystemUtils.getDeviceBrand();
        String versionStringWithMajor = SystemUtils.getSystemVersion();
        GuideBean guideBean = new GuideBean();
        guideBean.setAbbreviation(manufacturer);
        if (!TextUtils.isEmpty(versionStringWithMajor)) {
            // Only the part before the first dot is parsed. For example, "10.0.1" sends 10 and
            // "12" sends 12. If that part is not an integer, Integer.parseInt throws
            // NumberFormatException before any request is made. An empty version leaves the
            // version unset.
            guideBean.setVersion(Integer.parseInt(versionStringWithMajor.split("\\.")[0]));
        }
        HttpGetUtils.get(model.getAndroidGuide(guideBean.toString()), this, new HttpResultListener<List<GuideResponse>>() {
            @Override
            public void get(BaseResponse<List<GuideResponse>> listBaseResponse) {
                // The list is cleared only when a response object exists. Null data then leaves it
                // empty and does not keep the old entries.
                if (listBaseResponse != null) {
                    guideResponseArrayList.clear();
                    if (listBaseResponse.getData() != null) {
                        guideResponseArrayList.addAll(listBaseResponse.getData());
                    }
                }
            }

            @Override
            public void other(BaseResponse<List<GuideResponse>> listBaseResponse) {
                // The literal is compared as the receiver, so a null code goes to the toast branch
                // and does not throw.
                if ("500004".equals(listBaseResponse.getCode())) {
                    guideResponseArrayList.clear();
                } else {
                    ToastUtils.showShort(listBaseResponse.getMsg());
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                // Only the default error handling runs, so the list keeps whatever it held before.
                super.error(responseThrowable);
            }
        });
    }
}
