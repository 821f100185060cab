/*
 * Shows the account settings screen with the stored phone number formatted by
 * RegexUtils.setPhone4, refreshed on every resume. It also carries a role switch. getCUserInfo and
 * getBUserInfo each post an empty JSON body to fetch a user or employer profile, store it in the
 * application under type "10" or "11" with its code, then call getImToken. getImToken requests a
 * chat token for that code, connects the chat manager with it and opens MainActivity2, or reboots
 * the app when no token comes back. Failures show the server or exception message and close
 * dialogLogin when one is set.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.gyf.immersionbar.ImmersionBar;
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
import com.cylavo.worker.databinding.FragmentMeSettingAccountBinding;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.me.vm.AccountViewModel;

import java.util.ArrayList;

public class UnbindPaySetingFragment extends BaseImmersionFragment<FragmentMeSettingAccountBinding, AccountViewModel> {
    /**
     * Closed in every failure callback below, each time behind a null check.
     */
    private LoadingDialog dialogLogin;
    String phone;
    private ArrayList<String> onlyTypes;
    private ArrayList<String> types;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccountViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AccountViewModel.class);
    }

    @Override
    public void initViewObservable() {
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
    }


    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume re-reads the phone from the application each time the screen returns
        // to the front, so a number changed elsewhere appears here.
        binding.tvPhone.setText(RegexUtils.setPhone4(AppApplication.getInstance().getPhone()));
    }

    public void getCUserInfo() {
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(),"https://gateway.example:8102/cili-user-client/cili-user-client/user/get/user/detail","{}", new HttpResultListenerU<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> bean) {
                KLog.d(TAG, "getCUserInfo");
                // A successful response with no data does nothing: no state changes and no token
                // request.
                if (bean.getData() != null) {
                    // The order matters: the user code must be stored before getImToken, which
                    // reads it back from the application to build its request.
                    AppApplication.getInstance().saveUserInfo("10", bean.getData());
                    AppApplication.getInstance().setCurrentUserType("10");
                    AppApplication.getInstance().setUserCode(bean.getData().getUserCode());
                    getImToken("cili-im-client/cili-im-client/im/user/token");
                }


            }

            @Override
            public void other(BaseResponse<CUserInfo> bean) {
                ToastUtils.showShort(bean.getMsg());
                if (dialogLogin != null)
                    dialogLogin.dismiss();
            }

            @Override
            public void error(Exception e) {
                ToastUtils.showShort(e.getMessage());
                if (dialogLogin != null)
                    dialogLogin.dismiss();
            }
        });
    }

    public void getBUserInfo() {
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(),"https://gateway.example:8102/cili-user-client/cili-user-client/employer/get/employer/detail","{}", new HttpResultListenerU<BUserInfo>() {
            @Override
            public void get(BaseResponse<BUserInfo> bean) {
                if (bean.getData() != null) {
                    // Same steps as getCUserInfo, but tagged "11" and using the employer code as
                    // the user code.
                    AppApplication.getInstance().saveUserInfo("11", bean.getData());
                    AppApplication.getInstance().setCurrentUserType("11");
                    AppApplication.getInstance().setUserCode(bean.getData().getEmployerCode());
                    getImToken("cili-im-client/cili-im-client/im/user/token");
                }


            }

            @Override
            public void other(BaseResponse<BUserInfo> bean) {
                ToastUtils.showShort(bean.getMsg());
                if (dialogLogin != null)
                    dialogLogin.dismiss();
            }

            @Override
            public void error(Exception e) {
                ToastUtils.showShort(e.getMessage());
                if (dialogLogin != null)
                    dialogLogin.dismiss();
            }
        });
    }

    //获取imToken信息
    private void getImToken(String url) {
        // The request carries the chat client id, platform 2 and the user code stored by the
        // caller, and is posted as the string from toString.
        ImTokenRequest request = new ImTokenRequest();
        request.setClientId(ChatManagerHolder.gChatManager.getClientId());
        request.setPlatform(2);
        request.setUserCode(AppApplication.getInstance().getUserCode());
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(),"https://gateway.example:8102/" + url, request.toString(), new HttpResultListenerU<String>() {
            @Override
            public void get(BaseResponse<String> bean) {
                if (bean.getData() != null) {
                    AppApplication.getInstance().setImToken(bean.getData());
                    // The token is both saved and used at once to connect chat under the stored
                    // user code.
                    ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), bean.getData());
                    ToastUtils.showShort("切换角色成功！");
                    // The application clears its open screens before MainActivity2 starts for the
                    // newly selected role.
                    AppApplication.getInstance().clearActivity();
                    startActivity(MainActivity2.class);
                } else {
                    // A success without a token tells the user to log in again and calls the
                    // application's rebootStart.
                    ToastUtils.showShort("数据异常,请重新登录！");
                    AppApplication.getInstance().rebootStart();
                }

            }

            @Override
            public void other(BaseResponse<String> bean) {
                // Here the dialog closes before the toast is shown. The profile and user type
                // saved in the earlier step stay in place after this failure.
                if (dialogLogin != null)
                    dialogLogin.dismiss();
                ToastUtils.showShort(bean.getMsg());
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
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }


}
