/*
 * Shows one of four member lists in a single RecyclerView and turns the user's selection into a
 * group or class request on FriendsListModel, all chosen by an integer mode read from the fragment
 * arguments. initParam stores the mode and the target group data. initData then picks a title, a
 * bottom button handler and an adapter for that mode, and asks for the first page.
 * initViewObservable reacts to the ViewModel's events: it fills or pages the adapters, or it
 * finishes the hosting activity with a result and sometimes opens a conversation. The chosen items
 * live in the adapters (getSel), and each button handler reads them at click time. The share row
 * posts a Bundle on RxBus for a QR screen.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.ChatGroupCreateData;
import cn.brimetec.chat.kit.databinding.FragmentImFriendListBinding;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddSaferRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.CreateClassReqeust;
import cn.brimetec.chat.kit.im.module.bean.request.im.CreateGroupRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.CustomServiceTransferRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.DelMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.InviteInterGroupRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.TransferGroupOwnerRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.CustomListResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.adapter.ClassMemberAdapter;
import cn.brimetec.chat.kit.im.module.im.adapter.CustomServiceMemberAdapter;
import cn.brimetec.chat.kit.im.module.im.adapter.FriendsAdapter;
import cn.brimetec.chat.kit.im.module.im.adapter.GroupMemberAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.FriendsListModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.FriendListResponse;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;

import java.util.ArrayList;
import java.util.List;

public class FriendsListFragment extends BaseImmersionFragment<FragmentImFriendListBinding, FriendsListModel> {
    /**
     * Mode that selects the title, the button action, the adapter, how an item tap behaves and
     * what getMember loads. The share flow changes it from 1 to 5 after a group is created.
     */
    private int type;
    /**
     * Only the adapter that matches the mode is ever created. The others stay null, so each click
     * handler only touches the adapter its own branch set up.
     */
    private FriendsAdapter friendsAdapter;
    private GroupMemberAdapter groupMemberAdapter;
    private CustomServiceMemberAdapter customServiceMemberAdapter;
    private ClassMemberAdapter classMemberAdapter;
    /**
     * Code of the group or class being acted on. After a group is created for sharing, it is
     * replaced by the new group's id, so later adds go to that group.
     */
    private String groupCode;
    /**
     * Pending work-group creation from the caller. The chosen friends are attached to it only when
     * the button is pressed, just before it is sent.
     */
    private CreateGroupRequest groupRequest;
    /**
     * Pending class/team creation. Its member list is filled from the friend selection at click
     * time, like the work-group request.
     */
    private CreateClassReqeust classOrTeamRequest;
    /**
     * Request code that onActivityResult checks. In mode 2 it reloads the friends list.
     */
    public final static int GOOD_FRIEDN_CODE_UPDATE = 122;
    /**
     * Request code used when this fragment opens itself in the add-officer or remove-officer mode.
     * When either returns, the officer list is refreshed.
     */
    public final static int REUSLT_FRIEND_LOOK_GROUP_MANAGE_SAFER = 166;
    /**
     * Group type for the share bundle. It is written in the share handler and again after a group
     * is created for sharing, where it is put into the posted bundle.
     */
    private int shareGroupType;
    private String groupName;
    /**
     * Type of the existing chat group. It picks the invite request type, it is handed to the group
     * member adapter, it decides whether sharing is allowed in mode 5, and it sets the chat_type
     * extra after members are added to a class.
     */
    private int chatGroupType;
    /**
     * Read only in mode 11, where it decides if the add and remove safety-officer buttons are
     * shown.
     */
    private boolean isGroupOwer;

    @Override
    public FriendsListModel initViewModel() {
        // The ViewModel is scoped to this fragment and built by the app factory. getActivity()
        // must be non-null here, so the fragment has to be attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(FriendsListModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is missing, and 0 is itself a mode (the
        // invite-to-group flow). A missing "type" therefore lands in that branch and not in an
        // error. Missing parcelables come back as null.
        type = bundle.getInt("type");
        groupCode = bundle.getString("groupCode");
        groupRequest = bundle.getParcelable("createGroup");
        classOrTeamRequest = bundle.getParcelable("createClassOrTeam");
        groupName = bundle.getString("groupName");
        chatGroupType = bundle.getInt("chatGroupType");
        isGroupOwer = bundle.getBoolean("isGroupOwer");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_friend_list;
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
        // Both status-view callbacks reload the same list with the current mode and group code. A
        // retry therefore repeats exactly the first request.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getMember(type, groupCode);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getMember(type, groupCode);
            }
        });
        // The layout manager is set once. The mode branches below only swap the adapter.
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Mode 1 builds a work group from the chosen friends. Every branch follows the same order:
        // title, button setup, then adapter creation. The adapter exists before any click can
        // reach the handler.
        if (type == 1) {
            binding.titleView.setTitle("选择联系人");
            // The share row appears only when a creation request was passed in. Its handler then
            // creates the group in share mode and does not post a bundle directly.
            if (groupRequest != null) {
                binding.llShare.setVisibility(View.VISIBLE);
            }
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is sent with an empty selection. The user gets a toast asking them
                    // to pick contacts.
                    if (friendsAdapter.getSel().size() > 0) {
                        if (groupRequest != null) {
                            List<CreateGroupRequest.WorkChatsUserReqDTOSDTO> workGroupPerson = viewModel.getWorkGroupPerson(friendsAdapter.getSel());
                            groupRequest.setWorkChatsUserReqDTOS(workGroupPerson);
                        }
                        // False asks for a normal creation. The share row's handler sends the same
                        // request with true, and the createGroupEvent observer then branches on
                        // isShareWay().
                        viewModel.createGroup(groupRequest, false);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == 3) {
            binding.titleView.setTitle("选择联系人");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        if (classOrTeamRequest != null) {
                            List<CreateClassReqeust.GroupsUserReqDTOSDTO> groupsUserReqDTOSDTOS = viewModel.getClassOrTeamPerson(friendsAdapter.getSel());
                            classOrTeamRequest.setGroupsUserReqDTOS(groupsUserReqDTOSDTOS);
                        }
                        viewModel.createClass(classOrTeamRequest);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == 2) {
            binding.titleView.setTitle("好友列表");
            setFriendsAdapter();
        } else if (type == 8) {
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setText("删除");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (groupMemberAdapter.getSel().size() > 0) {
                        DelMemberRequest deleteGroupRequest = new DelMemberRequest();
                        deleteGroupRequest.setWorkChatsCode(groupCode);
                        List<String> codes = new ArrayList<>();
                        for (GroupMemberResponse.ListDTO listDTO : groupMemberAdapter.getSel()) {
                            codes.add(listDTO.getPrincipalCode());
                        }
                        deleteGroupRequest.setPrincipalCodes(codes);
                        viewModel.removeGroupMenber(deleteGroupRequest);
                    } else {
                        ToastUtils.showShort("请选择成员");
                    }
                }
            });
            setGroupMemberAdapter();
        } else if (type == 10) {
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("删除");
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (classMemberAdapter.getSel().size() > 0) {
                        DelMemberRequest deleteGroupRequest = new DelMemberRequest();
                        deleteGroupRequest.setGroupsCode(groupCode);
                        List<String> codes = new ArrayList<>();
                        for (ClassMemberResponse.ListDTO listDTO : classMemberAdapter.getSel()) {
                            codes.add(listDTO.getUserCode());
                        }
                        deleteGroupRequest.setPrincipalCodes(codes);
                        viewModel.removeClassMenber(deleteGroupRequest);
                    } else {
                        ToastUtils.showShort("请选择成员");
                    }
                }
            });
            setClassMemberAdapter();
        } else if (type == 6) {
            binding.llShare.setVisibility(View.VISIBLE);
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        AddClassMemberRequest addGroupMemberRequest = new AddClassMemberRequest();
                        addGroupMemberRequest.setDtos(viewModel.getClassPerson(friendsAdapter.getSel()));
                        viewModel.addClassMenber(addGroupMemberRequest, groupCode);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == -1) {
            binding.llShare.setVisibility(View.VISIBLE);
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        AddClassMemberRequest addGroupMemberRequest = new AddClassMemberRequest();
                        addGroupMemberRequest.setDtos(viewModel.getClassPerson(friendsAdapter.getSel()));
                        viewModel.addClassMenber(addGroupMemberRequest, groupCode);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == -5) {
            binding.llShare.setVisibility(View.VISIBLE);
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        AddClassMemberRequest addGroupMemberRequest = new AddClassMemberRequest();
                        addGroupMemberRequest.setDtos(viewModel.getClassPerson(friendsAdapter.getSel()));
                        viewModel.addClassMenber(addGroupMemberRequest, groupCode);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == 5) {
            binding.titleView.setTitle("选择成员");
            binding.llShare.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        AddGroupMemberRequest addGroupMemberRequest = new AddGroupMemberRequest();
                        addGroupMemberRequest.setDtos(viewModel.getGroupPerson(friendsAdapter.getSel()));
                        viewModel.addGroupMenber(addGroupMemberRequest, groupCode);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == 17) {
            binding.titleView.setTitle("选择新群主");
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("完成");
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (groupMemberAdapter.getSel().size() > 0) {
                        TransferGroupOwnerRequest transferGroupOwnerRequest = new TransferGroupOwnerRequest();
                        transferGroupOwnerRequest.setNewOwner(groupMemberAdapter.getSel().get(0).getPrincipalCode());
                        transferGroupOwnerRequest.setWorkChatsCode(groupCode);
                        transferGroupOwnerRequest.setPrincipalType(groupMemberAdapter.getSel().get(0).getPrincipalType());
                        viewModel.groupTransfer(transferGroupOwnerRequest);
                    } else {
                        ToastUtils.showShort("请选择新群主");
                    }
                }
            });
            setGroupMemberAdapter();
        } else if (type == 18) {
            binding.titleView.setTitle("选择转交的同事");
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("完成");
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customServiceMemberAdapter.getSel().size() > 0) {
                        CustomServiceTransferRequest customServiceTransferRequest = new CustomServiceTransferRequest();
                        customServiceTransferRequest.setLeaderCode(ChatManager.Instance().getGroupInfo(groupCode, false).owner);
                        customServiceTransferRequest.setCustomGroupCode(groupCode);
                        customServiceTransferRequest.setPackageName(customServiceMemberAdapter.getSel().get(0).getPackageName());
                        customServiceTransferRequest.setTransferCustomerCode(customServiceMemberAdapter.getSel().get(0).getPrincipalCode());
                        viewModel.customServiceTransfer(customServiceTransferRequest);
                    } else {
                        ToastUtils.showShort("请选择转交的同事");
                    }
                }
            });
            setCustomServiceAdapter();
        } else if (type == 7) {
            binding.titleView.setTitle("群成员");
            setGroupMemberAdapter();
        } else if (type == 9) {
            binding.titleView.setTitle("班组/团队成员");
            setClassMemberAdapter();
        } else if (type == -2) {
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        InviteInterGroupRequest interGroupRequest = new InviteInterGroupRequest();
                        // Same mapping in all four invite branches. For example, chatGroupType 0
                        // (no key in the arguments) falls to the last case and sends 601.
                        if (chatGroupType == 11) interGroupRequest.setType(301);
                        else if (chatGroupType == 12) interGroupRequest.setType(302);
                        else if (chatGroupType == 14 || chatGroupType == 13) interGroupRequest.setType(501);
                        else interGroupRequest.setType(601);
                        interGroupRequest.setToChatsCode(groupCode);
                        interGroupRequest.setFromPrincipalBeans(viewModel.getFriendToInvite(friendsAdapter.getSel()));
                        viewModel.inviteInterGroup(interGroupRequest);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == -3) {
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        InviteInterGroupRequest interGroupRequest = new InviteInterGroupRequest();
                        if (chatGroupType == 11) interGroupRequest.setType(301);
                        else if (chatGroupType == 12) interGroupRequest.setType(302);
                        else if (chatGroupType == 14 || chatGroupType == 13) interGroupRequest.setType(501);
                        else interGroupRequest.setType(601);
                        interGroupRequest.setToChatsCode(groupCode);
                        interGroupRequest.setFromPrincipalBeans(viewModel.getFriendToInvite(friendsAdapter.getSel()));
                        viewModel.inviteInterGroup(interGroupRequest);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == -4) {
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        InviteInterGroupRequest interGroupRequest = new InviteInterGroupRequest();
                        if (chatGroupType == 11) interGroupRequest.setType(301);
                        else if (chatGroupType == 12) interGroupRequest.setType(302);
                        else if (chatGroupType == 14 || chatGroupType == 13) interGroupRequest.setType(501);
                        else interGroupRequest.setType(601);
                        interGroupRequest.setToChatsCode(groupCode);
                        interGroupRequest.setFromPrincipalBeans(viewModel.getFriendToInvite(friendsAdapter.getSel()));
                        viewModel.inviteInterGroup(interGroupRequest);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == 0) {
            binding.titleView.setTitle("选择成员");
            binding.btnNext.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        InviteInterGroupRequest interGroupRequest = new InviteInterGroupRequest();
                        if (chatGroupType == 11) interGroupRequest.setType(301);
                        else if (chatGroupType == 12) interGroupRequest.setType(302);
                        else if (chatGroupType == 13 || chatGroupType == 14) interGroupRequest.setType(501);
                        else interGroupRequest.setType(601);
                        interGroupRequest.setToChatsCode(groupCode);
                        interGroupRequest.setFromPrincipalBeans(viewModel.getFriendToInvite(friendsAdapter.getSel()));
                        viewModel.inviteInterGroup(interGroupRequest);
                    } else {
                        ToastUtils.showShort("请选择联系人");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == 11) {
            binding.titleView.setTitle("项目安全员");
            if (isGroupOwer) {
                binding.llOperateSafer.setVisibility(View.VISIBLE);
                RxUtils.clicks(binding.btnSaferAdd, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", -12);
                        bundle.putString("groupCode", groupCode);
                        startContainerActivityResult(FriendsListFragment.class.getCanonicalName(), REUSLT_FRIEND_LOOK_GROUP_MANAGE_SAFER, bundle);
                    }
                });
                RxUtils.clicks(binding.btnSaferDel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 13);
                        bundle.putString("groupCode", groupCode);
                        startContainerActivityResult(FriendsListFragment.class.getCanonicalName(), REUSLT_FRIEND_LOOK_GROUP_MANAGE_SAFER, bundle);
                    }
                });
            } else {
                // Non-owners see neither the bottom button nor the officer controls.
                binding.btnNext.setVisibility(View.GONE);
                binding.llOperateSafer.setVisibility(View.GONE);
            }
            setGroupMemberAdapter();
        } else if (type == -12) {
            binding.titleView.setTitle("项目安全员");
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("选择");
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendsAdapter.getSel().size() > 0) {
                        if (friendsAdapter.getSel().size() > 0) {
                            AddGroupMemberRequest addGroupMemberRequest = new AddGroupMemberRequest();
                            addGroupMemberRequest.setDtos(viewModel.getGroupPerson(friendsAdapter.getSel()));
                            viewModel.addGroupMenber(addGroupMemberRequest, groupCode, true);
                        } else ToastUtils.showShort("请选择安全员");
                    } else {
                        ToastUtils.showShort("请选择项目安全员");
                    }
                }
            });
            setFriendsAdapter();
        } else if (type == 13) {
            binding.titleView.setTitle("项目安全员");
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("删除");
            RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (groupMemberAdapter.getSel().size() > 0) {
                        AddSaferRequest addSaferRequest = new AddSaferRequest();
                        addSaferRequest.setWorkChatsCode(groupCode);
                        addSaferRequest.setCurrentUserCode(BApplication.getInstance().getUserCode());
                        addSaferRequest.setSafeStaffList(viewModel.getToSafer(groupMemberAdapter.getSel(), 10));
                        viewModel.opeateSafer(addSaferRequest);
                    } else {
                        ToastUtils.showShort("请选择项目安全员");
                    }
                }
            });
            setGroupMemberAdapter();
        }
        // The share row handler works out a group type from the mode, then posts a Bundle on
        // RxBus. The Bundle holds the group code, the group name, the inviting user and the target
        // screen's class name as a string.
        RxUtils.clicks(binding.llShare, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLog.d(TAG, "type:" + type);
                Bundle bundle = new Bundle();
                // In mode 5 with a creation request, type 11 maps to 13 and type 12 maps to 14.
                // Without a request, the existing group is shared as is, but only if chatGroupType
                // is above 12. For example, 12 shows a toast and stops, while 13 is shared as 13.
                if (type == 5) {
                    if (groupRequest != null) {
                        if (groupRequest.getType() == 11) bundle.putInt("groupType", 13);
                        else if (groupRequest.getType() == 12) bundle.putInt("groupType", 14);
                    } else {
                        if (chatGroupType <= 12) {
                            ToastUtils.showShort("无法分享！");
                            return;
                        }
                        bundle.putInt("groupType", chatGroupType);
                    }
                } else if (type == 4) {
                    bundle.putInt("groupType", 12);
                    shareGroupType = 12;
                } else if (type == 3) {
                    bundle.putInt("groupType", 11);
                    shareGroupType = 11;
                } else if (type == 6) {
                    bundle.putInt("groupType", 11);
                } else if (type == -1) {
                    bundle.putInt("groupType", 12);
                } else if (type == 1) {
                    if (groupRequest != null) {
                        viewModel.createGroup(groupRequest, true);
                    }
                    return;
                }
                // Modes without a branch above (such as -5) reach this point with no groupType in
                // the bundle.
                bundle.putString("groupCode", groupCode);
                bundle.putString("groupName", groupName);
                bundle.putString("inviteUserCode", BApplication.getInstance().getUserCode());
                bundle.putString("activity", "com.cylavo.worker.module.me.view.MeQrFragment");
                RxBus.getDefault().post(bundle);
            }
        });
        // Mode 2 is skipped here because onResume loads it. That list is also refreshed each time
        // the screen comes back to the foreground.
        if (type != 2)
            viewModel.getMember(type, groupCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the friends list reloads on resume. The member lists are loaded once in initData
        // and then paged.
        if (type == 2) viewModel.getMember(type, groupCode);
    }

    @Override
    public void initViewObservable() {
        // A null friends list does not clear the adapter. It only hides the bottom button.
        viewModel.userInfoSingleLiveEvent.observes(this, new Observer<List<FriendListResponse>>() {
            @Override
            public void onChanged(@Nullable List<FriendListResponse> friendListResponse) {
                if (friendListResponse != null) {
                    friendsAdapter.setNewData(friendListResponse);
                } else {
                    binding.btnNext.setVisibility(View.GONE);
                }
            }
        });
        viewModel.groupMemberResponseSingleLiveEvent.observes(this, new Observer<GroupMemberResponse>() {
            @Override
            public void onChanged(@Nullable GroupMemberResponse response) {
                // Page 1 replaces the adapter contents and later pages are appended. A page
                // shorter than Common.PAGE_SIZE ends paging. For example, with a size of 20, a
                // page of 7 calls loadMoreEnd, and a full page of 20 calls loadMoreComplete so the
                // next scroll can load more.
                if (response.getPageNum() != null && response.getPageNum() == 1)
                    groupMemberAdapter.setNewData(response.getList());
                else
                    groupMemberAdapter.addData(response.getList());
                if (response.getList().size() < Common.PAGE_SIZE.intValue()) {
                    groupMemberAdapter.getLoadMoreModule().loadMoreEnd();
                } else groupMemberAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        // Same page-1-replaces, later-pages-append logic as the group member list, applied to the
        // customer-service colleagues of mode 18.
        viewModel.customListResponseSingleLiveEvent.observes(this, new Observer<CustomListResponse>() {
            @Override
            public void onChanged(@Nullable CustomListResponse response) {
                if (response.getPageNum() != null && response.getPageNum() == 1)
                    customServiceMemberAdapter.setNewData(response.getList());
                else
                    customServiceMemberAdapter.addData(response.getList());
                if (response.getList().size() < Common.PAGE_SIZE.intValue()) {
                    customServiceMemberAdapter.getLoadMoreModule().loadMoreEnd();
                } else customServiceMemberAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        // Same paging logic for class and team members. The last page is again detected by a count
        // below Common.PAGE_SIZE.
        viewModel.classMenberResponseSingleLiveEvent.observes(this, new Observer<ClassMemberResponse>() {
            @Override
            public void onChanged(@Nullable ClassMemberResponse response) {
                if (response.getPageNum() != null && response.getPageNum() == 1)
                    classMemberAdapter.setNewData(response.getList());
                else
                    classMemberAdapter.addData(response.getList());
                if (response.getList().size() < Common.PAGE_SIZE.intValue()) {
                    classMemberAdapter.getLoadMoreModule().loadMoreEnd();
                } else classMemberAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        // Returns RESULT_OK to the mode-11 screen. That screen's onActivityResult reloads the
        // officer list because the request code matches.
        viewModel.addSaferEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ToastUtils.showShort("设置成功");
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        viewModel.inviteGroupEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ToastUtils.showLong("已发送邀请给该群群主审核！");
                getActivity().finish();
            }
        });
        // Reloads, then finishes with GroupChatInfoFragment's update constant as the result code,
        // so the group info screen can tell that members changed.
        viewModel.delGroupEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ToastUtils.showShort("删除成功！");
                viewModel.getMember(type, groupCode);
                getActivity().setResult(GroupChatInfoFragment.UPDATE_GROUP_REQUEST_CODE);
                getActivity().finish();
            }
        });
        // Only the exact string "ok" counts as success. Any other string is shown as the message
        // of a confirm dialog and the screen stays open, so the user can change the selection and
        // try again.
        viewModel.addGroupEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                if ("ok".equals(str)) {
                    ToastUtils.showShort("添加成功！");
                    viewModel.getMember(type, groupCode);
                    getActivity().setResult(GroupChatInfoFragment.UPDATE_GROUP_REQUEST_CODE);
                    getActivity().finish();
                } else {
                    TipDialog tipDialog = new TipDialog(getActivity());
                    tipDialog.comfirmDialog("提示", str, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tipDialog.cancle();
                        }
                    }, true);
                    tipDialog.show();
                }
            }
        });
        viewModel.delClassEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ToastUtils.showShort("删除成功！");
                viewModel.getMember(type, groupCode);
                getActivity().setResult(GroupChatInfoFragment.UPDATE_GROUP_REQUEST_CODE);
                getActivity().finish();
            }
        });
        // After members are added to a class, the screen closes and the class conversation opens.
        // chatGroupType 13 is sent as chat_type 15 and every other value is passed through
        // unchanged.
        viewModel.addClassEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ToastUtils.showShort("添加成功！");
                viewModel.getMember(type, groupCode);
                getActivity().setResult(GroupChatInfoFragment.UPDATE_GROUP_REQUEST_CODE);
                getActivity().finish();
                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                Conversation conversation = new Conversation(Conversation.ConversationType.Group, groupCode, 0);
                intent.putExtra("conversation", conversation);
                if (chatGroupType == 13) intent.putExtra("chat_type", 15);
                else intent.putExtra("chat_type", chatGroupType);
                intent.putExtra("CHAT_SLIENT", false);
                startActivity(intent);
            }
        });
        // In the share path, the screen switches to mode 5 with the new group's id. The next
        // button is rebound, so pressing it adds the chosen friends to that new group. Type 11 is
        // shared as 13 and any other type as 14. The group name comes from groupRequest, which the
        // share path needs to be non-null.
        viewModel.createGroupEvent.observes(this, new Observer<ChatGroupCreateData>() {
            @Override
            public void onChanged(ChatGroupCreateData chatGroupCreateData) {
                if (chatGroupCreateData.isShareWay()) {
                    type = 5;
                    groupCode = chatGroupCreateData.getId();
                    RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (friendsAdapter.getSel().size() > 0) {
                                AddGroupMemberRequest addGroupMemberRequest = new AddGroupMemberRequest();
                                addGroupMemberRequest.setDtos(viewModel.getGroupPerson(friendsAdapter.getSel()));
                                viewModel.addGroupMenber(addGroupMemberRequest, groupCode);
                            } else {
                                ToastUtils.showShort("请选择联系人");
                            }
                        }
                    });
                    Bundle bundle = new Bundle();
                    if (chatGroupCreateData.getType() != null && chatGroupCreateData.getType() == 11) {
                        shareGroupType = 13;
                    } else {
                        shareGroupType = 14;
                    }
                    bundle.putInt("groupType", shareGroupType);
                    bundle.putString("groupCode", chatGroupCreateData.getId());
                    bundle.putString("groupName", groupRequest.getName());
                    bundle.putString("inviteUserCode", BApplication.getInstance().getUserCode());
                    bundle.putString("activity", "com.cylavo.worker.module.me.view.MeQrFragment");
                    RxBus.getDefault().post(bundle);
                } else {
                    Intent intent = new Intent(getActivity(), ConversationActivity.class);
                    if (chatGroupCreateData.getType() != null && chatGroupCreateData.getType() == 11) {
                        ToastUtils.showLong("创建工作群成功!");
                        intent.putExtra("chat_type", 13);
                    } else {
                        ToastUtils.showLong("创建管理群成功!");
                        intent.putExtra("chat_type", 14);
                    }
                    // In the normal path, the top activity on AppManager's stack is closed before
                    // the new group's conversation opens. Type 11 opens as chat_type 13 and any
                    // other type as 14.
                    AppManager.getAppManager().finishActivity();
                    Conversation conversation = new Conversation(Conversation.ConversationType.Group, chatGroupCreateData.getId());
                    intent.putExtra("conversation", conversation);
                    startActivity(intent);
                }
            }
        });
        // Class or team creation closes two activities from AppManager's stack, then opens the new
        // group's conversation. Type 11 opens as chat_type 11 and any other type as 12.
        viewModel.createClassOrTeamEvent.observes(this, new Observer<ChatGroupCreateData>() {
            @Override
            public void onChanged(ChatGroupCreateData chatGroupCreateData) {
                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                if (chatGroupCreateData.getType() != null && chatGroupCreateData.getType() == 11) {
                    ToastUtils.showLong("创建工友群成功!");
                    intent.putExtra("chat_type", 11);
                } else {
                    ToastUtils.showLong("创建工友群成功!");
                    intent.putExtra("chat_type", 12);
                }
                AppManager.getAppManager().finishActivity();
                AppManager.getAppManager().finishActivity();
                Conversation conversation = new Conversation(Conversation.ConversationType.Group, chatGroupCreateData.getId());
                intent.putExtra("conversation", conversation);
                startActivity(intent);
            }
        });
        // Posts 6 on RxBus after the owner is transferred, and returns the group-info update code
        // to the caller.
        viewModel.transferGroupOwnerEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showLong("转让成功！");
                RxBus.getDefault().post(6);
                getActivity().setResult(GroupChatInfoFragment.UPDATE_GROUP_REQUEST_CODE);
                getActivity().finish();
            }
        });
        // The result code 0 is the value of Activity.RESULT_CANCELED.
        viewModel.transferCustomServiceRequestEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showLong("转让成功！");
                getActivity().setResult(0);
                getActivity().finish();
            }
        });
    }

    /**
     * Builds a friends adapter for the current mode. In mode 2, tapping a friend opens a
     * one-to-one conversation with their principal code. In every other mode, a tap relabels the
     * button with the number chosen, for example three chosen gives "立即邀请(3)", even where the
     * button first read "选择".
     */
    public void setFriendsAdapter() {
        friendsAdapter = new FriendsAdapter(type);
        friendsAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position) {
                if (type == 2) {
                    Intent intent = new Intent(getActivity(), ConversationActivity.class);
                    Conversation conversation = new Conversation(Conversation.ConversationType.Single, friendsAdapter.getData().get(position).getPrincipalCode(), 0);
                    intent.putExtra("conversation", conversation);
                    startActivity(intent);
                } else {
                    binding.btnNext.setText("立即邀请(" + friendsAdapter.getSel().size() + ")");
                }
            }
        });
        binding.rv.setAdapter(friendsAdapter);
    }

    /**
     * Builds the group member adapter with both the mode and chatGroupType. On a tap, mode 7 opens
     * the member's info, mode 8 shows a delete count, modes 17, 18, -12 and 13 show "完成", and any
     * other mode shows an invite count.
     */
    public void setGroupMemberAdapter() {
        groupMemberAdapter = new GroupMemberAdapter(type);
        groupMemberAdapter.setGroupType(chatGroupType);
        groupMemberAdapter.setAnimationEnable(true);
        groupMemberAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position) {
                if (type == 7) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userCode", groupMemberAdapter.getData().get(position).getPrincipalCode());
                    startContainerActivity(PersonInfoFragment.class.getCanonicalName(), bundle);
                } else if (type == 8) {
                    binding.btnNext.setText("删除(" + groupMemberAdapter.getSel().size() + ")");
                } else if (type == 8) {
                    binding.btnNext.setText("完成");
                } else if (type == 17) {
                    binding.btnNext.setText("完成");
                } else if (type == 18) {
                    binding.btnNext.setText("完成");
                } else if (type == -12) {
                    binding.btnNext.setText("完成");
                } else if (type == 13) {
                    binding.btnNext.setText("完成");
                } else {
                    binding.btnNext.setText("立即邀请(" + groupMemberAdapter.getSel().size() + ")");
                }
            }
        });
        binding.rv.setAdapter(groupMemberAdapter);
        // The next page is the last delivered page number plus one, written into the ViewModel's
        // request before the reload. Before any page has arrived, getValue() is null and the
        // callback does nothing; it also does nothing when the page has no number.
        groupMemberAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                GroupMemberResponse response = viewModel.groupMemberResponseSingleLiveEvent.getValue();
                if (response != null && response.getPageNum() != null) {
                    viewModel.queryGroupMemberRequest.setPageNum(response.getPageNum() + 1);
                    viewModel.getMember(type, groupCode);
                }

            }
        });
        // Paging starts by itself when the list is scrolled near the end. It stays off when the
        // first page does not fill the screen, so a short list never asks for page 2.
        groupMemberAdapter.getLoadMoreModule().setAutoLoadMore(true);
        groupMemberAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Only mode 18 uses this adapter, and it has no mode argument. Any tap sets the button to "完成"
     * whatever the selection.
     */
    public void setCustomServiceAdapter() {
        customServiceMemberAdapter = new CustomServiceMemberAdapter();
        customServiceMemberAdapter.setAnimationEnable(true);
        customServiceMemberAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position) {
                binding.btnNext.setText("完成");
            }
        });
        binding.rv.setAdapter(customServiceMemberAdapter);
        // The next page number goes into customServiceListRequest and is fetched through
        // getCustomServiceList, not getMember. Nothing is requested until a page has arrived.
        customServiceMemberAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                CustomListResponse response = viewModel.customListResponseSingleLiveEvent.getValue();
                if (response != null && response.getPageNum() != null) {
                    viewModel.customServiceListRequest.setPageNum(response.getPageNum() + 1);
                    viewModel.getCustomServiceList();
                }

            }
        });
        customServiceMemberAdapter.getLoadMoreModule().setAutoLoadMore(true);
        customServiceMemberAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Builds the class member adapter. Mode 9 opens the tapped member's info, mode 10 shows a
     * delete count, and any other mode shows an invite count.
     */
    public void setClassMemberAdapter() {
        classMemberAdapter = new ClassMemberAdapter(type);
        classMemberAdapter.setAnimationEnable(true);
        classMemberAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position) {
                if (type == 9) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userCode", classMemberAdapter.getData().get(position).getUserCode());
                    startContainerActivity(PersonInfoFragment.class.getCanonicalName(), bundle);
                } else if (type == 10) {
                    binding.btnNext.setText("删除(" + classMemberAdapter.getSel().size() + ")");
                } else {
                    binding.btnNext.setText("立即邀请(" + classMemberAdapter.getSel().size() + ")");
                }
            }
        });
        binding.rv.setAdapter(classMemberAdapter);
        // Same paging rule as the group list: the next page is one past the last delivered page
        // number, written into queryClassMemberRequest before getMember runs.
        classMemberAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ClassMemberResponse response = viewModel.classMenberResponseSingleLiveEvent.getValue();
                if (response != null && response.getPageNum() != null) {
                    viewModel.queryClassMemberRequest.setPageNum(response.getPageNum() + 1);
                    viewModel.getMember(type, groupCode);
                }

            }
        });
        classMemberAdapter.getLoadMoreModule().setAutoLoadMore(true);
        classMemberAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text, a white navigation bar, and no keyboard adjustment from the
        // immersion library.
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, never resultCode. A return from the friend screen
        // reloads the list in mode 2 even when nothing changed.
        if (requestCode == GOOD_FRIEDN_CODE_UPDATE) {
            if (requestCode == GOOD_FRIEDN_CODE_UPDATE) {
                if (type == 2)
                    viewModel.getMember(type, groupCode);
            }
        } else if (requestCode == REUSLT_FRIEND_LOOK_GROUP_MANAGE_SAFER) {
            // A return from either safety-officer screen posts 7 on RxBus and reloads this list,
            // whatever result the child set.
            RxBus.getDefault().post(7);
            viewModel.getMember(type, groupCode);
        }
    }
}
