/*
 * Shows and edits the information screen of one group conversation, with separate handling for
 * class-style groups (types 11, 12 and 15) and for work groups (all other types). initParam reads
 * the group key, conversation, type, mute state and emergency flag from the arguments. initData
 * picks labels, a member adapter and click targets by type, then requests details through the view
 * model. The two detail observers in initViewObservable fill the screen and choose owner or member
 * actions by comparing the signed-in user's code with the leader or owner code. Edit screens
 * report back through onActivityResult, which either patches the views or fetches the details
 * again.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.DisturbBean;
import cn.brimetec.chat.kit.databinding.FragmentImGroupChatInfoBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassOrTeamDetailResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupDetailResponse;
import cn.brimetec.chat.kit.im.module.dialog.BottomPickerDialog;
import cn.brimetec.chat.kit.im.module.im.adapter.GroupMemberClassAdapter;
import cn.brimetec.chat.kit.im.module.im.adapter.GroupMemberGroupAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.GroupChatInfoModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.brimetec.chat.kit.utils.GroupProtraitUtils;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.dialog.BottomSheetDialog;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.listener.DialogAreaResultListener;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class GroupChatInfoFragment extends BaseImmersionFragment<FragmentImGroupChatInfoBinding, GroupChatInfoModel> {
    /**
     * The request codes are reused as expected result codes: for the name, member and binding
     * cases onActivityResult needs requestCode and resultCode to both equal the same constant, so
     * the child screen must finish with that constant. Description edits instead expect result
     * code 3.
     */
    public static int UPDATE_GROUP_REQUEST_CODE = 110;
    public static int PROJECT_MODIFY_CLASS_REQUEST_CODE = 35;
    public static int PROJECT_MODIFY_GROUP_REQUEST_CODE = 34;
    public static int PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE = 39;
    public static int PROJECT_GROUP_BINDING_WORK_CODE = 44;
    public static int PROJECT_GROUP_BINDING_MANAGER_CODE = 45;
    /**
     * Used as the result code, not a request code, when the back arrow hands the mute state back
     * to the activity that opened this screen.
     */
    public static int RECODE_SLIENT = 49;
    /**
     * Group key from the arguments; it is sent with every view-model request and passed to every
     * screen opened from here.
     */
    private String groupChatCode;
    /**
     * Selects the labels, the adapter and the actions. Types 11, 12 and 15 use
     * GroupMemberClassAdapter and the class detail observer; any other value, including 0 when the
     * argument is missing, uses GroupMemberGroupAdapter.
     */
    private int chatGroupType;
    private Conversation conversation;
    /**
     * Mirrors the mute switch. It starts from the "CHAT_SLIENT" argument, the switch listener
     * updates it, and the back arrow returns it as the "isSlient" extra.
     */
    private boolean isSlient;
    private GroupMemberClassAdapter groupMemberClassAdapter;
    /**
     * Name used to work out the prefix sent to the rename screen. The class observer sets it for
     * owners, and onActivityResult replaces it after a rename so a second rename starts from the
     * new name.
     */
    private String responseName;
    private GroupMemberGroupAdapter groupMemberGroupAdapter;
    /**
     * These three values are filled only by the work group observer. The two binding rows refuse
     * to open while workChatCode is still empty.
     */
    private String currentWorkGroupName;
    private String bindingWorkGroupName;
    private String workChatCode;
    /**
     * Chat type sent to the report screen. initData sets 11 for types 11, 12 and 15, and 12 for
     * every other type.
     */
    private int reportGroupType = 12;
    /**
     * While true, the binding rows, renames, member add and remove, and work group quit or disband
     * show an emergency-intercom toast and stop. It is read once from the arguments and never
     * changed on this screen.
     */
    private boolean isPageSosStatu;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        //获取跳转之前传递过来的群组信息
        groupChatCode = bundle.getString("groupChatCode");
        conversation = bundle.getParcelable("conversation");
        chatGroupType = bundle.getInt("chat_group_type");
        isSlient = bundle.getBoolean("CHAT_SLIENT");
        isPageSosStatu = bundle.getBoolean("isPageSosStatu");
    }

    @Override

    public GroupChatInfoModel initViewModel() {
        // The factory comes from the application, and the view model is scoped to this fragment
        // through ViewModelProviders.of(this, ...).
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(GroupChatInfoModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_group_chat_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The switch is set before its listener is registered further down, so this initial state
        // does not call enbleDisturb.
        binding.swMessagSlient.setChecked(isSlient);

        // Members are laid out five to a row.
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 5));


        // Type 11 also shows the work location and work type rows, which the class observer fills.
        if (chatGroupType == 11) {
            binding.titleView.setTitle("班组资料");
            reportGroupType = 11;
            groupMemberClassAdapter = new GroupMemberClassAdapter();
            binding.rv.setAdapter(groupMemberClassAdapter);

            binding.tvNameTip.setText("班组名称");
            binding.tvDescTip.setText("班组介绍");
            binding.llClassWorkLocation.setVisibility(View.VISIBLE);
            binding.llClassWorkType.setVisibility(View.VISIBLE);

            // For types 11, 12 and 15 the "more" link opens the full member list with type 9. The
            // fallback branch below uses type 7 and also passes chatGroupType.
            RxUtils.clicks(binding.tvMore, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 9);
                    bundle.putString("groupCode", groupChatCode);
                    startContainerActivity(FriendsListFragment.class.getName(), bundle);
                }
            });

        } else if (chatGroupType == 12) {
            binding.titleView.setTitle("工友群资料");
            // Types 12 and 15 are reported as 11, the same value used for class groups.
            reportGroupType = 11;
            groupMemberClassAdapter = new GroupMemberClassAdapter();
            binding.rv.setAdapter(groupMemberClassAdapter);

            binding.tvNameTip.setText("群名称");
            binding.tvDescTip.setText("群介绍");

            RxUtils.clicks(binding.tvMore, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 9);
                    bundle.putString("groupCode", groupChatCode);
                    startContainerActivity(FriendsListFragment.class.getName(), bundle);
                }
            });

        } else if (chatGroupType == 15) {

            binding.titleView.setTitle("工友群资料");
            reportGroupType = 11;
            groupMemberClassAdapter = new GroupMemberClassAdapter();
            binding.rv.setAdapter(groupMemberClassAdapter);

            binding.tvNameTip.setText("群名称");
            binding.tvDescTip.setText("群介绍");

            RxUtils.clicks(binding.tvMore, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 9);
                    bundle.putString("groupCode", groupChatCode);
                    startContainerActivity(FriendsListFragment.class.getName(), bundle);
                }
            });


        } else {
            // The fallback path covers 13, 14 and any other type. Only this path creates
            // groupMemberGroupAdapter, which the work group observer relies on.
            reportGroupType = 12;
            binding.titleView.setTitle("群资料");
            binding.tvNameTip.setText("群聊名称");
            binding.tvDescTip.setText("群介绍");

            groupMemberGroupAdapter = new GroupMemberGroupAdapter();
            binding.rv.setAdapter(groupMemberGroupAdapter);

            RxUtils.clicks(binding.tvMore, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    bundle.putInt("chatGroupType", chatGroupType);
                    bundle.putString("groupCode", groupChatCode);
                    startContainerActivity(FriendsListFragment.class.getName(), bundle);
                }
            });

        }


        // The switch may have changed while this screen was open, so its state goes back as a
        // result extra before the activity finishes.
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                Intent intent = new Intent();
                //返回群消息是否免打扰
                intent.putExtra("isSlient", isSlient);
                getActivity().setResult(RECODE_SLIENT, intent);
                getActivity().finish();
            }
        });

        // Both status-view callbacks repeat the same getInfo request.
        configStatuView(R.id.fl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getInfo(chatGroupType, groupChatCode);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getInfo(chatGroupType, groupChatCode);
            }
        });

        // The report screen gets type 6, the group key, and reportGroupType as the chat type.
        RxUtils.clicks(binding.llReport, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putString("chatCode", groupChatCode);
                bundle.putInt("chatType", reportGroupType);
                startContainerActivity(PostReviewFragment.class.getCanonicalName(), bundle);

            }
        });

        // The class binding row (type 11) and the management binding row (type 12) both start
        // ChatGroupListFragment with PROJECT_GROUP_BINDING_WORK_CODE. Both send the current and
        // bound group names saved by the work group observer.
        RxUtils.clicks(binding.llProjectClassLock, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sos正在对讲
                if (isPageSosStatu) {
                    ToastUtils.showShort("紧急对讲中，不可操作");
                    return;
                }

                // workChatCode is null until a work group detail arrives, and class-style types
                // never set it, so in that case the user gets the failure toast instead.
                if (!TextUtils.isEmpty(workChatCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 11);
                    bundle.putString("workChatCode", workChatCode);
                    bundle.putString("bindingWorkGroupName", bindingWorkGroupName);
                    bundle.putString("currentWorkGroupName", currentWorkGroupName);
                    startContainerActivityResult(ChatGroupListFragment.class.getCanonicalName(), PROJECT_GROUP_BINDING_WORK_CODE, bundle);
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });

        //绑定管理
        RxUtils.clicks(binding.llProjectLock, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //sos正在对讲
                if (isPageSosStatu) {
                    ToastUtils.showShort("紧急对讲中，不可操作");
                    return;
                }

                // Same emergency gate and workChatCode check as the class binding row; only the
                // list type differs (12 instead of 11).
                if (!TextUtils.isEmpty(workChatCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 12);
                    bundle.putString("workChatCode", workChatCode);
                    bundle.putString("bindingWorkGroupName", bindingWorkGroupName);
                    bundle.putString("currentWorkGroupName", currentWorkGroupName);
                    startContainerActivityResult(ChatGroupListFragment.class.getCanonicalName(), PROJECT_GROUP_BINDING_WORK_CODE, bundle);
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });


        // Every change after this point, whether made by the user or by setChecked, updates
        // isSlient and calls enbleDisturb. The class observer's setChecked from the server value
        // therefore goes through here when it differs from the argument value.
        binding.swMessagSlient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isSlient = isChecked;
                viewModel.enbleDisturb(conversation, chatGroupType, isChecked);
            }
        });

        // This first request is answered through either the class detail observer or the work
        // group detail observer.
        viewModel.getInfo(chatGroupType, groupChatCode);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the area picker, with the flag passed through to initAreaAdapter. Confirming with both
     * a province and a city sends modifyWorkArea, whose result arrives through areaEvent. A
     * province without a city shows a toast. No province just closes the dialog.
     */
    public void showArea(boolean isProvince) {
        BottomPickerDialog pickerDialog = new BottomPickerDialog(getActivity(), "选择地区", false, false, true);
        pickerDialog.initAreaAdapter(isProvince);
        pickerDialog.setSureAreaButton(new DialogAreaResultListener() {
            @Override
            public void onText(YwpAddressBean.AddressItemBean provinceInfo, YwpAddressBean.AddressItemBean cityInfo, YwpAddressBean.AddressItemBean townInfo) {
                pickerDialog.cancle();
                if (provinceInfo != null) {
                    if (cityInfo != null) {
                        // The argument order is province id, province name, city name, then city
                        // id; the city pair is in the opposite order from the province pair.
                        viewModel.modifyWorkArea(provinceInfo.getI(), provinceInfo.getN(), cityInfo.getN(), cityInfo.getI(), groupChatCode);
                    } else {
                        ToastUtils.showShort("请选择市或地区");
                    }
                }
            }

        });
        pickerDialog.show();
    }


    @Override
    public void initViewObservable() {

        // Class-style detail handler. It calls groupMemberClassAdapter directly, which initData
        // creates only for types 11, 12 and 15.
        viewModel.classOrTeamDetailResponseSingleLiveEvent.observes(this, new Observer<ClassOrTeamDetailResponse>() {
            // The title keeps the text before its first "(" and appends the member count, so
            // counts never pile up. For example, "群资料" with 5 members becomes "群资料(5)", and a
            // later refresh with 6 members turns that into "群资料(6)".
            @Override
            public void onChanged(ClassOrTeamDetailResponse classOrTeamDetailResponse) {
                //设置标题和群资料
                binding.titleView.setTitle(binding.titleView.getTitle().split("\\(")[0] + "(" + classOrTeamDetailResponse.getGroupsRespDTO().getGroupsNum() + ")");
                binding.tvName.setText(classOrTeamDetailResponse.getGroupsRespDTO().getName());
                binding.tvDesc.setText(classOrTeamDetailResponse.getGroupsRespDTO().getIntroduction());
                //设置免打扰状态
                binding.swMessagSlient.setChecked(classOrTeamDetailResponse.getMsgDisturb());

                //设置头像
                ChatManager.Instance().getWorkHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The portrait is built from at most the first nine members, on
                        // ChatManager's work handler rather than inside the observer. subList
                        // returns a view backed by the response's list.
                        List<ClassOrTeamDetailResponse.MembersDTO> menbers;
                        if (classOrTeamDetailResponse.getMembers().size() > 9) {
                            menbers = classOrTeamDetailResponse.getMembers().subList(0, 9);
                        } else {
                            menbers = classOrTeamDetailResponse.getMembers();
                        }
                        GroupProtraitUtils.generateGroupPortraitX(BApplication.getInstance().getApplicationContext(), menbers, classOrTeamDetailResponse.getGroupsRespDTO().getGroupsCode());
                    }
                });

                //查看其他人详情
                groupMemberClassAdapter.setItemListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        // The position indexes the adapter's current data, which is the capped
                        // member list set further down.
                        bundle.putString("userCode", groupMemberClassAdapter.getData().get(position).getUserCode());
                        startContainerActivity(PersonInfoFragment.class.getCanonicalName(), bundle);

                    }
                });

                // The leader gets rename, member add and remove, description edit and disband.
                // Everyone else only views members and can quit.
                if (BApplication.getInstance().getUserCode().equals(classOrTeamDetailResponse.getGroupsRespDTO().getLeaderCode())) {
                    //可以修改名称
                    binding.ivName.setVisibility(View.VISIBLE);
                    // Saved so the rename click and later renames from onActivityResult work from
                    // the same name.
                    responseName = classOrTeamDetailResponse.getGroupsRespDTO().getName();
                    RxUtils.clicks(binding.llName, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rename is blocked during an emergency intercom, the same as the
                            // other owner actions.
                            if (isPageSosStatu) {
                                ToastUtils.showShort("紧急对讲中，不可操作");
                                return;
                            }
                            //跳转到创建或者修改页面
                            Bundle bundle = new Bundle();
                            bundle.putString("groupCode", groupChatCode);
                            bundle.putInt("type", classOrTeamDetailResponse.getGroupsRespDTO().getType());
                            bundle.putBoolean("isModify", true);
                            // A null group type is treated as 0, which matches none of the three
                            // branches, so nothing opens. Type 11 cuts the name at the view
                            // model's prefix, type 12 removes the "工友群" text, and type 13 does the
                            // same but sends type 15.
                            if (11 == (classOrTeamDetailResponse.getGroupsRespDTO().getType() == null ? 0 : classOrTeamDetailResponse.getGroupsRespDTO().getType())) {
                                //修改班组
                                if (responseName != null) {
                                    // The prefix passed on is the text before the first occurrence
                                    // of the view model's prefix. For example, a name "ABxyz" with
                                    // prefix "xyz" gives i = 2 and passes "AB".
                                    int i = responseName.indexOf(viewModel.getGroupNamePrefix());
                                    KLog.d(TAG, "prefix:::" + viewModel.getGroupNamePrefix());
                                    KLog.d(TAG, "i:::" + i);
                                    KLog.d(TAG, "name:::" + responseName);
                                    // When the prefix does not occur, indexOf returns -1 and no
                                    // screen opens.
                                    if (i >= 0) {
                                        String prefix = responseName.substring(0, i);
                                        bundle.putString("groupNamePrefix", prefix);
                                        startContainerActivityResult(CreatClassFragment.class.getCanonicalName(), PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE, bundle);
                                    }
                                }
                            } else if (12 == (classOrTeamDetailResponse.getGroupsRespDTO().getType() == null ? 0 : classOrTeamDetailResponse.getGroupsRespDTO().getType())) {
                                //修改工友群
                                String prefix = classOrTeamDetailResponse.getGroupsRespDTO().getName().replace("工友群", "");
                                // String.replace removes every occurrence of the text, not only a
                                // trailing one.
                                bundle.putString("groupNamePrefix", prefix);
                                startContainerActivityResult(CreatClassFragment.class.getCanonicalName(), PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE, bundle);
                            } else if (13 == (classOrTeamDetailResponse.getGroupsRespDTO().getType() == null ? 0 : classOrTeamDetailResponse.getGroupsRespDTO().getType())) {
                                //修改用户大群
                                bundle.putInt("type", 15);
                                // This overwrites the type put into the bundle above, so the
                                // rename screen gets 15 rather than the group's own 13.
                                String prefix = classOrTeamDetailResponse.getGroupsRespDTO().getName().replace("工友群", "");
                                bundle.putString("groupNamePrefix", prefix);
                                startContainerActivityResult(CreatClassFragment.class.getCanonicalName(), PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE, bundle);
                            }
                        }
                    });
                    //可以修改描述
                    binding.ivDesc.setVisibility(View.VISIBLE);
                    // The owner's grid shows at most 8 members before addOperateOwner; the viewer
                    // branch caps at 9 before addOperate.
                    List<ClassOrTeamDetailResponse.MembersDTO> menbers;
                    if (classOrTeamDetailResponse.getMembers().size() > 8) {
                        menbers = classOrTeamDetailResponse.getMembers().subList(0, 8);
                        groupMemberClassAdapter.setNewData(menbers);
                    } else {
                        groupMemberClassAdapter.setNewData(classOrTeamDetailResponse.getMembers());
                    }
                    groupMemberClassAdapter.addOperateOwner();
                    groupMemberClassAdapter.setAddListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (isPageSosStatu) {
                                ToastUtils.showShort("紧急对讲中，不可操作");
                                return;
                            }
                            KLog.d(TAG, "ddddddfdfdfdfdfd:" + chatGroupType);
                            Bundle bundle = new Bundle();
                            // The member picker type depends on the group: -1 for 12, -5 for 15,
                            // and 6 for the rest, which here means 11. A matching result code
                            // makes onActivityResult fetch the details again.
                            if (chatGroupType == 12) {
                                bundle.putInt("type", -1);
                            } else if (chatGroupType == 15) {
                                bundle.putInt("type", -5);
                            } else {
                                bundle.putInt("type", 6);
                            }
                            bundle.putString("groupCode", groupChatCode);
                            bundle.putInt("chatGroupType", chatGroupType);
                            bundle.putString("groupName", classOrTeamDetailResponse.getGroupsRespDTO().getName());
                            startContainerActivityResult(FriendsListFragment.class.getName(), UPDATE_GROUP_REQUEST_CODE, bundle);

                        }
                    });

                    groupMemberClassAdapter.setDelListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (isPageSosStatu) {
                                ToastUtils.showShort("紧急对讲中，不可操作");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // Member removal opens the list with type 10, and its result also
                            // triggers a refresh.
                            bundle.putInt("type", 10);
                            bundle.putString("groupCode", groupChatCode);
                            bundle.putInt("chatGroupType", chatGroupType);
                            startContainerActivityResult(FriendsListFragment.class.getName(), UPDATE_GROUP_REQUEST_CODE, bundle);
                        }
                    });

                    // The second type-15 branch further down repeats this condition, so only the
                    // first type-15 branch runs.
                    if (chatGroupType == 11) {

                        // Only the leader sees the edit arrow on the work location; the viewer
                        // branch hides it.
                        binding.ivWorkLocation.setVisibility(View.VISIBLE);
                        binding.tvWorkLocation.setText(classOrTeamDetailResponse.getGroupsRespDTO().getProvinceName() + classOrTeamDetailResponse.getGroupsRespDTO().getCityName());
                        binding.tvWorkType.setText(classOrTeamDetailResponse.getGroupsRespDTO().getWorkerTypeName());
                        binding.btn.setText("解散班组");
                        // Confirming the picker updates the location through areaEvent, not
                        // through a refetch.
                        RxUtils.clicks(binding.llClassWorkLocation, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //修改工作地址
                                showArea(true);
                            }
                        });
                        // The description editor gets the current text and type 1. A result of 3
                        // with a "desc" extra updates tvDesc in onActivityResult.
                        RxUtils.clicks(binding.llDesc, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("des", binding.tvDesc.getText().toString());
                                bundle.putString("title", "班组介绍");
                                bundle.putString("groupCode", groupChatCode);
                                bundle.putInt("type", 1);
                                startContainerActivityResult(ProjectDescriptionFragment.class.getCanonicalName(), PROJECT_MODIFY_CLASS_REQUEST_CODE, bundle);
                            }
                        });
                        RxUtils.clicks(binding.btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // groupsNum comes from this response. Disband asks for
                                // confirmation only when it is 1 or less; for example, with 3
                                // members the user only gets the toast.
                                if (classOrTeamDetailResponse.getGroupsRespDTO().getGroupsNum() > 1) {
                                    ToastUtils.showLong("群聊只剩群主1人时才可以解散");
                                } else {
                                    new BottomSheetDialog(getActivity(), "确认解散班组", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            viewModel.disbandClass(groupChatCode);
                                        }
                                    }).show();
                                }
                            }
                        });
                    } else if (chatGroupType == 12) {
                        //chatGroupType为12 解散群聊
                        binding.btn.setText("解散群聊");
                        RxUtils.clicks(binding.llDesc, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("des", binding.tvDesc.getText().toString());
                                bundle.putString("title", "工友群介绍");
                                bundle.putString("groupCode", groupChatCode);
                                bundle.putInt("type", 1);
                                startContainerActivityResult(ProjectDescriptionFragment.class.getCanonicalName(), PROJECT_MODIFY_CLASS_REQUEST_CODE, bundle);
                            }
                        });
                        RxUtils.clicks(binding.btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (classOrTeamDetailResponse.getGroupsRespDTO().getGroupsNum() > 1) {
                                    ToastUtils.showLong("群聊只剩群主1人时才可以解散");
                                } else {
                                    new BottomSheetDialog(getActivity(), "确认解散群聊", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            viewModel.disbandClass(groupChatCode);
                                        }
                                    }).show();
                                }
                            }
                        });
                    } else if (chatGroupType == 15) {
                        binding.btn.setText("解散群");
                        RxUtils.clicks(binding.llDesc, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("des", binding.tvDesc.getText().toString());
                                bundle.putString("title", "工友群介绍");
                                bundle.putString("groupCode", groupChatCode);
                                bundle.putInt("type", 1);
                                startContainerActivityResult(ProjectDescriptionFragment.class.getCanonicalName(), PROJECT_MODIFY_CLASS_REQUEST_CODE, bundle);
                            }
                        });
                        RxUtils.clicks(binding.btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (classOrTeamDetailResponse.getGroupsRespDTO().getGroupsNum() > 1) {
                                    ToastUtils.showLong("群聊只剩群主1人时才可以解散");
                                } else {
                                    new BottomSheetDialog(getActivity(), "确认解散群聊", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            viewModel.disbandClass(groupChatCode);
                                        }
                                    }).show();
                                }
                            }
                        });
                    } else if (chatGroupType == 15) {
                        binding.btn.setText("解散群聊");
                        RxUtils.clicks(binding.llDesc, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("des", binding.tvDesc.getText().toString());
                                bundle.putString("title", "工友群介绍");
                                bundle.putString("groupCode", groupChatCode);
                                bundle.putInt("type", 1);
                                startContainerActivityResult(ProjectDescriptionFragment.class.getCanonicalName(), PROJECT_MODIFY_CLASS_REQUEST_CODE, bundle);
                            }
                        });
                        RxUtils.clicks(binding.btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (classOrTeamDetailResponse.getGroupsRespDTO().getGroupsNum() > 1) {
                                    ToastUtils.showLong("群聊只剩群主1人时才可以解散");
                                } else {
                                    new BottomSheetDialog(getActivity(), "确认解散群聊", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            viewModel.disbandClass(groupChatCode);
                                        }
                                    }).show();
                                }
                            }
                        });
                    }


                } else {
                    //只能查看成员
                    List<ClassOrTeamDetailResponse.MembersDTO> menbers;
                    // Viewers see up to nine members, followed by addOperate.
                    if (classOrTeamDetailResponse.getMembers().size() > 9) {
                        menbers = classOrTeamDetailResponse.getMembers().subList(0, 9);
                        groupMemberClassAdapter.setNewData(menbers);
                    } else {
                        groupMemberClassAdapter.setNewData(classOrTeamDetailResponse.getMembers());
                    }
                    groupMemberClassAdapter.addOperate();
                    groupMemberClassAdapter.setAddListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //查询群成员
                            Bundle bundle = new Bundle();
                            bundle.putString("groupCode", groupChatCode);
                            bundle.putInt("chatGroupType", chatGroupType);
                            KLog.d(TAG, "groupChatCode:" + groupChatCode + ",,,," + chatGroupType);
                            // The read-only member list gets type -2 for 12, -3 for 11 and -4 for
                            // 15; for any other type no "type" key is put.
                            if (chatGroupType == 12) {
                                bundle.putInt("type", -2);
                            } else if (chatGroupType == 11) {
                                bundle.putInt("type", -3);
                            } else if (chatGroupType == 15) {
                                bundle.putInt("type", -4);
                            }
                            startContainerActivity(FriendsListFragment.class.getCanonicalName(), bundle);
                        }
                    });

                    // Non-leaders see location and work type as plain text, and the button becomes
                    // a quit action.
                    if (chatGroupType == 11) {
                        binding.ivWorkLocation.setVisibility(View.GONE);
                        binding.tvWorkLocation.setText(classOrTeamDetailResponse.getGroupsRespDTO().getProvinceName() + classOrTeamDetailResponse.getGroupsRespDTO().getCityName());
                        binding.tvWorkType.setText(classOrTeamDetailResponse.getGroupsRespDTO().getWorkerTypeName());
                        binding.btn.setText("退出班组");
                        // Quitting needs a confirmation in the bottom sheet. quitClassEvent then
                        // closes the screens.
                        RxUtils.clicks(binding.btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new BottomSheetDialog(getActivity(), "确认退出班组", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        viewModel.quitClass(groupChatCode);
                                    }
                                }).show();
                            }
                        });

                    } else if (chatGroupType == 12) {
                        binding.btn.setText("退出群聊");
                        RxUtils.clicks(binding.btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new BottomSheetDialog(getActivity(), "确认退出群聊", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        viewModel.quitClass(groupChatCode);
                                    }
                                }).show();
                            }
                        });
                    } else if (chatGroupType == 15) {
                        binding.btn.setText("退出群聊");
                        RxUtils.clicks(binding.btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new BottomSheetDialog(getActivity(), "确认退出群聊", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        viewModel.quitClass(groupChatCode);
                                    }
                                }).show();
                            }
                        });
                    }

                }
            }
        });

        // Work group detail handler. It calls groupMemberGroupAdapter directly, which initData
        // creates only for types other than 11, 12 and 15. The title is rebuilt from chatNum in
        // the same way as in the class observer.
        viewModel.groupDetailResponseSingleLiveEvent.observes(this, new Observer<GroupDetailResponse>() {
            @Override
            public void onChanged(GroupDetailResponse groupDetailResponse) {
                //设置标题和群头像
                binding.titleView.setTitle(binding.titleView.getTitle().split("\\(")[0] + "(" + groupDetailResponse.getWorkChatsRespDTO().getChatNum() + ")");
                // Storing this code is what lets the binding rows open, and it also keys the
                // portrait below.
                workChatCode = groupDetailResponse.getWorkChatsRespDTO().getWorkChatsCode();

                ChatManager.Instance().getWorkHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the class observer, the full member list is passed to the
                        // portrait generator without a cap.
                        GroupProtraitUtils.generateGroupPortraitY(BApplication.getInstance().getApplicationContext(), groupDetailResponse.getMembers(), workChatCode);
                    }
                });


                // When the work chat's own type is 11, the management binding row is shown with
                // the bound group's name. Type 12 only logs.
                if (groupDetailResponse != null && groupDetailResponse.getWorkChatsRespDTO() != null && groupDetailResponse.getWorkChatsRespDTO().getType() != null && groupDetailResponse.getWorkChatsRespDTO().getType() == 11) {

                    binding.llProjectLock.setVisibility(View.VISIBLE);
                    binding.tvLockTip.setVisibility(View.VISIBLE);
                    binding.tvLockGroupName.setText(groupDetailResponse.getWorkChatsRespDTO().getBoundChatsName());

                    // For non-owners the row stays visible, but its arrow is hidden and it is
                    // disabled, so its click listener does not fire.
                    if (!BApplication.getInstance().getUserCode().equals(groupDetailResponse.getWorkChatsRespDTO().getOwnerCode())) {
                        //非群主隐藏图标
                        binding.ivManagerLockGo.setVisibility(View.GONE);
                        binding.llProjectLock.setEnabled(false);
                    }

                } else if (groupDetailResponse != null && groupDetailResponse.getWorkChatsRespDTO() != null && groupDetailResponse.getWorkChatsRespDTO().getType() != null && groupDetailResponse.getWorkChatsRespDTO().getType() == 12) {
                    KLog.d(TAG, "chatGroupType::::" + chatGroupType);

                }


                groupMemberGroupAdapter.setItemListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //查看对方信息
                        Bundle bundle = new Bundle();
                        // Work group members are identified by principalCode, not userCode.
                        bundle.putString("userCode", groupMemberGroupAdapter.getData().get(position).getPrincipalCode());
                        startContainerActivity(PersonInfoFragment.class.getCanonicalName(), bundle);
                    }
                });
                binding.tvName.setText(groupDetailResponse.getWorkChatsRespDTO().getName());
                binding.tvDesc.setText(groupDetailResponse.getWorkChatsRespDTO().getIntroduction());
                //保存当前绑定的班组名称
                bindingWorkGroupName = groupDetailResponse.getWorkChatsRespDTO().getBoundChatsName();
                currentWorkGroupName = groupDetailResponse.getWorkChatsRespDTO().getName();

                // Owners get rename, description edit, member add and remove, disband, and for
                // type 14 the project row and owner transfer. Non-owners see a capped list and a
                // quit button.
                if (BApplication.getInstance().getUserCode().equals(groupDetailResponse.getWorkChatsRespDTO().getOwnerCode())) {
                    List<GroupDetailResponse.MembersBean> menbers;
                    if (groupDetailResponse.getMembers().size() > 8) {
                        menbers = groupDetailResponse.getMembers().subList(0, 8);
                        groupMemberGroupAdapter.setNewData(menbers);
                    } else {
                        groupMemberGroupAdapter.setNewData(groupDetailResponse.getMembers());
                    }
                    //群主
                    binding.ivDesc.setVisibility(View.VISIBLE);
                    binding.ivName.setVisibility(View.VISIBLE);

                    //14 为项目管理工作群
                    if (chatGroupType == 14) {
                        // The project name shown is the group name with the "项目管理工作群" text
                        // removed. Only the owner gets the arrow and the click.
                        binding.llProject.setVisibility(View.VISIBLE);
                        binding.ivProjectGo.setVisibility(View.VISIBLE);
                        String projectName = groupDetailResponse.getWorkChatsRespDTO().getName().replace("项目管理工作群", "");
                        binding.tvProjectName.setText(projectName);
                        binding.llProject.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("groupCode", groupChatCode);
                                // The prefix comes from the displayed name rather than the
                                // response, so it already reflects a rename made through
                                // onActivityResult.
                                bundle.putString("groupNamePx", binding.tvName.getText().toString().replace("项目管理工作群", ""));
                                bundle.putString("title", "修改项目");
                                bundle.putString("projectCode", groupDetailResponse.getWorkChatsRespDTO().getProgramCode());
                                bundle.putInt("type", chatGroupType);
                                startContainerActivityResult(CreatGroupFragment.class.getCanonicalName(), PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE, bundle);
                            }
                        });
                    }


                    // Owner transfer is offered only for type 14. The non-owner branch hides it
                    // again after a refresh.
                    if (chatGroupType == 14) {

                        binding.llGroupOwnerTransfer.setVisibility(View.VISIBLE);
                    }
                    // The caps of 8 for owners and 9 for viewers match the class observer.
                    groupMemberGroupAdapter.addOperateOwner();

                    groupMemberGroupAdapter.setAddListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (isPageSosStatu) {
                                ToastUtils.showShort("紧急对讲中，不可操作");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // Adding members to a work group uses picker type 5 and also passes
                            // the group name.
                            bundle.putInt("type", 5);
                            bundle.putInt("chatGroupType", chatGroupType);
                            bundle.putString("groupCode", groupChatCode);
                            bundle.putString("groupName", groupDetailResponse.getWorkChatsRespDTO().getName());
                            startContainerActivityResult(FriendsListFragment.class.getName(), UPDATE_GROUP_REQUEST_CODE, bundle);
                        }
                    });

                    groupMemberGroupAdapter.setDelListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (isPageSosStatu) {
                                ToastUtils.showShort("紧急对讲中，不可操作");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // Removing members uses type 8; the refresh after it depends on the
                            // result code being UPDATE_GROUP_REQUEST_CODE.
                            bundle.putInt("type", 8);
                            bundle.putString("groupCode", groupChatCode);
                            startContainerActivityResult(FriendsListFragment.class.getName(), UPDATE_GROUP_REQUEST_CODE, bundle);
                        }
                    });
                    RxUtils.clicks(binding.llGroupOwnerTransfer, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //群主禅让
                            Bundle bundle = new Bundle();
                            // Owner transfer reuses the member list with type 17, and its result
                            // refreshes the screen so the new owner's permissions apply.
                            bundle.putInt("type", 17);
                            bundle.putString("groupCode", groupChatCode);
                            startContainerActivityResult(FriendsListFragment.class.getCanonicalName(), UPDATE_GROUP_REQUEST_CODE, bundle);
                        }
                    });
                    RxUtils.clicks(binding.llName, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //sos正在对讲
                            if (isPageSosStatu) {
                                ToastUtils.showShort("紧急对讲中，不可操作");
                                return;
                            }
                            //跳转到修改页面
                            Bundle bundle = new Bundle();
                            bundle.putString("groupCode", groupChatCode);
                            // For types other than 13, the prefix comes from the project name view
                            // and the program code is sent. For 13, a non-empty bound chat code
                            // blocks the rename with a dialog; otherwise the prefix is cut from
                            // the name.
                            if (chatGroupType != 13) {
                                bundle.putString("groupNamePx", binding.tvProjectName.getText().toString().replace("项目管理工作群", ""));
                                bundle.putString("projectCode", groupDetailResponse.getWorkChatsRespDTO().getProgramCode());
                            } else {
                                // The early return after showing the dialog keeps the rename
                                // screen from opening.
                                if (!TextUtils.isEmpty(groupDetailResponse.getWorkChatsRespDTO().getBoundChatsCode())) {
                                    //绑定了项目管理群 不能改名字
                                    TipDialog tipDialog = new TipDialog(getActivity());
                                    tipDialog.comfirmDialog("提示", "当前群已经绑定了项目管理群，不可更改群名！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tipDialog.cancle();
                                        }
                                    }, true);
                                    tipDialog.setConfirmText("知道了");
                                    tipDialog.show();
                                    return;
                                } else {
                                    //剔除题头去修改
                                    if (!TextUtils.isEmpty(groupDetailResponse.getWorkChatsRespDTO().getName())) {
                                        // The prefix is the text before the last "项目". For
                                        // example, "新城项目群" gives index 2 and prefix "新城". An index
                                        // of 0 or -1 puts no prefix, and the screen still opens.
                                        int indexName = groupDetailResponse.getWorkChatsRespDTO().getName().lastIndexOf("项目");
                                        if (indexName > 0) {
                                            bundle.putString("groupNamePx", groupDetailResponse.getWorkChatsRespDTO().getName().substring(0, indexName));
                                        }
                                    }

                                }
                            }
                            bundle.putInt("type", chatGroupType);
                            KLog.d(TAG, "projectCode:" + groupDetailResponse.getWorkChatsRespDTO().getProgramCode());
                            KLog.d(TAG, "chatGroupType:" + chatGroupType);
                            startContainerActivityResult(CreatGroupFragment.class.getCanonicalName(), PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE, bundle);
                        }
                    });
                    RxUtils.clicks(binding.llDesc, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("des", binding.tvDesc.getText().toString());
                            bundle.putString("title", "群介绍");
                            bundle.putString("groupCode", groupChatCode);
                            // Work group descriptions use type 2 and
                            // PROJECT_MODIFY_GROUP_REQUEST_CODE; both are handled by the same
                            // "desc" branch pattern in onActivityResult.
                            bundle.putInt("type", 2);
                            startContainerActivityResult(ProjectDescriptionFragment.class.getCanonicalName(), PROJECT_MODIFY_GROUP_REQUEST_CODE, bundle);

                        }
                    });

                    binding.btn.setText("解散群聊");
                    RxUtils.clicks(binding.btn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //sos正在对讲
                            if (isPageSosStatu) {
                                ToastUtils.showShort("紧急对讲中，不可操作");
                                return;
                            }
                            // Disbanding asks for confirmation only when chatNum from this
                            // response is 1 or less.
                            if (groupDetailResponse.getWorkChatsRespDTO().getChatNum() > 1) {
                                ToastUtils.showLong("群聊只剩群主1人时才可以解散");
                            } else {
                                new BottomSheetDialog(getActivity(), "确认解散群聊", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        viewModel.disbandGroup(groupChatCode);
                                    }
                                }).show();
                            }
                        }
                    });
                } else {
                    //只能查看成员
                    List<GroupDetailResponse.MembersBean> menbers;
                    // Non-owners get up to nine members, then addOperate; its add listener opens
                    // the read-only list with type 0.
                    if (groupDetailResponse.getMembers().size() > 9) {
                        menbers = groupDetailResponse.getMembers().subList(0, 9);
                        groupMemberGroupAdapter.setNewData(menbers);
                    } else {
                        groupMemberGroupAdapter.setNewData(groupDetailResponse.getMembers());
                    }
                    binding.llGroupOwnerTransfer.setVisibility(View.GONE);

                    groupMemberGroupAdapter.addOperate();

                    if (chatGroupType == 14) {
                        binding.llProject.setVisibility(View.VISIBLE);
                        binding.ivProjectGo.setVisibility(View.GONE);
                        String projectName = groupDetailResponse.getWorkChatsRespDTO().getName().replace("项目管理工作群", "");
                        binding.tvProjectName.setText(projectName);
                    }
                    groupMemberGroupAdapter.setAddListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //查询群成员
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("groupCode", groupChatCode);
                            bundle.putInt("chatGroupType", chatGroupType);
                            startContainerActivity(FriendsListFragment.class.getCanonicalName(), bundle);
                        }
                    });


                    // Type 13 disables the class binding row and hides its arrow. For type 14 the
                    // row is shown only to users whose stored info marks them as a leader, and the
                    // bound name is filled in either way.
                    if (chatGroupType == 13) {
                        //用户大群
                        binding.ivClassLockGo.setVisibility(View.GONE);
                        binding.llProjectClassLock.setEnabled(false);

                    } else if (chatGroupType == 14) {
                        Object userInfo = BApplication.getInstance().getUserInfo();
                        // The instanceof check also rejects null, so a missing user info keeps the
                        // row hidden.
                        if (userInfo instanceof CUserInfo && ((CUserInfo) userInfo).getLeader()) {
                            //班长时开启班组绑定
                            binding.llProjectClassLock.setVisibility(View.VISIBLE);
                            binding.tvLockClassTip.setVisibility(View.VISIBLE);
                        }

                        binding.tvLockClassName.setText(groupDetailResponse.getWorkChatsRespDTO().getBoundChatsName());
                    }

                    binding.btn.setText("退出群聊");
                    RxUtils.clicks(binding.btn, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //sos正在对讲
                            if (isPageSosStatu) {
                                ToastUtils.showShort("紧急对讲中，不可操作");
                                return;
                            }
                            new BottomSheetDialog(getActivity(), "确认退出群聊", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    viewModel.quitGroup(groupChatCode);
                                }
                            }).show();

                        }
                    });
                }


            }
        });

        // The view model emits the new location text after modifyWorkArea succeeds, and that text
        // replaces the shown location.
        viewModel.areaEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showShort("操作成功");
                binding.tvWorkLocation.setText(s);
            }
        });

        // After a class is disbanded, the stored user info has its create-group flag cleared and
        // is saved under key "10". The integer 2 is posted on RxBus for subscribers elsewhere, and
        // then finishActivity is called twice.
        viewModel.disbandClassEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Object userInfo = BApplication.getInstance().getUserInfo();
                if (userInfo != null && userInfo instanceof CUserInfo) {
                    ((CUserInfo) userInfo).setCreateGroup(false);
                    // Only CUserInfo instances are changed and saved; any other stored type is
                    // left as is.
                    BApplication.getInstance().saveUserInfo("10", userInfo);
                }

                RxBus.getDefault().post(2);


                ToastUtils.showShort("操作成功");
                // The same two-call finish sequence follows disband and quit for both group kinds.
                AppManager.getAppManager().finishActivity();
                AppManager.getAppManager().finishActivity();


            }
        });

        viewModel.disbandGroupEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ToastUtils.showShort("操作成功");
                AppManager.getAppManager().finishActivity();
                AppManager.getAppManager().finishActivity();
            }
        });

        viewModel.quitClassEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ToastUtils.showShort("操作成功");
                AppManager.getAppManager().finishActivity();
                AppManager.getAppManager().finishActivity();
            }
        });
        viewModel.quitGroupEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ToastUtils.showShort("操作成功");
                AppManager.getAppManager().finishActivity();
                AppManager.getAppManager().finishActivity();
            }
        });

        // The switch is set to the confirmed value, which matches what the user just toggled, so
        // the listener does not send a second request. The new state is then broadcast as a
        // DisturbBean with a null second argument.
        viewModel.disturbClassEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDisturb) {
                ToastUtils.showShort("操作成功");
                binding.swMessagSlient.setChecked(isDisturb);
                //发送消息出去
                DisturbBean disturbBean = new DisturbBean(isDisturb, null);
                // The class and work group disturb events post the same bean, so subscribers
                // cannot tell which kind of group changed.
                RxBus.getDefault().post(disturbBean);
            }
        });
        viewModel.disturbGroupEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDisturb) {
                ToastUtils.showShort("操作成功");
                binding.swMessagSlient.setChecked(isDisturb);
                //发送消息出去
                DisturbBean disturbBean = new DisturbBean(isDisturb, null);
                RxBus.getDefault().post(disturbBean);
            }
        });


    }

    /**
     * Each branch requires both the request code and the expected result code. Any other pair,
     * including a cancelled child screen, changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Description edits return result code 3 and a "desc" extra, which replaces the shown
        // introduction.
        if (requestCode == PROJECT_MODIFY_CLASS_REQUEST_CODE && resultCode == 3) {
            //班组修改完成
            String descStr = data.getStringExtra("desc");
            binding.tvDesc.setText(descStr);

        } else if (requestCode == PROJECT_MODIFY_GROUP_REQUEST_CODE && resultCode == 3) {
            //群修改成功
            String descStr = data.getStringExtra("desc");
            binding.tvDesc.setText(descStr);
        } else if (requestCode == PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE && resultCode == PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE) {
            //群名修改成功
            if (data.getStringExtra("groupName") != null) {
                //修改了项目名称
                String stringExtra = data.getStringExtra("groupName").replace("项目管理工作群", "");
                // The suffix is stripped and then added back once, so a name with or without it
                // ends the same way. For example, both "新城项目管理工作群" and "新城" become "新城项目管理工作群",
                // and the project row shows "新城".
                responseName = stringExtra + "项目管理工作群";
                binding.tvName.setText(responseName);
                binding.tvProjectName.setText(responseName.replace("项目管理工作群", ""));
            } else if (data.getStringExtra("groupNameClass") != null) {
                // A class rename can return a work type, a class name or both. An empty value
                // leaves the matching view unchanged.
                String workTypeName = data.getStringExtra("workTypeName");
                //修改了 专业工种或者班组名称
                String groupNameClass = data.getStringExtra("groupNameClass");
                if (!TextUtils.isEmpty(workTypeName)) {
                    binding.tvWorkType.setText(workTypeName);
                }
                if (!TextUtils.isEmpty(groupNameClass)) {
                    responseName = data.getStringExtra("groupNameClass");
                    binding.tvName.setText(responseName);
                }
            }

        } else if (requestCode == UPDATE_GROUP_REQUEST_CODE && resultCode == UPDATE_GROUP_REQUEST_CODE) {
            //群成员或群主变更后刷新
            KLog.d(TAG, "ACTION_UPDATE_GROUP_OWNER_TRAN,ACTION_UPDATE_GROUP_OWNER_TRAN");
            // Member changes and owner transfer change counts and permissions, so the whole screen
            // is fetched again instead of being patched.
            viewModel.getInfo(chatGroupType, groupChatCode);
        } else if (requestCode == PROJECT_GROUP_BINDING_WORK_CODE && resultCode == PROJECT_GROUP_BINDING_WORK_CODE) {
            //班组绑定
            String stringExtra = data.getStringExtra("bindName");
            // The returned bound name is written to both the class binding row and the management
            // binding row, because both rows start the list with this code.
            binding.tvLockClassName.setText(stringExtra);
            binding.tvLockGroupName.setText(stringExtra);

        } else if (requestCode == PROJECT_GROUP_BINDING_MANAGER_CODE && resultCode == PROJECT_GROUP_BINDING_MANAGER_CODE) {
            //项目大群绑定
            String stringExtra = data.getStringExtra("name");
            binding.tvLockGroupName.setText(stringExtra);

        }
    }

    /**
     * Collects member user codes in order, up to 21 of them. i counts the codes already added, and
     * the check runs before each add, so it stops once i reaches 21. For example, 30 members give
     * 21 codes, and 5 members give all 5.
     */
    public List<String> getGroupMenber(ClassOrTeamDetailResponse menbers) {
        List<String> uidList = new ArrayList<>();
        int i = 0;
        for (ClassOrTeamDetailResponse.MembersDTO menber : menbers.getMembers()) {
            if (i > 20) {
                return uidList;
            }
            i = i + 1;
            uidList.add(menber.getUserCode());
        }
        KLog.d(TAG, "getGroupMenber1");
        return uidList;
    }

    /**
     * Same 21-entry limit as the class overload, but it collects principalCode from work group
     * members.
     */
    public List<String> getGroupMenber(GroupDetailResponse menbers) {
        List<String> uidList = new ArrayList<>();
        int i = 0;
        for (GroupDetailResponse.MembersBean menber : menbers.getMembers()) {
            if (i > 20) {
                return uidList;
            }
            i = i + 1;
            uidList.add(menber.getPrincipalCode());
        }
        KLog.d(TAG, "getGroupMenber2");
        return uidList;
    }

    @Override
    public void initImmersionBar() {
        // Status bar with dark text, a white navigation bar, and keyboard handling left to the
        // layout rather than the immersion bar.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }
}
