/*
 * Shows how the user can become certified as a project manager or, once certified, which way was
 * used. On start it asks the view model for the certification state. The response arrives on
 * certificateAuthResponseSingleLiveEvent and decides which panel is visible and what the two
 * condition lines say. The handle-certificate row opens an upload screen under request code 110,
 * and onActivityResult reloads the state when that request code returns.
 */
package com.cylavo.worker.module.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.CertificateAuthResponse;
import com.cylavo.worker.databinding.FragmentCertificationProjectManagerWayBindingImpl;
import com.cylavo.worker.module.me.vm.ProjectManagerCeritificateWayViewModel;

public class ProjectManagerCeritificateWayFragment extends BaseImmersionFragment<FragmentCertificationProjectManagerWayBindingImpl, ProjectManagerCeritificateWayViewModel> {


    @Override
    public ProjectManagerCeritificateWayViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ProjectManagerCeritificateWayViewModel.class);

    }

    @Override
    public void initData() {

        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("项目经理认证");


        RxUtils.clicks(binding.llHandleCert, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The last response is passed as a Parcelable under "CertificateAuthResponse" when
                // one exists; before the first response arrives, the upload screen opens with no
                // extras.
                if (viewModel.certificateAuthResponseSingleLiveEvent.getValue() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CertificateAuthResponse", viewModel.certificateAuthResponseSingleLiveEvent.getValue());
                    // Request code 110 must match the check in onActivityResult, or the state is
                    // not reloaded after the upload screen closes.
                    ProjectManagerCeritificateWayFragment.this.startContainerActivityResult(UpdateStartWorkCeritificateFragment.class.getCanonicalName(), 110, bundle);

                } else {
                    ProjectManagerCeritificateWayFragment.this.startContainerActivityResult(UpdateStartWorkCeritificateFragment.class.getCanonicalName(), 110);
                }
            }
        });

        RxUtils.clicks(binding.llSystemCert, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Initial load; the observer registered in initViewObservable renders the result.
        viewModel.getHandleCertification();


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, so the state reloads whether the upload screen returns
        // a result or is cancelled.
        if (requestCode == 110) {
            viewModel.getHandleCertification();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.certificateAuthResponseSingleLiveEvent.observes(this, new Observer<CertificateAuthResponse>() {
            @Override
            public void onChanged(CertificateAuthResponse response) {


                // A project-manager value of 11 shows the success panel, and the auth type then
                // picks the layout. Type 11 shows the first way with the front and back images,
                // type 12 shows the second way without images, and any other type changes nothing.
                if (response.getProjectManager() == 11) {
                    //已认证
                    if (response.getManagerAuthType() == 11) {
                        binding.flWay.setVisibility(View.GONE);
                        binding.flSuccess.setVisibility(View.VISIBLE);
                        binding.llSuccessWay1.setVisibility(View.VISIBLE);

                        GlideUtils.load(response.getImageFront(), binding.idFont);
                        GlideUtils.load(response.getImageBack(), binding.idFont2);

                    } else if (response.getManagerAuthType() == 12) {
                        binding.flWay.setVisibility(View.GONE);
                        binding.flSuccess.setVisibility(View.VISIBLE);
                        binding.llSuccessWay2.setVisibility(View.VISIBLE);

                    }
                } else {

                    // Otherwise the status text decides the suffix on the first condition. The
                    // literal is the receiver, so a null status does not throw and falls through
                    // to the plain text.
                    if ("12".equals(response.getStatus())) {
                        binding.tvBookOrder1.setText("条件一：上传项目中标通知书进行认证(认证中)");
                    } else if ("11".equals(response.getStatus())) {
                        binding.tvBookOrder1.setText("条件一：上传项目中标通知书进行认证(已认证)");
                    } else {
                        binding.tvBookOrder1.setText("条件一：上传项目中标通知书进行认证");
                    }


                    // Only when the worker-count condition is unmet does the line become
                    // clickable, opening WhiteListPFragment.
                    if (response.getManagerAuthWhiteReach()) {
                        binding.tvWhiteOrder1.setText("条件二：我的工人人数达到30人以上(已达到条件)");
                    } else {
                        binding.tvWhiteOrder1.setText("条件二：我的工人人数达到30人以上,去添加》");

                        binding.tvWhiteOrder1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startContainerActivity(WhiteListPFragment.class.getCanonicalName());
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Same bar setup as the other screens: dark status-bar icons, white navigation bar and no
        // keyboard handling by the bar library.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_certification_project_manager_way;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
