package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImSystemMessageBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.SystemMessageResponse;
import cn.brimetec.chat.kit.im.module.im.vm.SystemMessageViewModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The system messages that the server holds for the user, newest first, a page at a time; unread
 * ones carry a red dot. Once the first page has come, all of them are marked read on the server.
 */
public class SystemMessageFragment extends BaseImmersionFragment<FragmentImSystemMessageBinding, SystemMessageViewModel> {
    private SystemMessageAdapter adapter;
    private SwipeRefreshLayout swl;

    static class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {
        SystemMessageAdapter() {
            super(R.layout.im_item_system_mesage);
        }

        @Override
        protected void convert(BaseViewHolder helper, SystemMessageResponse.ListDTO item) {
            helper.setText(R.id.tvTitle, item.getTitle());
            helper.setText(R.id.contentTextView, item.getContent());
            helper.setText(R.id.tvSystemTime, item.getCreateTime());
            helper.setGone(R.id.redDotView, item.getReadStatus() != 0);
        }
    }

    @Override
    public SystemMessageViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SystemMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_system_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        TitleView titleView = binding.getRoot().findViewById(R.id.titleView);
        titleView.setTitle("系统通知");
        titleView.setOnLeftClickListener(() -> getActivity().finish());
        swl = binding.getRoot().findViewById(R.id.swl);
        configStatuView(R.id.swl, v -> refresh(), v -> refresh());
        swl.setOnRefreshListener(this::refresh);
        RecyclerView rv = binding.getRoot().findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SystemMessageAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.systemMessageRequest.setPageNum(viewModel.systemMessageRequest.getPageNum() + 1);
            viewModel.getData();
        });
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        rv.setAdapter(adapter);
        viewModel.getData();
    }

    private void refresh() {
        viewModel.systemMessageRequest.setPageNum(1);
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        viewModel.messagEvent.observes(this, new Observer<SystemMessageResponse>() {
            @Override
            public void onChanged(SystemMessageResponse response) {
                swl.setRefreshing(false);
                boolean first = viewModel.systemMessageRequest.getPageNum() == 1;
                if (response == null) {
                    if (first) {
                        adapter.setNewData(null);
                    }
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    return;
                }
                if (first) {
                    adapter.setNewData(response.getList());
                    viewModel.editRead();
                } else {
                    adapter.addData(response.getList());
                }
                if (response.getList().size() < Common.PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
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
