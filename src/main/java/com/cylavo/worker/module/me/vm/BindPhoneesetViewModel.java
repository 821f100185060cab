/*
 * Checks a phone number and code locally and signals the result through two SingleLiveEvents,
 * without any network request.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;
import android.text.TextUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.repository.HttpRepository;

public class BindPhoneesetViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> result=new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> reset=new SingleLiveEvent<>();
    public BindPhoneesetViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void getCode(String phone) {
        // Posts true for any input, because the phone argument is never read.
        result.setValue(true);
    }

    public void resetPassword(String phone,String code){
        if (RegexUtils.isMobileExact(phone)) {
            // Only emptiness of the code is tested, so a valid phone with any non-empty code posts
            // true to reset.
            if (!TextUtils.isEmpty(code)) {
                reset.setValue(true);

            }else{
                ToastUtils.showShort("验证码要求是6位");
            }
        }else{
            ToastUtils.showShort("请输入正确的手机号");
        }
    }
}
