/*
 * Lets the user change the account's bound phone number with an SMS code. The get-code button is
 * enabled only while the phone field holds a valid mobile number. Tapping it asks the view model
 * for a code, and the code event starts a 60-second countdown on the button. "Next" sends the
 * phone and code once both pass local checks. On success the countdown stops, the application
 * stores the new number and the screen closes.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentBindPhoneReset2BindingImpl;
import com.cylavo.worker.module.me.vm.BindPhoneReset2ViewModel;

/**
 * 个人信息修改绑定手机
 */
public class BindPhoneReset2Fragment extends BaseImmersionFragment<FragmentBindPhoneReset2BindingImpl, BindPhoneReset2ViewModel> {
    /**
     * The countdown is created in initData, and the code-event handler starts it, so it must exist
     * before that event arrives.
     */
    private CountDownTimer timer;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bind_phone_reset2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BindPhoneReset2ViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BindPhoneReset2ViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("修改绑定手机号");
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
                // Re-checked on every edit, so the get-code button follows whether the current
                // text is an exact mobile number.
                if (RegexUtils.isMobileExact(s)) {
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
            public void onClick(View v) {
                viewModel.getCode(binding.etPhone.getText().toString());
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString();
                String code = binding.etCode.getText().toString();
                // The phone is checked first, so an invalid number shows only the phone-format
                // message, even when the code is also wrong.
                if (RegexUtils.isMobileExact(phone)) {
                    // The code must be exactly 6 characters; it is not checked for being digits.
                    if (TextUtils.isEmpty(code) || code.length() != 6) {
                        ToastUtils.showShort(R.string.msm_code_format);
                    } else {
                        viewModel.resetPhone(phone, code);
                    }
                } else {
                    ToastUtils.showShort(R.string.phone_format);
                }

            }
        });
        // Runs for 60 seconds and ticks once per second, keeping the button disabled and showing
        // the seconds left.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnMessageCode.setEnabled(false);
                // Integer division drops the fraction, so 59500 ms remaining shows as "59s".
                binding.btnMessageCode.setText(String.format("%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Once the countdown ends, the button is enabled again for another request.
                binding.btnMessageCode.setEnabled(true);
                binding.btnMessageCode.setText("重新获取");
            }
        };
    }

    @Override
    public void initViewObservable() {
        viewModel.codeEvent.observes(this, aBoolean -> {
            timer.start();
        });

        viewModel.reset.observes(this, phone -> {
            // The countdown is stopped before the screen closes, so it no longer updates the
            // button.
            timer.cancel();
            AppApplication.getInstance().setPhone(phone);
            ToastUtils.showShort("手机号码修改成功！");
            getActivity().finish();
        });
    }

    @Override
    public void onDestroyView() {
        // The timer's callbacks write to the binding's views, so it is cancelled before the view
        // is torn down. The null check covers a view destroyed before initData created the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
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
}
