/*
 * Password settings screen with a login-password row and a trade-password row. The login row's
 * label and target come from the synchronous viewModel.getUserPassword(). Tapping it opens
 * PasswordManagementFragment with type 2 when a password exists and type 1 otherwise. The trade
 * row depends on the asynchronous getMoneyTradePassword() request, whose Boolean result on
 * moneyTradePasswordEvent sets the label and binds the click. A set password opens
 * PasswordTradeFragment in update mode. An unset one first checks the user's auth status and may
 * route to FPVerify. The status-view retries repeat only the trade-password request.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentMeSettingPasswordBinding;
import com.cylavo.worker.module.me.vm.PasswordViewModel;
import com.cylavo.worker.utils.FPVerify;

/**
 * 密码管理
 */
public class PasswordFragment extends BaseImmersionFragment<FragmentMeSettingPasswordBinding, PasswordViewModel> {


    @Override
    public PasswordViewModel initViewModel() {
        // Scoped to this fragment through the application-wide factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PasswordViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("密码管理");
        // Only the trade-password state is fetched remotely, so both status-view actions re-run
        // just that request.
        configStatuView(R.id.rlBg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getMoneyTradePassword();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getMoneyTradePassword();
            }
        });



        // Until moneyTradePasswordEvent fires, this fragment has bound no click action to
        // rlMoneyPassword.
        viewModel.getMoneyTradePassword();

        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("密码管理");

        // The login-password row text is refreshed in onResume and the click reads the current
        // state each time. PasswordManagementFragment reads "type": 1 shows the set
        // layout and any other value shows the modify layout.
        if (viewModel.getUserPassword()) {
            binding.tvSmsPassword.setText("修改登录密码");
            RxUtils.clicks(binding.rlPassword, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Evaluated at tap time, e.g. after a password is first set and the user comes
                    // back, the same listener sends 2 instead of 1.
                    bundle.putInt("type", viewModel.getUserPassword() ? 2 : 1);
                    startContainerActivity(PasswordManagementFragment.class.getCanonicalName(), bundle);
                }
            });
        } else {
            RxUtils.clicks(binding.rlPassword, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", viewModel.getUserPassword() ? 2 : 1);
                    startContainerActivity(PasswordManagementFragment.class.getCanonicalName(), bundle);
                }
            });

            binding.tvSmsPassword.setText("设置登录密码");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again when returning from PasswordManagementFragment, so a password set there flips
        // the label without reloading.
        binding.tvSmsPassword.setText(viewModel.getUserPassword() ? "修改登录密码" : "设置登录密码");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Each emission relabels the trade row and binds a new click action matching the reported
        // state: true means a trade password exists.
        viewModel.moneyTradePasswordEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (aBoolean) {
                    binding.tvMoneyPassword.setText("修改交易密码");
                    RxUtils.clicks(binding.rlMoneyPassword, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // true makes PasswordTradeFragment treat the request as changing an
                            // existing trade password.
                            bundle.putBoolean("UpdatePassword", true);
                            startContainerActivity(PasswordTradeFragment.class.getCanonicalName(), bundle);
                        }
                    });

                } else {

                    binding.tvMoneyPassword.setText("设置交易密码");
                    RxUtils.clicks(binding.rlMoneyPassword, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // When the stored user info is not a CUserInfo, tapping does nothing.
                            // An auth status of 10 blocks setting the password and offers
                            // verification in a dialog. Any other status opens
                            // PasswordTradeFragment with UpdatePassword false.
                            if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                                CUserInfo cUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                                if (cUserInfo.getAuthStatus() == 10) {
                                    TipDialog tipDialog = new TipDialog(getActivity());
                                    tipDialog.comfirmDialog("去认证", "您未通过实人认证，请先认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The dialog is closed before FPVerify is started with
                                            // this fragment as its host.
                                            tipDialog.cancle();
                                            FPVerify.start(PasswordFragment.this);
                                        }
                                    });
                                    tipDialog.show();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("UpdatePassword", false);
                                    startContainerActivity(PasswordTradeFragment.class.getCanonicalName(), bundle);
                                }
                            }
                        }
                    });
                }


            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text and a white navigation bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }


}
