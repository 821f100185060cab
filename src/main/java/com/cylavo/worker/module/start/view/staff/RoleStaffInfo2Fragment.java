/*
 * Collects a worker's profile on one form (work type, area, optional price ranges, introduction
 * and a qualification photo) and submits it through the view model's editCUserInfo. initParam
 * stores the launch arguments, initData wires the click handlers and starts the project type and
 * work type requests, and initViewObservable sends the view model's events on to the next screen.
 * Choosing a type runs two dialogs in order: project types first, then the work type, whose
 * isSpecial value decides whether the certificate card is shown. When the lump-sum layout is on
 * screen, submission passes through a chain of price checks that ends in doSumLastPrice. Otherwise
 * it goes straight to the shared projectWorker.
 */
package com.cylavo.worker.module.start.view.staff;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.im.module.dialog.BottomPickerDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.bean.YwpAddressBean;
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
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.databinding.FragmentStaffInfo2Binding;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.cylavo.worker.module.start.view.UpdateLicenseFragment;
import com.cylavo.worker.module.start.vm.staff.RoleStaff2ViewModel;
import com.cylavo.worker.utils.FPVerify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 完善信息
 */
public class RoleStaffInfo2Fragment extends BaseImmersionFragment<FragmentStaffInfo2Binding, RoleStaff2ViewModel> {

    /**
     * Kept in a field so the work type callback in showWorkType can close this first dialog after
     * the second one is confirmed.
     */
    private BottomPickerDialog staffProjectTypeDialog;
    /**
     * Request code for the certificate upload screen; onActivityResult only reacts to results
     * carrying this code.
     */
    public static final int REQUEST_CODE = 10;
    private ProjectTypeAdapter projectTypeAdapter;
    /**
     * Secondary work type name from the last work type pick, sent to the upload screen as
     * "workType".
     */
    private String allWorkTypeName;
    /**
     * Certificate photo URL returned by the upload screen. Once non-empty it blocks a new upload,
     * and it is copied to projectWorker on submit when the work type has isSpecial 10.
     */
    private String url;
    private String avatarUrl;
    private String username;
    /**
     * Role code from the launch bundle. The value 12 hides the price layout and selects adapter
     * mode 12 in showWorkType; any other value shows the layout and uses mode 11.
     */
    private int roleC;

    @Override
    public RoleStaff2ViewModel initViewModel() {
        // Built through the app's factory and scoped to this fragment, so the view model and its
        // projectWorker live as long as this fragment does.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RoleStaff2ViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // The three keys must match the bundle the caller builds. A missing "ROLE_C" reads as 0,
        // which takes the non-12 path everywhere.
        avatarUrl = bundle.getString("avatar");
        username = bundle.getString("name");
        roleC = bundle.getInt("ROLE_C");
    }

    @Override
    public void initData() {
        // Seeds the shared projectWorker with the avatar and name passed in; the dialog callbacks
        // below fill in the other fields before submit.
        viewModel.projectWorker.setAvatar(avatarUrl);
        viewModel.projectWorker.setNickname(username);

        // The visibility set here is what the submit handler later reads through isShown, so it
        // decides whether the price checks run at all.
        if (roleC == 12) {
            binding.layoutLumpSumPrice.llLumpAll.setVisibility(View.GONE);
        } else {
            binding.layoutLumpSumPrice.llLumpAll.setVisibility(View.VISIBLE);
        }
        // Created once here and captured by the area click lambda, so every tap reuses the same
        // permission helper.
        RxPermissions rxPermissions = new RxPermissions(this);
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("完善信息");

        binding.cvStaffType.setOnClickListener((v) -> showStaffProjectType());

        // Location permission is asked before the area picker opens. The picker opens with isFirst
        // true whether or not permission is granted; a refusal only adds a toast.
        binding.cvStaffArea.setOnClickListener((v) ->
                rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            // Both branches call showArea(true), so a denied permission never
                            // blocks area selection.
                            if (granted) {
                                showArea(true);
                            } else {
                                ToastUtils.showShort("无法定位");
                                showArea(true);
                            }
                        }));
        //提交数据
        binding.btnNext.setOnClickListener((v) -> {
            // Validation order: work type text, then area text, then the price layout. The first
            // empty check shows its toast and stops the submit.
            if (!TextUtils.isEmpty(binding.tvStaffType.getText().toString())) {
                if (!TextUtils.isEmpty(binding.tvStaffArea.getText().toString())) {
                    // isShown is false when the layout or any parent is not visible, which is the
                    // roleC 12 case set up above. The price fields are then ignored.
                    if (binding.layoutLumpSumPrice.llLumpAll.isShown()) {
                        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString())) {
                            continueDayPrice();
                        } else {
                            ToastUtils.showShort("请输入包干价");
                        }
                    } else {
                        // The introduction is only set when non-empty, so an empty box leaves
                        // whatever projectWorker already holds.
                        if (!TextUtils.isEmpty(binding.etSuggestion.getText().toString())) {
                            viewModel.projectWorker.setIntroduction(binding.etSuggestion.getText().toString());
                        }
                        // Work types picked with isSpecial 10 carry the certificate image when one
                        // was uploaded. Both inner branches still submit, so a missing photo does
                        // not stop the save.
                        if (viewModel.projectWorker.getIsSpecial() == 10) {//非普通工种
                            if (!TextUtils.isEmpty(url)) {
                                viewModel.projectWorker.setImage(url);
                                viewModel.editCUserInfo();
                            } else {
                                viewModel.editCUserInfo();
                            }
                        } else {
                            viewModel.editCUserInfo();
                        }
                    }
                } else {
                    ToastUtils.showShort("请选择所在城市");
                }
            } else {
                ToastUtils.showShort("请选择职位/工种");
            }
        });

        //使用模板
        binding.tvTemplete.setOnClickListener((v) -> binding.etSuggestion.setText("本人专业从事XX建筑工程，从业XX余年。参加过XXXX、XXXX等项目建设。"));

        // Tapping the certificate row after a successful upload only shows a toast, so one photo
        // per visit is sent for review.
        binding.tvQualificationCertificate.setOnClickListener((v) -> {
            if (!TextUtils.isEmpty(url)) {
                ToastUtils.showShort("认证中不可上传");
            } else {
                // type 2 and the current secondary work type name go to UpdateLicenseFragment,
                // which hands the photo URL back through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("workType", allWorkTypeName);
                startContainerActivityResult(UpdateLicenseFragment.class.getCanonicalName(), REQUEST_CODE, bundle);
            }
        });
        //工程类型请求
        viewModel.getProjectType();
        //工种请求
        viewModel.getWorkType();
    }

    //先判断日薪价钱
    public void continueDayPrice() {
        // Day prices are optional but must be given as a pair. Both filled or both empty continue
        // to the month check; exactly one filled stops with a toast. Example: day fields "" and
        // "300" show "请输入日薪价".
        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice2.getText().toString())) {
            continueMonthPrice();
        } else if (TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString()) && !TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice2.getText().toString())) {
            ToastUtils.showShort("请输入日薪价");
        } else if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString()) && TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice2.getText().toString())) {
            ToastUtils.showShort("请输入日薪价");
        } else {
            // Both day fields are empty here, so the day range is skipped and only the month range
            // is checked next.
            continueMonthPrice();
        }
    }

    //继续判断月薪价钱
    public void continueMonthPrice() {
        // Same pair rule as the day fields: both or neither month field must be filled before
        // continueLastPrice runs.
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

    //最后判断 包干价
    public void continueLastPrice() {
        // On the submit path etLumpSumPrice1 is already non-empty (checked before
        // continueDayPrice), so sumLumpPrice runs.
        // An amount that does not fit an int fails parseInt in the sum steps; it is
        // answered with a toast.
        try {
            if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString())) {
                sumLumpPrice();
            } else {
                sumDayPrice(null);
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的金额");
        }
    }

    //判断第一个金额是否小于第二个金额
    public void sumLumpPrice() {
        // The two lump-sum fields are read as the lower and upper bound. A non-numeric value
        // throws NumberFormatException, which continueLastPrice catches.
        int otherValue = Integer.parseInt(binding.layoutLumpSumPrice.etLumpSumPrice1.getText().toString());
        int daliyValue2 = Integer.parseInt(binding.layoutLumpSumPrice.etLumpSumPrice2.getText().toString());
        // Strictly less-than: 100 and 200 pass, while 200 and 200 show the toast and nothing is
        // submitted.
        if (otherValue < daliyValue2) {
            CareerUnitData.LumpSumsDTO lumpSums = new CareerUnitData.LumpSumsDTO();
            lumpSums.setMin(otherValue);
            lumpSums.setMax(daliyValue2);
            // Only the first day field is tested here, because continueDayPrice already rejected a
            // half-filled pair. Without day prices it jumps to the month step with a null daily
            // range.
            if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString())) {
                sumDayPrice(lumpSums);
            } else {
                sumMonthPrice(lumpSums, null);
            }
        } else {
            ToastUtils.showLong("包干价第一个金额不能大于或等于第二个金额");
        }
    }

    //只判断日薪
    public void sumDayPrice(CareerUnitData.LumpSumsDTO lumpSums) {
        //判断日薪
        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString())) {
            // Parsing both fields is safe from emptiness here, because the pair rule ensured the
            // second field is filled whenever the first one is.
            int otherValue = Integer.parseInt(binding.layoutLumpSumPrice.etDaySumPrice1.getText().toString());
            int daliyValue2 = Integer.parseInt(binding.layoutLumpSumPrice.etDaySumPrice2.getText().toString());
            if (otherValue < daliyValue2) {
                CareerUnitData.DailySumsDTO dailySums = new CareerUnitData.DailySumsDTO();
                dailySums.setMin(otherValue);
                dailySums.setMax(daliyValue2);
                // Trace with lump 100/200, day 300/500, month empty: the daily range passes,
                // month1 is empty, so doSumLastPrice receives lump and daily ranges and a null
                // month.
                if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString())) {
                    sumMonthPrice(lumpSums, dailySums);
                } else {
                    doSumLastPrice(lumpSums, dailySums, null);
                }
            } else {
                ToastUtils.showLong("日薪价第一个金额不能大于或等于第二个金额");
            }
        } else {
            // Both day fields are empty, so the chain ends here with no daily range. When reached
            // from sumLumpPrice this skips the month check; the submit path instead goes through
            // sumLumpPrice, which sends a missing day range to sumMonthPrice directly.
            doSumLastPrice(lumpSums, null, null);
        }
    }

    //判断月薪
    public void sumMonthPrice(CareerUnitData.LumpSumsDTO lumpSums, CareerUnitData.DailySumsDTO dailySums) {
        //判断月薪
        if (!TextUtils.isEmpty(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString())) {
            // Trace with lump 100/200, day empty, month 3000/5000: continueDayPrice sees both day
            // fields empty, sumLumpPrice goes straight here, and 3000 < 5000 builds the month
            // range.
            int monthValue1 = Integer.parseInt(binding.layoutLumpSumPrice.etMonthSumPrice1.getText().toString());
            int monthValue2 = Integer.parseInt(binding.layoutLumpSumPrice.etMonthSumPrice2.getText().toString());
            if (monthValue1 < monthValue2) {
                CareerUnitData.MonthSumsDTO monthSums = new CareerUnitData.MonthSumsDTO();
                monthSums.setMin(monthValue1);
                monthSums.setMax(monthValue2);
                doSumLastPrice(lumpSums, dailySums, monthSums);
            } else {
                ToastUtils.showLong("月薪价第一个金额不能大于或等于第二个金额");
            }
        } else {
            // No month range was entered, so only the ranges already checked are passed on.
            doSumLastPrice(lumpSums, dailySums, null);
        }
    }

    public void doSumLastPrice(CareerUnitData.LumpSumsDTO lumpSums, CareerUnitData.DailySumsDTO dailySums, CareerUnitData.MonthSumsDTO monthSums) {
        // Each range is set only when present, so unchosen price types stay absent from the
        // object.
        CareerUnitData dataSum = new CareerUnitData();
        if (lumpSums != null) {
            dataSum.setLumpSums(lumpSums);
        }
        if (dailySums != null) {
            dataSum.setDailySums(dailySums);
        }
        if (monthSums != null) {
            dataSum.setMonthSums(monthSums);
        }
        // The object's string form is stored in extend1. When no range was set it equals "{}" and
        // extend1 keeps its previous value.
        String json = dataSum.toString();
        if (!"{}".equals(json)) {
            KLog.d(TAG, "data:::" + json);
            viewModel.projectWorker.setExtend1(json);
        }
        String suggestionOrNo = binding.etSuggestion.getText().toString();
        if (!TextUtils.isEmpty(suggestionOrNo)) {
            viewModel.projectWorker.setIntroduction(binding.etSuggestion.getText().toString());
        }
        //是否需要认证，非普工需要认证照片
        if (viewModel.projectWorker.getIsSpecial() == 10) {//非普通工种
            // Same image rule as the direct submit path in initData. Both routes must stay in step
            // when the certificate condition changes.
            if (!TextUtils.isEmpty(url)) {
                viewModel.projectWorker.setImage(url);
                viewModel.editCUserInfo();
            } else {
                viewModel.editCUserInfo();
            }
        } else {
            viewModel.editCUserInfo();
        }
    }

    /**
     * 选择工程类型
     */
    private void showStaffProjectType() {
        String title = "选择从事的工程类型(可多选)";
        staffProjectTypeDialog = new BottomPickerDialog(getActivity(), title, false, true, false);
        // The adapter is built once, from the list held at the first tap, and reused. Later
        // openings show that same adapter, while the dialog itself is rebuilt on every tap.
        if (projectTypeAdapter == null) {
            projectTypeAdapter = new ProjectTypeAdapter(viewModel.projectTypeList);
        }
        staffProjectTypeDialog.setAdapter(projectTypeAdapter);
        staffProjectTypeDialog.setSureButton(new DialogResultManyListener() {
            @Override
            public void onData(ArrayList<ProjectType.ListBean> dataList) {
                // Joins the chosen codes with a trailing comma: codes A and B give "A,B,". An
                // empty selection stores an empty string.
                StringBuffer stringBuffer = new StringBuffer();
                for (ProjectType.ListBean item : dataList) {
                    stringBuffer.append(item.getProjectTypeCode()).append(",");
                }
                viewModel.projectWorker.setProjectTypeCode(stringBuffer.toString());
                // The work type dialog opens on top while the project type dialog stays open; both
                // close together only after a work type is confirmed.
                showWorkType();
            }
        });
        staffProjectTypeDialog.show();
    }

    //显示工种
    private void showWorkType() {
        String title2 = "选择职位/工种";
        BottomPickerDialog pickerDialog = new BottomPickerDialog(getActivity(), title2, true, true, false);
        // The same getWorkType call that initData uses as a request returns the map here. A null
        // result shows the "数据异常" toast and no dialog.
        Map<String, List<WorkTypeRespone>> map = viewModel.getWorkType();
        if (map != null) {
            // The role code is handed through to the picker's adapter as 12, or as 11 for any
            // other role.
            if (roleC == 12) {
                pickerDialog.initWorkTypeAdapter2(map, 12);
            } else {
                pickerDialog.initWorkTypeAdapter2(map, 11);
            }
            pickerDialog.setSureWorkTypeButton(new DialogWorkTypeListener() {
                @Override
                public void onText(String code, int cUserType, int isSpecial, String skillCode, String workerTypeCode, String name, String nameSecond, String ywpWorkerTypeCodes) {
                    viewModel.projectWorker.setPostCode(code);
                    viewModel.projectWorker.setPostType(cUserType);
                    viewModel.projectWorker.setIsSpecial(isSpecial);
                    viewModel.projectWorker.setSkillCode(skillCode);
                    viewModel.projectWorker.setWorkerTypeCode(workerTypeCode);

                    // Stored even when empty, so the upload screen always gets the name from the
                    // latest pick.
                    allWorkTypeName = nameSecond;
                    if (!TextUtils.isEmpty(nameSecond)) {
                        binding.tvStaffType.setText(name + "(" + nameSecond + ")");
                    } else {
                        binding.tvStaffType.setText(name);
                    }
                    // isSpecial 10 is the same value the submit paths test before attaching the
                    // certificate image, so the card is shown exactly for work types that can
                    // carry one.
                    if (isSpecial == 10) {
                        binding.cvQualificationCertificate.setVisibility(View.VISIBLE);
                    } else {
                        binding.cvQualificationCertificate.setVisibility(View.GONE);
                    }
                    // Null only if showWorkType ran without showStaffProjectType, which the click
                    // wiring here never does; the check guards the cancel call anyway.
                    if (staffProjectTypeDialog != null) {
                        staffProjectTypeDialog.cancle();
                    }
                    pickerDialog.cancle();
                }
            });
            pickerDialog.show();
        } else {
            ToastUtils.showShort("数据异常");
        }
    }

    //显示地区
    public void showArea(boolean isFirst) {
        String title2 = "选择地区";
        BottomPickerDialog pickerDialog = new BottomPickerDialog(getActivity(), title2, false, false, true);
        // isFirst is passed through unchanged; the one caller in this class always passes true.
        pickerDialog.initAreaAdapter(isFirst);
        pickerDialog.setSureAreaButton(new DialogAreaResultListener() {
            @Override
            public void onText(YwpAddressBean.AddressItemBean province, YwpAddressBean.AddressItemBean city, YwpAddressBean.AddressItemBean area) {
                // The province is always stored and shown. The city fields are written only when
                // the picker returns a city, and the label then becomes "province city".
                viewModel.projectWorker.setProvinceId(province.getI());
                viewModel.projectWorker.setProvinceName(province.getN());
                binding.tvStaffArea.setText(province.getN());
                if (city != null) {//城市数据不为空
                    binding.tvStaffArea.setText(province.getN() + " " + city.getN());
                    viewModel.projectWorker.setCityId(city.getI());
                    viewModel.projectWorker.setCityName(city.getN());
                }
                pickerDialog.cancle();
            }
        });
        pickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, as are results from this screen that lack
        // UpdateLicenseFragment's success code.
        if (requestCode == REQUEST_CODE) {
            // This result code means the photo was uploaded. A non-empty url then blocks further
            // uploads and is attached on submit.
            if (resultCode == UpdateLicenseFragment.RESULT_CODE) {//资质照片回传，表示已上传
                // Reading "url" assumes the upload screen returned an Intent. An empty URL leaves
                // the row unchanged, and the next tap can upload again.
                url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    binding.tvQualificationCertificate.setText("认证中");
                    binding.tvQualificationCertificate.setTextColor(getResources().getColor(R.color.red));
                    binding.tvQualificationCertificateTip.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fired by the view model with an AuthInfo. The info is forwarded to the ID certification
        // screen in a bundle under "authInfo".
        viewModel.authInfoSingleLiveEvent.observes(this, new Observer<AuthInfo>() {
            @Override
            public void onChanged(AuthInfo authInfo) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("authInfo", authInfo);
                startContainerActivity(RoleStaffIdCertification2Fragment.class.getCanonicalName(), bundle);
            }
        });

        // Runs after the profile is saved. A user whose authStatus is 11 goes straight to the main
        // screen; other CUserInfo users get a choice between skipping and starting face
        // verification; any other user type goes to the main screen.
        viewModel.toAuthEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                    CUserInfo userInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                    if (userInfo.getAuthStatus() != null) {
                        // authStatus is boxed, so the null check above keeps the comparison with
                        // 11 from unboxing null.
                        if (userInfo.getAuthStatus() == 11) {
                            // clearActivity runs before MainActivity2 starts, in both this branch
                            // and the skip button, so the new main screen starts after the earlier
                            // activities are cleared.
                            AppApplication.getInstance().clearActivity();
                            startActivity(MainActivity2.class);
                            return;
                        }
                    }

                    TipDialog tipDialog = new TipDialog(getActivity());
                    tipDialog.comfirmDialog(null, "下面将进行人脸及实人认证(请提前准备身份证原件)", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//跳过
                            tipDialog.cancle();
                            AppApplication.getInstance().clearActivity();
                            startActivity(MainActivity2.class);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.cancle();
                            // Verification is started with this fragment; its failure comes back
                            // through authStatusEventFail below.
                            FPVerify.start(RoleStaffInfo2Fragment.this);
                        }
                    }, false);
                    tipDialog.setCancleText("跳过");
                    tipDialog.setConfirmText("确认");
                    tipDialog.show();
                } else {
                    AppApplication.getInstance().clearActivity();
                    startActivity(MainActivity2.class);
                }
            }
        });
        // On failure the host activity is finished, a toast is shown, and OperateFragment opens
        // with type 14.
        viewModel.authStatusEventFail.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                getActivity().finish();
                ToastUtils.showShort("实人认证失败！");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 14);
                startContainerActivity(OperateFragment.class.getCanonicalName(), bundle);
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated for this fragment; its generated binding class is the one named in the
        // class's type arguments.
        return R.layout.fragment_staff_info2;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class is expected to attach the view model to
        // the layout.
        return BR.viewModel;
    }

    @Override
    public void initImmersionBar() {
        // White navigation bar with dark status bar text; keyboardEnable(false) leaves keyboard
        // resizing alone.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }


}
