/*
 * Hosts the fragment_video layout with a fragment-scoped VideoViewModel from the app factory, and
 * sets up no data, listeners or observers of its own.
 */
package com.cylavo.worker.module.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentProjectTypeBinding;
import com.cylavo.worker.module.home.vm.VideoViewModel;

public class VideoShowFragment extends BaseImmersionFragment<FragmentProjectTypeBinding, VideoViewModel> {
    @Override
    public VideoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(VideoViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video;
    }

    /**
     * Left empty because there is nothing to load or wire at this step.
     */
    @Override
    public void initData() {
    }

    @Override
    public int initVariableId() {
        // Binds the view model into the layout under its viewModel variable.
        return BR.viewModel;
    }
}
