/*
 * Takes a chosen photo and uploads it to Qiniu. Depending on currentType, it then either returns
 * the image URL or saves parsed business-licence data with that URL. The licence path runs
 * updateCompanyLicence, applyToken, updateQiniu(token), updateQiniu(token, uuid),
 * updateCompanyLicenceInfo and getUserInfo in that order, and each step starts the next from its
 * success callback. Fields carry state between steps: photoUrl is set before the chain starts,
 * thirdPartyRespJson comes from the parse, and qiniuUrl comes from the upload. A progress dialog
 * opens at the start and closes on the failure paths or when resultStatu receives the final URL.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.UploadApplyToken;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.QiniuManager;
import com.cylavo.tobase.utils.SerialNumber;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.BizLicence;
import com.cylavo.worker.bean.respone.AliBusinessLicense;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class CameraCardIdViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Receives the final image URL. For type 2 it is emitted right after the upload; for type 1 it
     * is emitted after the licence is saved and the user info is refreshed.
     */
    public SingleLiveEvent<String> resultStatu = new SingleLiveEvent<>();
    /**
     * Photo source read by both the licence parse and the upload. setPhotoUrl must be called
     * before either starts.
     */
    private String photoUrl;
    /**
     * Full URL of the uploaded image, built as the app's Qiniu prefix plus the upload key. It is
     * set only on the type-1 path and is read by updateCompanyLicenceInfo and getUserInfo.
     */
    public String qiniuUrl;
    //第三方营业执照解析返回数据
    private String thirdPartyRespJson;
    //当前选择类型
    private int currentType;

    public CameraCardIdViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * Chooses what happens after a successful upload: 1 saves the licence, 2 returns the URL. With
     * any other value the upload succeeds but no event is emitted.
     */
    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * 描述：调用第三方解析营业执照
     */
    public void updateCompanyLicence() {
        getUC().getShowDialogEvent().call();
        // The callbacks below post their work through runOnUiThread on the activity from
        // ReflectionUtils.getActivity() before they touch dialog events or toasts.
        OkHttpUtils.getLicenes(photoUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getUC().getDismissDialogEvent().call();
                        ToastUtils.showShort(e.getMessage());
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 counts as success. Any other code, including another 2xx, takes
                // the else branch.
                if (response.code() == 200) {
                    try {
                        Gson gson = new Gson();
                        // The body is read as a string on the callback's thread. An IOException
                        // while reading goes to the catch below, which reports the parse as
                        // failed.
                        String respone = response.body().string();
                        ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The parse succeeds only if the returned JSON maps to an
                                // AliBusinessLicense with a non-empty ENTERPRISE_ID. The raw
                                // string is kept as it is, to be sent to the server later.
                                if (!TextUtils.isEmpty(gson.fromJson(respone, AliBusinessLicense.class).getENTERPRISE_ID())) {
                                    thirdPartyRespJson = respone;
                                    // applyToken raises the show-dialog event again while the
                                    // dialog from this method is still open.
                                    applyToken();
                                } else {
                                    getUC().getDismissDialogEvent().call();
                                    ToastUtils.showShort("营业执照解析失败！");
                                }

                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                        ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getUC().getDismissDialogEvent().call();
                                ToastUtils.showShort("营业执照解析失败！");
                            }
                        });
                    }
                } else {
                    // A non-200 status ends the chain here, closing the body without reading it.
                    response.close();
                    ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("营业执照解析失败！");
                            getUC().getDismissDialogEvent().call();
                        }
                    });
                }
            }
        });
    }

    /**
     * 描述：申请七牛云token
     */

    public void applyToken() {
        // Builds the upload-token request from fixed bucket and system values, a new serial number
        // from SerialNumber.get(), and the current user's code.
        UploadApplyToken uploadApplyToken = new UploadApplyToken();
        uploadApplyToken.setBucket("pro-108jiang");
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(AppApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");
        String s = uploadApplyToken.toString();
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.uploadToken(s),
                this, new HttpResultListener<ApplyToken>() {

                    @Override
                    public void get(BaseResponse<ApplyToken> data) {
                        ApplyToken token = data.getData();
                        // Hands the token to the one-argument overload, which generates the
                        // storage key.
                        updateQiniu(token.getToken());
                    }

                    @Override
                    public void other(BaseResponse<ApplyToken> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                        getUC().getDismissDialogEvent().call();
                    }
                });
    }

    /**
     * 描述：上传图片到七牛云
     */

    public void updateQiniu(String token, String uuid) {
        // With a null photoUrl this overload returns without emitting anything or closing the
        // dialog. The one-argument overload checks for null before calling it.
        if (photoUrl != null) {
            KLog.e("RoleManagerViewModel", "avatar" + photoUrl);
            KLog.e("RoleManagerViewModel", "token" + token);
            // uuid is both the storage key and the URL suffix. With a prefix P and a key K, the
            // URL emitted or saved is P followed by K.
            QiniuManager.getInstance().upload(photoUrl, uuid, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        KLog.e("RoleManagerViewModel", "上传七牛云成功");
                        if (currentType == 1) {
                            //保存营业执照信息
                            qiniuUrl = AppApplication.getInstance().getQiniuPrefix() + uuid;
                            updateCompanyLicenceInfo();
                        } else if (currentType == 2) {
                            //直接返回七牛云地址
                            getUC().getDismissDialogEvent().call();
                            resultStatu.setValue(AppApplication.getInstance().getQiniuPrefix() + uuid);
                        }
                    } else {
                        ToastUtils.showShort("上传失败");
                        getUC().getDismissDialogEvent().call();
                    }
                }
            });
        }
    }

    /**
     * 描述：保存营业执照信息至服务器
     */

    private void updateCompanyLicenceInfo() {
        // Without a stored parse result, for example after a type-1 upload that skipped
        // updateCompanyLicence, nothing is saved and the dialog closes with no result.
        if (!TextUtils.isEmpty(thirdPartyRespJson)) {
            BizLicence bizLicence = new BizLicence();
            bizLicence.setImage(qiniuUrl);
            bizLicence.setThirdPartyRespJson(thirdPartyRespJson);
            // The saved record pairs the uploaded image URL with the unchanged third-party JSON.
            HttpGetUtils.get(model.saveBizLicense(bizLicence.toString()),
                    this, new HttpResultListener<Object>() {

                        @Override
                        public void get(BaseResponse<Object> data) {
                            // Success here leaves the dialog open; getUserInfo closes it and emits
                            // the result.
                            getUserInfo();
                        }

                        @Override
                        public void error(ResponseThrowable throwable) {
                            super.error(throwable);
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void other(BaseResponse<Object> data) {
                            super.other(data);
                            getUC().getDismissDialogEvent().call();
                        }
                    });
        } else {
            getUC().getDismissDialogEvent().call();
        }

    }

    /**
     * Requests user details with an empty JSON object as the body. On success it closes the
     * dialog, caches a non-null user record through saveUserInfo, and emits qiniuUrl even when the
     * record is null. Its failure handlers do not call the base handlers; they show their own
     * toast.
     */
    public void getUserInfo() {
        HttpGetUtils.get(model.getBUserDetail("{}"), this,
                new HttpResultListener<BUserInfo>() {
                    @Override
                    public void get(BaseResponse<BUserInfo> data) {

                        getUC().getDismissDialogEvent().call();
                        BUserInfo bUserInfo = data.getData();
                        if (bUserInfo != null) {
                            AppApplication.getInstance().saveUserInfo("11", bUserInfo);
                        }
                        resultStatu.setValue(qiniuUrl);
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        ToastUtils.showShort("认证失败");
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void other(BaseResponse<BUserInfo> data) {
                        ToastUtils.showShort("认证失败");
                        getUC().getDismissDialogEvent().call();
                    }
                });
    }

    /**
     * Entry point from applyToken. It generates a new UUID on each call, so every attempt uploads
     * under a new key. A null photoUrl is reported with the same toast as a failed licence parse.
     */
    public void updateQiniu(String token) {
        if (photoUrl != null) {
            final String uuid = SerialNumber.getUUID();
            updateQiniu(token, uuid);
        } else {
            ToastUtils.showShort("营业执照解析失败！");
            getUC().getDismissDialogEvent().call();
        }
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
