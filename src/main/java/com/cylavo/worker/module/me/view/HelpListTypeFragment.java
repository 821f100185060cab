/*
 * Shows the list of help categories under the title "常见问题", loaded by
 * HelpListTypeViewModel.getData, which takes no arguments. Each emission of
 * helperListResponseSingleLiveEvent replaces the adapter's contents. Tapping a category opens
 * HelpListFragment in a container activity, passing the item's assist type code as "typeCode" and
 * its name as "title", the two keys that fragment reads in initParam. The list loads at the end of
 * initData and reloads on pull-to-refresh or from either status-view listener.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.HelperListResponse;
import com.cylavo.worker.databinding.FragmentMeHelpListTypeBinding;
import com.cylavo.worker.module.me.adapter.HelperListTypeAdapter;
import com.cylavo.worker.module.me.vm.HelpListTypeViewModel;

import java.util.List;

public class HelpListTypeFragment extends BaseImmersionFragment<FragmentMeHelpListTypeBinding, HelpListTypeViewModel> {
    /**
     * Holds the categories; its data is read by position when an item is tapped.
     */
    private HelperListTypeAdapter projectAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_help_list_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HelpListTypeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HelpListTypeViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("常见问题");

        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // Both status-view listeners simply reload the category list.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData();

            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        projectAdapter = new HelperListTypeAdapter();
        projectAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(projectAdapter);
        projectAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // These key names must match the ones HelpListFragment.initParam reads, or the
                // next screen gets null for the code and the title.
                bundle.putString("typeCode", projectAdapter.getData().get(position).getAssistTypeCode());
                bundle.putString("title", projectAdapter.getData().get(position).getName());
                startContainerActivity(HelpListFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden right away, not when the new data arrives.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.getData();

            }
        });

        // First load of the categories when the screen opens.
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        viewModel.helperListResponseSingleLiveEvent.observes(this, new Observer<List<HelperListResponse>>() {
            @Override
            public void onChanged(@Nullable List<HelperListResponse> projectListResponses) {
                // The whole adapter list is replaced, so a repeated load shows each category once.
                projectAdapter.setNewData(projectListResponses);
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
}
