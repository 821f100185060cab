/*
 * Form for creating a work group or renaming an existing one, with the mode taken from the
 * arguments. A non-empty groupCode means rename, and groupType decides which cards show and which
 * request is sent. initParam must run before initData, which sets up the fields and the next
 * button. Company and project choices come back through onActivityResult from CompanyFragment and
 * RecruitmentProjectListFragment and are written into createGroupRequest. Creating hands that
 * request to FriendsListFragment and closes this screen; renaming waits for groupNameEvent and
 * returns the new name.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImCreatGroupBinding;
import cn.brimetec.chat.kit.im.module.bean.request.im.ProgramSaveRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.AddEnterpriseResponse;
import cn.brimetec.chat.kit.im.module.im.vm.CreateGroupModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;

/**
 * @Desc 创建群聊
 */
public class CreatGroupFragment extends BaseImmersionFragment<FragmentImCreatGroupBinding, CreateGroupModel> {
    public static final int CREATE_GROUP_CODE = 0x64;

    /**
     * initParam replaces this with the "type" argument, and Bundle.getInt yields 0 when that key
     * is absent; values 11, 13 and 14 get special handling below.
     */
    public int groupType = 12;

    /**
     * This is non-empty only when renaming an existing group, and that choice selects rename mode
     * throughout.
     */
    private String groupCode;
    private String groupNamePx;
    /**
     * This comes from the arguments or from the project picker result, and is sent with a type-14
     * rename.
     */
    private String projectCode;
    private String title;

    @Override
    public CreateGroupModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CreateGroupModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_creat_group;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        // bundle is dereferenced directly, so callers must pass arguments.
        groupCode = bundle.getString("groupCode");
        groupNamePx = bundle.getString("groupNamePx");
        groupType = bundle.getInt("type");
        projectCode = bundle.getString("projectCode");
        title = bundle.getString("title");
    }

    @Override
    public void initData() {
        KLog.d(TAG, "groupType:" + groupType);
        KLog.d(TAG, "projectCode:" + projectCode);
        // Rename mode.
        if (!TextUtils.isEmpty(groupCode)) {
            // Type 14 is a project group, so the project and work-group-name cards show, prefilled
            // from groupNamePx. For example, groupNamePx "X" gives the manager name "X项目管理工作群".
            if (groupType == 14) {
                if (!TextUtils.isEmpty(title)) {
                    binding.titleView.setTitle(title);
                } else {
                    binding.titleView.setTitle("修改群名称");
                }
                binding.cvCompany.setVisibility(View.GONE);
                binding.cv.setVisibility(View.GONE);
                binding.cvProject.setVisibility(View.VISIBLE);
                binding.cvWorkStatus.setVisibility(View.GONE);
                binding.cvWorkGroupName.setVisibility(View.VISIBLE);
                binding.tvManagerName.setText(groupNamePx + "项目管理工作群");
                binding.tvProject.setText(groupNamePx);
                binding.etGroupName.setText(groupNamePx);
            } else {
                binding.titleView.setTitle("修改群名称");
                binding.cvCompany.setVisibility(View.GONE);
                binding.cv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(groupNamePx)) {
                    binding.etGroupName.setText(groupNamePx);
                    // The cursor moves to the end of the prefilled name so editing continues from
                    // there.
                    binding.etGroupName.setSelection(groupNamePx.length());
                }
            }

        } else {
            // Create mode: type 13 needs no company card, and every other type shows the project
            // picker and the work-group-name card.
            if (groupType == 13) {
                binding.titleView.setTitle("创建工作群");
                binding.cvCompany.setVisibility(View.GONE);
            } else {
                binding.titleView.setTitle("创建工作群");
                binding.cvProject.setVisibility(View.VISIBLE);
                binding.cvWorkStatus.setVisibility(View.GONE);
                binding.cvWorkGroupName.setVisibility(View.VISIBLE);
            }

        }


        // This lets a long description scroll inside its field.
        binding.etDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // The suffix from viewModel.getName(groupType) is shown here and appended to the typed
        // name on create and on every rename except type 14.
        binding.tvName.setText(viewModel.getName(groupType));
        RxUtils.clicks(binding.cvCompany, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picked company returns with result 100, and a newly added one returns with
                // result CODE_REFRSH.
                startContainerActivityResult(CompanyFragment.class.getCanonicalName(), CompanyFragment.CODE_REFRSH);
            }
        });
        RxUtils.clicks(binding.cvProject, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSearch", true);
                bundle.putBoolean("filterBoundProgram", true);
                bundle.putBoolean("isOpenQr", false);
                // The chosen project returns under request code 100 with result code 1 and a
                // "programSaveRequest" extra.
                startContainerActivityResult(RecruitmentProjectListFragment.class.getCanonicalName(), 100, bundle);
            }
        });
        RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name blocks both rename and create.
                if (!TextUtils.isEmpty(binding.etGroupName.getText().toString())) {
                    //修改群名
                    if (!TextUtils.isEmpty(groupCode)) {
                        if (groupType == 13){
                            viewModel.modifyGroupName(binding.etGroupName.getText().toString()+binding.tvName.getText(), groupCode);
                        }else if (groupType == 14){
                            // A project group is renamed without the suffix, and projectCode is
                            // sent along with the new name.
                            viewModel.modifyGroupProjectName(binding.etGroupName.getText().toString(), projectCode, groupCode);
                        }else {
                            viewModel.modifyGroupName(binding.etGroupName.getText().toString()+binding.tvName.getText(), groupCode);
                        }

                    } else {
                        //创建群聊
                        if (groupType == 11) {
                            createGroupData();
                        } else {
                            // isShown is true only while the card and all its ancestors are
                            // visible, so a bound project is required exactly when the picker card
                            // is on screen.
                            if (binding.cvProject.isShown()) {
                                if (!TextUtils.isEmpty(binding.tvProject.getText().toString())) {
                                    createGroupData();
                                } else {
                                    ToastUtils.showShort("请选择绑定的项目");
                                }
                            } else {
                                createGroupData();
                            }
                        }
                    }

                } else {
                    // For type 14 the name field is filled from the chosen project, so an empty
                    // name is reported as no project picked.
                    if (groupType == 14) {
                        ToastUtils.showShort("请选择项目");
                    } else {
                        ToastUtils.showShort("请输入群名");
                    }

                }
            }
        });
    }


    private void createGroupData() {
        Bundle bundle = new Bundle();
        // The final name is the typed text plus the getName(groupType) suffix.
        viewModel.createGroupRequest.setName(binding.etGroupName.getText().toString() + viewModel.getName(groupType));
        viewModel.createGroupRequest.setIntroduction(binding.etDesc.getText().toString());
        viewModel.createGroupRequest.setStatus(11);
        // The request type is two below groupType, so 13 becomes 11 and 14 becomes 12.
        viewModel.createGroupRequest.setType(groupType - 2);
        // The request travels as a Parcelable to FriendsListFragment, which is opened with type 1
        // to continue the creation.
        bundle.putParcelable("createGroup", viewModel.createGroupRequest);
        bundle.putInt("type", 1);
        startContainerActivity(FriendsListFragment.class.getCanonicalName(), bundle);
        // This screen closes at once, so a creation returns no result to whoever opened it.
        getActivity().finish();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.d(TAG, "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // The company was chosen from the list, and CompanyFragment returns the entry as a
        // Serializable "company" extra with result 100.
        if (requestCode == CompanyFragment.CODE_REFRSH && resultCode == 100) {
            CompanyDetailResponse.ListDTO listDTO = (CompanyDetailResponse.ListDTO) data.getSerializableExtra("company");
            viewModel.setCompany(listDTO);
            viewModel.createGroupRequest.setCompanyCode(listDTO.getEnterpriseCode());
            binding.tvConstructionCompany.setText(listDTO.getName());
        } else if (requestCode == 100 && resultCode == 1) {
            // The project was chosen in RecruitmentProjectListFragment, and its name fills the
            // project, manager and group-name fields.
            ProgramSaveRequest programSaveRequest = data.getParcelableExtra("programSaveRequest");
            binding.tvProject.setText(programSaveRequest.getName());
            KLog.d(TAG, "programSaveRequest:" + programSaveRequest.getProgramCode());
            KLog.d(TAG, "programSaveRequest2:" + programSaveRequest.getName());
            // Every "项目" is stripped before the suffix is added, so "滨江项目" yields "滨江项目管理工作群"
            // rather than repeating the word.
            binding.tvManagerName.setText(programSaveRequest.getName().replace("项目", "") + "项目管理工作群");
            binding.etGroupName.setText(programSaveRequest.getName());
            projectCode = programSaveRequest.getProgramCode();
            // The project code is kept both in projectCode and in the create request.
            viewModel.createGroupRequest.setProgramCode(programSaveRequest.getProgramCode());
        } else if (resultCode == CompanyFragment.CODE_REFRSH && data != null) {

            // This runs when CompanyFragment forwards a newly added company under result
            // CODE_REFRSH; only its code and name are applied here.
            AddEnterpriseResponse addEnterpriseResponse = data.getParcelableExtra("AddEnterpriseResponse");
            if (addEnterpriseResponse != null) {
                CompanyDetailResponse.ListDTO listDTO = new CompanyDetailResponse.ListDTO();
                listDTO.setName(addEnterpriseResponse.getEnterpriseName());
                listDTO.setEnterpriseCode(addEnterpriseResponse.getEnterpriseCode());
                viewModel.createGroupRequest.setCompanyCode(addEnterpriseResponse.getEnterpriseCode());
                binding.tvConstructionCompany.setText(addEnterpriseResponse.getEnterpriseName());
            }
        }
    }

    @Override
    public void initViewObservable() {
        // This fires after a rename. Types 13 and 14 return the new name under different extra
        // keys with result GroupChatInfoFragment.PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE and close,
        // while other types leave the screen open with no message.
        viewModel.groupNameEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (groupType == 13) {
                    ToastUtils.showShort("修改成功！");
                    Intent intent = new Intent();
                    intent.putExtra("groupNameClass", s);
                    getActivity().setResult(GroupChatInfoFragment.PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE, intent);
                    getActivity().finish();
                } else if (groupType == 14) {
                    ToastUtils.showShort("修改成功！");
                    Intent intent = new Intent();
                    intent.putExtra("groupName", s);
                    getActivity().setResult(GroupChatInfoFragment.PROJECT_MODIFY_GROUP_NAME_REQUEST_CODE, intent);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // The bar setup matches CompanyFragment: dark status-bar icons, a white navigation bar and
        // no keyboard adjustment.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }
}
