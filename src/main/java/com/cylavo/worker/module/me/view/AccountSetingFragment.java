/*
 * Runs the account settings screen, whose rows open the password, phone binding, payout account
 * and account deletion screens and whose controls let the user pick or switch roles. On start the
 * view model loads the role list for the stored phone, and typeEvent fills types and onlyTypes,
 * which the title's right button and the role-switch dialog depend on. Picking a role calls
 * changeUserLogin; userChangeEvent then resets the stored session and fetches the matching
 * profile. A stored profile leads to getImToken, which connects chat and restarts at
 * MainActivity2, while a missing C profile goes through getCurrentCType to the info-completion
 * screen.
 */
package com.cylavo.worker.module.me.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.LoadingDialog;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.respone.OneClickLogin;
import com.cylavo.worker.bean.respone.UserTypeResponse;
import com.cylavo.worker.databinding.FragmentMeSettingAccountBinding;
import com.cylavo.worker.dialog.RoleListDialog;
import com.cylavo.worker.dialog.adapter.SelectListener;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.me.vm.AccountViewModel;
import com.cylavo.worker.module.start.view.RoleSelectionFragment;
import com.cylavo.worker.module.start.view.StartActivity;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;

import java.util.ArrayList;

/**
 * 账户设置
 */

public class AccountSetingFragment extends BaseImmersionFragment<FragmentMeSettingAccountBinding, AccountViewModel> {
    /**
     * Created only when typeEvent delivers a non-empty list, so every dismiss checks it for null.
     */
    private LoadingDialog dialogLogin;
    /**
     * Assigned only in the register type "12" branch of userChangeEvent.
     */
    String phone;
    /**
     * Raw role list from the server; it stays null until a non-empty list arrives and keeps its
     * old value if a later response is empty.
     */
    private ArrayList<String> types;
    /**
     * Same order as types, but the entry equal to the current type carries a suffix marking it as
     * the current login role; these are the labels shown in the switch dialog.
     */
    private ArrayList<String> onlyTypes;

    /**
     * The view model is scoped to this fragment because of(this) is used.
     */
    @Override
    public AccountViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AccountViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("账号设置");
        binding.rlPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(PasswordFragment.class.getCanonicalName());
            }
        });
        binding.rlBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(BindPhoneResetFragment.class.getCanonicalName());
            }
        });
        binding.rlBindMoneyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(PayBindFragment.class.getCanonicalName());
            }
        });
        binding.rlDestroyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(DestoryAccountFragment.class.getCanonicalName());
            }
        });
        binding.titleView.setOnRightClickListener(new TitleViewTopic.OnRightTextClickListener() {
            @Override
            public void onRightClick() {
                // Taps are ignored until types holds entries; the role screen returns with request
                // code 117, which onActivityResult reloads on.
                if (types == null || types.size() <= 0) return;
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppApplication.getInstance().getPhone());
                bundle.putStringArrayList("types", types);
                startContainerActivityResult(RoleSelectionFragment.class.getCanonicalName(), 117, bundle);
            }
        });

        binding.rlChangeRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is attached to AppManager's current activity rather than to
                // getActivity().
                Activity activity = AppManager.getAppManager().currentActivity();
                RoleListDialog  roleListDialog = new RoleListDialog(activity, "请选择切换的角色", onlyTypes);
                roleListDialog.setListener(new SelectListener() {
                    @Override
                    public void onSel(String select, int pos) {
                        // The selected string goes to changeUserLogin unchanged, and the outcome
                        // arrives through userChangeEvent.
                        viewModel.changeUserLogin(select);
                        roleListDialog.cancle();
                    }
                });
                roleListDialog.show();
            }
        });
        // Starts the first role load; the result is handled in typeEvent.
        viewModel.getType(AppApplication.getInstance().getPhone());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so a phone changed in the bind-phone screen shows on return,
        // masked by RegexUtils.setPhone4.
        binding.tvPhone.setText(RegexUtils.setPhone4(AppApplication.getInstance().getPhone()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return with code 117 reloads the roles whatever resultCode is; other codes are
        // ignored.
        if (requestCode == 117) {
            viewModel.getType(AppApplication.getInstance().getPhone());
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.typeEvent.observes(this, new Observer<UserTypeResponse>() {
            @Override
            public void onChanged(UserTypeResponse response) {
                // A null or empty list hides the right title text and leaves types and onlyTypes
                // as they were.
                if (response.getType() != null && response.getType().size() > 0) {
                    // The cast requires the response to hold an actual ArrayList; any other List
                    // type throws ClassCastException.
                    types = (ArrayList<String>) response.getType();
                    KLog.d(TAG, "typestypes:" + types.size());
                    onlyTypes = new ArrayList<String>();
                    // For example, types ["A", "B"] with currentType "B" gives onlyTypes ["A",
                    // "B(当前登录身份)"].
                    for (String s : types) {
                        if (!s.equals(viewModel.currentType))
                            onlyTypes.add(s);
                        else
                            onlyTypes.add(s + "(当前登录身份)");
                    }
                    // A new LoadingDialog replaces the previous one on every non-empty emission.
                    dialogLogin = new LoadingDialog(getActivity(), "加载中。。。");
                    // The tip label is set only when currentTypeTip is non-empty, so it keeps its
                    // earlier text otherwise.
                    if (!TextUtils.isEmpty(viewModel.currentTypeTip)) {
                        binding.tvUserTip.setText(viewModel.currentTypeTip);
                    }
                } else {
                    binding.titleView.getTvRight().setVisibility(View.GONE);
                }
            }
        });
        viewModel.userChangeEvent.observes(this, new Observer<OneClickLogin>() {
            @Override
            public void onChanged(OneClickLogin login) {
                // Register type "11" stores current type "11" and loads the B profile, while "12"
                // stores current type "10" and loads the C profile; any other value does nothing.
                // Each branch clears the stored data first and blanks the user code until the
                // profile supplies one.
                if ("11".equals(login.getRegisterType())) {
                    AppApplication.getInstance().clearData();
                    AppApplication.getInstance().setCurrentUserType("11");
                    AppApplication.getInstance().setToken(login.getToken());
                    AppApplication.getInstance().setPhone(login.getPhone());
                    AppApplication.getInstance().setUserCode("");
                    getBUserInfo();
                } else if ("12".equals(login.getRegisterType())) {
                    AppApplication.getInstance().clearData();
                    phone = login.getPhone();
                    AppApplication.getInstance().setCurrentUserType("10");
                    AppApplication.getInstance().setPhone(login.getPhone());
                    AppApplication.getInstance().setToken(login.getToken());
                    AppApplication.getInstance().setUserCode("");
                    getCUserInfo();
                }
            }
        });
    }

    /**
     * Every callback posts its work to the UI thread with runOnUiThread before it touches app
     * state, toasts or dialogs.
     */
    public void getCUserInfo() {
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.worker-app.example:8102/" + "cili-user-client/cili-user-client/user/get/user/detail", "{}", new HttpResultListenerU<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> data) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d(TAG, "getCUserInfo");
                        // A returned profile is saved as type "10" and its user code is stored
                        // before getImToken, which reads that code; null data means no profile
                        // exists yet, so the post type is fetched instead.
                        if (data.getData() != null) {
                            AppApplication.getInstance().saveUserInfo("10", data.getData());
                            AppApplication.getInstance().setCurrentUserType("10");
                            AppApplication.getInstance().setUserCode(data.getData().getUserCode());
                            getImToken("cili-im-client/cili-im-client/im/user/token");
                        } else {
                            getCurrentCType("https://gateway.worker-app.example:8102/" + "cili-user-client/cili-user-client/user/current/post/type");
                        }
                    }
                });
            }

            @Override
            public void other(BaseResponse<CUserInfo> data) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(data.getMsg());
                        // Both failure paths dismiss the view model's dialog and dialogLogin.
                        viewModel.getUC().getDismissDialogEvent().call();
                        if (dialogLogin != null)
                            dialogLogin.dismiss();
                    }
                });
            }


            @Override
            public void error(Exception e) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(e.getMessage());
                        viewModel.getUC().getDismissDialogEvent().call();
                        if (dialogLogin != null)
                            dialogLogin.dismiss();
                    }
                });
            }
        });
    }

    /**
     * On success, data must be a decimal integer string, because Integer.parseInt throws
     * NumberFormatException otherwise; the parsed value goes to RoleStaffInfoFragment as ROLE_C.
     * An error sends the user to StartActivity, while a non-success response only shows its
     * message.
     */
    private void getCurrentCType(String path) {
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), path, "{}", new HttpResultListenerU<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                viewModel.getUC().getDismissDialogEvent().call();
                AppApplication.getInstance().clearActivity();
                ToastUtils.showLong("该用户还没完善信息，请完善信息！");
                Bundle bundle = new Bundle();
                bundle.putInt("ROLE_C", Integer.parseInt(data.getData()));
                startContainerActivity(RoleStaffInfoFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void error(Exception e) {
                AppApplication.getInstance().clearActivity();
                ToastUtils.showShort(e.getMessage());
                viewModel.getUC().getDismissDialogEvent().call();
                startActivity(StartActivity.class);
            }

            @Override
            public void other(BaseResponse<String> data) {
                AppApplication.getInstance().clearActivity();
                ToastUtils.showShort(data.getMsg());
                viewModel.getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * The view model's dialog is dismissed first in every branch; success with null data stops
     * there without any further step.
     */
    public void getBUserInfo() {
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.worker-app.example:8102/" + "cili-user-client/cili-user-client/employer/get/employer/detail", "{}", new HttpResultListenerU<BUserInfo>() {
            @Override
            public void get(BaseResponse<BUserInfo> response) {
                viewModel.getUC().getDismissDialogEvent().call();
                if (response.getData() != null) {
                    AppApplication.getInstance().saveUserInfo("11", response.getData());
                    AppApplication.getInstance().setCurrentUserType("11");
                    // The employer code is stored as the user code, and getImToken sends it.
                    AppApplication.getInstance().setUserCode(response.getData().getEmployerCode());
                    getImToken("cili-im-client/cili-im-client/im/user/token");
                }
            }

            @Override
            public void other(BaseResponse<BUserInfo> data) {
                viewModel.getUC().getDismissDialogEvent().call();
                ToastUtils.showShort(data.getMsg());
            }


            @Override
            public void error(Exception e) {
                viewModel.getUC().getDismissDialogEvent().call();
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * Must run after setUserCode, since the request reads the stored user code together with the
     * chat client id and platform 2; the body is request.toString(), and path is relative to the
     * gateway base.
     */
    private void getImToken(String path) {
        ImTokenRequest request = new ImTokenRequest();
        request.setClientId(ChatManagerHolder.gChatManager.getClientId());
        request.setPlatform(2);
        request.setUserCode(AppApplication.getInstance().getUserCode());
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.worker-app.example:8102/" + path, request.toString(), new HttpResultListenerU<String>() {
            @Override
            public void get(BaseResponse<String> response) {
                // A token is stored and used to connect chat under the current user code, and then
                // the activity stack is cleared and MainActivity2 is started; a null token
                // restarts the app through rebootStart.
                if (response.getData() != null) {
                    AppApplication.getInstance().setImToken(response.getData());
                    ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), response.getData());
                    ToastUtils.showShort("切换角色成功！");
                    AppApplication.getInstance().clearActivity();
                    startActivity(MainActivity2.class);
                } else {
                    ToastUtils.showShort("数据异常,请重新登录！");
                    AppApplication.getInstance().rebootStart();
                }
            }

            @Override
            public void other(BaseResponse<String> data) {
                // Only dialogLogin is dismissed on these failure paths.
                if (dialogLogin != null)
                    dialogLogin.dismiss();
                ToastUtils.showShort(data.getMsg());
            }


            @Override
            public void error(Exception e) {
                if (dialogLogin != null)
                    dialogLogin.dismiss();
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Same bar setup as the other settings screens: dark status-bar icons and a white
        // navigation bar.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false)
                .statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
