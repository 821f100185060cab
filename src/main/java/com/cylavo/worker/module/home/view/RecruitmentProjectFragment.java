/*
 * A screen for adding, editing, deleting or viewing one project record, with a bottom-sheet picker
 * for choosing a construction company page by page. initParam reads an optional project from the
 * arguments, and initData then picks a mode from the user info: the add or edit form, or a
 * read-only detail view loaded through the view model. The save button checks four fields and then
 * sends a save request, an edit request, or first a bind check that leads to an edit after
 * confirmation. The view model reports results through events observed in initViewObservable,
 * which fill the form or finish the activity. The fragment and the view model share the chosen
 * company (selCompany) and the paged company request (enterpriseRequest).
 */
package com.cylavo.worker.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.im.module.bean.request.im.ProgramSaveRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.im.module.dialog.BottomPickerDialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.dialog.adapter.CompanyAdapter;
import com.cylavo.tobase.listener.DialogCompanyListener;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentRecruitmentProjectBinding;
import com.cylavo.worker.module.home.vm.RecruitmentProjectViewModel;

/**
 * 创建项目
 */
public class RecruitmentProjectFragment extends BaseImmersionFragment<FragmentRecruitmentProjectBinding, RecruitmentProjectViewModel> {
    /**
     * Null when adding a new project and non-null when editing or viewing one; the save handler,
     * the delete handler and the bind-check observer all read its program code and name.
     */
    private ProgramRespone.ListDTO project;
    /**
     * Created on the first showCompany call and kept, so later openings reuse the same dialog.
     */
    private BottomPickerDialog companyPickerDialog;
    /**
     * Kept for the fragment's lifetime so the loaded company pages and paging state carry over
     * between openings of the picker.
     */
    private CompanyAdapter companyAdapter;

    @Override
    public RecruitmentProjectViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The custom factory supplies the view model, and it is scoped to this fragment rather
        // than the activity.
        return ViewModelProviders.of(this, factory).get(RecruitmentProjectViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Assumes a non-null bundle; when it has no "project" entry, project stays null and the
        // screen runs in add mode.
        project = bundle.getParcelable("project");
    }

    @Override
    public void initData() {
        // The user info is an Object, and only a CUserInfo gets the role checks; any other value
        // goes straight to the add or edit form.
        Object userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo instanceof CUserInfo) {
            CUserInfo cUserInfo = (CUserInfo) userInfo;
            // For a CUserInfo whose post type is not 12, neither the form setup nor the detail
            // fetch runs, so the title and fields keep their layout defaults.
            if (cUserInfo.getPostType() == 12) {
                if (UserUtils.isProjectManager(cUserInfo)) {
                    //如果是项目经理可以编辑项目
                    initEditData();
                } else {
                    // Read-only path: the title is set now, and the programEvent observer later
                    // fills and disables the fields once the fetch returns.
                    binding.titleView.setTitle("项目详情");
                    if (project != null) {
                        viewModel.getPorgram(project.getProgramCode());
                    } else {
                        // With no project there is no code to fetch by, so the shared empty-state
                        // event is fired instead.
                        viewModel.getUC().getEmptyEvent().call();
                    }
                }
            }
        } else {
            initEditData();
        }
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // The right-hand "删除" text is set only by initEditData in edit mode; the null check makes
        // a tap do nothing when there is no project.
        binding.titleView.setOnRightClickListener(new TitleView.OnRightTextClickListener() {
            @Override
            public void onRightClick() {
                if (project != null) {
                    TipDialog tipDialog = new TipDialog(getActivity());
                    tipDialog.comfirmDialog("确认删除",
                            "删除项目，该项目下的所有招聘信息也会一同被删除，请确认之后再操作。",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deletion runs only after the user confirms; delProjectEvent
                                    // then finishes the activity.
                                    viewModel.delProject(project.getProgramCode());
                                    tipDialog.cancle();
                                }
                            });
                    tipDialog.show();
                }
            }
        });
        //所属公司监听
        binding.llBelongCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCompany();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order (name, owner unit, services company, construction
                // company), and the first empty one shows its toast and stops the save; these
                // checks do not trim, so text made only of spaces passes.
                if (!TextUtils.isEmpty(binding.etProjectName.getText().toString())) {
                    if (!TextUtils.isEmpty(binding.etOwnerUnit.getText().toString())) {
                        if (!TextUtils.isEmpty(binding.etServicesCompany.getText().toString())) {
                            if (!TextUtils.isEmpty(binding.etConstructionCompany.getText().toString())) {
                                if (project != null) {
                                    // The untrimmed field text is compared with the stored name;
                                    // for example, renaming "A" to "B" sends a bind check whose
                                    // result reaches the checkBindProgram observer, while an
                                    // unchanged name is saved right away.
                                    if (!binding.etProjectName.getText().toString().equals(project.getName())) {
                                        //校验是否已经绑定
                                        viewModel.checkProjectBind(project.getProgramCode());
                                    } else {
                                        //可直接修改
                                        ProgramSaveRequest request = new ProgramSaveRequest();
                                        // selCompany comes from initEditData in edit mode, or from
                                        // the last picker selection.
                                        request.setConstructCompCode(viewModel.selCompany.getEnterpriseCode());
                                        request.setProgramCode(project.getProgramCode());
                                        // Every request built in this file sends status 10.
                                        request.setStatus(10);
                                        // The face switch is stored as 11 when on and 10 when off;
                                        // initEditData reads it back by testing openFace == 11.
                                        request.setOpenFace(!binding.swFace.isChecked() ? 10 : 11);
                                        request.setCustomCode(binding.etServicesProgramCode.getText().toString());
                                        request.setConstructCompName(binding.etConstructionCompany.getText().toString());
                                        request.setName(binding.etProjectName.getText().toString().trim());
                                        request.setOwnerUnit(binding.etOwnerUnit.getText().toString());
                                        request.setServicesComp(binding.etServicesCompany.getText().toString());
                                        viewModel.editProject(request);
                                    }
                                } else {
                                    // A new project carries no program code, which is what
                                    // separates it from the edit request built above.
                                    ProgramSaveRequest request = new ProgramSaveRequest();
                                    request.setConstructCompCode(viewModel.selCompany.getEnterpriseCode());
                                    request.setStatus(10);
                                    request.setCustomCode(binding.etServicesProgramCode.getText().toString());
                                    request.setConstructCompName(binding.etConstructionCompany.getText().toString());
                                    request.setName(binding.etProjectName.getText().toString().trim());
                                    request.setOwnerUnit(binding.etOwnerUnit.getText().toString());
                                    request.setServicesComp(binding.etServicesCompany.getText().toString());
                                    request.setOpenFace(!binding.swFace.isChecked() ? 10 : 11);
                                    viewModel.saveProject(request);
                                }
                            } else {
                                ToastUtils.showShort("请选择建筑公司");
                            }
                        } else {
                            ToastUtils.showShort("劳务公司不能为空");
                        }
                    } else {
                        ToastUtils.showShort("业主单位不能为空");
                    }
                } else {
                    ToastUtils.showShort("项目名不能为空");
                }
            }
        });
        binding.etProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips line breaks and the word "项目" from the name as the user types, so typing
                // "桥梁项目" leaves "桥梁". setText calls this watcher again, but the second pass finds
                // nothing to remove, so the recursion stops there.
                if (s.toString().contains("\n") || s.toString().contains("项目")) {
                    String cleanedName = s.toString().replace("\n", "").replace("项目", "").trim();
                    binding.etProjectName.setText(cleanedName);
                    // setText puts the cursor back at the start, so it is moved to the end of the
                    // cleaned text (position 2 in the example above).
                    binding.etProjectName.setSelection(cleanedName.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * In edit mode this fills the form from the project and seeds the selected company; in add
     * mode it shows an empty form and focuses the name field.
     */
    public void initEditData() {
        if (project != null) {
            //显示人脸设置
            Object userInfo = AppApplication.getInstance().getUserInfo();
            // The face setting row is shown only for a CUserInfo user; otherwise it keeps its
            // layout visibility.
            if (userInfo instanceof CUserInfo) {
                binding.rlFace.setVisibility(View.VISIBLE);
            }
            binding.etProjectName.setText(project.getName());
            binding.swFace.setChecked(project.getOpenFace() == 11);
            binding.etConstructionCompany.setText(project.getConstructCompName());
            binding.etServicesCompany.setText(project.getServicesComp());
            binding.etOwnerUnit.setText(project.getOwnerUnit());
            // A company entry is built from the project's construction company code and placed in
            // the view model, so an edit saved without opening the picker still sends that code.
            CompanyDetailResponse.ListDTO listDTO = new CompanyDetailResponse.ListDTO();
            listDTO.setEnterpriseCode(project.getConstructCompCode());
            listDTO.setName(project.getName());
            binding.etServicesProgramCode.setText(project.getCustomCode());
            viewModel.setCompany(listDTO);
            binding.titleView.setTitle("编辑项目");
            binding.titleView.setTvRight("删除");
        } else {
            binding.titleView.setTitle("添加项目");
            //显示人脸设置
            Object userInfo = AppApplication.getInstance().getUserInfo();
            if (userInfo instanceof CUserInfo) {
                binding.rlFace.setVisibility(View.VISIBLE);
            }
            //自动打开软键盘
            AppUtils.showSoftKeyBoard(getActivity(), binding.etProjectName);
        }
    }

    @Override
    public void initViewObservable() {
        //添加项目返回事件监听
        viewModel.savaProjectEvent.observes(this, new Observer<ProgramSaveRequest>() {
            @Override
            public void onChanged(ProgramSaveRequest programSaveRequest) {
                Intent intent = new Intent();
                intent.putExtra("programSaveRequest", programSaveRequest);
                getActivity().setResult(1, intent);
                getActivity().finish();
            }
        });
        //检测是否绑定了群组
        viewModel.checkBindProgram.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                TipDialog tipDialog = new TipDialog(getActivity());
                // The prompt shows the old group name (stored name plus suffix) and the new one
                // (field text with "项目" removed); for example, renaming "A" to "B" shows
                // "A项目管理工作群" becoming "B项目管理工作群".
                tipDialog.comfirmDialog("提示", "修改项目名称同时会修改该项目绑定的项目管理工作群名! (原\"" + project.getName() + "项目管理工作群" + "\"修改为\"" +
                                (binding.etProjectName.getText().toString() != null ? binding.etProjectName.getText().toString().replace("项目", "") : "")
                                + "项目管理工作群" + "\"),是否确认?"
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProgramSaveRequest request = new ProgramSaveRequest();
                                request.setConstructCompCode(viewModel.selCompany.getEnterpriseCode());
                                request.setProgramCode(project.getProgramCode());
                                request.setStatus(10);
                                request.setCustomCode(binding.etServicesProgramCode.getText().toString());
                                request.setConstructCompName(binding.etConstructionCompany.getText().toString());
                                // Unlike the direct edit path, the name is sent as typed, without
                                // trimming.
                                request.setName(binding.etProjectName.getText().toString());
                                request.setOwnerUnit(binding.etOwnerUnit.getText().toString());
                                request.setServicesComp(binding.etServicesCompany.getText().toString());
                                // Uses the same 11 on / 10 off encoding as the save handler, only
                                // written with the condition the other way round.
                                request.setOpenFace(binding.swFace.isChecked() ? 11 : 10);
                                viewModel.editProject(request);
                                tipDialog.cancle();
                            }
                        }, false);
                tipDialog.show();
            }
        });
        //项目详情
        viewModel.programEvent.observes(this, new Observer<ProgramRespone>() {
            @Override
            public void onChanged(ProgramRespone programRespone) {
                // Only the first list entry is used; a null or empty response leaves the form as
                // it was.
                if (programRespone != null && programRespone.getList() != null && programRespone.getList().size() > 0) {
                    binding.etProjectName.setText(programRespone.getList().get(0).getName());
                    binding.etProjectName.setEnabled(false);
                    binding.etConstructionCompany.setText(programRespone.getList().get(0).getConstructCompName());
                    binding.etConstructionCompany.setEnabled(false);
                    // Disabling the row and hiding the arrow keeps the company picker from opening
                    // in read-only mode.
                    binding.llBelongCompany.setEnabled(false);
                    binding.ivCompanyGo.setVisibility(View.GONE);
                    binding.etServicesCompany.setText(programRespone.getList().get(0).getServicesComp());
                    binding.etServicesCompany.setEnabled(false);
                    binding.etOwnerUnit.setText(programRespone.getList().get(0).getOwnerUnit());
                    binding.etOwnerUnit.setEnabled(false);
                    if (!TextUtils.isEmpty(programRespone.getList().get(0).getCustomCode())) {
                        binding.etServicesProgramCode.setText(programRespone.getList().get(0).getCustomCode());
                    } else {
                        // "无" is shown in place of an empty custom code so the locked field does
                        // not look blank.
                        binding.etServicesProgramCode.setText("无");
                    }
                    binding.etServicesProgramCode.setEnabled(false);
                    binding.titleView.setTitle("项目详情");
                    // Hiding save completes the read-only state together with the disabled fields
                    // above.
                    binding.btnSave.setVisibility(View.GONE);
                }
            }
        });
        //编辑项目返回事件
        viewModel.editProjectEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getActivity().finish();
            }
        });
        //删除项目返回事件
        viewModel.delProjectEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getActivity().finish();
            }
        });
        //获取公司列表
        viewModel.companyDetailResponseSingleLiveEvent.observes(this, new Observer<CompanyDetailResponse>() {
            @Override
            public void onChanged(CompanyDetailResponse companyDetailResponse) {
                // Page 1 replaces the adapter's list and any other page is appended;
                // companyAdapter must already exist, and every getCompanys call in this file comes
                // from the picker code that creates it.
                if (companyDetailResponse.getPageNum() != null && companyDetailResponse.getPageNum() == 1) {
                    companyAdapter.setNewData(companyDetailResponse.getList());
                } else {
                    companyAdapter.addData(companyDetailResponse.getList());
                }
                // A page shorter than Common.PAGE_SIZE is taken as the last one; an empty result
                // also shows the retry view. A full page lets the next load-more request go out.
                if (companyDetailResponse.getList().size() < Common.PAGE_SIZE) {
                    companyAdapter.getLoadMoreModule().loadMoreEnd();
                    if (companyDetailResponse.getList().size() == 0) {
                        companyAdapter.setEmptyView(getEmptyDataView());
                    }
                } else {
                    companyAdapter.getLoadMoreModule().loadMoreComplete();
                }


            }
        });

    }

    //选择公司窗口
    private void showCompany() {
        // The flags passed here are kept for as long as the dialog lives, because it is built only
        // once.
        if (companyPickerDialog == null) {
            companyPickerDialog = new BottomPickerDialog(getActivity(), "选择建筑公司", true,
                    true, false, true);
        }
        if (companyAdapter == null) {
            companyAdapter = new CompanyAdapter();
            companyAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (viewModel.companyDetailResponseSingleLiveEvent.getValue() != null && viewModel.companyDetailResponseSingleLiveEvent.getValue().getPageNum() != null) {
                        // The next page number is the page number of the last response plus one
                        // (for example, after page 2 it asks for 3); with no response yet, nothing
                        // is requested.
                        viewModel.enterpriseRequest.setPageNum(viewModel.companyDetailResponseSingleLiveEvent.getValue().getPageNum() + 1);
                        viewModel.getCompanys();
                    }

                }
            });
            companyAdapter.getLoadMoreModule().setAutoLoadMore(true);
            // Load-more is turned off when the first page does not fill the list, so a short list
            // does not fetch further pages.
            companyAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }
        companyPickerDialog.setAdapter(companyAdapter);
        // The listener is set again on each opening; a pick closes the dialog, stores the company
        // as selCompany and shows its name in the construction company field.
        companyPickerDialog.setSureCompanyButton(new DialogCompanyListener() {
            @Override
            public void onSelect(CompanyDetailResponse.ListDTO dto) {
                companyPickerDialog.cancle();
                viewModel.setCompany(dto);
                binding.etConstructionCompany.setText(dto.getName());
            }
        });
        companyPickerDialog.show();
        // Each opening fetches again using whatever page number enterpriseRequest currently holds.
        viewModel.getCompanys();
    }

    private View getEmptyDataView() {
        if (companyPickerDialog != null && companyPickerDialog.getRv1() != null) {
            // Inflated with the dialog's list as the parent for layout parameters but not attached
            // to it, since the adapter adds it as its empty view.
            View notDataView = getLayoutInflater().inflate(R.layout.view_status, companyPickerDialog.getRv1(), false);
            notDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the empty view repeats the company request.
                    viewModel.getCompanys();
                }
            });
            return notDataView;
        }
        // Returns null when the dialog or its list does not exist yet.
        return null;
    }

    //设置沉浸模式
    @Override
    public void initImmersionBar() {
        // Dark status bar text and a white navigation bar; keyboardEnable(false) leaves resizing
        // for the keyboard to the window settings.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recruitment_project;
    }

    @Override
    public int initVariableId() {
        // The binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }

}
