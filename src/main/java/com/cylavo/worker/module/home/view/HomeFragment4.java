/*
 * Drives the home screen for two kinds of user, choosing from the current user type and manager
 * mode either a job-seeking list (C adapter) or a recruitment list (B adapter) for the same
 * RecyclerView, alongside a banner, a notice flipper, a work-status button and a project/job
 * selector. initData wires the clicks, subscribes to RxBus notices, integer commands and
 * work-status messages, and starts the location step. The location result reaches cityEvent, whose
 * observer calls getData, and getData sends the request that matches the view chosen in initUI.
 * ViewModel results return through the observers in initViewObservable, which page data into the
 * adapters, open chats or detail pages, or launch payments. The selector's job row is fetched
 * directly over HTTP by getQueryRecruit, with its paging state kept in homeRecruitJobQuery and
 * currentProject.
 */
package com.cylavo.worker.module.home.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.bean.GroupChatsType;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.view.ScanQRCodeActivity;
import cn.wildfirechat.message.WorkStatusMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.stx.xhb.xbanner.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.RxSubscriptions;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.listener.AppBarStateChangeListener;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.AddreassBean;
import com.cylavo.worker.bean.PayWay;
import com.cylavo.worker.bean.WXPay;
import com.cylavo.worker.bean.request.RecruitJobQuery;
import com.cylavo.worker.bean.request.RecruitQuery;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.bean.respone.BannerInfo;
import com.cylavo.worker.bean.respone.Notify;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.bean.respone.RecruitNewestRespone;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;
import com.cylavo.worker.databinding.FragmentHome4Binding;
import com.cylavo.worker.module.home.adapter.HomeBListAdapter;
import com.cylavo.worker.module.home.adapter.HomeCListAdapter;
import com.cylavo.worker.module.home.adapter.HomeRecruitAdapter;
import com.cylavo.worker.module.home.adapter.HomeRecruitProjectAdapter;
import com.cylavo.worker.module.home.vm.HomeViewModel;
import com.cylavo.worker.module.start.view.WebConentFragment;
import com.cylavo.worker.utils.FPVerify;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 这是Home的Fragment页面(首页)
 */
public class HomeFragment4 extends BaseImmersionFragment<FragmentHome4Binding, HomeViewModel> {

    /**
     * Request code given to startActivityForResult for the scanner, from both the RxBus 206 path
     * and onRequestPermissionsResult; onActivityResult forwards a result only when it carries this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_SCAN_QR_CODE = 140;

    /**
     * At most one of the two list adapters is created, by initCAdapter or initBAdapter depending
     * on the branch initUI takes, and the other stays null; errorEvent, selectOnSure and
     * recruitNewestEvent check for null before using them.
     */
    private HomeCListAdapter homeCListAdapter;
    private HomeBListAdapter homeBListAdapter;
    /**
     * Paging and filter state for the selector's horizontal job row. initData and pull-to-refresh
     * replace it with a fresh query at page 1 and status 11, project taps reset its page to 1,
     * load-more increments the page, and getQueryRecruit stamps the current project onto it before
     * each request.
     */
    private RecruitJobQuery homeRecruitJobQuery;
    /**
     * Starts false and is set to true only by pull-to-refresh. While false, the cityEvent observer
     * compares the located place with the user's saved one and may ask before loading; once true,
     * that observer loads directly.
     */
    private boolean isFirstOpen;
    private Disposable notifyDisposable;
    private Disposable integerEventDisposable;
    private Disposable workStatusDisposable;
    /**
     * Built in initData around this fragment. Pull-to-refresh and the updateHomeData event use it
     * to request both location permissions at runtime, whereas the startup path only checks them.
     */
    private RxPermissions rxPermissions;

    /**
     * The ViewModel is scoped to this fragment and built by the app-wide factory from the host
     * activity's Application, so getActivity must return an activity when this runs.
     */
    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeViewModel.class);
    }

    /**
     * Jumps the main list to its first item without animation, and does nothing when binding.rv is
     * null.
     */
    public void scollTop() {
        if (binding.rv != null) {
            binding.rv.scrollToPosition(0);
        }
    }

    @Override
    public void initData() {
        // The job query is created here, before any selector callback wired in initSelect can run.
        // Notices and banners are requested first, and their results arrive through notifyEvent
        // and bannerInfoEvent.
        rxPermissions = new RxPermissions(this);
        homeRecruitJobQuery = new RecruitJobQuery();
        homeRecruitJobQuery.setPageSize(Common.PAGE_SIZE);
        homeRecruitJobQuery.setStatus(11);
        homeRecruitJobQuery.setPageNum(1);
        viewModel.getNotify();
        viewModel.getBanner();

        initUI();
        initSelect();

        // The search entry and every tile below open SearchManagerFragment in a container activity
        // and differ only in the int "type" extra: 0 here, 100 for the class-owner tiles, 200 for
        // the odd-job tiles and 300 for the management tiles. The staff and manager layouts each
        // carry their own copy of the tiles, so the values repeat.
        RxUtils.clicks(binding.ivSearch, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.rlStaffFindClassOwner, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 100);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.rlStaffFindOddJob, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 200);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.rlBgClass, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 100);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.rlBgWorker, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 200);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.rlStaffFindManagement, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 300);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.rlFindClassOwner, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 100);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.rlFindOddJob, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 200);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.rlFindManagement, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 300);
                startContainerActivity(SearchManagerFragment.class.getCanonicalName(), bundle);
            }
        });
        // Users who are not project managers open PublishFragment directly. A project manager also
        // needs cached user info that is a CUserInfo with authStatus 11; otherwise a dialog offers
        // to start FPVerify with this fragment. If a manager's user info is not a CUserInfo, the
        // tap does nothing.
        RxUtils.clicks(binding.fab, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUtils.isProjectManager()) {
                    if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                        if (((CUserInfo) BApplication.getInstance().getUserInfo()).getAuthStatus().intValue() == 11) {
                            startContainerActivity(PublishFragment.class.getCanonicalName());
                        } else {
                            TipDialog tipDialog = new TipDialog(getActivity());
                            tipDialog.comfirmDialog("去认证", "您未通过实人认证，请先认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.cancle();
                                    FPVerify.start(HomeFragment4.this);
                                }
                            });
                            tipDialog.show();
                        }
                    }

                } else {
                    startContainerActivity(PublishFragment.class.getCanonicalName());

                }
            }
        });

        // The banner models are the BannerInfo objects passed to setBannerData in bannerInfoEvent,
        // so the cast holds. Each banner opens WebConentFragment with its name as "title" and its
        // url.
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerInfo bannerInfo = (BannerInfo) model;
                Bundle bundle = new Bundle();
                bundle.putString("title", bannerInfo.getName());
                bundle.putString("url", bannerInfo.getUrl());
                startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);
            }
        });

        // The button does not change the status itself. The answer from inGroup arrives through
        // isInGroupEvent, which either shows a notice or opens CUserWorkStatusFragment.
        RxUtils.clicks(binding.statuButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.inGroup();
            }
        });

        RxUtils.clicks(binding.ivStaffQr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh rebuilds the selector query at page 1 and sets isFirstOpen, so
                // the next cityEvent goes straight to getData without the location dialogs. It
                // then re-requests notices, banners and pay channels and asks for location
                // permission again.
                homeRecruitJobQuery = new RecruitJobQuery();
                homeRecruitJobQuery.setPageSize(Common.PAGE_SIZE);
                homeRecruitJobQuery.setStatus(11);
                homeRecruitJobQuery.setPageNum(1);
                isFirstOpen = true;
                viewModel.getNotify();
                viewModel.getBanner();
                viewModel.getPayChannel();
                // Either outcome ends in a list reload. A grant calls initLocation, a denial posts
                // null to cityEvent, and the cityEvent observer answers a null value with getData.
                rxPermissions.request(permissions[0], permissions[1])
                        .subscribe(granted -> {
                            if (granted) {
                                KLog.e(TAG, "swl location true");
                                viewModel.initLocation(getActivity());

                            } else {
                                // 未获取到权限
                                KLog.e(TAG, "swl location fail");
                                viewModel.cityEvent.setValue(null);
                            }
                        });


            }
        });

        // Refresh is enabled only in the EXPANDED state, and both collapsed and intermediate
        // states disable it. A downward drag while the app bar is partly collapsed is therefore
        // not taken as a pull-to-refresh.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.swipeRefreshLayout.setEnabled(true);
                } else if (state == State.COLLAPSED) {
                    binding.swipeRefreshLayout.setEnabled(false);
                } else {
                    binding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        // Any post to "updateHomeData" reruns the location permission step, the same as the end of
        // pull-to-refresh, but without resetting the query, notices or banners. The payload string
        // is ignored. The observer is tied to this fragment's lifecycle.
        LiveEventBus.get("updateHomeData", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                rxPermissions.request(permissions[0], permissions[1])
                        .subscribe(granted -> {
                            if (granted) {
                                KLog.e(TAG, "swl location true");
                                viewModel.initLocation(getActivity());

                            } else {
                                // 未获取到权限
                                KLog.e(TAG, "swl location fail");
                                viewModel.cityEvent.setValue(null);
                            }
                        });
            }
        });


        // Notice updates from RxBus are merged by id into the list held by notifyEvent. Example
        // with ids [3, 5]: id 5 with an empty delState replaces entry 5; id 5 with a non-empty
        // delState removes it, leaving [3]; id 7 is appended, giving [3, 5, 7], whatever its
        // delState.
        notifyDisposable = RxBus.getDefault().toObservable(Notify.class)
                .subscribe(new Consumer<Notify>() {
                    @Override
                    public void accept(Notify notify) throws Exception {
                        if (notify != null) {
                            // Nothing is merged until notifyEvent holds a list, so notices that
                            // arrive before the first getNotify result are dropped.
                            if (viewModel.notifyEvent == null ||
                                    viewModel.notifyEvent.getValue() == null) {
                                return;
                            }
                            List<Notify> list = viewModel.notifyEvent.getValue();
                            int position = -1;
                            // The loop stops at the first id match, so at most one entry is
                            // replaced or removed. Ids are compared as int values, so two separate
                            // Integer objects with the same number still match.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId().intValue() == notify.getId().intValue()) {
                                    position = i;
                                    if (TextUtils.isEmpty(notify.getDelState())) {
                                        list.set(position, notify);
                                    } else {
                                        list.remove(position);
                                    }
                                    break;
                                }
                            }
                            if (position == -1) {
                                list.add(notify);
                            }
                            // The list is changed in place and notifyEvent is not set again, so
                            // its observer does not fire. The flipper is rebuilt here instead,
                            // posted to the UI thread because this chain has no observeOn.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showNotify(list);
                                }
                            });
                        }
                    }
                });

        // Integer messages on RxBus act as commands: 8 reloads the user info and the home list,
        // 206 opens the QR scanner, and any other value is ignored.
        integerEventDisposable = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer type) throws Exception {
                        if (type != null) {
                            if (type == 8) {
                                viewModel.getUserInfo();
                                getData();
                            } else if (type == 206) {
                                // The camera check uses the one-argument checkPermission, not the
                                // location check defined below. When the permission is missing it
                                // is requested with code 100, and onRequestPermissionsResult opens
                                // the scanner after a grant.
                                String[] permissions = new String[]{Manifest.permission.CAMERA};
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                        && !checkPermission(permissions)) {
                                    requestPermissions(permissions, 100);
                                    return;
                                }
                                startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class), REQUEST_CODE_SCAN_QR_CODE);
                            }
                        }
                    }
                });

        // Work status changes update the status button and the cached user info's status (11
        // working, else 10), which is saved with type "10" so onResume shows it too. The update is
        // posted to the chat main handler because it touches views. Only an extra of "11" shows
        // 工作中; any other value shows 可接单.
        workStatusDisposable = RxBus.getDefault().toObservable(WorkStatusMessageContent.class)
                .subscribe(new Consumer<WorkStatusMessageContent>() {
                    @Override
                    public void accept(WorkStatusMessageContent workStatusMessageContent) throws Exception {
                        if (workStatusMessageContent != null) {
                            ChatManager.Instance().getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if ("11".equals(workStatusMessageContent.extra)) {
                                        binding.statuButton.setStatus("工作中");
                                    } else {
                                        binding.statuButton.setStatus("可接单");
                                    }
                                    Object object = AppApplication.getInstance().getUserInfo();
                                    if (object instanceof CUserInfo) {
                                        CUserInfo userInfo = (CUserInfo) object;
                                        userInfo.setWorkStatus("11".equals(workStatusMessageContent.extra) ? 11 : 10);
                                        AppApplication.getInstance().saveUserInfo("10", userInfo);
                                    }
                                }
                            });

                        }
                    }
                });
        // The three disposables are registered with RxSubscriptions here and removed again in
        // onDestroy.
        RxSubscriptions.add(notifyDisposable);
        RxSubscriptions.add(integerEventDisposable);
        RxSubscriptions.add(workStatusDisposable);

        // At startup the location permission is only checked, never requested. Without it,
        // cityEvent is set to null, which the cityEvent observer answers with getData, so the list
        // still loads.
        if (checkPermission()) {
            // 已获取到权限
            KLog.e(TAG, "location true");
            viewModel.initLocation(getActivity());
        } else {
            // 未获取到权限
            KLog.e(TAG, "location fail");
            viewModel.cityEvent.setValue(null);
        }

    }

    /**
     * True while the project selector panel flSelect is shown. selectOpeate toggles it, and
     * tapping a job in rvData clears it.
     */
    private boolean isOpenSelect; // 是否打开选择器
    /**
     * Index into homeRecruitProjectAdapter's data for the chosen project. A job tap reads the
     * project at this index, so the index must stay within that list.
     */
    private int currentProjectPosition;
    /**
     * Program code sent with every getQueryRecruit. It is set by the selector, by selectOnSure and
     * by the newest-recruitment response.
     */
    private String currentProject;
    private HomeRecruitAdapter homeRecruitAdapter;
    private HomeRecruitProjectAdapter homeRecruitProjectAdapter;

    /**
     * Toggles the selector panel. Closing hides it, turns the arrow back and shows the job row.
     * Opening with exactly one project skips the project list: that project is chosen at index 0,
     * the title is set and its jobs are loaded. Opening with several projects shows the project
     * list through openProject, and with no project list no panel appears.
     */
    private void selectOpeate() {
        KLog.d(TAG, "select::" + viewModel.programRespone);
        binding.tvSelect.setText(binding.tvSelect.getText().toString());
        if (isOpenSelect) {
            binding.flSelect.setVisibility(View.GONE);
            ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0.0F).start();
            closeProject();

        } else {

            if (viewModel.programRespone != null && viewModel.programRespone.getList() != null && viewModel.programRespone.getList().size() == 1) {
                KLog.d(TAG, "select::" + viewModel.programRespone.getList().size());
                homeRecruitProjectAdapter.setNewData(viewModel.programRespone.getList());
                binding.flSelect.setVisibility(View.VISIBLE);
                binding.appBarLayout.setExpanded(false);
                ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(-180.0F).start();
                closeProject();
                // 给选中项目起默认值
                currentProjectPosition = 0;
                // The title keeps a single "项目": every "项目" in the name is removed and "项目招聘" is
                // appended, so "东区项目" becomes "东区项目招聘" rather than doubling the word.
                binding.tvSelect.setText(homeRecruitProjectAdapter.getData().get(currentProjectPosition).getName().replace("项目", "") + "项目招聘");
                currentProject = homeRecruitProjectAdapter.getData().get(0).getProgramCode();
                getQueryRecruit();

            } else {
                if (viewModel.programRespone != null && viewModel.programRespone.getList() != null) {
                    homeRecruitProjectAdapter.setNewData(viewModel.programRespone.getList());
                    binding.flSelect.setVisibility(View.VISIBLE);
                    binding.appBarLayout.setExpanded(false);
                    ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(-180.0F).start();
                    openProject();
                }
            }

        }
        // The flag flips on every call, whichever branch ran.
        isOpenSelect = !isOpenSelect;
    }

    private void initSelect() {
        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOpeate();

            }
        });

        // Tapping a project selects it, restarts the job query at page 1 and loads its jobs. When
        // the reply carries a page number, getQueryRecruit switches the panel back from the
        // project list to the job row.
        homeRecruitProjectAdapter = new HomeRecruitProjectAdapter();
        homeRecruitProjectAdapter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                currentProjectPosition = position;
                currentProject = homeRecruitProjectAdapter.getData().get(currentProjectPosition).getProgramCode();
                homeRecruitJobQuery.setPageNum(1);
                binding.tvSelect.setText(homeRecruitProjectAdapter.getData().get(currentProjectPosition).getName().replace("项目", "") + "项目招聘");
                getQueryRecruit();
            }
        });
        binding.rvProject.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvProject.setAdapter(homeRecruitProjectAdapter);

        homeRecruitAdapter = new HomeRecruitAdapter();
        homeRecruitAdapter.setAnimationEnable(true);
        // A job tap closes an open panel itself, keeping isOpenSelect in step with it, then passes
        // the current project and the tapped job to selectOnSure to load the matching recruitment
        // list.
        homeRecruitAdapter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isOpenSelect) {
                    binding.flSelect.setVisibility(View.GONE);
                    ViewCompat.animate(binding.ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0.0F).start();
                    closeProject();
                    isOpenSelect = !isOpenSelect;
                }

                selectOnSure(homeRecruitProjectAdapter.getData().get(currentProjectPosition), homeRecruitAdapter.getData().get(position));

            }
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvData.setAdapter(homeRecruitAdapter);

        initHomeRecruit();

    }

    /**
     * Load-more for the selector's job row increments the page and calls getQueryRecruit, whose
     * handler appends every page after the first. With autoload on, reaching the end of the row
     * requests the next page.
     */
    private void initHomeRecruit() {
        homeRecruitAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                homeRecruitJobQuery.setPageNum(homeRecruitJobQuery.getPageNum() + 1);
                getQueryRecruit();

            }
        });
        //设置是否自动加载下一页
        homeRecruitAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当前页数据不满一页时不触发LoadMoreListener
        homeRecruitAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * The location permissions. The refresh and updateHomeData paths request indexes 0 and 1, and
     * checkPermission requires every entry to be granted. The array is static, so all instances
     * share it.
     */
    private static String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


    /**
     * Builds the B list query from the selected job. A null project does nothing, and a null job
     * only resets the title. When the B adapter exists, the job also becomes its selected job.
     */
    private void selectOnSure(ProgramRespone.ListDTO program, RecruitJobQueryRespone.ListDTO job) {
        if (program == null) {
            return;
        }
        if (job == null) {
            binding.tvSelect.setText(program.getName().replace("项目", "") + "项目招聘");
            return;
        }
        if (homeBListAdapter != null) {
            homeBListAdapter.setSelectJob(job);
        }


        currentProject = program.getProgramCode();
        binding.tvSelect.setText(program.getName().replace("项目", "") + "项目招聘");
        RecruitQuery recruitBQuery = new RecruitQuery();
        recruitBQuery.setPageNum(1);
        // The category picks the filter: 100 sets only objectType 12, 300 sets objectType 11 with
        // postType 12, and any other category sets objectType 11 with postType 11. Unlike the
        // newest-recruitment path, this path sends every code plus the province and city names
        // whatever the category.
        if (job.getCategory().intValue() == 100) {
            recruitBQuery.setObjectType(12);
        } else if (job.getCategory().intValue() == 300) {
            recruitBQuery.setObjectType(11);
            recruitBQuery.setPostType(12);
        } else {
            recruitBQuery.setObjectType(11);
            recruitBQuery.setPostType(11);
        }
        recruitBQuery.setPostCode(job.getPostCode());
        recruitBQuery.setPageSize(Common.PAGE_SIZE);
        recruitBQuery.setProvinceName(job.getProvinceName());
        recruitBQuery.setCityName(job.getCityName());
        recruitBQuery.setJobCode(job.getJobCode());
        recruitBQuery.setWorkerTypeCode(job.getWorkerTypeCode());
        viewModel.getBRecruit(recruitBQuery);


    }

    /**
     * Posts the job query as formatted text to the recruit job endpoint and fills the selector's
     * job row from the reply. The project and status 11 are set here on each call, so callers only
     * manage the page number.
     */
    public void getQueryRecruit() {
        homeRecruitJobQuery.setProgramCode(currentProject);
        homeRecruitJobQuery.setStatus(11);
        KLog.d(TAG, "homeRecruitJobQuery::::" + homeRecruitJobQuery.getStatus());
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/cili-recruit-client/cili-recruit-client/job/query", homeRecruitJobQuery.toString(), new HttpResultListenerU<RecruitJobQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobQueryRespone> result) {
                if (result.getData() != null && result.getData().getList() != null) {
                    // A reply without a page number replaces the row and sets an empty view. A
                    // numbered reply replaces the row on page 1 and appends otherwise, and fewer
                    // items than Common.PAGE_SIZE ends paging. With a page size of 10, a page 2
                    // holding 4 items is appended and loadMoreEnd(true) stops further loads
                    // without an end footer; 10 items call loadMoreComplete, so the next page may
                    // load.
                    if (result.getData().getPageNum() == null) {
                        homeRecruitAdapter.setNewData(result.getData().getList());
                        homeRecruitAdapter.setEmptyView(getEmptyDataView());
                    } else {
                        if (result.getData().getPageNum() != null && result.getData().getPageNum() == 1) {
                            homeRecruitAdapter.setNewData(result.getData().getList());
                        } else {
                            homeRecruitAdapter.addData(result.getData().getList());
                        }
                        if (result.getData().getList().size() < Common.PAGE_SIZE) {
                            homeRecruitAdapter.getLoadMoreModule().loadMoreEnd(true);
                            if (result.getData().getList().size() == 0) {
                                homeRecruitAdapter.setEmptyView(getEmptyDataView());
                            }
                        } else {
                            homeRecruitAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Only a reply with a page number switches the panel from the project list
                        // back to the job row.
                        closeProject();
                    }
                }


            }

            @Override
            public void error(Exception error) {
                // Failures only show the exception's message as a short toast.
                ToastUtils.showShort(error.getMessage());
            }
        });
    }

    /**
     * closeProject and openProject keep flData and rvProject mutually exclusive, so either the job
     * row or the project list is visible, never both.
     */
    public void closeProject() {
        binding.flData.setVisibility(View.VISIBLE);
        binding.rvProject.setVisibility(View.GONE);
    }

    public void openProject() {
        binding.flData.setVisibility(View.GONE);
        binding.rvProject.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when every location permission is granted, and the loop stops at the first one
     * that is not. Below API 23 (M) permissions are granted at install, so it returns true without
     * checking.
     */
    private boolean checkPermission() {
        boolean isPermission = true;
        int curApiVersion = Build.VERSION.SDK_INT;
        // 当前手机版本大于22
        if (curApiVersion >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                } else {
                    isPermission = false;
                }
                if (!isPermission) {
                    break;
                }
            }
            return isPermission;
        } else {
            return isPermission;
        }
    }

    /**
     * Sets the status button from the cached user info on every resume, so a status saved by the
     * work-status handler is shown again. A workStatus of 11 shows "工作中" and anything else shows
     * "可接单"; user info that is not a CUserInfo leaves the button unchanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        Object object = AppApplication.getInstance().getUserInfo();
        if (object instanceof CUserInfo) {
            CUserInfo userInfo = (CUserInfo) object;
            KLog.d(TAG, "onResume," + userInfo.getWorkStatus());
            if (userInfo.getWorkStatus() == 11) {
                binding.statuButton.setStatus("工作中");
            } else {
                binding.statuButton.setStatus("可接单");
            }
        }
    }

    /** A scanned code goes to MainActivity2 through the "ScanQr" bus. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan or any other request code goes to the superclass. Only an OK result
        // from the scanner is posted, as its "SCAN_RESULT" string extra.
        if (requestCode == REQUEST_CODE_SCAN_QR_CODE && resultCode == android.app.Activity.RESULT_OK) {
            LiveEventBus.get("ScanQr").post(data.getStringExtra("SCAN_RESULT"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 is the camera request from the RxBus 206 path. Only the first result is
        // checked, since CAMERA is the only permission requested.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class), REQUEST_CODE_SCAN_QR_CODE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home4;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Picks the layout mode from the current user type. Type "10" users who are not project
     * managers, and type "10" managers in manager mode 300, get the job-seeking view; other type
     * "10" managers and all type "11" users get the recruitment view. Any other type sets up
     * neither view and leaves both list adapters null. getData follows the same branches, so its
     * request matches the adapter made here.
     */
    public void initUI() {
        if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
            if (UserUtils.isProjectManager()) {
                if (UserUtils.getManagerMode() == 300) {
                    showLookWork();
                } else {
                    showRecruitment();
                }
            } else {
                showLookWork();
            }
        } else if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
            showRecruitment();
        }
    }

    /**
     * Job-seeking view: the selector row is shown but disabled, with a fixed title and no arrow,
     * and the publish button and background labels are hidden. A CUserInfo with postType 12 also
     * hides the staff rows and the status button.
     */
    public void showLookWork() {
        binding.ivStaffQr.setVisibility(View.VISIBLE);
        binding.rlSelect.setVisibility(View.VISIBLE);
        binding.rlSelect.setEnabled(false);
        binding.tvSelect.setText("最新推荐");
        binding.ivPull.setVisibility(View.GONE);
        binding.fab.setVisibility(View.GONE);

        binding.tvClassBg.setVisibility(View.GONE);
        binding.tvManagerBg.setVisibility(View.GONE);
        binding.tvWorkerBg.setVisibility(View.GONE);

        if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
            if (((CUserInfo) AppApplication.getInstance().getUserInfo()).getPostType() == 12) {
                binding.rlStaff1.setVisibility(View.GONE);
                binding.llStaff2.setVisibility(View.GONE);
                binding.statuButton.setVisibility(View.GONE);
            } else {
                binding.rlStaff1.setVisibility(View.GONE);
                binding.llStaff2.setVisibility(View.VISIBLE);
                binding.statuButton.setVisibility(View.VISIBLE);
            }
        }

        binding.rlStaff.setVisibility(View.VISIBLE);
        binding.rlManager.setVisibility(View.GONE);
        initCAdapter();
        initCLoadMore();
    }

    /**
     * Recruitment view: the selector row starts hidden but enabled, and recruitNewestEvent shows
     * it once a newest recruitment exists. The publish button, the labels and the manager section
     * are shown, and the B adapter is built.
     */
    public void showRecruitment() {
        binding.rlSelect.setVisibility(View.GONE);
        binding.rlSelect.setEnabled(true);
        binding.ivStaffQr.setVisibility(View.VISIBLE);
        binding.fab.setVisibility(View.VISIBLE);
        binding.tvClassBg.setVisibility(View.VISIBLE);
        binding.tvManagerBg.setVisibility(View.VISIBLE);
        binding.tvWorkerBg.setVisibility(View.VISIBLE);
        binding.rlManager.setVisibility(View.VISIBLE);
        binding.rlStaff.setVisibility(View.GONE);
        initBAdapter();
        initBLoadMore();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the three disposables that initData registered with RxSubscriptions.
        RxSubscriptions.remove(notifyDisposable);
        RxSubscriptions.remove(integerEventDisposable);
        RxSubscriptions.remove(workStatusDisposable);
    }


    @Override
    public void initViewObservable() {

        // An error puts the error view on the C adapter when it exists, otherwise on the B
        // adapter, and always stops the refresh spinner.
        viewModel.errorEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (homeCListAdapter != null) {
                    homeCListAdapter.setEmptyView(getErrorDataView());
                } else if (homeBListAdapter != null) {
                    homeBListAdapter.setEmptyView(getErrorDataView());
                }
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Pay type "10" carries a JSON string that is parsed into WXPay, copied field by field
        // into a PayReq and sent through the app's WX API. Type "11" passes the url as an order
        // string to PayTask.payV2 on a new thread, and its return value is not read. Other types
        // are ignored.
        viewModel.payUrlEvent.observes(this, new Observer<PayWay>() {
            @Override
            public void onChanged(PayWay s) {
                if ("10".equals(s.getType())) {
                    WXPay wxPay = JSONObject.parseObject(s.getUrl(), WXPay.class);
                    PayReq req = new PayReq();
                    req.prepayId = wxPay.getPrepayid();
                    req.appId = wxPay.getAppid();
                    req.partnerId = wxPay.getPartnerid();
                    req.packageValue = wxPay.getPackageStr();
                    req.nonceStr = wxPay.getNoncestr();
                    req.timeStamp = wxPay.getTimestamp();
                    req.sign = wxPay.getSign();
                    KLog.d(TAG, "req.sign:" + req.sign);
                    AppApplication.getInstance().getWXApi().sendReq(req);
                } else if ("11".equals(s.getType())) {

                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            alipay.payV2(s.getUrl(), true);
                        }
                    };
                    // 在子线程中调用支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        });


        // B list paging follows the same rules as getQueryRecruit, but calls loadMoreEnd() without
        // the gone flag, so the end footer stays visible. The refresh spinner stops on every
        // reply.
        viewModel.recruitBQueryEvent.observes(this, new Observer<RecruitQueryRespone>() {
            @Override
            public void onChanged(RecruitQueryRespone recruitQueryRespone) {
                binding.swipeRefreshLayout.setRefreshing(false);
                if (recruitQueryRespone.getPageNum() == null) {
                    homeBListAdapter.setNewData(recruitQueryRespone.getList());
                    homeBListAdapter.setEmptyView(getEmptyDataView());
                } else {
                    if (recruitQueryRespone.getPageNum() != null && recruitQueryRespone.getPageNum() == 1) {
                        homeBListAdapter.setNewData(recruitQueryRespone.getList());
                    } else {
                        homeBListAdapter.addData(recruitQueryRespone.getList());
                    }
                    if (recruitQueryRespone.getList().size() < Common.PAGE_SIZE) {
                        homeBListAdapter.getLoadMoreModule().loadMoreEnd();
                        if (recruitQueryRespone.getList().size() == 0) {
                            homeBListAdapter.setEmptyView(getEmptyDataView());
                        }
                    } else {
                        homeBListAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        // Joining a class group opens ConversationActivity on a group Conversation keyed by the
        // group code, with the group's chat type passed as "chat_type".
        viewModel.addClassAGroupEvent.observes(this, new Observer<GroupChatsType>() {
            @Override
            public void onChanged(GroupChatsType group) {

                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                Conversation conversation = new Conversation(Conversation.ConversationType.Group, group.getGroupCode());
                intent.putExtra("conversation", conversation);
                intent.putExtra("chat_type", group.getChatType());
                startActivity(intent);
            }
        });
        // Only a non-empty notice list rebuilds the flipper; an empty list leaves the previous
        // notices in place.
        viewModel.notifyEvent.observes(this, new Observer<List<Notify>>() {
            @Override
            public void onChanged(List<Notify> notifies) {
                if (notifies != null && notifies.size() > 0) {
                    showNotify(notifies);
                }
            }
        });
        viewModel.isInGroupEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                // When the user is already in a group, clearData runs first and a notice dialog
                // opens on AppManager's current activity rather than getActivity; its single
                // listener only closes it. Otherwise CUserWorkStatusFragment opens to change the
                // status.
                if (bool) {
                    AppApplication.getInstance().clearData();
                    TipDialog tipDialog = new TipDialog(AppManager.getAppManager().currentActivity());
                    tipDialog.setOutCancle();
                    tipDialog.comfirmDialog("通知", "您已经在班组工作群中，需要联系班组工作群的群主修改工作状态！", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.cancle();
                        }
                    }, true);
                    tipDialog.show();
                } else {
                    startContainerActivity(CUserWorkStatusFragment.class.getCanonicalName());
                }
            }
        });

        // Each banner update replaces both the data and the loader. The loader reads the image url
        // from the same list by position and loads it centred with rounded corners.
        viewModel.bannerInfoEvent.observes(this, new Observer<List<BannerInfo>>() {
            @Override
            public void onChanged(List<BannerInfo> bannerInfos) {
                binding.banner.setBannerData(bannerInfos);
                //加载广告图片
                binding.banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        String url = bannerInfos.get(position).getImage();
                        ImageView imageView = (ImageView) view;
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        GlideUtils.loadRoundCorner(imageView, url);
                    }
                });
            }
        });

        // C list paging works like the B list: page 1 or a missing page number replaces the data,
        // other pages append, and a short page ends loading with the end footer still shown.
        viewModel.recruitCEvent.observes(this, new Observer<RecruitJobSearchRespone>() {
            @Override
            public void onChanged(RecruitJobSearchRespone recruitJobRespone) {
                binding.swipeRefreshLayout.setRefreshing(false);
                if (recruitJobRespone.getPageNum() == null) {
                    homeCListAdapter.setNewData(recruitJobRespone.getList());
                    homeCListAdapter.setEmptyView(getEmptyDataView());
                } else {
                    if (recruitJobRespone.getPageNum() != null && recruitJobRespone.getPageNum() == 1) {
                        homeCListAdapter.setNewData(recruitJobRespone.getList());
                    } else {
                        homeCListAdapter.addData(recruitJobRespone.getList());
                    }
                    if (recruitJobRespone.getList().size() < Common.PAGE_SIZE) {
                        homeCListAdapter.getLoadMoreModule().loadMoreEnd();
                        if (recruitJobRespone.getList().size() == 0) {
                            homeCListAdapter.setEmptyView(getEmptyDataView());
                        }
                    } else {
                        homeCListAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        // Decides whether to reload at once or first ask about changing the job destination.
        // getData runs directly when the user info is not a CUserInfo, when the location is null,
        // or after a pull-to-refresh.
        viewModel.cityEvent.observes(this, new Observer<AddreassBean>() {
            @Override
            public void onChanged(AddreassBean bean) {
                KLog.d(TAG, "addressBean--- addreassBean addreassBean:" + bean);
                if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                    String city = ((CUserInfo) AppApplication.getInstance().getUserInfo()).getCityName();
                    String province = ((CUserInfo) AppApplication.getInstance().getUserInfo()).getProvinceName();
                    if (bean != null) {
                        KLog.d(TAG, "addressBean--- province:" + (bean.getProvince() != null ? bean.getProvince().getN() : null) + ",,," + province);
                        KLog.d(TAG, "addressBean--- city:" + (bean.getCity() != null ? bean.getCity().getN() : null) + ",,," + city);
                        KLog.d(TAG, "addressBean--- city  :" + (bean.getCity() != null && city != null && bean.getCity().getN().contains(city)));
                        KLog.d(TAG, "addressBean--- city  :" + (bean.getProvince() != null && province != null && bean.getProvince().getN().contains(province)));
                        if (isFirstOpen) {
                            getData();
                        } else {
                            // The city check uses contains on the located name, so a saved "杭州"
                            // matches a located "杭州市" and no dialog appears, while a located "宁波市"
                            // against "杭州" does show it. The province is compared only when the
                            // city matches.
                            if (bean.getCity() != null) {
                                KLog.d(TAG, "addressBean--- city  --------------------");
                                if (!bean.getCity().getN().contains(city)) {
                                    String content = "您当前位置是" + bean.getCity().getN() + ",是否更改求职意向中的工作目的地为" + bean.getCity().getN() + "?";
                                    TipDialog tipDialog = new TipDialog(getActivity());
                                    tipDialog.setOutCancle();
                                    // The dialog's two listeners differ. One closes it and reloads
                                    // with getData; the other closes it and calls saveObjective
                                    // with the located city and province, and does not call
                                    // getData here.
                                    tipDialog.comfirmDialog("确认更改", content, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipDialog.cancle();
                                            binding.swipeRefreshLayout.setRefreshing(false);
                                            getData();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipDialog.cancle();
                                            viewModel.saveObjective(bean.getCity(),bean.getProvince());
                                        }
                                    }, false);
                                    tipDialog.show();
                                } else if (!bean.getProvince().getN().contains(province)) {
                                    String content = "您当前位置是" + bean.getProvince().getN() + ",是否更改求职意向中的工作目的地为" + bean.getProvince().getN() + "?";
                                    TipDialog tipDialog = new TipDialog(getActivity());
                                    tipDialog.setOutCancle();
                                    tipDialog.comfirmDialog("确认更改", content, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipDialog.cancle();
                                            binding.swipeRefreshLayout.setRefreshing(false);
                                            getData();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipDialog.cancle();
                                            viewModel.saveObjective(bean.getCity(),bean.getProvince());
                                        }
                                    }, false);
                                    tipDialog.show();
                                } else {
                                    getData();
                                }
                            } else if (bean.getProvince() != null) {
                                if (!bean.getProvince().getN().contains(province)) {
                                    String content = "您当前位置是" + bean.getProvince().getN() + ",是否更改求职意向中的工作目的地为" + bean.getProvince().getN() + "?";
                                    TipDialog tipDialog = new TipDialog(getActivity());
                                    tipDialog.comfirmDialog("确认更改", content, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipDialog.cancle();
                                            binding.swipeRefreshLayout.setRefreshing(false);
                                            getData();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipDialog.cancle();
                                            viewModel.saveObjective(bean.getCity(),bean.getProvince());
                                        }
                                    }, false);
                                    tipDialog.show();
                                } else {
                                    getData();
                                }
                            } else {
                                getData();
                            }
                        }
                    } else {
                        KLog.d(TAG, "addressBean--- getData:" + bean);
                        getData();
                    }
                } else {
                    getData();
                }
            }
        });


        // Tapping the tip in a B list item fetches application records, and only the first record
        // is used to open BDetailInfoFragment with pageType 3. "type" and "programCode" are added
        // only when present, and "deleteKey" only when non-empty. "groupAndUserCode" takes the
        // group code when group details exist, else the user code when basic details exist, and is
        // otherwise left out.
        viewModel.applicationRecordResponseSingleLiveEvent.observes(this, new Observer<ApplicationRecordResponse>() {
            @Override
            public void onChanged(ApplicationRecordResponse applicationRecordResponse) {
                if (applicationRecordResponse.getList() != null && applicationRecordResponse.getList().size() > 0) {
                    ApplicationRecordResponse.ListDTO listDTO = applicationRecordResponse.getList().get(0);
                    Bundle bundle = new Bundle();
                    if (listDTO.getCategory() != null) {
                        bundle.putInt("type", listDTO.getCategory());
                    }
                    bundle.putInt("pageType", 3);
                    if (listDTO.getProgramRespDTO() != null) {
                        bundle.putString("programCode", listDTO.getProgramRespDTO().getProgramCode());
                    }
                    bundle.putString("applicantCode", listDTO.getApplicantCode());
                    bundle.putString("jobCode", listDTO.getJobCode());
                    bundle.putInt("hireStatu", listDTO.getStatus());
                    if (!TextUtils.isEmpty(listDTO.getDeleteKey())) {
                        bundle.putString("deleteKey", listDTO.getDeleteKey());
                    }
                    if (listDTO.getGroupsRespDTO() != null) {
                        bundle.putString("groupAndUserCode", listDTO.getGroupsCode());
                    }
                    else if (listDTO.getBasicRespDTO() != null) {
                        bundle.putString("groupAndUserCode", listDTO.getUserCode());
                    }
                    startContainerActivity(BDetailInfoFragment.class.getCanonicalName(), bundle);
                }
            }
        });


        // A non-null newest recruitment shows the selector for its project and marks its job as
        // selected in the B adapter. It then asks getProject(1) for the project list and loads
        // page 1 of the B list for that job.
        viewModel.recruitNewestEvent.observes(this, new Observer<RecruitNewestRespone>() {
            @Override
            public void onChanged(RecruitNewestRespone respone) {
                if (respone != null) {
                    binding.rlSelect.setVisibility(View.VISIBLE);
                    binding.tvSelect.setText(respone.getProgramName().replace("项目", "") + "项目招聘");
                    currentProject = respone.getProgramCode();
                    RecruitJobQueryRespone.ListDTO job = new RecruitJobQueryRespone.ListDTO();
                    job.setCategory(respone.getCategory());
                    job.setJobCode(respone.getJobCode());
                    job.setPrincipalCode(respone.getPrincipalCode());
                    job.setProgramCode(respone.getProgramCode());
                    job.setPostCode(respone.getPostCode());
                    job.setTitle(respone.getTitle());
                    if (homeBListAdapter != null) {
                        homeBListAdapter.setSelectJob(job);
                    }

                    viewModel.getProject(1);
                    RecruitQuery recruitBQuery = new RecruitQuery();
                    // Uses the same category mapping as selectOnSure with different fields.
                    // Category 100 sends the post and worker type codes, 300 only the post code,
                    // and any other category only the worker type code; the city goes by id
                    // instead of by name.
                    if (respone.getCategory().intValue() == 100) {
                        recruitBQuery.setObjectType(12);
                        recruitBQuery.setPostCode(respone.getPostCode());
                        recruitBQuery.setWorkerTypeCode(respone.getWorkerTypeCode());
                    } else if (respone.getCategory().intValue() == 300) {
                        recruitBQuery.setObjectType(11);
                        recruitBQuery.setPostType(12);
                        recruitBQuery.setPostCode(respone.getPostCode());
                    } else {
                        recruitBQuery.setObjectType(11);
                        recruitBQuery.setPostType(11);
                        recruitBQuery.setWorkerTypeCode(respone.getWorkerTypeCode());
                    }
                    recruitBQuery.setCityId(respone.getCityId());
                    recruitBQuery.setJobCode(respone.getJobCode());
                    recruitBQuery.setPageNum(1);
                    recruitBQuery.setPageSize(Common.PAGE_SIZE);
                    viewModel.getBRecruit(recruitBQuery);

                }else{
                    // With no newest recruitment, the selector is hidden and the saved B query is
                    // cleared. Page 1 then loads for the located city, or with null when cityEvent
                    // holds no value.
                    binding.rlSelect.setVisibility(View.GONE);
                    if (viewModel.cityEvent.getValue() == null) {
                        viewModel.recruitBQuery = null;
                        viewModel.getBRecruit(null, 1);
                    }else{
                        viewModel.recruitBQuery = null;
                        viewModel.getBRecruit(viewModel.cityEvent.getValue().getCity(), 1);
                    }
                }

            }
        });


    }

    private void showNotify(List<Notify> notifies) {
        // 重新填充通知，避免重复添加
        binding.viewFilpper.removeAllViews();
        // Adds one TextView per notice, in list order, vertically centred on a transparent
        // background.
        for (Notify notify : notifies) {
            TextView view = new TextView(getActivity());
            view.setText(notify.getContent());
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setBackgroundColor(getResources().getColor(R.color.transparent));
            binding.viewFilpper.addView(view);
        }
    }

    /**
     * Loads the main list for the current mode. The job-seeking branches reset recruitCJobQuery to
     * page 1 and fill its city, province and worker type from the cached CUserInfo before calling
     * getCRecruitInfo. The recruitment branches call getNewestRecruit, whose answer arrives in
     * recruitNewestEvent. tvTip gets a label that matches the mode.
     */
    private void getData() {
        if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
            if (UserUtils.isProjectManager()) {
                if (UserUtils.getManagerMode() == 300) {
                    binding.tvTip.setText("找工作");
                    viewModel.recruitCJobQuery.setCityId(((CUserInfo) AppApplication.getInstance().getUserInfo()).getCityId());
                    viewModel.recruitCJobQuery.setProvinceId(((CUserInfo) AppApplication.getInstance().getUserInfo()).getProvinceId());
                    viewModel.recruitCJobQuery.setPageNum(1);
                    viewModel.recruitCJobQuery.setWorkerTypeCode(((CUserInfo) AppApplication.getInstance().getUserInfo()).getWorkerTypeCode());
                    viewModel.getCRecruitInfo();
                } else {
                    binding.tvTip.setText("招工");
                    viewModel.getNewestRecruit();
                }

            } else {
                viewModel.recruitCJobQuery.setCityId(((CUserInfo) AppApplication.getInstance().getUserInfo()).getCityId());
                viewModel.recruitCJobQuery.setProvinceId(((CUserInfo) AppApplication.getInstance().getUserInfo()).getProvinceId());
                viewModel.recruitCJobQuery.setPageNum(1);
                viewModel.recruitCJobQuery.setWorkerTypeCode(((CUserInfo) AppApplication.getInstance().getUserInfo()).getWorkerTypeCode());
                viewModel.getCRecruitInfo();
                binding.tvTip.setText("找工作");
            }
        } else if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
            viewModel.getNewestRecruit();
            binding.tvTip.setText("招工");
        }
    }

    /**
     * C load-more takes the next page number from the last recruitCEvent reply. With no reply, or
     * a reply without a page number, no request is made.
     */
    private void initCLoadMore() {
        homeCListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (viewModel.recruitCEvent.getValue() != null && viewModel.recruitCEvent.getValue().getPageNum() != null) {
                    viewModel.recruitCJobQuery.setPageNum(viewModel.recruitCEvent.getValue().getPageNum() + 1);
                    viewModel.getCRecruitInfo();
                }


            }
        });
//                设置是否自动加载下一页
        homeCListAdapter.getLoadMoreModule().setAutoLoadMore(true);
//                        当前页数据不满一页时不触发LoadMoreListener
        homeCListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * The C adapter goes on the shared rv with a vertical layout, the same list the B adapter uses
     * in the other mode.
     */
    private void initCAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeCListAdapter = new HomeCListAdapter(getActivity());
        homeCListAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(homeCListAdapter);
    }

    private void initBAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeBListAdapter = new HomeBListAdapter(getActivity());
        homeBListAdapter.setAnimationEnable(true);
        // A tip tap passes the item and its image view to getApplicationRecord, and null items are
        // ignored. The records come back through applicationRecordResponseSingleLiveEvent.
        homeBListAdapter.setTipApplicationListener(new HomeBListAdapter.TipApplicationListener() {
            @Override
            public void onItem(RecruitQueryRespone.ListDTO listDTO, ImageView iv) {
                if (listDTO != null) {
                    viewModel.getApplicationRecord(listDTO, iv);
                }
            }
        });
        binding.rv.setAdapter(homeBListAdapter);
    }

    /**
     * B load-more takes the next page number from the last recruitBQueryEvent reply. A reply
     * without a page number ends paging at once; otherwise the located city, or null when there is
     * none, is passed with that page.
     */
    private void initBLoadMore() {
        homeBListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                KLog.d(TAG, "viewModel.cityEvent.getValue():" + viewModel.cityEvent.getValue());
                if (viewModel.recruitBQueryEvent.getValue().getPageNum() == null) {
                    homeBListAdapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                if (viewModel.cityEvent.getValue() != null) {
                    viewModel.getBRecruit(viewModel.cityEvent.getValue().getCity(), viewModel.recruitBQueryEvent.getValue().getPageNum() + 1);
                } else {
                    viewModel.getBRecruit(null, viewModel.recruitBQueryEvent.getValue().getPageNum() + 1);
                }
            }
        });
//                设置是否自动加载下一页
        homeBListAdapter.getLoadMoreModule().setAutoLoadMore(true);
//                        当前页数据不满一页时不触发LoadMoreListener
        homeBListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 加载空的数据视图
     */
    private View getEmptyDataView() {
        // Inflated against binding.rv for its layout params without being attached, and a tap
        // retries getData. Each call builds a new view.
        View notDataView = getLayoutInflater().inflate(R.layout.view_status, binding.rv, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        return notDataView;
    }


    /**
     * 添加错误页
     */
    private View getErrorDataView() {
        // Built the same way as the empty view, from the error layout, and a tap likewise retries
        // getData.
        View errorView = getLayoutInflater().inflate(R.layout.sv_error_layout, binding.rv, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        return errorView;
    }

    /**
     * Status bar icons are dark and the navigation bar is white, and ImmersionBar's keyboard
     * handling is turned off.
     */
    @Override
    public void initImmersionBar() {
        // 设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
