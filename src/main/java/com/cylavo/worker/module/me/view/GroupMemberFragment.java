/*
 * Shows one group's members as a paged list, loads further pages on demand and opens a member's
 * detail page on tap. initParam reads the group code and names from the arguments; initData sets
 * the title, builds the list and requests the first page through GroupMemberModel. Every response
 * arrives through groupMemberResponseSingleLiveEvent, whose page number decides whether the list
 * is replaced or extended, and the load-more listener reads that event's last value to request the
 * following page.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.GroupMemberAdapter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentGroupMenberBinding;
import com.cylavo.worker.module.me.vm.GroupMemberModel;

public class GroupMemberFragment extends BaseImmersionFragment<FragmentGroupMenberBinding, GroupMemberModel> {
    /**
     * Identifies the group for every getMember call, including retries and load-more.
     */
    private String groupCode;
    private String groupName;
    private String projectName;

    private GroupMemberAdapter groupMemberAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_group_menber;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GroupMemberModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(GroupMemberModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Missing keys yield null strings, which then reach the title and the member requests.
        groupCode = bundle.getString("groupCode");
        groupName = bundle.getString("groupName");
        projectName = bundle.getString("projectName");
    }

    @Override
    public void initData() {
        binding.titleView.setTitle(groupName);
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both callbacks given to the status view re-run getMember with the request as it
        // currently stands.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getMember(groupCode);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getMember(groupCode);
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        setGroupMemberAdapter();

        // First request; later pages advance from the page numbers carried by the responses.
        viewModel.getMember(groupCode);
    }

    @Override
    public void initViewObservable() {
        viewModel.groupMemberResponseSingleLiveEvent.observes(this, new Observer<GroupMemberResponse>() {
            @Override
            public void onChanged(GroupMemberResponse groupMemberResponse) {
                // Page 1 replaces the list, as after a reload; any other page, or a missing page
                // number, is appended.
                if (groupMemberResponse.getPageNum() != null && groupMemberResponse.getPageNum() == 1) {
                    groupMemberAdapter.setNewData(groupMemberResponse.getList());
                } else {
                    groupMemberAdapter.addData(groupMemberResponse.getList());
                }
                // A page shorter than Common.PAGE_SIZE is taken as the last one and stops further
                // load-more; a full page leaves load-more ready, so a final page of exactly that
                // size costs one more request before loading ends.
                if (groupMemberResponse.getList().size() < Common.PAGE_SIZE) {
                    groupMemberAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    groupMemberAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    public void setGroupMemberAdapter() {
        groupMemberAdapter = new GroupMemberAdapter(7);
        groupMemberAdapter.setGroupType(13);
        groupMemberAdapter.setAnimationEnable(true);
        groupMemberAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the member's detail page by class name, passing the principal code and
                // pageType 4.
                GroupMemberResponse.ListDTO listDTO = groupMemberAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("groupAndUserCode", listDTO.getPrincipalCode());
                bundle.putInt("pageType", 4);
                startContainerActivity("com.cylavo.worker.module.home.view.BDetailInfoFragment", bundle);
            }
        });
        binding.rv.setAdapter(groupMemberAdapter);

        groupMemberAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is the last response's page plus one. For example, after page 2
                // the request asks for page 3. Before any response with a page number has arrived,
                // nothing is loaded.
                GroupMemberResponse groupMemberResponse = viewModel.groupMemberResponseSingleLiveEvent.getValue();
                if (groupMemberResponse != null && groupMemberResponse.getPageNum() != null) {
                    viewModel.queryGroupMemberRequest.setPageNum(groupMemberResponse.getPageNum() + 1);
                    viewModel.getMember(groupCode);
                }
            }
        });
        groupMemberAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With auto load-more on, reaching the end requests the next page, but not while the
        // loaded items do not fill the screen.
        groupMemberAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text with color transform enabled, a white navigation bar, and keyboard
        // handling turned off for the bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
