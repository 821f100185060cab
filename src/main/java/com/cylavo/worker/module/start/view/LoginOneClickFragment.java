/*
 * Wraps the PhoneNumberAuthHelper one-click login flow in a fragment. sdkInit builds the token
 * callback, obtains the SDK instance for the host activity with that callback, turns on SDK
 * logging and sets the auth secret, in that order. A successful token result goes to
 * getResultWithToken, which resolves it to a phone number on a background executor and then closes
 * the SDK login page on the UI thread. Both callbacks hide the loading dialog, and each detaches
 * the listener from the SDK once it is done.
 */
package com.cylavo.worker.module.start.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentLoginOneClickBinding;
import com.cylavo.worker.module.start.vm.LoginOneClickViewModel;
import com.cylavo.worker.utils.ExecutorManager;
import com.cylavo.worker.utils.MockRequest;

public class LoginOneClickFragment extends BaseImmersionFragment<FragmentLoginOneClickBinding, LoginOneClickViewModel> {
    // 授权SDK核心控制器
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    // SDK流程结果回调
    private TokenResultListener mTokenResultListener;
    private TokenResultListener mCheckListener;
    /**
     * Created lazily by showLoadingDialog and reused afterwards; hideLoadingDialog only dismisses
     * it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_one_click;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginOneClickViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LoginOneClickViewModel.class);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData() {

    }

    private void sdkInit(String secret){
        // The listener is built first because getInstance below takes it as its callback.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                // Hidden on every success callback, including one that only reports the auth page
                // opening.
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Two independent checks on the result code. A code matching neither is
                    // ignored, and only the token branch continues the login.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        String token = tokenRet.getToken();
                        getResultWithToken(token);
                        // Detaching after the token arrives keeps later SDK results from reaching
                        // this fragment.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    // A result that TokenRet.fromJson cannot parse is only printed, so nothing
                    // further happens.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String s) {
                KLog.i("获取token失败：" + s);
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 ends without a toast; any other code tells the user to switch to
                    // another login method.
                    if("700000".equals(tokenRet.getCode())){

                    }else {
                        ToastUtils.showShort("一键登录失败切换到其他登录方式",0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits outside the try block, so the listener is detached even when the
                // failure text cannot be parsed.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        //创建授权页SDK实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getActivity(), mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        //设置鉴权秘钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(secret);
    }

    public void showLoadingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        // On reuse only the message changes, and the dialog can be cancelled with the back key.
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 用token获取手机号码
     */
    public void getResultWithToken(final String token) {
        // The phone lookup runs on ExecutorManager rather than the calling thread. Its result is
        // then logged, and the SDK login page closed, back on the UI thread.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                //调用了mock接口
                final String result = MockRequest.getPhoneNumber(token);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.i("登陆成功：" + result);
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                });
            }
        });
    }

}
