/*
 * Opens the push-and-call settings layout and view model under another screen name. Its only input
 * is the integer "type" argument, and its initData sets up nothing.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentMeSettingPushAndCallBinding;
import com.cylavo.worker.module.me.vm.SettingPushAndCallViewModel;

public class SettingBlackListFragment extends BaseImmersionFragment<FragmentMeSettingPushAndCallBinding, SettingPushAndCallViewModel> {
    private int type;
    @Override
    public void initParam(Bundle bundle) {
        // getInt returns 0 when "type" is absent, but a null bundle would throw.
        type = bundle.getInt("type");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_push_and_call;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingPushAndCallViewModel initViewModel() {
        // Builds a view model scoped to this fragment through the shared application factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SettingPushAndCallViewModel.class);
    }
    @Override
    public void initData() {
    }
}
