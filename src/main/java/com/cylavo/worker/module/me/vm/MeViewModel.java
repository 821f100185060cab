/*
 * Backs the profile page. It loads the wallet balance, the device guides, verification info and
 * the consumer profile. It also runs the avatar change as a chain: applyToken gets an upload
 * token, updateQiniu uploads the file at avatar, and editAvator saves the new image URL. A
 * progress dialog is shown at the start of that chain and dismissed where it ends or fails.
 * Results reach the page through SingleLiveEvent fields or the shared guide list. The user-info
 * getters prefer the profile held by AppApplication over the local fields.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.UploadApplyToken;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.QiniuManager;
import com.cylavo.tobase.utils.SerialNumber;
import com.cylavo.tobase.utils.SystemUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.GuideBean;
import com.cylavo.worker.bean.request.AuthId;
import com.cylavo.worker.bean.request.EditAvatorRequest;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.GuideResponse;
import com.cylavo.worker.bean.respone.pay.WalletInfoResponse;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MeViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Carries only the total balance string taken from the wallet response, not the whole response
     * object.
     */
    public SingleLiveEvent<String> walletInfoResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AuthInfo> authInfoSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> editCAvatar = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> authStatusEventFail = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> updateUserInfo = new SingleLiveEvent<>();
    /**
     * Refilled in place by getPowerFreeData. A reader must wait for that request to complete.
     */
    public ArrayList<GuideResponse> guideResponseArrayList = new ArrayList<>();
    private CUserInfo cUserInfo;

    private BUserInfo bUserInfo;

    /**
     * The app-wide user info is used when it is a BUserInfo. Otherwise the value from setBUserInfo
     * is returned, which may be null.
     */
    public BUserInfo getbUserInfo() {
        Object data = AppApplication.getInstance().getUserInfo();
        if (data instanceof BUserInfo) {
            return ((BUserInfo) data);
        }
        return bUserInfo;
    }

    /**
     * The same fallback as getbUserInfo, but for CUserInfo. Note that editAvator reads the field
     * directly and does not go through this getter.
     */
    public CUserInfo getcUserInfo() {
        Object data = AppApplication.getInstance().getUserInfo();
        if (data instanceof CUserInfo) {
            return ((CUserInfo) data);
        }
        return cUserInfo;
    }

    public void setBUserInfo(BUserInfo bUserInfo) {
        this.bUserInfo = bUserInfo;
    }

    public void setcUserInfo(CUserInfo cUserInfo) {
        this.cUserInfo = cUserInfo;
    }

    public MeViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    public void getWalletInfo() {
        // Puts the page into its loading state before the request. Every callback below then moves
        // it to content, empty or error.
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.walletInfo("{}"), this, new HttpResultListener<WalletInfoResponse>() {
            @Override
            public void get(BaseResponse<WalletInfoResponse> walletInfoResponseBaseResponse) {
                // A successful response with null data counts as empty. Otherwise only
                // getTotalBalance is posted.
                if (walletInfoResponseBaseResponse.getData() != null) {
                    getUC().getContentEvent().call();
                    walletInfoResponseSingleLiveEvent.setValue(walletInfoResponseBaseResponse.getData().getTotalBalance());
                } else {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<WalletInfoResponse> walletInfoResponseBaseResponse) {
                super.other(walletInfoResponseBaseResponse);
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                // A transport failure shows the error state, while a non-success code shows the
                // empty state.
                getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * Does the same work as the guide request elsewhere: the version "10.0.1" is sent as 10, and a
     * non-numeric major part throws before the call. The results go into guideResponseArrayList.
     */
    public void getPowerFreeData() {
        String manufacturer = SystemUtils.getDeviceBrand();
        String versionStringWithMajor = SystemUtils.getSystemVersion();
        GuideBean guideBean = new GuideBean();
        guideBean.setAbbreviation(manufacturer);
        if (!TextUtils.isEmpty(versionStringWithMajor)) {
            guideBean.setVersion(Integer.parseInt(versionStringWithMajor.split("\\.")[0]));
        }
        // Uses the worker module's HttpGetUtils by full name, because the simple name is imported
        // from the chat kit package.
        com.cylavo.worker.http.HttpGetUtils.get(model.getAndroidGuide(guideBean.toString()), this, new HttpResultListener<List<GuideResponse>>() {
            @Override
            public void get(BaseResponse<List<GuideResponse>> listBaseResponse) {
                if (listBaseResponse != null) {
                    guideResponseArrayList.clear();
                    if (listBaseResponse.getData() != null) {
                        guideResponseArrayList.addAll(listBaseResponse.getData());
                    }
                }
            }

            @Override
            public void other(BaseResponse<List<GuideResponse>> listBaseResponse) {
                // Code "500004" empties the list. Any other non-success code only shows its
                // message and leaves the previous entries in place.
                if ("500004".equals(listBaseResponse.getCode())) {
                    guideResponseArrayList.clear();
                } else {
                    ToastUtils.showShort(listBaseResponse.getMsg());
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
            }
        });
    }

    /**
     * Looks up verification info for one bizId and posts it. The posted value may be null when the
     * response has no data.
     */
    public void getAuthInfo(String bizId) {
        AuthId authId = new AuthId();
        authId.setBizId(bizId);
        com.cylavo.worker.http.HttpGetUtils.get(model.getAuthInfo(authId.toString()), this, new HttpResultListener<AuthInfo>() {
            @Override
            public void get(BaseResponse<AuthInfo> authInfoBaseResponse) {
                if (authInfoBaseResponse != null) {
                    AuthInfo data = authInfoBaseResponse.getData();
                    authInfoSingleLiveEvent.setValue(data);
                }
            }

            @Override
            public void other(BaseResponse<AuthInfo> authInfoBaseResponse) {
                super.other(authInfoBaseResponse);
                ToastUtils.showShort(authInfoBaseResponse.getMsg());
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                ToastUtils.showShort(responseThrowable.getMessage());
            }
        });
    }

    /**
     * On success, the profile is stored in AppApplication under the type "10", and then true is
     * posted so the page re-reads it through getcUserInfo. Failures are ignored without any
     * message.
     */
    public void getCUserInfo() {
        com.cylavo.worker.http.HttpGetUtils.get(model.getCUserDetail("{}"), this, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> cUserInfoBaseResponse) {
                if (cUserInfoBaseResponse.getData() != null) {
                    AppApplication.getInstance().saveUserInfo("10", cUserInfoBaseResponse.getData());
                    updateUserInfo.setValue(true);
                }
            }

            @Override
            public void other(BaseResponse<CUserInfo> cUserInfoBaseResponse) {

            }

            @Override
            public void error(ResponseThrowable responseThrowable) {

            }
        });
    }

    /**
     * Local path of the chosen image. It must be set before applyToken, because updateQiniu does
     * nothing while it is null.
     */
    public String avatar;

    private void updateQiniu(String token) {
        if (avatar != null) {
            KLog.e("RoleManagerViewModel", "avatar" + avatar);
            KLog.e("RoleManagerViewModel", "token" + token);
            // The same UUID serves as the storage key and as the suffix appended to the prefix
            // from getQiniuPrefix, so the saved URL points at this upload.
            String uuid = SerialNumber.getUUID();
            QiniuManager.getInstance().upload(avatar, uuid, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        // Only a successful upload moves on to editAvator, which then dismisses
                        // the dialog. A failed upload dismisses it here and shows a toast.
                        editAvator(AppApplication.getInstance().getQiniuPrefix() + uuid);
                    } else {
                        getUC().getDismissDialogEvent().call();
                        ToastUtils.showShort("上传失败");
                    }
                }
            });
        }
    }

    /**
     * Entry point for the avatar change. The bucket, the system code and the journal number from
     * SerialNumber.get go into the token request along with the user code. The dialog shown here
     * stays open until editAvator finishes or a step fails.
     */
    public void applyToken() {
        UploadApplyToken uploadApplyToken = new UploadApplyToken();
        uploadApplyToken.setBucket("pro-108jiang");
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(AppApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");
        String content = uploadApplyToken.toString();
        getUC().getShowDialogEvent().call();
        com.cylavo.worker.http.HttpGetUtils.get(model.uploadToken(content), this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> objectBaseResponse) {
                // Assumes a successful response carries data, since getToken is called on it
                // without a null check.
                ApplyToken data = objectBaseResponse.getData();
                updateQiniu(data.getToken());
            }

            @Override
            public void other(BaseResponse<ApplyToken> objectBaseResponse) {
                super.other(objectBaseResponse);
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
     * Sends the new image together with the current nickname from the cUserInfo field.
     * setcUserInfo must therefore have been called with a non-null value first, or getNickname
     * throws.
     */
    public void editAvator(String url) {
        EditAvatorRequest editAvatorRequest = new EditAvatorRequest();
        editAvatorRequest.setImage(url);
        editAvatorRequest.setNickname(cUserInfo.getNickname());
        com.cylavo.worker.http.HttpGetUtils.get(model.editCAvatar(editAvatorRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> objectBaseResponse) {
                getUC().getDismissDialogEvent().call();
                // Posts the same URL that was sent, so the page can show it without reloading the
                // profile.
                editCAvatar.setValue(url);

            }

            @Override
            public void other(BaseResponse<Object> objectBaseResponse) {
                super.other(objectBaseResponse);
                getUC().getDismissDialogEvent().call();
                // Only the code "U10050" posts null to editCAvatar. Other non-success codes just
                // dismiss the dialog.
                if ("U10050".equals(objectBaseResponse.getCode())) {
                    editCAvatar.setValue(null);
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void getAuthToken() {


    }
}
