/*
 * Shows a role picker with three options: company, engineering management staff and worker. Each
 * option first asks for confirmation in a TipDialog, then opens the next screen directly, calls
 * viewModel.regiestC through goCPager, or calls viewModel.loginOut. The launch arguments phone,
 * types, flag and isfinish are read once in initParam and steer every click handler. Work done by
 * the view model comes back through the result and loginoutEvent observers, which open the next
 * screen and finish the host activity with result code 117. The loginoutEvent observer resumes the
 * same option that called loginOut, keyed by the code it carries.
 */
package com.cylavo.worker.module.start.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.dialog.BottomSheetDialog;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentRoleSelectBinding;
import com.cylavo.worker.module.start.view.manager.RoleManagerInfoFragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfo2Fragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;
import com.cylavo.worker.module.start.vm.RoleSelectionViewModel;

import java.util.ArrayList;

/**
 * @Description :登录角色选择
 */

public class RoleSelectionFragment extends BaseImmersionFragment<FragmentRoleSelectBinding, RoleSelectionViewModel> {


    /**
     * Passed on to regiestC and to every following screen's arguments.
     */
    private String phone;
    /**
     * Role codes the account already holds. A non-null value with flag false makes each option
     * call loginOut first, even when the list is empty. A null value skips that call.
     */
    private ArrayList<String> types;
    /**
     * When true, the options never call loginOut, whatever types holds.
     */
    private boolean flag;
    /**
     * When true, the back row finishes the activity without a dialog. The staff and worker options
     * then open RoleStaffInfo2Fragment with the current user's avatar and nickname instead of
     * registering.
     */
    private boolean isfinish;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_role_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoleSelectionViewModel initViewModel() {
        // getActivity() must be non-null here, so the fragment has to be attached when its view
        // model is created.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(RoleSelectionFragment.this, factory).get(RoleSelectionViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // A missing key yields null for the strings and list and false for the booleans, so absent
        // arguments behave like "no roles, no flags".
        phone = bundle.getString("phone");
        types = bundle.getStringArrayList("types");
        flag = bundle.getBoolean("flag");
        isfinish = bundle.getBoolean("isfinish");
    }

    @Override
    public void initData() {
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The immediate finish sets no result code. Only the confirmed exit path below
                // sets 117.
                if (isfinish) {
                    getActivity().finish();
                } else {
                    BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), "退出",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    getActivity().setResult(117);
                                    getActivity().finish();


                                }
                            });
                    dialog.show();
                }
            }
        });

        RxUtils.clicks(binding.llCompany, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.comfirmDialog("确认信息", "公司请选择此项", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.cancle();
                        // Decision for this option: flag true goes straight to goBPager. flag
                        // false with types non-null calls loginOut("13") and continues in the
                        // loginoutEvent observer. types null also ends in goBPager.
                        if (flag) {
                            goBPager();
                        } else {
                            if (types != null) {
                                viewModel.loginOut("13");
                            } else {
                                goBPager();
                            }
                        }
                    }
                });
                tipDialog.show();
            }
        });


        binding.rlRoleWorkerMessager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.comfirmDialog("确认信息", "工程管理人员请选择此项", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.cancle();
                        if (isfinish) {
                            Bundle bundle = new Bundle();
                            // The cast assumes getUserInfo returns a CUserInfo, and that it is
                            // non-null when isfinish is set.
                            CUserInfo currentUser = (CUserInfo) AppApplication.getInstance().getUserInfo();
                            bundle.putString("avatar", currentUser.getAvatar());
                            bundle.putString("name", currentUser.getNickname());
                            bundle.putInt("ROLE_C", 12);
                            startContainerActivity(RoleStaffInfo2Fragment.class.getCanonicalName(), bundle);


                        } else {
                            // Same decision as the company option, but the direct path registers
                            // through goCPager with code 12.
                            if (flag) {
                                goCPager(12, "12");

                            } else {
                                if (types != null) {
                                    viewModel.loginOut("12");
                                } else {
                                    goCPager(12, "12");
                                }
                            }
                        }
                    }
                });
                tipDialog.show();
            }
        });


        binding.rlRoleStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TipDialog tipDialog = new TipDialog(getActivity());
                tipDialog.comfirmDialog("确认信息", "工人请选择此项", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.cancle();
                        // Mirrors the manager handler with code 11 in place of 12.
                        if (isfinish) {
                            Bundle bundle = new Bundle();
                            CUserInfo currentUser = (CUserInfo) AppApplication.getInstance().getUserInfo();
                            bundle.putString("avatar", currentUser.getAvatar());
                            bundle.putString("name", currentUser.getNickname());
                            bundle.putInt("ROLE_C", 11);
                            startContainerActivity(RoleStaffInfo2Fragment.class.getCanonicalName(), bundle);


                        } else {
                            if (flag) {
                                goCPager(11, "11");
                            } else {
                                if (types != null) {
                                    viewModel.loginOut("11");
                                } else {
                                    goCPager(11, "11");
                                }
                            }
                        }
                    }
                });
                tipDialog.show();
            }
        });
        // Hide the roles the account already holds
        if (types != null && types.size() > 0) {
            KLog.d(TAG, "types.size" + types.size());
            KLog.d(TAG, "types.size2" + types.toString());

            for (String type :
                    types) {
                KLog.d(TAG, "type" + type);
                // Each check is independent, so a list such as ["11","14"] hides both the worker
                // row and the company row. Codes 13 and 14 hide the same row.
                if (type.equals("11")) {
                    binding.rlRoleStaff.setVisibility(View.GONE);
                }
                if (type.equals("12")) {
                    binding.rlRoleWorkerMessager.setVisibility(View.GONE);
                }
                if (type.equals("13") || type.equals("14")) {
                    binding.llCompany.setVisibility(View.GONE);
                }

            }

        }
    }

    private void goBPager() {
        // finishActivity runs twice on AppManager before RoleManagerInfoFragment is launched. The
        // "13" branch of the loginoutEvent observer reaches the same screen by finishing only this
        // activity.
        AppManager.getAppManager().finishActivity();
        AppManager.getAppManager().finishActivity();

        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        startContainerActivity(RoleManagerInfoFragment.class.getCanonicalName(), bundle);

    }

    private void goCPager(int c, String loginTyep) {
        // Starts the registration request only. The next screen is opened by the result observer
        // once the view model posts a value.
        viewModel.regiestC(phone, c, loginTyep);


    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Receives a role code, for example 11 after the worker option. It forwards that code as
        // ROLE_C together with phone. The new screen is started before the host finishes with
        // result 117, while getActivity() is still usable.
        viewModel.result.observes(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer c) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putInt("ROLE_C", c);
                startContainerActivity(RoleStaffInfoFragment.class.getCanonicalName(), bundle);
                getActivity().setResult(117);
                getActivity().finish();


            }
        });


        viewModel.loginoutEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String loginType) {
                // Continues the option that called loginOut, based on the code the event carries.
                // For example, the worker option with types ["13"] and flag false calls
                // loginOut("11"). An event of "11" then leads to goCPager(11, "11"), then
                // regiestC, then the result observer. Any other value, including null, only shows
                // the failure toast.
                if ("13".equals(loginType)) {
                    // Unlike goBPager, this path sets result 117 and finishes the host before
                    // launching the manager info screen.
                    getActivity().setResult(117);
                    getActivity().finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    startContainerActivity(RoleManagerInfoFragment.class.getCanonicalName(), bundle);
                } else if ("12".equals(loginType)) {
                    goCPager(12, loginType);
                } else if ("11".equals(loginType)) {
                    goCPager(11, loginType);
                } else {
                    ToastUtils.showShort("操作失败，请重试！");
                }


            }
        });
    }


    @Override
    public void initImmersionBar() {
        // White bars with dark status-bar icons, and the layout fits the system windows, so
        // content stays below the status bar.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false).statusBarDarkFont(true).barColor(R.color.white).init();
    }

    @Override
    public void onKeyDown() {
        // The hardware back key always asks before exiting, whatever isfinish is. The back row
        // above skips the dialog when isfinish is true.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), "退出",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().setResult(117);
                        getActivity().finish();


                    }
                });
        dialog.show();
    }
}
