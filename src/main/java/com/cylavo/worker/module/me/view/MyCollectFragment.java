/*
 * Builds the collections screen: two MyCollectPagerFragment pages, created with 100 and 200, are
 * placed in a FragmentAdapter and bound to the layout's pager views, and back finishes the host
 * activity.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.databinding.FragmentMyCollectBinding;
import com.cylavo.worker.module.me.adapter.FragmentAdapter;

import java.util.ArrayList;

/**
 * 我的收藏.
 */
public class MyCollectFragment extends BaseImmersionFragment<FragmentMyCollectBinding, BaseViewModel> {

    private FragmentAdapter fragmentAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_collect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // Each page gets its own constant; what it selects is decided inside
        // MyCollectPagerFragment.
        MyCollectPagerFragment myCollectPagerFragment1 = new MyCollectPagerFragment(100);
        MyCollectPagerFragment myCollectPagerFragment2 = new MyCollectPagerFragment(200);
        ArrayList<Fragment> mFragments2 = new ArrayList<>();
        mFragments2.add(myCollectPagerFragment1);
        mFragments2.add(myCollectPagerFragment2);
        // The child fragment manager makes the pages' lifecycle follow this fragment.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments2);
        binding.vp.setAdapter(fragmentAdapter);
        binding.tl.setupWithViewPager(binding.vp);
    }
}
