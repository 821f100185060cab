/*
 * Runs the second staff ID certification step: it uploads the ID card front image, back image and
 * face capture to Qiniu one after another, then saves the certification record with their public
 * URLs. applyToken shows the dialog and fetches the first upload token. updateQiniu checks the
 * AuthInfo and starts the chain, and each successful upload requests a new token before the next
 * upload begins. The front and back URLs wait in qiniuUrlFace and qiniuUrlBack until the last
 * upload finishes; then all three are written into the same AuthInfo and passed to saveAuthInfo. A
 * failed upload shows a toast and a failed token request runs the base listener handling; either
 * way the dialog is dismissed and the chain ends.
 */
package com.cylavo.worker.module.start.vm.staff;

import android.app.Application;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.BApplication;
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
import com.cylavo.worker.bean.request.CAuthInfo;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import org.json.JSONObject;

public class RoleStaffIdCertification2ViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Fired once the record is saved, and for user type "10" only after the refreshed user detail
     * has also been cached.
     */
    public SingleLiveEvent<Boolean> success = new SingleLiveEvent<>();

    public SingleLiveEvent<String> resultStatu=new SingleLiveEvent<>();

    /**
     * Public URL of the uploaded front image, set after the first upload and read when the final
     * upload succeeds.
     */
    public String qiniuUrlFace;

    /**
     * Public URL of the uploaded back image, set after the second upload and read at the final
     * step.
     */
    public String qiniuUrlBack;

    public RoleStaffIdCertification2ViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Copies the recognised ID fields into a CAuthInfo request with auth status 11 and the current
     * user code; the address is written to both origin and address. Sex strings "11" and "12" map
     * to the same numbers, and anything else, null included, becomes 10. The request is serialised
     * with toString and saved, and the dialog opened by applyToken stays up until this call
     * resolves.
     */
    public void saveAuthInfo(AuthInfo authInfo) {
        CAuthInfo cAuthInfo = new CAuthInfo();
        cAuthInfo.setAuthStatus(11);
        cAuthInfo.setBirthday(authInfo.getBirth());
        cAuthInfo.setIdCard(authInfo.getNumber());
        cAuthInfo.setIdCardBack(authInfo.getBackImageUrl());
        cAuthInfo.setIdCardExpiredAtStr(authInfo.getIdCardExpiredAtStr());
        cAuthInfo.setIdCardFront(authInfo.getFrontImageUrl());
        cAuthInfo.setNationality(authInfo.getNationality());
        cAuthInfo.setOrigin(authInfo.getAddress());
        cAuthInfo.setName(authInfo.getName());
        cAuthInfo.setFace(authInfo.getFace());
        cAuthInfo.setAddress(authInfo.getAddress());
        cAuthInfo.setUserCode(AppApplication.getInstance().getUserCode());
        if ("11".equals(authInfo.getSex())) {
            cAuthInfo.setSex(11);
        } else if ("12".equals(authInfo.getSex())) {
            cAuthInfo.setSex(12);
        } else {
            cAuthInfo.setSex(10);
        }

        HttpGetUtils.get(model.saveCAuthInfo(cAuthInfo.toString()), RoleStaffIdCertification2ViewModel.this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                // Only user type "10" refreshes its cached profile. The detail request is sent
                // with an empty JSON object body, and the result is stored under type "10" before
                // success fires. If the data is null, the dialog closes but success does not fire.
                // Other user types close the dialog and fire success right away.
                if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
                    HttpGetUtils.get(model.getCUserDetail("{}"), RoleStaffIdCertification2ViewModel.this, new HttpResultListener<CUserInfo>() {
                        @Override
                        public void get(BaseResponse<CUserInfo> response) {
                            getUC().getDismissDialogEvent().call();
                            if (response.getData() != null) {
                                AppApplication.getInstance().saveUserInfo("10", response.getData());
                                success.call();
                            }
                        }

                        @Override
                        public void other(BaseResponse<CUserInfo> response) {
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable responseThrowable) {
                            getUC().getDismissDialogEvent().call();
                        }
                    });
                } else {
                    getUC().getDismissDialogEvent().call();
                    success.call();
                }
            }

            @Override
            public void other(BaseResponse<Object> response) {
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
     * Entry to the upload chain. It picks a fresh UUID key for the front image and delegates; a
     * null AuthInfo shows an ID-image error toast and closes the dialog instead.
     */
    public void updateQiniu(String token, AuthInfo authInfo) {
        if (authInfo != null) { //上传身份证图片到七牛云
            String upLoadFileName = SerialNumber.getUUID();
            updateQiniu(token, upLoadFileName, authInfo);
        } else {
            ToastUtils.showShort("身份证图片错误！");
            getUC().getDismissDialogEvent().call();
        }


    }

    /**
     * Shows the dialog, then requests the first token through the HttpGetUtils in the cn.brimetec
     * package. The later tokens in the chain use the worker package's HttpGetUtils.
     */
    public void applyToken(AuthInfo authInfo) {
        UploadApplyToken uploadApplyToken = new UploadApplyToken();
        uploadApplyToken.setBucket("pro-108jiang");
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(BApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");
        String mBody = uploadApplyToken.toString();
        // The dialog is shown here, before the first token request, and the later branches of the
        // chain are the ones that close it.
        getUC().getShowDialogEvent().call();
        cn.brimetec.chat.kit.im.module.repository.HttpGetUtils.get(model.uploadToken(mBody), RoleStaffIdCertification2ViewModel.this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> response) {
                ApplyToken data = response.getData();
                updateQiniu(data.getToken(), authInfo);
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
     * Uploads the front image under upLoadFileName with the given token. Each later stage builds a
     * fresh token request with a new serial number and picks a new UUID key, declared again in
     * each callback so it shadows the outer one; each URL is therefore the prefix plus the key of
     * its own upload. The caller's AuthInfo is changed in place before being saved.
     */
    public void updateQiniu(String token, String upLoadFileName, AuthInfo authInfo) {
        QiniuManager.getInstance().upload(authInfo.getFrontImageUrl(), upLoadFileName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // On failure the chain stops here with a toast and a closed dialog, and no later
                // upload or save runs.
                if (info.isOK()) {
                    KLog.e("RoleManagerViewModel", "上传七牛云成功");
                    // Stored in a field rather than a local because it is only read three
                    // callbacks later, when the face upload succeeds.
                    qiniuUrlFace = AppApplication.getInstance().getQiniuPrefix() + upLoadFileName;

                    UploadApplyToken uploadApplyToken = new UploadApplyToken();
                    uploadApplyToken.setBucket("pro-108jiang");
                    uploadApplyToken.setJno(SerialNumber.get());
                    uploadApplyToken.setPrincipalCode(BApplication.getInstance().getUserCode());
                    uploadApplyToken.setSystem("100001");
                    String mBody = uploadApplyToken.toString();
                    // Second token: each upload uses its own token, fetched only after the
                    // previous upload succeeded.
                    HttpGetUtils.get(model.uploadToken(mBody), RoleStaffIdCertification2ViewModel.this, new HttpResultListener<ApplyToken>() {
                        @Override
                        public void get(BaseResponse<ApplyToken> response) {
                            ApplyToken applyToken = response.getData();
                            String upLoadFileName = SerialNumber.getUUID();
                            // Back image upload under a new key; this upLoadFileName shadows the
                            // front image's key.
                            QiniuManager.getInstance().upload(authInfo.getBackImageUrl(), upLoadFileName, applyToken.getToken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    if (info.isOK()) {
                                        KLog.e("RoleManagerViewModel", "上传七牛云成功");
                                        // Kept in a field for the final step, like qiniuUrlFace.
                                        qiniuUrlBack = AppApplication.getInstance().getQiniuPrefix() + upLoadFileName;

                                        UploadApplyToken uploadApplyToken = new UploadApplyToken();
                                        uploadApplyToken.setBucket("pro-108jiang");
                                        uploadApplyToken.setJno(SerialNumber.get());
                                        uploadApplyToken.setPrincipalCode(BApplication.getInstance().getUserCode());
                                        uploadApplyToken.setSystem("100001");
                                        String mBody = uploadApplyToken.toString();

                                        HttpGetUtils.get(model.uploadToken(mBody), RoleStaffIdCertification2ViewModel.this, new HttpResultListener<ApplyToken>() {
                                            @Override
                                            public void get(BaseResponse<ApplyToken> response) {
                                                ApplyToken applyToken = response.getData();
                                                String upLoadFileName = SerialNumber.getUUID();
                                                // The face stage reads its source from getFaceData
                                                // but writes the resulting URL through setFace.
                                                QiniuManager.getInstance().upload(authInfo.getFaceData(), upLoadFileName, applyToken.getToken(), new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                                        if (info.isOK()) {
                                                            KLog.e("RoleManagerViewModel", "上传七牛云成功");
                                                            // All three URLs are written back before
                                                            // saveAuthInfo, which reads them as the front, back
                                                            // and face values of the request; from here
                                                            // saveAuthInfo takes over closing the dialog.
                                                            authInfo.setFrontImageUrl(qiniuUrlFace);
                                                            authInfo.setBackImageUrl(qiniuUrlBack);
                                                            authInfo.setFace(AppApplication.getInstance().getQiniuPrefix() + upLoadFileName);
                                                            saveAuthInfo(authInfo);
                                                        } else {
                                                            ToastUtils.showShort("上传数据失败");
                                                            getUC().getDismissDialogEvent().call();
                                                        }
                                                    }
                                                });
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
                                    } else {
                                        ToastUtils.showShort("上传数据失败");
                                        getUC().getDismissDialogEvent().call();
                                    }

                                }
                            });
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
                } else {
                    ToastUtils.showShort("上传数据失败");
                    getUC().getDismissDialogEvent().call();
                }
            }
        });
    }
}
