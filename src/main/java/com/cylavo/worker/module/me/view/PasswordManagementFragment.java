/*
 * Sets or changes the login password, with the layout chosen by the "type" argument. Type 1 shows
 * the set layout: an SMS code plus a new password, sent through setPasswordSms. Any other type
 * shows the modify layout: old password plus the new one twice, sent through verify. The SMS
 * button calls getCode, and each getCodeEvent starts a 60-second countdown that keeps the button
 * disabled. A modifyPasswordEvent stops the countdown, shows a toast and calls
 * AppApplication.clearEnd(). The timer is also cancelled in onDestroyView, so its callbacks stop
 * touching the binding once the view is gone.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentPasswordManagementSettingBinding;
import com.cylavo.worker.module.me.vm.PasswordManagementViewModel;
import com.cylavo.worker.module.start.view.LoginPasswordResetFragment;

public class PasswordManagementFragment extends BaseImmersionFragment<FragmentPasswordManagementSettingBinding, PasswordManagementViewModel> {

    /**
     * Built in initData and started only by getCodeEvent. It is cancelled on success and in
     * onDestroyView.
     */
    private CountDownTimer timer;
    /**
     * 1 selects the set-password layout and flow; every other value, including 0, selects modify.
     */
    private int type;

    @Override
    public PasswordManagementViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PasswordManagementViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Bundle.getInt returns 0 when "type" is missing, which leads to the modify layout.
        type = bundle.getInt("type");
    }

    @Override
    public void initData() {
        // The masked phone number is shown in a disabled field, so it is display-only.
        binding.etPhone.setText("验证码将发送至 " + RegexUtils.setPhone4(AppApplication.getInstance().getPhone()));
        binding.etPhone.setEnabled(false);
        // Runs 60 000 ms with a 1 000 ms tick. The label shows whole seconds left by integer
        // division, e.g. 42 500 ms remaining shows "42s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                binding.btnMessageCode.setEnabled(false);
                binding.btnMessageCode.setText(String.format("%ds", l / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables the button with a resend label once the countdown ends.
                binding.btnMessageCode.setEnabled(true);
                binding.btnMessageCode.setText("重新获取");
            }
        };


        binding.titleView.setTitle(getString(R.string.set_password));
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        if (type == 1) {
            binding.llSetPassword.setVisibility(View.VISIBLE);
            binding.llModifyPassword.setVisibility(View.GONE);
            binding.etPhone.setText("验证码将发送至 " + RegexUtils.setPhone4(AppApplication.getInstance().getPhone()));

        } else {
            binding.llSetPassword.setVisibility(View.GONE);
            binding.llModifyPassword.setVisibility(View.VISIBLE);

        }

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The set flow sends the new password with the SMS code. The modify flow passes
                // all three fields to viewModel.verify as entered.
                if (type == 1) {

                    viewModel.setPasswordSms(binding.etPassword.getText().toString(), binding.etCode.getText().toString());
                } else {
                    String oldPassword = binding.etPassword0.getText().toString();
                    String newPassword = binding.etPassword1.getText().toString();
                    String newPassword2 = binding.etPassword2.getText().toString();

                    viewModel.verify(oldPassword, newPassword, newPassword2);

                }
            }
        });

        RxUtils.clicks(binding.tvForgetPassword, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The reset screen receives the stored phone number rather than anything typed
                // here.
                bundle.putString("phone", AppApplication.getInstance().getPhone());
                startContainerActivity(LoginPasswordResetFragment.class.getCanonicalName(), bundle);

            }
        });
        binding.btnMessageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is only disabled once getCodeEvent starts the timer, so taps before
                // that event each issue a request.
                viewModel.getCode(AppApplication.getInstance().getPhone(), binding.etCode.toString());
            }
        });




        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The eye toggle is hidden while the password field is empty, because there is
                // nothing to reveal.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.ivPasswordEye.setVisibility(View.INVISIBLE);

                } else {
                    binding.ivPasswordEye.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.ivPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact visible-password input type counts as shown. Any other value,
                // including the field's initial type, is treated as hidden, so the first tap
                // reveals the text.
                if ((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == binding.etPassword.getInputType()) {//0x91
                    //隐藏密码
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 129 0x81
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivPasswordEye.setImageResource(R.mipmap.ic_password_no);
                } else {
                    //显示密码
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivPasswordEye.setImageResource(R.mipmap.ic_password_yes);
                }
                // Puts the cursor back at the end of the text after the input type and
                // transformation change.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_password_management_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Any emission is treated as success; the Boolean value is not checked. The toast tells
        // the user to log in again before clearEnd() is called.
        viewModel.modifyPasswordEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (timer != null) {
                    timer.cancel();
                }
                ToastUtils.showLong("密码修改成功！需要重新登录！");
                AppApplication.getInstance().clearEnd();
            }
        });
        viewModel.getCodeEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Starts the countdown only after the view model reports that the code request
                // went through.
                timer.start();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks before the view and binding are torn down by super.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
}
