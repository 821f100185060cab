/*
 * Supports staff onboarding. It loads the work-type and project-type lists, runs real-person
 * identity verification through FPVerify, and saves the staff profile held in projectWorker. The
 * save chain runs editCUserInfo, then getUserInfo, then getImToken, under one loading dialog, and
 * ends with toAuthEvent. The verification chain runs getAuth, then FPVerify, then getAuthInfo, and
 * ends with authInfoSingleLiveEvent on a pass or authStatusEventFail otherwise.
 */
package com.cylavo.worker.module.start.vm.staff;

import android.app.Application;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.AuthId;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.request.ProjectWorker;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.AuthToken;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.me.vm.MeViewModel;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.FPVerify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoleStaff2ViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<AuthInfo> authInfoSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Fired after the chat client has been told to connect at the end of the save chain.
     */
    public SingleLiveEvent<Void> toAuthEvent = new SingleLiveEvent<>();
    /**
     * Always posts false, when identity verification does not return a pass.
     */
    public SingleLiveEvent<Boolean> authStatusEventFail = new SingleLiveEvent<>();

    /**
     * A cache filled from the application-wide copy or from the network. Once it is non-null,
     * getWorkType does not fetch again.
     */
    public Map<String, List<WorkTypeRespone>> wholeMapDTO;
    /**
     * Replaced as a whole by each successful project-type response.
     */
    public List<ProjectType.ListBean> projectTypeList = new ArrayList<>();


    /**
     * Filled in by the screen before editCUserInfo sends its toString form as the request body.
     */
    public ProjectWorker projectWorker = new ProjectWorker();

    public RoleStaff2ViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * 获取工作类型
     */
    public Map<String, List<WorkTypeRespone>> getWorkType() {
        // If the application already holds the map, it is copied in at once. Otherwise a request
        // is started and its response fills both the application copy and this field later. The
        // first call can therefore return null, and only a later call sees the loaded map.
        if (wholeMapDTO == null) {
            if (AppApplication.getInstance().getWorkTypeRespone() != null)
                wholeMapDTO = AppApplication.getInstance().getWorkTypeRespone();
            else
                HttpGetUtils.get(model.getWorkType("{}"), this, new HttpResultListener<Map<String, List<WorkTypeRespone>>>() {
                    @Override
                    public void get(BaseResponse<Map<String, List<WorkTypeRespone>>> data) {
                        if (data != null) {
                            AppApplication.getInstance().setWorkTypeRespone(data.getData());
                            wholeMapDTO = data.getData();
                        }
                    }
                });
        }

        return wholeMapDTO;
    }

    /**
     * Runs without a dialog. A non-success response or an error is left to the base listener, and
     * the list keeps its previous contents.
     */
    public void getProjectType() {
        HttpGetUtils.get(model.getProjectType("{}"), this, new HttpResultListener<ProjectType>() {
            @Override
            public void get(BaseResponse<ProjectType> data) {
                if (data != null)
                    projectTypeList = data.getData().getList();
            }
        });
    }


    /**
     * Shows the dialog and fetches a verification token. The dialog is closed as soon as the token
     * arrives, before FPVerify starts, so the verification UI is not covered by it.
     */
    public void getAuth() {
        getUC().getShowDialogEvent().call();

        HttpGetUtils.get(model.getAuthToken("{}"), this, new HttpResultListener<AuthToken>() {
            @Override
            public void get(BaseResponse<AuthToken> data) {
                getUC().getDismissDialogEvent().call();
                if (data != null) {
                    FPVerify.start(data.getData().getUserAuthToken(), new RPEventListener() {
                        @Override
                        public void onFinish(RPResult auditResult, String s, String s1) {
                            // A pass is detected by comparing result codes. Only then is the bizId
                            // from the same token response used to fetch the verified identity
                            // details.
                            if (auditResult.code == RPResult.AUDIT_PASS.code) {
                                getAuthInfo(data.getData().getBizId());
                            } else {
                                authStatusEventFail.setValue(false);
                                // The log tag uses MeViewModel's class name, and the two message
                                // strings from the verification result are logged side by side.
                                KLog.e(MeViewModel.class.getName(), s + "::" + s1);
                            }
                        }
                    });
                }
            }

            @Override
            public void other(BaseResponse<AuthToken> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Fetches the verification result for the given bizId without a dialog. A non-success response
     * shows the server message, and an error shows the throwable's message.
     */
    public void getAuthInfo(String bizId) {
        AuthId authId = new AuthId();
        authId.setBizId(bizId);
        HttpGetUtils.get(model.getAuthInfo(authId.toString()), this, new HttpResultListener<AuthInfo>() {
            @Override
            public void get(BaseResponse<AuthInfo> data) {
                if (data != null) {
                    AuthInfo authInfo = data.getData();
                    authInfoSingleLiveEvent.setValue(authInfo);
                }
            }

            @Override
            public void other(BaseResponse<AuthInfo> data) {
                super.other(data);
                ToastUtils.showShort(data.getMsg());
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                ToastUtils.showShort(responseThrowable.getMessage());
            }
        });
    }

    /**
     * Shows the dialog and saves projectWorker. The dialog stays open until getUserInfo or
     * getImToken closes it.
     */
    public void editCUserInfo() {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.saveCUserInfo(projectWorker.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                // Waits 1500 ms on the chat library's main handler before reloading the user
                // detail. The dialog stays up during this wait.
                ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getUserInfo();
                    }
                }, 1500);
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                // Code U10034 continues straight to getUserInfo, without the delay used on
                // success. Every other code ends the chain.
                if ("U10034".equals(data.getCode()))
                    getUserInfo();
                else {
                    getUC().getDismissDialogEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }


    /**
     * On success it sets the current user type and the stored info to "10" and stores the user
     * code before calling getImToken, which reads that code. Empty data ends the chain and closes
     * the dialog.
     */
    public void getUserInfo() {
        HttpGetUtils.get(model.getCUserDetail("{}"), this, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> data) {
                if (data.getData() != null) {
                    AppApplication.getInstance().setCurrentUserType("10");
                    AppApplication.getInstance().saveUserInfo("10", data.getData());
                    AppApplication.getInstance().setUserCode(data.getData().getUserCode());
                    getImToken();
                } else
                    getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<CUserInfo> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }


    /**
     * Works like the manager registration flow: it requests the IM token, stores it and connects
     * the chat client. Here the chain ends by firing toAuthEvent instead of posting home-data
     * updates.
     */
    public void getImToken() {
        ImTokenRequest request = new ImTokenRequest();
        request.setClientId(ChatManagerHolder.gChatManager.getClientId());
        request.setPlatform(2);
        request.setUserCode(AppApplication.getInstance().getUserCode());

        HttpGetUtils.get(model.getImToken(request.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                if (data != null) {
                    AppApplication.getInstance().setImToken(data.getData());
                    ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), AppApplication.getInstance().getImToken());

                    getUC().getDismissDialogEvent().call();
                    toAuthEvent.call();
                } else {
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("注册失败！");
                }
            }

            @Override
            public void other(BaseResponse<String> data) {
                getUC().getDismissDialogEvent().call();
                // On a non-success code or an error, the application's stored session state is
                // cleared along with closing the dialog.
                AppApplication.getInstance().clear();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
                AppApplication.getInstance().clear();
            }
        });
    }
}
