/*
 * Confirmation screen that shows the front and back card images from the AuthInfo passed under
 * "authInfo". initParam must store that object before initData loads its two image URLs. The back
 * arrow finishes the activity, and the next button asks AppApplication to go back to the main
 * screen. It reuses the fragment_staff_id_certification1 layout with a plain BaseViewModel, which
 * takes no part in the screen's logic.
 */
package com.cylavo.worker.module.start.view.staff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.databinding.FragmentStaffIdCertification1Binding;

public class RoleStaffIdCertificationSuccessFragment extends BaseImmersionFragment<FragmentStaffIdCertification1Binding, BaseViewModel> {

    private AuthInfo authInfo;


    @Override
    public void initParam(Bundle bundle) {
        // The base class handles the arguments first; only then is the AuthInfo read from the same
        // bundle.
        super.initParam(bundle);
        authInfo= (AuthInfo) bundle.getSerializable("authInfo");

    }

    @Override
    public void initData() {
        binding.titleView.setTitle("认证成功");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is left to the application object here, whereas the back arrow only
                // finishes this activity.
                AppApplication.getInstance().backMain();
            }
        });

        // Front image goes to ivPositive and back image to ivObverse; both URLs come from the same
        // AuthInfo.
        GlideUtils.load(authInfo.getFrontImageUrl(),binding.ivPositive);
        GlideUtils.load(authInfo.getBackImageUrl(),binding.ivObverse);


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

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_staff_id_certification1;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
