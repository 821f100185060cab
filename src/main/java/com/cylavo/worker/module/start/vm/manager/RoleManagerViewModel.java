/*
 * Collects a manager's profile form, uploads a local avatar image to Qiniu storage when needed,
 * and then either registers a new account or saves edits to the existing one. Which of the two
 * runs depends on whether the application already holds a BUserInfo. check is the entry point and
 * stores the form values in fields, which the asynchronous upload callback reads later.
 * Registration continues through regiest, getUserInfo and getImToken, connects the chat client and
 * ends by firing resultSave. Editing ends with editEvent. A single loading dialog, shown at the
 * start of a request, is dismissed at the end of the chain or on any failure.
 */
package com.cylavo.worker.module.start.vm.manager;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.UploadApplyToken;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.QiniuManager;
import com.cylavo.tobase.utils.SerialNumber;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.EditBUserInfoRequest;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.bean.respone.LoginToken;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import org.json.JSONObject;

public class RoleManagerViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Fired only at the end of the registration chain, once the IM token has arrived and the chat
     * client has been told to connect.
     */
    public SingleLiveEvent<Boolean> resultSave = new SingleLiveEvent<>();
    /**
     * Carries the avatar value that was sent after a successful edit, or an empty string when the
     * server answers with code U10050.
     */
    public SingleLiveEvent<String> editEvent = new SingleLiveEvent<>();

    /**
     * Holds either a local file path or an already uploaded URL. check treats any value containing
     * "http" as already uploaded. A successful regiest overwrites it with the avatar value that
     * was sent.
     */
    private String avatar;
    private String name;
    private String company;
    private String position;
    private String phone;
    private String companyCode;
    String companyInfo;

    public RoleManagerViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Uploads the avatar file under a fresh UUID key. On success the stored avatar becomes the
     * app's Qiniu prefix plus that key, so a prefix "P/" and key "K" give "P/K". If avatar is
     * null, nothing happens and the dialog is left as it is.
     */
    public void updateQiniu(String uploadToken) {
        if (avatar != null) {
            KLog.e("RoleManagerViewModel", "avatar" + avatar);

            String no = SerialNumber.getUUID();
            QiniuManager.getInstance().upload(avatar, no, uploadToken, new UpCompletionHandler() {
                @Override
                public void complete(String s, ResponseInfo info, JSONObject response) {
                    KLog.e("RoleManagerViewModel", "response" + response);
                    KLog.e("RoleManagerViewModel", "info" + info.toString());

                    // getBUserInfo is checked again at callback time rather than reusing the
                    // decision made in check.
                    if (info.isOK()) {
                        if (getBUserInfo() == null) {
                            regiest(name, AppApplication.getInstance().getQiniuPrefix() + no, phone, position, company, companyInfo);
                        } else
                            edit(name, AppApplication.getInstance().getQiniuPrefix() + no, position, company, companyCode, companyInfo);
                    } else {
                        // An upload failure only closes the dialog and shows a toast; no register
                        // or edit request is sent.
                        getUC().getDismissDialogEvent().call();
                        ToastUtils.showShort("上传失败");
                    }
                }
            });
        }
    }

    /**
     * Builds an upload-token request from fixed bucket and system values, a new serial number and
     * the current user code, then shows the dialog. On success it closes the dialog and hands the
     * token straight to updateQiniu, which reads the avatar field stored by check.
     */
    public void applyToken() {
        UploadApplyToken applyToken = new UploadApplyToken();
        applyToken.setBucket("pro-108jiang");
        applyToken.setJno(SerialNumber.get());
        applyToken.setPrincipalCode(AppApplication.getInstance().getUserCode());
        applyToken.setSystem("100001");
        String applyJson = applyToken.toString();
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.uploadToken(applyJson), this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> data) {
                ApplyToken response = data.getData();
                getUC().getDismissDialogEvent().call();
                updateQiniu(response.getToken());
            }

            @Override
            public void other(BaseResponse<ApplyToken> data) {
                // On a non-success response or a network error, the chain stops here after the
                // base listener's handling, and only the dialog is closed.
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
     * Checks name, then position, then company, and toasts about the first empty one without going
     * further. phone, companyCode and companyInfo are not validated. The values are stored in
     * fields before any network call, because the upload path calls regiest or edit later from
     * those fields.
     */
    public void check(String name, String phone, String position, String company, String companyCode, String companyInfo) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("姓名不能为空");
        } else if (TextUtils.isEmpty(position)) {
            ToastUtils.showShort("职位不能为空");
        } else if (TextUtils.isEmpty(company)) {
            ToastUtils.showShort("公司名称不能为空");
        } else {
            this.name = name;
            this.phone = phone;
            this.position = position;
            this.company = company;
            this.companyCode = companyCode;
            this.companyInfo = companyInfo;

            // There are three routes. A local path such as "/sdcard/a.jpg" has no "http", so it is
            // uploaded first through applyToken. A value containing "http" is sent as it is. An
            // empty avatar skips the upload altogether.
            if (!TextUtils.isEmpty(avatar)) {
                if (!avatar.contains("http"))
                    applyToken();
                else {
                    if (getBUserInfo() != null) {
                        edit(name, avatar, position, company, companyCode, companyInfo);
                    } else {
                        regiest(name, avatar, phone, position, company, companyInfo);
                    }
                }
            } else {
                if (getBUserInfo() != null) {
                    // The edit call passes the empty or null avatar through unchanged.
                    edit(name, avatar, position, company, companyCode, companyInfo);
                } else {
                    // Registration sends null, not an empty string, when there is no avatar.
                    regiest(name, null, phone, position, company, companyInfo);
                }
            }
        }
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored user info only when it is a BUserInfo, and null otherwise. A null result
     * is what routes check and updateQiniu to regiest instead of edit.
     */
    public BUserInfo getBUserInfo() {
        BUserInfo userInfo = null;
        if (AppApplication.getInstance().getUserInfo() instanceof BUserInfo) {
            userInfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
        }
        return userInfo;
    }

    /**
     * Sends the profile with fixed type and userType values and shows the dialog. The dialog stays
     * open through getUserInfo and getImToken until that chain ends. On success, "11" is also
     * saved as the current user type, and the returned token is stored before getUserInfo is
     * requested.
     */
    public void regiest(String name, String avatar, String phone, String position, String company, String companyInfo) {
        RegiestRequest regiestRequest = new RegiestRequest();
        regiestRequest.setAvatar(avatar);
        regiestRequest.setNickname(name);
        regiestRequest.setCompany(company);
        regiestRequest.setIntroduction(companyInfo);
        regiestRequest.setPhone(phone);
        regiestRequest.setPost(position);
        regiestRequest.setType("13");
        regiestRequest.setUserType("11");

        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.register2(regiestRequest.toString()), this, new HttpResultListener<LoginToken>() {
            @Override
            public void get(BaseResponse<LoginToken> data) {
                // Stores the avatar value that was actually sent, which after an upload is the
                // prefixed URL, not the local path.
                RoleManagerViewModel.this.avatar = avatar;
                LoginToken loginToken = data.getData();
                String taken = loginToken.getToken();
                AppApplication.getInstance().setCurrentUserType("11");
                AppApplication.getInstance().setToken(taken);
                getUserInfo();
            }

            @Override
            public void other(BaseResponse<LoginToken> data) {
                super.other(data);
                // already registered: continue with loading the user info
                if ("U10007".equals(data.getCode())) {
                    getUserInfo();
                } else {
                    // Any other non-success code ends the chain and closes the dialog.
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
     * Saves the edited profile. It does not show the dialog itself but closes it on every outcome.
     * On success it shows a toast and posts the avatar value that was sent through editEvent.
     */
    public void edit(String name, String avatar, String position, String company, String enterpriseCode, String companyInfo) {
        EditBUserInfoRequest editCUserInfoRequest = new EditBUserInfoRequest();
        editCUserInfoRequest.setAvatar(avatar);
        editCUserInfoRequest.setNickname(name);
        editCUserInfoRequest.setCompany(company);
        editCUserInfoRequest.setEnterpriseCode(enterpriseCode);
        editCUserInfoRequest.setIntroduction(companyInfo);
        editCUserInfoRequest.setPost(position);

        HttpGetUtils.get(model.saveBUserInfo(editCUserInfoRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                ToastUtils.showShort("信息修改成功！");
                editEvent.setValue(avatar);
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();

                // Only this code shows the server's message and posts an empty string. Other codes
                // just close the dialog.
                if ("U10050".equals(data.getCode())) {
                    ToastUtils.showShort(data.getMsg());
                    editEvent.setValue("");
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
     * Requests an IM token for the chat client's id and the stored user code, with platform 2. The
     * user code must already have been set by getUserInfo. On success it stores the token,
     * connects the chat client with it, closes the dialog, posts on the "updateHomeData" bus
     * channel and fires resultSave.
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
                    LiveEventBus.get("updateHomeData", String.class).post("");
                    resultSave.call();
                } else {
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("注册失败！");
                }
            }

            @Override
            public void other(BaseResponse<String> data) {
                getUC().getDismissDialogEvent().call();
                // On a non-success code or an error, the application's stored session state is
                // cleared.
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

    /**
     * Fetches the user detail with an empty JSON body. On success it stores the employer code as
     * the user code, saves the phone number from the form field, saves the info under type "11"
     * and then calls getImToken, which reads that user code. The order of these steps matters for
     * that reason.
     */
    public void getUserInfo() {
        HttpGetUtils.get(model.getBUserDetail("{}"), this, new HttpResultListener<BUserInfo>() {
            @Override
            public void get(BaseResponse<BUserInfo> data) {
                BUserInfo response = data.getData();
                if (response != null) {
                    AppApplication.getInstance().setUserCode(response.getEmployerCode());
                    AppApplication.getInstance().setPhone(phone);
                    AppApplication.getInstance().saveUserInfo("11", response);
                    getImToken();
                } else
                    getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<BUserInfo> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
