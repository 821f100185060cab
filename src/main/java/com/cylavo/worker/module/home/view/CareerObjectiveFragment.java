/*
 * Edits the worker's career objective: work area, project types, position or work type,
 * self-introduction, special work certificate and, for post type 11, lump-sum, daily and monthly
 * price ranges. initData wires the click handlers, starts loading work types and project types,
 * and then initViewData copies the saved profile into viewModel.careerObjectiveRequest and the
 * views. Observers from initViewObservable refresh those fields and the certificate card when view
 * model events arrive. The picker dialogs and the certificate screen write into the same request
 * object, and the next button checks the price pairs before viewModel.saveObjective sends it. The
 * isCheckAuth flag and the url field connect the certificate state to the save step.
 */
package com.cylavo.worker.module.home.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.im.module.dialog.BottomPickerDialog;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.dialog.adapter.ProjectTypeAdapter;
import com.cylavo.tobase.listener.DialogAreaResultListener;
import com.cylavo.tobase.listener.DialogResultManyListener;
import com.cylavo.tobase.listener.DialogWorkTypeListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.CareerUnitData;
import com.cylavo.worker.bean.respone.UserWorkStatusResponse;
import com.cylavo.worker.databinding.FragmentCareerObjectiveBinding;
import com.cylavo.worker.module.home.vm.CareerObjectiveViewModel;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.cylavo.worker.module.start.view.UpdateLicenseFragment;

import java.util.ArrayList;

public class CareerObjectiveFragment extends BaseImmersionFragment<FragmentCareerObjectiveBinding, CareerObjectiveViewModel> {

    /**
     * Request code for the certificate upload screen. onActivityResult matches on it, together
     * with UpdateLicenseFragment.RESULT_CODE, before it reads the returned image url.
     */
    public static final int REQUEST_CODE = 10;
    /**
     * Image url returned by the certificate upload screen. It is attached to the request only when
     * isCheckAuth is true at save time.
     */
    private String url;
    /**
     * Built lazily on the first opening of the project type picker and then reused, so selections
     * made in one opening are still shown the next time.
     */
    private ProjectTypeAdapter projectTypeAdapter;
    /**
     * Kept as a field so the work type callbacks in showWorkType can close this picker after a
     * choice is made.
     */
    private BottomPickerDialog staffProjectTypeDialog;

    /**
     * True when the chosen or saved work type is special and still needs certification. Both save
     * paths read it to decide whether url is added to the request.
     */
    private boolean isCheckAuth;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_career_objective;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CareerObjectiveViewModel initViewModel() {
        // The factory is built from the host activity's application, so this must run only while
        // the fragment is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(CareerObjectiveViewModel.class);
    }

    @Override
    public void initData() {

        binding.titleView.setTitle(getString(R.string.career_objective));
        RxPermissions rxPermissions = new RxPermissions(this);

        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both status callbacks request the same three loads (work status, project types and work
        // types) and differ only in order.
        configStatuView(R.id.llContent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getProjectType();
                viewModel.getWorkStatus();
                viewModel.getWorkType();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getWorkStatus();
                viewModel.getProjectType();
                viewModel.getWorkType();
            }
        });
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Opens the project type picker first. Confirming it chains into the position/work type
        // picker.
        binding.cvPositionAndWorkType.setOnClickListener(new View.OnClickListener() {//职务/工种选择
            @Override
            public void onClick(View v) {

                showStaffProjectType();

            }
        });
        binding.cvWorkArea.setOnClickListener(new View.OnClickListener() {//工作区域
            @Override
            public void onClick(View v) {
                // Location permission is requested, but both outcomes open the area picker with
                // useLocation false; a denial only adds a toast.
                rxPermissions
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION,//定位权限
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                showArea(false);
                            } else {
                                ToastUtils.showShort("无法定位");
                                showArea(false);
                            }
                        });
            }
        });
        binding.cvWorkCertificate.setOnClickListener(new View.OnClickListener() {//上传特殊证书的待认证
            @Override
            public void onClick(View v) {
                KLog.d(TAG, "cUserInfo.getLicenseStatus()ffff:");
                // The user info is read from the application, and nothing happens unless it is a
                // CUserInfo.
                Object userInfo = AppApplication.getInstance().getUserInfo();
                if (userInfo instanceof CUserInfo) {
                    CUserInfo cUserInfo = (CUserInfo) userInfo;
                    Bundle ex = new Bundle();
                    KLog.d(TAG, "cUserInfo.getLicenseStatus():" + cUserInfo.getLicenseStatus());
                    if (cUserInfo.getLicenseStatus() != null && cUserInfo.getLicenseStatus() == 12) { // 认证中
                        ex.putInt("type", 2);
                    } else if (cUserInfo.getLicenseStatus() != null && viewModel.getUserInfo().getLicenseStatus() == 11){//认证成功
                        ex.putInt("type", 2);
                        ex.putBoolean("licenseStatusSuccess",true);
                        // Opens the upload screen with REQUEST_CODE, so the returned url arrives
                        // in onActivityResult.
                        startContainerActivityResult(UpdateLicenseFragment.class.getCanonicalName(), REQUEST_CODE, ex);
                    }else {
                        ex.putInt("type", 2);
                        startContainerActivityResult(UpdateLicenseFragment.class.getCanonicalName(), REQUEST_CODE, ex);
                    }

                }
            }
        });
        binding.tvTemplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the introduction field with a fixed template for the user to edit.
                binding.etSuggestion.setText("本人专业从事XX建筑工程，从业XX余年。参加过XXXX、XXXX等项目建设。");
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.d(TAG, "btnNext");
                // A city id is required before any other check, because showArea sets it only when
                // a city was picked and initViewData copies it from the profile.
                if (!TextUtils.isEmpty(viewModel.careerObjectiveRequest.getCityId())) {
                    // The price layout is visible only for post type 11 (initViewData hides it
                    // otherwise), so other users skip price validation entirely.
                    if (binding.layoutLumpSumPrice.llLumpAll.isShown()) {
                        // Each price range is a pair of fields that must both be filled or both be
                        // empty. Both filled, or both empty in the final else, passes on to the
                        // daily check; exactly one filled stops with a toast.
                        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString())) {
                            continueDayPrice();
                        } else if (TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString())) {
                            ToastUtils.showShort("请输入包干价");
                        } else if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString()) && TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString())) {
                            ToastUtils.showShort("请输入包干价");
                        } else {
                            continueDayPrice();
                        }
                        //包干
                    } else {
                        // The same save sequence is used at the end of doSumLastPrice; an empty
                        // introduction field leaves the value copied from the profile in place.
                        if (!TextUtils.isEmpty(binding.etSuggestion.getText().toString()))
                            viewModel.careerObjectiveRequest.setIntroduction(binding.etSuggestion.getText().toString());
                        if (isCheckAuth) {
                            // With isCheckAuth true but no uploaded url, the request is still
                            // saved without an image.
                            if (!TextUtils.isEmpty(url)) {
                                viewModel.careerObjectiveRequest.setImage(url);
                                viewModel.saveObjective();
                            } else {
                                viewModel.saveObjective();
                            }
                        } else {
                            viewModel.saveObjective();
                        }
                    }
                } else {
                    ToastUtils.showShort("选择所在城市");
                }
            }
        });
        // Work status is not requested here. onResume loads it for post type 11, and the status
        // view callbacks request it again.
        viewModel.getWorkType();
        viewModel.getProjectType();
        initViewData();
    }
    //继续服务日薪
    public void continueDayPrice() {
        // Same pair rule as the lump-sum check: both daily fields filled or both empty continues
        // to the monthly check, and one field alone stops with a toast.
        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice2.getText().toString())) {
            continueMonthPrice();
        } else if (TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice2.getText().toString())) {
            ToastUtils.showShort("请输入日薪价");
        } else if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString()) && TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice2.getText().toString())) {
            ToastUtils.showShort("请输入日薪价");
        } else {
            continueMonthPrice();
        }
    }

    //继续服务月薪
    public void continueMonthPrice() {
        // Same pair rule for the monthly range. Once all three pairs pass, continueLastPrice
        // parses and builds the ranges.
        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice2.getText().toString())) {
            continueLastPrice();
        } else if (TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice2.getText().toString())) {
            ToastUtils.showShort("请输入月薪价");
        } else if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString()) && TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice2.getText().toString())) {
            ToastUtils.showShort("请输入月薪价");
        } else {
            continueLastPrice();
        }
    }

    public void continueLastPrice() {
        // An amount that does not fit an int fails parseInt in the sum steps; it is
        // answered with a toast.
        try {
            // Chooses the first range to build. Because the pairs were checked, a filled first
            // field means the second is filled too, so each sum step tests only the first field of
            // the next range.
            if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString())) {
                sumLumpPrice();
            } else {
                sumDayPrice(null);
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的金额");
        }
    }

    //保存包干价
    public void sumLumpPrice() {
        // Both values are parsed as int; a parse failure propagates to the catch in
        // continueLastPrice.
        int min = Integer.parseInt(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString());
        int max = Integer.parseInt(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString());
        // The range must be strictly increasing: 100 and 200 pass, while 200 and 200 or 300 and
        // 200 stop with a toast and nothing is saved.
        if (min < max) {
            CareerUnitData.LumpSumsDTO lumpSumsDTO = new CareerUnitData.LumpSumsDTO();
            lumpSumsDTO.setMin(min);
            lumpSumsDTO.setMax(max);
            // Skips the daily range when it is empty, so lump 100 to 200 with an empty daily range
            // and a monthly range of 3000 to 5000 goes sumMonthPrice(lump, null) and then
            // doSumLastPrice(lump, null, month).
            if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString())) {
                sumDayPrice(lumpSumsDTO);
            } else {
                sumMonthPrice(lumpSumsDTO, null);
            }
        } else {
            ToastUtils.showLong("包干价第一个金额不能大于或等于第二个金额");
        }
    }
//保存日薪价

    public void sumDayPrice(@Nullable CareerUnitData.LumpSumsDTO lumpSumsDTO) {
        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString())) {
            int min = Integer.parseInt(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString());
            int max = Integer.parseInt(binding.layoutLumpSumPrice.etDaySumPrice2.getText().toString());
            if (min < max) {
                CareerUnitData.DailySumsDTO dailySumsDTO = new CareerUnitData.DailySumsDTO();
                dailySumsDTO.setMin(min);
                dailySumsDTO.setMax(max);
                // An empty monthly pair skips sumMonthPrice and saves with a null monthly range.
                if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString())) {
                    sumMonthPrice(lumpSumsDTO, dailySumsDTO);
                } else {
                    doSumLastPrice(lumpSumsDTO, dailySumsDTO, null);
                }
            } else {
                ToastUtils.showLong("日薪价第一个金额不能大于或等于第二个金额");
            }
        } else {
            doSumLastPrice(lumpSumsDTO, null, null);
        }

    }

    //保存月薪价
    public void sumMonthPrice(@Nullable CareerUnitData.LumpSumsDTO lumpSumsDTO, @Nullable CareerUnitData.DailySumsDTO dailySumsDTO) {
        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString())) {
            int min = Integer.parseInt(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString());
            int max = Integer.parseInt(binding.layoutLumpSumPrice.etMonthSumPrice2.getText().toString());
            if (min < max) {
                CareerUnitData.MonthSumsDTO monthSumsDTO = new CareerUnitData.MonthSumsDTO();
                monthSumsDTO.setMin(min);
                monthSumsDTO.setMax(max);
                doSumLastPrice(lumpSumsDTO, dailySumsDTO, monthSumsDTO);
            } else {
                ToastUtils.showLong("月薪价第一个金额不能大于或等于第二个金额");
            }
        } else {
            doSumLastPrice(lumpSumsDTO, dailySumsDTO, null);
        }

    }

    //保存每个单位价格信息
    public void doSumLastPrice(@Nullable CareerUnitData.LumpSumsDTO lumpSumsDTO, @Nullable CareerUnitData.DailySumsDTO dailySumsDTO, @Nullable CareerUnitData.MonthSumsDTO monthSumsDTO) {
        // Only the ranges that were filled are set, so any subset of the three may be present.
        CareerUnitData careerUnitData = new CareerUnitData();
        if (lumpSumsDTO != null) {
            careerUnitData.setLumpSums(lumpSumsDTO);
        }
        if (dailySumsDTO != null) {
            careerUnitData.setDailySums(dailySumsDTO);
        }
        if (monthSumsDTO != null) {
            careerUnitData.setMonthSums(monthSumsDTO);
        }

        // extend1 is written only when the text of the built object differs from "{}". With no
        // ranges filled, extend1 on the request is left as it was.
        if (!("{}".equals(careerUnitData.toString()))) {
            KLog.d(TAG, "data:::" + careerUnitData.toString());
            viewModel.careerObjectiveRequest.setExtend1(careerUnitData.toString());
        }

        if (!TextUtils.isEmpty(binding.etSuggestion.getText().toString()))
            viewModel.careerObjectiveRequest.setIntroduction(binding.etSuggestion.getText().toString());
        // Same save sequence as the non-price branch of the next button.
        if (isCheckAuth) {
            if (!TextUtils.isEmpty(url)) {
                viewModel.careerObjectiveRequest.setImage(url);
                viewModel.saveObjective();
            } else {
                viewModel.saveObjective();
            }
        } else {
            viewModel.saveObjective();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes work status each time the screen resumes, but only for post type 11; a null
        // post type skips it.
        if (viewModel.getUserInfo().getPostType() != null && viewModel.getUserInfo().getPostType() == 11) {
            viewModel.getWorkStatus();
        }

    }

    /**
     * Sets the certificate card from the saved license status when bool is true, meaning the saved
     * work type is special. A null status returns early and leaves the card and isCheckAuth
     * unchanged.
     */
    public void setSpecialLicent(boolean bool) {
        if (bool) {
            KLog.d(TAG, "viewModel.getUserInfo().getLicenseStatus():" + viewModel.getUserInfo().getLicenseStatus());
            if (viewModel.getUserInfo().getLicenseStatus() == null) {
                return;
            } else if (viewModel.getUserInfo().getLicenseStatus() == 12) {//审核中
                isCheckAuth = false;
                binding.cvWorkCertificate.setVisibility(View.VISIBLE);
                binding.tvQualificationCertificate.setTextColor(getResources().getColor(R.color.red));
                binding.cvWorkCertificate.setEnabled(false);
                binding.tvQualificationCertificate.setText("认证中");

            } else if (viewModel.getUserInfo().getLicenseStatus() == 11) {//认证成功
                isCheckAuth = false;
                binding.cvWorkCertificate.setVisibility(View.VISIBLE);
                binding.cvWorkCertificate.setEnabled(false);
                binding.tvQualificationCertificate.setText("已认证");
                binding.tvQualificationCertificate.setTextColor(getResources().getColor(R.color.blue));
            } else {
                // Any other status marks the request as special and sets isCheckAuth, so an
                // uploaded url is sent on save.
                viewModel.careerObjectiveRequest.setSpecial(true);
                isCheckAuth = true;
                binding.cvWorkCertificate.setVisibility(View.VISIBLE);
                binding.tvQualificationCertificate.setText("去认证");
                binding.tvQualificationCertificate.setTextColor(getResources().getColor(R.color.textColor));
            }

        } else {
            // A non-special work type hides the card and clears both the special flag and
            // isCheckAuth.
            viewModel.careerObjectiveRequest.setSpecial(false);
            isCheckAuth = false;
            binding.cvWorkCertificate.setVisibility(View.GONE);
        }

    }

    private void showStaffProjectType() {
        // A new dialog is created on each click, but the adapter below is shared across openings.
        staffProjectTypeDialog = new BottomPickerDialog(getActivity(), "选择从事的工程类型(可多选)", false, true, false);
        if (projectTypeAdapter == null) {
            if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                CUserInfo  cUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                String s = cUserInfo.getProjectTypeCode();
                // Pre-selection from the saved profile runs only when the adapter is first built,
                // the user info is a CUserInfo, its code string is not null and the application
                // holds project types.
                if (s != null) {
                    if (AppApplication.getInstance().getProjectType() != null) {
                        // The saved codes are comma separated: for "a,c", the first entries in
                        // viewModel.projectType with codes "a" and "c" are marked selected after
                        // all flags are reset.
                        String[] ss = s.split(",");
                        for (int i = 0; i < viewModel.projectType.getList().size(); i++) {
                            AppApplication.getInstance().getProjectType().getList().get(i).setSeclect(false);
                        }
                        for (String s1 : ss) {
                            for (int i = 0; i < viewModel.projectType.getList().size(); i++) {
                                if (s1!=null&&s1.equals(viewModel.projectType.getList().get(i).getProjectTypeCode())){
                                    viewModel.projectType.getList().get(i).setSeclect(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            projectTypeAdapter = new ProjectTypeAdapter(viewModel.projectType.getList());
        }
        staffProjectTypeDialog.setAdapter(projectTypeAdapter);

        staffProjectTypeDialog.setSureButton(new DialogResultManyListener() {
            @Override
            public void onData(ArrayList<ProjectType.ListBean> projectTypeListBean) {//选择的工程类型
                // Joins the chosen codes with a trailing comma, so choosing "a" and "c" sends
                // "a,c,". Choosing nothing sends an empty string.
                StringBuffer projectTypeName = new StringBuffer();
                for (ProjectType.ListBean listBean : projectTypeListBean) {
                    projectTypeName.append(listBean.getProjectTypeCode());
                    projectTypeName.append(",");
                }
                viewModel.careerObjectiveRequest.setProjectTypeCode(projectTypeName.toString());
                // The work type picker opens next; both pickers are closed from its callbacks.
                showWorkType();
            }
        });
        staffProjectTypeDialog.show();
    }

    private void showWorkType() {
        BottomPickerDialog pickerDialog = new BottomPickerDialog(getActivity(), "选择职位/工种", true, true, false);

        if (viewModel.getUserInfo() != null) {

            // Only post types 11 and 12 open a picker; any other value, or null, shows nothing and
            // no toast.
            Integer postType = viewModel.getUserInfo().getPostType();
            if (postType != null && postType == 11) {//班组
                pickerDialog.initWorkTypeAdapter2(viewModel.wholeMapDTO, 11);
                pickerDialog.setSureWorkTypeButton(new DialogWorkTypeListener() {
                    @Override
                    public void onText(final String postCode, final int postType, final int isSpecial, final String skillCode, final String workerTypeCode, final String postName, final String byPostName,String skillName) {
                        // A leader who picks a work type code different from the saved one must
                        // confirm first. A leader whose pick has an empty code gets nothing
                        // applied, although both pickers still close below.
                        if (viewModel.getUserInfo().getLeader()) {
                            if (!TextUtils.isEmpty(workerTypeCode)) {
                                KLog.d(TAG, "viewModel.getUserInfo().getLeader():" + (!workerTypeCode.equals(viewModel.getUserInfo().getWorkerTypeCode())));
                                if (!workerTypeCode.equals(viewModel.getUserInfo().getWorkerTypeCode())) {
                                    TipDialog tipDialog = new TipDialog(getActivity());

                                    tipDialog.comfirmDialog("确认操作", "更改工种会更该您当前的班组工种，请确认是否继续？", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            tipDialog.cancle();
                                            // On confirm the choice is applied and the pickers are
                                            // closed again, since the code below has already
                                            // closed them when the tip dialog opened.
                                            setSelectSpecial(postCode, postType, isSpecial, skillCode, workerTypeCode, postName, byPostName,skillName);

                                            pickerDialog.cancle();
                                            staffProjectTypeDialog.cancle();
                                        }
                                    });
                                    tipDialog.setConfirmText("确认更改");
                                    tipDialog.show();

                                } else {
                                    setSelectSpecial(postCode, postType, isSpecial, skillCode, workerTypeCode, postName, byPostName,skillName);
                                }
                            }
                        } else {
                            setSelectSpecial(postCode, postType, isSpecial, skillCode, workerTypeCode, postName, byPostName,skillName);
                        }
                        // Runs right after the tip dialog is shown as well, so the pickers close
                        // while the confirmation is pending.
                        pickerDialog.cancle();
                        staffProjectTypeDialog.cancle();
                    }
                });
                pickerDialog.show();
            } else if (postType != null && postType == 12) {
                pickerDialog.initWorkTypeAdapter2(viewModel.wholeMapDTO, 12);
                pickerDialog.setSureWorkTypeButton(new DialogWorkTypeListener() {
                    @Override
                    public void onText(final String postCode, final int postType, final int isSpecial, final String skillCode, final String workerTypeCode, final String postName, final String byPostName,String skillName) {
                        KLog.d(TAG, "isSpecialisSpecial:" + isSpecial);//10特殊
                        KLog.d(TAG, "postName:" + postName + "," + postCode);
                        KLog.d(TAG, "workTypeName:" + byPostName + ","+workerTypeCode);
                        // Post type 12 applies the choice directly, with no leader check.
                        setSelectSpecial(postCode, postType, isSpecial, skillCode, workerTypeCode, postName, byPostName,skillName);
                        pickerDialog.cancle();
                        staffProjectTypeDialog.cancle();
                    }
                });
                pickerDialog.show();
            }
        } else {
            ToastUtils.showShort("暂无职位/工种数据");
        }
    }

    /**
     * 职位工种选择后处理
     * isSpecial为10时是特殊工种，工种有变化时需要上传证书认证
     */
    public void setSelectSpecial(final String postCode, final int postType, final int isSpecial, final String skillCode, final String workerTypeCode, final String postName, final String byPostName,final String skillName) {
        // The label reads "byPostName(postName)", for example "X(Y)", or just postName when
        // byPostName is empty.
        if (!TextUtils.isEmpty(byPostName)) {
            binding.tvPositionAndWorkType.setText(byPostName + "(" + postName + ")");
        } else {
            binding.tvPositionAndWorkType.setText(postName);
        }

        viewModel.careerObjectiveRequest.setPostCode(postCode);
        viewModel.careerObjectiveRequest.setWorkerTypeCode(workerTypeCode);
        // The change flag is true only for a non-null code that differs from the saved one; a null
        // code counts as unchanged.
        if (workerTypeCode != null && !workerTypeCode.equals(viewModel.getUserInfo().getWorkerTypeCode())) {
            viewModel.careerObjectiveRequest.setWorkerTypeCodeChange(true);
        } else {
            viewModel.careerObjectiveRequest.setWorkerTypeCodeChange(false);
        }
        viewModel.careerObjectiveRequest.setNewWorkerTypeName(byPostName);
        KLog.d(TAG, "isSpecial:" + isSpecial);
        if (isSpecial == 10) {
            // Picking the same special work type as the saved one counts as already certified, so
            // no upload is required and isCheckAuth is false.
            boolean b = !TextUtils.isEmpty(viewModel.getUserInfo().getWorkerTypeCode()) && viewModel.getUserInfo().getWorkerTypeCode().equals(workerTypeCode);
            if (b) {
                isCheckAuth = false;
                binding.cvWorkCertificate.setVisibility(View.VISIBLE);
                binding.cvWorkCertificate.setEnabled(true);
                binding.tvQualificationCertificate.setTextColor(getResources().getColor(R.color.blue));
                binding.tvQualificationCertificate.setText("已认证");
            } else {
                // A new special work type records its skill code and sets isCheckAuth, so the url
                // from the upload screen is sent with the save.
                viewModel.careerObjectiveRequest.setSpecial(true);
                viewModel.careerObjectiveRequest.setSkillCode(skillCode);
                binding.cvWorkCertificate.setEnabled(true);
                isCheckAuth = true;
                binding.cvWorkCertificate.setVisibility(View.VISIBLE);
                binding.tvQualificationCertificate.setTextColor(getResources().getColor(R.color.textColor));

                binding.tvQualificationCertificate.setText("去认证");
            }

        } else {
            // A non-special pick hides the certificate card and clears the special flag, so an
            // earlier uploaded url is no longer sent.
            viewModel.careerObjectiveRequest.setSpecial(false);
            isCheckAuth = false;
            binding.cvWorkCertificate.setVisibility(View.GONE);

        }
    }

    public void showArea(boolean useLocation) {
        BottomPickerDialog pickerDialog = new BottomPickerDialog(getActivity(), "选择地区", false, false, true);
        // Both callers pass false, so the area list is never driven by location here.
        pickerDialog.initAreaAdapter(useLocation);
        pickerDialog.setSureAreaButton(new DialogAreaResultListener() {
            @Override
            public void onText(final YwpAddressBean.AddressItemBean provinceName, final YwpAddressBean.AddressItemBean city, final YwpAddressBean.AddressItemBean area) {
                // The province is always stored. The city id and name are replaced only when a
                // city is returned, so a null city keeps the earlier city and the next button's
                // city check still passes on it.
                viewModel.careerObjectiveRequest.setProvinceId(provinceName.getI());
                viewModel.careerObjectiveRequest.setProvinceName(provinceName.getN());
                binding.tvStaffArea.setText(provinceName.getN());
                if (city != null) {
                    binding.tvStaffArea.setText(provinceName.getN() + " " + city.getN());
                    viewModel.careerObjectiveRequest.setCityId(city.getI());
                    viewModel.careerObjectiveRequest.setCityName(city.getN());
                }
                pickerDialog.cancle();
            }
        });
        pickerDialog.show();
    }

    private void initViewData() {
        if (viewModel.getUserInfo() != null) {
            // Post type 11 keeps the work status card and price layout. The status tip shows only
            // for users who are not leaders.
            if (viewModel.getUserInfo().getPostType() != null && viewModel.getUserInfo().getPostType() == 11) {
                if (!viewModel.getUserInfo().getLeader()) { // 不是班组长
                    binding.tvWorkStatusTip.setVisibility(View.VISIBLE);
                } else {
                    binding.tvWorkStatusTip.setVisibility(View.GONE);
                }
                if (viewModel.getUserInfo().getExtend1() != null) {
                    String extend1 = viewModel.getUserInfo().getExtend1();
                    KLog.d(TAG, "extend1:" + extend1);
                    try {
                        // extend1 holds the saved price ranges. A missing range makes its getter
                        // return null and throws, and the catch logs it; fields filled before the
                        // failure keep their values, so a stored lump range with no daily range
                        // fills only the lump fields.
                        CareerUnitData careerUnitData = JSONObject.parseObject(extend1, CareerUnitData.class);
                        binding.layoutLumpSumPrice.etLumpSumPrice1.setText(careerUnitData.getLumpSums().getMin() + "");
                        binding.layoutLumpSumPrice.etLumpSumPrice2.setText(careerUnitData.getLumpSums().getMax() + "");
                        binding.layoutLumpSumPrice.etDaySumPrice1.setText(careerUnitData.getDailySums().getMin() + "");
                        binding.layoutLumpSumPrice.etDaySumPrice2.setText(careerUnitData.getDailySums().getMax() + "");
                        binding.layoutLumpSumPrice.etMonthSumPrice1.setText(careerUnitData.getMonthSums().getMin() + "");
                        binding.layoutLumpSumPrice.etMonthSumPrice2.setText(careerUnitData.getMonthSums().getMax() + "");
                    } catch (Exception e) {
                        KLog.e(TAG, "extend1:" + extend1);
                    }
                }
            } else {
                // Hiding llLumpAll makes the next button skip the price checks, and the label
                // switches to the position text.
                binding.cvWorkStatus.setVisibility(View.GONE);
                binding.layoutLumpSumPrice.llLumpAll.setVisibility(View.GONE);
                binding.tvWorkTypeAndPosition.setText(R.string.position_type);
            }
            //将信息存起来
            viewModel.careerObjectiveRequest.setProvinceId(viewModel.getUserInfo().getProvinceId());
            viewModel.careerObjectiveRequest.setProvinceName(viewModel.getUserInfo().getProvinceName());
            viewModel.careerObjectiveRequest.setCityName(viewModel.getUserInfo().getCityName());
            viewModel.careerObjectiveRequest.setCityId(viewModel.getUserInfo().getCityId());
            viewModel.careerObjectiveRequest.setPostCode(viewModel.getUserInfo().getPostCode());//职位码
            viewModel.careerObjectiveRequest.setWorkerTypeCode(viewModel.getUserInfo().getWorkerTypeCode());//工种码
            viewModel.careerObjectiveRequest.setProjectTypeCode(viewModel.getUserInfo().getProjectTypeCode());//工程类型总码
            viewModel.careerObjectiveRequest.setIntroduction(viewModel.getUserInfo().getIntroduction());

            binding.tvStaffArea.setText(viewModel.getUserInfo().getProvinceName() + " " + viewModel.getUserInfo().getCityName());//所在地区
            binding.etSuggestion.setText(viewModel.getUserInfo().getIntroduction());//自我介绍
            if (!TextUtils.isEmpty(viewModel.getUserInfo().getWorkerTypeName()))
                binding.tvPositionAndWorkType.setText(viewModel.getUserInfo().getPostName() + "(" + viewModel.getUserInfo().getWorkerTypeName() + ")");
            else
                binding.tvPositionAndWorkType.setText(viewModel.getUserInfo().getPostName());


            // Asks the view model for user info again; the tipStatusEvent observer re-applies the
            // profile and certificate state when it fires.
            viewModel.getCUserInfo2();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.saveEvent.observes(this, new Observer<CUserInfo>() {
            @Override
            public void onChanged(final CUserInfo userInfo) {
                // Posts 8 on RxBus, closes this screen and opens OperateFragment with type 13
                // after a successful save.
                RxBus.getDefault().post(8);
                getActivity().finish();
                ToastUtils.showShort("保存成功！");

                Bundle bundle = new Bundle();
                bundle.putInt("type", 13);
                startContainerActivity(OperateFragment.class.getCanonicalName(), bundle);

            }
        });
        viewModel.userWorkStatusResponseSingleLiveEvent.observes(this, new Observer<UserWorkStatusResponse>() {
            @Override
            public void onChanged(final UserWorkStatusResponse userWorkStatusResponse) {
                // Only statuses 10 and 11 change the label; other values leave the previous text.
                if (userWorkStatusResponse.getWorkStatus() == 10) {
                    binding.tvWorkStatus.setText("可接单");
                } else if (userWorkStatusResponse.getWorkStatus() == 11) {
                    binding.tvWorkStatus.setText("工作中");
                }
                // The application user info is cast to CUserInfo here. Only the post name compared
                // below makes the status row clickable, opening CUserWorkStatusFragment.
                if ("带班".equals(((CUserInfo) AppApplication.getInstance().getUserInfo()).getPostName())) {
                    binding.ivWorkStatus.setVisibility(View.VISIBLE);
                    binding.llWorkStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startContainerActivity(CUserWorkStatusFragment.class.getCanonicalName());
                        }
                    });

                } else {
                    binding.ivWorkStatus.setVisibility(View.GONE);
                }
            }
        });

        viewModel.tipStatusEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(final Void unused) {
                //将信息存起来

                try {
                    // An exception in any getter skips the remaining copies in this block, but the
                    // label and certificate updates below still run.
                    viewModel.careerObjectiveRequest.setProvinceId(viewModel.getUserInfo().getProvinceId());
                    viewModel.careerObjectiveRequest.setProvinceName(viewModel.getUserInfo().getProvinceName());
                    viewModel.careerObjectiveRequest.setCityName(viewModel.getUserInfo().getCityName());
                    viewModel.careerObjectiveRequest.setCityId(viewModel.getUserInfo().getCityId());

                    binding.tvStaffArea.setText(viewModel.getUserInfo().getProvinceName() + " " + viewModel.getUserInfo().getCityName());//所在地区
                    binding.etSuggestion.setText(viewModel.getUserInfo().getIntroduction());//自我介绍
                    viewModel.careerObjectiveRequest.setPostCode(viewModel.getUserInfo().getPostCode());//职位码
                    viewModel.careerObjectiveRequest.setPostCode(viewModel.getUserInfo().getPostCode());//职位码
                    viewModel.careerObjectiveRequest.setWorkerTypeCode(viewModel.getUserInfo().getWorkerTypeCode());//工种码
                    viewModel.careerObjectiveRequest.setProjectTypeCode(viewModel.getUserInfo().getProjectTypeCode());//工程类型总码
                    viewModel.careerObjectiveRequest.setIntroduction(viewModel.getUserInfo().getIntroduction());
                    // Records the current work type name as the old name on the request;
                    // setSelectSpecial sets the new name.
                    viewModel.careerObjectiveRequest.setOldWorkerTypeName(viewModel.getUserInfo().getWorkerTypeName());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (viewModel.getUserInfo() != null) {
                    if (!TextUtils.isEmpty(viewModel.getUserInfo().getWorkerTypeName())) {
                        binding.tvPositionAndWorkType.setText(viewModel.getUserInfo().getWorkerTypeName() + "(" + viewModel.getUserInfo().getPostName() + ")");
                    } else {
                        binding.tvPositionAndWorkType.setText(viewModel.getUserInfo().getPostName());
                    }
                }
                KLog.d(TAG, "viewModel.getUserInfo().getIsSpecial():" + viewModel.getUserInfo().getIsSpecial());
                // Drives the certificate card from the saved work type: isSpecial 10 lets
                // setSpecialLicent read the license status, and any other value hides the card.
                setSpecialLicent(viewModel.getUserInfo().getIsSpecial() == 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This result code returns the uploaded image url. It is stored for the save step but only
        // sent while isCheckAuth is true.
        if (requestCode == REQUEST_CODE && resultCode == UpdateLicenseFragment.RESULT_CODE) {
            // The card shows "in certification" in red only when a url came back; an empty url
            // changes no view.
            url = data.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                binding.cvWorkCertificate.setVisibility(View.VISIBLE);
                binding.tvQualificationCertificate.setText("认证中");
                binding.tvQualificationCertificate.setTextColor(getResources().getColor(R.color.red));
            }
        }
    }

    /**
     * Status bar with dark font and colour transform, white navigation bar, and keyboard handling
     * turned off for this screen.
     */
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


}
