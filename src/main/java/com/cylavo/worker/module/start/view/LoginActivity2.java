package com.cylavo.worker.module.start.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.module.start.vm.LoginOneClickViewModel;
import com.cylavo.worker.module.start.vm.LoginViewModel;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * The login screen that the start and the guide open: SMS login or registration
 * (LoginPhoneMessageFragment), from which the password login opens. Opened as the login screen,
 * it first tries the one-click login with the SIM's number: the sign-in SDK's token is exchanged
 * with the server by LoginViewModel; a number not yet registered goes on to the role choice, and
 * when the SDK fails the SMS login stays.
 */
public class LoginActivity2 extends ContainerActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        boolean loginScreen = getIntent().getStringExtra(FRAGMENT) == null;
        if (loginScreen) {
            getIntent().putExtra(FRAGMENT, LoginPhoneMessageFragment.class.getCanonicalName());
        }
        super.onCreate(savedInstanceState);
        if (loginScreen && savedInstanceState == null) {
            oneClickLogin();
        }
    }

    private void oneClickLogin() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        LoginViewModel viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
        viewModel.register.observe(this, phone -> {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            startActivity(new Intent(this, ContainerActivity.class)
                    .putExtra(FRAGMENT, RoleSelectionFragment.class.getCanonicalName()).putExtra(BUNDLE, bundle));
        });
        PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(result);
                    if ("600000".equals(tokenRet.getCode())) {
                        viewModel.netLogin(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String result) {
                try {
                    if (!"700000".equals(TokenRet.fromJson(result).getCode())) {
                        ToastUtils.showShort("一键登录失败切换到其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        helper.setAuthSDKInfo(ViewModelProviders.of(this, factory).get(LoginOneClickViewModel.class).key);
        helper.getLoginToken(this, 5000);
    }
}
