/*
 * Verifies an SMS login code for a phone number and routes the user according to the result. The
 * code box calls the view model's verifyCode once it is full. A resend countdown is kept across
 * visits through a send timestamp stored on the application object (codeTimer, in milliseconds,
 * with 0 meaning none). The view model's events lead to the main screen, to role selection or to
 * staff info, and each one clears or finishes this screen. The send timestamp is set on each fresh
 * countdown and on each resend, and cleared once a verify result arrives.
 */
package com.cylavo.worker.module.start.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentLoginPhoneCodeBinding;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;
import com.cylavo.worker.module.start.vm.LoginPhoneCodeViewModel;
import com.cylavo.worker.widget.PwdEditText;

import java.util.ArrayList;

public class LoginPhoneCodeFragment extends BaseImmersionFragment<FragmentLoginPhoneCodeBinding, LoginPhoneCodeViewModel> {

    private String phone;
    /**
     * Replaced by a new instance on every resend, so only the current one is referenced and
     * cancelled.
     */
    private CountDownTimer timer;
    private String userType;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_phone_code;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginPhoneCodeViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(LoginPhoneCodeViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        phone=bundle.getString("phone");
        // Also stores the phone on the application object, where other screens can read it.
        AppApplication.getInstance().codePhone=phone;
        userType=bundle.getString("userType");
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        binding.tvLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startContainerActivity(LoginPasswordFragment.class.getCanonicalName());
                getActivity().finish();
            }
        });
        binding.pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String str) {
                // Verification starts only when the entered length equals the box's full length,
                // so partial input never reaches the view model.
                if (str.length() == binding.pwdEditText.getTextLength()) {
                    viewModel.verifyCode(str,phone,userType);

                }

            }
        });
        binding.tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getCode(phone);
            }
        });
        // Resume a still running 60s countdown from the last code request, otherwise start a new one
        long timerRemain=AppApplication.getInstance().codeTimer;
        final long countDownSeconds;
        if (timerRemain > 0){
            KLog.d(TAG,"System.currentTimeMillis()::" + System.currentTimeMillis());
            KLog.d(TAG,"System.currentTimeMillis()::" + AppApplication.getInstance().codeTimer);
            // Seconds left from the stored send time. E.g. sent 25000 ms ago gives (60000 - 25000)
            // / 1000 = 35; sent 70000 ms ago gives -10, which restarts at 60; an overrun under one
            // second truncates to 0, so the timer finishes almost at once.
            long remainDate = (60 * 1000 - (System.currentTimeMillis() - AppApplication.getInstance().codeTimer))/1000;
            KLog.d(TAG,"remainDate::" + remainDate);
            if (remainDate < 0){
                AppApplication.getInstance().codeTimer = System.currentTimeMillis();
                countDownSeconds = 60;
            }else {
                countDownSeconds = remainDate;
            }
        }else {
            // With no stored send time, now is recorded as the send time and a full 60 seconds is
            // run; no code is requested here.
            AppApplication.getInstance().codeTimer = System.currentTimeMillis();
            countDownSeconds = 60;
        }
        timer = newTimer(countDownSeconds);
        binding.tvPhoneTip.setText(RegexUtils.setPhone4(phone));
        timer.start();
        AppUtils.showSoftKeyBoard(getActivity(),binding.pwdEditText);
    }

    private CountDownTimer newTimer(long countDownSeconds) {
        // Ticks every second over the given span, showing the whole seconds left; the resend link
        // stays disabled and gray until onFinish turns it blue and enables it.
        return new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvRepeat.setEnabled(false);
                binding.tvRepeat.setTextColor(getResources().getColor(R.color.gray));
                binding.tvRepeat.setText(String.format("重新发送%ds",millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                binding.tvRepeat.setTextColor(getResources().getColor(R.color.blue));
                binding.tvRepeat.setEnabled(true);
                binding.tvRepeat.setText("重新获取");
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled after the fragment is destroyed so pending ticks stop updating the resend
        // link.
        if (timer!=null){
            timer.cancel();
        }

    }

    @Override
    public void initViewObservable() {
        viewModel.resultStatu.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Clears the stored send time on any verify result, so the next visit starts a new
                // countdown.
                AppApplication.getInstance().codeTimer = 0;
                dismissDialog();
                // True means a registered user: the open activities are cleared and the main
                // screen starts. False opens role selection with the phone and finishes this
                // screen.
                if (aBoolean){
                    ToastUtils.showShort("登录成功!");
                    AppApplication.getInstance().clearActivity();
                    startActivity(MainActivity2.class);
                }else {
                    ToastUtils.showLong("手机号还没注册，请选择角色");
                    Bundle bundle=new Bundle();
                    bundle.putString("phone",phone);
                    startContainerActivity(RoleSelectionFragment.class.getCanonicalName(),bundle);
                    getActivity().finish();
                }
            }
        });
        viewModel.codeEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A new code was sent: stamp the send time and run a full 60 s countdown.
                AppApplication.getInstance().codeTimer = System.currentTimeMillis();
                // The old timer is cancelled before it is replaced, so two countdowns never write
                // to the same link.
                timer.cancel();
                timer = newTimer(60);
                timer.start();
            }
        });
        viewModel.goCUserinfoEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Bundle bundle=new Bundle();
                // A numeric string is passed on as ROLE_C, e.g. "2" gives 2. Text that does not
                // parse, or an empty string, opens staff info with no arguments.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        int type=Integer.parseInt(s);
                        bundle.putInt("ROLE_C", type);
                        startContainerActivity(RoleStaffInfoFragment.class.getCanonicalName(),bundle);
                        getActivity().finish();
                    }catch (Exception e){
                        startContainerActivity(RoleStaffInfoFragment.class.getCanonicalName());
                        getActivity().finish();
                    }
                } else {
                    startContainerActivity(RoleStaffInfoFragment.class.getCanonicalName());
                    getActivity().finish();
                }
            }
        });
        viewModel.noRegiestEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Finishes this screen and opens role selection carrying only the phone.
                getActivity().finish();
                Bundle bundle=new Bundle();
                bundle.putString("phone",phone);
                startContainerActivity(RoleSelectionFragment.class.getCanonicalName(),bundle);
            }
        });
        viewModel.noRegiestTypeEvent.observes(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> strings) {
                getActivity().finish();
                Bundle bundle=new Bundle();
                bundle.putString("phone",phone);
                // Same route as the unregistered case, plus a true flag and the list of types from
                // the event.
                bundle.putBoolean("flag",true);
                bundle.putStringArrayList("types",strings);
                startContainerActivity(RoleSelectionFragment.class.getCanonicalName(),bundle);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Content fits the system windows, with white bars, dark status-bar text and keyboard
        // handling off.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false).statusBarDarkFont(true).barColor(R.color.white).init();
    }
}
