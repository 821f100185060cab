/*
 * Resets a forgotten login password on a single screen: the user enters a phone number, requests
 * an SMS code, enters the code and a new password, and submits them to the view model. The phone
 * field drives whether the code button is enabled. The view model's result event starts a
 * 60-second countdown that locks the code button. Its reset event stops the countdown and closes
 * the activity. The one CountDownTimer is shared by initData, which creates it, the observers,
 * which start and cancel it, and onDestroyView, which cancels it.
 */
package com.cylavo.worker.module.start.view;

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
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentLoginResetPasswordBinding;
import com.cylavo.worker.module.start.vm.LoginPasswordResetViewModel;

public class LoginPasswordResetFragment extends BaseImmersionFragment<FragmentLoginResetPasswordBinding, LoginPasswordResetViewModel> {

    /**
     * Phone number and title read from the argument bundle; either may be null, and initData falls
     * back for both.
     */
    private String phone;
    private String title;
    /**
     * Created in initData but started only when the view model reports that a code was sent.
     */
    private CountDownTimer timer;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_reset_password;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginPasswordResetViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(LoginPasswordResetViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Reads the bundle directly, so the arguments must not be null.
        phone=bundle.getString("phone");
        title=bundle.getString("title");
    }

    @Override
    public void initData() {
        // An empty or missing title falls back to the default reset-password title.
        if (!TextUtils.isEmpty(title)){
            binding.titleView.setTitle(title);
        }else {
            binding.titleView.setTitle("重置登录密码");
        }
        // A passed-in phone is shown read-only; with no phone the user types one and the watcher
        // below enables the button.
        if (!TextUtils.isEmpty(phone)){
            binding.etPhone.setText(phone);
            binding.etPhone.setEnabled(false);
            // The text is set before the phone watcher is attached, so that watcher never sees the
            // prefilled value and the button has to be enabled here by hand.
            if (RegexUtils.isMobileExact(phone)){
                binding.btnMessageCode.setEnabled(true);
            }
        }
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checked on every keystroke, so the code button is enabled only while the
                // whole field is an exact mobile number.
                if (RegexUtils.isMobileExact(s)){
                    binding.btnMessageCode.setEnabled(true);
                } else {
                    binding.btnMessageCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnMessageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getCode(binding.etPhone.getText().toString());
            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The eye icon is hidden while the password is empty, because there is nothing to
                // reveal.
                if (TextUtils.isEmpty(s)){
                    binding.ivPasswordEye.setVisibility(View.INVISIBLE);
                }else {
                    binding.ivPasswordEye.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Switches between plain and masked password, changing both the input type and the
        // transformation method and swapping the icon to match.
        binding.ivPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text class with visible password variation, or text class with hidden password variation
                if ((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == binding.etPassword.getInputType()) {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivPasswordEye.setImageResource(R.mipmap.ic_password_no);
                } else {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivPasswordEye.setImageResource(R.mipmap.ic_password_yes);
                }
                // Puts the cursor back at the end of the text after the input type changes, so
                // typing continues where it left off.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order (phone format, then a non-empty code, then password rules)
                // and stop at the first failure with its own toast; the code is checked only for
                // being empty.
                if (!RegexUtils.isMobileExact(binding.etPhone.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }else if (TextUtils.isEmpty(binding.etCode.getText().toString())){
                    ToastUtils.showShort("验证码要求是6位");
                    return;
                }else if (!RegexUtils.isPassword(binding.etPassword.getText().toString())) {
                    ToastUtils.showShort(R.string.password_tip);
                    return;
                }else {
                    viewModel.resetPassword(binding.etPhone.getText().toString(),binding.etCode.getText().toString(),binding.etPassword.getText().toString());
                }
            }
        });
        // Runs 60 seconds in one-second ticks; each tick shows whole seconds left, e.g. 42500 ms
        // remaining shows "42s".
        timer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long l) {
                binding.btnMessageCode.setEnabled(false);
                binding.btnMessageCode.setText(String.format("%ds",l/1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is enabled again with a retry label,
                // whatever the phone field now holds.
                binding.btnMessageCode.setEnabled(true);
                binding.btnMessageCode.setText("重新获取");
            }
        };
    }

    @Override
    public void initViewObservable() {
        viewModel.result.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each code-sent event restarts the same timer instance from the full 60 seconds.
                timer.start();
            }
        });
        viewModel.reset.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The countdown is cancelled before the activity closes, so no tick touches the
                // button afterwards.
                timer.cancel();
                ToastUtils.showShort("重置密码成功！");
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled with the view so its ticks stop writing to the binding of a
        // destroyed view.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text, a white navigation bar and the library's keyboard handling turned
        // off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
