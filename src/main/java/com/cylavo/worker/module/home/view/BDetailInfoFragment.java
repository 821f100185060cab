/*
 * Shows the detail page for either a team record or a single user record, and lets the viewer
 * share it, bookmark it, blacklist it, review it, and open a chat or phone call with its owner.
 * initParam copies the launch arguments into fields. initData hands the identifying codes to
 * BDetailInfoViewModel, wires the layout's click handlers and ends by calling getDetailInfo. The
 * view model answers through live events, and the observers in initViewObservable fill the layout.
 * They also store avatar, score, workStatus, commomType, toPrincipalCode and the share texts in
 * fields that the click handlers read later, so a handler used before a response arrives sees the
 * field defaults. The invite flow goes through the account checks, then viewModel.checkBlack, then
 * viewModel.isPostRecruit and the isPostRecruitEvent observer, and only then reaches the chat
 * screen.
 */
package com.cylavo.worker.module.home.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.view.ImForwardFragment;
import cn.brimetec.chat.kit.im.module.im.view.ListPopupWindow;
import cn.brimetec.chat.kit.im.module.im.view.PostReviewFragment;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.PageLinkTextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.link.page.UserHomeInfo;
import cn.wildfirechat.remote.ChatManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.PostReviewData;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.dialog.BottomSheetDialog;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.listener.OnItemListClickListener;
import com.cylavo.tobase.utils.ImageCacheUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.PostRecruitFlag;
import com.cylavo.worker.bean.respone.RecruitBClassDetailResponse;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.bean.respone.UserDetailRepone;
import com.cylavo.worker.databinding.FragmentDetailInfoBinding;
import com.cylavo.worker.dialog.BottomShareDialog;
import com.cylavo.worker.module.home.adapter.ProjectTypeLabelAdapter;
import com.cylavo.worker.module.home.listener.CheckBlackListener;
import com.cylavo.worker.module.home.vm.BDetailInfoViewModel;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.cylavo.worker.module.start.view.manager.CompanyInfoFragment;
import com.cylavo.worker.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base class is parameterised with the generated binding for the detail layout and with the
 * view model type. Both are used directly through the inherited binding and viewModel fields
 * throughout the class.
 */
public class BDetailInfoFragment extends BaseImmersionFragment<FragmentDetailInfoBinding, BDetailInfoViewModel> {

    /**
     * hireCode is passed together with deleteKey to every viewModel.getDetailInfo call: the first
     * load, both status-view retries and the reload after a review. applicantCode is only copied
     * into the view model.
     */
    private String hireCode,applicantCode;
    /**
     * type is pushed into the view model in initUI. pageType selects the title-bar menu and which
     * buttons show. hireStatu is read only when pageType is 3. commomType is set to 21, 22 or 23
     * by the observers and forwarded as the principal type of a review.
     */
    private int type,pageType,hireStatu,commomType;
    private String groupAndUserCode;
    private String userCode;
    /**
     * The four share fields start as null and are overwritten by whichever detail observer fires.
     * The share dialogs read them at click time, so they show whatever the latest response
     * produced.
     */
    private String shareText;
    private String shareUrl;
    /**
     * shareImageUrl is written inside a runnable posted to the chat SDK work handler, not inside
     * the observer itself. It therefore lags behind the other share fields until that runnable has
     * run.
     */
    private String shareImageUrl;
    private String shareTitle;
    /**
     * score is boxed so that it can stay null until a detail response supplies one. It is copied
     * unchanged into the review data built by the evaluation button.
     */
    private Float score;
    private String avatar;
    /**
     * selType receives the "type" string extra returned for request code 1, and the code only
     * shows it in a toast.
     */
    private String selType;
    /**
     * RESULT_CODE is the result code that onActivityResult expects together with request code 1,
     * the request used when opening the video screen.
     */
    public static final int RESULT_CODE =2;
    /**
     * CODE_UPDATE_DATA is used as the request code of the review screen. A RESULT_OK answer to it
     * triggers a fresh getDetailInfo.
     */
    public static final int CODE_UPDATE_DATA =95;
    /**
     * workStatus is copied from the loaded record. When it equals 11, showWorkStatus and the
     * message branch of the isPostRecruitEvent observer ask for confirmation before opening the
     * chat.
     */
    private int workStatus;
    private String deleteKey;
    /**
     * When a job was passed in as selectJob, the invite flow skips the recruitment-publication
     * query after the blacklist check and goes straight to showWorkStatus.
     */
    private RecruitJobQueryRespone.ListDTO selectJob;
    /**
     * isOnlyShareItem is set in initData when the menu for this pageType has exactly one entry. It
     * makes the add icon open the share dialog directly instead of a popup list.
     */
    private boolean isOnlyShareItem;
    /**
     * toPrincipalCode is filled only by the single-user observer. The remove-from-blacklist menu
     * item uses it when no team record is loaded.
     */
    private String toPrincipalCode;
    private String jobCode;
    private String programCode;
    /**
     * isPostRecruitflag is set to 1 by showCallPhone before it asks for the recruitment status
     * with the phone option, and the isPostRecruitEvent observer logs it.
     */
    private  int isPostRecruitflag;



    @Override
    public BDetailInfoViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so a recreated fragment gets
        // the same instance back. The factory is built from the hosting activity's application,
        // which requires the fragment to be attached here.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BDetailInfoViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Missing int keys read as 0 and missing string keys as null, so an absent pageType
        // behaves like pageType 0 and matches none of the page-specific branches. The bundle
        // itself is dereferenced, so it must not be null.
        super.initParam(bundle);
        type =bundle.getInt("type");
        pageType =bundle.getInt("pageType");
        groupAndUserCode =bundle.getString("groupAndUserCode");
        applicantCode =bundle.getString("applicantCode");
        programCode =bundle.getString("programCode");
        hireCode =bundle.getString("hireCode");
        jobCode =bundle.getString("jobCode");
        userCode = bundle.getString("userCode");
        deleteKey =bundle.getString("deleteKey");
        selectJob = bundle.getParcelable("selectJob");
        hireStatu = bundle.getInt("hireStatu",0);
    }

    @Override
    public void initData() {
        // The codes are placed on the view model before any request is made, so the getDetailInfo
        // call at the end of this method and any retry can use them.
        viewModel.setGroupOrUserCode(groupAndUserCode);
        viewModel.jobCode = jobCode;
        viewModel.applicantCode = applicantCode;
        viewModel.programCode = programCode;

        // Both callbacks given to the status view repeat the same load with the same hireCode and
        // deleteKey. Whichever state the status view shows, tapping it simply re-requests the
        // details.
        configStatuView(R.id.content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getDetailInfo(hireCode,deleteKey);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getDetailInfo(hireCode,deleteKey);
            }
        });

        // initUI runs before the handlers are wired and before the first load. That way the view
        // model already holds the launch type, and the labels and visibilities match it when data
        // arrives.
        initUI();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The menu entries come from the view model for the current pageType. Their ids (1001,
        // 1003, 1004, 1005, 10021) decide the action in the popup handler below.
        List<DictionaryResponse.ListDTO> addDetail = viewModel.getAddDetail(pageType);

        KLog.d(TAG,"addDetail:::"+addDetail.size());
        // For example, a list with one entry swaps the add icon for the share icon and sets
        // isOnlyShareItem. A list with three entries leaves the icon as it is, and clicks open the
        // popup.
        if (addDetail!=null&&addDetail.size()==1){
            binding.ivAdd.setImageResource(R.mipmap.ic_share);//只有分享项，点击直接分享
            isOnlyShareItem =true;
        }


        binding.ivAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The share dialog takes the share fields as they are at click time. Before a
                // detail response arrives they are still null, and shareImageUrl may still be
                // unset if its cache lookup has not finished.
                if (isOnlyShareItem){
                    BottomShareDialog bottomShareDialog = new BottomShareDialog(getActivity(), shareTitle, shareText, shareImageUrl, shareUrl,false);
                    bottomShareDialog.setListener(new PlatActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            KLog.d(TAG,"platform.getName:"+platform.getName());


                        }

                        @Override
                        public void onError(Platform platform, int i, int i1, Throwable throwable) {

                            KLog.d(TAG,"platform.getName:"+platform+","+throwable.getMessage());

                            if (platform==null) {

                                //无法分享到第三方平台时，转发为站内消息
                                bottomShareDialog.cancle();
                                if (throwable.getMessage().contains("invalid")) {

                                    // The forwarding fallback is offered only to business-account
                                    // users or project managers. For anyone else the dialog closes
                                    // and nothing more happens.
                                    if (AppApplication.getInstance().getUserInfo() instanceof BUserInfo || UserUtils.isProjectManager()) {

                                        // A message object is assembled locally as if sent by the
                                        // current user. It is not delivered here; it is handed in
                                        // a bundle under the key "message" to the forward screen.
                                        Message message3 = new Message();
                                        message3.direction = MessageDirection.Send;
                                        message3.status = MessageStatus.Sent;
                                        message3.sender = AppApplication.getInstance().getUserCode();
                                        UserHomeInfo userHomeInfo = new UserHomeInfo();
                                        PageLinkTextMessageContent messageContent = new PageLinkTextMessageContent();

                                        // A loaded team record takes priority: its name becomes
                                        // the text, with category 100 and the groups code.
                                        // Otherwise a loaded user record gives the share title,
                                        // category 200 and the user code. With neither loaded, a
                                        // toast appears and the forward screen is never opened.
                                        if (viewModel.recruitBClassDetailSingleLiveEvent.getValue() != null && viewModel.recruitBClassDetailSingleLiveEvent.getValue().getGroupsRespDTO() != null) {

                                            messageContent.setContent(viewModel.recruitBClassDetailSingleLiveEvent.getValue().getGroupsRespDTO().getName());
                                            userHomeInfo.setCategory(100);
                                            userHomeInfo.setGroupsCode(viewModel.recruitBClassDetailSingleLiveEvent.getValue().getGroupsRespDTO().getGroupsCode());
                                        } else {

                                            if (viewModel.userDetailSingleLiveEvent.getValue() != null) {
                                                messageContent.setContent(shareTitle);
                                                userHomeInfo.setCategory(200);
                                                userHomeInfo.setUserCode(viewModel.userDetailSingleLiveEvent.getValue().getUserCode());
                                            } else {
                                                ToastUtils.showShort("无法分享！");
                                                return;
                                            }

                                        }

                                        messageContent.setUserHomeInfo(userHomeInfo);
                                        message3.content = messageContent;
                                        Bundle b3 = new Bundle();
                                        b3.putParcelable("message", message3);
                                        startContainerActivity(ImForwardFragment.class.getCanonicalName(), b3);

                                    }
                                } else {

                                    ToastUtils.showShort("暂不支持分享！");

                                }


                            }
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });


                    bottomShareDialog.show();

                }else {
                    // A new popup is created on every click, and its data is fetched again from
                    // getAddDetail. A later change to the view model's menu state, such as after
                    // blacklisting, is therefore picked up the next time the popup opens.
                    ListPopupWindow mWindow = new ListPopupWindow(getActivity());
                    mWindow.setData(viewModel.getAddDetail(pageType));
                    mWindow.setOnItemListener(new OnItemListClickListener() {
                        @Override
                        public void onItemClick(DictionaryResponse.ListDTO listDTO) {
                            // An id not listed below does nothing, and the popup stays open
                            // because only the handled cases dismiss it.
                            switch (listDTO.getId()) {
                                case 1001:

                                    // The review data is copied from the texts currently on
                                    // screen, so it reflects whatever the last observer wrote.
                                    // Principal type is fixed at 10 here and the screen type at 4,
                                    // while the evaluation button further down uses commomType and
                                    // type 5.
                                    Bundle bundle1 = new Bundle();
                                    PostReviewData postReviewData = new PostReviewData();
                                    postReviewData.setArea(binding.tvWorkArea.getText().toString());
                                    postReviewData.setCompany(binding.tvBelongCompany.getText().toString());
                                    postReviewData.setSum(binding.tvPersonSum.getText().toString());
                                    postReviewData.setTitle(binding.tvTitle.getText().toString());
                                    postReviewData.setWorkType(binding.tvWorkType.getText().toString());
                                    postReviewData.setAvator(avatar);
                                    postReviewData.setPrincipalType(10);
                                    postReviewData.setToGroupsCode(viewModel.groupCode);
                                    postReviewData.setToPrincipalCode(viewModel.toPrincipalCode);
                                    bundle1.putInt("type", 4);
                                    bundle1.putParcelable("postReviewData", postReviewData);
                                    mWindow.dismiss();
                                    startContainerActivity(PostReviewFragment.class.getCanonicalName(), bundle1);
                                    break;
                                case 1003:

                                    // Blacklisting waits for the dialog confirmation. A loaded
                                    // team record is blacklisted with kind 12 and its groups code.
                                    // Otherwise kind 10 is sent with no code. The addBlackEvent
                                    // observer reports success.
                                    final TipDialog tipDialog = new TipDialog(getActivity());
                                    tipDialog.comfirmDialog("确定拉黑", "加入黑名单，对方不能再给你发消息，且不能形成雇佣关系（已存在的雇佣关系将保持）", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tipDialog.cancle();

                                            if (viewModel.recruitBClassDetailSingleLiveEvent.getValue() != null) {
                                                viewModel.addBlack(12, viewModel.recruitBClassDetailSingleLiveEvent.getValue().getGroupsRespDTO().getGroupsCode());
                                            } else {

                                                viewModel.addBlack(10, null);
                                            }

                                        }
                                    });
                                    mWindow.dismiss();
                                    tipDialog.show();
                                    break;
                                case 1004:
                                    mWindow.dismiss();
                                    // This share dialog is created without the extra boolean
                                    // argument that the one-item share path passes.
                                    BottomShareDialog bottomShareDialog = new BottomShareDialog(getActivity(), shareTitle, shareText, shareImageUrl, shareUrl);
                                    bottomShareDialog.show();

                                    break;
                                case 1005:

                                    // The recruitment screen receives the view model's current
                                    // type, which the user observer may have changed to 200 or
                                    // 300. The current activity is then finished, so back
                                    // navigation does not return here.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", viewModel.getCurrentType());
                                    mWindow.dismiss();
                                    startContainerActivity(RecruitmentFragment.class.getCanonicalName(), bundle);
                                    getActivity().finish();

                                    break;

                                case 10021:
                                    // Removing from the blacklist mirrors adding: the groups code
                                    // with kind 12 when a team record is loaded, otherwise
                                    // toPrincipalCode with kind 10. toPrincipalCode stays null
                                    // unless the single-user observer has run.
                                    final TipDialog tipDialog1 = new TipDialog(getActivity());
                                    tipDialog1.comfirmDialog("确定解除", "确认解除黑名单", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tipDialog1.cancle();

                                            if (viewModel.recruitBClassDetailSingleLiveEvent.getValue() != null) {
                                                viewModel.removeBlack(viewModel.recruitBClassDetailSingleLiveEvent.getValue().getGroupsRespDTO().getGroupsCode(), 12);

                                            } else {
                                                viewModel.removeBlack(toPrincipalCode, 10);

                                            }

                                        }
                                    });
                                    mWindow.dismiss();
                                    tipDialog1.show();


                                    break;
                            }

                        }
                    });


                    // The popup is anchored under the clicked add icon with no offset and aligned
                    // to its start edge.
                    PopupWindowCompat.showAsDropDown(mWindow, v, 0, 0, Gravity.START);
                }


            }
        });



        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request asks for the opposite of the view model's current flag. The
                // collectEvent observer then changes the icon, so the icon only flips once the
                // view model reports a result.
                viewModel.setNetCollection(!viewModel.getCollection());
            }
        });


        binding.ivTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the project types have loaded. The cast requires the
                // stored list to be an ArrayList, because putParcelableArrayList accepts only that
                // type.
                if (viewModel.projectTypeSingleLiveEvent.getValue()!=null){


                    ArrayList<ProjectType.ListBean> value = (ArrayList<ProjectType.ListBean>) viewModel.projectTypeSingleLiveEvent.getValue();

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("ProjectType",value);
                    startContainerActivity(ProjectTypeFragment.class.getCanonicalName(),bundle);

                }

            }
        });


        binding.rlEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Bundle bundle = new Bundle();
                // The evaluation list is keyed by the view model's toPrincipalCode, not by this
                // fragment's field of the same name.
                bundle.putString("principalCode", viewModel.toPrincipalCode);
                startContainerActivity(EvaluationRecordFragment.class.getCanonicalName(),bundle);

            }
        });



        binding.rlVideoSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video screen is opened for result with request code 1. onActivityResult only
                // handles its answer when the result code equals RESULT_CODE.
                startContainerActivityResult(VideoShowFragment.class.getCanonicalName(),1);
            }
        });


        binding.rlWorkList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The work list is opened with the view model's groupCode. This entry row is
                // hidden for the user layouts in initUI and the user observer.
                bundle.putString("groupCode", viewModel.groupCode);

                startContainerActivity(WorkListFragment.class.getCanonicalName(),bundle);

            }
        });


        binding.llInviteCommunicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Invitations pass through three gates. A business-account user must have license
                // status "11" to reach the blacklist check, gets an "in certification" notice for
                // "12", and otherwise gets a prompt to certify. A project manager in mode 400 goes
                // straight to the blacklist check. Any other user gets no response.
                Object userInfo = AppApplication.getInstance().getUserInfo();

                if (userInfo!=null&&userInfo instanceof BUserInfo) {
                    //根据认证状态进入相关页面
                    String bizLicenseStatus = ((BUserInfo) userInfo).getBizLicenseStatus();

                    if ("11".equals(bizLicenseStatus)) {
                        viewModel.checkBlack(new CheckBlackListener() {
                            @Override
                            public void onResult(String value) {

                                // Only the result "13" lets the invitation continue. With a
                                // preselected job it goes to showWorkStatus. Without one it calls
                                // isPostRecruit(false), and its answer arrives in the
                                // isPostRecruitEvent observer rather than here.
                                if ("13".equals(value)) {


                                    //已选职位时直接进入沟通，否则先查询招聘发布情况
                                    if (selectJob != null) {

                                        showWorkStatus();

                                        return;
                                    }

                                    //判断有无拨打电话需求
                                    viewModel.isPostRecruit(false);


                                    return;

                                } else if ("10".equals(value)) {

                                    // The results "10" and "12" show the same "on your blacklist"
                                    // text, and "11" shows the "you are on their blacklist" text.
                                    // Any other value shows a dialog with an empty message, and
                                    // the dialog's button only closes it.
                                    final TipDialog dialog = new TipDialog(getActivity());
                                    dialog.comfirmDialog("确认", "该班组/工人在您的黑名单中，不可邀请对方", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.cancle();
                                        }
                                    });
                                    dialog.show();


                                } else if ("11".equals(value)) {


                                    final TipDialog dialog = new TipDialog(getActivity());
                                    dialog.comfirmDialog("确认", "你已经被该班组/工人加入黑名单中，不可邀请对方", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.cancle();
                                        }
                                    });
                                    dialog.show();


                                } else {


                                    final TipDialog dialog = new TipDialog(getActivity());
                                    dialog.comfirmDialog("确认", "12".equals(value) ? "该班组/工人在您的黑名单中，不可邀请对方" : "", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.cancle();
                                        }
                                    });
                                    dialog.show();


                                }

                            }
                        });


                    } else if ("12".equals(bizLicenseStatus)) {
                        final TipDialog tipDialog = new TipDialog(getActivity());
                        tipDialog.comfirmDialog("认证中", "您的企业还在认证中", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                            }
                        });
                        tipDialog.show();
                    } else {
                        // 跳转到认证
                        final TipDialog tipDialog = new TipDialog(getActivity());
                        tipDialog.comfirmDialog("去认证", "您的企业尚未通过认证，请先认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                                Bundle bundle = new Bundle();
                                // The cast holds because this dialog is created only inside the
                                // branch that has already checked userInfo with instanceof. The
                                // bundle carries the account's nickname, company, avatar and
                                // license status to the company certification screen.
                                BUserInfo bUserInfo = (BUserInfo) userInfo;
                                bundle.putString("username", bUserInfo.getNickname());
                                bundle.putString("company", bUserInfo.getCompany());
                                bundle.putString("url", bUserInfo.getAvatar());
                                bundle.putString("status", bUserInfo.getBizLicenseStatus());
                                bundle.putBoolean("isCreate", true);
                                startContainerActivity(CompanyInfoFragment.class.getCanonicalName(), bundle);
                            }
                        });
                        tipDialog.show();
                    }
                }else
                    if (UserUtils.isProjectManager()&&UserUtils.getManagerMode()==400){
                    //项目经理
                    viewModel.checkBlack(new CheckBlackListener() {
                        @Override
                        public void onResult(String value) {

                            if ("13".equals(value)) {


                                //已选职位时直接进入沟通，否则先查询招聘发布情况
                                if (selectJob != null) {

                                    showWorkStatus();

                                    return;
                                }

                                //判断有无拨打电话需求
                                viewModel.isPostRecruit(false);


                                return;

                            } else if ("10".equals(value)) {

                                final TipDialog dialog = new TipDialog(getActivity());
                                dialog.comfirmDialog("确认", "该班组/工人在您的黑名单中，不可邀请对方", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.cancle();
                                    }
                                });
                                dialog.show();


                            } else if ("11".equals(value)) {


                                final TipDialog dialog = new TipDialog(getActivity());
                                dialog.comfirmDialog("确认", "你已经被该班组/工人加入黑名单中，不可邀请对方", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.cancle();
                                    }
                                });
                                dialog.show();


                            } else {


                                final TipDialog dialog = new TipDialog(getActivity());
                                dialog.comfirmDialog("确认", "12".equals(value) ? "该班组/工人在您的黑名单中，不可邀请对方" : "", new View.OnClickListener() {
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
            }
        });


        binding.btnEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //评价跳转
                Bundle bundle = new Bundle();
                // Unlike the menu review, this one includes hireCode, programCode, score and
                // commomType, and uses screen type 5. It is started for result with
                // CODE_UPDATE_DATA, so a RESULT_OK return reloads the details.
                PostReviewData postReviewData = new PostReviewData();
                postReviewData.setArea(binding.tvWorkArea.getText().toString());
                postReviewData.setSum(binding.tvPersonSum.getText().toString());
                postReviewData.setTitle(binding.tvTitle.getText().toString());
                postReviewData.setHireCode(hireCode);
                postReviewData.setProgramCode(programCode);
                postReviewData.setScore(score);
                postReviewData.setWorkType(binding.tvWorkType.getText().toString());
                postReviewData.setAvator(avatar);
                postReviewData.setPrincipalType(commomType);
                postReviewData.setToPrincipalCode(viewModel.toPrincipalCode);

                bundle.putInt("type", 5);
                bundle.putParcelable("postReviewData", postReviewData);
                startContainerActivityResult(PostReviewFragment.class.getCanonicalName(),CODE_UPDATE_DATA,bundle);
            }
        });

        // The first load is issued last, after every handler is in place, so responses always find
        // their views configured.
        viewModel.getDetailInfo(hireCode,deleteKey);

    }

    /**
     * 打开与对方的单聊页面
     */
    private void postRecruitMessage() {

        // Opens a single chat with the team's user when a team record with user details is loaded,
        // and otherwise with the loaded user. If neither is loaded, nothing happens. The trailing
        // 0 passed to Conversation is the same in all four places that build one.
        KLog.d(TAG,"postRecruitMessage:"+viewModel.recruitBClassDetailSingleLiveEvent.getValue());
        KLog.d(TAG,"postRecruitMessage2:"+viewModel.userDetailSingleLiveEvent.getValue());
        if (viewModel.recruitBClassDetailSingleLiveEvent.getValue()!=null&&viewModel.recruitBClassDetailSingleLiveEvent.getValue().getUserDetailRespDTO()!=null){

            //只需要userCode
            Conversation conversation = new Conversation(Conversation.ConversationType.Single, viewModel.recruitBClassDetailSingleLiveEvent.getValue().getUserDetailRespDTO().getUserCode(), 0);
            Intent convIntent = new Intent(getActivity(), ConversationActivity.class);
            convIntent.putExtra("conversation", conversation);
            startActivity(convIntent);

        }else if (viewModel.userDetailSingleLiveEvent.getValue()!=null){
            Conversation conversation = new Conversation(Conversation.ConversationType.Single, viewModel.userDetailSingleLiveEvent.getValue().getUserCode(), 0);
            Intent convIntent = new Intent(getActivity(), ConversationActivity.class);
            convIntent.putExtra("conversation", conversation);
            startActivity(convIntent);
        }

    }

    /**
     * 校验认证与黑名单后，查询招聘发布情况（带拨打电话）
     */
    private void showCallPhone() {
        // Follows the same gates as the invite button, with two differences. A "13" result records
        // isPostRecruitflag and asks isPostRecruit(true). For business accounts every license
        // status other than "11", including "12", leads to the certification prompt.
        KLog.d(TAG,"showCallPhone");
        Object userInfo = AppApplication.getInstance().getUserInfo();

        if (userInfo!=null&&userInfo instanceof BUserInfo) {
            //根据认证状态进入相关页面
            String bizLicenseStatus = ((BUserInfo) userInfo).getBizLicenseStatus();

            if ("11".equals(bizLicenseStatus)) {
                viewModel.checkBlack(new CheckBlackListener() {
                    @Override
                    public void onResult(String value) {

                        if ("13".equals(value)) {

                            isPostRecruitflag = 1;
                            viewModel.isPostRecruit(true);
                        } else if ("10".equals(value)) {

                            final TipDialog dialog = new TipDialog(getActivity());
                            dialog.comfirmDialog("确认", "该班组/工人在您的黑名单中，不可邀请对方", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancle();
                                }
                            });
                            dialog.show();


                        } else if ("11".equals(value)) {


                            final TipDialog dialog = new TipDialog(getActivity());
                            dialog.comfirmDialog("确认", "你已经被该班组/工人加入黑名单中，不可邀请对方", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancle();
                                }
                            });
                            dialog.show();


                        } else {


                            final TipDialog dialog = new TipDialog(getActivity());
                            dialog.comfirmDialog("确认", "12".equals(value) ? "该班组/工人在您的黑名单中，不可邀请对方" : "", new View.OnClickListener() {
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
                // 跳转到认证
                final TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.comfirmDialog("去认证", "您的企业尚未通过认证，请先认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.cancle();
                        Bundle bundle = new Bundle();
                        BUserInfo bUserInfo = (BUserInfo) userInfo;
                        bundle.putString("username", bUserInfo.getNickname());
                        bundle.putString("company", bUserInfo.getCompany());
                        bundle.putString("url", bUserInfo.getAvatar());
                        bundle.putString("status", bUserInfo.getBizLicenseStatus());
                        bundle.putBoolean("isCreate", true);
                        startContainerActivity(CompanyInfoFragment.class.getCanonicalName(), bundle);
                    }
                });
                tipDialog.show();
            }
        }else if (UserUtils.isProjectManager()&&UserUtils.getManagerMode()==400){

            //项目经理
            viewModel.checkBlack(new CheckBlackListener() {
                @Override
                public void onResult(String value) {

                    if ("13".equals(value)) {

                        isPostRecruitflag = 1;
                        viewModel.isPostRecruit(true);
                    } else if ("10".equals(value)) {

                        final TipDialog dialog = new TipDialog(getActivity());
                        dialog.comfirmDialog("确认", "该班组/工人在您的黑名单中，不可邀请对方", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancle();
                            }
                        });
                        dialog.show();


                    } else if ("11".equals(value)) {


                        final TipDialog dialog = new TipDialog(getActivity());
                        dialog.comfirmDialog("确认", "你已经被该班组/工人加入黑名单中，不可邀请对方", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancle();
                            }
                        });
                        dialog.show();


                    } else {


                        final TipDialog dialog = new TipDialog(getActivity());
                        dialog.comfirmDialog("确认", "12".equals(value) ? "该班组/工人在您的黑名单中，不可邀请对方" : "", new View.OnClickListener() {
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

    }

    private void initUI() {


        // The views are configured from the launch type before any data exists. The user observer
        // may later override these labels and visibilities once the record's post type is known.
        KLog.d(TAG,"BDetailInfoFfffffff111:"+hireCode);
        viewModel.setType(type);

        // Type 100 uses the team labels and hides the nationality row. Type 200 uses the worker
        // labels and hides the work list. Type 300 uses the personal labels and hides the status,
        // company, score and work-list rows. Any other value leaves the layout defaults.
        if (viewModel.getCurrentType()==100){
            binding.llNationality.setVisibility(View.GONE);

            binding.tvIntroductionLable.setText("班组介绍");
            binding.tvInfoLable.setText("班组详情");

        }else if (viewModel.getCurrentType()==200){
            binding.tvIntroductionLable.setText("工人介绍");
            binding.tvInfoLable.setText("工人详情");
            binding.rlWorkList.setVisibility(View.GONE);
        }else if (viewModel.getCurrentType()==300){
            binding.llWorkStatus.setVisibility(View.GONE);
            binding.llBelongCompany.setVisibility(View.GONE);
            binding.llScore.setVisibility(View.GONE);

            binding.tvIntroductionLable.setText("个人介绍");
            binding.tvInfoLable.setText("个人详情");
            binding.rlWorkList.setVisibility(View.GONE);
        }


        KLog.d(TAG,"BDetailInfoFfffffff2222:"+hireCode);
        //判断人员页面来源
        if (pageType == 4) {
            if (viewModel.getCurrentType()==200) {

                binding.ivCollect.setVisibility(View.GONE);
            } else {
                binding.llInviteCommunicate.setVisibility(View.VISIBLE);
            }
            binding.ivCollect.setVisibility(View.VISIBLE);

        } else if (pageType == 1) {

            binding.ivCollect.setVisibility(View.VISIBLE);

        }else if (pageType == 3) {

            // For pageType 3, a hireStatu of 11 hides the invite row and any other value shows it.
            // hireStatu defaults to 0 when the argument is missing, which shows the row.
            if (hireStatu == 11) {

                binding.llInviteCommunicate.setVisibility(View.GONE);

            } else {


                binding.llInviteCommunicate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示工作状态tips
     */
    private void showWorkStatus() {

        // A workStatus of 11 requires the user to confirm in a dialog before goImModel runs. Any
        // other value, including the default 0 before data arrives, opens the chat directly.
        if (workStatus==11){
            TipDialog tipDialog = new TipDialog(getActivity());
            tipDialog.comfirmDialog("确认沟通", "对方当前为“通过平台在工”状态，请先充分沟通后再录用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.cancle();
                    goImModel();
                }
            });
            tipDialog.setConfirmText("确认沟通");
            tipDialog.show();
        }else {

            goImModel();
        }

    }

    /**
     * 跳转到聊天页
     */
    private void goImModel() {

        // Both branches open the same conversation target. With a preselected job the lookup is
        // done inline; otherwise it is delegated to postRecruitMessage, which uses the same
        // priority of team record over user record.
        if (selectJob!=null){

            if (viewModel.recruitBClassDetailSingleLiveEvent.getValue()!=null&&viewModel.recruitBClassDetailSingleLiveEvent.getValue().getUserDetailRespDTO()!=null){

                //只需要userCode
                Conversation conversation = new Conversation(Conversation.ConversationType.Single, viewModel.recruitBClassDetailSingleLiveEvent.getValue().getUserDetailRespDTO().getUserCode(), 0);
                Intent convIntent = new Intent(getActivity(), ConversationActivity.class);
                convIntent.putExtra("conversation", conversation);
                startActivity(convIntent);

            }else if (viewModel.userDetailSingleLiveEvent.getValue()!=null){
                Conversation conversation = new Conversation(Conversation.ConversationType.Single, viewModel.userDetailSingleLiveEvent.getValue().getUserCode(), 0);
                Intent convIntent = new Intent(getActivity(), ConversationActivity.class);
                convIntent.putExtra("conversation", conversation);
                startActivity(convIntent);
            }

        }else {
            postRecruitMessage();
        }
    }


    /**
     * 提示尚未发布招聘信息
     */
    private void showRecruitPublishTip() {
        // The confirmation button of this dialog closes it and opens the publishing screen, and
        // the page stays open underneath.
        final TipDialog tipDialog = new TipDialog(getActivity());
        tipDialog.comfirmDialog("发布招聘", "您尚未发布招聘职位，请先发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancle();
                startContainerActivity(PublishFragment.class.getCanonicalName());
            }
        });
        tipDialog.show();
    }


    @Override
    public void initViewObservable() {

        // The observer receives the answer to isPostRecruit. A null flag, or one that does not
        // report a published recruitment, ends at showRecruitPublishTip. Otherwise the phone-call
        // flag chooses between a call-or-message sheet and the message path.
        viewModel.isPostRecruitEvent.observes(this, new Observer<PostRecruitFlag>() {
            @Override
            public void onChanged(@Nullable PostRecruitFlag postRecruitFlag) {

                KLog.d(TAG,"isPostRecruitEvent-:"+postRecruitFlag);
                KLog.d(TAG,"isPostRecruitEvent:"+isPostRecruitflag);


                if (postRecruitFlag!=null&&postRecruitFlag.isPostRecruit()){
                    //可拨打电话时展示拨打电话/发送消息选项
                    if (postRecruitFlag.isPhoneCallFlag()){

                        new BottomSheetDialog(getActivity(), "拨打电话", "发送消息", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TipDialog dialog = new TipDialog(getActivity());
                                // The confirmation dialog shows viewModel.detailUserPhone as its
                                // message, so the user sees the number before dialing.
                                dialog.comfirmDialog("呼叫", viewModel.detailUserPhone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        dialog.cancle();

                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in, so no call permission is needed and the user still
                                        // places the call. The tel: URI is built from the same
                                        // detailUserPhone shown in the dialog.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + viewModel.detailUserPhone);
                                        intent.setData(data);
                                        startActivity(intent);

                                    }
                                });

                                dialog.show();
                            }
                        },new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //进入聊天
                                goImModel();

                            }
                        }).show();

                    }else {
                        //发送消息
                        if (workStatus==11){

                            KLog.d(TAG,"workStatus:"+workStatus+"-"+postRecruitFlag.isPostRecruit());
                            TipDialog tipDialog = new TipDialog(getActivity());
                            tipDialog.comfirmDialog("确认邀请", "对方当前为“通过平台在工”状态，请先充分沟通后再录用", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.cancle();
                                    goImModel();
                                }
                            });
                            tipDialog.setConfirmText("确认邀请");
                            tipDialog.show();
                        }else {

                            KLog.d(TAG,"workStatus2:"+workStatus+"-"+postRecruitFlag.isPostRecruit());
                            postRecruitMessage();
                        }

                    }

                    return;
                }

                showRecruitPublishTip();

            }
        });




        viewModel.recruitBClassDetailSingleLiveEvent.observes(this, new Observer<RecruitBClassDetailResponse>() {
            @Override
            public void onChanged(@Nullable RecruitBClassDetailResponse recruitBClassDetailResponse) {

                // A team response sets commomType to 21 and reveals the operation bar and the
                // invite row. It then fills the header from the groups data and the leader's user
                // data, which are both dereferenced without checks.
                if (recruitBClassDetailResponse!=null){
                    commomType =21;
                    binding.llAllOperate.setVisibility(View.VISIBLE);
                    avatar =recruitBClassDetailResponse.getUserDetailRespDTO().getAvatar();
                    score =recruitBClassDetailResponse.getUserDetailRespDTO().getScore();
                    GlideUtils.loadCircle(binding.ivAvatar,recruitBClassDetailResponse.getUserDetailRespDTO().getAvatar(),R.mipmap.ic_avatar);
                    binding.tvTitle.setText(recruitBClassDetailResponse.getGroupsRespDTO().getName());
                    binding.tvWorkType.setText(recruitBClassDetailResponse.getGroupsRespDTO().getWorkerTypeName());
                    binding.tvPersonSum.setVisibility(View.VISIBLE);
                    binding.llInviteCommunicate.setVisibility(View.VISIBLE);
                    binding.tvPersonSum.setText(recruitBClassDetailResponse.getGroupsRespDTO().getGroupsNum()+"人");
                    binding.tvWorkArea.setText(recruitBClassDetailResponse.getGroupsRespDTO().getProvinceName()+recruitBClassDetailResponse.getGroupsRespDTO().getCityName());


                    // Only for pageType 1 is the evaluation button shown, and only when the
                    // response says no review exists yet. The blacklist check is re-run here with
                    // no listener, so only the view model's own state is updated.
                    if (pageType==1){

                        if (!recruitBClassDetailResponse.getComment()){
                            binding.btnEvaluation.setVisibility(View.VISIBLE);
                        }else {
                            binding.btnEvaluation.setVisibility(View.GONE);
                        }

                        viewModel.checkBlack(null);
                    }

                    // The project-type request is issued for the group's project type code. Its
                    // result arrives in the projectTypeSingleLiveEvent observer, which either
                    // fills the label list or hides its row.
                    viewModel.getProjectSelectType(recruitBClassDetailResponse.getGroupsRespDTO().getProjectTypeCode());

                    binding.tvIntroduction.setText(recruitBClassDetailResponse.getGroupsRespDTO().getIntroduction());
                    try
                    {
                        // The creation time is first treated as seconds and multiplied by 1000 for
                        // TimeUtils.data; for example "120" becomes 120000 ms. If parsing throws,
                        // for instance on a non-numeric string, the raw text is passed to
                        // TimeUtils.cut instead.
                        binding.tvTime.setText("组建日期："+ TimeUtils.data(Long.parseLong(recruitBClassDetailResponse.getGroupsRespDTO().getCreateTime())*1000));

                    }
                    catch (Exception e){

                        binding.tvTime.setText("组建日期："+TimeUtils.cut(recruitBClassDetailResponse.getGroupsRespDTO().getCreateTime()));
                    }
                    binding.tvMainTitle.setText("班组详情");


                    // The company row joins the leader's related entries with single spaces, using
                    // the view model's join helper.
                    binding.tvBelongCompany.setText(viewModel.join(recruitBClassDetailResponse.getUserDetailRespDTO().getUerRespDTOs(), " "));


                    // The status text checks the leader's status for 10 first and then the group's
                    // status for 11. The stored workStatus, which gates the chat confirmation, is
                    // taken from the leader's record.
                    if (recruitBClassDetailResponse.getUserDetailRespDTO().getWorkStatus()==10){

                        binding.tvWorkStatus.setText("工作状态：-");
                    }else  if (recruitBClassDetailResponse.getGroupsRespDTO().getWorkStatus()==11){
                        binding.tvWorkStatus.setText("工作状态：通过平台在工");

                    }else {
                        binding.tvWorkStatus.setText("工作状态：-");

                    }

                    workStatus = recruitBClassDetailResponse.getUserDetailRespDTO().getWorkStatus();

                    binding.tvHometown.setText("带班籍贯："+(recruitBClassDetailResponse.getUserDetailRespDTO().getOrigin()==null?"-":recruitBClassDetailResponse.getUserDetailRespDTO().getOrigin()));

                    //班组参数

                    binding.scoreView.setScore(recruitBClassDetailResponse.getGroupsRespDTO().getScore());

                    binding.tvWorkSum.setText("工人列表("+recruitBClassDetailResponse.getGroupsRespDTO().getGroupsNum()+")");
                    binding.tvEvaluation.setText("评价("+recruitBClassDetailResponse.getCommentCount()+")");

                    // The collection flag is stored in the view model before the icon is set, so
                    // the next collect click sends the opposite of this response's value.
                    viewModel.setCollection(recruitBClassDetailResponse.getCollect());

                    if (recruitBClassDetailResponse.getCollect()){
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect_sel);
                    }else {
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect);
                    }

                    // The group share link is formed by appending the groups code as the query
                    // value n. The share text and title embed the work type, the province and city
                    // names, and the leader's nickname.
                    shareUrl ="https://h5share.worker-app.example:8346/#/pages/groupDetail/groupDetail?n="+recruitBClassDetailResponse.getGroupsRespDTO().getGroupsCode();
                    shareText = "本人拥有丰富的建筑行业经验，想找一份"+recruitBClassDetailResponse.getGroupsRespDTO().getWorkerTypeName()+"带班工作，意向城市"+ recruitBClassDetailResponse.getGroupsRespDTO().getProvinceName()+ recruitBClassDetailResponse.getGroupsRespDTO().getCityName()+"，有合适的工作，随时随地联系我。";
                    shareTitle = recruitBClassDetailResponse.getUserDetailRespDTO().getNickname()+"的工作经验介绍";

                    // The avatar cache lookup runs as a runnable on the ChatManager work handler.
                    // If it finds no cached file, shareImageUrl keeps its previous value; the
                    // file's absolute path is stored as the share image.
                    ChatManager.Instance().getWorkHandler().post(new Runnable() {
                        @Override
                        public void run() {

                            File file = ImageCacheUtils.getCacheFileTo4x(getContext(),recruitBClassDetailResponse.getUserDetailRespDTO().getAvatar());
                            if (file!=null)
                            shareImageUrl = file.getAbsolutePath();
                        }
                    });


                }else {

                    // A null team response hides the operation bar and the add icon, so none of
                    // the menu actions can run without data.
                    binding.llAllOperate.setVisibility(View.GONE);
                    binding.ivAdd.setVisibility(View.GONE);
                }



            }
        });




        viewModel.collectEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // The selected icon is shown for true and the plain icon for false. The view
                // model's flag itself is not touched here.
                if (aBoolean == true){

                    binding.ivCollect.setImageResource(R.mipmap.ic_collect_sel);
                }else {

                    binding.ivCollect.setImageResource(R.mipmap.ic_collect);
                }


            }
        });


        viewModel.userDetailSingleLiveEvent.observes(this, new Observer<UserDetailRepone>() {
            @Override
            public void onChanged(@Nullable UserDetailRepone userDetailRepone) {


                if (userDetailRepone!=null){

                    // For pageType 9 the operation bar stays hidden even when a user record loads.
                    // For every other page type, both the bar and the invite row are shown.
                    if (pageType==9){
                        binding.llAllOperate.setVisibility(View.GONE);
                    }else {
                        KLog.d(TAG,"llALLOPop");
                        binding.llAllOperate.setVisibility(View.VISIBLE);
                        binding.llInviteCommunicate.setVisibility(View.VISIBLE);

                    }

                    // An empty nickname gives an empty share title. The share text always includes
                    // the post name, and adds the worker type name only when it is not empty.
                    shareTitle = TextUtils.isEmpty(userDetailRepone.getNickname())?"":userDetailRepone.getNickname()+"的工作经验介绍";
                    shareText = "本人拥有丰富的建筑行业经验，想找一份"+userDetailRepone.getPostName()+
                            (TextUtils.isEmpty(userDetailRepone.getWorkerTypeName())?"":userDetailRepone.getWorkerTypeName())
                            +"工作，意向城市"+userDetailRepone.getProvinceName()+userDetailRepone.getCityName()+"，有合适的工作，随时随地联系我。";


                    // As with the team record, the avatar cache lookup is posted to the chat SDK
                    // work handler, and shareImageUrl is replaced only when a cached file exists.
                    ChatManager.Instance().getWorkHandler().post(new Runnable() {
                        @Override
                        public void run() {

                            File file =ImageCacheUtils.getCacheFileTo4x(getContext(),userDetailRepone.getAvatar());
                            if (file!=null)
                            shareImageUrl = file.getAbsolutePath();
                        }
                    });


                    // For pageType 1 the evaluation button is visible only while the response
                    // reports no existing review.
                    if (pageType==1){

                        if (!userDetailRepone.getComment()){
                            binding.btnEvaluation.setVisibility(View.VISIBLE);
                        }else {
                            binding.btnEvaluation.setVisibility(View.GONE);
                        }

                    }

                    avatar = userDetailRepone.getAvatar();
                    // Storing the user code here is what lets the remove-from-blacklist item
                    // target this user when no team record is loaded.
                    toPrincipalCode = userDetailRepone.getUserCode();

                    GlideUtils.loadCircle(binding.ivAvatar,userDetailRepone.getAvatar(),R.mipmap.ic_avatar);
                    binding.tvTitle.setText((TextUtils.isEmpty(userDetailRepone.getNickname())?"":userDetailRepone.getNickname())+" "
                            + (TextUtils.isEmpty(userDetailRepone.getWorkerTypeName())?"":userDetailRepone.getWorkerTypeName())
                            +" "+(TextUtils.isEmpty(userDetailRepone.getPostName())?"":userDetailRepone.getPostName()));
                    // The join date goes through viewModel.checkTime, while the team observer
                    // parses its own timestamp.
                    binding.tvTime.setText("加入日期："+viewModel.checkTime(userDetailRepone.getCreateTime()));
                    binding.tvWorkArea.setText(userDetailRepone.getProvinceName()+userDetailRepone.getCityName());
                    binding.tvHometown.setText("籍贯:"+(userDetailRepone.getOrigin()==null?"-":userDetailRepone.getOrigin()));
                    String nationality ="-";
                    if (userDetailRepone.getNationality()!=null){
                        nationality = userDetailRepone.getNationality();
                    }
                    binding.tvNationality.setText("民族:"+nationality);
                    binding.tvIntroduction.setText(userDetailRepone.getIntroduction());
                    score = userDetailRepone.getScore();
                    viewModel.getProjectSelectType(userDetailRepone.getProjectTypeCode());

                    // Post type 12 switches to the personal layout: view model type 300,
                    // commomType 22, the personal share path, and the status, company, score and
                    // work-list rows hidden. Every other post type uses the worker layout with
                    // type 200 and the worker share path.
                    if (userDetailRepone.getPostType()==12){

                        binding.tvWorkType.setText(userDetailRepone.getPostName());
                        shareUrl = "https://h5share.worker-app.example:8346/#/pages/personalDetail/personalDetail?n="+userDetailRepone.getUserCode();
                        viewModel.setType(300);
                        binding.tvMainTitle.setText("个人详情");
                        binding.tvIntroductionLable.setText("个人介绍");
                        binding.tvIntroduction.setText("个人介绍");
                        binding.llWorkStatus.setVisibility(View.GONE);
                        binding.llBelongCompany.setVisibility(View.GONE);
                        binding.llNationality.setVisibility(View.VISIBLE);
                        binding.llScore.setVisibility(View.GONE);
                        binding.rlWorkList.setVisibility(View.GONE);
                        commomType = 22;
                        //技术工人
                        binding.tvTitle.setText((TextUtils.isEmpty(userDetailRepone.getNickname())?"":userDetailRepone.getNickname())+" "
                                +(TextUtils.isEmpty(userDetailRepone.getPostName())?"":userDetailRepone.getPostName()));
                    }else {

                        // The work type row prefers the worker type name and falls back to the
                        // post name when the name is empty or null.
                        if (!TextUtils.isEmpty(userDetailRepone.getWorkerTypeName())){

                            binding.tvWorkType.setText(userDetailRepone.getWorkerTypeName());
                        }else {

                            binding.tvWorkType.setText(userDetailRepone.getPostName());
                        }

                        shareUrl = "https://h5share.worker-app.example:8346/#/pages/workerDetail/workerDetail?n="+userDetailRepone.getUserCode();
                        viewModel.setType(200);

                        binding.rlWorkList.setVisibility(View.GONE);
                        binding.scoreView.setScore(userDetailRepone.getScore());

                        if (userDetailRepone.getEnterpriseMap()!=null){

                            // The enterprise map's values are copied into a list and joined with
                            // spaces. When the map is null, the company row keeps whatever text it
                            // had.
                            binding.tvBelongCompany.setText(viewModel.join2(new ArrayList(userDetailRepone.getEnterpriseMap().values()), " "));
                        }


                        // The same status text rule as the team record applies, but here both
                        // checks read this user's own status. Here workStatus is stored from the
                        // same field.
                        if (userDetailRepone.getWorkStatus()==10){

                            binding.tvWorkStatus.setText("工作状态：-");
                        }else  if (userDetailRepone.getWorkStatus()==11){
                            binding.tvWorkStatus.setText("工作状态：通过平台在工");

                        }else {
                            binding.tvWorkStatus.setText("工作状态：-");

                        }

                        workStatus = userDetailRepone.getWorkStatus();

                        binding.tvMainTitle.setText("工人详情");
                        binding.tvIntroductionLable.setText("工人介绍");
                        binding.tvIntroduction.setText("工人介绍");

                        // A leader gets commomType 23 and the leader badge. Collect and invite are
                        // forced visible only when pageType is 4 and the current user type is
                        // "11". isShown also accounts for hidden ancestors, so the invite row is
                        // re-shown only when it is not actually on screen.
                        if (userDetailRepone.getLeader()){
                            binding.tvLeader.setVisibility(View.VISIBLE);
                            commomType = 23;

                            //仅当前用户类型为11时显示收藏与邀请
                            if (pageType==4&&"11".equals(AppApplication.getInstance().getCurrentUserType())){

                                binding.ivCollect.setVisibility(View.VISIBLE);

                                if (!binding.llInviteCommunicate.isShown())
                                    binding.llInviteCommunicate.setVisibility(View.VISIBLE);

                            }

                        }else {
                            // A non-leader gets commomType 22. With current user type "11" the
                            // collect icon is shown, and the invite row is shown too unless
                            // pageType is 1.
                            commomType = 22;

                            //仅当前用户类型为11时显示收藏与邀请
                            if ("11".equals(AppApplication.getInstance().getCurrentUserType())){

                                binding.ivCollect.setVisibility(View.VISIBLE);

                                if (!binding.llInviteCommunicate.isShown()&&pageType!=1)
                                    binding.llInviteCommunicate.setVisibility(View.VISIBLE);
                            }

                        }

                        // An isSpecial value of 10 shows the special-work-type label, and any
                        // other value hides it.
                        if (userDetailRepone.getIsSpecial()==10){
                            binding.tvSpecialWorkType.setVisibility(View.VISIBLE);
                        }else {

                            binding.tvSpecialWorkType.setVisibility(View.GONE);
                        }

                    }


                    // This write replaces the placeholder introduction text set in both post-type
                    // branches, so the real introduction is what finally shows.
                    binding.tvIntroduction.setText(userDetailRepone.getIntroduction());
                    binding.tvEvaluation.setText("评价("+userDetailRepone.getCommentCount()+")");
                    // As in the team observer, the collection flag is stored before the icon,
                    // keeping the collect toggle consistent with what is displayed.
                    viewModel.setCollection(userDetailRepone.getIsCollection());

                    if (userDetailRepone.getIsCollection()){
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect_sel);
                    }else {
                        binding.ivCollect.setImageResource(R.mipmap.ic_collect);
                    }

                }else {
                    binding.llAllOperate.setVisibility(View.GONE);
                    binding.ivAdd.setVisibility(View.GONE);
                }
            }
        });


        viewModel.addBlackEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {


                //重新加载右侧icon
                viewModel.titleItemList = null;
                ToastUtils.showShort("添加黑名单成功！");
                // isMyBlack is set to true after a successful add. Together with the cleared
                // titleItemList, this lets the view model build a different menu the next time the
                // popup asks for it.
                viewModel.isMyBlack =true;
            }
        });

        viewModel.removeBlackEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // This is the counterpart of the add observer: the menu list is cleared and
                // isMyBlack is reset to false after a successful removal.
                viewModel.titleItemList = null;
                ToastUtils.showShort("解除黑名单成功！");
                viewModel.isMyBlack =false;
            }
        });



        viewModel.projectTypeSingleLiveEvent.observes(this, new Observer<List<ProjectType.ListBean>>() {
            @Override
            public void onChanged(@Nullable List<ProjectType.ListBean> listBeans) {

                // A non-empty list gets a new adapter and a horizontal layout manager on each
                // emission. An empty or null list hides the whole type row, and nothing in this
                // class shows it again.
                if (listBeans!=null&&listBeans.size()>0){
                    ProjectTypeLabelAdapter projectTypeLabelAdapter = new ProjectTypeLabelAdapter(listBeans);
                    //设置布局

                    LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
                    linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    binding.rvLabel.setLayoutManager(linearlayoutmanager);
                    binding.rvLabel.setAdapter(projectTypeLabelAdapter);
                }else {

                    binding.llType.setVisibility(View.GONE);
                }

            }
        });

        viewModel.hireEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {

                // After a hire event the operate screen opens with type 9, and this activity is
                // finished so the detail page is not left in the back stack.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 9);
                startContainerActivity(OperateFragment.class.getCanonicalName(),bundle);
                getActivity().finish();
            }
        });

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_CODE reads the "type" extra from data, so the returning
        // screen must supply an intent. A review screen that returns RESULT_OK for
        // CODE_UPDATE_DATA reloads the details with the same codes as the first load.
        if (requestCode ==1&&resultCode==BDetailInfoFragment.RESULT_CODE){

            selType = data.getStringExtra("type");
            ToastUtils.showShort(selType);
        }else if (requestCode == CODE_UPDATE_DATA&&resultCode== Activity.RESULT_OK){

            //更新数据
            viewModel.getDetailInfo(hireCode,deleteKey);
        }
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
    // Returns the id of the detail layout, which the generated binding type in the class
    // declaration corresponds to.
    return R.layout.fragment_detail_info;
}

@Override
public int initVariableId() {
    return BR.viewModel;
}
}
