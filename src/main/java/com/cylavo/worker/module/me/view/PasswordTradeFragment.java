/*
 * Runs the trade password flow as a chain of screens, where each step finishes or stacks a new
 * container activity that hosts this same fragment with a different argument bundle. initParam
 * reads that bundle into the mode fields, and initData uses them to choose between two layouts:
 * the SMS code and identity form, or a six-digit entry prompt. Entering the full length in the
 * password box either stacks a confirmation screen carrying the first entry or sends the matching
 * request to PasswordTradeViewModel. The observers in initViewObservable react to each view-model
 * result by opening the next screen, showing an error or leaving the flow.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentPasswordTradeSettingBindingImpl;
import com.cylavo.worker.module.me.vm.PasswordTradeViewModel;
import com.cylavo.worker.widget.PwdEditText;

public class PasswordTradeFragment extends BaseImmersionFragment<FragmentPasswordTradeSettingBindingImpl, PasswordTradeViewModel> {

    private boolean isUpdatePassword;//是否修改交易密码
    private boolean resetPassword;//重置交易密码
    private String  oldPassword;//原交易密码
    private String validateToken;//验证成功后用于重置交易密码的token
    private String prePassword;//第一次输入的密码
    /**
     * Counts down the resend delay of the SMS code button; created in initData but started only
     * when getCodeEvent fires.
     */
    private CountDownTimer timer;

    @Override
    public PasswordTradeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PasswordTradeViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Bundle.getBoolean yields false for a missing key and getString yields null, so each
        // screen turns on only the modes its caller put into the bundle.
        isUpdatePassword = bundle.getBoolean("UpdatePassword");
        resetPassword = bundle.getBoolean("resetPassword");
        oldPassword = bundle.getString("oldPassword");
        validateToken = bundle.getString("validateToken");
        // Defaults to an empty string rather than null, so the later TextUtils.isEmpty checks
        // treat the first entry screen as having no previous password.
        prePassword = bundle.getString("againPassword","");

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_password_trade_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks so onTick and onFinish never write to binding views after the view
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {
        binding.etPhone.setText("验证码将发送至 " + RegexUtils.setPhone4(AppApplication.getInstance().getPhone()));
        binding.etPhone.setEnabled(false);
        // 60000 ms in total with a tick every 1000 ms, so the button stays disabled for about a
        // minute.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnMessageCode.setEnabled(false);
                // With 59400 ms left, integer division gives 59 and the button reads "59s".
                binding.btnMessageCode.setText(String.format("%ds", millisUntilFinished / 1000));
            }
            @Override
            public void onFinish() {
                binding.btnMessageCode.setEnabled(true);
                binding.btnMessageCode.setText("重新获取");
            }
        };
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.etPhone.setText("验证码将发送至 " + RegexUtils.setPhone4(AppApplication.getInstance().getPhone()));

        binding.btnNext.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Checks the code, then the name, then the ID number, and shows a toast for the
                // first empty one; validateIdCard runs only when all three are filled.
                if(!TextUtils.isEmpty(binding.etCode.getText().toString())){
                    if(!TextUtils.isEmpty(binding.etName.getText().toString())){
                        if(!TextUtils.isEmpty(binding.etID.getText().toString())){
                            viewModel.validateIdCard(binding.etCode.getText().toString(),binding.etName.getText().toString(),binding.etID.getText().toString());
                        }else{
                            ToastUtils.showShort("请输入身份证号");
                        }
                    }else{
                        ToastUtils.showShort("请输入姓名");
                    }
                }else{
                    ToastUtils.showShort("请输入验证码");
                }
            }

        });

        binding.btnMessageCode.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The countdown does not start here; it waits for getCodeEvent, so a failed
                // request leaves the button enabled.
                viewModel.getCode(AppApplication.getInstance().getPhone());
            }

        });

        binding.titleView.setTitle(getString(R.string.password_trade_password));
        // Reset mode shows the SMS and identity form and hides the single password entry; every
        // other mode only changes the prompt above the entry box.
        if(resetPassword){
            //重置密码界面
            binding.llResetPassword.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.llOnce.setVisibility(View.GONE);
        }else {
            //支付输入密码界面
            if(!TextUtils.isEmpty(oldPassword)){
                if(!TextUtils.isEmpty(prePassword)) {
                    //再次输入支付密码
                    binding.tvTip.setText("请再次输入交易密码");
                }else{
                    binding.tvTip.setText("请设置新的交易密码，用于支付验证");
                }
            }else{
                if(!TextUtils.isEmpty(prePassword)) {
                    //再次输入支付密码
                    binding.tvTip.setText("请再次输入交易密码");
                }else{
                    // Reached only on the first screen of a change, before checkTradeEvent has
                    // supplied a verified oldPassword; only this screen shows the forgot password
                    // link.
                    if(isUpdatePassword){
                        //修改密码
                        binding.tvForgetTradePassword.setVisibility(View.VISIBLE);
                        binding.tvTip.setText("输入当前交易密码");
                    }else{
                        if(!TextUtils.isEmpty(validateToken)){
                            binding.tvTip.setText("请设置新的交易密码，用于支付验证");
                        }else{
                            binding.tvTip.setText("设置6位数字交易密码");
                        }
                    }
                }
            }
        }

        binding.tvForgetTradePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the current screen with a new one in reset mode, which starts again at
                // identity verification.
                getActivity().finish();
                Bundle bundle = new Bundle();
                bundle.putBoolean("resetPassword", true);
                startContainerActivity(PasswordTradeFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // The listener fires on every edit, but nothing happens until the box holds its
                // full length of digits.
                if(text.length() == binding.pwdEditText.getTextLength()) {
                    if(!TextUtils.isEmpty(prePassword)){
                        //再次输入支付密码
                        if(prePassword.equals(text)){
                            // On confirmation, a verified oldPassword takes priority and means a
                            // change, a validateToken means a reset, and neither means a first
                            // time setup.
                            if(!TextUtils.isEmpty(oldPassword)){
                                //修改密码
                                viewModel.updateTradePassword(oldPassword,text);
                            }else if(!TextUtils.isEmpty(validateToken)){
                                //重置密码
                                viewModel.resetTradePassword(validateToken,text);
                            }else{
                                viewModel.saveTradePassword(text);
                            }
                        }else{
                            //第二次密码，验证失败
                            binding.tvTipError.setVisibility(View.VISIBLE);
                            Animation shakeAnimation = AnimationUtils.loadAnimation(AppApplication.getInstance().getApplicationContext(),R.anim.shake);
                            binding.tvTipError.startAnimation(shakeAnimation);
                        }
                    }else{
                        // This branch handles first entries only, because prePassword is empty
                        // here.
                        if (isUpdatePassword) {
                            //输入原密码
                            viewModel.checkTradePassword(text);
                        } else {
                            //第一次输入密码，再次输入
                            Bundle bundle = new Bundle();
                            // The bundle never sets UpdatePassword, so the next screen reads it as
                            // false and treats its entry as a new password.
                            if(!TextUtils.isEmpty(oldPassword)) {
                                bundle.putString("oldPassword", oldPassword);
                            }
                            bundle.putString("againPassword", text);
                            if(!TextUtils.isEmpty(validateToken)){
                                bundle.putString("validateToken",validateToken);
                            }
                            startContainerActivity(PasswordTradeFragment.class.getCanonicalName(), bundle);
                        }
                    }
                }
            }
        });
        AppUtils.showSoftKeyBoard(getActivity(), binding.pwdEditText);
    }

    @Override
    public void initViewObservable() {

        viewModel.modifyPasswordEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isModify) {
                // Stops the countdown before clearEnd, so no further ticks touch this screen.
                if(timer !=null){
                    timer.cancel();
                }
                ToastUtils.showLong("密码修改成功！需要重新登录！");
                AppApplication.getInstance().clearEnd();
            }
        });

        viewModel.getCodeEvent.observes(this ,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Fires after getCode succeeds and disables the button for the countdown.
                timer.start();
            }
        });

        viewModel.validateIdCard.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                    // The string this event delivers becomes the validateToken of the next screen,
                    // where the new password is entered.
                    getActivity().finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("validateToken",data);
                    startContainerActivity(PasswordTradeFragment.class.getCanonicalName(), bundle);
            }
        });

        viewModel.saveTradeEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saveEvent) {
                ToastUtils.showShort("设置成功！");
                AppApplication.getInstance().backMain();
            }
        });

        viewModel.resetTradeEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saveEvent) {
                ToastUtils.showShort("交易密码设置成功！");
                AppApplication.getInstance().backMain();
            }
        });

        viewModel.updateTradeEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean updateEvent) {
                // Leaves the screen only when the value is true; false does nothing here.
                if(updateEvent) {
                    ToastUtils.showShort("交易密码修改成功！");
                    AppApplication.getInstance().backMain();
                }
            }
        });

        viewModel.checkTradeEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // An empty result counts as a wrong current password; otherwise the result becomes
                // oldPassword on the next screen.
                if (!TextUtils.isEmpty(data)) {
                    //输入验证正确的旧密码，进入设置新密码界面
                    getActivity().finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("oldPassword", data);
                    binding.tvTipError.setVisibility(View.GONE);
                    startContainerActivity(PasswordTradeFragment.class.getCanonicalName(), bundle);
                } else {
                    binding.tvTipError.setText("当前交易密码错误");
                    binding.tvTipError.setVisibility(View.VISIBLE);
                    Animation shakeAnimation = AnimationUtils.loadAnimation(AppApplication.getInstance().getApplicationContext(),R.anim.shake);
                    binding.tvTipError.startAnimation(shakeAnimation);
                }
            }
        });

    }
}
