/*
 * Turns a photo of a business licence into a saved licence record, and separately saves job
 * intentions. The caller sets photoUrl, and for the licence flow sets currentType, before
 * starting. updateCompanyLicence sends the photo for recognition and keeps the raw JSON when it
 * names an enterprise ID. applyToken then gets an upload token, updateQiniu uploads the photo
 * under a new key, and for type 1 updateCompanyLicenceInfo saves the image URL with that JSON
 * before getUserInfo reloads the stored BUserInfo. A progress dialog is shown at the start and
 * dismissed by whichever step ends the chain, and results reach the view through the
 * SingleLiveEvent fields.
 */
package com.cylavo.worker.module.start.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.wildfirechat.remote.ChatManager;

import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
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
import com.cylavo.worker.bean.request.CareerObjectiveRequest;
import com.cylavo.worker.bean.respone.AliBusinessLicense;
import com.cylavo.worker.bean.respone.WorkTypeLicenseStatausResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class UpdateLicenseViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Publishes the uploaded image URL: prefix plus key right after upload when currentType is 2,
     * or qiniuUrl once the licence is saved and user info reloaded when it is 1.
     */
    public SingleLiveEvent<String> resultStatu = new SingleLiveEvent<>();

    /**
     * Raw body of the recognition response, set only after it parsed with a non-empty
     * ENTERPRISE_ID; updateCompanyLicenceInfo sends it unchanged and only closes the dialog while
     * it is empty.
     */
    private String thirdPartyRespJson;

    /**
     * Local image path used both as the recognition input and as the file to upload; when it is
     * null, updateQiniu(String) shows the parse failure toast and the two-argument overload does
     * not upload.
     */
    private String photoUrl;

    /**
     * Public URL of the uploaded licence, assigned only on the type 1 path and then read by
     * updateCompanyLicenceInfo and getUserInfo.
     */
    public String qiniuUrl;

    /**
     * Chooses what follows a successful upload: 1 saves the licence record, 2 only publishes the
     * URL.
     */
    private int currentType;

    /**
     * Receives the status data from getWorkerSpical when the response carries any.
     */
    public SingleLiveEvent<WorkTypeLicenseStatausResponse> tipKallStatusEvent = new SingleLiveEvent<WorkTypeLicenseStatausResponse>();

    /**
     * Filled in by the caller and sent as its toString in saveObjective.
     */
    public CareerObjectiveRequest careerObjectiveRequest = new CareerObjectiveRequest();

    public UpdateLicenseViewModel(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);

    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * 获取职业状态是否填写等数据
     */
    public void getWorkerSpical() {
        // The load, content, empty and error events drive the page state; on success content is
        // signalled first, then either the data or the empty state.
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.getWorkTypeLicenseStatus("{}"), UpdateLicenseViewModel.this, new HttpResultListener<WorkTypeLicenseStatausResponse>() {
            @Override
            public void get(BaseResponse<WorkTypeLicenseStatausResponse> response) {
                getUC().getContentEvent().call();
                if (response.getData() != null) {
                    tipKallStatusEvent.setValue(response.getData());
                } else {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<WorkTypeLicenseStatausResponse> response) {
                super.other(response);
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * 更新营业执照信息
     */
    public void updateCompanyLicence() {
        getUC().getShowDialogEvent().call();
        // OkHttp runs this callback on a worker thread, so every UI update below is posted to
        // ChatManager's main handler.
        OkHttpUtils.getLicenes(photoUrl, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                ChatManager.Instance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        getUC().getDismissDialogEvent().call();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.code() == 200) {
                    final Gson gson = new Gson();
                    // The body is read to a string here on the worker thread because reading it is
                    // blocking I/O; only the string is handed to the main thread for parsing.
                    final String respone = response.body().string();
                    ChatManager.Instance().getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            AliBusinessLicense license = gson.fromJson(respone, AliBusinessLicense.class);
                            // A non-empty ENTERPRISE_ID is the only test that recognition worked;
                            // when it passes, the dialog stays open because the token request and
                            // upload continue under it.
                            if (!TextUtils.isEmpty(license.getENTERPRISE_ID())) {
                                thirdPartyRespJson = respone;
                                applyToken();
                            } else {
                                getUC().getDismissDialogEvent().call();
                                ToastUtils.showShort("营业执照解析失败！");
                            }
                        }
                    });
                } else {
                    // Closing releases the unread body of a non-200 response.
                    response.close();
                    ChatManager.Instance().getMainHandler().post(new Runnable() {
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
     * Requests an upload token whose body is the toString of UploadApplyToken, carrying a new
     * serial from SerialNumber.get and the current user code. On success the token goes to
     * updateQiniu; a non-success result or an error closes the dialog.
     */
    public void applyToken() {
        UploadApplyToken uploadApplyToken = new UploadApplyToken();
        uploadApplyToken.setBucket("pro-108jiang");
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(AppApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");

        String content = uploadApplyToken.toString();
        // The dialog is shown here as well, so applyToken also shows progress when called on its
        // own.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.uploadToken(content), UpdateLicenseViewModel.this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> response) {
                ApplyToken bean = response.getData();
                updateQiniu(bean.getToken());
            }

            @Override
            public void other(BaseResponse<ApplyToken> response) {
                super.other(response);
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
     * Uploads the file at photoUrl under the key uuid with the given token; with a null photoUrl
     * nothing is uploaded and no callback fires. A failed upload shows a toast and closes the
     * dialog.
     */
    public void updateQiniu(String token, final String uuid) {
        if (photoUrl != null) {
            KLog.e("RoleManagerViewModel", "avatar" + photoUrl);
            KLog.e("RoleManagerViewModel", "token" + token);
            QiniuManager.getInstance().upload(photoUrl, uuid, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        KLog.e("RoleManagerViewModel", "上传七牛云成功");
                        // For example, with currentType 1 the chain continues to the licence save
                        // and the dialog stays open; with 2 it closes here and the URL is
                        // published.
                        if (currentType == 1) {
                            // Prefix and key are joined directly, for example prefix "P" and key
                            // "K" give "PK", in both branches.
                            qiniuUrl = AppApplication.getInstance().getQiniuPrefix() + uuid;
                            updateCompanyLicenceInfo();
                        } else if (currentType == 2) {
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
     * Gets a new key from SerialNumber.getUUID on every call; a null photoUrl ends the chain with
     * the parse failure toast and closes the dialog.
     */
    public void updateQiniu(String token) {
        if (photoUrl != null) {
            String uuid = SerialNumber.getUUID();
            updateQiniu(token, uuid);
        } else {
            ToastUtils.showShort("营业执照解析失败！");
            getUC().getDismissDialogEvent().call();
        }

    }

    public void setPhotoUrl(String url) {
        photoUrl = url;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Saves the job intention, then after a 2000 ms delay on the main handler reloads the user
     * details; the dialog stays up through the delay and is closed in getCUserInfo, or here on
     * failure.
     */
    public void saveObjective() {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.saveJobIntention(careerObjectiveRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCUserInfo();
                    }
                }, 2000);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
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
     * Reloads the user details, stores them with saveUserInfo under "10", shows a success toast
     * and finishes the page; with null data only a failure toast appears and the page stays open.
     */
    private void getCUserInfo() {
        HttpGetUtils.get(model.getCUserDetail("{}"), this, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> response) {
                getUC().getDismissDialogEvent().call();
                if (response.getData() != null) {
                    AppApplication.getInstance().saveUserInfo("10", response.getData());
                    ToastUtils.showShort("上传成功！");
                    finish();
                } else {
                    ToastUtils.showShort("数据请求失败");
                }
            }

            @Override
            public void other(BaseResponse<CUserInfo> response) {
                super.other(response);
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
     * Saves the licence record built from qiniuUrl and the raw recognition JSON, so it needs
     * thirdPartyRespJson from updateCompanyLicence; without it, it only closes the dialog. Success
     * moves on to getUserInfo, which closes the dialog.
     */
    private void updateCompanyLicenceInfo() {
        if (!TextUtils.isEmpty(thirdPartyRespJson)) {
            BizLicence bizLicence = new BizLicence();
            bizLicence.setImage(qiniuUrl);
            bizLicence.setThirdPartyRespJson(thirdPartyRespJson);

            HttpGetUtils.get(model.saveBizLicense(bizLicence.toString()), UpdateLicenseViewModel.this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> response) {
                    getUserInfo();
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void other(BaseResponse<Object> response) {
                    super.other(response);
                    getUC().getDismissDialogEvent().call();
                }
            });
        }else {
            getUC().getDismissDialogEvent().call();
        }
    }

    /**
     * 获取B端用户信息
     */
    public void getUserInfo() {
        // Last step of the licence chain: closes the dialog, stores non-null user info under "11",
        // and publishes qiniuUrl on resultStatu even when the data is null.
        HttpGetUtils.get(model.getBUserDetail("{}"), UpdateLicenseViewModel.this, new HttpResultListener<BUserInfo>() {
            @Override
            public void get(BaseResponse<BUserInfo> response) {
                getUC().getDismissDialogEvent().call();
                BUserInfo userInfo = response.getData();
                if (userInfo != null) {
                    AppApplication.getInstance().saveUserInfo("11", userInfo);
                }
                resultStatu.setValue(qiniuUrl);
            }

            // Unlike the other listeners here, error and other do not call super; they show their
            // own failure toast and close the dialog.
            @Override
            public void error(ResponseThrowable throwable) {
                ToastUtils.showShort("认证失败");
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<BUserInfo> response) {
                ToastUtils.showShort("认证失败");
                getUC().getDismissDialogEvent().call();
            }
        });
    }


}
