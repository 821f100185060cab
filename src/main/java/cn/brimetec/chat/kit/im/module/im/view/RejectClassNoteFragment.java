/*
 * Shows the rejection record of a team's job application and lets the user answer it. initParam
 * reads the conversation, an isChecker mode and a flow request from the arguments; initData picks
 * the controls for that mode and asks the view model for the note, and the reply, handled in
 * initViewObservable, fills the header and the member list. Members are replaced through
 * ClassMenberSelectFragment under request code 110, and onActivityResult writes each choice into
 * both the row view and the adapter data. Submitting, hiring or inviting to interview each set a
 * status on the one shared request and send it; the matching reply status becomes a chat message
 * posted on LiveEventBus, and the activity then closes.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.ImHireAllInfo;
import cn.brimetec.chat.kit.bean.ImInterviewAllInfo;
import cn.brimetec.chat.kit.bean.ImRectificationAllInfo;
import cn.brimetec.chat.kit.databinding.FragmentImRejectClassNoteBinding;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMember;
import cn.brimetec.chat.kit.im.module.bean.response.im.FlowRejectionRecordResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.HireNotifyResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImRecruitFlowResponse;
import cn.brimetec.chat.kit.im.module.dialog.SendHireReadDialog;
import cn.brimetec.chat.kit.im.module.im.adapter.RejectClassMemberAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.RejectClassNoteModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.wildfirechat.message.HireTextMessageContent;
import cn.wildfirechat.message.InterviewTextMessageContent;
import cn.wildfirechat.message.RectificationMessageContent;
import cn.wildfirechat.model.Conversation;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleViewTopic;

import java.util.ArrayList;

public class RejectClassNoteFragment
    extends BaseImmersionFragment<FragmentImRejectClassNoteBinding, RejectClassNoteModel> {

  private Conversation conversation;
  /**
   * Group header from the note reply; null until that reply arrives, and both the row click and
   * the view-all branch read its leader and group codes.
   */
  private FlowRejectionRecordResponse.GroupInfoRespDTODTO groupInfoRespDTO;
  private RejectClassMemberAdapter rejectClassMemberAdapter;
  /**
   * Request passed in by the opener and changed in place by every action, so status, remark,
   * attach and applicant type set by one send stay set for the next.
   */
  private ImRecruitFlowRequest imRecruitFlowRequest;
  /**
   * Row view last clicked; onActivityResult edits its child views directly rather than rebinding
   * the adapter.
   */
  private View currentView;
  /**
   * Mode from the arguments: 2 allows resubmitting replacements, and 1, 3 and 4 set the adapter
   * mode of the same number; any other value gets the default layout.
   */
  private int isChecker;
  /**
   * Filled from the hire notice when the dialog's listener fires, and copied into the hire message
   * when the 107 reply arrives.
   */
  private String projectName;
  private String position;

  @Override
  public RejectClassNoteModel initViewModel() {
    // The view model is scoped to this fragment and built by the app factory from the activity's
    // Application.
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity()
        .getApplication()))
        .get(RejectClassNoteModel.class);
  }

  @Override
  public int initContentView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_im_reject_class_note;
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }

  @Override
  public void initParam(Bundle params) {
    super.initParam(params);
    // initData uses imRecruitFlowRequest at once, so the opener must pass it under this key along
    // with the conversation.
    conversation = params.getParcelable("conversation");
    isChecker = params.getInt("isChecker");
    KLog.d(TAG, "isChecker:" + isChecker);
    imRecruitFlowRequest = (ImRecruitFlowRequest) params.getSerializable("imRecruitFlowRequest");
  }

  @Override
  public void initData() {
    binding.titleView.setTitle("驳回记录");
    binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
      @Override public void onTitleLeftClick() {
        getActivity().finish();
      }
    });

    // Both handlers given to the status view reload the note with the same flow code and link id
    // as the first load.
    configStatuView(R.id.llContent, new View.OnClickListener() {
      @Override public void onClick(View view) {
        viewModel.getNote(imRecruitFlowRequest.getInterFlowCode(),
            imRecruitFlowRequest.getLinkId());
      }
    }, new View.OnClickListener() {
      @Override public void onClick(View view) {
        viewModel.getNote(imRecruitFlowRequest.getInterFlowCode(),
            imRecruitFlowRequest.getLinkId());
      }
    });

    binding.tvAllMenberTip.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The tip text doubles as the mode switch: the text set below for isChecker 2 leads to
        // resubmitting, the other text to viewing all members.
        if ("重新提交班组".equals(binding.tvAllMenberTip.getText().toString())) {
          Bundle bundle = new Bundle();
          bundle.putParcelable("conversation", conversation);
          bundle.putString("classLeaderCode", BApplication.getInstance().getUserCode());
          // Fresh request for a new submission: only user, principal, principal type (as a string)
          // and job code are copied, with status 101 and the first-start flag set; this screen is
          // finished so the selector replaces it.
          ImRecruitFlowRequest request1 = new ImRecruitFlowRequest();
          request1.setUserCode(imRecruitFlowRequest.getUserCode());
          request1.setStatus("101");
          request1.setPrincipalCode(imRecruitFlowRequest.getPrincipalCode());
          request1.setPrincipalType("" + imRecruitFlowRequest.getPrincipalType());
          request1.setJobCode(imRecruitFlowRequest.getJobCode());
          request1.setFristStart(true);
          bundle.putSerializable("imRecruitFlowRequest", request1);
          startContainerActivity(ClassMenberSelectFragment.class.getCanonicalName(), bundle);
          getActivity().finish();
        } else if (groupInfoRespDTO != null && "查看应聘的全部班组人员".equals(binding.tvAllMenberTip
            .getText()
            .toString())) {
          Bundle bundle = new Bundle();
          // groupInfoRespDTO is assigned only when the note response arrives. Before that this
          // branch is skipped, and the item click handler has no rows to click.
          bundle.putString("classLeaderCode", groupInfoRespDTO.getLeaderCode());
          bundle.putString("groupCode", groupInfoRespDTO.getGroupCode());
          // The selector gets isChecker 1, and its result comes back under 110, the same code the
          // row clicks use.
          bundle.putInt("isChecker", 1);
          startContainerActivityResult(ClassMenberSelectFragment.class.getCanonicalName(),
              110, bundle);
        }
      }
    });

    rejectClassMemberAdapter = new RejectClassMemberAdapter();
    binding.rvMenber.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.rvMenber.setAdapter(rejectClassMemberAdapter);
    // A row click passes the whole adapter list and the row index; the index is the listener's int
    // parameter, which shadows the String field of the same name.
    rejectClassMemberAdapter.setItemListener(new OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        currentView = view;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("GroupsUserInfoRespDTODTO",
            (ArrayList) rejectClassMemberAdapter.getData());
        bundle.putString("classLeaderCode", groupInfoRespDTO.getLeaderCode());
        bundle.putString("groupCode", groupInfoRespDTO.getGroupCode());
        bundle.putInt("position", position);
        startContainerActivityResult(ClassMenberSelectFragment.class.getCanonicalName(), 110,
            bundle);
      }
    });

    // Example: isChecker 2 shows "重新提交班组" and a disabled submit button; 3, 4 and any other value
    // hide the button and show the view-all text.
    if (isChecker == 3) {
      binding.tvAllMenberTip.setVisibility(View.VISIBLE);
      binding.btnSure.setVisibility(View.GONE);
      binding.tvAllMenberTip.setText("查看应聘的全部班组人员");
    } else if (isChecker == 2) {
      binding.tvAllMenberTip.setVisibility(View.VISIBLE);
      binding.llOperate2.setVisibility(View.GONE);
      binding.btnSure.setVisibility(View.VISIBLE);
      // Starts disabled; onActivityResult enables it once checkModify holds for every row.
      binding.btnSure.setEnabled(false);
      binding.btnSure.setBackgroundResource(R.drawable.shape_button_topic_low);
      binding.tvAllMenberTip.setText("重新提交班组");
    } else if (isChecker == 4) {
      binding.tvAllMenberTip.setVisibility(View.VISIBLE);
      binding.btnSure.setVisibility(View.GONE);
      binding.tvAllMenberTip.setText("查看应聘的全部班组人员");
    } else {
      binding.tvAllMenberTip.setVisibility(View.VISIBLE);
      binding.btnSure.setVisibility(View.GONE);
      binding.tvAllMenberTip.setText("查看应聘的全部班组人员");
    }

    binding.btnSure.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Status 103 sends the adapter rows with the shown rejection text as the remark; a 103
        // reply becomes a rectification message.
        imRecruitFlowRequest.setStatus("103");
        imRecruitFlowRequest.setRemark(binding.tvReject.getText().toString());
        viewModel.flowSendClassMenber(rejectClassMemberAdapter.getData(), imRecruitFlowRequest);
      }
    });

    binding.llHireNew.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Only fetches the hire notice; the reply opens SendHireReadDialog, and status 107 is sent
        // only when its listener fires.
        viewModel.getHireNotify(imRecruitFlowRequest.getJobCode(),
            imRecruitFlowRequest.getUserCode());
      }
    });

    binding.llInterviewNew.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        KLog.d(TAG, "binding.llInterviewNew");
        // Status 104 is sent with no member list; a 104 reply becomes an interview message.
        imRecruitFlowRequest.setStatus("104");
        viewModel.flowSendClassMenber(null, imRecruitFlowRequest);
      }
    });

    // First load of the note; its reply fills the header and the member rows.
    viewModel.getNote(imRecruitFlowRequest.getInterFlowCode(), imRecruitFlowRequest.getLinkId());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 110 is shared by row clicks and the view-all branch; a result changes nothing unless
    // currentView is set and "data" holds a ClassMember.
    if (requestCode == 110) {
      if (currentView != null) {
        if (data != null && data.getExtras() != null) {
          ClassMember result = data.getExtras().getParcelable("data");
          // Bundle.getInt returns 0 for an absent key, so a result without "position" updates row
          // 0 of the data.
          int position = data.getExtras().getInt("position");
          if (result != null) {
            ImageView ivModifyAvatar = (ImageView) currentView.findViewById(R.id.ivModifyAvatar);
            LinearLayout llModifyEnd = (LinearLayout) currentView.findViewById(R.id.llModifyEnd);
            FrameLayout llModify = (FrameLayout) currentView.findViewById(R.id.llModify);
            TextView tvModifyOperate =
                (TextView) currentView.findViewById(R.id.tvModifyOperate);
            TextView tvModifyName = (TextView) currentView.findViewById(R.id.tvModifyName);
            TextView tvCode = (TextView) currentView.findViewById(R.id.tvCode);
            TextView tvModifyTip = (TextView) currentView.findViewById(R.id.tvModifyTip);
            // The clicked row is patched in place: avatar, name, principal code and post plus work
            // name shown, the operate text hidden, the background turned blue.
            GlideUtils.loadCircle(ivModifyAvatar, result.getAvatar());
            tvModifyOperate.setVisibility(View.GONE);
            llModifyEnd.setVisibility(View.VISIBLE);
            llModify.setBackgroundResource(R.drawable.shape_bg_blue);
            tvModifyName.setText(result.getName());
            tvCode.setText(result.getPrincipalCode());
            tvModifyTip.setText(result.getPostName() + " " + result.getWorkName());

            KLog.d(TAG, "rejectClassMemberAdapter.getData().size()" +
                rejectClassMemberAdapter.getData().size());

            // The same member is also stored as that row's rejection, so checkModify and the 103
            // submit both see it.
            FlowRejectionRecordResponse.RejectionListDTO.RejectionDTO
                rejectionDTO = new FlowRejectionRecordResponse.RejectionListDTO.RejectionDTO();
            rejectionDTO.setAvatar(result.getAvatar());
            rejectionDTO.setName(result.getName());
            rejectionDTO.setPrincipalCode(result.getPrincipalCode());
            rejectionDTO.setPrincipalType(result.getPrincipalType());
            rejectionDTO.setPostName(result.getPostName());
            rejectionDTO.setWorkName(result.getWorkName());
            rejectClassMemberAdapter.getData().get(position).setRejection(rejectionDTO);
            // The button is enabled only here, after a replacement, and only when every row now
            // has both records.
            if (checkModify()) {
              binding.btnSure.setEnabled(true);
              binding.btnSure.setBackgroundResource(R.drawable.shape_button_topic);
            }
          }
        }
      }
    }
  }

  /**
   * True only if each row has both a rejection and a last rejection; an empty list passes.
   * Example: with three rows where row 2 has no rejection yet, it returns false and the button
   * stays disabled.
   */
  private boolean checkModify() {
    for (FlowRejectionRecordResponse.RejectionListDTO rejectionListDTO : rejectClassMemberAdapter.getData()) {
      if (rejectionListDTO.getRejection() == null ||
          rejectionListDTO.getLastrejection() == null) {
        return false;
      }
    }
    return true;
  }

  @Override public void initViewObservable() {
    // The header reads getGroupInfoRespDTO repeatedly, so the reply must carry group info.
    viewModel.flowRejectionRecordResponseSingleLiveEvent.observes(this,
        new Observer<FlowRejectionRecordResponse>() {
          @Override public void onChanged(
              FlowRejectionRecordResponse flowRejectionRecordResponse) {
            binding.tvClassName.setText(flowRejectionRecordResponse.getGroupInfoRespDTO()
                .getGroupName());
            binding.tvClassSum.setText(flowRejectionRecordResponse.getGroupInfoRespDTO()
                .getGroupUserNum() + "人");
            binding.tvClassLocation.setText(flowRejectionRecordResponse.getGroupInfoRespDTO()
                .getCityName());
            binding.tvClassScore.setText("班组评分：" + flowRejectionRecordResponse.getGroupInfoRespDTO()
                .getGroupGrade() + "分");
            binding.tvTime.setText(flowRejectionRecordResponse.getCreateTime());
            binding.tvReject.setText(flowRejectionRecordResponse.getRemark());
            GlideUtils.loadCircle(binding.ivAvatar,
                flowRejectionRecordResponse.getGroupInfoRespDTO().getAvatar());
            // Stored for the row click and view-all branch, which need the leader and group codes.
            groupInfoRespDTO = flowRejectionRecordResponse.getGroupInfoRespDTO();
            // isChecker 2 and other values leave the adapter mode unchanged; mode 4 also shows
            // llOperate3.
            if (isChecker == 1) {
              rejectClassMemberAdapter.setMode(1);
            } else if (isChecker == 3) {
              rejectClassMemberAdapter.setMode(3);
            } else if (isChecker == 4) {
              rejectClassMemberAdapter.setMode(4);
              binding.llOperate3.setVisibility(View.VISIBLE);
            }
            // Replaces the adapter rows, so a reload drops any rejections set through
            // onActivityResult.
            rejectClassMemberAdapter.setNewData(flowRejectionRecordResponse.getRejectionList());
          }
        });

    viewModel.hireNotifyResponseSingleLiveEvent.observes(this, new Observer<HireNotifyResponse>() {
      @Override
      public void onChanged(HireNotifyResponse hireNotifyResponse) {
        SendHireReadDialog dialog = new SendHireReadDialog(getActivity(), hireNotifyResponse, false);
        dialog.setListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            // Project name and title are kept for the 107 reply; the request carries its own flow
            // code as attach, with applicant type 11.
            projectName = hireNotifyResponse.getName();
            position = hireNotifyResponse.getTitile();
            imRecruitFlowRequest.setStatus("107");
            imRecruitFlowRequest.setAttach(imRecruitFlowRequest.getInterFlowCode());
            imRecruitFlowRequest.setApplicantType(11);
            viewModel.flowSendClassMenber(null, imRecruitFlowRequest);
          }
        });
        dialog.show();
      }
    });

    viewModel.imRecruitFlowResponseSingleLiveEvent.observes(this,
        new Observer<ImRecruitFlowResponse>() {
          @Override
          public void onChanged(ImRecruitFlowResponse imRecruitFlowResponse) {
            // The reply's status picks the message type; each branch builds it from the same eight
            // reply fields, adds the flow code, wraps it with the conversation, posts it under the
            // wrapper's own key and closes. Any other status leaves the screen open.
            if ("103".equals(imRecruitFlowResponse.getStatus())) {
              RectificationMessageContent rectificationMessageContent =
                  new RectificationMessageContent(
                      imRecruitFlowResponse.getLinkId(),
                      imRecruitFlowResponse.getJobCode(), imRecruitFlowResponse.getStatus(),
                      imRecruitFlowResponse.getPrincipalCode(),
                      "" + imRecruitFlowResponse.getPrincipalType(),
                      imRecruitFlowResponse.getUserCode(), imRecruitFlowResponse.getRejection(),
                      imRecruitFlowResponse.getGroupsCode());
              rectificationMessageContent.setInterFlowCode(imRecruitFlowResponse.getInterFlowCode());
              ImRectificationAllInfo imRectificationAllInfo = new ImRectificationAllInfo();
              imRectificationAllInfo.setRectificationMessageContent(rectificationMessageContent);
              imRectificationAllInfo.setConversation(conversation);
              LiveEventBus.get("ImRectificationAllInfo", ImRectificationAllInfo.class)
                  .post(imRectificationAllInfo);
              getActivity().finish();
            } else if ("107".equals(imRecruitFlowResponse.getStatus())) {
              // The hire message also takes the project name and position saved when the dialog
              // was confirmed, plus the applicant code from the reply.
              HireTextMessageContent hireTextMessageContent = new HireTextMessageContent(
                  imRecruitFlowResponse.getLinkId(),
                  imRecruitFlowResponse.getJobCode(), imRecruitFlowResponse.getStatus(),
                  imRecruitFlowResponse.getPrincipalCode(),
                  "" + imRecruitFlowResponse.getPrincipalType(),
                  imRecruitFlowResponse.getUserCode(),
                  imRecruitFlowResponse.getRejection(), imRecruitFlowResponse.getGroupsCode());
              hireTextMessageContent.setProjectName(projectName);
              hireTextMessageContent.setPosition(position);
              hireTextMessageContent.setInterFlowCode(imRecruitFlowResponse.getInterFlowCode());
              hireTextMessageContent.setApplicantCode(imRecruitFlowResponse.getApplicantCode());
              ImHireAllInfo imHireAllInfo = new ImHireAllInfo();
              imHireAllInfo.setHireTextMessageContent(hireTextMessageContent);
              imHireAllInfo.setConversation(conversation);
              LiveEventBus.get("ImHireAllInfo", ImHireAllInfo.class).post(imHireAllInfo);
              getActivity().finish();
            } else if ("104".equals(imRecruitFlowResponse.getStatus())) {
              // The local names repeat the hire branch but hold the interview message and its
              // wrapper.
              InterviewTextMessageContent hireTextMessageContent = new InterviewTextMessageContent(
                  imRecruitFlowResponse.getLinkId(),
                  imRecruitFlowResponse.getJobCode(), imRecruitFlowResponse.getStatus(),
                  imRecruitFlowResponse.getPrincipalCode(),
                  "" + imRecruitFlowResponse.getPrincipalType(),
                  imRecruitFlowResponse.getUserCode(),
                  imRecruitFlowResponse.getRejection(), imRecruitFlowResponse.getGroupsCode());
              hireTextMessageContent.setInterFlowCode(imRecruitFlowResponse.getInterFlowCode());
              ImInterviewAllInfo imHireAllInfo = new ImInterviewAllInfo();
              imHireAllInfo.setInterviewTextMessageContent(hireTextMessageContent);
              imHireAllInfo.setConversation(conversation);
              LiveEventBus.get("ImInterviewAllInfo", ImInterviewAllInfo.class).post(imHireAllInfo);
              getActivity().finish();
            }
          }
        });
  }

  @Override
  public void initImmersionBar() {
    // Dark status-bar font and a white navigation bar, with the bar's keyboard handling turned
    // off.
    ImmersionBar.with(this)
        .statusBarColorTransformEnable(true)
        .keyboardEnable(false)
        .statusBarDarkFont(true)
        .navigationBarColor(com.cylavo.tobase.R.color.white)
        .init();
  }
}
