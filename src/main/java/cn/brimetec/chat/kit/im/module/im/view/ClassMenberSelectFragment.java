/*
 * Shows the members of a group led by classLeaderCode and lets the user open, pick, send or reject
 * them within a recruitment flow, then posts a chat message payload on LiveEventBus and closes the
 * activity. initParam reads the launch arguments, initData chooses the screen mode from isChecker
 * and flowRejectionUsers and wires every button, and initViewObservable reacts to the view model's
 * member list, hire notice and flow response events. The handlers share one mutable
 * imRecruitFlowRequest, whose fields they set just before calling flowSendClassMenber. projectname
 * and positionName carry data from the hire dialog to the later flow response.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.ImClassAllInfo;
import cn.brimetec.chat.kit.bean.ImHireAllInfo;
import cn.brimetec.chat.kit.bean.ImInterviewAllInfo;
import cn.brimetec.chat.kit.bean.ImRejectClassAllInfo;
import cn.brimetec.chat.kit.databinding.FragmentImClassSelectBinding;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMember;
import cn.brimetec.chat.kit.im.module.bean.response.im.FlowRejectionRecordResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.HireNotifyResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImRecruitFlowResponse;
import cn.brimetec.chat.kit.im.module.dialog.RejectClassEditDialog;
import cn.brimetec.chat.kit.im.module.dialog.SendHireReadDialog;
import cn.brimetec.chat.kit.im.module.im.adapter.ClassMenberSelectAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.ClassMenberModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.wildfirechat.message.ClassSendTextMessageContent;
import cn.wildfirechat.message.HireTextMessageContent;
import cn.wildfirechat.message.InterviewTextMessageContent;
import cn.wildfirechat.message.RejectClassTextMessageContent;
import cn.wildfirechat.model.Conversation;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.listener.EditDialogListener;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field below is filled once in initParam or by callbacks, and is read by the click and
 * observer callbacks that follow.
 */
public class ClassMenberSelectFragment extends BaseImmersionFragment<FragmentImClassSelectBinding, ClassMenberModel> {
    private ClassMenberSelectAdapter classMenberSelectAdapter;
    private String groupCode;
    private String classLeaderCode;
    /**
     * The same request object is changed in place by the fab, reject, hire and member-list
     * callbacks, so each send carries whatever fields earlier steps left on it.
     */
    private ImRecruitFlowRequest imRecruitFlowRequest;
    private Conversation conversation;
    /**
     * When not null, the screen returns one chosen member to its caller instead of sending, and
     * members named in these records are flagged when the list arrives.
     */
    private ArrayList<FlowRejectionRecordResponse.RejectionListDTO> flowRejectionUsers;
    /**
     * The caller's row index, passed back unchanged with the chosen member so the caller can tell
     * which row the result belongs to.
     */
    private int position;
    /**
     * A value above 0 loads members with the request and uses adapter type 2. A value of 2 also
     * shows the review controls and routes other responses to the reject-class message.
     */
    private int isChecker;

    @Override
    public ClassMenberModel initViewModel() {
        // The view model is scoped to this fragment through the shared app factory. getActivity()
        // must be non-null, so this only works while the fragment is attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ClassMenberModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_class_select;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Keys must match the caller's bundle. getString returns null for a missing key.
        classLeaderCode = bundle.getString("classLeaderCode");
        groupCode = bundle.getString("groupCode");
        conversation = bundle.getParcelable("conversation");
        flowRejectionUsers = bundle.getParcelableArrayList("GroupsUserInfoRespDTODTO");
        // getInt returns 0 for a missing key, so a caller that omits isChecker gets selection
        // mode.
        isChecker = bundle.getInt("isChecker");
        position = bundle.getInt("position");
        // The caller must put an ImRecruitFlowRequest under this key. The fab, reject and hire
        // handlers call methods on it without a null check.
        imRecruitFlowRequest = (ImRecruitFlowRequest) bundle.getSerializable("imRecruitFlowRequest");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both retry callbacks reload the list with the same rule as the first load: the request
        // is passed only when isChecker is above 0.
        configStatuView(R.id.rv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isChecker > 0) {
                            viewModel.getMember(classLeaderCode, imRecruitFlowRequest);
                        } else {
                            viewModel.getMember(classLeaderCode, null);
                        }
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isChecker > 0) {
                            viewModel.getMember(classLeaderCode, imRecruitFlowRequest);
                        } else {
                            viewModel.getMember(classLeaderCode, null);
                        }
                    }
                });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Mode table: isChecker 2 gives the review title and adapter type 2. isChecker 1 gives the
        // other title and also type 2. Otherwise a non-null flowRejectionUsers gives type 3 with
        // the reject button, and a null one gives type 1 with the operate bar.
        if (isChecker > 0) {
            if (isChecker == 2) {
                binding.titleView.setTitle("人员审核");
                classMenberSelectAdapter = new ClassMenberSelectAdapter(2);

            } else {
                binding.titleView.setTitle("班组人员");
                classMenberSelectAdapter = new ClassMenberSelectAdapter(2);

            }
            viewModel.getMember(classLeaderCode, imRecruitFlowRequest);
        } else {
            binding.titleView.setTitle("班组人员选择");
            if (flowRejectionUsers != null) {
                classMenberSelectAdapter = new ClassMenberSelectAdapter(3);
                binding.btnReject.setVisibility(View.VISIBLE);
            } else {
                classMenberSelectAdapter = new ClassMenberSelectAdapter(1);
                binding.llOperate.setVisibility(View.VISIBLE);
            }
            viewModel.getMember(classLeaderCode, null);
        }

        // Every branch above assigns the adapter, so it is never null here.
        binding.rv.setAdapter(classMenberSelectAdapter);
        classMenberSelectAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type 2 opens the clicked member's detail page by principal code. The other types
                // treat a click as a selection toggle and refresh the counters, e.g. three picked
                // rows give "(3)".
                if (classMenberSelectAdapter.getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 200);
                    bundle.putString("groupAndUserCode", classMenberSelectAdapter.getData().get(position).getPrincipalCode());
                    bundle.putInt("pageType", 9);
                    // The target fragment is named by a class-name string, so renaming that class
                    // is not caught at compile time.
                    startContainerActivity("com.cylavo.worker.module.home.view.BDetailInfoFragment", bundle);
                } else {
                    // The position argument here is the clicked row index and hides the position
                    // field.
                    binding.btnEvaluation.setText("确定发送(" + classMenberSelectAdapter.getSel().size() + ")");
                    if (flowRejectionUsers == null) {
                        binding.btnReject.setText("确定驳回(" + classMenberSelectAdapter.getSel().size() + ")");
                    }
                }
            }
        });

        binding.btnEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending requires at least one selected member. It uses the request as it stands,
                // including any group code copied in by the member observer.
                if (classMenberSelectAdapter.getSel() != null && classMenberSelectAdapter.getSel().size() > 0) {
                    viewModel.flowSendClassMenber(classMenberSelectAdapter.getSel(), imRecruitFlowRequest);
                } else {
                    ToastUtils.showShort("请选择班组成员");
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the request "104" for the leader, with principal type and code from the
                // logged-in user. No members are sent, and a "104" response leads to the interview
                // message branch.
                imRecruitFlowRequest.setStatus("104");
                imRecruitFlowRequest.setUserCode(classLeaderCode);
                imRecruitFlowRequest.setPrincipalType(BApplication.getInstance().getCurrentUserType());
                imRecruitFlowRequest.setPrincipalCode(BApplication.getInstance().getUserCode());
                viewModel.flowSendClassMenber(null, imRecruitFlowRequest);
            }
        });

        // After the user confirms, the list is rebuilt on a new type 1 adapter reusing the loaded
        // data, so rows become selectable without reloading. Review controls are hidden and the
        // reject button is shown.
        binding.llReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.comfirmDialog("提示",
                        "驳回操作，请选择需要驳回的人员，需要填写原因，请熟知！",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                                List<ClassMember> list = classMenberSelectAdapter.getData();
                                // Reassigning the field matters: btnReject, llAll and the member
                                // observer read whichever adapter this field holds now.
                                classMenberSelectAdapter = new ClassMenberSelectAdapter(1);
                                classMenberSelectAdapter.setNewData(list);
                                classMenberSelectAdapter.setItemListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        binding.btnReject.setText("确定驳回(" + classMenberSelectAdapter.getSel().size() + ")");
                                    }
                                });
                                binding.rv.setAdapter(classMenberSelectAdapter);
                                binding.llOperate.setVisibility(View.GONE);
                                binding.fab.setVisibility(View.GONE);
                                binding.llOperate2.setVisibility(View.GONE);
                                binding.btnReject.setVisibility(View.VISIBLE);
                            }
                        }, true);
                tipDialog.show();
            }
        });

        // Asks for the hire notice of this job and leader. The result arrives through
        // hireNotifyResponseSingleLiveEvent and opens the confirm dialog.
        binding.llHireClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getHireNotify(imRecruitFlowRequest.getJobCode(), classLeaderCode);
            }
        });

        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With rejection records, the first selected member goes back to the caller as
                // result code 110 together with position. Without them, the dialog collects a
                // remark and the whole selection is sent with status "102".
                if (flowRejectionUsers != null) {
                    if (classMenberSelectAdapter.getSel() != null && classMenberSelectAdapter.getSel().size() > 0) {
                        Intent intent = new Intent();
                        // The cast requires the adapter's selected items to be Parcelable. Only
                        // index 0 is returned even when several rows are selected.
                        intent.putExtra("data", (Parcelable) classMenberSelectAdapter.getSel().get(0));
                        intent.putExtra("position", position);
                        getActivity().setResult(110, intent);
                        getActivity().finish();
                    } else {
                        ToastUtils.showShort("请选择人员");
                    }
                } else {
                    if (classMenberSelectAdapter.getSel() != null && classMenberSelectAdapter.getSel().size() > 0) {
                        // The dialog receives the selection count. onText later reads the
                        // adapter's selection again when sending.
                        RejectClassEditDialog dialog = new RejectClassEditDialog(getActivity(), classMenberSelectAdapter.getSel().size());
                        dialog.setListener(new EditDialogListener() {
                            @Override
                            public void onText(String str) {
                                imRecruitFlowRequest.setStatus("102");
                                imRecruitFlowRequest.setRemark(str);
                                viewModel.flowSendClassMenber(classMenberSelectAdapter.getSel(), imRecruitFlowRequest);
                            }
                        });
                        dialog.show();
                    } else {
                        ToastUtils.showShort("请选择驳回的人员");
                    }
                }
            }
        });
    }

    /**
     * Set when the hire dialog is confirmed and read when the "107" response arrives. They stay
     * null if that response comes without the dialog.
     */
    String projectname;
    String positionName;

    @Override
    public void initViewObservable() {

        viewModel.hireNotifyResponseSingleLiveEvent.observes(this, new Observer<HireNotifyResponse>() {
            @Override
            public void onChanged(HireNotifyResponse hireNotifyResponse) {
                // The dialog shows the fetched notice. Only its confirm listener below changes the
                // request and sends it.
                SendHireReadDialog dialog = new SendHireReadDialog(getActivity(), hireNotifyResponse, false);
                dialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name and title are stored here because the hire message below sets
                        // them from these fields, not from the flow response.
                        projectname = hireNotifyResponse.getName();
                        positionName = hireNotifyResponse.getTitile();
                        // Along with the status, userCode, applicant type and current user's
                        // principal fields are overwritten before the send with no member list.
                        imRecruitFlowRequest.setStatus("107");
                        imRecruitFlowRequest.setUserCode(classLeaderCode);
                        imRecruitFlowRequest.setApplicantType(11);
                        imRecruitFlowRequest.setPrincipalType(BApplication.getInstance().getCurrentUserType());
                        imRecruitFlowRequest.setPrincipalCode(BApplication.getInstance().getUserCode());
                        viewModel.flowSendClassMenber(null, imRecruitFlowRequest);
                    }
                });
                dialog.show();
            }
        });


        viewModel.classMemberEvent.observes(this, new Observer<List<ClassMember>>() {
            @Override
            public void onChanged(List<ClassMember> classMembers) {
                // Visibility is toggled only when isChecker is above 0. Selection mode keeps what
                // initData set.
                if (isChecker > 0) {
                    if (isChecker == 2) {
                        binding.llOperate2.setVisibility(View.VISIBLE);
                        binding.fab.setVisibility(View.VISIBLE);
                    } else {
                        binding.llOperate2.setVisibility(View.GONE);
                        binding.fab.setVisibility(View.GONE);
                    }
                }
                // A member is flagged with setFalse(true) when its principal code matches a code
                // in a record's rejection or last rejection. For example, a record whose last
                // rejection names P1 flags member P1.
                if (flowRejectionUsers != null) {
                    for (int i = 0; i < classMembers.size(); i++) {
                        for (FlowRejectionRecordResponse.RejectionListDTO userInfo : flowRejectionUsers) {
                            if (userInfo.getRejection() != null && (classMembers.get(i).getPrincipalCode().equals(userInfo.getRejection().getPrincipalCode()))
                                    || (classMembers.get(i).getPrincipalCode().equals(userInfo.getLastrejection().getPrincipalCode()))) {
                                classMembers.get(i).setFalse(true);
                            }
                        }
                    }
                    classMenberSelectAdapter.setNewData(classMembers);
                } else {
                    // When a request is present and the list is not empty, the group code is
                    // copied from the first member.
                    if (imRecruitFlowRequest != null && !classMembers.isEmpty())
                        imRecruitFlowRequest.setGroupsCode(classMembers.get(0).getGroupsCode());
                    classMenberSelectAdapter.setNewData(classMembers);

                    // The select-all listener is registered again on each list delivery, replacing
                    // the previous one. With 5 members, selecting all shows "(5)" and clearing
                    // shows "(0)".
                    binding.llAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (binding.rb.isChecked()) {
                                binding.rb.setChecked(false);
                                classMenberSelectAdapter.setAll(false);
                                binding.btnEvaluation.setText("确定发送(" + classMenberSelectAdapter.getSel().size() + ")");
                            } else {
                                binding.rb.setChecked(true);
                                classMenberSelectAdapter.setAll(true);
                                binding.btnEvaluation.setText("确定发送(" + classMenberSelectAdapter.getSel().size() + ")");
                            }
                        }
                    });

                }
            }
        });

        // Responses are routed by status: "107" gives a hire message, "104" an interview message,
        // and any other status a reject-class message when isChecker is 2, else a class-send
        // message. Each branch posts the payload with the conversation under its own key and
        // finishes the activity.
        viewModel.imRecruitFlowResponseSingleLiveEvent.observes(this, new Observer<ImRecruitFlowResponse>() {
            @Override
            public void onChanged(ImRecruitFlowResponse imRecruitFlowResponse) {
                // A null response is ignored and the screen stays open.
                if (imRecruitFlowResponse != null) {
                    if ("107".equals(imRecruitFlowResponse.getStatus())) {
                        // principalType is turned into text by concatenating "", e.g. 3 becomes
                        // "3".
                        HireTextMessageContent hireTextMessageContent = new HireTextMessageContent(imRecruitFlowResponse.getLinkId(), imRecruitFlowResponse.getJobCode(), imRecruitFlowResponse.getStatus(), imRecruitFlowResponse.getPrincipalCode(),
                                imRecruitFlowResponse.getPrincipalType() + "", imRecruitFlowResponse.getUserCode(), imRecruitFlowResponse.getRejection(), imRecruitFlowResponse.getGroupsCode());
                        hireTextMessageContent.setProjectName(projectname);
                        hireTextMessageContent.setPosition(positionName);
                        hireTextMessageContent.setInterFlowCode(imRecruitFlowResponse.getInterFlowCode());
                        hireTextMessageContent.setApplicantCode(imRecruitFlowResponse.getApplicantCode());
                        ImHireAllInfo hireAllInfo = new ImHireAllInfo();
                        hireAllInfo.setHireTextMessageContent(hireTextMessageContent);
                        hireAllInfo.setConversation(conversation);

                        LiveEventBus.get("ImHireAllInfo", ImHireAllInfo.class).post(hireAllInfo);
                        getActivity().finish();
                    } else {
                        if ("104".equals(imRecruitFlowResponse.getStatus())) {
                            InterviewTextMessageContent interviewTextMessageContent = new InterviewTextMessageContent(imRecruitFlowResponse.getLinkId(), imRecruitFlowResponse.getJobCode(), imRecruitFlowResponse.getStatus(), imRecruitFlowResponse.getPrincipalCode(),
                                    imRecruitFlowResponse.getPrincipalType() + "", imRecruitFlowResponse.getUserCode(), imRecruitFlowResponse.getRejection(), imRecruitFlowResponse.getGroupsCode());
                            interviewTextMessageContent.setInterFlowCode(imRecruitFlowResponse.getInterFlowCode());
                            ImInterviewAllInfo imInterviewAllInfo = new ImInterviewAllInfo();
                            imInterviewAllInfo.setInterviewTextMessageContent(interviewTextMessageContent);
                            imInterviewAllInfo.setConversation(conversation);

                            LiveEventBus.get("ImInterviewAllInfo", ImInterviewAllInfo.class).post(imInterviewAllInfo);
                            getActivity().finish();
                        } else {
                            // This is reached by statuses other than "104" and "107", such as the
                            // "102" set by the reject dialog.
                            if (isChecker == 2) {
                                RejectClassTextMessageContent rejectClassTextMessageContent = new RejectClassTextMessageContent(imRecruitFlowResponse.getLinkId(), imRecruitFlowResponse.getJobCode(), imRecruitFlowResponse.getStatus(), imRecruitFlowResponse.getPrincipalCode(),
                                        imRecruitFlowResponse.getPrincipalType() + "", imRecruitFlowResponse.getUserCode(), imRecruitFlowResponse.getRejection(), imRecruitFlowResponse.getGroupsCode());
                                rejectClassTextMessageContent.setInterFlowCode(imRecruitFlowResponse.getInterFlowCode());
                                ImRejectClassAllInfo imRejectClassAllInfo = new ImRejectClassAllInfo();
                                imRejectClassAllInfo.setRejectClassTextMessageContent(rejectClassTextMessageContent);
                                imRejectClassAllInfo.setConversation(conversation);

                                LiveEventBus.get("ImRejectClassAllInfo", ImRejectClassAllInfo.class).post(imRejectClassAllInfo);
                                getActivity().finish();

                            } else {
                                // The class-send message is built without setInterFlowCode, unlike
                                // the other three branches.
                                ClassSendTextMessageContent classSendTextMessageContent = new ClassSendTextMessageContent(imRecruitFlowResponse.getLinkId(), imRecruitFlowResponse.getJobCode(), imRecruitFlowResponse.getStatus(), imRecruitFlowResponse.getPrincipalCode(),
                                        imRecruitFlowResponse.getPrincipalType() + "", imRecruitFlowResponse.getUserCode(), imRecruitFlowResponse.getRejection(), imRecruitFlowResponse.getGroupsCode());
                                ImClassAllInfo imClassAllInfo = new ImClassAllInfo();
                                imClassAllInfo.setClassSendTextMessageContent(classSendTextMessageContent);
                                imClassAllInfo.setConversation(conversation);

                                LiveEventBus.get("ImClassAllInfo", ImClassAllInfo.class).post(imClassAllInfo);
                                getActivity().finish();
                            }

                        }
                    }
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // The status bar uses dark font and color transform, the navigation bar is white, and
        // keyboard adjustment by the bar library is turned off.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }
}
