/*
 * Checks the two new-password fields on the device and fires result when both checks pass; no
 * request is sent, and each failed check shows a toast instead.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;
import android.text.TextUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.repository.HttpRepository;

/**
 * 输入新密码
 *
 */
public class LoginPasswordResetNextViewModel extends BaseViewModel {

    /**
     * Only ever set to true, so observers see successes alone; a failed check leaves it untouched.
     */
    public SingleLiveEvent<Boolean> result = new SingleLiveEvent<>();

    public LoginPasswordResetNextViewModel(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    /**提交按钮
     * @param password 密码
     * @param surePassword 确认密码
     */
    public void submit(String password,String surePassword){
        // Null, empty or shorter than six characters fails: "12345" (length 5) shows password_tip,
        // while "123456" moves on to the match check.
        if (TextUtils.isEmpty(password) || password.length()<6){
            ToastUtils.showShort(R.string.password_tip);
        }else {
            // The match check runs only after the length check, so a mismatch is reported only for
            // a password that is long enough.
            if (password.equals(surePassword)){
                result.setValue(true);
            }else {
                ToastUtils.showShort("密码不一致");
            }
        }
    }
}
