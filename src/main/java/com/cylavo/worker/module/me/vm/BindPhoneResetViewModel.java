/*
 * Verifies the user's currently bound phone with an SMS code. getCode sends a code to the given
 * number, and checkCode checks a code against the phone held by AppApplication. Both build the
 * same code type from the current user type, using the post type for type "10" users, along with a
 * fixed template number. Each sends the request's toString() form through the repository, shows
 * the base dialog first and dismisses it in every callback. Success fires codeEvent or
 * checkResultEvent, and neither carries a value.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;
import android.text.TextUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.bean.request.ValidateCodeRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class BindPhoneResetViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<Boolean> codeEvent=new SingleLiveEvent();
    public SingleLiveEvent<Boolean> checkResultEvent=new SingleLiveEvent();

    public BindPhoneResetViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**获取验证码
     */
    public void getCode(String phone) {
        // A number that fails the format check shows the phone_format string and sends nothing.
        if (RegexUtils.isMobileExact(phone)){
            PhoneCode phoneCode = new PhoneCode();
            phoneCode.setPhone(phone);
            phoneCode.setPrincipalCode(AppApplication.getInstance().getUserCode());
            phoneCode.setTemplateNo("SMS_193520789");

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
            getUC().getShowDialogEvent().call();
            HttpGetUtils.get(model.smsSend2(phoneCode.toString()),
                    BindPhoneResetViewModel.this,
                    new HttpResultListener<Object>() {
                        @Override
                        public void get(BaseResponse<Object> dataBaseResponse) {
                            getUC().getDismissDialogEvent().call();
                            codeEvent.call();
                            ToastUtils.showShort("验证码已发送");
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
            ToastUtils.showShort(R.string.phone_format);
        }

    }

    /**校验当前绑定手机号收到的验证码
     */
    public void checkCode(String code){
        // The phone checked is the one stored in AppApplication, not user input, so the code is
        // validated against the currently bound number.
        if (RegexUtils.isMobileExact(AppApplication.getInstance().getPhone())){

            // The code must be exactly 6 characters long; for example "12345" fails and shows
            // msm_code_format without any request.
            if (!TextUtils.isEmpty(code)&&code.length()==6){
                ValidateCodeRequest request=new ValidateCodeRequest();
                request.setCode(code);
                request.setPrincipalCode(AppApplication.getInstance().getUserCode());
                request.setPhone(AppApplication.getInstance().getPhone());
                // Uses the same template number and type mapping as getCode.
                request.setTemplateNo("SMS_193520789");
                //用户类型 11 employer 雇主 10 c 端
                if (AppApplication.getInstance().getCurrentUserType().equals("11")){
                    request.setType("13");
                } else if (AppApplication.getInstance().getCurrentUserType().equals("10")){
                    if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                        CUserInfo cUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                        //工单类型 1 自由活 11 计件 12 点工
                        if (cUserInfo.getPostType() == 12){
                            request.setType("12");
                        }else{
                            request.setType("11");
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

                // The dialog is shown only after every check passes, so the early returns leave
                // none to dismiss.
                getUC().getShowDialogEvent().call();
                HttpGetUtils.get(model.validateSmsCode2(request.toString()),
                        BindPhoneResetViewModel.this,
                        new HttpResultListener<Object>() {
                            @Override
                            public void get(BaseResponse<Object> dataBaseResponse) {
                                getUC().getDismissDialogEvent().call();
                                // Fires only when the server accepts the code; other replies go
                                // through the base other handling instead.
                                checkResultEvent.call();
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
                ToastUtils.showShort(R.string.msm_code_format);
            }

        }else{
            ToastUtils.showShort(R.string.phone_format);
        }
    }


}
