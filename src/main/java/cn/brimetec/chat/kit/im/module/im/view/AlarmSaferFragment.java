/*
 * Displays safety alarm data in two lists: devices in a single-column list, and alerted people in
 * a five-column grid that pages in more as the user scrolls. Loading is chained.
 * viewModel.getAlarmData publishes to alarmSafeListResponseSingleLiveEvent, whose observer fills
 * the device list and then calls getWhiteData, which publishes a page of people to
 * saferPersonEvent. The people observer replaces the grid on page 1 and appends on later pages,
 * with saferWhiteRequest's page number as the shared state. Alarm and cancel messages from
 * LiveEventBus, the pull-to-refresh gesture and the first initData call all restart the chain.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentAlarmSafeBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.AlarmSafeListResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.AlarmSafeDeviceAdapter;
import cn.brimetec.chat.kit.im.module.im.adapter.AlarmSafePersonAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.AlarmSaferModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.wildfirechat.message.AlarmSaferCancelMessageContent;
import cn.wildfirechat.message.AlarmSaferMessageContent;
import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.widget.TitleViewTopic;

import java.util.List;

public class AlarmSaferFragment extends BaseImmersionFragment<FragmentAlarmSafeBinding, AlarmSaferModel> {


    /**
     * 设备
     */
    AlarmSafeDeviceAdapter alarmSafeDeviceAdapter;

    /**
     * 人员
     */
    AlarmSafePersonAdapter alarmSafePersonAdapter;

    @Override
    public AlarmSaferModel initViewModel() {
        // The ViewModel is built by AppViewModelFactory and scoped to this fragment through
        // ViewModelProviders.of(this, ...).
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AlarmSaferModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_alarm_safe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.title.setTitle("安全警报信息");
        binding.title.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {


            @Override
            public void onTitleLeftClick() {
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        LiveEventBus.get("AlarmSaferMessageContent", AlarmSaferMessageContent.class).observe(this, new Observer<AlarmSaferMessageContent>() {
            @Override
            public void onChanged(AlarmSaferMessageContent alarmSaferMessageContent) {
                KLog.e("MessageViewModel", "--------------::" + "AlarmSaferMessageContent" + "::");
                // alarmUsers is emptied at once, and the reload is posted with a 1000 ms delay to
                // ChatManager's work handler.
                viewModel.alarmUsers.clear();
                ChatManager.Instance().getWorkHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getAlarmData();
                    }
                }, 1000);
            }
        });

        LiveEventBus.get("AlarmSaferCancelMessageContent", AlarmSaferCancelMessageContent.class).observe(this, new Observer<AlarmSaferCancelMessageContent>() {
            @Override
            public void onChanged(AlarmSaferCancelMessageContent alarmSaferCancelMessageContent) {
                KLog.e("MessageViewModel", "--------------::" + "AlarmSaferCancelMessageContent" + "::");
                // A cancel message clears alarmUsers and reloads straight away, without the delay
                // used for new alarms.
                viewModel.alarmUsers.clear();
                viewModel.getAlarmData();
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden as soon as the gesture fires, so it does not wait for the
                // reload to finish.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.getAlarmData();
            }
        });

        alarmSafeDeviceAdapter = new AlarmSafeDeviceAdapter(getActivity());
        alarmSafePersonAdapter = new AlarmSafePersonAdapter();
        alarmSafePersonAdapter.setAnimationEnable(true);
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(getContext()));
        // People are laid out five to a row.
        binding.rvPerson.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rvPerson.setAdapter(alarmSafePersonAdapter);
        binding.rvDevice.setAdapter(alarmSafeDeviceAdapter);

        initMore();
        // First fetch. Its results come back through the observers set in initViewObservable.
        viewModel.getAlarmData();


    }

    /**
     * 监听加载更多事件
     */
    private void initMore() {
        alarmSafePersonAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page only once at least one page has been published. For
                // example, after page 1 the page number becomes 2 and getWhiteData fetches with
                // it.
                List<AlarmSafeListResponse.AlertUsersDTO> dtos = viewModel.saferPersonEvent.getValue();
                if (dtos != null) {
                    viewModel.saferWhiteRequest.setPageNum(viewModel.saferWhiteRequest.getPageNum() + 1);
                    viewModel.getWhiteData();
                }
            }
        });
        alarmSafePersonAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto-load fires as the end of the grid comes into view, but not when the loaded items do
        // not fill the screen.
        alarmSafePersonAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.alarmSafeListResponseSingleLiveEvent.observes(this, new Observer<List<AlarmSafeListResponse>>() {
            @Override
            public void onChanged(List<AlarmSafeListResponse> alarmSafeListResponses) {
                // Device rows are replaced as a whole each time. The people list is then requested
                // for the current page number.
                alarmSafeDeviceAdapter.setNewData(alarmSafeListResponses);
                viewModel.getWhiteData();
            }
        });
        viewModel.saferPersonEvent.observes(this, new Observer<List<AlarmSafeListResponse.AlertUsersDTO>>() {
            @Override
            public void onChanged(List<AlarmSafeListResponse.AlertUsersDTO> alertUsersDTOS) {
                // A null page number falls to the append branch. Page 1 replaces the grid, and any
                // later page adds to it.
                if (viewModel.saferWhiteRequest.getPageNum() != null && viewModel.saferWhiteRequest.getPageNum() == 1) {
                    alarmSafePersonAdapter.setNewData(alertUsersDTOS);
                } else {
                    alarmSafePersonAdapter.addData(alertUsersDTOS);
                }
                // A page shorter than Common.PAGE_SIZE is taken as the last one and stops further
                // load-more calls. A full page of exactly PAGE_SIZE items keeps paging open.
                if (alertUsersDTOS.size() < Common.PAGE_SIZE) {
                    alarmSafePersonAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    alarmSafePersonAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(true)// 解决状态栏和布局重叠问题
            .keyboardEnable(false)
            .statusBarDarkFont(true)// 状态栏深色字体
            .navigationBarColor(com.cylavo.tobase.R.color.white)
            .init();
    }
}
