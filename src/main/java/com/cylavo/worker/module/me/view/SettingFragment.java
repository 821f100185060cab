/*
 * Shows the settings page: a back button, a logout button and rows that each open another page in
 * the container activity. Logout runs as a chain: the confirm tap posts "StopAlarm" on
 * LiveEventBus and calls viewModel.loginOut. The view model then emits loginoutEvent, and the
 * observer in initViewObservable calls clearEnd on the application. The push and call rows open
 * the same fragment and tell it apart only by the "type" argument.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.dialog.BottomSheetDialog;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentMeSettingBinding;
import com.cylavo.worker.module.me.vm.SettingViewModel;

public class SettingFragment extends BaseImmersionFragment<FragmentMeSettingBinding, SettingViewModel> {

    @Override
    public SettingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SettingViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("设置");
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout needs a second confirmation in a bottom sheet, and the work runs only
                // from the sheet's own click listener.
                BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posted before loginOut so that any "StopAlarm" subscriber can stop its
                        // alarm before the session is torn down.
                        LiveEventBus.get("StopAlarm").post("StopAlarm");
                        viewModel.loginOut();
                    }
                });
                dialog.show();

            }
        });

        binding.rlAccountSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(AccountSetingFragment.class.getCanonicalName());
            }
        });
        binding.rlKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(KeepLiveSetingFragment.class.getCanonicalName());
            }
        });
        binding.rlPushSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 6 selects the push-settings mode of the shared fragment.
                bundle.putInt("type", 6);
                startContainerActivity(SettingPushAndCallFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.rlCallSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 7 selects the call-settings mode of the same fragment opened by the push
                // row.
                bundle.putInt("type", 7);
                startContainerActivity(SettingPushAndCallFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.rlHardwareEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(HardwardEquipmentFragment.class.getCanonicalName());
            }
        });

        binding.rlBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(BlackListFragment.class.getCanonicalName());
            }
        });

        binding.rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(AboutFragment.class.getCanonicalName());
            }
        });

        binding.rlServiceHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(HelpListTypeFragment.class.getCanonicalName());
            }
        });

    }


    @Override
    public void initViewObservable() {
        // Application cleanup runs only after the view model signals that logout has finished, not
        // straight from the click.
        viewModel.loginoutEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                AppApplication.getInstance().clearEnd();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // The same status and navigation bar styling as the other settings pages: dark icons,
        // white navigation bar, no keyboard resize.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
