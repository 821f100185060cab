/*
 * Shows the first step of changing the bound phone number: it displays the account phone in masked
 * form, lets the user request a code and checks a six-character code before moving on. initData
 * wires the title bar, the buttons and a 60-second CountDownTimer into the shared timer field.
 * initViewObservable starts that timer when the view model's codeEvent fires. On checkResultEvent
 * it cancels the timer, opens BindPhoneReset2Fragment and finishes this activity. The timer must
 * exist before either event arrives, and onDestroyView cancels it so ticks stop touching the
 * binding once the view is gone.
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

import androidx.lifecycle.Observer;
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
import com.cylavo.worker.databinding.FragmentBindPhoneResetBinding;
import com.cylavo.worker.module.me.vm.BindPhoneResetViewModel;

public class BindPhoneResetFragment extends BaseImmersionFragment<FragmentBindPhoneResetBinding, BindPhoneResetViewModel> {
    /**
     * Created in initData and used by both event observers and by onDestroyView. It is null until
     * initData runs, which is why onDestroyView checks it.
     */
    private CountDownTimer timer;

    @Override
    public BindPhoneResetViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to this fragment gives each fragment instance its own BindPhoneResetViewModel,
        // built through the app-wide factory.
        return ViewModelProviders.of(BindPhoneResetFragment.this, factory).get(BindPhoneResetViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bind_phone_reset;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
    }

    @Override
    public void initData() {
        //使用TitleView
        binding.titleView.setTitle("修改绑定手机号");
        // The field shows a sentence with the phone passed through RegexUtils.setPhone4 rather
        // than an editable number, and it is disabled so the user cannot type over it.
        binding.etPhone.setText("验证码将发送至 " + RegexUtils.setPhone4(AppApplication.getInstance().getPhone()));
        binding.etPhone.setEnabled(false);
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        //手机号
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                // The phone sent is the one held by AppApplication, not the field's text, because
                // the field holds the surrounding sentence.
                viewModel.getCode(AppApplication.getInstance().getPhone());
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.etCode.getText().toString();
                // Only emptiness and a length of six are tested here. For example, "12ab56" passes
                // and goes to the view model, while a five-character entry shows the six-digit
                // toast.
                if (!TextUtils.isEmpty(code) && code.length() == 6) {
                    viewModel.checkCode(code);
                } else {
                    ToastUtils.showShort("验证码要求6位数字");
                }
            }
        });
        // Counts 60000 ms in 1000 ms steps. The button stays disabled while counting and is
        // re-enabled with a retry label when the count ends.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                //设置不可点击
                binding.btnMessageCode.setEnabled(false);
                // Integer division truncates the remaining milliseconds, so 59999 ms left shows
                // "59s" and 1500 ms left shows "1s".
                binding.btnMessageCode.setText(String.format("%ds", l / 1000));
            }

            @Override
            public void onFinish() {
                binding.btnMessageCode.setEnabled(true);
                binding.btnMessageCode.setText("重新获取");
            }
        };
    }

    @Override
    public void initViewObservable() {
        viewModel.codeEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // The Boolean payload is not read, so any codeEvent value starts the countdown.
                timer.start();
            }
        });
        viewModel.checkResultEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean notify) {
                // Cancelling first stops further ticks from reaching this view before the activity
                // finishes.
                timer.cancel();
                // The next step is opened before this activity finishes, so Back from the next
                // step does not return to this one.
                startContainerActivity(BindPhoneReset2Fragment.class.getCanonicalName());
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            // Without this, the timer would keep calling onTick and onFinish on the binding after
            // the view is destroyed.
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true) // 状态栏字体颜色， false->白色，true->黑色
                .navigationBarColor(R.color.white)
                .init();
    }
}
