/*
 * Shows a paged list of workers for one project, lets the user pick some or all of them, and sends
 * one batch evaluation for the picked workers. Before the fragment builds its views, setData must
 * supply the evaluate type, the project code and the question list. These three values are saved
 * and restored across recreation. All loads go through the view model's shared
 * completeEvaluateQueryRequest, whose page number each caller sets before calling getEvaluate.
 * Query responses and batch results come back through two observed events: the first fills or
 * extends the adapter, the second refreshes the list and notifies other screens over LiveEventBus.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.attendance.CompleteBatchEvaluateRequest;
import com.cylavo.worker.bean.respone.attendance.CompleteQueryEvaluateResponse;
import com.cylavo.worker.bean.respone.attendance.QuestResponse;
import com.cylavo.worker.databinding.FragmentBatchCompletePageEvaluteBinding;
import com.cylavo.worker.dialog.BottomEvaluateWayDialog;
import com.cylavo.worker.dialog.QuestDialog;
import com.cylavo.worker.dialog.adapter.QuestListener;
import com.cylavo.worker.module.me.adapter.BathCompleteEvaluteSelectAdapter;
import com.cylavo.worker.module.me.vm.BatchCompletePageEvaluteModel;

import java.util.ArrayList;
import java.util.List;

public class BatchCompleteEvalutePageFragment extends BaseImmersionFragment<FragmentBatchCompletePageEvaluteBinding, BatchCompletePageEvaluteModel> {

    /**
     * Evaluate filter copied into the query request; also decides whether a batch success posts
     * UpdateClear.
     */
    int type;
    String projectCode;
    /**
     * Passed to QuestDialog; stays null if setData was never called and no saved state holds it.
     */
    private List<QuestResponse> questResponses;
    /**
     * Holds the loaded rows and the current selection; it stays null until initAdapter runs, which
     * update and update2 check for.
     */
    private BathCompleteEvaluteSelectAdapter bathCompleteEvaluteSelectAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_batch_complete_page_evalute;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BatchCompletePageEvaluteModel initViewModel() {
        // getActivity() is only non-null while the fragment is attached, so this must run after
        // attachment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BatchCompletePageEvaluteModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.d(TAG, "onResume:" + "completeEvaluateQueryRequest：" + type);
    }

    @Override
    public void initData() {
        KLog.d(TAG, "completeEvaluateQueryRequest：" + type);
        viewModel.completeEvaluateQueryRequest.setEvaluate(type);
        // Both listeners reload from page 1 with the current project code and type, so either
        // status view action starts the list over.
        configStatuView(R.id.llContentComplete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.completeEvaluateQueryRequest.setProgramCode(projectCode);
                viewModel.completeEvaluateQueryRequest.setPageNum(1);
                viewModel.completeEvaluateQueryRequest.setEvaluate(type);
                viewModel.getEvaluate(viewModel.completeEvaluateQueryRequest);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.completeEvaluateQueryRequest.setProgramCode(projectCode);
                viewModel.completeEvaluateQueryRequest.setPageNum(1);
                viewModel.completeEvaluateQueryRequest.setEvaluate(type);
                viewModel.getEvaluate(viewModel.completeEvaluateQueryRequest);
            }
        });

        // The select-all, evaluate and load-more handlers below all use the adapter, so it is
        // created here before any of them can fire.
        initAdapter();

        binding.llAllSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state, not the adapter, decides the direction of the toggle. On
                // uncheck the label is set to 0 directly instead of asking the adapter for its
                // count.
                if (binding.rb.isChecked()) {
                    binding.rb.setChecked(false);
                    bathCompleteEvaluteSelectAdapter.setAll(false);
                    binding.tvSelectSum.setText("已选" + 0 + "人");
                } else {
                    binding.rb.setChecked(true);
                    bathCompleteEvaluteSelectAdapter.setAll(true);
                    binding.tvSelectSum.setText("已选" + bathCompleteEvaluteSelectAdapter.getSel().size() + "人");
                }
            }
        });

        binding.btnEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is read when the button is tapped and captured by the dialog callback,
                // so a later change to ModelScore does not affect this batch. A value of 0 or less
                // counts as no template set.
                int score = SPUtils.getInstance().getInt("ModelScore");
                if (SPUtils.getInstance().getInt("ModelScore") > 0) {
                    // Both a null and an empty selection show the same "choose people" toast.
                    if (bathCompleteEvaluteSelectAdapter.getSel() != null && bathCompleteEvaluteSelectAdapter.getSel().size() > 0) {
                        BottomEvaluateWayDialog bottomEvaluateWayDialog =
                                new BottomEvaluateWayDialog(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Runs only when the dialog's confirm listener fires; the request
                                // is built from the selection as it is at that moment.
                                CompleteBatchEvaluateRequest completeBatchEvaluateRequest = new CompleteBatchEvaluateRequest();
                                completeBatchEvaluateRequest.setOperateType(10);

                                completeBatchEvaluateRequest.setProgramCode(projectCode);
                                ArrayList<CompleteBatchEvaluateRequest.ListDTO> listDTOS = new ArrayList<>();

                                // Each selected row becomes one entry with its own principal and
                                // program code. Every entry gets the same captured score and the
                                // topic code stored under ModelCode, which is read again for each
                                // entry.
                                for (CompleteQueryEvaluateResponse.ListDTO dto : bathCompleteEvaluteSelectAdapter.getSel()) {
                                    CompleteBatchEvaluateRequest.ListDTO l = new CompleteBatchEvaluateRequest.ListDTO();
                                    l.setPrincipalCode(dto.getPrincipalCode());
                                    l.setProgramCode(dto.getProgramCode());
                                    l.setScore(score);
                                    l.setTopicCode(SPUtils.getInstance().getString("ModelCode"));
                                    listDTOS.add(l);
                                }

                                completeBatchEvaluateRequest.setList(listDTOS);
                                viewModel.batchEvaluate(completeBatchEvaluateRequest);
                            }
                        });
                        // The count in the title is taken when the dialog is built, before the
                        // user confirms.
                        bottomEvaluateWayDialog.setTitle("确定批量设置该" + bathCompleteEvaluteSelectAdapter.getSel().size() + "名工人？");
                        bottomEvaluateWayDialog.show();
                    } else {
                        ToastUtils.showShort("请选择评价的人员");
                    }
                } else {
                    ToastUtils.showShort("请设置模板");
                }
            }
        });

        String ModelName = SPUtils.getInstance().getString("ModelName");

        // If no name is stored, the label keeps the text from the layout.
        if (!TextUtils.isEmpty(ModelName)) {
            binding.tvModel.setText(ModelName);
        }

        binding.tvModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestDialog questDialog = new QuestDialog(getActivity(), questResponses);
                questDialog.setListener(new QuestListener() {
                    @Override
                    public void data(String[] sels, int a) {
                        // The sels and a arguments are ignored; the label shows whatever is stored
                        // under ModelName when the callback fires.
                        String ModelName = SPUtils.getInstance().getString("ModelName");
                        binding.tvModel.setText(ModelName);
                    }
                });
                questDialog.show();
            }
        });
        // First load, page 1. The evaluate type was already set at the top of initData.
        viewModel.completeEvaluateQueryRequest.setProgramCode(projectCode);
        viewModel.completeEvaluateQueryRequest.setPageNum(1);
        viewModel.getEvaluate(viewModel.completeEvaluateQueryRequest);
    }

    /**
     * Only stores the values and starts no request, so it must be called before initData runs for
     * the first query to use them.
     */
    public void setData(int type, String projectCode, List<QuestResponse> questResponses) {
        this.type = type;
        this.projectCode = projectCode;
        this.questResponses = questResponses;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Each key falls back to the current field value, so an absent key keeps what setData
            // gave.
            type = savedInstanceState.getInt("page_type", type);
            projectCode = savedInstanceState.getString("page_project_code", projectCode);
            if (savedInstanceState.containsKey("page_quests")) {
                questResponses = savedInstanceState.getParcelableArrayList("page_quests");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page_type", type);
        outState.putString("page_project_code", projectCode);
        if (questResponses != null) {
            // Copied into a new ArrayList because the Bundle API takes an ArrayList of
            // Parcelables.
            outState.putParcelableArrayList("page_quests", new ArrayList<>(questResponses));
        }
    }

    private void initAdapter() {
        binding.rvEvenEvaluate.setLayoutManager(new LinearLayoutManager(getActivity()));

        bathCompleteEvaluteSelectAdapter = new BathCompleteEvaluteSelectAdapter();
        bathCompleteEvaluteSelectAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int id) {
                // Every item click refreshes the count label from the adapter's current selection.
                binding.tvSelectSum.setText("已选" + bathCompleteEvaluteSelectAdapter.getSel().size() + "人");
            }
        });

        bathCompleteEvaluteSelectAdapter.setAnimationEnable(true);

        binding.rvEvenEvaluate.setAdapter(bathCompleteEvaluteSelectAdapter);

        bathCompleteEvaluteSelectAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //触发加载更多时，会回调这里
                CompleteQueryEvaluateResponse completeQueryEvaluateResponse = viewModel.evaluateResponseSingleLiveEvent.getValue();
                if (completeQueryEvaluateResponse != null) {
                    // This also changes the shared request, so any later reload must reset pageNum
                    // to 1, as the other callers do.
                    viewModel.completeEvaluateQueryRequest.setPageNum(completeQueryEvaluateResponse.getPageNum() + 1);
                    viewModel.getEvaluate(viewModel.completeEvaluateQueryRequest);
                }
            }
        });
        bathCompleteEvaluteSelectAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen does not trigger load-more by itself.
        bathCompleteEvaluteSelectAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    @Override
    public void initViewObservable() {
        viewModel.evaluateResponseSingleLiveEvent.observes(this, new Observer<CompleteQueryEvaluateResponse>() {
            @Override
            public void onChanged(CompleteQueryEvaluateResponse evaluateResponse) {
                List<CompleteQueryEvaluateResponse.ListDTO> list = evaluateResponse.getList();
                // Page 1 replaces the rows; any other page, or a null pageNum, is appended to
                // them.
                if (evaluateResponse.getPageNum() != null && evaluateResponse.getPageNum() == 1) {
                    bathCompleteEvaluteSelectAdapter.setNewData(list);
                } else {
                    bathCompleteEvaluteSelectAdapter.addData(list);
                }

                // A page with fewer rows than Common.PAGE_SIZE is treated as the last page and
                // stops further load-more. A full page only ends the current load, so the next
                // scroll asks for another page.
                if (evaluateResponse.getList().size() < Common.PAGE_SIZE) {
                    //结束加载更多(最后一页)
                    bathCompleteEvaluteSelectAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    //本次请求加载更多完成
                    bathCompleteEvaluteSelectAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

        viewModel.batchEvaluateEvent.observes(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ToastUtils.showShort("批量评价成功！");
                // UpdateClear is posted only when the evaluate filter is 11; UpdateClearMain is
                // posted after every successful batch.
                if (viewModel.completeEvaluateQueryRequest.getEvaluate() == 11) {
                    LiveEventBus.get("UpdateClear").post(true);
                }
                LiveEventBus.get("UpdateClearMain").post(true);
                // Reloads from page 1 so the list shows the state after the batch.
                viewModel.completeEvaluateQueryRequest.setProgramCode(projectCode);
                viewModel.completeEvaluateQueryRequest.setPageNum(1);
                viewModel.getEvaluate(viewModel.completeEvaluateQueryRequest);
            }
        });
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).
                statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    public void update() {
        // Reloads only when the adapter exists and its data is null; otherwise the current rows
        // are kept.
        if (bathCompleteEvaluteSelectAdapter != null && bathCompleteEvaluteSelectAdapter.getData() == null) {
            viewModel.completeEvaluateQueryRequest.setProgramCode(projectCode);
            viewModel.completeEvaluateQueryRequest.setPageNum(1);
            viewModel.getEvaluate(viewModel.completeEvaluateQueryRequest);
        }
    }

    public void update2() {
        // Unlike update, this reloads whenever the adapter exists. The adapter check skips calls
        // made before initAdapter.
        if (bathCompleteEvaluteSelectAdapter != null) {
            viewModel.completeEvaluateQueryRequest.setProgramCode(projectCode);
            viewModel.completeEvaluateQueryRequest.setPageNum(1);
            viewModel.getEvaluate(viewModel.completeEvaluateQueryRequest);
        }
    }
}
