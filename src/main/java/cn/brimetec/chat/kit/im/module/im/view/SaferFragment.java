/*
 * Shows a paged list in a RecyclerView, with a back button, a status page, pull-to-refresh and
 * automatic load-more, each of which fetches through SaferViewModel.getData(). The view model's
 * programEvent LiveData holds the latest page response. Before a next-page fetch, that response's
 * page number is advanced in place. The observer in initViewObservable compares each delivered
 * list with Common.PAGE_SIZE to tell the adapter's load-more module whether more pages remain.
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
import cn.brimetec.chat.kit.databinding.FragmentSaferListBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.im.module.im.adapter.GroupSaferListAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.SaferViewModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;

public class SaferFragment extends BaseImmersionFragment<FragmentSaferListBinding, SaferViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_safer_list;
    }

    @Override
    public SaferViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the shared AppViewModelFactory
        // from the host activity's Application, so getActivity() must be non-null when this runs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SaferViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private GroupSaferListAdapter groupSaferListAdapter;

    @Override
    public void initData() {
        binding.titleView.setTitle("项目安全员");

        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        //状态页
        configStatuView(R.id.rv, v -> viewModel.getData(), v -> viewModel.getData());

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupSaferListAdapter = new GroupSaferListAdapter();
        // 设置列表动画
        groupSaferListAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(groupSaferListAdapter);

        groupSaferListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Next page: reads the last delivered response, and only when it carries a page
                // number does it increment that number on the same object held by programEvent and
                // fetch again. For example, pageNum 2 becomes 3 before getData() is called. With
                // no response yet, or a null page number, nothing is requested.
                ProgramRespone program = viewModel.programEvent.getValue();
                if(program!=null && program.getPageNum()!=null){
                    viewModel.programEvent.getValue().setPageNum(program.getPageNum()+ 1);
                    viewModel.getData();
                }
            }
        });
        // With auto load-more on, reaching the list end fires onLoadMore without a tap. With
        // not-full-page loading off, it is not fired when the first page is too short to fill the
        // screen.
        groupSaferListAdapter.getLoadMoreModule().setAutoLoadMore(true); //设置自动加载更多
        groupSaferListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        initCLoadMore();

        // 刷新设置颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        // Pull-to-refresh hides the spinner at once, rather than waiting for the response, then
        // requests data again through getData().
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //加载网络数据
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.getData();

            }
        });
    }

    @Override
    public void initViewObservable() {
        //事件监听
        viewModel.programEvent.observes(this, new Observer<ProgramRespone>() {
            // Decides the load-more state from each delivered page. A list shorter than
            // Common.PAGE_SIZE counts as the last page, and loadMoreEnd(true) ends loading with
            // the end view hidden. A full page calls loadMoreComplete(), so reaching the bottom
            // can fetch the next one. If the page size were 20, then 20 items keep loading open
            // and 7 close it.
            @Override
            public void onChanged(ProgramRespone program) {
                program.getList();

                //请求网络成功回调
                if (program.getPageNum() != null) {
                    int pageNo = program.getPageNum();
                }

                //控制 加载更多组件
                if (program.getList().size() < Common.PAGE_SIZE) { // 如果没有更多数据了,
                    //true:是否隐藏 结束View
                    groupSaferListAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else { // 不是最后一页
                    groupSaferListAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initCLoadMore() {
        groupSaferListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ProgramRespone program = viewModel.programEvent.getValue();

            }
        });
        groupSaferListAdapter.getLoadMoreModule().setAutoLoadMore(true); //设置自动加载更多
        groupSaferListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and a white navigation bar, with ImmersionBar's keyboard handling
        // turned off.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }
}
