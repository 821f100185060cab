/*
 * Shows three publish options, and each one opens RecruitmentFragment in a container activity with
 * its own integer "type" in the Bundle. Before any option opens, checkCompanySuccess decides
 * whether the user may go on. If it fails, showConfire offers a dialog that leads to
 * CompanyInfoFragment, filled from the BUserInfo that the check stored in the shared field.
 */
package com.cylavo.worker.module.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentPublishBinding;
import com.cylavo.worker.module.start.view.manager.CompanyInfoFragment;

public class PublishFragment extends BaseImmersionFragment<FragmentPublishBinding, BaseViewModel> {

    /**
     * Written only by checkCompanySuccess when the application's user info is a BUserInfo, and
     * read later by the dialog's confirm handler; it stays null until such a cast has happened.
     */
    private BUserInfo bUserInfo;

    @Override
    public void initData() {
        String str = getString(R.string.select_publish_type);
        binding.titleView.setTitle(str);
        // The back arrow finishes the whole hosting activity, not just this fragment.
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.rlClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three option handlers differ only in the value put under "type": 100 here,
                // 200 and 300 below.
                if(checkCompanySuccess()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 100);
                    startContainerActivity(RecruitmentFragment.class.getCanonicalName(), bundle);
                }else{
                    showConfire();
                }
            }
        });
        binding.rlWorker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkCompanySuccess()){
                Bundle bundle = new Bundle();
                bundle.putInt("type", 200);
                startContainerActivity(RecruitmentFragment.class.getCanonicalName(), bundle);
                }else{
                    showConfire();
                }
            }
        });
        binding.rlManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkCompanySuccess()){
                Bundle bundle = new Bundle();
                bundle.putInt("type", 300);
                startContainerActivity(RecruitmentFragment.class.getCanonicalName(), bundle);
                }else{
                    showConfire();
                }
            }
        });
    }

    /**
     * Project managers get true at once, before bUserInfo is touched. Any other user passes only
     * when the user info is a BUserInfo whose business licence status is exactly "11". A null
     * status, any other string or user info of another type gives false.
     */
    public boolean checkCompanySuccess(){
        if(UserUtils.isProjectManager()){
            // 项目经理不需要验证营业执照
            return true;
        }
        Object object= AppApplication.getInstance().getUserInfo();
        if (object instanceof BUserInfo && null!=object) {
            bUserInfo = (BUserInfo) object;
            String status= bUserInfo.getBizLicenseStatus();
            if("11".equals(status)){
                return true;
            }
        }
        return false;
    }

    public void showConfire() {
        final TipDialog tipDialog = new TipDialog(getActivity());
        String message = "您的公司尚未通过营业执照认证，请先认证。";
        // The confirm listener closes the dialog first and then opens company verification with
        // isCreate set to true.
        tipDialog.comfirmDialog(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancle();
                Bundle bundle = new Bundle();
                // The name, company, avatar and status are added only when a BUserInfo was stored,
                // so without one the target gets just isCreate.
                if (bUserInfo != null) {
                    bundle.putString("username", bUserInfo.getNickname());
                    bundle.putString("company", bUserInfo.getCompany());
                    bundle.putString("url", bUserInfo.getAvatar());
                    bundle.putString("status", bUserInfo.getBizLicenseStatus());
                }
                bundle.putBoolean("isCreate", true);
                startContainerActivity(CompanyInfoFragment.class.getCanonicalName(), bundle);
            }
        }, false);
        tipDialog.setCancleText("取消");
        tipDialog.setConfirmText("去认证");
        tipDialog.show();
    }

    @Override
    public void initImmersionBar() {
        // Sets dark status-bar text and a white navigation bar, and leaves keyboard handling out
        // of the bar setup.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true).navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_publish;
    }

    @Override
    public int initVariableId() {
        // Binds the base view model to the layout's viewModel variable.
        return BR.viewModel;
    }
}
