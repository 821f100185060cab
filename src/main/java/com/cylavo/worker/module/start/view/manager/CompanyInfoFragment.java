/*
 * Shows the signed-in user's company, nickname, avatar and business-license state, and sends the
 * user on to other screens. onResume refreshes the cached user data, draws what it holds and
 * requests the license. The licenseEvent observer then writes the new status into the shared
 * status field and the saved user info, and getData redraws the certification section from that
 * field. Coming back from UpdateLicenseFragment with the matching code changes the bottom button
 * and asks for the license again after a short delay.
 */
package com.cylavo.worker.module.start.view.manager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.wildfirechat.remote.ChatManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.BizLicenseResponse;
import com.cylavo.worker.databinding.FragmentCompanyInfoBinding;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.view.UpdateLicenseFragment;
import com.cylavo.worker.module.start.vm.manager.CompanyInfoViewModel;

public class CompanyInfoFragment extends BaseImmersionFragment<FragmentCompanyInfoBinding, CompanyInfoViewModel> {

    /**
     * Used both as the request code when opening UpdateLicenseFragment and as the result code
     * onActivityResult expects back, so a result counts only when both equal 123.
     */
    public final static int UPDATE_LICENSE = 123;
    /**
     * Decides what btnToCompany does: true opens RoleManagerInfoFragment in a container, false
     * hands result 100 back to the calling activity.
     */
    private boolean isCreate;
    /**
     * Last known license status as a string, null until set. onResume sets it from cached user
     * data and licenseEvent overwrites it; only getData reads it.
     */
    private String status;

    @Override
    public CompanyInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CompanyInfoViewModel.class);
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // A missing key in the bundle yields false.
        isCreate = savedInstanceState.getBoolean("isCreate");
    }

    @Override
    public void initData() {

        binding.titleView.setTitle("公司信息");

        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.btnToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppApplication.getInstance().clearActivity();
                startActivity(MainActivity2.class);
            }
        });
        binding.btnToMain2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppApplication.getInstance().clearActivity();
                startActivity(MainActivity2.class);
            }
        });
        binding.btnToCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCreate) {
                    startContainerActivity(RoleManagerInfoFragment.class.getCanonicalName());
                } else {
                    Intent intent = new Intent();
                    // The caller receives result code 100 with an empty intent, and this activity
                    // closes.
                    getActivity().setResult(100, intent);
                    getActivity().finish();
                }
            }
        });
        binding.btnToCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // The company name is passed only when cached user data exists; otherwise the
                // extra is null.
                bundle.putString("company", viewModel.getBUserData() != null ? viewModel.getBUserData().getCompany() : null);
                startContainerActivityResult(UpdateLicenseFragment.class.getCanonicalName(), UPDATE_LICENSE, bundle);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_company_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh must run before the getBUserData reads below, so the name, nickname, avatar
        // and starting status come from the latest stored user.
        viewModel.updataBUserData();
        if (viewModel.getBUserData() != null) {
            status = viewModel.getBUserData().getBizLicenseStatus();
            binding.tvCompanyName.setText(viewModel.getBUserData().getCompany());
            binding.tvUsername.setText(viewModel.getBUserData().getNickname());
            GlideUtils.loadCircle(binding.ivAvatar, viewModel.getBUserData().getAvatar(), R.mipmap.ic_avatar);
        }
        // The license reply arrives through licenseEvent. Calling getData right after draws from
        // the cached status, so the section is filled before that reply comes.
        viewModel.getLicence();
        getData();
    }

    public void getData() {
        // Only "12" and "11" get their own layouts. Null or any other value falls to the last
        // branch, which changes only the badge colours and hides llProcess; text and llItem stay
        // as they were.
        if ("12".equals(status)) {
            binding.tvCertificationStatu.setText("认证中");
            binding.tvCertificationStatu.setBackgroundResource(R.drawable.shape_bg_blue_low_corners);
            binding.tvCertificationStatu.setTextColor(Color.parseColor("#0A63FE"));
            binding.llProcess.setVisibility(View.VISIBLE);
            binding.llItem.setVisibility(View.GONE);
            binding.btnToCompany.setVisibility(View.VISIBLE);
            binding.btnToMain2.setVisibility(View.VISIBLE);
            binding.tvTip.setText("已提交认证，请等待审核");
            binding.ivBusinessLicense.setEnabled(false);
        } else if ("11".equals(status)) {
            binding.tvCertificationStatu.setText("已认证");
            binding.tvCertificationStatu.setBackgroundResource(R.drawable.shape_bg_blue_low_corners);
            binding.tvCertificationStatu.setTextColor(Color.parseColor("#0A63FE"));
            binding.tvTip.setText("已上传营业执照");
            binding.llItem.setVisibility(View.GONE);
            binding.llProcess.setVisibility(View.GONE);
            binding.ivBusinessLicense.setEnabled(true);
        } else {
            binding.tvCertificationStatu.setBackgroundResource(R.drawable.shape_button_gray);
            binding.tvCertificationStatu.setTextColor(Color.parseColor("#AEADAD"));
            binding.llProcess.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.licenseEvent.observes(this, new Observer<BizLicenseResponse>() {
            @Override
            public void onChanged(BizLicenseResponse data) {
                GlideUtils.load(data.getImage(), binding.ivBusinessLicense, R.mipmap.ic_business_license);
                // Concatenation turns the status into a string so getData can compare it with "11"
                // and "12"; for example, a status of 12 becomes "12".
                status = data.getStatus() + "";
                Object object = AppApplication.getInstance().getUserInfo();
                //保存用户信息
                if (object instanceof BUserInfo) {
                    ((BUserInfo) object).setBizLicenseStatus(status);
                    AppApplication.getInstance().saveUserInfo("11", object);
                }
                getData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must be UPDATE_LICENSE; any other result, including a cancel, leaves the
        // screen unchanged.
        if (requestCode == UPDATE_LICENSE && resultCode == UPDATE_LICENSE) {

            binding.btnToMain2.setVisibility(View.VISIBLE);
            binding.llItem.setVisibility(View.GONE);
            // Replaces the listener set in initData. After a license update, btnToMain2 calls
            // backMain instead of clearing activities and starting MainActivity2.
            binding.btnToMain2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppApplication.getInstance().backMain();
                }
            });

            // The license is fetched again 500 ms later on the chat SDK's main handler, not at
            // once.
            ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getLicence();
                }
            }, 500);

        }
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
