/*
 * Shows a project's evaluations under three tabs, each backed by a child page and by the view
 * model request and result slot with the same index (0, 1, 2). initParam reads the project
 * arguments. initData sets the title by role, wires the clicks, adds the pages and sends the first
 * query for tab 0. initViewObservable sends each indexed result to its page and shows or hides the
 * batch tip. The position field holds the current tab, and only that tab's page is handed a result
 * to render. A successful one-click good evaluation posts an event that reloads all three tabs.
 */
package com.cylavo.worker.module.me.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.attendance.BatchEvaluateRequest;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;
import com.cylavo.worker.databinding.FragmentMyWorkerEvaluationBinding;
import com.cylavo.worker.dialog.BottomEvaluateWayDialog;
import com.cylavo.worker.dialog.TipNDialog;
import com.cylavo.worker.module.me.vm.MyWorkerEvaluationViewModel;
import com.cylavo.worker.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * The binding and view model types come from the base class, and the view model is built in
 * initViewModel.
 */
public class MyWorkerEvaluateFragment extends BaseImmersionFragment<FragmentMyWorkerEvaluationBinding, MyWorkerEvaluationViewModel> {

    /**
     * Sent with every evaluation query and the member count query, and passed on to the detail and
     * completion screens.
     */
    private String projectCode;
    /**
     * Read from the arguments. When it is false, the right-hand title action and the profit icon
     * are set up.
     */
    private boolean isEnd;
    private String projectName;
    /**
     * Set to true in initData only when the user is not a project manager, and it stays false
     * otherwise. It decides whether the money tip row is shown.
     */
    private boolean isSafer;
    /**
     * Current tab index, 0 to 2. Tab handlers use it as the request slot index, and the result
     * observers compare against it to decide which page renders.
     */
    private int position = 0;
    private MyWorkerPageEvaluationFragment myWorkerPageEvaluationFragment1;
    private MyWorkerPageEvaluationFragment myWorkerPageEvaluationFragment2;
    private MyWorkerPageEvaluationFragment myWorkerPageEvaluationFragment3;
    /**
     * List index, child fragment tag (index as a string) and view model slot all refer to the same
     * tab.
     */
    private ArrayList<MyWorkerPageEvaluationFragment> fragments;

    @Override
    public void initParam(Bundle bundle) {
        // Bundle.getBoolean gives false when "isEnd" is missing, so the project is treated as
        // open.
        projectCode = bundle.getString("projectCode");
        projectName = bundle.getString("projectName");
        isEnd = bundle.getBoolean("isEnd");
    }

    @Override
    public void initData() {
        // Non-managers get the safety evaluation title and isSafer. Managers get a styled
        // right-hand title button.
        if (!UserUtils.isProjectManager()) {
            binding.titleView.setTitle("我的安全评价");
            isSafer = true;
        } else {
            binding.titleView.setTitle("工人评价");
            binding.titleView.getTvRight().setBackgroundResource(R.drawable.shape_bg_white);
            binding.titleView.getTvRight().setPadding(10, 10, 10, 10);
        }
        // The right-click listener is attached for any role while the project is open, but only
        // the manager branch sets its text.
        if (!isEnd) {
            if (!isSafer) {
                binding.titleView.setTvRight("结束项目");
                binding.llMoneyTip.setVisibility(View.VISIBLE);

            } else {
                binding.llMoneyTip.setVisibility(View.GONE);
            }
            binding.titleView.setOnRightClickListener(new TitleViewTopic.OnRightTextClickListener() {
                @Override
                public void onRightClick() {
                    // Confirming the dialog opens the completion flow for this project, with its
                    // code and name.
                    TipNDialog dialog = new TipNDialog(getActivity());
                    dialog.setTitle("完结项目", "完结项目需要填写综合评价，完结项目后，该项目将无法打卡，同时冻结的20%额余额可以提现");
                    dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("projectCode", projectCode);
                            bundle.putString("projectName", projectName);
                            // Request code 115 must match the check in onActivityResult. That
                            // check finishes this screen once the completion flow returns 115.
                            startContainerActivityResult(CompletionEvaluateFragment.class.getCanonicalName(), 115, bundle);
                        }
                    });
                    dialog.show();
                }
            });
            // The profit icon's visibility also gates the money tip click handler below, which
            // checks ivTip.isShown().
            if (AppApplication.getInstance().isShowProfit()) {
                binding.ivTip.setVisibility(View.VISIBLE);
            } else {
                binding.ivTip.setVisibility(View.GONE);
            }
        } else {
            // An ended project gets no right-hand action, and only the money tip row is toggled by
            // role.
            if (!isSafer) {
                binding.llMoneyTip.setVisibility(View.VISIBLE);
            } else {
                binding.llMoneyTip.setVisibility(View.GONE);
            }
        }
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // tvTime holds the current day. Its text is read as the date for every query, the batch
        // screen and the one-click request.
        binding.tvTime.setText(TimeUtils.getCurrentDay());
        binding.tvProject.setText(projectName);
        // Fills fragments, which every tab handler and result observer indexes, and shows page 0.
        initFragment();
        // The counts come back through projectMemberResponseSingleLiveEvent.
        viewModel.getProjectMenber(projectCode);
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("projectCode", projectCode);
                bundle.putString("projectName", projectName);
                startContainerActivity(ProjectMemberFragment.class.getCanonicalName(), bundle);
            }
        });

        // The batch screen receives the project code and the date text shown in tvTime.
        binding.btnBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("projectCode", projectCode);
                bundle.putString("time", binding.tvTime.getText().toString());
                startContainerActivity(BatchEvaluteFragment.class.getCanonicalName(), bundle);
            }
        });

        // Opens a confirmation dialog. The request is built only if tab 1's cached response has at
        // least one item, and otherwise a toast is shown. Success comes back through
        // goodEvaluateEvent.
        binding.btnBatchGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomEvaluateWayDialog(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (fragments.get(1).queryEvaluationResponse != null && fragments.get(1).queryEvaluationResponse.getList() != null &&
                                fragments.get(1).queryEvaluationResponse.getList().size() > 0) {
                            BatchEvaluateRequest batchEvaluateRequest = new BatchEvaluateRequest();
                            // Fixed values: operateType 11 and score 5. Role type is 10 for a
                            // manager and 11 otherwise, and evalCode is the user code in both
                            // cases.
                            batchEvaluateRequest.setOperateType(11);
                            batchEvaluateRequest.setScore(5);
                            if (UserUtils.isProjectManager()) {
                                batchEvaluateRequest.setRoleType(10);
                                batchEvaluateRequest.setEvalCode(AppApplication.getInstance().getUserCode());
                            } else {
                                batchEvaluateRequest.setRoleType(11);
                                batchEvaluateRequest.setEvalCode(AppApplication.getInstance().getUserCode());
                            }
                            batchEvaluateRequest.setDates(binding.tvTime.getText().toString());
                            // The program code comes from the first item of tab 1's list, not from
                            // the projectCode field.
                            batchEvaluateRequest.setProgramCode(fragments.get(1).queryEvaluationResponse.getList().get(0).getProgramCode());
                            viewModel.getEvaluate(batchEvaluateRequest);
                        } else {
                            ToastUtils.showShort("暂无未评价的用户");
                        }
                    }
                }).show();
            }
        });
        // Shows page 0 and sets position before styling, so a response arriving later is rendered
        // into this page.
        binding.tvAllTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitAllowingStateLoss(0);
                position = 0;
                binding.tvAllTab.setBackgroundResource(R.drawable.shape_bg_pink);
                binding.tvAllTab.setTextColor(Color.parseColor("#F87612"));
                binding.tvAllNoEvaluate.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllNoEvaluate.setTextColor(Color.parseColor("#999999"));
                binding.tvAllEvaluate.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllEvaluate.setTextColor(Color.parseColor("#999999"));
                // A null cached response means page 0 has not received data yet. Request slot 0
                // then gets the code and date and is sent, and the observer renders the result.
                // Otherwise the cached response is rendered again.
                if (myWorkerPageEvaluationFragment1.queryEvaluationResponse == null) {
                    KLog.d(TAG, "fragment2:" + myWorkerPageEvaluationFragment1.queryEvaluationResponse);
                    viewModel.queryEvaluationRequests.get(position).setProgramCode(projectCode);
                    viewModel.queryEvaluationRequests.get(position).setDates(binding.tvTime.getText().toString());
                    viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(position), position);
                } else {
                    KLog.d(TAG, "fragment2:" + myWorkerPageEvaluationFragment1);
                    myWorkerPageEvaluationFragment1.setData(myWorkerPageEvaluationFragment1.queryEvaluationResponse);
                }
                // Tab 0's batch tip follows tab 1's cached list, e.g. 3 items fade it in, while
                // null or 0 items fade it out.
                if (fragments.get(1).queryEvaluationResponse != null && fragments.get(1).queryEvaluationResponse.getList() != null &&
                        fragments.get(1).queryEvaluationResponse.getList().size() > 0) {
                    AnimationUtils.fadeIn(binding.tvBatchTip);
                    AnimationUtils.fadeIn(binding.llBatchTip);
                } else {
                    AnimationUtils.fadeOut(binding.tvBatchTip);
                    AnimationUtils.fadeOut(binding.llBatchTip);
                }
            }
        });
        // Acts only while the profit icon is visible and the config switch "SHOW_PROFIT_SWITCH"
        // equals "1". The rule then arrives through rewardRuleResponseSingleLiveEvent.
        binding.llMoneyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.ivTip.isShown()) {
                    Map<String, AppConfigResponse> map = AppApplication.getInstance().getConfigTip();
                    if ("1".equals(map.get("SHOW_PROFIT_SWITCH").getParamValue())) {
                        viewModel.getRule();

                    }
                }
            }
        });
        // Tab 1 works the same way as tab 0. When its data is already cached, the tip is decided
        // here from its list. On a fresh fetch, the tab 1 observer decides.
        binding.tvAllNoEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitAllowingStateLoss(1);
                position = 1;
                binding.tvAllTab.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllTab.setTextColor(Color.parseColor("#999999"));
                binding.tvAllNoEvaluate.setBackgroundResource(R.drawable.shape_bg_pink);
                binding.tvAllNoEvaluate.setTextColor(Color.parseColor("#F87612"));
                binding.tvAllEvaluate.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllEvaluate.setTextColor(Color.parseColor("#999999"));
                if (myWorkerPageEvaluationFragment2.queryEvaluationResponse == null) {
                    viewModel.queryEvaluationRequests.get(position).setProgramCode(projectCode);
                    viewModel.queryEvaluationRequests.get(position).setDates(binding.tvTime.getText().toString());
                    viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(position), position);
                } else {
                    KLog.d(TAG, "fragment2:" + myWorkerPageEvaluationFragment2 + "--" + (myWorkerPageEvaluationFragment2.queryEvaluationResponse.getList() == null ? 0 : myWorkerPageEvaluationFragment2.queryEvaluationResponse.getList().size()));
                    myWorkerPageEvaluationFragment2.setData(myWorkerPageEvaluationFragment2.queryEvaluationResponse);
                    // position is 1 here, so this reads the same cached response that was just
                    // rendered.
                    if (fragments.get(position).queryEvaluationResponse.getList() != null && fragments.get(position).queryEvaluationResponse.getList().size() > 0) {
                        AnimationUtils.fadeIn(binding.tvBatchTip);
                        AnimationUtils.fadeIn(binding.llBatchTip);
                    } else {
                        AnimationUtils.fadeOut(binding.tvBatchTip);
                        AnimationUtils.fadeOut(binding.llBatchTip);
                    }
                }
            }
        });
        // Tab 2 fetches or re-renders like the other tabs and always hides the batch tip.
        binding.tvAllEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitAllowingStateLoss(2);
                position = 2;
                binding.tvAllTab.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllTab.setTextColor(Color.parseColor("#999999"));
                binding.tvAllNoEvaluate.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllNoEvaluate.setTextColor(Color.parseColor("#999999"));
                binding.tvAllEvaluate.setBackgroundResource(R.drawable.shape_bg_pink);
                binding.tvAllEvaluate.setTextColor(Color.parseColor("#F87612"));
                if (myWorkerPageEvaluationFragment3.queryEvaluationResponse == null) {
                    KLog.d(TAG, "fragment3:" + myWorkerPageEvaluationFragment3.queryEvaluationResponse);
                    viewModel.queryEvaluationRequests.get(position).setProgramCode(projectCode);
                    viewModel.queryEvaluationRequests.get(position).setDates(binding.tvTime.getText().toString());
                    viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(position), position);
                } else {
                    KLog.d(TAG, "fragment3:" + myWorkerPageEvaluationFragment3);
                    myWorkerPageEvaluationFragment3.setData(myWorkerPageEvaluationFragment3.queryEvaluationResponse);
                }
                AnimationUtils.fadeOut(binding.tvBatchTip);
                AnimationUtils.fadeOut(binding.llBatchTip);
            }
        });
        // A batch good evaluation posts this event, and all three pages are then reloaded. Each
        // request is given the project code and the date from tvTime first.
        LiveEventBus.get("personEvaluateRequestUpdate", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // All three slots get the same code and date before the three queries are sent.
                // Each result reaches its own indexed observer.
                for (int i = 0; i < 3; i++) {
                    viewModel.queryEvaluationRequests.get(i).setProgramCode(projectCode);
                    viewModel.queryEvaluationRequests.get(i).setDates(binding.tvTime.getText().toString());
                }
                viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(0),0);
                viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(1),1);
                viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(2),2);
            }
        });
        // The first load uses slot 0, since position starts at 0. It is the only call here that
        // passes the extra true argument.
        viewModel.queryEvaluationRequests.get(position).setProgramCode(projectCode);
        viewModel.queryEvaluationRequests.get(position).setDates(binding.tvTime.getText().toString());
        viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(position), position, true);
    }

    /**
     * Reusing pages that the child manager restored by tag keeps a recreated screen from adding a
     * second copy of a page. The add order fixes each page's index.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        myWorkerPageEvaluationFragment1 = findOrCreatePage(0);
        myWorkerPageEvaluationFragment2 = findOrCreatePage(1);
        myWorkerPageEvaluationFragment3 = findOrCreatePage(2);
        fragments.add(myWorkerPageEvaluationFragment1);
        fragments.add(myWorkerPageEvaluationFragment2);
        fragments.add(myWorkerPageEvaluationFragment3);
        commitAllowingStateLoss(0);
    }

    /**
     * Gives back the fragment tagged with the index as a string if it is a page of this type, and
     * otherwise a new page.
     */
    private MyWorkerPageEvaluationFragment findOrCreatePage(int index) {
        Fragment restored = getChildFragmentManager().findFragmentByTag(index + "");
        return restored instanceof MyWorkerPageEvaluationFragment ? (MyWorkerPageEvaluationFragment) restored : new MyWorkerPageEvaluationFragment();
    }

    /**
     * Hides every added page in its own transaction. It then shows the page for this index if one
     * is tagged, or adds it into flData under that tag on its first use.
     */
    private void commitAllowingStateLoss(int position) {
        // hideAllFragment commits before this transaction begins, so the hide is queued ahead of
        // the show or add.
        hideAllFragment();
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragmentsTransaction = getChildFragmentManager().findFragmentByTag(position + "");
        if (fragmentsTransaction != null) {
            beginTransaction.show(fragmentsTransaction);
        } else {
            beginTransaction.add(R.id.flData, fragments.get(position), position + "");
        }
        // Allowing state loss lets a tab switch run after the state is saved, but such a change is
        // not restored with the fragment state. The page is there (with its view) once this returns,
        // so a tab can hand it a list that was loaded before it was first shown.
        beginTransaction.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * 隐藏所有fragment
     */
    private void hideAllFragment() {
        // Looks up the tags "0" to "2". Pages not yet added return null and are skipped.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment addFragment = getChildFragmentManager().findFragmentByTag(i + "");
            if (addFragment != null) {
                beginTransaction.hide(addFragment);
            }
        }
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed project (CompletionEvaluateFragment's result 115) finishes this screen;
        // backing out keeps it open. The caller receives 115 as this screen's result.
        if (requestCode == 115 && resultCode == 115) {
            // Passes 115 on to the activity that opened this screen before closing.
            getActivity().setResult(115);
            getActivity().finish();
        }
    }

    @Override
    public MyWorkerEvaluationViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the app's factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyWorkerEvaluationViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Every tab 0 response is cached in page 0 through onlySetData. setData runs only while
        // tab 0 is current, so reloads in the background reach hidden pages only as cached data.
        viewModel.evaluationResponseSingleLiveEvent.get(0).observes(this, new Observer<QueryEvaluationResponse>() {
            @Override
            public void onChanged(QueryEvaluationResponse queryEvaluationResponse) {
                fragments.get(0).onlySetData(queryEvaluationResponse);
                if (position == 0) {
                    fragments.get(0).setData(queryEvaluationResponse);
                }
                // The tip fades in if any item has evaluate value 11, e.g. values 10, 11, 12 show
                // it. A null list or one without 11 hides it.
                boolean isAllGood = false;
                if (queryEvaluationResponse.getList() != null) {
                    for (QueryEvaluationResponse.ListDTO listDTO : queryEvaluationResponse.getList()) {
                        if (listDTO.getEvaluate() == 11) {
                            isAllGood = true;
                            break;
                        }
                    }
                }
                if (isAllGood) {
                    AnimationUtils.fadeIn(binding.tvBatchTip);
                    AnimationUtils.fadeIn(binding.llBatchTip);
                } else {
                    AnimationUtils.fadeOut(binding.tvBatchTip);
                    AnimationUtils.fadeOut(binding.llBatchTip);
                }
            }
        });
        viewModel.evaluationResponseSingleLiveEvent.get(1).observes(this, new Observer<QueryEvaluationResponse>() {
            @Override
            public void onChanged(QueryEvaluationResponse queryEvaluationResponse) {
                KLog.d(TAG, position + "positon222:" + (queryEvaluationResponse.getList() == null ? 0 : queryEvaluationResponse.getList().size()));
                fragments.get(1).onlySetData(queryEvaluationResponse);
                if (position == 1) {
                    fragments.get(1).setData(queryEvaluationResponse);
                }
                // Whenever tab 1's list has items, the tip fades in, e.g. 2 items show it, while
                // null or 0 items hide it.
                if (queryEvaluationResponse.getList() != null && queryEvaluationResponse.getList().size() > 0) {
                    AnimationUtils.fadeIn(binding.tvBatchTip);
                    AnimationUtils.fadeIn(binding.llBatchTip);
                } else {
                    AnimationUtils.fadeOut(binding.tvBatchTip);
                    AnimationUtils.fadeOut(binding.llBatchTip);
                }
            }
        });
        viewModel.evaluationResponseSingleLiveEvent.get(2).observes(this, new Observer<QueryEvaluationResponse>() {
            @Override
            public void onChanged(QueryEvaluationResponse queryEvaluationResponse) {
                fragments.get(2).onlySetData(queryEvaluationResponse);
                if (position == 2) {
                    fragments.get(2).setData(queryEvaluationResponse);
                }
                // A tab 2 result hides the tip only while tab 2 is current.
                if (position == 2) {
                    AnimationUtils.fadeOut(binding.tvBatchTip);
                    AnimationUtils.fadeOut(binding.llBatchTip);
                }
            }
        });
        // The dialog body comes from the two config entries "MANAGER_PROFIT_RULE1" and
        // "MANAGER_PROFIT_RULE2".
        viewModel.rewardRuleResponseSingleLiveEvent.observes(this, new Observer<Map<String, AppConfigResponse>>() {
            @Override
            public void onChanged(Map<String, AppConfigResponse> map) {
                TipNDialog dialog = new TipNDialog(getActivity());
                dialog.setTitle("项目经理奖励机制",
                        map.get("MANAGER_PROFIT_RULE1").getParamValue(),
                        map.get("MANAGER_PROFIT_RULE2").getParamValue());
                dialog.show();
            }
        });
        viewModel.projectMemberResponseSingleLiveEvent.observes(this, new Observer<ProjectMemberResponse>() {
            @Override
            public void onChanged(ProjectMemberResponse projectMemberResponse) {
                // A null count is shown as 0, e.g. leader null and managers 2 give "0名带班" and
                // "2名管理人员".
                if (projectMemberResponse != null) {
                    binding.tvClassLeaderSum.setText((projectMemberResponse.getLeaderCount() == null ? 0 : projectMemberResponse.getLeaderCount()) + "名带班");
                    binding.tvManagerSum.setText((projectMemberResponse.getManagerCount() == null ? 0 : projectMemberResponse.getManagerCount()) + "名管理人员");
                    binding.tvWorkerSum.setText(
                            (projectMemberResponse.getWorkerCount() == null ? 0 : projectMemberResponse.getWorkerCount()) + "名工人");
                }
            }
        });
        // The posted event is picked up by the observer in initData, which reloads all three tabs
        // with the same date.
        viewModel.goodEvaluateEvent.observes(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ToastUtils.showShort("全部一键好评成功！");
                LiveEventBus.get("personEvaluateRequestUpdate").post(true);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_worker_evaluation;
    }

    @Override
    public int initVariableId() {
        // The layout binding variable that receives the view model.
        return BR.viewModel;
    }
}
