/*
 * Requests SMS codes and looks up the account type of a phone number, passing results to the view
 * through two one-shot events. getType shows the loading dialog and posts the response, with the
 * phone attached, through typeEvent. getCode reports success by posting the caller's user type
 * through resultStatu, and it maps some server codes to other outcomes.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;
import android.view.View;

import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.bean.request.UserTypeRequest;
import com.cylavo.worker.bean.respone.UserTypeResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

@SuppressWarnings("all")
public class LoginPhoneMessageViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<String> resultStatu = new SingleLiveEvent<String>();
    public SingleLiveEvent<UserTypeResponse> typeEvent = new SingleLiveEvent<UserTypeResponse>();

    public LoginPhoneMessageViewModel(Application application,HttpRepository repository) {
        super(application,repository);
    }

    /**
     * Shows no loading dialog itself but dismisses it in every callback. Success posts the given
     * userType unchanged. Code U10013 posts "15" instead, and code B10034 opens a confirm dialog
     * on the current activity with the server message. Any other code shows the message as a
     * toast.
     */
    public void getCode( String phoneNumber,String userType){
        PhoneCode phoneCode=new PhoneCode();
        phoneCode.setPhone(phoneNumber);
        phoneCode.setTemplateNo("SMS_193510886");
        HttpGetUtils.get(model.smsSend(phoneCode.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                resultStatu.setValue(userType);
            }

            @Override
            public void other(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                if ("U10013".equals(data.getCode())) {
                    resultStatu.setValue("15");
                }else if("B10034".equals(data.getCode())) {
                    TipDialog tipDialog = new TipDialog(AppManager.getAppManager().currentActivity());
                    tipDialog.setOutCancle();
                    tipDialog.comfirmDialog(data.getMsg(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm button only closes the dialog; nothing is posted to
                            // resultStatu on this path.
                            tipDialog.cancle();
                        }
                    },true);
                    tipDialog.show();
                }else{
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void getType(String phoneNumber){
        getUC().getShowDialogEvent().call();
        UserTypeRequest request=new UserTypeRequest();
        request.setPhone(phoneNumber);
        HttpGetUtils.get(model.getUserType(request.toString()), this, new HttpResultListener<UserTypeResponse>() {
            @Override
            public void get(BaseResponse<UserTypeResponse> data) {
                getUC().getDismissDialogEvent().call();
                // The phone is written into the response object so that observers of typeEvent
                // receive it together with the type.
                data.getData().setPhone(phoneNumber);
                typeEvent.setValue(data.getData());
            }

            @Override
            public void other(BaseResponse<UserTypeResponse> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

}
