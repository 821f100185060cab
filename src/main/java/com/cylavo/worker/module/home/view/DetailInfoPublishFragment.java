/*
 * Shows one recruitment posting, loaded by hire code through DetailInfoPublishViewModel, and
 * offers actions whose visibility depends on pageType, on the posting's job variant and on the
 * signed-in user's post type. initParam reads the bundle and initData copies the codes into the
 * view model, wires every click handler and requests the detail. When the detail arrives, the
 * detail observer in initViewObservable fills the views, resolves type and builds the share title,
 * text and URL that forword later reads. Each action calls the view model or opens another
 * container page, and its outcome returns through a view-model event observed here. Most handlers
 * read the detail value held by the view model and do nothing, or show a toast, while it is still
 * null.
 */
package com.cylavo.worker.module.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.QueryImFlag;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImRecruitFlowResponse;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.view.CreatClassFragment;
import cn.brimetec.chat.kit.im.module.im.view.FriendsListFragment;
import cn.brimetec.chat.kit.im.module.im.view.ImForwardFragment;
import cn.brimetec.chat.kit.im.module.im.view.ListPopupWindow;
import cn.brimetec.chat.kit.im.module.im.view.PostReviewFragment;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.PageLinkTextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.notification.RecruitPositionNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.link.page.JobInfo;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.PostReviewData;
import com.cylavo.tobase.bean.QueryImFlagResponse;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.listener.OnItemListClickListener;
import com.cylavo.tobase.utils.ImageCacheUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.GroupTip;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.CRecruitDetailResponse;
import com.cylavo.worker.bean.respone.UserWorkStatusResponse;
import com.cylavo.worker.databinding.FragmentDetailInfoPublishBinding;
import com.cylavo.worker.dialog.BottomShareDialog;
import com.cylavo.worker.module.home.adapter.WelfareTypeLabelAdapter;
import com.cylavo.worker.module.home.listener.CheckBlackListener;
import com.cylavo.worker.module.home.vm.DetailInfoPublishViewModel;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffIdCertification2Fragment;
import com.cylavo.worker.utils.FPVerify;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binding and viewModel fields used throughout are inherited from the base fragment, which
 * also provides startContainerActivity, the loading dialog helpers and the status-view setup
 * called in initData.
 */
public class DetailInfoPublishFragment extends BaseImmersionFragment<FragmentDetailInfoPublishBinding, DetailInfoPublishViewModel> {

    /**
     * Job variant code. It starts as the bundle value, or 0 when absent, and the detail observer
     * overwrites it with 100, 300 or 201 depending on which variant block the response carries;
     * the evaluation handler reads it to pick its review target.
     */
    private int type;
    /**
     * Copied into the view model in initData; the blacklist option later passes
     * viewModel.principalCode, not this field, as the review target.
     */
    private String principalCode;
    /**
     * When empty, the communicate button opens a chat straight away; when set, it first records a
     * recruit flow on the server.
     */
    private String jobCode;
    private String applicantCode;
    /**
     * Key passed to every getDetailInfo call (first load, both status-view retries, return from
     * evaluation) and stored in the evaluation data.
     */
    private String hireCode;
    private String programCode;
    private String employerCode;
    private String avatar;
    /**
     * Selects which action area the detail observer reveals: 8 applicant chat row and collect, 5
     * the llBOperate row, 6 work-detail mode, 2 own-posting controls, and 7 keeps the add icon
     * hidden.
     */
    private int pageType;
    /**
     * The four share fields start null and are filled only by the detail observer, so sharing
     * before the detail arrives passes nulls to the share dialog.
     */
    private String shareTitle;
    private String shareText;
    private String shareImageUrl;
    private String shareUrl;
    private String companyEmplayerCode;
    /**
     * Sends the position notification into the chat conversation after the recruit flow is saved.
     */
    private MessageViewModel messageViewModel;
    /**
     * Defaults to 10 when the bundle has no principalType; it is put into the review data built
     * for menu item 1001.
     */
    private int principalType;
    /**
     * True when the menu holds only the share item, in which case tapping the add icon shares
     * directly instead of opening the popup.
     */
    private boolean isOnlyShareItem;
    /**
     * Read from the bundle key "groupsCode"; it is the review target when type is 100.
     */
    private String myWorkgroupsCode;

    @Override
    public DetailInfoPublishViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the application-wide
        // factory, so it survives configuration changes with the fragment.
        DetailInfoPublishViewModel viewModel = ViewModelProviders.of(this,
                AppViewModelFactory.getInstance(getActivity().getApplication())).get(DetailInfoPublishViewModel.class);
        return viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Bundle.getInt returns 0 for a missing key, so a caller that omits type or pageType gets
        // 0, which matches none of the checked values.
        type = bundle.getInt("type");
        principalCode = bundle.getString("principalCode");
        jobCode = bundle.getString("jobCode");
        applicantCode = bundle.getString("applicantCode");
        hireCode = bundle.getString("hireCode");
        programCode = bundle.getString("programCode");
        employerCode = bundle.getString("employerCode");
        pageType = bundle.getInt("pageType");
        // The explicit default makes a missing principalType read as 10 rather than 0.
        principalType = bundle.getInt("principalType",10);

        myWorkgroupsCode = bundle.getString("groupsCode");

    }

    @Override
    public void initData() {
        // setType must run before initUI, which reads getCurrentType to hide or relabel views.
        viewModel.setType(type);
        viewModel.principalCode = principalCode;
        viewModel.jobCode = jobCode;
        viewModel.applicantCode = applicantCode;

        // Both listeners given to the status view simply re-request the detail with the same hire
        // code.
        configStatuView(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getDetailInfo(hireCode);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getDetailInfo(hireCode);
            }
        });
        // Obtained from the default provider, not the app factory, and used only to send the
        // position notification.
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        initUI();
        // The menu entries for this pageType decide whether the add icon acts as a share button or
        // opens a list popup.
        List<DictionaryResponse.ListDTO> addDetail = viewModel.getAddDetail(pageType);
        KLog.d(TAG,"addDetail:::"+addDetail.size());
        // Example: a list holding one entry with id 1004 swaps the icon to the share image and
        // sets isOnlyShareItem; a list of two entries keeps the popup.
        if(addDetail!=null&&addDetail.size()==1&&addDetail.get(0).getId()==1004){
            binding.ivAdd.setImageResource(R.mipmap.ic_share);
            isOnlyShareItem = true;
        }
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyShareItem){
                    forword();
                }else {
                    // A new popup is built on every tap and its items are fetched again, so
                    // changes to the view model's menu list after blacklisting show up on the next
                    // tap.
                    ListPopupWindow mWindow = new ListPopupWindow(getActivity());
                    mWindow.setData(viewModel.getAddDetail(pageType));
                    mWindow.setOnItemListener(new OnItemListClickListener() {
                        @Override
                        public void onItemClick(DictionaryResponse.ListDTO listDTO) {
                            // Ids 1005 and 2 both open the recruitment form in modify mode with
                            // the loaded detail and the current type, then finish this activity so
                            // the stale detail is not left behind.
                            if (listDTO.getId() == 1005 || listDTO.getId() == 2) {
                                if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", viewModel.getCurrentType());
                                    bundle.putParcelable("modify_detail", viewModel.cRecruitDetailResponseSingleLiveEvent.getValue());
                                    mWindow.dismiss();
                                    startContainerActivity(RecruitmentFragment.class.getCanonicalName(), bundle);
                                    getActivity().finish();
                                } else {
                                    // Shown when the detail has not loaded yet, since the form
                                    // needs it to prefill.
                                    ToastUtils.showShort("无法修改");
                                }
                            } else if (listDTO.getId() == 1004) {
                                mWindow.dismiss();
                                forword();

                            } else if (listDTO.getId() == 1003) {
                                TipDialog tipDialog = new TipDialog(getActivity());
                                tipDialog.comfirmDialog("确定拉黑", "加入黑名单，对方不能再给你发消息，且不能形成雇佣关系（已存在的雇佣关系将保持）", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tipDialog.cancle();
                                        viewModel.addBlack();
                                    }
                                });
                                mWindow.dismiss();
                                tipDialog.show();
                            } else if (listDTO.getId() == 10021) {
                                TipDialog tipDialog = new TipDialog(getActivity());
                                tipDialog.comfirmDialog("确定解除", "确认解除黑名单", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tipDialog.cancle();
                                        viewModel.removeBlack();
                                    }
                                });
                                mWindow.dismiss();
                                tipDialog.show();
                            } else if (listDTO.getId() == 1001) {

                                Bundle bundle = new Bundle();
                                PostReviewData data = new PostReviewData();
                                data.setArea(binding.tvWorkArea.getText().toString());
                                data.setCompany(binding.tvProjectName.getText().toString());
                                data.setSum(binding.tvWorkTime.getText().toString());
                                data.setTitle(binding.tvTitle.getText().toString());
                                data.setAvator(avatar);
                                data.setPrincipalType(principalType);
                                data.setToPrincipalCode(viewModel.principalCode);
                                bundle.putInt("type", 4);
                                bundle.putParcelable("postReviewData", data);
                                mWindow.dismiss();
                                startContainerActivity(PostReviewFragment.class.getCanonicalName(), bundle);
                            }
                        }
                    });
                    // The popup drops down from the add icon with zero offsets, aligned to its
                    // start edge.
                    PopupWindowCompat.showAsDropDown(mWindow, v, 0, 0, Gravity.START);
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Opens the employer's company page by its principal code; a tap does nothing until the
        // detail and its employer block are present.
        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue() != null) {
                    if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getEmployerRespDTO() != null) {
                        {
                            Bundle bundle = new Bundle();
                            bundle.putString("userCode", viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getEmployerRespDTO().getPrincipalCode());
                            startContainerActivity(CompanyBDetailFragment.class.getCanonicalName(), bundle);
                        }
                    }
                }

            }
        });
        // Opens the review page in mode 5 for result, with request code 95, so onActivityResult
        // can reload the detail and hide the button once a review exists.
        binding.btnEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                PostReviewData data = new PostReviewData();
                data.setArea(binding.tvWorkArea.getText().toString());
                data.setCompany(binding.tvProjectName.getText().toString());
                data.setSum(binding.tvWorkTime.getText().toString());
                // The company text view is filled with the employer name elsewhere; the replace
                // strips the label prefix "公司名称：" if the text carries it.
                data.setTitle(binding.tvCompanyName.getText().toString().replace("公司名称：", ""));
                data.setAvator(avatar);
                data.setHireCode(hireCode);
                data.setProgramCode(programCode);
                data.setEmployerCode(employerCode);
                // type becomes 100 when the detail has a class-job block; then the work group code
                // with principal type 21 is the target, otherwise the current user with 22.
                if (type == 100) {
                    data.setPrincipalType(21);
                    data.setToPrincipalCode(myWorkgroupsCode);
                } else {
                    data.setPrincipalType(22);
                    data.setToPrincipalCode(AppApplication.getInstance().getUserCode());
                }
                bundle.putInt("type", 5);
                bundle.putParcelable("postReviewData", data);
                startContainerActivityResult(PostReviewFragment.class.getCanonicalName(), 95, bundle);
            }
        });
        // Sends the negation of the current flag, so an uncollected posting becomes collected; the
        // icon changes only when collectEvent reports back.
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.d(TAG, "ivCollectivCollectivCollect" + !viewModel.getCollection());
                viewModel.setNetCollection(!viewModel.getCollection());
            }
        });
        binding.btnToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppApplication.getInstance().backMain();
            }
        });
        // Opens an empty recruitment form of the current type and finishes this page.
        binding.btnPublishAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", viewModel.getCurrentType());
                startContainerActivity(RecruitmentFragment.class.getCanonicalName(), bundle);
                getActivity().finish();
            }
        });

        // Only a CUserInfo user can chat; with authStatus 11 the blacklist check runs, any other
        // status prompts identity verification through FPVerify.
        binding.llApplyOperateCommunicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object userInfo = AppApplication.getInstance().getUserInfo();
                if (userInfo != null && userInfo instanceof CUserInfo) {
                    CUserInfo cUserInfo = (CUserInfo) userInfo;

                    if (cUserInfo.getAuthStatus() == 11) {
                        viewModel.checkBlack(new CheckBlackListener() {
                            @Override
                            public void onResult(String code) {
                                // Only code "13" proceeds to a chat; codes "10", "11" and "12" get
                                // a specific message, and any other code shows the dialog with an
                                // empty message.
                                if ("13".equals(code)) {
                                    if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue() != null) {
                                        CRecruitDetailResponse value = viewModel.cRecruitDetailResponseSingleLiveEvent.getValue();
                                        if (value.getEmployerRespDTO() != null && value.getJobRespDTO() != null) {
                                            // With a job code, a recruit flow with status "101"
                                            // marked as first start is saved before chatting;
                                            // without one, the employer's conversation opens
                                            // directly.
                                            if (!TextUtils.isEmpty(jobCode)) {
                                                ImRecruitFlowRequest imRecruitFlowRequest = new ImRecruitFlowRequest();
                                                imRecruitFlowRequest.setUserCode(BApplication.getInstance().getUserCode());
                                                imRecruitFlowRequest.setStatus("101");
                                                imRecruitFlowRequest.setPrincipalCode(value.getEmployerRespDTO().getPrincipalCode());
                                                imRecruitFlowRequest.setPrincipalType(BApplication.getInstance().getCurrentUserType());
                                                imRecruitFlowRequest.setJobCode(value.getJobRespDTO().getJobCode());
                                                imRecruitFlowRequest.setFristStart(true);
                                                // The loading dialog is dismissed in all three
                                                // callbacks (success, error and other responses) so
                                                // it cannot remain on screen.
                                                showDialog("加载中。。。");
                                                OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/recruit-client/recruit-client/inter/flow/save", imRecruitFlowRequest.toString(), new HttpResultListenerU<ImRecruitFlowResponse>() {
                                                    @Override
                                                    public void get(BaseResponse<ImRecruitFlowResponse> data) {
                                                        // On success the job code and title are stored as
                                                        // the application's recruit flag, the position
                                                        // notification goes to the job owner's single
                                                        // conversation, and that conversation is opened.
                                                        BApplication.getInstance().setImRecruitFlag(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getJobCode(),
                                                                viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getTitle());
                                                        RecruitPositionNotificationContent contentPosition = new RecruitPositionNotificationContent(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getJobCode(),
                                                                viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getTitle());
                                                        Conversation conversation = new Conversation(Conversation.ConversationType.Single, viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getPrincipalCode());
                                                        messageViewModel.sendMessage(conversation, contentPosition);
                                                        Intent intent = new Intent(getActivity(), ConversationActivity.class);
                                                        intent.putExtra("conversation", conversation);
                                                        startActivity(intent);
                                                        dismissDialog();
                                                    }

                                                    @Override
                                                    public void error(Exception e) {
                                                        super.error(e);
                                                        dismissDialog();
                                                    }

                                                    @Override
                                                    public void other(BaseResponse<ImRecruitFlowResponse> data) {
                                                        super.other(data);
                                                        dismissDialog();
                                                    }

                                                });
                                            } else {
                                                Conversation conversation = new Conversation(Conversation.ConversationType.Single, viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getEmployerRespDTO().getPrincipalCode(), 0);
                                                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                                                intent.putExtra("conversation", conversation);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                } else {
                                    // Maps the blacklist code to a message about the group or
                                    // worker; "10" and "12" share the same text.
                                    String showMsg = "";
                                    if ("10".equals(code)) {
                                        showMsg = "该班组/工人在您的黑名单中，不可联系对方";
                                    } else if ("11".equals(code)) {
                                        showMsg = "你已经被该班组/工人加入黑名单中，不可联系对方";
                                    } else if ("12".equals(code)) {
                                        showMsg = "该班组/工人在您的黑名单中，不可联系对方";
                                    }
                                    TipDialog dialog = new TipDialog(getActivity());
                                    dialog.comfirmDialog("确认", showMsg, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.cancle();
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        });
                    } else {
                        TipDialog tipDialog = new TipDialog(getActivity());
                        tipDialog.comfirmDialog("去认证", "您未通过实人认证，请先认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                                FPVerify.start(DetailInfoPublishFragment.this);
                            }
                        });
                        tipDialog.show();
                    }

                }
            }
        });
        // RxUtils.clicks is used here instead of a plain listener; the cast to ArrayList is needed
        // because putParcelableArrayList accepts only ArrayList.
        RxUtils.clicks(binding.ivTo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.walfareEvent.getValue() != null) {
                    ArrayList<DictionaryResponse.ListDTO> value = (ArrayList<DictionaryResponse.ListDTO>) viewModel.walfareEvent.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("Welfare", value);
                    startContainerActivity(ProjectTypeFragment.class.getCanonicalName(), bundle);
                }

            }
        });
        // Deletion runs only after the confirm button; delEvent then refreshes the home list and
        // closes the page.
        binding.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.comfirmDialog("删除", "确认删除该招聘？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.cancle();
                        viewModel.delRecruit();
                    }
                });
                tipDialog.show();
            }
        });
        // The same call both stops and resumes; the view model decides which, and
        // stopAndRecoverEvent reports the new state.
        binding.btnStopRecruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.operateRecruit();
            }
        });
        // First load of the detail; every view below the header stays hidden until the detail
        // observer makes llAll visible.
        viewModel.getDetailInfo(hireCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 95 is the request code used by the evaluation button; any other result is ignored.
        if (requestCode == 95 && resultCode == Activity.RESULT_OK) {
            viewModel.getDetailInfo(hireCode);
        }
    }

    /**
     * Opens the share dialog with the share fields built by the detail observer; completions are
     * only logged and cancels ignored.
     */
    private void forword() {
        BottomShareDialog bottomShareDialog = new BottomShareDialog(getActivity(), shareTitle, shareText, shareImageUrl, shareUrl, false);
        bottomShareDialog.setListener(new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.d(TAG, "platform.getName:" + platform.getName());
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                KLog.e(TAG, "error platform.getName:" + throwable.getMessage());
                KLog.e(TAG, "error platform.getName:" + platform);
                bottomShareDialog.cancle();
                // When the share error has no platform and its message contains "invalid", the job
                // is forwarded inside the app instead: a sent link message is built and handed to
                // ImForwardFragment.
                if (platform == null && throwable.getMessage().contains("invalid")) {
                    Message message = new Message();
                    message.direction = MessageDirection.Send;
                    message.status = MessageStatus.Sent;
                    message.sender = AppApplication.getInstance().getUserCode();
                    JobInfo jobInfo = new JobInfo();
                    PageLinkTextMessageContent content = new PageLinkTextMessageContent();
                    if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue() != null
                            && viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getEmployerRespDTO() != null && viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO() != null) {
                        // Example: employer name "A" and job title "B" give the message text
                        // "A招聘B".
                        content.setContent(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getEmployerRespDTO().getPrincipalName()
                                + "招聘" + viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getTitle()
                        );
                        // Concatenating "" converts the category to a String for JobInfo.
                        jobInfo.setCategory(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getCategory() + "");
                        jobInfo.setJobCode(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getJobCode());
                        jobInfo.setPrincipalCode(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getPrincipalCode());
                        content.setJobInfo(jobInfo);
                        message.content = content;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("message", message);
                        startContainerActivity(ImForwardFragment.class.getCanonicalName(), bundle);
                    } else {
                        // The in-app forward needs the detail with both employer and job blocks;
                        // otherwise only a "cannot share" toast appears.
                        ToastUtils.showShort("无法分享！");
                    }
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        bottomShareDialog.show();
    }

    /**
     * Runs once from initData with the bundle's type: 201 and 202 hide the engineering amount and
     * 300 relabels the introduction; type changes made later by the detail observer do not re-run
     * it.
     */
    private void initUI() {
        if (viewModel.getCurrentType() == 201) {
            binding.tvEngineeringAmount.setVisibility(View.GONE);
        } else if (viewModel.getCurrentType() == 202) {
            binding.tvEngineeringAmount.setVisibility(View.GONE);
        } else if (viewModel.getCurrentType() == 300) {
            binding.tvIntroductionLable.setText("工作描述");
        }
    }

    @Override
    public void initViewObservable() {
        // Main binding step: fills every section from the detail, sets type from the job variant,
        // chooses which action rows appear and prepares the share content.
        viewModel.cRecruitDetailResponseSingleLiveEvent.observes(this, new Observer<CRecruitDetailResponse>() {
            @Override
            public void onChanged(CRecruitDetailResponse cRecruitDetailResponse) {
                // The content container becomes visible only here, so a page whose detail never
                // loads shows nothing below the header.
                binding.llAll.setVisibility(View.VISIBLE);
                if (pageType != 7) {
                    binding.ivAdd.setVisibility(View.VISIBLE);
                }
                // Syncs the local collection flag with the server value so the next collect tap
                // toggles from the right state.
                viewModel.setCollection(cRecruitDetailResponse.getCollect());

                if (cRecruitDetailResponse.getCollect()) {
                    binding.ivCollect.setImageResource(R.mipmap.ic_collect_sel);
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.ic_collect);
                }
                // The blocks below use the shared job data; without it the page action rows, the
                // chat label query and the job texts are skipped.
                if (cRecruitDetailResponse.getJobRespDTO() != null) {
                    if (pageType == 8) {
                        binding.llApplyOperateCommunicate.setVisibility(View.VISIBLE);
                        binding.ivCollect.setVisibility(View.VISIBLE);
                    } else if (pageType == 5) {
                        binding.llBOperate.setVisibility(View.VISIBLE);
                    } else if (pageType == 6) {
                        binding.tvMainTitle.setText("工作详情");
                        if (type == 100) {
                            binding.btnEvaluation.setVisibility(View.VISIBLE);
                        }
                    } else if (pageType == 2) {
                        binding.llMyRecruiteOperate.setVisibility(View.VISIBLE);
                    }
                    // Asks for one record of an earlier chat flag with the job owner; a non-empty
                    // job code in the reply labels the button "继续沟通" (continue), otherwise "立即沟通"
                    // (chat now).
                    QueryImFlag queryImFlag = new QueryImFlag();
                    queryImFlag.setUserCode(BApplication.getInstance().getUserCode());
                    queryImFlag.setPrincipalCode(cRecruitDetailResponse.getJobRespDTO().getPrincipalCode());
                    queryImFlag.setPageNum(1);
                    queryImFlag.setPageSize(1);
                    showDialog("加载中...");
                    OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/recruit-client/recruit-client/job/owner/publish", queryImFlag.toString(), new HttpResultListenerU<QueryImFlagResponse>() {
                        @Override
                        public void get(BaseResponse<QueryImFlagResponse> data) {
                            dismissDialog();
                            if (data.getData() != null) {
                                if (!TextUtils.isEmpty(data.getData().getJobCode())) {
                                    binding.tvCommunicate.setText("继续沟通");
                                } else {
                                    binding.tvCommunicate.setText("立即沟通");
                                }
                            } else {
                                binding.tvCommunicate.setText("立即沟通");
                            }
                        }

                        @Override
                        public void error(Exception e) {
                            super.error(e);
                            dismissDialog();
                        }

                        @Override
                        public void other(BaseResponse<QueryImFlagResponse> data) {
                            super.other(data);
                            dismissDialog();
                        }
                    });
                    // The job's principal code is copied into the view model before the pageType 6
                    // blacklist check is issued.
                    viewModel.employerCode = cRecruitDetailResponse.getJobRespDTO().getPrincipalCode();
                    if (pageType == 6) {
                        // A null listener means the check's result is not handled on this page.
                        viewModel.checkBlack(null);
                    }
                    avatar = cRecruitDetailResponse.getJobRespDTO().getAvatar();
                    GlideUtils.loadCircle(binding.ivAvatar, avatar);
                    // Province and city are joined; the leading "" forces string concatenation.
                    binding.tvWorkArea.setText("" + cRecruitDetailResponse.getJobRespDTO().getProvinceName() + cRecruitDetailResponse.getJobRespDTO().getCityName());
                    binding.tvProjectWorkLocation.setText("" + cRecruitDetailResponse.getJobRespDTO().getProvinceName() + cRecruitDetailResponse.getJobRespDTO().getCityName());
                    // An empty welfare text hides the welfare view rather than showing a blank
                    // line.
                    if (!TextUtils.isEmpty(cRecruitDetailResponse.getJobRespDTO().getWelfareCn())) {
                        binding.tvProjectWelfare.setText(cRecruitDetailResponse.getJobRespDTO().getWelfareCn());
                    } else {
                        binding.tvProjectWelfare.setVisibility(View.GONE);
                    }
                    binding.tvTitle.setText(cRecruitDetailResponse.getJobRespDTO().getTitle());
                    binding.tvIntroduction.setText(cRecruitDetailResponse.getJobRespDTO().getDescription());
                    // Turns the welfare text into label items, which come back through
                    // walfareEvent.
                    viewModel.getWelfareSelectType(cRecruitDetailResponse.getJobRespDTO().getWelfareCn());
                }
                // getComment is a Boolean: only an explicit false shows the evaluation button,
                // while null or true hides it, which can override the pageType 6 reveal above.
                if (cRecruitDetailResponse.getComment() != null && !cRecruitDetailResponse.getComment()) {
                    binding.btnEvaluation.setVisibility(View.VISIBLE);
                } else {
                    binding.btnEvaluation.setVisibility(View.GONE);
                }
                // The variant blocks are checked in the order class, manager, contracted,
                // part-time and only the first non-null one is bound; part-time leaves type
                // unchanged.
                if (cRecruitDetailResponse.getClassJobRespDTO() != null) {
                    type = 100;
                    viewModel.setType(type);
                    // Example: quantity 500 with unit "平方" shows "500平方", and unit price 30 shows
                    // "30元/平方".
                    binding.tvEngineeringAmount.setText(cRecruitDetailResponse.getClassJobRespDTO().getProjectQuantity() + cRecruitDetailResponse.getClassJobRespDTO().getProjectUnitCn());
                    binding.tvEngineeringMoney.setText(cRecruitDetailResponse.getClassJobRespDTO().getUnitPrice() + "元/" + cRecruitDetailResponse.getClassJobRespDTO().getProjectUnitCn());
                    // The header time converts the duration unit code through the view model,
                    // while the project section uses the server's unit text.
                    binding.tvWorkTime.setText(cRecruitDetailResponse.getClassJobRespDTO().getDuration() + viewModel.queryDurationUnit(cRecruitDetailResponse.getClassJobRespDTO().getDurationUnit()));
                    binding.tvProjectInfoLump.setText(cRecruitDetailResponse.getClassJobRespDTO().getProjectQuantity() + cRecruitDetailResponse.getClassJobRespDTO().getProjectUnitCn());
                    binding.tvProjectInfoUnit.setText(cRecruitDetailResponse.getClassJobRespDTO().getUnitPrice() + "元/" + cRecruitDetailResponse.getClassJobRespDTO().getProjectUnitCn());
                    binding.tvProjectWorkTime.setText(cRecruitDetailResponse.getClassJobRespDTO().getDuration() + cRecruitDetailResponse.getClassJobRespDTO().getDurationUnitCn());
                    // Example: worker type "木工", quantity 500, unit "平方", price 30, welfare "包住"
                    // and city "深圳" give "木工；待遇：500平方，30元/平方，包住，上班地点：深圳".
                    shareText = cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCodeCn() + "；待遇：" + cRecruitDetailResponse.getClassJobRespDTO().getProjectQuantity() + cRecruitDetailResponse.getClassJobRespDTO().getProjectUnitCn() + "，" + cRecruitDetailResponse.getClassJobRespDTO().getUnitPrice() + "元/" + cRecruitDetailResponse.getClassJobRespDTO().getProjectUnitCn() + "，" + cRecruitDetailResponse.getJobRespDTO().getWelfareCn() + "，上班地点：" + cRecruitDetailResponse.getJobRespDTO().getCityName();

                    // Outside pageType 6, a post type 11 user who is not a leader loses the chat
                    // row and gets a "转发给带班" share button; a post type 12 user loses the chat row
                    // and gets a share button unless a project manager.
                    if(pageType!=6){
                        Object userInfo = AppApplication.getInstance().getUserInfo();
                        if (userInfo instanceof CUserInfo) {
                            CUserInfo cUserInfo = (CUserInfo) userInfo;
                            if (11 == cUserInfo.getPostType()) {
                                if(!cUserInfo.getLeader()){
                                    binding.llApplyOperateCommunicate.setVisibility(View.GONE);
                                    shareFriend("转发给带班");
                                }
                            } else if (12 == cUserInfo.getPostType()) {
                                binding.llApplyOperateCommunicate.setVisibility(View.GONE);
                                if(!UserUtils.isProjectManager()){
                                    shareFriend();
                                }
                            }
                        }
                    }

                } else if (cRecruitDetailResponse.getManagerJobRespDTO() != null) {
                    // Manager jobs use type 300; outside pageType 6 only post type 12 keeps the
                    // chat row, any other CUserInfo user gets the share button instead.
                    type = 300;
                    viewModel.setType(type);
                    if(pageType!=6){
                        Object userInfo = AppApplication.getInstance().getUserInfo();
                        if (userInfo instanceof CUserInfo) {
                            CUserInfo cUserInfo = (CUserInfo) userInfo;
                            if (12 == cUserInfo.getPostType()) {
                            } else {
                                binding.llApplyOperateCommunicate.setVisibility(View.GONE);
                                shareFriend();
                            }
                        }
                    }
                    // Manager jobs have no quantity or unit price, so those rows are hidden and
                    // the work-time row shows the monthly salary range.
                    binding.tvProjectInfoWorkType.setVisibility(View.GONE);
                    binding.tvProjectInfoLump.setVisibility(View.GONE);
                    binding.tvProjectInfoUnit.setVisibility(View.GONE);
                    binding.llProjectInfoLump.setVisibility(View.GONE);
                    binding.llProjectInfoUnit.setVisibility(View.GONE);
                    binding.tvProjectWorkTimeLabel.setText("月薪范围：");
                    // Example: min 5000 and max 8000 give "5000-8000", and the header money shows
                    // "5000-8000元".
                    binding.tvProjectWorkTime.setText("" + cRecruitDetailResponse.getManagerJobRespDTO().getMinSalary() + "-" + cRecruitDetailResponse.getManagerJobRespDTO().getMaxSalary());
                    binding.tvProjectWorkLocation.setText(binding.tvProjectWorkLocation.getText().toString().replace("上班地点", "工作地点"));
                    shareText = cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCodeCn()
                            + "；待遇：" + cRecruitDetailResponse.getManagerJobRespDTO().getMinSalary() + "-" + cRecruitDetailResponse.getManagerJobRespDTO().getMaxSalary()
                            + "，" + cRecruitDetailResponse.getJobRespDTO().getWelfareCn()
                            + "，上班地点：" + cRecruitDetailResponse.getJobRespDTO().getCityName();

                    binding.tvEngineeringAmount.setVisibility(View.GONE);
                    binding.tvWorkTime.setVisibility(View.GONE);
                    binding.tvEngineeringMoney.setText(cRecruitDetailResponse.getManagerJobRespDTO().getMinSalary() + "-" + cRecruitDetailResponse.getManagerJobRespDTO().getMaxSalary() + "元");
                } else if (cRecruitDetailResponse.getContractedJobRespDTO() != null) {
                    // Contracted jobs use type 201; unlike the two blocks above, the user check
                    // applies on every pageType, keeping the chat row only for post type 11.
                    type = 201;
                    viewModel.setType(type);
                    Object userInfo = AppApplication.getInstance().getUserInfo();
                    if (userInfo instanceof CUserInfo) {
                        CUserInfo cUserInfo = (CUserInfo) userInfo;
                        if (11 == cUserInfo.getPostType()) {
                        } else {
                            binding.llApplyOperateCommunicate.setVisibility(View.GONE);
                            shareFriend();
                        }
                    }
                    if (cRecruitDetailResponse.getJobRespDTO() != null) {
                        binding.llProjectInfoWorkType.setVisibility(View.VISIBLE);
                        binding.tvProjectInfoWorkType.setText(cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCodeCn());
                    }

                    // Values are bound the same way as the class-job block, for example "500平方"
                    // and "30元/平方".
                    binding.tvProjectInfoLump.setText(cRecruitDetailResponse.getContractedJobRespDTO().getProjectQuantity() + cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnitCn());
                    binding.tvProjectInfoUnit.setText(cRecruitDetailResponse.getContractedJobRespDTO().getUnitPrice() + "元/" + cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnitCn());
                    binding.tvProjectWorkTime.setText(cRecruitDetailResponse.getContractedJobRespDTO().getDuration() + cRecruitDetailResponse.getContractedJobRespDTO().getDurationUnitCn());
                    shareText = cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCodeCn() + "；待遇：" + cRecruitDetailResponse.getContractedJobRespDTO().getProjectQuantity() + cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnitCn() + "，" + cRecruitDetailResponse.getContractedJobRespDTO().getUnitPrice() + "元/" + cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnitCn() + "，" + cRecruitDetailResponse.getJobRespDTO().getWelfareCn() + "，上班地点：" + cRecruitDetailResponse.getJobRespDTO().getCityName();

                    binding.tvEngineeringAmount.setText(cRecruitDetailResponse.getContractedJobRespDTO().getProjectQuantity() + cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnitCn());
                    binding.tvEngineeringMoney.setText(cRecruitDetailResponse.getContractedJobRespDTO().getUnitPrice() + "元/" + cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnitCn());
                    binding.tvWorkTime.setText(cRecruitDetailResponse.getContractedJobRespDTO().getDuration() + cRecruitDetailResponse.getContractedJobRespDTO().getDurationUnitCn());
                } else if (cRecruitDetailResponse.getPartTimeDailyJobRespDTO() != null) {

                    // Example: worker type "小工", 3 people, salary 200, welfare "包吃", city "深圳"
                    // give "小工3名；待遇：200元/天，包吃，上班地点：深圳".
                    shareText = cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCodeCn() + cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getPeopleNum() + "名" + "；待遇：" + cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDailySalary() + "元/天，" + cRecruitDetailResponse.getJobRespDTO().getWelfareCn() + "，上班地点：" + cRecruitDetailResponse.getJobRespDTO().getCityName();

                    Object userInfo = AppApplication.getInstance().getUserInfo();
                    if (userInfo instanceof CUserInfo) {
                        CUserInfo cUserInfo = (CUserInfo) userInfo;
                        // Only post type 11 keeps the chat row; other users lose it and, unless
                        // project managers, get the share button.
                        if (11 == cUserInfo.getPostType()) {
                        } else {
                            binding.llApplyOperateCommunicate.setVisibility(View.GONE);
                            if(!UserUtils.isProjectManager()){
                                shareFriend();
                            }
                        }
                    }
                    if (cRecruitDetailResponse.getJobRespDTO() != null) {
                        binding.llProjectInfoWorkType.setVisibility(View.VISIBLE);
                        binding.tvProjectInfoWorkType.setText(cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCodeCn());
                    }
                    // The quantity and unit rows are reused for head count and daily pay, so their
                    // labels are rewritten here.
                    binding.tvProjectInfoLumpLable.setText("人　　数：");
                    binding.tvProjectInfoLump.setText(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getPeopleNum() + "人");
                    binding.tvProjectInfoUnitLabel.setText("日　　薪：");
                    binding.tvProjectInfoUnit.setText(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDailySalary() + "元/天");
                    binding.tvProjectWorkTimeLabel.setText("工期时长(预估)：");
                    binding.tvProjectWorkTime.setText(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDuration() + cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDurationUnitCn());

                    binding.tvEngineeringAmount.setVisibility(View.GONE);
                    binding.tvEngineeringMoney.setText(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDailySalary() + "元/天");
                    binding.tvWorkTime.setText(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDuration() + cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDurationUnitCn());
                }
                // Project names and companies are filled only when the detail has a program block;
                // otherwise the views keep their layout text.
                if(cRecruitDetailResponse.getProgramRespDTO()!=null){
                    binding.tvProjectName.setText(cRecruitDetailResponse.getProgramRespDTO().getName());
                    binding.tvConstructionCompany.setText(cRecruitDetailResponse.getProgramRespDTO().getConstructCompName());
                    binding.tvOwnerUnit.setText(cRecruitDetailResponse.getProgramRespDTO().getOwnerUnit());
                    binding.tvServicesCompany.setText(cRecruitDetailResponse.getProgramRespDTO().getServicesComp());
                }
                if (cRecruitDetailResponse.getJobRespDTO() != null) {
                    // The share link carries the job category and job code as query parameters;
                    // the title is "招" followed by city and job title.
                    shareUrl = "https://h5share.worker-app.example:8346/#/pages/recruitDetail/recruitDetail?category=" + cRecruitDetailResponse.getJobRespDTO().getCategory() + "&n=" + cRecruitDetailResponse.getJobRespDTO().getJobCode();
                    shareTitle = "招" + cRecruitDetailResponse.getJobRespDTO().getCityName() + cRecruitDetailResponse.getJobRespDTO().getTitle();
                    // The cached avatar file is looked up on the chat work handler, off the main
                    // thread; shareImageUrl keeps its earlier value until this finishes and stays
                    // unchanged if no cache file is found.
                    ChatManager.Instance().getWorkHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            File cacheFileTo4x = ImageCacheUtils.getCacheFileTo4x(getContext(), cRecruitDetailResponse.getJobRespDTO().getAvatar());
                            if (cacheFileTo4x != null) {
                                shareImageUrl = cacheFileTo4x.getAbsolutePath();
                            }
                        }
                    });
                }
                // The employer name fills both the company name and the area view, and the count
                // of open postings is shown as text.
                if (cRecruitDetailResponse.getEmployerRespDTO() != null) {
                    companyEmplayerCode = cRecruitDetailResponse.getEmployerRespDTO().getPrincipalCode();
                    binding.tvCompanyName.setText(cRecruitDetailResponse.getEmployerRespDTO().getPrincipalName());
                    binding.tvArea.setText(cRecruitDetailResponse.getEmployerRespDTO().getPrincipalName());
                    binding.tvRecruitingPositions.setText(cRecruitDetailResponse.getEmployerRespDTO().getHiringNowRecruitCount() + "");
                }
                // Job status 12 labels the button "恢复招聘" (resume); every other status, or no job
                // data, shows "停止招聘" (stop).
                if (cRecruitDetailResponse.getJobRespDTO() != null && cRecruitDetailResponse.getJobRespDTO().getStatus() == 12) {
                    binding.btnStopRecruit.setText("恢复招聘");
                } else {
                    binding.btnStopRecruit.setText("停止招聘");
                }
            }
        });
        // A non-empty welfare list is shown as horizontal labels; null or empty hides the whole
        // welfare row.
        viewModel.walfareEvent.observes(this, new Observer<List<DictionaryResponse.ListDTO>>() {
            @Override
            public void onChanged(List<DictionaryResponse.ListDTO> listDTOS) {
                if (listDTOS != null && listDTOS.size() > 0) {
                    WelfareTypeLabelAdapter adapter = new WelfareTypeLabelAdapter(listDTOS);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    binding.rvLabel.setLayoutManager(layoutManager);
                    binding.rvLabel.setAdapter(adapter);
                } else {
                    binding.llType.setVisibility(View.GONE);
                }
            }
        });
        // Part of the apply flow: work status 10 continues to the blacklist check and then
        // goApply; any other status, or none, closes the loading dialog and explains why applying
        // is blocked.
        viewModel.checkWorkStatusEvent.observes(this, new Observer<UserWorkStatusResponse>() {
            @Override
            public void onChanged(UserWorkStatusResponse userWorkStatusResponse) {
                if (userWorkStatusResponse != null) {
                    if (userWorkStatusResponse.getWorkStatus() == 10) {
                        checkBlack();
                    } else {
                        // The loading dialog is dismissed through the view model's UI event
                        // because this branch ends the apply flow.
                        viewModel.getUC().getDismissDialogEvent().call();
                        TipDialog tipDialog = new TipDialog(getActivity());
                        tipDialog.comfirmDialog("当前为“工作中”状态，不可应聘工作。需要联系带班修改自己的工作状态", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                            }
                        }, true);
                        tipDialog.show();
                    }
                } else {
                    viewModel.getUC().getDismissDialogEvent().call();
                    ToastUtils.showLong("该职位暂无工作状态，不能应聘");
                }
            }
        });

        // Apply result by code: "0" opens the operate page in mode 7, "S20002" asks for identity
        // verification, "S20030" offers to invite members, "S20029" offers to create a team, and
        // any other code toasts the server message.
        viewModel.goApplyEvent.observes(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if ("0".equals(baseResponse.getCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    startContainerActivity(OperateFragment.class.getCanonicalName(), bundle);
                } else if ("S20002".equals(baseResponse.getCode())) {
                    TipDialog tipDialog = new TipDialog(getActivity());
                    tipDialog.comfirmDialog("去认证", "您的未通过实人认证，请先认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.cancle();
                            FPVerify.start(DetailInfoPublishFragment.this);
                        }
                    });
                    tipDialog.show();
                } else if ("S20030".equals(baseResponse.getCode())) {
                    // For "S20030" the message field holds JSON for the group tip; if parsing
                    // yields null no dialog appears.
                    GroupTip groupTip = JSONObject.parseObject(baseResponse.getMsg(), GroupTip.class);
                    if(groupTip!=null){
                        String tip = groupTip.getTip();
                        TipDialog tipDialog = new TipDialog(getActivity());
                        tipDialog.comfirmDialog("提示", tip, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                                if (baseResponse.getMsg() != null) {
                                    if (groupTip != null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 6);
                                        bundle.putString("groupCode", groupTip.getGroupCode());
                                        bundle.putInt("chatGroupType", 11); //  班组已存在，邀请成员
                                        bundle.putString("groupName", groupTip.getGroupName());
                                        // Opens the friends list to invite members into the
                                        // existing group named in the tip.
                                        startContainerActivity(FriendsListFragment.class.getName(), bundle);
                                    }
                                }
                            }
                        },false);
                        tipDialog.setConfirmText("邀请");
                        tipDialog.show();
                    }
                } else if ("S20029".equals(baseResponse.getCode())) {
                    TipDialog tipDialog = new TipDialog(getActivity());
                    tipDialog.comfirmDialog("提示", baseResponse.getMsg(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.cancle();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.cancle();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 11);
                            //友盟统计
                            MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_NewWorkingTeam");
                            startContainerActivity(CreatClassFragment.class.getCanonicalName(), bundle);
                        }
                    },false);
                    tipDialog.setConfirmText("创建");
                    tipDialog.show();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }
        });
        // After deletion, updateHomeData is posted so listening home screens reload, then the page
        // closes.
        viewModel.delEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ToastUtils.showShort("已删除招聘");
                LiveEventBus.get("updateHomeData", String.class).post("data");
                getActivity().finish();
            }
        });
        // The view model's cached menu list is reset together with the isMyBlack flag after
        // blacklisting succeeds.
        viewModel.addBlackEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.titleItemList = null;
                ToastUtils.showShort("添加黑名单成功！");
                viewModel.isMyBlack = true;
            }
        });
        // Mirrors the blacklist handler with the flag set back to false.
        viewModel.removeBlackEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.titleItemList = null;
                ToastUtils.showShort("解除黑名单成功！");
                viewModel.isMyBlack = false;
            }
        });
        // true means the posting is now collected; the icon and toast follow the server's reply,
        // not the tap.
        viewModel.collectEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("收藏成功");
                    binding.ivCollect.setImageResource(R.mipmap.ic_collect_sel);
                } else {
                    ToastUtils.showShort("已取消收藏");
                    binding.ivCollect.setImageResource(R.mipmap.ic_collect);
                }
            }
        });
        // true means recruiting was stopped, so the button now offers to resume; home data is
        // refreshed either way.
        viewModel.stopAndRecoverEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("停止招聘操作成功");
                    binding.btnStopRecruit.setText("恢复招聘");
                } else {
                    ToastUtils.showShort("恢复招聘操作成功");
                    binding.btnStopRecruit.setText("停止招聘");
                }
                LiveEventBus.get("updateHomeData", String.class).post("data");
            }
        });
        // Passes the received auth info, serialized into the bundle, to the staff ID certification
        // page.
        viewModel.authInfoSingleLiveEvent.observes(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("authInfo", authInfo);
                startContainerActivity(RoleStaffIdCertification2Fragment.class.getCanonicalName(), bundle);
            }
        });
    }

    /**
     * Default label "转发给朋友" (forward to friends).
     */
    public void shareFriend() {
        shareFriend("转发给朋友");
    }

    /**
     * Pages 2 and 5 never show the share button; each call shows it with the given label and binds
     * its click to forword.
     */
    public void shareFriend(String shareToLable) {
        if (pageType != 2 && pageType != 5) {
            binding.btnGo.setVisibility(View.VISIBLE);
            binding.btnGo.setText(shareToLable);
            RxUtils.clicks(binding.btnGo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    forword();
                }
            });
        }
    }

    /**
     * Applies for the posting when code "13" comes back, using the job code of the first non-null
     * block in the order class, manager, part-time, contracted; other codes show a blacklist
     * message about the company.
     */
    public void checkBlack() {
        viewModel.checkBlack(new CheckBlackListener() {
            @Override
            public void onResult(String code) {
                KLog.d(TAG, "code=================:" + code);
                if ("13".equals(code)) {
                    if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getClassJobRespDTO() != null) {
                        viewModel.goApply(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getClassJobRespDTO().getJobCode(), AppApplication.getInstance().getUserCode());
                    } else if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getManagerJobRespDTO() != null) {
                        viewModel.goApply(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getManagerJobRespDTO().getJobCode(), AppApplication.getInstance().getUserCode());
                    } else if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getPartTimeDailyJobRespDTO() != null) {
                        viewModel.goApply(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getPartTimeDailyJobRespDTO().getJobCode(), AppApplication.getInstance().getUserCode());
                    } else if (viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getContractedJobRespDTO() != null) {
                        viewModel.goApply(viewModel.cRecruitDetailResponseSingleLiveEvent.getValue().getContractedJobRespDTO().getJobCode(), AppApplication.getInstance().getUserCode());
                    }
                } else {
                    // "10" and "12" share one message, "11" has its own, and any other code leaves
                    // the message empty.
                    String showMsg = "";
                    if ("10".equals(code)) {
                        showMsg = "该公司在您的黑名单中，不可应聘";
                    } else if ("11".equals(code)) {
                        showMsg = "你已经被该公司加入黑名单中，不可应聘";
                    } else if ("12".equals(code)) {
                        showMsg = "该公司在您的黑名单中，不可应聘";
                    }
                    TipDialog dialog = new TipDialog(getActivity());
                    dialog.comfirmDialog("确认", showMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancle();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons on a white navigation bar; keyboard handling by the library is
        // turned off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout bound to FragmentDetailInfoPublishBinding.
        return R.layout.fragment_detail_info_publish;
    }

    @Override
    public int initVariableId() {
        // The layout's data-binding variable that receives the view model.
        return BR.viewModel;
    }
}
