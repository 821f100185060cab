/*
 * One-click login view model built on LoginViewModel: its constructor calls init, which hands the
 * key field to sdkInit, whose body is empty here.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.repository.HttpRepository;

/**
 * 一键登录
 *
 */
public class LoginOneClickViewModel extends LoginViewModel {

    // sdk密钥
    public String key = "YOUR_SDK_AUTH_SECRET";



    public LoginOneClickViewModel(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
        // Field initializers have finished once super returns, so key already holds its value when
        // init reads it.
        init();
    }

    private void init(){
        sdkInit(key);
    }

    /**
     * sdk初始化
     */
    public void sdkInit(String key){}

}
