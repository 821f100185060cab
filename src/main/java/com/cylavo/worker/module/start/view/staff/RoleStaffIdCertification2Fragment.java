/*
 * Shows the identity-card details held in an AuthInfo passed in under the "authInfo" key and lets
 * the user confirm them. initParam stores that object, and initData fills the text views from it
 * and wires the next button to the view model's applyToken. initViewObservable waits for the view
 * model's success event to move on. On that event the same AuthInfo is handed to
 * RoleStaffIdCertificationSuccessFragment and this screen's activity is finished.
 */
package com.cylavo.worker.module.start.view.staff;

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
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.databinding.FragmentStaffIdCertification2Binding;
import com.cylavo.worker.module.start.vm.staff.RoleStaffIdCertification2ViewModel;

public class RoleStaffIdCertification2Fragment extends BaseImmersionFragment<FragmentStaffIdCertification2Binding, RoleStaffIdCertification2ViewModel> {

    /**
     * Set in initParam and then read without null checks throughout initData and the success
     * observer, so initParam must have run before either of them.
     */
    private AuthInfo authInfo;

    @Override
    public RoleStaffIdCertification2ViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(RoleStaffIdCertification2ViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {

        authInfo= (AuthInfo) bundle.getSerializable("authInfo");

    }

    @Override
    public void initData() {


        binding.titleView.setTitle("实人认证");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        binding.tvName.setText(authInfo.getName());
        binding.tvAddress.setText(authInfo.getAddress());
        // Birth is read as digits starting yyyyMMdd, so "19900512" becomes 1990年05月12日. A null or
        // shorter string leaves the birthday view as laid out, and any characters past the eighth
        // are dropped.
        if (authInfo.getBirth()!=null&&authInfo.getBirth().length()>=8){
            binding.tvBothirday.setText(authInfo.getBirth().substring(0,4)+"年"+authInfo.getBirth().substring(4,6)+"月"+authInfo.getBirth().substring(6,8)+"日");
        }
        binding.tvEffectiveTime.setText(authInfo.getIdCardExpiredAtStr());
        // Only the codes "11" and "12" set a gender label; any other value leaves the view
        // untouched. Calling equals on the literal keeps a null sex from throwing.
        if ("11".equals(authInfo.getSex())){
            binding.tvGender.setText("男");
        }else if ("12".equals(authInfo.getSex())){
            binding.tvGender.setText("女");
        }

        binding.tvIdCard.setText(authInfo.getNumber());
        binding.tvNationality.setText(authInfo.getNationality());


        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sends the request; moving to the next screen happens in the success
                // observer.
                viewModel.applyToken(authInfo);
            }
        });

    }

    @Override
    public void initViewObservable() {

        // The Boolean value is ignored, so any emission moves on. Finishing afterwards keeps the
        // back key from returning to this already confirmed screen.
        viewModel.success.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("authInfo",authInfo);
                startContainerActivity(RoleStaffIdCertificationSuccessFragment.class.getCanonicalName(),bundle);
                getActivity().finish();
            }
        });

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
        return R.layout.fragment_staff_id_certification2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
