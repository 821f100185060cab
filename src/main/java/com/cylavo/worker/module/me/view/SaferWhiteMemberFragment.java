/*
 * Shows the current user's members in a pull-to-refresh list that loads page by page, with a share
 * action in the title bar and an optional reward-rule tip. initData wires the listeners, builds
 * the list adapter and requests page 1 through viewModel.saferWhiteRequest1. initViewObservable
 * receives each page from saferWhiteListResponseSingleLiveEvent1 and either replaces or appends
 * the adapter data, depending on the page number the response carries. The request object is
 * shared state: refresh, retry, the empty view, the tab and load-more each set its page number
 * before calling getData. The next page number is worked out from the last response the event
 * delivered.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.brimetec.chat.kit.im.module.im.view.PersonInfoFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.me.SaferWhiteListResponse;
import com.cylavo.worker.databinding.FragmentSaferWhiteBinding;
import com.cylavo.worker.dialog.BottomShareDialog;
import com.cylavo.worker.dialog.TipNDialog;
import com.cylavo.worker.module.me.adapter.SagerWhiteMemberAdapter;
import com.cylavo.worker.module.me.vm.SaferWhiteMenberViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaferWhiteMemberFragment extends BaseImmersionFragment<FragmentSaferWhiteBinding, SaferWhiteMenberViewModel> {
    private SagerWhiteMemberAdapter classLeaderAdapter, managerAdapter, workerAdapter;
    private String projectCode;
    /**
     * Passed to getEmptyDataView as the empty type for the leader list in rv1.
     */
    private static final int TYPE_CLASS = 10;
    private static final int TYPE_MANAGER = 11;
    private static final int TYPE_WORKER = 12;
    private String shareTitle;

    @Override
    public void initParam(Bundle bundle) {
        // Reads the "projectCode" argument; a null bundle would throw here, so the fragment must
        // be started with arguments.
        projectCode = bundle.getString("projectCode");
    }

    @Override
    public SaferWhiteMenberViewModel initViewModel() {
        // The view model is scoped to this fragment and comes from the application-wide factory,
        // so the fragment must already be attached to an activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SaferWhiteMenberViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("我的工人");
        binding.titleView.setRightImage(R.mipmap.icon_safer_add);
        // Default share title, kept when the user info is not a CUserInfo.
        shareTitle = "您的好友分享了一个建筑工地优质平台给您";

        if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
            // When the logged-in user is a CUserInfo, the title is rebuilt around that user's
            // nickname.
            shareTitle = "您的好友"+((CUserInfo) BApplication.getInstance().getUserInfo()).getNickname()+"邀请您成为108匠工友";
        }

        // The current user's code is appended as the "in" query parameter, so the shared link
        // carries the sharer's identity.
        String shareUrl = "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in="+ AppApplication.getInstance().getUserCode();
        binding.titleView.setOnImageRightClickListener(new TitleViewTopic.OnRightImageClickListener() {
            @Override
            public void onRightClick(View view) {
                // A new dialog is built on each tap and captures the shareTitle and shareUrl
                // values already computed above.
                BottomShareDialog bottomShareDialog = new BottomShareDialog(getActivity(), shareTitle, "108匠，让施工作业更安全", shareUrl, true);
                bottomShareDialog.setListener(new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Only a completed share is logged; the error and cancel callbacks do
                        // nothing.
                        KLog.d(TAG, "platform.getName:" + platform.getName());
                    }

                    @Override
                    public void onError(Platform platform, int i, int i1, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                bottomShareDialog.show();
            }
        });
        // The reward tip row is shown only when the application reports that profit should be
        // shown; the click handler below relies on this visibility.
        if (AppApplication.getInstance().isShowProfit()) {
            binding.llMoneyTip.setVisibility(View.VISIBLE);
        } else {
            binding.llMoneyTip.setVisibility(View.GONE);
        }

        // Both status-view listeners re-request with the current request object as it stands,
        // without resetting its page number.
        configStatuView(R.id.sw1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData(viewModel.saferWhiteRequest1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData(viewModel.saferWhiteRequest1);

            }
        });
        binding.sw1.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent); //设置下拉刷新进度条的颜色
        binding.sw1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once; the observer also stops it when data arrives.
                binding.sw1.setRefreshing(false);
                // Resetting to page 1 makes the observer replace the list rather than append to
                // it.
                viewModel.saferWhiteRequest1.setPageNum(1);
                viewModel.getData(viewModel.saferWhiteRequest1);
            }
        });

        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        binding.llMoneyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rule is fetched only while the row is visible, so hiding it through
                // isShowProfit also disables the request.
                if (binding.llMoneyTip.isShown()) {
                    //获取 安全员奖励规则
                    viewModel.getRule();
                }
            }
        });

        binding.tvLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the leader tab, shows only the sw1 list, and fetches page 1 only if
                // no response has been delivered yet, so switching back keeps the loaded pages.
                binding.tvLeader.setBackgroundResource(R.drawable.shape_button_left);
                binding.tvManager.setBackgroundResource(R.drawable.shape_bg_white_line);
                binding.tvWorker.setBackgroundResource(R.drawable.shape_button_right_def);
                binding.sw1.setVisibility(View.VISIBLE);
                binding.sw2.setVisibility(View.GONE);
                binding.sw3.setVisibility(View.GONE);
                if (viewModel.saferWhiteListResponseSingleLiveEvent1 == null || viewModel.saferWhiteListResponseSingleLiveEvent1.getValue() == null) {
                    viewModel.saferWhiteRequest1.setPageNum(1);
                    viewModel.getData(viewModel.saferWhiteRequest1);
                }
            }
        });
        // The adapter is created before the first request so the observer and the load-more
        // listener have a target.
        initLeaderAdapter();
        binding.sw1.setVisibility(View.VISIBLE);
        viewModel.saferWhiteRequest1.setPageNum(1);
        viewModel.getData(viewModel.saferWhiteRequest1);
    }

    @Override
    public void initViewObservable() {
        //规则消息通知
        viewModel.rewardRuleResponseSingleLiveEvent.observes(this, new Observer<Map<String, AppConfigResponse>>() {
            @Override
            public void onChanged(Map<String, AppConfigResponse> ruleMap) {
                TipNDialog dialog = new TipNDialog(getActivity());
                // Both rule keys are read without a check, so the map must contain
                // SAFE_PROFIT_RULE1 and SAFE_PROFIT_RULE2.
                dialog.setTitle("安全员奖励机制", ruleMap.get("SAFE_PROFIT_RULE1").getParamValue(), ruleMap.get("SAFE_PROFIT_RULE2").getParamValue());
                dialog.show();
            }
        });

        //加载资料数据通知
        viewModel.saferWhiteListResponseSingleLiveEvent1.observes(this, new Observer<SaferWhiteListResponse>() {
            @Override
            public void onChanged(SaferWhiteListResponse saferWhiteListResponseRespone) {
                binding.sw1.setRefreshing(false);
                List<SaferWhiteListResponse.ListDTO> list = saferWhiteListResponseRespone.getList();
                // Only a response whose page number is 1 replaces the data; any other value,
                // including a null page number, appends to what is already listed.
                if (saferWhiteListResponseRespone.getPageNum() != null && saferWhiteListResponseRespone.getPageNum() == 1) {
                    //加载初始数据
                    if (list != null && list.size() == 0) {
                        // An empty first page clears the list and shows the retry empty view; a
                        // null list takes the else branch.
                        classLeaderAdapter.setNewData(list);
                        classLeaderAdapter.setEmptyView(getEmptyDataView(binding.rv1, TYPE_CLASS));
                    } else {
                        classLeaderAdapter.setNewData(list);
                    }
                } else {
                    //加载更多数据
                    classLeaderAdapter.addData(list);
                }

                // A null list counts as a short page. A page shorter than Common.PAGE_SIZE ends
                // load-more; a full page allows the next request.
                if (list == null || list.size() < Common.PAGE_SIZE) {
                    //显示加载到底的提示
                    classLeaderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    // A full page re-arms load-more so that scrolling to the end requests the next
                    // page.
                    classLeaderAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }


    /**
     * Inflates the status layout without attaching it to the parent, since the adapter attaches it
     * as the empty view; tapping it reloads from page 1.
     */
    private View getEmptyDataView(ViewGroup parent, int emptyType) {
        //默认显示空数据时的视图
        LayoutInflater layoutInflater = getLayoutInflater();
        View emptyView = layoutInflater.inflate(R.layout.view_status, parent, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.saferWhiteRequest1.setPageNum(1);
                viewModel.getData(viewModel.saferWhiteRequest1);
            }
        });
        return emptyView;
    }


    private void initLeaderAdapter() {
        binding.rv1.setLayoutManager(new LinearLayoutManager(getActivity()));
        classLeaderAdapter = new SagerWhiteMemberAdapter();
        classLeaderAdapter.setAnimationEnable(true);
        binding.rv1.setAdapter(classLeaderAdapter);
        classLeaderAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转对应的人员详情页面  / 班组长人员详情
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, and the member's principal code
                // is passed on as "userCode" to the person-info page.
                SaferWhiteListResponse.ListDTO listDTO = classLeaderAdapter.getData().get(position);
                bundle.putString("userCode", listDTO.getPrincipalCode());
                startContainerActivity(PersonInfoFragment.class.getCanonicalName(), bundle);
            }
        });

        classLeaderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page comes from the last delivered response: a response with page
                // number 2 leads to a request for page 3. If no response or no page number is
                // present, nothing is requested.
                SaferWhiteListResponse value = viewModel.saferWhiteListResponseSingleLiveEvent1.getValue();
                if (value != null && value.getPageNum() != null) {
                    viewModel.saferWhiteRequest1.setPageNum(value.getPageNum() + 1);
                    viewModel.getData(viewModel.saferWhiteRequest1);
                }
            }
        });
        // Load-more fires automatically at the list end, but not while the list is shorter than
        // one screen.
        classLeaderAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //when scroll to the end,if item is not full page size,whether to auto load more.
        classLeaderAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and a white navigation bar suit the light page; the keyboard does
        // not resize the layout.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true).navigationBarColor(R.color.white)
                .init();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_safer_white;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
