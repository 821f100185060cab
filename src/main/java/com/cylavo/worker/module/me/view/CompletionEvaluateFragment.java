/*
 * Shows a project's completion-evaluation screen with three tabs, indexed 0, 1 and 2 in the view
 * model's request and event lists: all, unevaluated and evaluated. Each tab has its own card
 * banner and empty layout. initParam reads the project code and name. initData wires the title,
 * navigation, tab and finish-project clicks and fires the first queries, and initViewObservable
 * maps each view-model event onto the UI. Every query result passes through queryDataComplete,
 * which fills that tab's banner or shows its empty layout and rewrites the single page counter
 * shared by all tabs. The finish button is enabled only when index 1's cached result holds an
 * empty list, or when the statistics report members with zero unvalued.
 */
package com.cylavo.worker.module.me.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qiniu.android.utils.StringUtils;
import com.stx.xhb.xbanner.XBanner;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.EvaluateData;
import com.cylavo.worker.bean.request.attendance.CompleteBatchEvaluateRequest;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.attendance.CompleteEvaluateStatisticeResponse;
import com.cylavo.worker.bean.respone.attendance.CompleteQueryEvaluateResponse;
import com.cylavo.worker.bean.respone.attendance.QuestResponse;
import com.cylavo.worker.databinding.FragmentCompletionEvaluateBinding;
import com.cylavo.worker.dialog.QuestDialog;
import com.cylavo.worker.dialog.TipNDialog;
import com.cylavo.worker.dialog.adapter.QuestListener;
import com.cylavo.worker.module.me.vm.CompletionEvaluteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses FragmentCompletionEvaluateBinding for the layout and the CompletionEvaluteModel view model
 * built in initViewModel.
 */
public class CompletionEvaluateFragment extends BaseImmersionFragment<FragmentCompletionEvaluateBinding, CompletionEvaluteModel> {
    /**
     * Holds the three tab banners in tab order, so an index here matches position and the view
     * model's per-tab request and event lists.
     */
    private ArrayList<XBanner> xBanners;
    /**
     * Holds the topics used by the evaluation dialog and the batch screen. It stays null until
     * questListEvent delivers a non-null list.
     */
    private List<QuestResponse> questResponseList;

    /**
     * Holds the empty-state layouts, kept parallel to xBanners so both are addressed by the same
     * tab index.
     */
    private ArrayList<RelativeLayout> rlAllEmptys;
    /**
     * Holds the item under the current card of the banner filled most recently. It is set when a
     * banner is filled and again on each page change.
     */
    private CompleteQueryEvaluateResponse.ListDTO data;
    private String projectName;
    /**
     * Holds the selected tab index, 0 until a tab is clicked. The tab handlers, the counter and
     * the single-evaluation refresh all read it.
     */
    private int position;
    /**
     * Carries the project code from the arguments. It is copied onto each query request just
     * before that request is sent.
     */
    private String projectCode;

    @Override
    public CompletionEvaluteModel initViewModel() {
        // Scopes the view model to this fragment and creates it through the app-wide factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CompletionEvaluteModel.class);
    }



    @Override
    public void initParam(Bundle bundle) {
        // Both values come from the arguments bundle, and a missing key leaves the field null.
        projectCode=bundle.getString("projectCode");
        projectName=bundle.getString("projectName");
    }

    @Override
    public void initData() {
        // Both lists must be filled before any query result arrives, because queryDataComplete
        // indexes them by tab.
        xBanners= new ArrayList<>();
        xBanners.add(binding.banner1);
        xBanners.add(binding.banner2);
        xBanners.add(binding.banner3);

        rlAllEmptys= new ArrayList<>();
        rlAllEmptys.add(binding.rlAllEmpty1);
        rlAllEmptys.add(binding.rlAllEmpty2);
        rlAllEmptys.add(binding.rlAllEmpty3);

        binding.titleView.setTitle("完工评价");
        //监听左键
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                // The back button closes the hosting activity rather than popping this fragment.
                getActivity().finish();
            }

        });
        //显示项目名称
        binding.tvProject.setText(projectName);

        // The detail row opens ProjectMemberFragment in a container activity with the same project
        // code and name.
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("projectCode", projectCode);
                bundle.putString("projectName", projectName);
                startContainerActivity(ProjectMemberFragment.class.getCanonicalName(), bundle);
            }
        });
        //批量评价
        binding.tvBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("projectCode", projectCode);
                // The topic list is attached only after questListEvent has delivered it. Before
                // that, the batch screen receives no question key.
                if(questResponseList!=null){
                    bundle.putParcelableArrayList("question", (ArrayList<? extends Parcelable>) questResponseList);
                }
                startContainerActivity(BatchCompleteEvaluteFragment.class.getCanonicalName(), bundle);
            }
        });

        //结束项目
        binding.btnCompletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishProject is called only from the dialog's listener, so showing the dialog
                // alone sends nothing.
                TipNDialog dialog=new TipNDialog(getActivity());
                dialog.setTitle("提示","完结项目后，所有工人打卡记录自动归档，考勤打卡功能将会关闭，是否确认？");
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.finishProject(projectCode);
                    }
                });
                dialog.show();

            }
        });

        // Every tab handler follows one pattern: set position, highlight the chosen tab and grey
        // the others, show its frame and hide the rest, then load the tab or rebuild its counter.
        binding.tvAllTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be set first, because the lazy-load check below reads it.
                position=0;

                binding.tvAllTab.setBackgroundResource(R.drawable.shape_bg_pink);
                binding.tvAllTab.setTextColor(Color.parseColor("#F87612"));
                binding.tvAllNoEvaluate.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllNoEvaluate.setTextColor(Color.parseColor("#999999"));
                binding.tvAllEvaluate.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllEvaluate.setTextColor(Color.parseColor("#999999"));

                // fl1, fl2 and fl3 are the frames for tabs 0, 1 and 2 respectively.
                binding.fl1.setVisibility(View.VISIBLE);
                binding.fl2.setVisibility(View.GONE);
                binding.fl3.setVisibility(View.GONE);


                // Each tab loads lazily. The request runs only if that tab's event holds no value
                // yet. Otherwise only the counter is rebuilt from the banner's current item, or
                // cleared for an empty list, e.g. item 2 of 5 shows "(3/5)".
                if(viewModel.evaluationResponseSingleLiveEvent.get(position).getValue()==null){
                    // The program code is set right before sending, so the request always carries
                    // this project.
                    viewModel.queryEvaluationRequests.get(position).setProgramCode(projectCode);
                    viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(position),position);
                }else if(viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList()==null||viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList().isEmpty()){
                    binding.tvPage.setText("");
                }else {
                    binding.tvPage.setText("("+(xBanners.get(position).getBannerCurrentItem()+1)+"/"+viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList().size()+")");
                }


            }
        });


        // Handles the tab at index 1 with the same steps as the all tab.
        binding.tvAllNoEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position=1;

                binding.tvAllTab.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllTab.setTextColor(Color.parseColor("#999999"));
                binding.tvAllNoEvaluate.setBackgroundResource(R.drawable.shape_bg_pink);
                binding.tvAllNoEvaluate.setTextColor(Color.parseColor("#F87612"));
                binding.tvAllEvaluate.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllEvaluate.setTextColor(Color.parseColor("#999999"));

                binding.fl1.setVisibility(View.GONE);
                binding.fl2.setVisibility(View.VISIBLE);
                binding.fl3.setVisibility(View.GONE);

                // initData already queries index 1, so once that result is back this branch only
                // rebuilds the counter.
                if(viewModel.evaluationResponseSingleLiveEvent.get(position).getValue()==null){
                    viewModel.queryEvaluationRequests.get(position).setProgramCode(projectCode);
                    viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(position),position);
                }else if(viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList()==null||viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList().isEmpty()){
                    binding.tvPage.setText("");
                }else {
                    binding.tvPage.setText("("+(xBanners.get(position).getBannerCurrentItem()+1)+"/"+viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList().size()+")");
                }
            }
        });

        // Handles the tab at index 2 with the same steps as the other tabs.
        binding.tvAllEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               position=2;
                binding.tvAllTab.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllTab.setTextColor(Color.parseColor("#999999"));
                binding.tvAllNoEvaluate.setBackgroundResource(R.drawable.select_tab);
                binding.tvAllNoEvaluate.setTextColor(Color.parseColor("#999999"));
                binding.tvAllEvaluate.setBackgroundResource(R.drawable.shape_bg_pink);
                binding.tvAllEvaluate.setTextColor(Color.parseColor("#F87612"));
                binding.fl1.setVisibility(View.GONE);
                binding.fl2.setVisibility(View.GONE);
                binding.fl3.setVisibility(View.VISIBLE);

                // initData never queries index 2, so the first click on this tab sends its
                // request, unless UpdateClearMain already loaded it.
                if(viewModel.evaluationResponseSingleLiveEvent.get(position).getValue()==null){
                    viewModel.queryEvaluationRequests.get(position).setProgramCode(projectCode);
                    viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(position),position);
                }else if(viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList()==null||viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList().isEmpty()){
                    binding.tvPage.setText("");
                }else {
                    binding.tvPage.setText("("+(xBanners.get(position).getBannerCurrentItem()+1)+"/"+viewModel.evaluationResponseSingleLiveEvent.get(position).getValue().getList().size()+")");
                }
            }
        });

        //评价后刷新
        LiveEventBus
                .get("UpdateClearMain", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBooleans) {
                        // On the UpdateClearMain bus event, bound to this fragment's lifecycle,
                        // reloads the topics and all three tabs. Unlike the batch refresh, it
                        // leaves each request's page number unchanged.
                        KLog.d(TAG,"UpdateClearMain");
                        viewModel.queryEvaluationRequests.get(0).setProgramCode(projectCode);
                        viewModel.queryEvaluationRequests.get(1).setProgramCode(projectCode);
                        viewModel.queryEvaluationRequests.get(2).setProgramCode(projectCode);
                        viewModel.getQuestion();
                        viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(0),0);
                        viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(1),1);
                        viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(2),2);
                    }
                });


        //获取未评价，用于确定完结按钮是否可用
        viewModel.queryEvaluationRequests.get(1).setProgramCode(projectCode);
        // Index 1 is fetched first because its empty list is what enables the finish button in the
        // query observers.
        viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(1),1);

        //查询议题和项目中人员数量
        viewModel.getQuestion();
        // The member counts come back through projectMemberResponseSingleLiveEvent and fill the
        // leader, manager and worker labels.
        viewModel.getProjectMenber(projectCode);

        //开始拉取数据
        viewModel.queryEvaluationRequests.get(0).setProgramCode(projectCode);
        // Loads the default all tab. position is still 0 at this point because no tab has been
        // clicked.
        viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(0),position);


    }

    @Override
    public void initViewObservable() {
        // Each tab observer renders its own result, then re-derives the finish button from index
        // 1's cached value, because the three tabs may answer in any order.
        viewModel.evaluationResponseSingleLiveEvent.get(0).observes(this, new Observer<CompleteQueryEvaluateResponse>() {
            @Override
            public void onChanged(CompleteQueryEvaluateResponse completeQueryEvaluateResponse) {
                queryDataComplete(completeQueryEvaluateResponse,0);
                //确定完结按钮是否可用
                if(viewModel.evaluationResponseSingleLiveEvent.get(1).getValue()!=null&&
                        viewModel.evaluationResponseSingleLiveEvent.get(1).getValue().getList()!=null&&
                        viewModel.evaluationResponseSingleLiveEvent.get(1).getValue().getList().size()==0){
                    //可完结
                    binding.btnCompletion.setEnabled(true);

                }else {
                    //不可完结
                    binding.btnCompletion.setEnabled(false);
                }

            }
        });


        // Only this observer for index 1 also restyles the button; the observers for 0 and 2
        // change just its enabled state.
        viewModel.evaluationResponseSingleLiveEvent.get(1).observes(this, new Observer<CompleteQueryEvaluateResponse>() {
            @Override
            public void onChanged(CompleteQueryEvaluateResponse completeQueryEvaluateResponse) {
                queryDataComplete(completeQueryEvaluateResponse,1);
                //确定完结按钮是否可用
                if(viewModel.evaluationResponseSingleLiveEvent.get(1).getValue()!=null&&
                        viewModel.evaluationResponseSingleLiveEvent.get(1).getValue().getList()!=null&&
                        viewModel.evaluationResponseSingleLiveEvent.get(1).getValue().getList().size()==0){
                    //可完结
                    binding.btnCompletion.setEnabled(true);
                    // The normal background and black text mark the button as usable. The branch
                    // below greys it out.
                    binding.btnCompletion.setBackgroundResource(R.drawable.shape_button_topic);
                    binding.btnCompletion.setTextColor(getResources().getColor(R.color.black));
                }else {
                    //不可完结
                    binding.btnCompletion.setEnabled(false);
                    binding.btnCompletion.setBackgroundResource(R.drawable.shape_button_topic_low);
                    binding.btnCompletion.setTextColor(Color.parseColor("#999999"));
                }

            }
        });

        // Handles the evaluated tab; its results also recheck the finish button from index 1.
        viewModel.evaluationResponseSingleLiveEvent.get(2).observes(this, new Observer<CompleteQueryEvaluateResponse>() {
            @Override
            public void onChanged(CompleteQueryEvaluateResponse completeQueryEvaluateResponse) {
                queryDataComplete(completeQueryEvaluateResponse,2);
                //确定完结按钮是否可用
                if(viewModel.evaluationResponseSingleLiveEvent.get(1).getValue()!=null&&
                        viewModel.evaluationResponseSingleLiveEvent.get(1).getValue().getList()!=null&&
                        viewModel.evaluationResponseSingleLiveEvent.get(1).getValue().getList().size()==0){
                    //可完结
                    binding.btnCompletion.setEnabled(true);

                }else {
                    //不可完结
                    binding.btnCompletion.setEnabled(false);
                }

            }
        });


        viewModel.projectMemberResponseSingleLiveEvent.observes(this, new Observer<ProjectMemberResponse>() {
            @Override
            public void onChanged(ProjectMemberResponse projectMemberResponse) {
                if(projectMemberResponse!=null){
                    // A null count is shown as 0. For example, a null leader count with 3 managers
                    // produces "0名带班" and "3名管理人员".
                    binding.tvClassLeaderSum.setText((projectMemberResponse.getLeaderCount()==null?0:projectMemberResponse.getLeaderCount())+"名带班");
                    binding.tvManagerSum.setText((projectMemberResponse.getManagerCount()==null?0:projectMemberResponse.getManagerCount())+"名管理人员");
                    binding.tvWorkerSum.setText((projectMemberResponse.getWorkerCount()==null?0:projectMemberResponse.getWorkerCount())+"名工人");
                }

            }
        });

        viewModel.questListEvent.observes(this, new Observer<List<QuestResponse>>() {
            @Override
            public void onChanged(List<QuestResponse> questResponses) {
                if(questResponses!=null){
                    // A null delivery keeps the previous list instead of clearing it.
                    questResponseList=questResponses;
                }
            }
        });


        viewModel.finishProjectEvent.observes(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ToastUtils.showShort("完结项目成功！");
                // Sets result code 115 on the hosting activity, then closes it.
                getActivity().setResult(115);
                getActivity().finish();
            }
        });

        viewModel.completeEvaluateStatisticeResponseSingleLiveEvent.observes(this, new Observer<CompleteEvaluateStatisticeResponse>() {
            @Override
            public void onChanged(CompleteEvaluateStatisticeResponse completeEvaluateStatisticeResponse) {
                // Enables finishing only when all is above 0 and unvalued is exactly 0. For
                // example, all 5 with unvalued 0 enables the button, while all 0 or unvalued 2
                // leaves it as it was, since there is no else branch.
                if(completeEvaluateStatisticeResponse.getAll()!=null&&completeEvaluateStatisticeResponse.getAll()>0){
                    if(completeEvaluateStatisticeResponse.getUnvalued()!=null&&completeEvaluateStatisticeResponse.getUnvalued()==0){
                        //可完结
                        binding.btnCompletion.setEnabled(true);
                        binding.btnCompletion.setTextColor(getResources().getColor(R.color.black));
                        binding.btnCompletion.setBackgroundResource(R.drawable.shape_button_topic);
                    }
                }
            }
        });


        viewModel.batchEvaluateEvent.observes(this, new Observer<Object>() {
            @Override
            public void onChanged(Object success) {
                ToastUtils.showShort("评价成功");
                // After a batch evaluation, each tab is reset to page 1 and queried again, so all
                // three lists reflect the new scores.
                viewModel.queryEvaluationRequests.get(0).setProgramCode(projectCode);
                viewModel.queryEvaluationRequests.get(0).setPageNum(1);
                viewModel.queryEvaluationRequests.get(1).setProgramCode(projectCode);
                viewModel.queryEvaluationRequests.get(1).setPageNum(1);
                viewModel.queryEvaluationRequests.get(2).setProgramCode(projectCode);
                viewModel.queryEvaluationRequests.get(2).setPageNum(1);

                viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(0),0);
                viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(1),1);
                viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(2),2);
            }
        });

        viewModel.personEvaluateEvent.observes(this, new Observer<EvaluateData>() {
            @Override
            public void onChanged(EvaluateData evaluateData) {
                ToastUtils.showShort("评价成功");
                // Patches the selected tab's cached response in place rather than querying it
                // again, which assumes that tab has already loaded.
                CompleteQueryEvaluateResponse value = viewModel.evaluationResponseSingleLiveEvent.get(position).getValue();
                //设置已评价
                value.getList().get(evaluateData.getPosition()).setTopicCode(evaluateData.getTopicCode());
                // 10 is the value loadBanner treats as evaluated, so after re-rendering this
                // card's button reads "修改评价".
                value.getList().get(evaluateData.getPosition()).setEvaluate(10);
                // Re-rendering rebuilds the banner, so the next line moves it back to the card
                // that was just evaluated.
                queryDataComplete(value,position);
                xBanners.get(position).setBannerCurrentItem(evaluateData.getPosition());
                //刷新未评价
                viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(1),1);
            }
        });

    }

    /**
     * 查询完成后数据展示
     *
     * @param queryEvaluationResponse 评价数据
     * @param position 标签
     */
    private void queryDataComplete(CompleteQueryEvaluateResponse queryEvaluationResponse, int position){
        //对应页有数据
        if(queryEvaluationResponse!=null&&queryEvaluationResponse.getList()!=null&&queryEvaluationResponse.getList().size()>0){

            // For a non-empty result: hide the tab's empty layout, show its banner, and set it up
            // as a manually scrolled, overlapping, non-looping card stack.
            KLog.d(TAG,"position:"+position);
            // Uses a one-element array so the anonymous adapter can write the index of each card
            // it binds. It starts at 0.
            final int[] tempPosition={0};
            rlAllEmptys.get(position).setVisibility(View.GONE);
            xBanners.get(position).setVisibility(View.VISIBLE);
            xBanners.get(position).setAutoPlayAble(false);
            //卡片
            xBanners.get(position).setIsClipChildrenMode(true);
            xBanners.get(position).setOverlapStyle(true);
            // 不使用循环。
            xBanners.get(position).setHandLoop(false);
            // Hands the list to the banner with the item_card2 layout. The adapter below is then
            // called for each card with its model and index.
            xBanners.get(position).setBannerData(R.layout.item_card2, queryEvaluationResponse.getList());
            xBanners.get(position).loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int index) {
                    // Each model is a ListDTO element from the list passed to setBannerData.
                    CompleteQueryEvaluateResponse.ListDTO result = (CompleteQueryEvaluateResponse.ListDTO) model;
                    //工人头像
                    ImageView ivAvatar = (ImageView) view.findViewById(R.id.ivAvatar);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                    TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
                    GlideUtils.loadCircle(ivAvatar, result.getAvatar());
                    // The tip shows the punch-day count, so 12 days reads "打卡共12天".
                    tvTip.setText("打卡共" + result.getPunchDays() + "天");
                    // Joins name, post and work type with spaces. The same text becomes the dialog
                    // title.
                    tvTitle.setText(result.getName() + " " + result.getPostName() + " " + result.getWorkTypeName());

                    //点评
                    Button button=view.findViewById(R.id.btn);
                    // An evaluate value of 10 labels the button as modify; any other value,
                    // including unevaluated cards, shows "点评".
                    if(result.getEvaluate()==10){
                        button.setText("修改评价");
                    }else {
                        button.setText("点评");
                    }

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Clicks do nothing until the topics have loaded.
                                if(questResponseList!=null){
                                    QuestDialog questDialog=new QuestDialog(getActivity(),tvTitle.getText().toString(),result.getAvatar(), questResponseList,result.getTopicCode());
                                    // Opens the dialog with the worker's current topic codes and
                                    // evaluate value.
                                    questDialog.setModify(result.getEvaluate());
                                    questDialog.setListener(new QuestListener() {
                                        @Override
                                        public void data(String[] topicCodes, int score) {
                                            // Builds a one-entry batch request with operate type
                                            // 10 and this project's code. Its single ListDTO holds
                                            // the worker's principal and program codes and the
                                            // chosen score.
                                            CompleteBatchEvaluateRequest completeBatchEvaluateRequest=new CompleteBatchEvaluateRequest();
                                            completeBatchEvaluateRequest.setOperateType(10);
                                            completeBatchEvaluateRequest.setProgramCode(projectCode);
                                            CompleteBatchEvaluateRequest.ListDTO listDTO=new CompleteBatchEvaluateRequest.ListDTO();
                                            listDTO.setPrincipalCode(result.getPrincipalCode());
                                            listDTO.setProgramCode(result.getProgramCode());
                                            listDTO.setScore(score);
                                            //议题用逗号隔开
                                            listDTO.setTopicCode(StringUtils.join(topicCodes,","));

                                            ArrayList<CompleteBatchEvaluateRequest.ListDTO> list=new ArrayList<>();
                                            list.add(listDTO);
                                            completeBatchEvaluateRequest.setList(list);
                                            // Passes the card index alongside the request.
                                            viewModel.personEvaluate(completeBatchEvaluateRequest,index);
                                        }
                                    });
                                    questDialog.show();
                                }
                        }
                    });

                    //监听当前位
                    tempPosition[0] =index;
                }
            });
            // Sets the counter from tempPosition. For example, index 0 of 4 items shows "(1/4)".
            data = queryEvaluationResponse.getList().get(tempPosition[0]);
            binding.tvPage.setText("("+(tempPosition[0]+1)+"/"+queryEvaluationResponse.getList().size()+")");

            //监听滚动监听
            xBanners.get(position).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    KLog.d(TAG,"onPageSelected:"+position);
                     // Here position is the onPageSelected parameter, the page index, which
                     // shadows the tab field. Page 2 of 6 shows "(3/6)".
                     data = queryEvaluationResponse.getList().get(position);
                    binding.tvPage.setText("("+(position+1)+"/"+queryEvaluationResponse.getList().size()+")");

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }else {
            // For a null or empty result: show the tab's empty layout, hide its banner and clear
            // the shared counter.
            rlAllEmptys.get(position).setVisibility(View.VISIBLE);
            rlAllEmptys.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the empty layout retries this tab from page 1.
                    viewModel.queryEvaluationRequests.get(position).setPageNum(1);
                    viewModel.getEvaluate(viewModel.queryEvaluationRequests.get(position),position);
                }
            });
            xBanners.get(position).setVisibility(View.GONE);
            binding.tvPage.setText("");
        }
    }



    @Override
    public void initImmersionBar() {
        // Keeps dark status-bar text with color transform enabled, a white navigation bar, and
        // keyboard adjustment turned off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates this screen from fragment_completion_evaluate.
        return R.layout.fragment_completion_evaluate;
    }

    @Override
    public int initVariableId() {
        // Returns the variable id under which the view model is bound in the layout.
        return BR.viewModel;
    }
}
