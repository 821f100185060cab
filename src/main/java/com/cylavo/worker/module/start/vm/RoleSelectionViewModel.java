/*
 * Drives role selection and logout through a chain of three requests. regiestC registers the phone
 * and saves the returned token, user type and phone on the AppApplication singleton, then calls
 * getUserInfo. That step saves the user code and detail before getImToken fetches an IM token and
 * connects the chat manager. The loading dialog is shown once at the start of the chain and
 * dismissed by whichever step ends it, on success or failure. result reports the chosen role when
 * the chain ends, and loginOut reports through loginoutEvent.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.bean.respone.LoginToken;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class RoleSelectionViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Emits the roleC value carried through the chain, either after the IM token is stored or when
     * the user detail comes back empty; failure callbacks emit nothing.
     */
    public SingleLiveEvent<Integer> result = new SingleLiveEvent<>();
    /**
     * Emits the type string given to loginOut, only after the server logout succeeds and local
     * data has been cleared.
     */
    public SingleLiveEvent<String> loginoutEvent = new SingleLiveEvent<>();

    public RoleSelectionViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * The dialog shown here stays up across the nested requests, so only the step that ends the
     * chain dismisses it.
     */
    public void regiestC(String phone, int roleC, String type) {
        RegiestRequest request = new RegiestRequest();
        request.setPhone(phone);
        request.setType(type);
        request.setUserType("10");
        // Post type is sent only for a positive role, so a roleC of 0 leaves it unset in the
        // request.
        if (roleC > 0) {
            request.setPostType(roleC);
        }
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.register2(request.toString()), this, new HttpResultListener<LoginToken>() {
            @Override
            public void get(BaseResponse<LoginToken> data) {
                // Session values are saved before chaining to getUserInfo; the dialog is
                // deliberately left open because the chain continues.
                AppApplication.getInstance().setCurrentUserType("10");
                AppApplication.getInstance().setToken(data.getData().getToken());
                AppApplication.getInstance().setPhone(phone);
                getUserInfo(roleC);
            }

            @Override
            public void other(BaseResponse<LoginToken> object) {
                super.other(object);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent().call();

            }
        });
    }

    /**
     * Sends an empty JSON body and never shows the dialog itself, so it relies on the caller
     * having shown it.
     */
    public void getUserInfo(int roleC) {
        HttpGetUtils.get(model.getCUserDetail("{}"), this, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> data) {
                CUserInfo userInfo = data.getData();
                // setUserCode has to run before getImToken, which reads the user code back from
                // the singleton to build its request.
                if (userInfo != null) {
                    AppApplication.getInstance().setUserCode(userInfo.getUserCode());
                    AppApplication.getInstance().saveUserInfo("10", userInfo);
                    getImToken(roleC);
                } else {
                    // With no detail the IM step is skipped and the role is still reported, which
                    // ends the chain.
                    result.setValue(roleC);
                    getUC().getDismissDialogEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent().call();

            }

            @Override
            public void other(BaseResponse<CUserInfo> object) {
                super.other(object);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void getImToken(int roleC) {
        ImTokenRequest request = new ImTokenRequest();
        // The request pairs the chat manager's client id with the user code saved by getUserInfo.
        request.setClientId(ChatManagerHolder.gChatManager.getClientId());
        request.setPlatform(2);
        request.setUserCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.getImToken(request.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                if (data != null) {
                    getUC().getDismissDialogEvent().call();
                    // A response whose data is null closes the dialog but emits no result and
                    // shows no toast.
                    if (data.getData() != null) {
                        result.setValue(roleC);
                        AppApplication.getInstance().setImToken(data.getData());
                        ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), AppApplication.getInstance().getImToken());
                    }
                } else {
                    // A null response closes the dialog and shows an operation-failed toast
                    // instead.
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("操作失败！");
                }
            }

            @Override
            public void other(BaseResponse<String> object) {
                super.other(object);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * 退出登录
     */
    public void loginOut(String type) {
        // With no stored token there is no server session to end: clearEnd clears local state, no
        // dialog is shown and loginoutEvent does not fire.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            getUC().getShowDialogEvent().call();
            HttpGetUtils.get(model.loginout("{}"), this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> data) {
                    AppApplication.getInstance().clearData();
                    loginoutEvent.setValue(type);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void other(BaseResponse<Object> object) {
                    super.other(object);
                    // On failure the dialog closes but local session data is kept.
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable ex) {
                    super.error(ex);
                    getUC().getDismissDialogEvent().call();

                }
            });
        } else {
            AppApplication.getInstance().clearEnd();
        }
    }

}
