/*
 * Screen that either creates a chat group or renames an existing one, depending on the integer
 * "type" argument (11, 12 or 15) and the "isModify" flag read in initParam. initData sets titles,
 * visibility, name prefill and defaults on the view model's shared createClassReqeust, then wires
 * the click listeners. The pickers, the description screen result and the next button all write
 * into that same request before it is sent through CreateClassModel.createClass, or they build a
 * ModifyGoodFriendGroupRequest for modifyName. initViewObservable reacts to the view model's
 * events: a created group opens FriendsListFragment and closes the activity, and a rename returns
 * the new name as an activity result.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.ChatGroupCreateData;
import cn.brimetec.chat.kit.databinding.FragmentImCreatClassBinding;
import cn.brimetec.chat.kit.im.module.bean.request.im.ModifyGoodFriendGroupRequest;
import cn.brimetec.chat.kit.im.module.dialog.BottomPickerDialog;
import cn.brimetec.chat.kit.im.module.im.vm.CreateClassModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.brimetec.chat.kit.user.UserViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.listener.DialogAreaResultListener;
import com.cylavo.tobase.listener.DialogWorkTypeListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;

public class CreatClassFragment extends BaseImmersionFragment<FragmentImCreatClassBinding, CreateClassModel> {

    /**
     * Code of the group being renamed; it is read only when a ModifyGoodFriendGroupRequest is
     * built in modify mode.
     */
    private String groupCode;
    private boolean isModify;
    /**
     * Sample introduction text passed to the description screen under "model"; no branch sets it
     * for type 11 in modify mode, so it stays null there.
     */
    public String model;
    /**
     * Hint passed to the description screen; it is set only in the type 11 create branch and both
     * type 12 branches, so it is null otherwise.
     */
    private String projectInfoTip;
    /**
     * Screen mode from the arguments. If the key is absent, getInt yields 0, which matches no
     * branch in initData or in the next button, so nothing is configured or submitted.
     */
    private int type;
    /**
     * Existing name prefix used to prefill the name field in modify mode; its length() is called
     * there, so modify mode needs this argument present.
     */
    private String groupNamePrefix;
    private UserViewModel userViewModel;


    /**
     * Builds UserViewModel scoped to this fragment and CreateClassModel through
     * AppViewModelFactory. userViewModel is only stored here and is handed to the view model in
     * initData, so this must run first.
     */
    @Override
    public CreateClassModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        return ViewModelProviders.of(this, factory).get(CreateClassModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_creat_class;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Missing keys read as defaults: 0 for the int, false for the boolean, null for the
        // strings.
        type = bundle.getInt("type");
        groupCode = bundle.getString("groupCode");
        isModify = bundle.getBoolean("isModify");
        groupNamePrefix = bundle.getString("groupNamePrefix");


    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Set before the type branches below, which call getUserName, getClassName and
        // getClassNameTip on the view model.
        viewModel.setUserModel(userViewModel);
        KLog.d(TAG, "type:::" + type);
        // Lets the description view scroll when the introduction returned from the description
        // screen is taller than the view.
        binding.tvProjectDescription.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each type splits on isModify. Create branches prefill the name field with the user name
        // and modify branches with groupNamePrefix. Both then put the cursor at the end with
        // setSelection(length).
        if (type == 11) {

            if (isModify) {

                binding.titleView.setTitle("修改群名称");
                binding.tvNameClassTip.setVisibility(View.VISIBLE);
                binding.tvName.setText(viewModel.getClassName());
                // Tip shows the prefix joined to the view model's class name; the TextWatcher
                // below recomputes it on every edit.
                binding.tvNameClassTip.setText("班组名称:" + viewModel.getClassNameTip(groupNamePrefix));
                binding.layoutLumpSumPrice.llLumpAll.setVisibility(View.GONE);
                binding.etGroupName.setText(groupNamePrefix);
                binding.etGroupName.setSelection(groupNamePrefix.length());
                binding.cvWorkArea.setVisibility(View.GONE);
                binding.tvNameTip.setText("班组名称");


            } else {
                binding.titleView.setTitle("创建班组");
                binding.tvDescLabel.setText("班组介绍");
                projectInfoTip = "请输入班组介绍";
                binding.tvNameTip.setText("班组名称");
                binding.layoutLumpSumPrice.cvDaySumPrice.setVisibility(View.GONE);
                binding.layoutLumpSumPrice.cvMonthSumPrice.setVisibility(View.GONE);
                binding.tvClassTip.setVisibility(View.VISIBLE);
                // Request type 11 is set now; name, codes, work status and leader are filled in
                // later by the next button just before sending.
                viewModel.createClassReqeust.setType(11);
                binding.tvName.setText(viewModel.getClassName());
                binding.tvNameClassTip.setVisibility(View.VISIBLE);
                binding.tvNameClassTip.setText("班组名称:" + viewModel.getClassNameTip(viewModel.getUserName()));

                binding.etGroupName.setText(viewModel.getUserName());
                binding.etGroupName.setSelection(viewModel.getUserName().length());
                // Provisional name. The type 11 submit path requires getName() to be non-empty,
                // and that holds whenever getClassName returned text; the final name replaces it
                // at submission.
                viewModel.createClassReqeust.setName(viewModel.getClassName());
                model = "本施工队专业从事XX建筑工程，从业XX余年。有固定的在岗工人XX人。参加过XXXX、XXXX等项目建设。";
            }
        } else if (type == 12) {
            if (isModify) {
                binding.titleView.setTitle("修改群名称");
                binding.tvDescLabel.setText("团队介绍");
                projectInfoTip = "请输入团队介绍";
                binding.cvPositionAndWorkType.setVisibility(View.GONE);
                binding.cvWorkArea.setVisibility(View.GONE);
                binding.layoutLumpSumPrice.llLumpAll.setVisibility(View.GONE);
                // Type 12 maps straight to request type 12.
                viewModel.createClassReqeust.setType(12);
                model = "本项目团队专业从事XX建筑工程，从业XX余年。有固定的管理人员XX人。参加过XXXX、XXXX等项目建设";
                // tvName holds a fixed suffix that is appended to the typed text to form the full
                // name; for example, typing "ABC" gives "ABC" followed by this suffix.
                binding.tvName.setText("工友群");
                binding.etGroupName.setText(groupNamePrefix);
                binding.etGroupName.setSelection(groupNamePrefix.length());
                viewModel.createClassReqeust.setName(viewModel.getUserName());


            } else {
                binding.titleView.setTitle("创建工友群");
                binding.tvDescLabel.setText("团队介绍");
                projectInfoTip = "请输入团队介绍";
                binding.cvPositionAndWorkType.setVisibility(View.GONE);
                binding.cvWorkArea.setVisibility(View.GONE);
                binding.layoutLumpSumPrice.llLumpAll.setVisibility(View.GONE);
                viewModel.createClassReqeust.setType(12);
                model = "本项目团队专业从事XX建筑工程，从业XX余年。有固定的管理人员XX人。参加过XXXX、XXXX等项目建设";
                binding.tvName.setText("工友群");
                binding.etGroupName.setText(viewModel.getUserName());
                binding.etGroupName.setSelection(viewModel.getUserName().length());
                viewModel.createClassReqeust.setName(viewModel.getUserName());

            }
        } else if (type == 15) {
            if (isModify) {
                binding.titleView.setTitle("修改群名称");
                binding.cvPositionAndWorkType.setVisibility(View.GONE);
                binding.cvWorkArea.setVisibility(View.GONE);
                binding.layoutLumpSumPrice.llLumpAll.setVisibility(View.GONE);
                // Type 15 sends request type 13; the creation event with type 13 later opens
                // FriendsListFragment with "type" -5.
                viewModel.createClassReqeust.setType(13);
                model = "本项目团队专业从事XX建筑工程，从业XX余年。有固定的管理人员XX人。参加过XXXX、XXXX等项目建设";
                binding.tvName.setText("工友群");
                binding.etGroupName.setText(groupNamePrefix);
                binding.etGroupName.setSelection(groupNamePrefix.length());
                viewModel.createClassReqeust.setName(viewModel.getUserName());
            } else {
                binding.titleView.setTitle("创建工友群");
                binding.cvPositionAndWorkType.setVisibility(View.GONE);
                binding.cvWorkArea.setVisibility(View.GONE);
                binding.layoutLumpSumPrice.llLumpAll.setVisibility(View.GONE);
                viewModel.createClassReqeust.setType(13);
                model = "本项目团队专业从事XX建筑工程，从业XX余年。有固定的管理人员XX人。参加过XXXX、XXXX等项目建设";
                binding.tvName.setText("工友群");
                binding.etGroupName.setText(viewModel.getUserName());
                binding.etGroupName.setSelection(viewModel.getUserName().length());
                viewModel.createClassReqeust.setName(viewModel.getUserName());


            }

        }

        // Back button finishes the host activity without setting any result.
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // Shows the view model's current work type; the work-type picker overwrites this text.
        binding.tvPositionAndWorkType.setText(viewModel.getWorkType());

        // Opens ProjectDescriptionFragment for a result, passing the current description, the
        // sample text, the hint and the label as its title. onActivityResult reads the text back
        // under "desc".
        RxUtils.clicks(binding.cvInfo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("des", binding.tvProjectDescription.getText().toString());
                bundle.putString("model", model);
                bundle.putString("projectInfoTip", projectInfoTip);
                bundle.putString("title", binding.tvDescLabel.getText().toString());
                startContainerActivityResult(ProjectDescriptionFragment.class.getCanonicalName(), PROJECT_CREATE_GROUP_REQUEST_CODE, bundle);
            }
        });

        // The area row is left visible only for type 11 creation. The picker fills provinceId,
        // which the type 11 submit path requires.
        RxUtils.clicks(binding.cvWorkArea, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showArea(true);
            }
        });
        // Every branch except type 11 hides this row, so for types 12 and 15 the work-type picker
        // opens only for type 11 screens.
        RxUtils.clicks(binding.cvPositionAndWorkType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWorkType();
            }
        });

        // Added after the prefill above, so the initial setText does not trigger it. Each change
        // rebuilds the tip from the whole current text; the other two callbacks are unused.
        binding.etGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvNameClassTip.setText("班组名称:" + viewModel.getClassNameTip(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Validates the name and submits according to type. The type 12 check is a separate if
        // from the 15/11 chain, but a value of 12 matches neither 15 nor 11, so at most one path
        // runs.
        RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 12) {
                    if (isModify) {
                        // TextUtils.isEmpty rejects only empty text, so a name made only of spaces
                        // still passes.
                        if (!TextUtils.isEmpty(binding.etGroupName.getText().toString())) {
                            ModifyGoodFriendGroupRequest request = new ModifyGoodFriendGroupRequest();
                            request.setGroupsCode(groupCode);
                            // Full name is the typed text plus the tvName suffix; workTypeCode is
                            // whatever the view model currently holds.
                            request.setName(binding.etGroupName.getText().toString() + binding.tvName.getText().toString());
                            request.setWorkerTypeCode(viewModel.workTypeCode);
                            viewModel.modifyName(request);
                        } else {
                            ToastUtils.showShort("请输入名称");
                        }
                    } else {

                        KLog.d(TAG, "FRIEND_SELECT_CREATE_TEAM");
                        if (!TextUtils.isEmpty(binding.etGroupName.getText().toString())) {
                            viewModel.createClassReqeust.setName(binding.etGroupName.getText().toString() + binding.tvName.getText().toString());
                            viewModel.createClassReqeust.setProjectTypeCode(viewModel.projectTypeCode);
                            viewModel.createClassReqeust.setWorkerTypeCode(viewModel.workTypeCode);
                            viewModel.createClassReqeust.setWorkStatus(viewModel.workStatus);
                            viewModel.createClassReqeust.setWorkerTypeCode(viewModel.workTypeCode);
                            // Leader is always the signed-in user's code, read from BApplication
                            // right before sending.
                            viewModel.createClassReqeust.setLeaderCode(BApplication.getInstance().getUserCode());
                            viewModel.createClass(viewModel.createClassReqeust);
                        } else {
                            ToastUtils.showShort("请输入名称");
                        }
                    }
                }
                if (type == 15) {
                    if (isModify) {
                        if (!TextUtils.isEmpty(binding.etGroupName.getText().toString())) {
                            ModifyGoodFriendGroupRequest request = new ModifyGoodFriendGroupRequest();
                            request.setGroupsCode(groupCode);
                            // Type 15 rename sends only the group code and name, without a type or
                            // work-type code.
                            request.setName(binding.etGroupName.getText().toString() + binding.tvName.getText().toString());
                            viewModel.modifyName(request);
                        } else {
                            ToastUtils.showShort("请输入名称");
                        }
                    } else {
                        KLog.d(TAG, "FRIEND_SELECT_CREATE_TEAM");
                        if (!TextUtils.isEmpty(binding.etGroupName.getText().toString())) {
                            viewModel.createClassReqeust.setName(binding.etGroupName.getText().toString() + binding.tvName.getText().toString());
                            viewModel.createClassReqeust.setLeaderCode(BApplication.getInstance().getUserCode());
                            viewModel.createClass(viewModel.createClassReqeust);
                        } else {
                            ToastUtils.showShort("请输入名称");
                        }
                    }
                } else if (type == 11) {
                    if (isModify) {
                        if (!TextUtils.isEmpty(binding.etGroupName.getText().toString())) {
                            ModifyGoodFriendGroupRequest request = new ModifyGoodFriendGroupRequest();
                            request.setGroupsCode(groupCode);
                            request.setName(binding.etGroupName.getText().toString() + binding.tvName.getText().toString());
                            // Type 11 rename also sends type 11 and the selected work-type code.
                            request.setType(11);
                            request.setWorkerTypeCode(viewModel.workTypeCode);
                            viewModel.modifyName(request);
                        } else {
                            ToastUtils.showShort("请输入名称");
                        }
                    } else {
                        KLog.d(TAG, "FRIEND_SELECT_CREATE_CLASS");
                        if (!TextUtils.isEmpty(binding.etGroupName.getText().toString())) {
                            // 包干价区间可不填，填写时两个金额都必须填写
                            if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString())) {
                                if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString())) {
                                    // Integer.parseInt only accepts text that fits in an int.
                                    // Anything else, such as a value above 2147483647, throws
                                    // NumberFormatException, which is answered with a toast.
                                    int min;
                                    int max;
                                    try {
                                        min = Integer.parseInt(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString());
                                        max = Integer.parseInt(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString());
                                    } catch (NumberFormatException e) {
                                        ToastUtils.showShort("请输入正确的金额");
                                        return;
                                    }
                                    // Strict check: 100 and 200 pass, while 200 and 200 or 300 and
                                    // 200 show the toast below.
                                    if (min < max) {


                                        // provinceId is written only by the showArea listener, so
                                        // the user must pick an area first. getName() is the
                                        // provisional name from initData.
                                        if (!TextUtils.isEmpty(viewModel.createClassReqeust.getProvinceId()) && !TextUtils.isEmpty(viewModel.createClassReqeust.getName())) {
                                            viewModel.createClassReqeust.setProjectTypeCode(viewModel.projectTypeCode);
                                            viewModel.createClassReqeust.setName(binding.etGroupName.getText().toString() + binding.tvName.getText().toString());
                                            viewModel.createClassReqeust.setWorkerTypeCode(viewModel.workTypeCode);
                                            viewModel.createClassReqeust.setWorkStatus(viewModel.workStatus);
                                            viewModel.createClassReqeust.setMinLumpSum(min);
                                            viewModel.createClassReqeust.setMaxLumpSum(max);
                                            viewModel.createClassReqeust.setLeaderCode(BApplication.getInstance().getUserCode());
                                            viewModel.createClass(viewModel.createClassReqeust);
                                        } else {
                                            ToastUtils.showShort("请选择工作目的地");
                                        }

                                    } else {
                                        ToastUtils.showLong("第一个金额不能大于或等于第二个金额");
                                    }
                                } else {
                                    ToastUtils.showShort("请输入包干价");
                                }
                            } else {
                                // Neither amount was entered, so the request goes out with no min
                                // or max lump sum set.
                                if (TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString())) {


                                    if (!TextUtils.isEmpty(viewModel.createClassReqeust.getProvinceId()) && !TextUtils.isEmpty(viewModel.createClassReqeust.getName())) {

                                        viewModel.createClassReqeust.setProjectTypeCode(viewModel.projectTypeCode);
                                        viewModel.createClassReqeust.setName(binding.etGroupName.getText().toString() + binding.tvName.getText().toString());
                                        viewModel.createClassReqeust.setWorkerTypeCode(viewModel.workTypeCode);
                                        viewModel.createClassReqeust.setWorkStatus(viewModel.workStatus);

                                        viewModel.createClassReqeust.setLeaderCode(BApplication.getInstance().getUserCode());
                                        viewModel.createClass(viewModel.createClassReqeust);
                                    } else {
                                        ToastUtils.showShort("请选择工作目的地");
                                    }
                                } else {

                                    // Reached when only the second amount is filled.
                                    ToastUtils.showShort("请输入包干价");
                                }
                            }
                        } else {
                            ToastUtils.showShort("请填写名称");
                        }
                    }
                }


            }
        });
    }

    /**
     * Opens the work-type picker only when user info exists and its post type is 11. With no user
     * info or post type 12 it shows a toast; any other post type, including null, does nothing.
     */
    private void showWorkType() {
        BottomPickerDialog dialog = new BottomPickerDialog(getActivity(), "选择工种",true,true,false);

        if(viewModel.getCUserInfo()!=null){
            Integer positionType = viewModel.getCUserInfo().getPostType();

            if(positionType!=null&&positionType==11 ){
                // Options come from the view model's wholeMapDTO.
                dialog.initWorkTypeAdapterWithOnlyPostCode(viewModel.wholeMapDTO);
                dialog.setSureWorkTypeButton(new DialogWorkTypeListener() {
                    @Override
                    public void onText(String projectTypeName, int min, int max, String postTypeCode, String workTypeCode, String projectTypeCode, String workTypeName, String projectName) {
                        // Stores the picked code and name on the view model, where the next button
                        // reads them. The suffix becomes the work-type name plus the group word,
                        // so the submitted name is typed text + work type + that word.
                        viewModel.workTypeCode = workTypeCode;
                        viewModel.workTypeName = workTypeName;
                        binding.tvName.setText(workTypeName + "班组");
                        binding.tvNameClassTip.setText("班组名称:" + binding.etGroupName.getText().toString() + workTypeName + "班组");
                        binding.tvPositionAndWorkType.setText(workTypeName);
                        // Closes the picker only after the view model and labels are updated.
                        dialog.cancle();
                    }
                });

                dialog.showWithFirstClick();


            }else if(positionType!=null&&positionType==12){


                ToastUtils.showShort("暂无工种数据");
            }
        }else{
            ToastUtils.showShort("暂无工种数据");
        }



    }


    @Override
    public void initViewObservable() {
        // Branches on the type in the returned data, not on this.type. Each case passes the new
        // group's id and name to FriendsListFragment with its own "type" value (6, -1 or -5), then
        // finishes this activity. Any other returned type does nothing.
        viewModel.createClassOrTeamEvent.observes(this, new Observer<ChatGroupCreateData>() {
            @Override
            public void onChanged(ChatGroupCreateData chatGroupCreateData) {
                KLog.d(TAG, chatGroupCreateData.getType());
                if (chatGroupCreateData.getType() == 11) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 6);
                    bundle.putString("groupCode", chatGroupCreateData.getId());
                    bundle.putString("groupName", chatGroupCreateData.getName());
                    bundle.putInt("chatGroupType", 11);
                    Object cUserInfo = BApplication.getInstance().getUserInfo();
                    // Only a stored CUserInfo is flagged as having created a group and saved back
                    // under key "10" before the bus event is posted.
                    if (cUserInfo != null && cUserInfo instanceof CUserInfo) {
                        ((CUserInfo) cUserInfo).setCreateGroup(true);
                        BApplication.getInstance().saveUserInfo("10", cUserInfo);
                    }
                    RxBus.getDefault().post(2);
                    startContainerActivity(FriendsListFragment.class.getCanonicalName(), bundle);
                    getActivity().finish();
                } else if (chatGroupCreateData.getType() == 12) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", -1);
                    bundle.putString("groupCode", chatGroupCreateData.getId());
                    bundle.putString("groupName", chatGroupCreateData.getName());
                    bundle.putInt("chatGroupType", 12);
                    startContainerActivity(FriendsListFragment.class.getCanonicalName(), bundle);
                    getActivity().finish();
                } else if (chatGroupCreateData.getType() == 13) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", -5);
                    bundle.putString("groupCode", chatGroupCreateData.getId());
                    bundle.putString("groupName", chatGroupCreateData.getName());
                    bundle.putInt("chatGroupType", 13);
                    startContainerActivity(FriendsListFragment.class.getCanonicalName(), bundle);
                    getActivity().finish();
                }
            }
        });

        // On a successful rename, the request's full name goes back under "groupNameClass".
        // GroupChatInfoFragment's request-code constant is used as the result code.
        viewModel.modifyNameEvent.observes(this, new Observer<ModifyGoodFriendGroupRequest>() {
            @Override
            public void onChanged(ModifyGoodFriendGroupRequest request) {
                ToastUtils.showShort("修改成功！");
                Intent intent = new Intent();
                intent.putExtra("groupNameClass", request.getName());
                getActivity().setResult(GroupChatInfoFragment.PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE, intent);
                getActivity().finish();
            }
        });
    }


    /**
     * The province is always written to the request and the label. City fields are written only
     * when the picker returns a city; otherwise earlier city values are left as they were.
     */
    public void showArea(boolean onlyProvince) {
        BottomPickerDialog dialog = new BottomPickerDialog(getActivity(), "选择地区", false, false, true);
        dialog.initAreaAdapter(onlyProvince);
        dialog.setSureAreaButton(new DialogAreaResultListener() {
            @Override
            public void onText(YwpAddressBean.AddressItemBean province, YwpAddressBean.AddressItemBean city, YwpAddressBean.AddressItemBean county) {
                dialog.cancle();

                viewModel.createClassReqeust.setProvinceId(province.getI());
                viewModel.createClassReqeust.setProvinceName(province.getN());
                binding.tvArea.setText(province.getN());
                if (city != null) {
                    binding.tvArea.setText(province.getN() + " " + city.getN());
                    viewModel.createClassReqeust.setCityId(city.getI());
                    viewModel.createClassReqeust.setCityName(city.getN());
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal 77, so the description screen has
        // to return 77 as its result code for the text to be applied.
        if (requestCode == PROJECT_CREATE_GROUP_REQUEST_CODE && resultCode == PROJECT_CREATE_GROUP_REQUEST_CODE) {
            // The returned text goes both to the label and into the request's introduction, which
            // the next button then sends unchanged.
            String s = data.getStringExtra("desc");
            binding.tvProjectDescription.setText(s);
            viewModel.createClassReqeust.setIntroduction(s);
        }
    }

    /**
     * Used both as the request code when opening the description screen and as the result code
     * expected back.
     */
    public static final int PROJECT_CREATE_GROUP_REQUEST_CODE = 77;

    /**
     * Status bar with dark font and a white navigation bar; keyboardEnable(false) leaves keyboard
     * resizing to the window's own settings.
     */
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
