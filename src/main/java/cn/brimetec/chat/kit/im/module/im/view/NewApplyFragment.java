/*
 * Lists incoming friend applications page by page and lets the user act on each one. initData sets
 * up the title, the retry callbacks, an adapter with automatic load-more and an item click that
 * sends the row's request code to the view model, then asks for the first page and clears the
 * stored unread count. The view model's newFriendApplyRequest carries the page number. Responses
 * arrive on newFriendsEvent and either replace or extend the list, while acceptFriendApplyEvent
 * returns the clicked position so only that row is updated.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImNewApplyBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.NewFriendsResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.NewFriendsApplyAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.NewApplyModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;

import java.util.List;

public class NewApplyFragment extends BaseImmersionFragment<FragmentImNewApplyBinding, NewApplyModel> {
    private NewFriendsApplyAdapter adapter;

    @Override
    public NewApplyModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(NewApplyModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_im_new_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("新的申请");
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both the error and the empty-state callbacks re-run the same request with whatever page
        // number it currently holds.
        configStatuView(R.id.rv, v -> viewModel.getNewFriend(),
                v -> viewModel.getNewFriend());

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewFriendsApplyAdapter();
        adapter.setAnimationEnable(true);
        binding.rv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page comes from the last delivered response. If page 2 was shown, page
                // 3 is requested. Nothing is requested while no response or no page number is
                // available.
                NewFriendsResponse data = viewModel.newFriendsEvent.getValue();
                if (data != null && data.getPageNum() != null) {
                    viewModel.newFriendApplyRequest.setPageNum(data.getPageNum() + 1);
                    viewModel.getNewFriend();
                }
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire when the first page is too short to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                NewFriendsResponse.ListDTO listDTO = adapter.getData().get(position);
                // The position is sent along so the acceptance result can find the row to update.
                viewModel.modifyFriendStatus(listDTO.getRequestCode(), position);
            }
        });
        viewModel.getNewFriend();
        // Resets the stored friend-apply count and the chat SDK's unread friend-request flag as
        // soon as the screen opens.
        SPUtils.getInstance().put("NOTIFY_FRIEND_APPLY", 0);
        ChatManager.Instance().clearUnreadFriendRequestStatus();

    }

    @Override
    public void initViewObservable() {
        viewModel.newFriendsEvent.observes(this, new Observer<NewFriendsResponse>() {
            @Override
            public void onChanged(NewFriendsResponse data) {
                List<NewFriendsResponse.ListDTO> list = data.getList();
                // Page 1 replaces the list, so a reload drops older pages. Any other page is
                // appended after the rows already shown.
                if (data.getPageNum() != null && data.getPageNum() == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // A page with fewer items than Common.PAGE_SIZE is treated as the last one, and
                // loadMoreEnd stops further requests. A full page calls loadMoreComplete, so
                // reaching the end again triggers onLoadMore for the next page.
                if (data.getList().size() < Common.PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
        viewModel.acceptFriendApplyEvent.observes(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer pos) {
                // The row is changed in place instead of reloading the list. Its status is set to
                // 12 and only that item is rebound.
                NewFriendsResponse.ListDTO listDTO = adapter.getData().get(pos);
                listDTO.setStatus(12);
                adapter.notifyItemChanged(pos);
                ToastUtils.showLong("添加成功");
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status-bar icons and a white navigation bar on this screen.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}
