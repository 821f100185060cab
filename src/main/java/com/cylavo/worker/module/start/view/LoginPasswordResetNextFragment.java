/*
 * Second step of password recovery: it shows a fixed title and takes two password fields, passing
 * both strings unchanged to the view model's submit. The view model's result event then closes the
 * hosting activity. The fragment does no checking of its own on the two entries. Tapping the
 * title's back button also just finishes the activity.
 */
package com.cylavo.worker.module.start.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentLoginResetPasswordNextBinding;
import com.cylavo.worker.module.start.vm.LoginPasswordResetNextViewModel;

public class LoginPasswordResetNextFragment extends BaseImmersionFragment<FragmentLoginResetPasswordNextBinding, LoginPasswordResetNextViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_reset_password_next;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginPasswordResetNextViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        // The factory is taken from the application, so the view model is scoped to this fragment
        // and built by the app's shared factory.
        return ViewModelProviders.of(this,factory).get(LoginPasswordResetNextViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("找回登录密码");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both entries are sent as raw text, even when empty.
                viewModel.submit(binding.etPassword1.getText().toString(),binding.etPassword2.getText().toString());
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.result.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any result event closes the activity, whatever Boolean it carries.
                getActivity().finish();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Same bar setup as the first reset step: dark status-bar text, a white navigation bar and
        // keyboard handling off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
