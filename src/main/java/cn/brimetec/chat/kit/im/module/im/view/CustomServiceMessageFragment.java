/*
 * Shows a pull-to-refresh list of conversations from CustonServiceMessageViewModel, with a back
 * button and a search entry. initData builds the RecyclerView and wires the listeners.
 * initViewObservable then feeds the adapter from three sources: app-wide status notifications, the
 * view model's conversation list, and user info changes that redraw only the rows on screen. Those
 * observers and onResume use the adapter and layout manager created in initData, so they expect
 * initData to have run first.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotificationViewModel;
import cn.brimetec.chat.kit.databinding.FragmentImCustonServiceMessageBinding;
import cn.brimetec.chat.kit.im.module.im.adapter.CustomServiceMessageAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.CustonServiceMessageViewModel;
import cn.brimetec.chat.kit.im.module.im.vm.ImTabGroupViewModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UserInfo;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;

import java.util.List;

public class CustomServiceMessageFragment extends BaseImmersionFragment<FragmentImCustonServiceMessageBinding, CustonServiceMessageViewModel> {
    private CustomServiceMessageAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Override
    public void onResume() {
        super.onResume();
        // Sets the static flag held on ImTabGroupViewModel to true while this screen is resumed,
        // and onPause sets it back to false, so the two assignments must stay paired.
        ImTabGroupViewModel.isOnPause=true;
        // Covers the case where the adapter has not been created yet; otherwise a full rebind
        // redraws every row when the screen comes back.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ImTabGroupViewModel.isOnPause=false;
    }

    @Override
    public CustonServiceMessageViewModel initViewModel() {
        // The application-scoped factory builds the view model, and the provider keyed on this
        // fragment keeps one instance across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(CustonServiceMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_im_custon_service_message;
    }

    @Override
    public int initVariableId() {
        return cn.brimetec.chat.kit.BR.viewModel;
    }

    @Override
    public void initData() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.yellow);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of waiting for the reload; the new list
                // arrives later through conversationListLiveData.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.getConversationInfo();
            }
        });
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.layoutllSearch.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Passes 11 under searchType to the search fragment, which opens in a container
                // activity.
                bundle.putInt("searchType",11);
                startContainerActivity(ImSearchFragment.class.getCanonicalName(),bundle);
            }
        });
        // Both status-view callbacks registered on the swipe layout reload the conversation list
        // the same way.
        configStatuView(R.id.swipeRefreshLayout, v -> {
            viewModel.getConversationInfo();
        }, v -> {
            viewModel.getConversationInfo();
        });
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        adapter = new CustomServiceMessageAdapter(getActivity());
        // Right after attaching, change animations are switched off. This lets
        // notifyDataSetChanged and notifyItemRangeChanged redraw rows without the default
        // cross-fade, and the cast assumes the default item animator.
        binding.rv.setAdapter(adapter);
        ((SimpleItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initViewObservable() {
        StatusNotificationViewModel statusNotificationViewModel = WfcUIKit.getAppScopeViewModel(StatusNotificationViewModel.class);
        statusNotificationViewModel.statusNotificationLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                adapter.updateStatusNotification(statusNotificationViewModel.getNotificationItems());
            }
        });
        viewModel.conversationListLiveData.observe(this, new Observer<List<ConversationInfo>>() {
            @Override
            public void onChanged(@Nullable List<ConversationInfo> conversationInfoList) {
                // A null or empty list does not clear the adapter: it fires the empty event
                // instead, so rows shown before stay in the adapter.
                if (conversationInfoList != null && conversationInfoList.size() > 0) {
                    adapter.setNewData(conversationInfoList);
                } else {
                    viewModel.getUC().getEmptyEvent().call();
                }
            }
        });
        // Obtained without the app factory, through the default provider scoped to this fragment.
        UserViewModel userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.userInfoLiveData().observe(this, new Observer<List<UserInfo>>() {
            @Override
            public void onChanged(@Nullable List<UserInfo> userInfos) {
                // Only rows now on screen are rebound. With first 3 and last 7, the range starts
                // at 3 and covers 7 - 3 + 1 = 5 items.
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                adapter.notifyItemRangeChanged(first, last - first + 1);
            }
        });
    }


    @Override
    public void initImmersionBar() {
        // Enables the status bar colour transform, turns keyboard handling off, and sets dark
        // status bar text and a white navigation bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)

                .init();
    }

}
