/*
 * Shows an employer's detail and lets the current user collect or uncollect it. getDetail loads
 * the detail for a code and maps the response onto the load, content, empty and error states.
 * setNetCollection sends the collect flag for principalCode. Only after the request succeeds does
 * it update isCollect, emit collectEvent and show a toast. principalCode must be set before
 * toggling, because it is copied into the request on each call.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.CompanyEmployerRequest;
import com.cylavo.worker.bean.request.HandleCollectC;
import com.cylavo.worker.bean.respone.CompanyBDetail;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;

public class CompanyBDetailViewModel extends BaseViewModel<HttpRepository> {
    public String principalCode;
    public boolean isCollect;//判断该雇主是否被收藏
    private ArrayList<DictionaryResponse.ListDTO> titleItemList;

    public SingleLiveEvent<CompanyBDetail> companyBDetailSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Created on the first toggle with type 12 and the current user's code. Those two values stay
     * fixed, while the collection code and the flag are rewritten on every call.
     */
    private HandleCollectC handleCollectC;
    public SingleLiveEvent<Boolean> collectEvent = new SingleLiveEvent<>();

    public CompanyBDetailViewModel(Application application, HttpRepository repository) {
        super(application, repository);

    }

    /**
     * 设置网络收藏
     *
     * @param isCollection 传入的是否收藏
     */

    public void setNetCollection(boolean isCollection) {
        // Acts only when the current user type equals "10". Any other type makes the call do
        // nothing, with no request, event or toast.
        if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {

            if (handleCollectC == null) {
                handleCollectC = new HandleCollectC();
                handleCollectC.setType(12);
                handleCollectC.setCollectionCode(principalCode);
                handleCollectC.setUserCode(AppApplication.getInstance().getUserCode());
            }
            // Reassigned on each call, so a changed principalCode is sent even though the request
            // object is reused.
            handleCollectC.setCollectionCode(principalCode);
            handleCollectC.setCollect(isCollection);

/////调用网络接口/////
            HttpGetUtils.get(model.handleCollectC(handleCollectC.toString()), this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> baseResponse) {
                    // Only the success callback is overridden here. Other outcomes get the
                    // listener's default handling and leave isCollect and collectEvent as they
                    // were.
                    isCollect = isCollection;
                    collectEvent.setValue(isCollection);
                    if (isCollection) {
                        ToastUtils.showShort("收藏成功");
                    } else {
                        ToastUtils.showShort("取消收藏");
                    }

                }
            });

        }
    }

    /**
     * A successful response with null data shows the empty state and publishes nothing.
     */
    public void getDetail(String code) {
        CompanyEmployerRequest request = new CompanyEmployerRequest();
        request.setEmployerCode(code);
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.getCompanyBDetial(request.toString()), this, new HttpResultListener<CompanyBDetail>() {
            @Override
            public void get(BaseResponse<CompanyBDetail> baseResponse) {
                if (baseResponse.getData() != null) {
                    getUC().getContentEvent().call();
                    companyBDetailSingleLiveEvent.setValue(baseResponse.getData());
                } else {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<CompanyBDetail> baseResponse) {
                super.other(baseResponse);
                // A non-success response runs the base handling and then still shows the content
                // state, whereas a thrown error shows the error state.
                getUC().getContentEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }
        });
    }

}
