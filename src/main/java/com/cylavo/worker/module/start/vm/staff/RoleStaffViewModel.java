/*
 * Uploads a staff avatar picture to Qiniu, then either reports the upload or goes on to save the
 * new avatar together with a nickname. The caller sets avatar, and for an edit also editName and
 * setEdit(true), then calls applyToken. applyToken shows the dialog, fetches a token and passes it
 * to updateQiniu. A successful upload stores the public URL in avatarQiNiuUrl; in edit mode
 * editAvatorName sends it with editName to the server and updates the cached user profile,
 * otherwise resultAvatar fires.
 */
package com.cylavo.worker.module.start.vm.staff;

import android.app.Application;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.CUserInfo;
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
import com.cylavo.worker.bean.request.EditAvatorRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import org.json.JSONObject;

public class RoleStaffViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Local path of the picture to upload; updateQiniu does nothing while it is null.
     */
    public String avatar;
    /**
     * Prefix plus UUID key of the last successful upload.
     */
    public String avatarQiNiuUrl;
    public String goAvatarUrl;
    public SingleLiveEvent<Boolean> resultAvatar = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> editInfoEvent = new SingleLiveEvent<>();
    /**
     * Chooses the step after a successful upload: true saves avatar and name through
     * editAvatorName, false only fires resultAvatar.
     */
    private boolean isEdit;
    /**
     * Nickname sent with the uploaded URL when isEdit is true. It is read at upload completion, so
     * it must be set before the upload finishes.
     */
    public String editName;

    public RoleStaffViewModel(Application application, HttpRepository model) {
        super(application, model);
    }


    /**
     * Uploads avatar under a fresh UUID key. The completion closes the dialog first, so a failed
     * upload ends with a toast and no event.
     */
    public void updateQiniu(String token) {
        if (avatar != null) { //上传头像七牛云
            KLog.e("RoleManagerViewModel", "avatar:" + avatar);
            String upLoadFileName = SerialNumber.getUUID();
            QiniuManager.getInstance().upload(avatar, upLoadFileName, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    KLog.d("RoleManagerViewModel", "response:" + res + ",info:" + info.response);
                    getUC().getDismissDialogEvent().call();
                    if (info.isOK()) {
                        avatarQiNiuUrl = AppApplication.getInstance().getQiniuPrefix() + upLoadFileName;
                        if (isEdit) {
                            editAvatorName(avatarQiNiuUrl, editName);
                        } else {
                            resultAvatar.call();
                        }

                    } else {
                        ToastUtils.showShort("上传头像失败");
                    }
                }
            });
        }


    }

    /**
     * Token request with a new serial number, the current user code, and fixed bucket and system
     * values. The dialog is shown before the request, and a non-success code or an error closes it
     * after the base handling.
     */
    public void applyToken() {
        UploadApplyToken uploadApplyToken = new UploadApplyToken();
        uploadApplyToken.setBucket("pro-108jiang");
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(AppApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");
        String mBody = uploadApplyToken.toString();
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.uploadToken(mBody), RoleStaffViewModel.this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> response) {
                ApplyToken data = response.getData();
                updateQiniu(data.getToken());
            }

            @Override
            public void other(BaseResponse<ApplyToken> response) {
                super.other(response);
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
     * Sends the image URL and nickname. On success, if the cached user info is a CUserInfo, its
     * avatar and nickname are updated and saved back under type "10" before editInfoEvent posts
     * true, so observers see the refreshed cache. For any other cached type the cache update is
     * skipped, but true is still posted.
     */
    public void editAvatorName(String imgUrl, String name) {
        EditAvatorRequest editAvatorRequest = new EditAvatorRequest();
        editAvatorRequest.setImage(imgUrl);
        editAvatorRequest.setNickname(name);
        HttpGetUtils.get(model.editCAvatar(editAvatorRequest.toString()), RoleStaffViewModel.this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {

                getUC().getDismissDialogEvent().call();
                Object userObject = AppApplication.getInstance().getUserInfo();
                if (userObject instanceof CUserInfo) {
                    CUserInfo cUserInfo = (CUserInfo) userObject;
                    cUserInfo.setAvatar(imgUrl);
                    cUserInfo.setNickname(name);
                    AppApplication.getInstance().saveUserInfo("10", cUserInfo);
                }

                editInfoEvent.setValue(true);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
                // Only the code "U10050" posts false; other non-success codes leave editInfoEvent
                // untouched.
                if("U10050".equals(response.getCode())){
                    editInfoEvent.setValue(false);
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
