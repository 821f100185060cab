/*
 * Lists the help articles of one category, given by the "typeCode" and "title" arguments that
 * HelpListTypeFragment passes in. HelpListViewModel.getData loads the items for that code, and
 * each emission of helperListResponseSingleLiveEvent replaces the adapter's contents. Loading
 * starts at the end of initData and runs again on pull-to-refresh or from either status-view
 * listener, always with the same typeCode. Tapping an article opens WebConentFragment in a
 * container activity with that item's title and url.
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
import com.cylavo.worker.bean.respone.HelperResponse;
import com.cylavo.worker.databinding.FragmentMeHelpListBinding;
import com.cylavo.worker.module.me.adapter.HelperListAdapter;
import com.cylavo.worker.module.me.vm.HelpListViewModel;
import com.cylavo.worker.module.start.view.WebConentFragment;

import java.util.List;

public class HelpListFragment extends BaseImmersionFragment<FragmentMeHelpListBinding, HelpListViewModel> {
    private HelperListAdapter projectAdapter;
    /**
     * Screen title from the arguments; it may be null if the "title" key was not supplied.
     */
    private String title;
    /**
     * Category code sent with every getData call on this screen.
     */
    private String typeCode;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_help_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HelpListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HelpListViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Reads the two keys HelpListTypeFragment puts in its bundle; Bundle.getString returns
        // null for a key that is absent.
        typeCode = bundle.getString("typeCode");
        title = bundle.getString("title");

    }

    @Override
    public void initData() {
        // Uses the title stored by initParam, so the argument bundle must have been read before
        // this runs.
        binding.titleView.setTitle(title);

        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // Both status-view listeners reload the same category.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData(typeCode);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData(typeCode);

            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        projectAdapter = new HelperListAdapter();
        projectAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(projectAdapter);
        projectAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Title and url are read from the adapter's current data at the tapped position
                // and passed under the keys "title" and "url".
                Bundle bundle = new Bundle();
                bundle.putString("title", projectAdapter.getData().get(position).getTitle());
                bundle.putString("url", projectAdapter.getData().get(position).getUrl());
                startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);

            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is hidden immediately instead of waiting for the data; the
                // reload continues without a visible indicator.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.getData(typeCode);

            }
        });

        // First load for this category.
        viewModel.getData(typeCode);
    }

    @Override
    public void initViewObservable() {
        // setNewData replaces the whole list on each emission, so a refresh never appends
        // duplicate rows.
        viewModel.helperListResponseSingleLiveEvent.observes(this, new Observer<List<HelperResponse>>() {
            @Override
            public void onChanged(@Nullable List<HelperResponse> projectListResponses) {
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
