/*
 * Drives one form that creates or edits a job posting for team (100), odd-job (200/201/202, where
 * 201 is contract and 202 is daily) and manager (300) postings. Every entered value is kept in the
 * view model's shared saveRecruitJobRequest. initParam reads the launch type and an optional
 * existing posting. initData then hides sections by type, fills the form through initEditData and
 * wires handlers that open pickers, popups or child screens. Child screens answer through
 * onActivityResult and view-model events through the observers in initViewObservable. Both write
 * labels and the request, and publish hands the request to savePublish.
 */
package com.cylavo.worker.module.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.im.module.bean.request.im.ProgramSaveRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.im.module.dialog.BottomPickerDialog;
import cn.brimetec.chat.kit.im.module.im.view.ListPopupWindow;
import cn.brimetec.chat.kit.im.module.im.view.ProjectDescriptionFragment;
import cn.brimetec.chat.kit.im.module.im.view.RecruitmentProjectListFragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.dialog.adapter.WelfareAdapter;
import com.cylavo.tobase.listener.DialogAreaResultListener;
import com.cylavo.tobase.listener.DialogWelfareListener;
import com.cylavo.tobase.listener.DialogWorkAllTypeListener;
import com.cylavo.tobase.listener.DialogWorkTypeListener;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.CRecruitDetailResponse;
import com.cylavo.worker.databinding.FragmentRecruitmentBinding;
import com.cylavo.worker.module.home.vm.RecruitmentViewModel;

import java.util.ArrayList;

/**
 * 发布、招聘
 */
public class RecruitmentFragment extends BaseImmersionFragment<FragmentRecruitmentBinding, RecruitmentViewModel> {
    /**
     * Serves both as the request code when opening the add-unit screen and as the result code
     * onActivityResult expects back from it, so the new unit is accepted only when that screen
     * returns this same value.
     */
    public static int PROJECT_UNIT_ADD_CODE = 111;
    /**
     * Launch type from the arguments, fixed for the fragment's life. It picks which DTO receives
     * default units, while the view model's current type follows the contract/daily toggle and can
     * differ: a new 201 launch starts with current type 202.
     */
    private int type;
    /**
     * Set by the two quantity-unit rows just before the popup opens, and read again when a newly
     * added unit comes back, so it decides which of the two quantity labels shows the chosen name.
     */
    private boolean isWorkWay;//是否是零工合同用工的工程量,true:零工合同用工,false:班组
    /**
     * The posting being edited, or null for a new posting; null selects the new-posting defaults
     * in initEditData and the project-creation screen in the project row handler.
     */
    private CRecruitDetailResponse cRecruitDetailResponse;
    private WelfareAdapter welfareAdapter;//福利布局adapter
    /**
     * Created on first use and kept together with welfareAdapter, so later openings reuse the same
     * dialog, adapter and loaded data.
     */
    private BottomPickerDialog welfareDialog;

    @Override
    public RecruitmentViewModel initViewModel() {
        //使用自定义Factory
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so it outlives
        // configuration changes for as long as the fragment does.
        return ViewModelProviders.of(this, factory).get(RecruitmentViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recruitment;
    }

    @Override
    public int initVariableId() {
        // Tells the generated binding which layout variable receives the view model, so layout
        // expressions can refer to viewModel.
        return BR.viewModel;
    }


    @Override
    public void initImmersionBar() {
        // The status bar gets dark text and the navigation bar white; keyboardEnable(false) keeps
        // ImmersionBar from adjusting the content when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Bundle.getInt yields 0 when "type" is missing, which matches none of the type branches
        // in initData, so nothing is hidden and the new-posting setup takes the odd-job path.
        type = bundle.getInt("type");
        // Present only when editing; a null here drives every new-posting branch below.
        cRecruitDetailResponse = bundle.getParcelable("modify_detail");
    }

    /**
     * type 100:班组
     * 201:合同用工发布
     * 202:点工
     * 300:管理人员
     */
    @Override
    public void initData() {
        viewModel.initData();
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {

            @Override
            public void onTitleLeftClick() {
                // The back arrow closes the host activity at once, so unsaved input is dropped.
                getActivity().finish();
            }
        });
        // The current type starts equal to the launch type; only the way toggles and
        // initEditData's new-posting branch change it afterwards.
        viewModel.setCurrentType(type);
        // Team postings hide cvPosition, cvMonthlySalaryRange and cvContracting, leaving quantity,
        // unit price and duration.
        if (viewModel.getCurrentType() == 100) {//班组
            binding.cvPosition.setVisibility(View.GONE);//隐藏职位
            binding.cvMonthlySalaryRange.setVisibility(View.GONE);//隐藏月薪范围
            binding.cvContracting.setVisibility(View.GONE);
            binding.titleView.setTitle("招聘班组");
            binding.tvDescLabel.setText("工程描述");

        } else if (viewModel.getCurrentType() == 201 || viewModel.getCurrentType() == 200 || viewModel.getCurrentType() == 202) {//零工
            binding.cvPosition.setVisibility(View.GONE);//隐藏职位
            binding.cvMonthlySalaryRange.setVisibility(View.GONE);//隐藏月薪范围
            binding.cvUnitPrice.setVisibility(View.GONE);//隐藏单价
            binding.cvEngineeringAmount.setVisibility(View.GONE);//隐藏工程量
            binding.titleView.setTitle("招聘零工");
            binding.tvDescLabel.setText("工程描述");

        } else if (viewModel.getCurrentType() == 300) {//管理人员
            binding.cvProjectTip.setVisibility(View.GONE);
            binding.cvWorkType.setVisibility(View.GONE);//隐藏职种
            binding.cvContracting.setVisibility(View.GONE);
            binding.cvDuration.setVisibility(View.GONE);
            binding.cvEngineeringAmount.setVisibility(View.GONE);
            binding.cvUnitPrice.setVisibility(View.GONE);
            binding.titleView.setTitle("招聘管理人员");
            binding.tvDescLabel.setText("工作描述");

        }
        // Filling must come after the visibility setup, because in new-posting mode it switches
        // the current type to 202 and restyles the way toggle through initWay.
        initEditData();
        //工作方式-合同制
        binding.tvContractLaborSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空工种选择
                if (viewModel.saveRecruitJobRequest.getCategory() != 201) {//上次的工种不一样的时候，要清空选择的值
                    viewModel.saveRecruitJobRequest.setPostCode(null);
                    viewModel.saveRecruitJobRequest.setWorkerTypeCode(null);
                    binding.tvWorkType.setText("");
                }
                // Category goes into the request and current type into the view model; both must
                // agree because publish branches on category while the unit popups branch on
                // current type.
                viewModel.saveRecruitJobRequest.setCategory(201);
                viewModel.setCurrentType(201);
                binding.tvContractLaborSystem.setTextColor(Color.parseColor("#000000"));
                binding.tvContractLaborSystem.setBackgroundResource(R.drawable.shape_button_topic);
                binding.tvDailySalarySystem.setTextColor(Color.parseColor("#888888"));
                binding.tvDailySalarySystem.setBackgroundResource(R.drawable.shape_bg_corners_gray);

                // Only one of the two way-specific layouts is visible at a time; initWay(201)
                // applies the same styling and visibility.
                binding.llContractLabor.setVisibility(View.VISIBLE);
                binding.llDailySalary.setVisibility(View.GONE);
            }
        });
        //工作方式-点工
        binding.tvDailySalarySystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空工种选择
                if (viewModel.saveRecruitJobRequest.getCategory() != 202) {//上次的工种不一样的时候，要清空选择的值
                    viewModel.saveRecruitJobRequest.setPostCode(null);
                    viewModel.saveRecruitJobRequest.setWorkerTypeCode(null);
                    binding.tvWorkType.setText("");
                }
                viewModel.saveRecruitJobRequest.setCategory(202);
                viewModel.setCurrentType(202);
                // The daily button becomes the highlighted one and the contract button turns grey,
                // matching what initWay gives any type other than 201.
                binding.tvDailySalarySystem.setTextColor(Color.parseColor("#000000"));
                binding.tvDailySalarySystem.setBackgroundResource(R.drawable.shape_button_topic);
                binding.tvContractLaborSystem.setTextColor(Color.parseColor("#888888"));
                binding.tvContractLaborSystem.setBackgroundResource(R.drawable.shape_bg_corners_gray);
                binding.llDailySalary.setVisibility(View.VISIBLE);
                binding.llContractLabor.setVisibility(View.GONE);
            }
        });
        //选择项目(工程)
        binding.llProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New postings without a default project go to RecruitmentProjectFragment, all
                // others to the project list; both use request code 4, and only a result code of 1
                // is applied in onActivityResult.
                if (cRecruitDetailResponse == null) {//新发布
                    if (viewModel.defaultProgramEvent.getValue() == null) {//没有默认项目的时候
                        startContainerActivityResult(RecruitmentProjectFragment.class.getCanonicalName(), 4);
                    } else {//有默认项目的时候
                        startContainerActivityResult(RecruitmentProjectListFragment.class.getCanonicalName(), 4);
                    }
                } else {//编辑操作
                    startContainerActivityResult(RecruitmentProjectListFragment.class.getCanonicalName(), 4);
                }
            }
        });

        //项目描述(工程描述或者工作描述)
        binding.cvProjectDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label text is handed over so it can be edited further; the child
                // screen answers under request code 2 with result code 3 and the text in the
                // "desc" extra.
                Bundle bundle = new Bundle();
                bundle.putString("des", binding.tvProjectDescription.getText().toString());
                if (viewModel.getCurrentType() == 300) {//管理人员
                    bundle.putString("title", "工作描述");

                } else {
                    bundle.putString("title", "工程描述");
                }
                startContainerActivityResult(ProjectDescriptionFragment.class.getCanonicalName(), 2, bundle);
            }
        });

        //零工合同用工-工程计量
        binding.llWayUnitEngineeringAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag has to be set before the popup opens, since both the popup callback and
                // a later add-unit result read it to choose the label.
                isWorkWay = true;
                doUnitEngineeringAmount(binding.llWayUnitEngineeringAmount);
            }
        });
        //班组-工程计量
        binding.llUnitEngineeringAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The team row clears the flag so tvEngineeringAmount receives the chosen unit
                // name.
                isWorkWay = false;
                doUnitEngineeringAmount(binding.llUnitEngineeringAmount);
            }
        });
        //单位时长
        binding.llUnitDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One duration unit popup serves every type through the shared tvDuration label.
                doUnitDuration();
            }
        });
        //工作地点
        binding.llWorkPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showArea(false);
            }
        });
        //工种选择
        binding.llWorkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWorkType();
            }
        });
        binding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed numbers are copied into the type's DTO just before saving, an empty field
                // being stored as null. Integer.parseInt throws NumberFormatException for text
                // such as "1.5" or values above 2147483647, and this handler does not catch it.
                // Managers need no copying because their salary is stored when picked.
                if (viewModel.getCurrentType() == 100) {//班组
                    if (!TextUtils.isEmpty(binding.etEngineeringAmount.getText().toString())) {
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setProjectQuantity(Integer.parseInt(binding.etEngineeringAmount.getText().toString()));
                    } else {
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setProjectQuantity(null);
                    }
                    if (!TextUtils.isEmpty(binding.etUnitPrice.getText().toString())) {
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setUnitPrice(Integer.parseInt(binding.etUnitPrice.getText().toString()));
                    } else {
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setUnitPrice(null);
                    }
                    // etDuration is one field shared by the team, contract and daily forms, so it
                    // is read here and again in both odd-work branches.
                    if (!TextUtils.isEmpty(binding.etDuration.getText().toString())) {
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setDuration(Integer.parseInt(binding.etDuration.getText().toString()));
                    } else {
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setDuration(null);
                    }
                } else if (viewModel.getCurrentType() == 200 || viewModel.getCurrentType() == 201 || viewModel.getCurrentType() == 202) {//零工
                    // Odd work is split by the request's category, not the current type; category
                    // is 201 only after the contract toggle or initWay(201), and any other value
                    // takes the daily branch.
                    if (viewModel.saveRecruitJobRequest.getCategory() == 201) {
                        if (!TextUtils.isEmpty(binding.etWayEngineeringAmount.getText().toString())) {
                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectQuantity(Integer.parseInt(binding.etWayEngineeringAmount.getText().toString()));
                        } else {
                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectQuantity(null);
                        }
                        if (!TextUtils.isEmpty(binding.etWayUnitPrice.getText().toString())) {
                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setUnitPrice(Integer.parseInt(binding.etWayUnitPrice.getText().toString()));
                        } else {
                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setUnitPrice(null);
                        }
                        if (!TextUtils.isEmpty(binding.etDuration.getText().toString())) {
                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDuration(Integer.parseInt(binding.etDuration.getText().toString()));
                        } else {
                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDuration(null);
                        }
                    } else {//点工
                        // Daily postings send salary, head count and duration; quantity and unit
                        // price belong to the contract branch only.
                        if (!TextUtils.isEmpty(binding.etDailySalary.getText().toString())) {
                            viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDailySalary(Integer.parseInt(binding.etDailySalary.getText().toString()));
                        } else {
                            viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDailySalary(null);
                        }
                        if (!TextUtils.isEmpty(binding.etWorkerSum.getText().toString())) {
                            viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setPeopleNum(Integer.parseInt(binding.etWorkerSum.getText().toString()));
                        } else {
                            viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setPeopleNum(null);
                        }
                        if (!TextUtils.isEmpty(binding.etDuration.getText().toString())) {
                            viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDuration(Integer.parseInt(binding.etDuration.getText().toString()));
                        } else {
                            viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDuration(null);
                        }
                    }
                }
                // The description is overwritten from the label for every type, so the label's
                // text is what gets saved.
                viewModel.saveRecruitJobRequest.setDescription(binding.tvProjectDescription.getText().toString());

                // The outcome is reported through the view-model events observed in
                // initViewObservable, which open the detail screen and close this one.
                viewModel.savePublish();
            }
        });
        //选择职位
        binding.llPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPosition();
            }
        });

        //月薪选择范围
        binding.cvMonthlySalaryRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A two-level picker is built on each tap. option1 indexes the minimum list and
                // option2 the maximum list nested under that minimum: option1 = 2 and option2 = 0
                // store min = getMonthlySalaryMin().get(2) and max =
                // getMonthlySalaryMax().get(2).get(0), shown as "min-max".
                OptionsPickerView salaryPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        binding.tvMonthlySalaryRange.setText(
                                viewModel.getMonthlySalaryMin().get(option1) + "-" + viewModel.getMonthlySalaryMax().get(option1).get(option2));
                        viewModel.saveRecruitJobRequest.getManagerJobReqDTO().setMaxSalary(viewModel.getMonthlySalaryMax().get(option1).get(option2));
                        viewModel.saveRecruitJobRequest.getManagerJobReqDTO().setMinSalary(viewModel.getMonthlySalaryMin().get(option1));
                    }
                })
                        .setTitleText("薪资要求（月薪）")//标题文字
                        .setCancelColor(R.color.gray)
                        .build();
                // The maximum list is passed as the linked second column, which is why the
                // callback indexes it as a list of lists.
                salaryPicker.setPicker(viewModel.getMonthlySalaryMin(), viewModel.getMonthlySalaryMax());
                salaryPicker.show();
            }
        });
        //其他福利
        binding.cvOtherBenefits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOtherWelfare();
            }
        });

    }

    /**
     * Fills the form in one of two modes. Editing copies each field of the existing posting into
     * its label and into the request, picking the DTO by launch type. A new posting only sets
     * default duration units and the daily way, then asks for the default project. This runs from
     * initData and again on every update event; any exception is printed and ends the fill,
     * keeping the fields already set.
     */
    private void initEditData() {
        try {
            if (cRecruitDetailResponse != null) {
                // Edit mode relabels the publish button and flags edit mode in the view model
                // before any field is copied.
                binding.btnPublish.setText("保存");
                viewModel.setEditMode(true);
                // initWay receives the launch type, so 201 gets the contract styling and every
                // other type, including 100 and 300, the daily styling; each call writes that type
                // into the request's category.
                initWay(type);
                binding.tvName.setText(cRecruitDetailResponse.getProgramRespDTO().getName());//工程名称
                binding.tvConstructionCompany.setText(cRecruitDetailResponse.getProgramRespDTO().getConstructCompName());//施工单位
                binding.tvOwnerUnit.setText(cRecruitDetailResponse.getProgramRespDTO().getOwnerUnit());//事主单位
                binding.tvServicesCompany.setText(cRecruitDetailResponse.getProgramRespDTO().getServicesComp());//金牌服务公司

                // Province and city names are joined with no separator, the same format showArea
                // produces.
                binding.tvWorkPlace.setText(cRecruitDetailResponse.getJobRespDTO().getProvinceName() + cRecruitDetailResponse.getJobRespDTO().getCityName());
                binding.tvProjectDescription.setText(cRecruitDetailResponse.getJobRespDTO().getDescription());//工程描述
                // Welfare codes are turned into display names for the label, while the raw code
                // string goes into the request unchanged a few lines below.
                binding.tvOtherBenefits.setText(viewModel.getSelWelfare(cRecruitDetailResponse.getJobRespDTO().getWelfare()));
                viewModel.saveRecruitJobRequest.setProvinceId(cRecruitDetailResponse.getJobRespDTO().getProvinceId());
                viewModel.saveRecruitJobRequest.setProvinceName(cRecruitDetailResponse.getJobRespDTO().getProvinceName());
                viewModel.saveRecruitJobRequest.setCityId(cRecruitDetailResponse.getJobRespDTO().getCityId());
                viewModel.saveRecruitJobRequest.setCityName(cRecruitDetailResponse.getJobRespDTO().getCityName());//工作地点
                // The existing project code is reused, so the save keeps the same project unless
                // another one is picked and refreshProjectData replaces it.
                viewModel.saveRecruitJobRequest.setProgramCode(cRecruitDetailResponse.getProgramRespDTO().getProgramCode());
                // Contact name and phone come only from the existing posting; nothing else in this
                // fragment sets them.
                viewModel.saveRecruitJobRequest.setContactPhone(cRecruitDetailResponse.getJobRespDTO().getContactPhone());
                viewModel.saveRecruitJobRequest.setContactName(cRecruitDetailResponse.getJobRespDTO().getContactName());
                viewModel.saveRecruitJobRequest.setDescription(cRecruitDetailResponse.getJobRespDTO().getDescription());
                viewModel.saveRecruitJobRequest.setWelfare(cRecruitDetailResponse.getJobRespDTO().getWelfare());
                viewModel.saveRecruitJobRequest.setJobCode(cRecruitDetailResponse.getJobRespDTO().getJobCode());//编辑必传参数
                viewModel.saveRecruitJobRequest.setPostCode(cRecruitDetailResponse.getJobRespDTO().getPostCode());//编辑必传
//通过类型获取的才是准确的
                if (type == 202) {//点工
                    // An edited posting keeps its way: the other way's button is hidden, so the
                    // saved way cannot be switched.
                    binding.tvContractLaborSystem.setVisibility(View.GONE);//隐藏合同
                    binding.tvDailySalarySystem.setVisibility(View.VISIBLE);//显示点工
                    binding.tvDescLabel.setText("工程描述");
                    // The worker-type name is looked up under code 11 for the label, and the code
                    // itself is stored separately so the request still carries it.
                    String currentName = viewModel.queryWorkType(11, cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCode());
                    binding.tvWorkType.setText(currentName);//职种
                    viewModel.saveRecruitJobRequest.setWorkerTypeCode(cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCode());//工种
                    //       以下为点工选项的信息
                    binding.etWorkerSum.setText(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getPeopleNum() + "");//人数
                    viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setPeopleNum(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getPeopleNum());


                    binding.etDailySalary.setText(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDailySalary() + "");//日薪
                    viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDailySalary(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDailySalary());
                    // The duration unit has to be stored here, because publish copies only typed
                    // numbers from the form and never the units.
                    binding.etDuration.setText(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDuration() + "");//招聘时常
                    binding.tvDuration.setText(viewModel.queryDurationUnit(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDurationUnit()));//招聘时常单位
                    viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDurationUnit(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDurationUnit());
                    viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDuration(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDuration());

                    viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDailyJobCode(cRecruitDetailResponse.getPartTimeDailyJobRespDTO().getDailyJobCode());
                    String currentName1 = viewModel.queryWorkType(11, cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCode());
                    binding.tvWorkType.setText(currentName1);//职种
                    viewModel.saveRecruitJobRequest.setWorkerTypeCode(cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCode());//工种
                } else if (type == 201) {//合同
                    binding.tvDailySalarySystem.setVisibility(View.GONE);//隐藏点工
                    binding.tvContractLaborSystem.setVisibility(View.VISIBLE);//显示合同
                    String currentName = viewModel.queryWorkType(11, cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCode());
                    binding.tvWorkType.setText(currentName);//职种
                    viewModel.saveRecruitJobRequest.setWorkerTypeCode(cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCode());//工种
                    // Contract data is read from getContractedJobRespDTO but written into
                    // getPartTimeContractedJobReqDTO, the same DTO publish fills when the category
                    // is 201.
                    binding.etDuration.setText(cRecruitDetailResponse.getContractedJobRespDTO().getDuration() + "");
                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDuration(cRecruitDetailResponse.getContractedJobRespDTO().getDuration());

                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDurationUnit(cRecruitDetailResponse.getContractedJobRespDTO().getDurationUnit());

                    binding.etWayEngineeringAmount.setText(cRecruitDetailResponse.getContractedJobRespDTO().getProjectQuantity() + "");
                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectQuantity(cRecruitDetailResponse.getContractedJobRespDTO().getProjectQuantity());


                    // The project unit code is turned into its name for the label, and with a 元/
                    // prefix for the unit-price label, while the request keeps the code.
                    binding.tvEngineeringAmount.setText(viewModel.querytEngineeringAmoutUnit(cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnit()));
                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectUnit(cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnit());

                    binding.etWayUnitPrice.setText(cRecruitDetailResponse.getContractedJobRespDTO().getUnitPrice() + "");
                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setUnitPrice(cRecruitDetailResponse.getContractedJobRespDTO().getUnitPrice());

                    binding.tvWayUnitPrice.setText("元/" + viewModel.querytEngineeringAmoutUnit(cRecruitDetailResponse.getContractedJobRespDTO().getProjectUnit()));
                    binding.etDuration.setText(cRecruitDetailResponse.getContractedJobRespDTO().getDuration() + "");
                    binding.tvDuration.setText(viewModel.queryDurationUnit(cRecruitDetailResponse.getContractedJobRespDTO().getDurationUnit()));
                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDurationUnit(cRecruitDetailResponse.getContractedJobRespDTO().getDurationUnit());
                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDuration(cRecruitDetailResponse.getContractedJobRespDTO().getDuration());
                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setContractedJobCode(cRecruitDetailResponse.getContractedJobRespDTO().getContractedJobCode());

                } else if (type == 300) {//管理人员
                    binding.tvDescLabel.setText("工作描述");
                    // The position name comes from code 12, the same list showPosition offers.
                    // Salary is shown as "min-max" like the picker's output, and the worker-type
                    // code is taken from the manager response, not the job response.
                    String position = viewModel.queryPostName(12, cRecruitDetailResponse.getJobRespDTO().getPostCode());
                    binding.tvPosition.setText(position);
                    viewModel.saveRecruitJobRequest.setPostCode(cRecruitDetailResponse.getJobRespDTO().getPostCode());
                    String s = cRecruitDetailResponse.getManagerJobRespDTO().getMinSalary() + "-" + cRecruitDetailResponse.getManagerJobRespDTO().getMaxSalary();
                    KLog.d(TAG, "salary:" + s);
                    binding.tvMonthlySalaryRange.setText(s);
                    viewModel.saveRecruitJobRequest.getManagerJobReqDTO().setMinSalary(cRecruitDetailResponse.getManagerJobRespDTO().getMinSalary());
                    viewModel.saveRecruitJobRequest.getManagerJobReqDTO().setMaxSalary(cRecruitDetailResponse.getManagerJobRespDTO().getMaxSalary());
                    viewModel.saveRecruitJobRequest.getManagerJobReqDTO().setManagerJobCode(cRecruitDetailResponse.getManagerJobRespDTO().getManagerJobCode());
                    viewModel.saveRecruitJobRequest.setWorkerTypeCode(cRecruitDetailResponse.getManagerJobRespDTO().getWorkerTypeCode());

                } else if (type == 100) {//班组
                    binding.tvDescLabel.setText("工程描述");
                    //班组编辑的时候才需要招聘班组唯一标识
                    viewModel.saveRecruitJobRequest.getClassJobReqDTO().setClassJobCode(cRecruitDetailResponse.getClassJobRespDTO().getClassJobCode());
                    // Team setup follows the contract pattern against getClassJobReqDTO: label
                    // plus stored code for work type, duration, duration unit, quantity, quantity
                    // unit and unit price.
                    String currentName = viewModel.queryWorkType(11, cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCode());
                    binding.tvWorkType.setText(currentName);
                    viewModel.saveRecruitJobRequest.setWorkerTypeCode(cRecruitDetailResponse.getJobRespDTO().getWorkerTypeCode());//工种
                    binding.etDuration.setText(cRecruitDetailResponse.getClassJobRespDTO().getDuration() + "");
                    viewModel.saveRecruitJobRequest.getClassJobReqDTO().setDuration(cRecruitDetailResponse.getClassJobRespDTO().getDuration());

                    binding.tvDuration.setText(viewModel.queryDurationUnit(cRecruitDetailResponse.getClassJobRespDTO().getDurationUnit()));
                    viewModel.saveRecruitJobRequest.getClassJobReqDTO().setDurationUnit(cRecruitDetailResponse.getClassJobRespDTO().getDurationUnit());

                    binding.etEngineeringAmount.setText(cRecruitDetailResponse.getClassJobRespDTO().getProjectQuantity() + "");
                    viewModel.saveRecruitJobRequest.getClassJobReqDTO().setProjectQuantity(cRecruitDetailResponse.getClassJobRespDTO().getProjectQuantity());

                    binding.tvEngineeringAmount.setText(viewModel.querytEngineeringAmoutUnit(cRecruitDetailResponse.getClassJobRespDTO().getProjectUnit()));
                    viewModel.saveRecruitJobRequest.getClassJobReqDTO().setProjectUnit(cRecruitDetailResponse.getClassJobRespDTO().getProjectUnit());
                    binding.etUnitPrice.setText(cRecruitDetailResponse.getClassJobRespDTO().getUnitPrice() + "");
                    viewModel.saveRecruitJobRequest.getClassJobReqDTO().setUnitPrice(cRecruitDetailResponse.getClassJobRespDTO().getUnitPrice());
                    binding.tvUnitPrice.setText("元/" + viewModel.querytEngineeringAmoutUnit(cRecruitDetailResponse.getClassJobRespDTO().getProjectUnit()));
                }

            }
//新发布时填入默认值
            else {//新发布
                // The code of the unit named 天 is looked up once and applied to the DTO matching
                // the launch type; managers get none because their duration card is hidden.
                String dirCode = viewModel.queryDefaultDurationUnitCode("天");

                if (type == 100) {//班组
                    viewModel.saveRecruitJobRequest.getClassJobReqDTO().setDurationUnit(dirCode);//	默认都选择天数
                } else if (type == 300) {//管理人员
                    viewModel.setCurrentType(300);
                } else {//零工
                    //合约和点工都要考虑，由于都是默认都是点工，所以默认都用点工进行
                    initWay(202);
                    viewModel.setCurrentType(202);
                    binding.tvDuration.setText("天");
                    if (type == 201) {//合同
                        viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDurationUnit(dirCode);
                    } else if (type == 202) {
                        viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDurationUnit(dirCode);
                    }
                }
                // The default project arrives later through defaultProgramEvent, whose observer
                // fills the project labels; the project row also reads that event's value to
                // decide which screen to open.
                viewModel.getMyProject();//获取是否有默认工程
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 第一栏 职种选择，页面
     */
    private void showWorkType() {
        // The picker's source depends on the way. Team postings and contract odd work use
        // workAllTypeResponseList and receive only a code and a name, while daily odd work uses
        // wholeMapDTO filtered by code 11 and also receives a post code. A new dialog is built on
        // each call, and each callback closes it after storing the choice.
        BottomPickerDialog pickerDialog = new BottomPickerDialog(getActivity(), "选择职位/工种", true, true, false

        );
        // The team test uses the current type, but the odd-work split below uses the request's
        // category; after a new 201 launch and before any toggle the category is 202, so the daily
        // list appears.
        if (viewModel.getCurrentType() == 100) {//班组
            pickerDialog.initWorkTypeAdapter(viewModel.workAllTypeResponseList);
            pickerDialog.setSureWorkAllTypeButton(new DialogWorkAllTypeListener() {
                @Override
                public void onText(String workCode, String workName) {
                    binding.tvWorkType.setText(workName);
                    viewModel.saveRecruitJobRequest.setWorkerTypeCode(workCode);
                    pickerDialog.cancle();
                }
            });
        } else {//零工
            //判断零工是否是合同制
            if (viewModel.saveRecruitJobRequest.getCategory() == 201) {// 合同制
                pickerDialog.initWorkTypeAdapter(viewModel.workAllTypeResponseList);
                pickerDialog.setSureWorkAllTypeButton(new DialogWorkAllTypeListener() {
                    @Override
                    public void onText(String workCode, String workName) {
                        binding.tvWorkType.setText(workName);
                        viewModel.saveRecruitJobRequest.setWorkerTypeCode(workCode);
                        pickerDialog.cancle();
                    }
                });


            } else {//日薪制
                pickerDialog.initWorkTypeAdapterWithout(viewModel.wholeMapDTO, 11
                );
                pickerDialog.setSureWorkTypeButton2(new DialogWorkTypeListener() {
                    @Override
                    public void onText(String postCode, int categoryCode, int workTypeCode, String categoryName, String workTypCode, String workTypeName, String workName, String logoUrl) {
                        // The two labels are built differently: with workTypeName "A" and workName
                        // "B", tvWorkType reads "B(A)" and tvPosition reads "A(B)"; an empty
                        // workName drops the brackets only in tvWorkType, since the tvPosition
                        // test checks for null alone.
                        if (!TextUtils.isEmpty(workName)) {
                            binding.tvWorkType.setText(workName + "(" + workTypeName + ")");
                        } else {
                            binding.tvWorkType.setText(workTypeName);
                        }
                        binding.tvPosition.setText(workTypeName + (workName == null ? "" : "(" + workName + ")"));
                        // Both the worker-type code and the post code are stored; toggling the way
                        // later clears them again.
                        viewModel.saveRecruitJobRequest.setWorkerTypeCode(workTypCode);
                        viewModel.saveRecruitJobRequest.setPostCode(postCode);//在工种内公用
                        pickerDialog.cancle();
                    }
                });
            }

        }
        pickerDialog.show();
    }


    /**
     * 管理人员选择职位页面
     */
    private void showPosition() {
        BottomPickerDialog pickerDialog = new BottomPickerDialog(getActivity(), "选择职位", true, true,
                false
        );
        // Managers pick from code 12 in wholeMapDTO, and the same "type(name)" text goes into both
        // tvWorkType and tvPosition.
        pickerDialog.initWorkTypeAdapter2(viewModel.wholeMapDTO, 12);
        pickerDialog.setSureWorkTypeButton2(new DialogWorkTypeListener() {
            @Override
            public void onText(String postCode, int categoryCode, int workTypeCode, String categoryName, String workTypCodeName, String workTypeName, String workName, String logoUrl) {
                binding.tvWorkType.setText(workTypeName + (workName == null ? "" : "(" + workName + ")"));
                binding.tvPosition.setText(workTypeName + (workName == null ? "" : "(" + workName + ")"));
                // A null worker-type code is stored as an empty string, while the post code is
                // stored as given.
                viewModel.saveRecruitJobRequest.setWorkerTypeCode(workTypCodeName == null ? "" : workTypCodeName);
                viewModel.saveRecruitJobRequest.setPostCode(postCode);//在职位内公用
                pickerDialog.cancle();
            }
        });
        pickerDialog.show();
    }

    /**
     * 工程量计量单位
     */
    public void doUnitEngineeringAmount(LinearLayout llUnitEngineeringAmout) {
        // Shows the quantity units as a drop-down under whichever row was tapped, which is passed
        // in as the anchor; the label written depends on isWorkWay and the stored code on the
        // current type.
        ListPopupWindow mWindow = new ListPopupWindow(getActivity(), true);
        //设置适配数据
        mWindow.setData(viewModel.getUnitEngineeringAmout().getList());
        mWindow.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The list's last entry acts as an add action: with four entries, position 3 opens
                // AddProjectUnitFragment with the whole unit dictionary and positions 0 to 2 are
                // real units. The new unit returns through onActivityResult.
                if (position == viewModel.getUnitEngineeringAmout().getList().size() - 1) {

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("project", viewModel.getUnitEngineeringAmout());
                    startContainerActivityResult(AddProjectUnitFragment.class.getCanonicalName(), PROJECT_UNIT_ADD_CODE, bundle);
                    mWindow.dismiss();
                } else {
                    if (isWorkWay) {//零工-合同用工
                        binding.tvWayEngineeringAmount.setText(viewModel.getUnitEngineeringAmout().getList().get(position).getName());
                    } else {//班组
                        binding.tvEngineeringAmount.setText(viewModel.getUnitEngineeringAmout().getList().get(position).getName());
                    }
                    // The code is stored by current type, not by isWorkWay: team writes the class
                    // DTO, 201 writes the contract DTO only when the category is also 201, and
                    // types 202, 200 and 300 only update labels.
                    if (viewModel.getCurrentType() == 100)
                    //班组模式
                    {
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setProjectUnit(viewModel.getUnitEngineeringAmout().getList().get(position).getDictionaryCode());
                    } else if (viewModel.getCurrentType() == 201) {//零工-合同用工
                        if (viewModel.saveRecruitJobRequest.getCategory() == 201)//合同用工
                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectUnit(viewModel.getUnitEngineeringAmout().getList().get(position).getDictionaryCode());
                    }
                    // Both unit-price labels are updated whichever row was tapped, each reading
                    // "元/" followed by the chosen name.
                    binding.tvWayUnitPrice.setText("元/" + viewModel.getUnitEngineeringAmout().getList().get(position).getName());
                    binding.tvUnitPrice.setText("元/" + viewModel.getUnitEngineeringAmout().getList().get(position).getName());

                    mWindow.dismiss();
                }
            }
        });
        //设置PopupWindow的出现位置
        PopupWindowCompat.showAsDropDown(mWindow, llUnitEngineeringAmout, 0, 0, Gravity.START);
    }

    /**
     * 时长单位
     */
    public void doUnitDuration() {
        // The popup is anchored on tvDuration. A pick always updates that label, while the code
        // goes to the class DTO for 100, the daily DTO for 202 and the contract DTO for 201;
        // current types 200 and 300 change only the label.
        ListPopupWindow mWindow = new ListPopupWindow(getActivity(), true);
        //设置适配数据
        mWindow.setData(viewModel.getUnitDuration().getList());
        mWindow.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                binding.tvDuration.setText(viewModel.getUnitDuration().getList().get(position).getName());
                KLog.d(TAG, " viewModel.saveRecruitJobRequest:viewModel.getCurrentType()" + viewModel.getCurrentType());

                if (viewModel.getCurrentType() == 100)
                //班组模式
                {//班组模式
                    viewModel.saveRecruitJobRequest.getClassJobReqDTO().setDurationUnit(viewModel.getUnitDuration().getList().get(position).getDictionaryCode());
                } else if (viewModel.getCurrentType() == 200 || viewModel.getCurrentType() == 202 || viewModel.getCurrentType() == 201) {//零工
                    if (viewModel.getCurrentType() == 202) {//点工
                        viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDurationUnit(viewModel.getUnitDuration().getList().get(position).getDictionaryCode());
                    } else if (viewModel.getCurrentType() == 201) {//合同用工
                        viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDurationUnit(viewModel.getUnitDuration().getList().get(position).getDictionaryCode());
                    }
                }
                mWindow.dismiss();
            }
        });
        //设置PopupWindow的出现位置
        PopupWindowCompat.showAsDropDown(mWindow, binding.tvDuration, 0, 0, Gravity.START);
    }

    /**
     * 判断招聘方式,零工统一类型
     */
    private void initWay(int type) {//判断零工是否是合同制

        // Every type other than 201 falls through to the daily styling, and both branches copy the
        // given value into the category unchanged, so initWay(100) sets category 100 with the
        // daily button highlighted.
        if (type == 201) {// 合同制
            binding.tvContractLaborSystem.setTextColor(Color.parseColor("#000000"));
            binding.tvContractLaborSystem.setBackgroundResource(R.drawable.shape_button_topic);
            viewModel.saveRecruitJobRequest.setCategory(type);//与传入的type的值一致
            //其他的都变灰
            binding.tvDailySalarySystem.setTextColor(Color.parseColor("#888888"));
            binding.tvDailySalarySystem.setBackgroundResource(R.drawable.shape_bg_corners_gray);

            binding.llContractLabor.setVisibility(View.VISIBLE);
            binding.llDailySalary.setVisibility(View.GONE);
        } else {//默认是日薪制
            binding.tvDailySalarySystem.setTextColor(Color.parseColor("#000000"));
            binding.tvDailySalarySystem.setBackgroundResource(R.drawable.shape_button_topic);
            viewModel.saveRecruitJobRequest.setCategory(type);//与传入的type的值一致
            //其他的都变灰
            binding.tvContractLaborSystem.setTextColor(Color.parseColor("#888888"));
            binding.tvContractLaborSystem.setBackgroundResource(R.drawable.shape_bg_corners_gray);

            binding.llDailySalary.setVisibility(View.VISIBLE);
            binding.llContractLabor.setVisibility(View.GONE);
        }
    }

    /**
     * 选择福利
     */
    private void showOtherWelfare() {
        // Built once, so ticked choices remain between openings and the welfare list is handed to
        // the adapter only on the first call.
        if (welfareDialog == null) {
            welfareDialog = new BottomPickerDialog(getActivity(), "其他福利(可多选)", true, true, false, true);
            welfareAdapter = new WelfareAdapter();
            welfareDialog.setAdapter(welfareAdapter);
            welfareAdapter.setData(viewModel.getWelfare().getList());
        }
        // The confirm listener is attached on every call, just before the dialog is shown.
        welfareDialog.setSureWelfareButton(new DialogWelfareListener() {
            @Override
            public void onText(ArrayList<DictionaryResponse.ListDTO> listDTOS) {
                // s collects dictionary codes for the request and sb collects names for display,
                // each ending in a comma: codes "1" and "3" with names "A" and "C" give s = "1,3,"
                // and sb = "A,C,", shown as "A,C".
                StringBuilder s = new StringBuilder(), sb = new StringBuilder();
                for (DictionaryResponse.ListDTO listDTO : listDTOS) {
                    s.append(listDTO.getDictionaryCode() + ",");
                    sb.append(listDTO.getName() + ",");
                }
                // An empty selection clears both the label and the request field; otherwise the
                // stored code string keeps its trailing comma while the label drops it through
                // substring.
                if (s.toString().length() > 0) {
                    binding.tvOtherBenefits.setText(sb.toString().substring(0, sb.toString().length() - 1));//sb为了展示，s是传参
                    viewModel.saveRecruitJobRequest.setWelfare(s.toString());//手动修改福利
                } else {
                    binding.tvOtherBenefits.setText("");
                    viewModel.saveRecruitJobRequest.setWelfare("");//手动修改福利
                }
                welfareDialog.cancle();
            }
        });
        welfareDialog.show();
    }


    /**
     * 工作地点选择
     */
    public void showArea(boolean flag) {
        // The dialog hands back up to three levels. Once a province is chosen the request always
        // gets it, and the city fields are written only when a usable city level exists.
        BottomPickerDialog pickerDialog = new BottomPickerDialog(getActivity(), "选择上班地点", false, false, true);
        pickerDialog.initAreaAdapter(flag);
        pickerDialog.setSureAreaButton(new DialogAreaResultListener() {
            @Override
            public void onText(YwpAddressBean.AddressItemBean optionsOnePicker, YwpAddressBean.AddressItemBean optionsTwoPicker, YwpAddressBean.AddressItemBean optionsThreePicker) {
                pickerDialog.cancle();
                if (optionsOnePicker != null) {
                    if (optionsTwoPicker != null) {
                        // A second level named 市辖区 or 县 is not used as the city, and the third
                        // level fills the city fields instead. With province P, second level 市辖区
                        // and district D, the label shows "PD" and D is stored as the city.
                        // Without a third level only the province is written.
                        if ("市辖区".equals(optionsTwoPicker.getN()) || "县".equals(optionsTwoPicker.getN())) {//市辖区和县直接选了市
                            if (optionsThreePicker != null) {//直接选了区


                                binding.tvWorkPlace.setText(optionsOnePicker.getN() + optionsThreePicker.getN());
                                viewModel.saveRecruitJobRequest.setProvinceId(optionsOnePicker.getI());
                                viewModel.saveRecruitJobRequest.setProvinceName(optionsOnePicker.getN());
                                viewModel.saveRecruitJobRequest.setCityId(optionsThreePicker.getI());
                                viewModel.saveRecruitJobRequest.setCityName(optionsThreePicker.getN());

                            } else {

                                binding.tvWorkPlace.setText(optionsOnePicker.getN());
                                viewModel.saveRecruitJobRequest.setProvinceId(optionsOnePicker.getI());
                                viewModel.saveRecruitJobRequest.setProvinceName(optionsOnePicker.getN());
                            }
                        } else {//要市区


                            // A regular second level is the city, so the label reads province plus
                            // city and all four location fields are set.
                            binding.tvWorkPlace.setText(optionsOnePicker.getN() + optionsTwoPicker.getN());
                            viewModel.saveRecruitJobRequest.setProvinceId(optionsOnePicker.getI());
                            viewModel.saveRecruitJobRequest.setProvinceName(optionsOnePicker.getN());
                            viewModel.saveRecruitJobRequest.setCityId(optionsTwoPicker.getI());
                            viewModel.saveRecruitJobRequest.setCityName(optionsTwoPicker.getN());
                        }
                    } else {//直辖市
                        // Only the province is written here, so a city id and name from an earlier
                        // pick stay in the request.
                        binding.tvWorkPlace.setText(optionsOnePicker.getN());
                        viewModel.saveRecruitJobRequest.setProvinceId(optionsOnePicker.getI());
                        viewModel.saveRecruitJobRequest.setProvinceName(optionsOnePicker.getN());
                    }
                }
            }
        });
        pickerDialog.show();
    }


    @Override
    public void initViewObservable() {
        // Each update event re-runs the whole fill, including the default-project request in
        // new-posting mode.
        viewModel.update.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                initEditData();
            }
        });
        //发布成功回调
        viewModel.publishEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The detail screen gets the request's category as "type", the returned string as
                // jobCode, page type 5 and the user code; the home-data bus event is posted before
                // that screen opens and this activity finishes.
                if (viewModel.saveRecruitJobRequest != null) {
                    ToastUtils.showShort("发布成功！");
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", viewModel.saveRecruitJobRequest.getCategory());
                    bundle.putString("jobCode", s);
                    bundle.putInt("pageType", 5);
                    bundle.putString("principalCode", AppApplication.getInstance().getUserCode());
                    LiveEventBus.get("updateHomeData", String.class).post("data");//更新首页数据
                    startContainerActivity(DetailInfoPublishFragment.class.getCanonicalName(), bundle);
                    getActivity().finish();
                }
            }
        });

        //默认项目变更
        viewModel.defaultProgramEvent.observes(this, new Observer<ProgramRespone.ListDTO>() {
            @Override
            public void onChanged(ProgramRespone.ListDTO listDTO) {
                // The default project is repackaged as a ProgramSaveRequest so it takes the same
                // refreshProjectData path as a project picked under request code 4.
                ProgramSaveRequest programSaveRequest = new ProgramSaveRequest();
                programSaveRequest.setName(listDTO.getName());
                programSaveRequest.setOwnerUnit(listDTO.getOwnerUnit());
                programSaveRequest.setConstructCompName(listDTO.getConstructCompName());
                programSaveRequest.setProgramCode(listDTO.getProgramCode());
                programSaveRequest.setServicesComp(listDTO.getServicesComp());
                refreshProjectData(programSaveRequest);
            }
        });

//编辑成功回调
        viewModel.editEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showShort("修改成功！");

                Bundle bundle = new Bundle();
                // Unlike the publish callback, the edit callback passes the current type, not the
                // category, as "type", and posts the home-data event after starting the detail
                // screen.
                bundle.putInt("type", viewModel.getCurrentType());
                bundle.putString("jobCode", s);
                bundle.putInt("pageType", 5);
                bundle.putString("principalCode", AppApplication.getInstance().getUserCode());
                startContainerActivity(DetailInfoPublishFragment.class.getCanonicalName(), bundle);
                LiveEventBus.get("updateHomeData", String.class).post("data");//更新首页数据
                getActivity().finish();


            }
        });

        viewModel.dictionaryUnitDurationResponseEvent.observes(this, new Observer<DictionaryResponse>() {
            @Override
            public void onChanged(DictionaryResponse dictionaryResponse) {
                // When no unit named 天 exists, the first list entry is shown and stored instead;
                // otherwise the matched entry is used. The DTO written follows the launch type, not currentType.
                DictionaryResponse.ListDTO currentDuration = viewModel.queryDefaultDurationUnitDir("天");//默认选择天
                if (currentDuration == null) {
                    // The unit list must hold at least one entry; otherwise neither the label nor
                    // the request changes.
                    if (viewModel.getUnitDuration() != null && viewModel.getUnitDuration().getList().size() > 0) {
                        binding.tvDuration.setText(viewModel.getUnitDuration().getList().get(0).getName());//默认选择第一个
                        KLog.d(TAG, "viewModel.getUnitDuration().getList().get(0).getName():" + viewModel.getUnitDuration().getList().get(0).getName());

                        // Launch type 300 matches none of these branches, so managers only get the
                        // label.
                        if (type == 100) {//班组模式
                            viewModel.saveRecruitJobRequest.getClassJobReqDTO().setDurationUnit(viewModel.getUnitDuration().getList().get(0).getDictionaryCode());
                        } else if (type == 201) {//合同用工
                            KLog.d(TAG, "viewModel.getUnitDuration().getList().get(0).getDictionaryCode():" + viewModel.getUnitDuration().getList().get(0).getDictionaryCode());

                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDurationUnit(viewModel.getUnitDuration().getList().get(0).getDictionaryCode());
                        } else if (type == 202) {//点工
                            viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDurationUnit(viewModel.getUnitDuration().getList().get(0).getDictionaryCode());
                        }
                    }

                } else {
                    binding.tvDuration.setText(currentDuration.getName());
                    if (type == 100) {//班组模式
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setDurationUnit(currentDuration.getDictionaryCode());
                    } else if (type == 201) {//合同用工
                        viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDurationUnit(currentDuration.getDictionaryCode());
                    } else if (type == 202) {//点工
                        viewModel.saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDurationUnit(currentDuration.getDictionaryCode());
                    }
                }


            }
        });
//给工程量计量输入框进行赋值
        viewModel.dictionaryUnitEngineeringAmoutResponseEvent.observes(this, new Observer<DictionaryResponse>() {
            @Override
            public void onChanged(DictionaryResponse dictionaryResponse) {
                // The quantity unit follows the same pattern. When 吨 is not found, the first list
                // entry fills all four unit labels, and only the team and contract types store its
                // code.
                DictionaryResponse.ListDTO currentUnitEngineerya = viewModel.querytEngineeringDefaultAmoutUnitDir("吨");//默认吨
                if (currentUnitEngineerya == null) {
                    // Needs a non-empty unit list, as with the duration default.
                    if (viewModel.getUnitEngineeringAmout() != null && viewModel.getUnitEngineeringAmout().getList().size() > 0) {
                        binding.tvEngineeringAmount.setText(viewModel.getUnitEngineeringAmout().getList().get(0).getName());//默认选择第一个
                        binding.tvWayEngineeringAmount.setText(viewModel.getUnitEngineeringAmout().getList().get(0).getName());//默认选择第一个
                        binding.tvUnitPrice.setText("元/" + viewModel.getUnitEngineeringAmout().getList().get(0).getName());
                        binding.tvWayUnitPrice.setText("元/" + viewModel.getUnitEngineeringAmout().getList().get(0).getName());

                        // Launch types 202 and 300 store nothing here, because in this fragment
                        // only the class and contract DTOs receive a project unit.
                        if (type == 100) {//班组模式
                            viewModel.saveRecruitJobRequest.getClassJobReqDTO().setProjectUnit(viewModel.getUnitEngineeringAmout().getList().get(0).getDictionaryCode());
                        } else if (type == 201) {//合同用工
                            viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectUnit(viewModel.getUnitEngineeringAmout().getList().get(0).getDictionaryCode());
                        }
                    }


                } else {

                    // A found 吨 entry fills the same four labels for every launch type, including
                    // those whose quantity cards are hidden.
                    binding.tvEngineeringAmount.setText(currentUnitEngineerya.getName());
                    binding.tvWayEngineeringAmount.setText(currentUnitEngineerya.getName());
                    binding.tvUnitPrice.setText("元/" + currentUnitEngineerya.getName());
                    binding.tvWayUnitPrice.setText("元/" + currentUnitEngineerya.getName());

                    if (type == 100) {//班组模式
                        viewModel.saveRecruitJobRequest.getClassJobReqDTO().setProjectUnit(currentUnitEngineerya.getDictionaryCode());
                    } else if (type == 201) {//合同模式
                        viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectUnit(currentUnitEngineerya.getDictionaryCode());
                    }


                }


            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each child result is matched on both request and result code: description (2/3) with the
        // "desc" extra, project (4/1) with a parcelable ProgramSaveRequest, and a new quantity
        // unit (111/111) in a bundle under "addProjectUnit". Any other pair, such as a cancelled
        // child screen, changes nothing.
        if (requestCode == 2 && resultCode == 3) {
            String des = data.getStringExtra("desc");
            binding.tvProjectDescription.setText(des);
            viewModel.saveRecruitJobRequest.setDescription(des);

        } else if (requestCode == 4 && resultCode == 1) {
            ProgramSaveRequest programSaveRequest = data.getParcelableExtra("programSaveRequest");
            refreshProjectData(programSaveRequest);
        } else if (requestCode == PROJECT_UNIT_ADD_CODE && resultCode == PROJECT_UNIT_ADD_CODE) {//添加工程量计量单位
            Bundle bundle = data.getBundleExtra("addProjectUnit");
            DictionaryResponse.ListDTO addProjectUnit = bundle.getParcelable("addProjectUnit");
            KLog.d(TAG, "addProjectUnit" + addProjectUnit);
            // The new unit goes in just before the last entry so the add action stays at the end:
            // [t, m, add] becomes [t, m, new, add]. The list must still hold that add entry, since
            // an empty list gives index -1.
            viewModel.getUnitEngineeringAmout().getList().add(viewModel.getUnitEngineeringAmout().getList().size() - 1, addProjectUnit);
            KLog.d(TAG, "addProjectUnit" + viewModel.getUnitEngineeringAmout().getList().size());
            // isWorkWay still holds the row that opened the popup, so the matching label is
            // updated; the code is stored under the same current-type rules as the popup callback.
            if (isWorkWay) {//零工-合同用工
                binding.tvWayEngineeringAmount.setText(addProjectUnit.getName());
            } else {//班组
                binding.tvEngineeringAmount.setText(addProjectUnit.getName());
            }
            if (viewModel.getCurrentType() == 100)
            //班组模式
            {
                viewModel.saveRecruitJobRequest.getClassJobReqDTO().setProjectUnit(addProjectUnit.getDictionaryCode());
            } else if (viewModel.getCurrentType() == 201) {//零工-合同用工
                if (viewModel.saveRecruitJobRequest.getCategory() == 201)//合同用工
                    viewModel.saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectUnit(addProjectUnit.getDictionaryCode());
            }
            binding.tvWayUnitPrice.setText("元/" + addProjectUnit.getName());
            binding.tvUnitPrice.setText("元/" + addProjectUnit.getName());
        }
    }


    /**
     * 刷新选择工程之后数据的变化
     *
     * @param programSaveRequest
     */
    public void refreshProjectData(ProgramSaveRequest programSaveRequest) {

        // Only the project code enters the request; name, owner unit, construction company and
        // services company are display-only labels.
        binding.tvName.setText(programSaveRequest.getName());
        binding.tvOwnerUnit.setText(programSaveRequest.getOwnerUnit());
        binding.tvConstructionCompany.setText(programSaveRequest.getConstructCompName());//施工单位
        binding.tvServicesCompany.setText(programSaveRequest.getServicesComp());//金牌服务公司
        viewModel.saveRecruitJobRequest.setProgramCode(programSaveRequest.getProgramCode());

    }

}
