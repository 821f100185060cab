/*
 * Forgot-password view model with two independent server calls: getCode checks the phone format
 * and asks the repository to send an SMS code, and resetPassword sends the phone, code and new
 * password. Each call shows the shared loading dialog first and dismisses it in every listener
 * branch. Outcomes reach the screen through two SingleLiveEvent fields: result for a sent code and
 * reset for a finished reset.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.bean.request.FindPasswordRequest;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.PasswordUtils;

/**
 * 忘记密码
 *
 */
public class LoginPasswordResetViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Signals that the SMS code was sent; it is fired with call(), so observers should react to
     * the event itself and not to a carried value.
     */
    public SingleLiveEvent<Boolean> result = new SingleLiveEvent<>();
    /**
     * Set to true only after the reset request succeeds.
     */
    public SingleLiveEvent<Boolean> reset = new SingleLiveEvent<>();

    public LoginPasswordResetViewModel(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    /**获取验证码
     * @param phone 手机号
     */
    public void getCode(String phone){
        // The phone is checked before the dialog opens, so a malformed number only shows a toast
        // and sends nothing.
        if (RegexUtils.isMobileExact(phone)) {
            PhoneCode phoneCode = new PhoneCode();
            phoneCode.setPhone(phone);
            phoneCode.setTemplateNo("SMS_193520788");
            getUC().getShowDialogEvent().call();
            // The request body is the PhoneCode's toString output. The other and error branches
            // run the base handling through super first, then close the dialog.
            HttpGetUtils.get(model.smsSend(phoneCode.toString()),this,new HttpResultListener<Object>(){

                @Override
                public void get(BaseResponse<Object> data) {
                    result.call();
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("验证码已发送");
                }

                @Override
                public void other(BaseResponse<Object> data) {
                    super.other(data);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable responseThrowable) {
                    super.error(responseThrowable);
                    getUC().getDismissDialogEvent().call();
                }
            });
        } else {
            ToastUtils.showShort("请输入正确的手机号!");
        }
    }

    /**重置密码
     * @param phone 手机号
     * @param code 验证码
     * @param password 新密码
     */
    public void resetPassword(String phone,String code,String password){
        // No input checks happen here, so phone, code and password are sent exactly as given.
        getUC().getShowDialogEvent().call();
        FindPasswordRequest request = new FindPasswordRequest();
        // The password goes through PasswordUtils.decode before it is put in the request, the same
        // step the password login uses.
        request.setPassword(PasswordUtils.decode(password));
        request.setPhone(phone);
        request.setSmsAuthCode(code);

        HttpGetUtils.get(model.findLoginPassword(request.toString()),this,new HttpResultListener<Object>(){

            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();

                // reset fires only on success; the other and error branches just close the dialog
                // and leave reset unset.
                reset.setValue(true);
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
