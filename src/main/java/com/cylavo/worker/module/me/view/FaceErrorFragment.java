/*
 * Shows a face-entry failure screen with two texts taken from the arguments, and either button
 * closes its activity. The "type" argument decides whether the next button also posts 206 on the
 * RxBus after calling finish().
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.databinding.FragmentFaceErrorBinding;

/**
 * Describe:人脸录入失败
 */
public class FaceErrorFragment extends BaseImmersionFragment<FragmentFaceErrorBinding, BaseViewModel> {
    private String desc;//提示文字
    private String tip;//提示文字
    /**
     * A value of 1 makes the next button post the bus event. Any other value, including the
     * default 0 when the key is missing, only finishes the activity.
     */
    private int type;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // The bundle is used without a null check, so the arguments must be present; a missing
        // string key gives null text.
        desc = bundle.getString("desc");
        tip = bundle.getString("tip");
        type = bundle.getInt("type");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_face_error;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    public void initData() {
        RxUtils.clicks(binding.ivCancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        RxUtils.clicks(binding.btnNext2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(type == 1){
                    getActivity().finish();
                    // finish() only requests closing, so this post still runs within the same
                    // click.
                    RxBus.getDefault().post(206);
                }else{
                    getActivity().finish();
                }

            }
        });
        binding.tvDesc.setText(desc);
        binding.tvTip.setText(tip);
    }


}
