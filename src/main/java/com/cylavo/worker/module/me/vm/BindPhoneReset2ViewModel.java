/*
 * Sends an SMS verification code to a given phone number, then submits that number with the code
 * to change the bound phone. getCode checks the number's format and maps the current user type to
 * a code type, using the post type for type "10" users, and sends it with a fixed template number;
 * codeEvent fires once the code is sent. resetPhone sends phone, code, user code and user type to
 * editPhone2, and on success it posts the phone through reset. Both show the base dialog before
 * the request and dismiss it in every callback.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.EditBindPhoneRequest;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class BindPhoneReset2ViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<Boolean> codeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> reset=new SingleLiveEvent();

    public BindPhoneReset2ViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**获取验证码
     */
    public void getCode(String phone) {
        // An invalid number only shows a toast, with no request and no dialog.
        if (RegexUtils.isMobileExact(phone)){
            PhoneCode phoneCode = new PhoneCode();
            phoneCode.setPhone(phone);
            phoneCode.setTemplateNo("SMS_193520789");
            phoneCode.setPrincipalCode(AppApplication.getInstance().getUserCode());

            //用户类型 11 employer 雇主 10 c 端
            if (AppApplication.getInstance().getCurrentUserType().equals("11")){
                phoneCode.setType("13");
            } else if (AppApplication.getInstance().getCurrentUserType().equals("10")){
                if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                    CUserInfo cUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                    //工单类型 1 自由活 11 计件 12 点工
                    if (cUserInfo.getPostType() == 12){
                        phoneCode.setType("12");
                    }else{
                        phoneCode.setType("11");
                    }
                }else{
                    //数据异常
                    ToastUtils.showShort("数据异常！");
                    return;
                }
            }else{
                //数据异常
                ToastUtils.showShort("数据异常！");
                return;
            }

            // The dialog opens only after every check passes, so each early return leaves no
            // dialog to dismiss.
            getUC().getShowDialogEvent().call();
            HttpGetUtils.get(model.smsSend2(phoneCode.toString()),
                    BindPhoneReset2ViewModel.this,
                    new HttpResultListener<Object>() {
                        @Override
                        public void get(BaseResponse<Object> dataBaseResponse) {
                            getUC().getDismissDialogEvent().call();
                            ToastUtils.showShort("验证码已发送");
                            codeEvent.call();
                        }

                        @Override
                        public void other(BaseResponse<Object> response) {
                            super.other(response);
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable e) {
                            super.error(e);
                            getUC().getDismissDialogEvent().call();
                        }
                    });
        }else{
            ToastUtils.showShort("请输入正确的手机号!");
        }

    }

    /**
     * Nothing checks the phone or the code locally; the server reply decides the outcome, and
     * failures go to the base other and error handling.
     */
    public void resetPhone(String phone, String code){
        getUC().getShowDialogEvent().call();
        EditBindPhoneRequest request=new EditBindPhoneRequest();
        request.setPhone(phone);
        request.setPrincipalCode(AppApplication.getInstance().getUserCode());
        request.setSmsAuthCode(code);
        request.setUserType(AppApplication.getInstance().getCurrentUserType());
        HttpGetUtils.get(model.editPhone2(request.toString()),
                BindPhoneReset2ViewModel.this,
                new HttpResultListener<Object>() {
                    @Override
                    public void get(BaseResponse<Object> dataBaseResponse) {
                        getUC().getDismissDialogEvent().call();
                        // Posts the submitted phone, captured from the method argument, only after
                        // the server accepts the change.
                        reset.setValue(phone);
                    }
                    @Override
                    public void error(ResponseThrowable e) {
                        super.error(e);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void other(BaseResponse<Object> response) {
                        super.other(response);
                        getUC().getDismissDialogEvent().call();
                    }
                });
    }

}
