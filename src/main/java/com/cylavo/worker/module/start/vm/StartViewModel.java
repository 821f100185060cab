/*
 * Startup requests that prime app-wide state before the first screen. One call stores a URL
 * prefix, one reads a config switch, one loads agreement titles and URLs into SPUtils, and
 * getUserInfo checks whether a saved session can be restored. Results land on the AppApplication
 * singleton or in SPUtils; the view hears only through result, a true or false for session
 * restore, and userProtect, which carries an agreement or null on failure. The calls do not depend
 * on each other, but getUserInfo relies on the user type, user code and IM token saved by an
 * earlier login.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.AppConfigRequest;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.AgreementRequest;
import com.cylavo.worker.bean.respone.Agreement;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class StartViewModel extends BaseViewModel<HttpRepository> {
    public StartViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * True only when the server returned the user detail and a stored IM token exists, after which
     * the chat connection is started; every other path emits false.
     */
    public SingleLiveEvent<Boolean> result = new SingleLiveEvent<>();
    /**
     * Carries the agreement for type 11 on success, and null whenever any agreement request fails
     * or returns no data, whatever its type.
     */
    public SingleLiveEvent<Agreement> userProtect = new SingleLiveEvent<>();


    public void getQiniuPrefix() {
        HttpGetUtils.get(model.getQiniuPrefix("{}"), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                // Backslashes are stripped from the returned prefix, so a value such as a\/b is
                // stored as a/b.
                AppApplication.getInstance().setQiniuPrefix(data.getData().replace("\\", ""));
            }

            // Failures are ignored without calling super, so any previously stored prefix stays as
            // it was.
            @Override
            public void error(ResponseThrowable ex) {

            }
        });
    }

    public void getRSwitch() {
        AppConfigRequest request = new AppConfigRequest();
        request.setBizType("1047888447832027136");
        HttpGetUtils.get(model.getAppConfigTip(request.toString()), this, new HttpResultListener<List<AppConfigResponse>>() {
            @Override
            public void get(BaseResponse<List<AppConfigResponse>> data) {
                // Only the entry with key SHOW_ANDROID_R_SWITCH is used: value "1" turns the
                // switch on and any other value turns it off. If the key is missing the switch
                // keeps its previous value; if it appears twice, the last entry wins.
                for (AppConfigResponse config : data.getData()) {
                    if ("SHOW_ANDROID_R_SWITCH".equals(config.getParamKey())) {
                        if ("1".equals(config.getParamValue())) {
                            AppApplication.getInstance().setRecruitConfitSwitch(true);
                        } else {
                            AppApplication.getInstance().setRecruitConfitSwitch(false);
                        }
                    }
                }
            }

            @Override
            public void other(BaseResponse<List<AppConfigResponse>> object) {
                super.other(object);
            }

            // Errors are swallowed and leave the switch unchanged.
            @Override
            public void error(ResponseThrowable ex) {

            }
        });
    }

    public void getAgreement(String type) {
        AgreementRequest request = new AgreementRequest();
        request.setAgreementType(type);
        HttpGetUtils.get(model.getAgreement(request.toString()), this, new HttpResultListener<Agreement>() {
            @Override
            public void get(BaseResponse<Agreement> data) {
                if (data.getData() != null) {
                    // Types 10 and 11 each save a title and URL under their own SPUtils keys, but
                    // only type 11 emits userProtect on success. Any other type saves nothing and
                    // is only logged, so an observer waiting on userProtect gets no event.
                    if (type.equals("10")) {
                        SPUtils.getInstance().put("108匠用户协议", data.getData().getTitle());
                        SPUtils.getInstance().put("APP_PROTOCOL_USER_URL", data.getData().getUrl());
                    } else if (type.equals("11")) {
                        SPUtils.getInstance().put("认证服务条款", data.getData().getTitle());
                        SPUtils.getInstance().put("APP_PROTOCOL_PRIVACY_URL", data.getData().getUrl());
                        userProtect.setValue(data.getData());
                    }
                    KLog.d("StartViewModel", "data.getData().getTitle():" + data.getData().getTitle());
                    KLog.d("StartViewModel", "data.getData().getUrl():" + data.getData().getUrl());
                } else {
                    // A missing agreement is signalled as null, the same value the failure
                    // callbacks below emit.
                    userProtect.setValue(null);
                }
            }


            @Override
            public void other(BaseResponse<Agreement> object) {
                super.other(object);
                userProtect.setValue(null);
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                userProtect.setValue(null);
            }
        });
    }

    /**
     * 用户初始化逻辑
     */
    public void getUserInfo() {
        // Branches on the user type saved at login; any other value, including none, emits false
        // without making a request.
        String currentUserType = AppApplication.getInstance().getCurrentUserType();
        if ("10".equals(currentUserType)) {
            HttpGetUtils.get(model.getCUserDetail("{}"), this, new HttpResultListener<CUserInfo>() {
                @Override
                public void get(BaseResponse<CUserInfo> data) {
                    if (data.getData() != null) {
                        // A valid detail is not enough: without a stored IM token the session
                        // counts as not restored and the view gets false.
                        if (!TextUtils.isEmpty(AppApplication.getInstance().getImToken())) {
                            result.setValue(true);
                            KLog.d("ChatManager", "code:" + AppApplication.getInstance().getUserCode() + ",clientId:" + ChatManagerHolder.gChatManager.getClientId());
                            // Connects with the user code and IM token saved at login, not with
                            // values from this response.
                            ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), AppApplication.getInstance().getImToken());
                            // The saved detail is refreshed only on this success path; the false
                            // paths leave it untouched.
                            AppApplication.getInstance().saveUserInfo("10", data.getData());
                        } else {
                            result.setValue(false);
                        }
                    } else {
                        result.setValue(false);
                    }
                }

                @Override
                public void other(BaseResponse<CUserInfo> object) {
                    super.other(object);
                    result.setValue(false);
                }

                @Override
                public void error(ResponseThrowable ex) {
                    super.error(ex);
                    result.setValue(false);
                }
            });
        } else if ("11".equals(currentUserType)) {
            HttpGetUtils.get(model.getBUserDetail("{}"), this, new HttpResultListener<BUserInfo>() {

                @Override
                public void get(BaseResponse<BUserInfo> data) {
                    // Same rule as the type 10 branch, except that the response itself is also
                    // null-checked and the detail is saved before result fires.
                    if (data != null && data.getData() != null) {
                        if (!TextUtils.isEmpty(AppApplication.getInstance().getImToken())) {
                            AppApplication.getInstance().saveUserInfo("11", data.getData());
                            KLog.d("ChatManager", "code:" + AppApplication.getInstance().getUserCode() + ",clientId:" + ChatManagerHolder.gChatManager.getClientId());
                            ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), AppApplication.getInstance().getImToken());
                            result.setValue(true);
                        } else {
                            result.setValue(false);
                        }
                    } else {
                        result.setValue(false);
                    }
                }


                @Override
                public void error(ResponseThrowable ex) {
                    super.error(ex);
                    result.setValue(false);
                }

                @Override
                public void other(BaseResponse<BUserInfo> object) {
                    super.other(object);
                    // Any failure in this branch is reported as an unrestored session, the same as
                    // missing data.
                    result.setValue(false);
                }
            });
        } else {
            result.setValue(false);
        }
    }
}
