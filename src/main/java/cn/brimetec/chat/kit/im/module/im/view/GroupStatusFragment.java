/*
 * Lists status entries for one group chat, whose code arrives in the launch bundle, with
 * pull-to-refresh and a tap that opens the friends list for the tapped entry. initParam stores the
 * code. initData wires the title, status view, refresh and adapter, then makes the first request,
 * and every reload calls viewModel.getData with that same code. Results come back through
 * statusEvent, which both fills the adapter and ends the refresh spinner.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImGroupStatusBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupStatusResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.GroupStatusAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.GroupStatusViewModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.widget.TitleView;

import java.util.List;

public class GroupStatusFragment extends BaseImmersionFragment<FragmentImGroupStatusBinding, GroupStatusViewModel> {
    private GroupStatusAdapter adapter;
    private String groupChatCode;
    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Needs a non-null bundle; a missing key leaves groupChatCode null, and that null is then
        // passed to every getData call.
        groupChatCode = bundle.getString("groupChatCode");
    }
    @Override
    public GroupStatusViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(GroupStatusViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_group_status;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle(getResources().getString(R.string.group_status));
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both status-view callbacks retry the same request for the stored group code.
        configStatuView(R.id.rv, v -> {
            viewModel.getData(groupChatCode);
        }, v -> {
            viewModel.getData(groupChatCode);
        });
        binding.swl.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.blue);
        binding.swl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner keeps running until statusEvent delivers, where the observer in
                // initViewObservable switches it off.
                viewModel.getData(groupChatCode);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GroupStatusAdapter();
        adapter.setAnimationEnable(true);
        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the friends list with type 7 and the tapped row's work chat code as
                // groupCode. The position indexes the adapter's current data, so it matches
                // whatever list setNewData last supplied.
                bundle.putInt("type", 7);
                bundle.putString("groupCode",adapter.getData().get(position).getWorkChatsCode());
                startContainerActivity(FriendsListFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.rv.setAdapter(adapter);
        // The first load starts only after the adapter is attached, so the observer always has an
        // adapter to fill.
        viewModel.getData(groupChatCode);
    }

    @Override
    public void initViewObservable() {
        viewModel.statusEvent.observes(this, new Observer<List<GroupStatusResponse>>() {
            @Override
            public void onChanged(List<GroupStatusResponse> groupStatusResponses) {
                binding.swl.setRefreshing(false);
                // Replaces the whole list on each delivery, so a refresh never appends copies of
                // earlier results.
                adapter.setNewData(groupStatusResponses);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Uses the same immersion settings as the other screens: dark status bar text, a white
        // navigation bar and keyboard handling off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)

                .init();
    }
}
