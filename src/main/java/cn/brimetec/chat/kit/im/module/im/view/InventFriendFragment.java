/*
 * Shows received friend applications in a paged list and changes an application's status when it
 * is tapped. initData sets up the list and loads the first page. It also resets the stored
 * NOTIFY_FRIEND_APPLY value to 0 and clears the chat manager's unread friend request status. The
 * load-more listener asks for the page after the last one received. The response observer replaces
 * or appends rows and tells the load-more module whether to stop, while the accept event updates a
 * single row in place.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentOperateBgBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.NewFriendsResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.NewFriendsApplyAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.InventFriendModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;

import java.util.List;

public class InventFriendFragment extends BaseImmersionFragment<FragmentOperateBgBinding, InventFriendModel> {

    private NewFriendsApplyAdapter adapter;

    @Override
    public InventFriendModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(InventFriendModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_operate_bg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Both status-view click handlers simply repeat getNewFriend with the current request.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getNewFriend();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getNewFriend();
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewFriendsApplyAdapter();
        adapter.setAnimationEnable(true);
        binding.rv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is the last response's page number plus one; for example, after
                // page 2 arrives the request is set to page 3. Nothing loads when there is no
                // response or page number yet.
                NewFriendsResponse value = viewModel.newFriendsEvent.getValue();
                if (value != null && value.getPageNum() != null) {
                    viewModel.newFriendApplyRequest.setPageNum(value.getPageNum() + 1);
                    viewModel.getNewFriend();
                }
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load more is not triggered while the first page is too short to fill the list.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row position goes along with the request code, so the row can be located by
                // index when the result comes back.
                viewModel.modifyFriendStatus(adapter.getData().get(position).getRequestCode(), position);
            }
        });
        viewModel.getNewFriend();
        SPUtils.getInstance().put("NOTIFY_FRIEND_APPLY", 0);
        ChatManager.Instance().clearUnreadFriendRequestStatus();
    }

    @Override
    public void initViewObservable() {
        viewModel.newFriendsEvent.observes(this, new Observer<NewFriendsResponse>() {
            @Override
            public void onChanged(NewFriendsResponse newFriendsResponse) {
                List<NewFriendsResponse.ListDTO> list = newFriendsResponse.getList();
                // Only page 1 replaces the data. Any other page, including a response with a null
                // page number, is appended.
                if (newFriendsResponse.getPageNum() != null && newFriendsResponse.getPageNum() == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // A page with fewer items than Common.PAGE_SIZE ends paging, so onLoadMore no
                // longer fires. A full page just completes the current load and leaves load more
                // enabled.
                if (newFriendsResponse.getList().size() < Common.PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

        viewModel.acceptFriendApplyEvent.observes(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The event value is used as an adapter index. That row is set to status 12, and
                // only it is redrawn.
                adapter.getData().get(integer).setStatus(12);
                adapter.notifyItemChanged(integer);
                ToastUtils.showLong("添加成功");
            }
        });

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}
