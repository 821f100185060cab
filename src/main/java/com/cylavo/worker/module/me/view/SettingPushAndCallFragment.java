/*
 * Drives a settings screen with one switch that controls either push notifications or a global
 * mute, chosen by the integer passed under "type": 6 selects push, 7 selects mute. initData sets
 * the title and label, connects the switch to the view model, then requests the system
 * configuration. The observers in initViewObservable set the switch from the loaded config and
 * from the push or call results the view model posts.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.SystemConfigResponse;
import com.cylavo.worker.databinding.FragmentMeSettingPushAndCallBinding;
import com.cylavo.worker.module.me.vm.SettingPushAndCallViewModel;

public class SettingPushAndCallFragment extends BaseImmersionFragment<FragmentMeSettingPushAndCallBinding, SettingPushAndCallViewModel> {
    /**
     * Read once from the arguments. Any value other than 6 or 7 leaves the title unset, and the
     * switch then neither saves changes nor shows the loaded config.
     */
    private int type;
    @Override
    public void initParam(Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent, which falls into that inert case.
        type = bundle.getInt("type");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_push_and_call;
    }

    @Override
    public SettingPushAndCallViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SettingPushAndCallViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.systemConfigResponseSingleLiveEvent.observes(this, new Observer<SystemConfigResponse>() {
            @Override
            public void onChanged(SystemConfigResponse systemConfigResponse) {
                // The switch is on only when the matching config field equals 11. For example,
                // getIsPush() of 11 on a type 6 screen checks it, and any other value unchecks it.
                if(type==6){
                    binding.sw.setChecked(systemConfigResponse.getIsPush()==11);
                }else if(type==7){
                    binding.sw.setChecked(systemConfigResponse.getIsMute()==11);
                }
            }
        });
        // callEvent and pushEvent both drive the same switch, so the screen shows whichever result
        // the view model posted last.
        viewModel.callEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                binding.sw.setChecked(s);
            }
        });
        viewModel.pushEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                binding.sw.setChecked(s);
            }
        });
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        if(type==6){
            binding.titleView.setTitle("推送设置");
            binding.tvTip.setText("推送通知");
        }else if(type==7){
            binding.titleView.setTitle("对讲设置");
            binding.tvTip.setText("全局静音");
        }
        // Each toggle sends the new state straight to the view model. The fragment keeps no local
        // copy of the setting.
        binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(type==6){
                    viewModel.setPush(isChecked);
                }else if(type==7){
                    viewModel.setCall(isChecked);
                }
            }
        });
        // The reply comes back through systemConfigResponseSingleLiveEvent, whose observer sets
        // the switch from it.
        viewModel.getSystemConfig();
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
