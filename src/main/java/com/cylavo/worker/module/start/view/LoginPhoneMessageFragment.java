/*
 * Logs a worker in by SMS code and starts the code-entry screen with the phone number and role.
 * The agreement line gets two clickable links. The get-code button either skips straight to
 * LoginPhoneCodeFragment, when the same phone asked for a code within the last 60 seconds, or
 * checks the input and the agreement box and asks the view model for the phone's roles. The
 * typeEvent observer then picks a role, asking the user with a dialog when there are several, and
 * calls getCode. The resultStatu observer finishes the flow by saving the role app-wide and
 * opening the code screen.
 */
package com.cylavo.worker.module.start.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentLoginPhoneMessageBinding;
import com.cylavo.worker.dialog.RoleListDialog;
import com.cylavo.worker.dialog.adapter.SelectListener;
import com.cylavo.worker.module.start.vm.LoginPhoneMessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class LoginPhoneMessageFragment extends BaseImmersionFragment<FragmentLoginPhoneMessageBinding, LoginPhoneMessageViewModel> {

    /**
     * Role returned by the last successful code request on this fragment; it stays null until
     * resultStatu fires, and the reuse path then falls back to AppApplication.userType.
     */
    private String userType;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_phone_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginPhoneMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(LoginPhoneMessageViewModel.class);
    }

    @Override
    public void initData() {

        // The span offsets depend on this exact text. Index 7 is the first 《, so 7–17 covers
        // 《108匠用户协议》, and 18–24 covers 《隐私政策》 up to the end (length 24). Editing the sentence
        // means recounting both ranges.
        SpannableString spanString = new SpannableString("我已阅读并同意《108匠用户协议》,《隐私政策》");
        // 用户协议的单击事件
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // The link URL is read from SPUtils on each click, not when the span is built, so
                // a value stored later is still picked up.
                bundle.putString("url", SPUtils.getInstance().getString("APP_PROTOCOL_USER_URL"));
                bundle.putString("title", "108匠用户协议");
                startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set and super is not called, so the link draws in blue
                // without ClickableSpan's default underline.
                ds.setColor(LoginPhoneMessageFragment.this.getResources().getColor(R.color.blue));
            }
        }, 7, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置文字的单击事件
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", SPUtils.getInstance().getString("APP_PROTOCOL_PRIVACY_URL"));
                bundle.putString("title", "隐私政策");
                startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(LoginPhoneMessageFragment.this.getResources().getColor(R.color.blue));
            }
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.tvLoginAgree.setText(spanString);
        // Without LinkMovementMethod the TextView ignores ClickableSpan taps, so neither link
        // would open.
        binding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        // 发送验证码
        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "A_Login_SMS");
                // Seconds left in a 60-second window since codeTimer. Example: a code sent 20 s
                // ago gives 60 - 20 = 40. A codeTimer of 0 gives a large negative number, so the
                // reuse branch is skipped.
                long diff = 60 - (System.currentTimeMillis() - AppApplication.getInstance().codeTimer) / 1000;
                // Reuse only applies when the typed number equals the stored codePhone and the
                // window is still open (diff ≥ 0). It opens the code screen without a new request.
                if (binding.etPhone.getText().toString().equals(AppApplication.getInstance().codePhone) && diff >= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", binding.etPhone.getText().toString());
                    if (userType == null) {
                        bundle.putString("userType", AppApplication.getInstance().userType);
                    } else {
                        bundle.putString("userType", userType);
                    }

                    startContainerActivity(LoginPhoneCodeFragment.class.getCanonicalName(), bundle);
                } else {
                    // Any other path clears the timer first, so even a failed validation ends the
                    // reuse window.
                    AppApplication.getInstance().codeTimer = 0;
                    if (!TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                        if (RegexUtils.isMobileExact(binding.etPhone.getText().toString())) {
                            // 请求验证码接口
                            if (agree) {
                                viewModel.getType(binding.etPhone.getText().toString());
                            } else {
                                ToastUtils.showLong("请勾选同意用户协议");
                                // performClick runs the agree toggle below, so the box becomes
                                // checked and the next tap on get-code goes on to the request.
                                binding.llLoginAgree.performClick();
                            }
                        } else {
                            ToastUtils.showShort("请输入正确的手机号!");
                        }
                    } else {
                        ToastUtils.showShort("请输入电话号码");
                    }
                }
            }
        });

        // 密码登录
        binding.llLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(LoginPasswordFragment.class.getCanonicalName());
            }
        });

        // 同意协议
        agree = false;
        binding.llLoginAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shows the state after the flip: when agree is true now, the unselected
                // icon is set and agree becomes false.
                if (agree) {
                    binding.ivLoginAgree.setImageResource(R.mipmap.ic_choice_agree);
                } else {
                    binding.ivLoginAgree.setImageResource(R.mipmap.ic_choice_agree_sel);
                }
                agree = !agree;
            }
        });
    }

    /**
     * Agreement checkbox state, reset to false in initData and flipped only by the llLoginAgree
     * listener.
     */
    private boolean agree;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false).statusBarDarkFont(true).barColor(R.color.white).init();
    }

    @Override
    public void initViewObservable() {

        // Fires after a code was sent for the chosen role. It stores the role both app-wide and in
        // this fragment, so a later reuse tap passes the same role.
        viewModel.resultStatu.observes(this, userType -> {
            // 跳转验证码登录
            AppApplication.getInstance().codePhone = "-";
            AppApplication.getInstance().userType = userType;
            this.userType = userType;
            Bundle bundle = new Bundle();
            bundle.putString("phone", binding.etPhone.getText().toString());
            bundle.putString("userType", userType);
            startContainerActivity(LoginPhoneCodeFragment.class.getCanonicalName(), bundle);
        });

        viewModel.typeEvent.observes(this, loginTypeResponse -> {
            // With two or more roles the user must choose one. Otherwise the only role is used, or
            // null when the list is null or empty, and the code is requested directly.
            if (loginTypeResponse.getType()!=null && loginTypeResponse.getType().size() > 1) {
                showSingleChoiceDialog(loginTypeResponse.getPhone(),loginTypeResponse.getType());
            }else{
                String type=null;
                if(loginTypeResponse.getType()!=null && loginTypeResponse.getType().size()>0){
                    type=loginTypeResponse.getType().get(0);
                }
                viewModel.getCode(loginTypeResponse.getPhone(),type);
            }
        });

    }

    private void showSingleChoiceDialog(String phone,List<String> types) {

        // The cast requires the list from the response to actually be an ArrayList.
        RoleListDialog roleListDialog = new RoleListDialog(getActivity(), "请选择身份", (ArrayList<String>) types);

        roleListDialog.setListener(new SelectListener() {

            @Override
            public void onSel(String tag, int position) {
                // position indexes the same types list the dialog was built from, so the role sent
                // matches the row tapped.
                viewModel.getCode(phone,types.get(position));
                roleListDialog.cancle();
            }
        });
        roleListDialog.show();
    }

}
