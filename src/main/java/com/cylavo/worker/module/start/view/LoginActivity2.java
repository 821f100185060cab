package com.cylavo.worker.module.start.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.app.Injection;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;
import com.cylavo.worker.module.start.vm.LoginOneClickViewModel;
import com.cylavo.worker.module.start.vm.LoginPasswordViewModel;
import com.cylavo.worker.module.start.vm.LoginViewModel;
import com.cylavo.worker.repository.HttpRepository;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * The login screen that the start and the guide open: SMS login or registration
 * (LoginPhoneMessageFragment), from which the password login opens. Opened as the login screen,
 * it first tries the one-click login with the SIM's number: the sign-in SDK's token is exchanged
 * with the server by LoginViewModel; a number not yet registered goes on to the role choice, a
 * registered one is signed in with the server's token as the password login signs in (its user,
 * then LoginPasswordViewModel's IM token, then MainActivity2), and when the SDK fails the SMS
 * login stays.
 */
public class LoginActivity2 extends ContainerActivity {

    private PhoneNumberAuthHelper helper;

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
        viewModel.registerSucess.observe(this, token -> signIn(ViewModelProviders.of(this, factory).get(LoginPasswordViewModel.class), token));
        helper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(result);
                    if ("600000".equals(tokenRet.getCode())) {
                        helper.quitLoginPage();
                        helper.setAuthListener(null);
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

    /** The user of the token (the current user type says which), then the IM token and the main screen. */
    private void signIn(LoginPasswordViewModel login, String token) {
        AppApplication app = AppApplication.getInstance();
        app.setToken(token);
        app.setUserCode("");
        login.result.observe(this, ok -> {
            if (ok) {
                app.clearActivity();
                ToastUtils.showShort("登录成功");
                startActivity(new Intent(this, MainActivity2.class));
            }
        });
        HttpRepository repo = Injection.provideUserRepository();
        if ("11".equals(app.getCurrentUserType())) {
            HttpGetUtils.get(repo.getBUserDetail("{}"), login, new HttpResultListener<BUserInfo>() {
                @Override
                public void get(BaseResponse<BUserInfo> data) {
                    app.setPhone(data.getData().getPhone());
                    app.setUserCode(data.getData().getEmployerCode());
                    app.saveUserInfo("11", data.getData());
                    login.getImToken();
                }
            });
            return;
        }
        HttpGetUtils.get(repo.getCUserDetail("{}"), login, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> data) {
                if (data.getData() == null) {
                    startActivity(new Intent(LoginActivity2.this, ContainerActivity.class).putExtra(FRAGMENT, RoleStaffInfoFragment.class.getCanonicalName()));
                    return;
                }
                app.setPhone(data.getData().getPhone());
                app.setUserCode(data.getData().getUserCode());
                app.saveUserInfo("10", data.getData());
                login.getImToken();
            }
        });
    }
}
