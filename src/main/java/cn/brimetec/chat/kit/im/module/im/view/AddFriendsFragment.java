/*
 * Add-friend menu screen with three entries: search and phone contacts open other fragments in a
 * container activity, while scanning asks for the camera permission if needed, starts
 * ScanQRCodeActivity and parses the text it returns. A recognized partner code opens a profile
 * page; a recognized group code is checked against the current user's type and role, then sent to
 * the view model as a class or group join request. When the view model reports the join through
 * addClassAGroupEvent, the fragment opens that group's conversation.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.GroupChatsType;
import cn.brimetec.chat.kit.databinding.FragmentImAddFriendBinding;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.vm.AddFriendsModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.wildfirechat.model.Conversation;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class AddFriendsFragment extends BaseImmersionFragment<FragmentImAddFriendBinding, AddFriendsModel> {
    /**
     * Shared by the camera permission request and the scanner launch, so both callbacks below
     * match on this one value.
     */
    private static final int REQUEST_CODE_SCAN_QR_CODE = 100;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_im_add_friend;
    }

    @Override
    public AddFriendsModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AddFriendsModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("添加好友");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        RxUtils.clicks(binding.cvSearch, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startContainerActivity(SearchFriendsFragment.class.getCanonicalName());
            }
        });
        RxUtils.clicks(binding.rlScanAddFriends, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] perms = {Manifest.permission.CAMERA};
                // Below Android M permissions are granted at install time, so the scanner starts
                // directly there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermission(perms)) {
                    requestPermissions(perms, REQUEST_CODE_SCAN_QR_CODE);
                } else {
                    startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class), REQUEST_CODE_SCAN_QR_CODE);
                }
            }
        });
        RxUtils.clicks(binding.rlPhoneContact, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startContainerActivity(PhoneContactListFragment.class.getCanonicalName());
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.addClassAGroupEvent.observes(this, new Observer<GroupChatsType>() {
            @Override
            public void onChanged(GroupChatsType groupChatsType) {
                // Opens a group conversation keyed by the group code, with the chat type passed as
                // an extra.
                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Group, groupChatsType.getGroupCode()));
                intent.putExtra("chat_type", groupChatsType.getChatType());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the scanner only when the camera was granted; a denial does nothing further.
        if (requestCode == REQUEST_CODE_SCAN_QR_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class), REQUEST_CODE_SCAN_QR_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SCAN_QR_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the decoded text from the "SCAN_RESULT" extra; cancelled scans are
                    // ignored.
                    onScanPcQrCode(data.getStringExtra("SCAN_RESULT"));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Any exception thrown while parsing, including a null code or a missing "gc=" part, is caught
     * and shown as an unreadable-code toast.
     */
    private void onScanPcQrCode(String qrcode) {
        KLog.d(TAG, "qrcode::" + qrcode);
        try {
            if (qrcode.contains("https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=")) {
                //生意伙伴二维码
                Bundle bundle = new Bundle();
                // Takes the text between the first and second '='; for "...register?in=U42" that
                // is "U42", and for "...in=U42&x=1" it would be "U42&x".
                bundle.putString("userCode", qrcode.split("=")[1]);
                startContainerActivity(PersonInfoFragment.class.getCanonicalName(), bundle);
            } else if (qrcode.contains("https://h5share.worker-app.example:8346/#/pages/register/register?in=")) {
                //判断入群类型
                String[] typeParts = qrcode.split("type=");
                if (typeParts.length > 1){
                    String j = typeParts[1];
                    // Role checks run before any join: a BUserInfo user may not use codes 11 or
                    // 12, a CUserInfo leader may not use 11, and a non-leader whose post type is
                    // 12 may not use 12. Other users go straight on.
                    if (BApplication.getInstance().getUserInfo() instanceof BUserInfo) {
                        if (j.equals("11")) {
                            ToastUtils.showShort("招聘端不可加入班组群");
                            return;
                        } else if (j.equals("12")) {
                            ToastUtils.showShort("招聘端不可加入团队群");
                            return;
                        }
                    } else if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                        CUserInfo userInfo = (CUserInfo) BApplication.getInstance().getUserInfo();
                        if (userInfo.getLeader()) {
                            //带班
                            if (j.equals("11")) {
                                ToastUtils.showShort("带班不可加入班组群");
                                return;
                            }
                        } else {
                            if (userInfo.getPostType() == 12) {
                                if (j.equals("12")) {
                                    ToastUtils.showShort("管理人员不可加入团队群");
                                    return;
                                }
                            }
                        }
                    }
                    // Codes 11 and 12 go to addClassMenber and 13 and 14 to addGroupMenber; both
                    // send a one-entry list holding the current user's code and numeric user type.
                    if (j.equals("11") || j.equals("12")) {
                        //调用接口进群
                        AddClassMemberRequest request = new AddClassMemberRequest();
                        List<AddClassMemberRequest.DtosDTO> dtos = new ArrayList<>();
                        AddClassMemberRequest.DtosDTO dto = new AddClassMemberRequest.DtosDTO();
                        dto.setPrincipalCode(BApplication.getInstance().getUserCode());
                        // getCurrentUserType must hold a number, otherwise parseInt throws and the
                        // catch shows the toast.
                        dto.setPrincipalType(Integer.parseInt(BApplication.getInstance().getCurrentUserType()));
                        dtos.add(dto);
                        request.setDtos(dtos);
                        // The group code is the text after the first "gc=" up to the next '&'; for
                        // "...in=A&gc=G7&type=13" it is "G7".
                        String teamCode = qrcode.split("gc=")[1].split("&")[0];
                        viewModel.addClassMenber(request, teamCode, Integer.parseInt(j));
                    } else if (j.equals("13") || j.equals("14")) {
                        //调用接口进群
                        AddGroupMemberRequest request = new AddGroupMemberRequest();
                        List<AddGroupMemberRequest.DtosDTO> dtos = new ArrayList<>();
                        AddGroupMemberRequest.DtosDTO dto = new AddGroupMemberRequest.DtosDTO();
                        dto.setPrincipalCode(BApplication.getInstance().getUserCode());
                        dto.setPrincipalType(Integer.parseInt(BApplication.getInstance().getCurrentUserType()));
                        dtos.add(dto);
                        request.setDtos(dtos);
                        String teamCode = qrcode.split("gc=")[1].split("&")[0];
                        viewModel.addGroupMenber(request, teamCode, Integer.parseInt(j));
                    } else {
                        ToastUtils.showShort("无法识别二维码！");
                    }
                }else {
                    ToastUtils.showShort("无法识别二维码！");
                }
            } else if (!qrcode.contains("https://h5share.worker-app.example:8346/")) {
                ToastUtils.showShort("无法识别二维码！");
            }
        } catch (Exception e) {
            KLog.e("二维码失败错误");
            ToastUtils.showShort("无法识别二维码！");
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}
