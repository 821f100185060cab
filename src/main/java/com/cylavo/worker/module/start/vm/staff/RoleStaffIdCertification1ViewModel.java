/*
 * Uploads one locally picked photo to Qiniu cloud storage for a staff ID certification step, and
 * can also send the same photo path to a licence lookup over OkHttp. The caller sets photoUrl and
 * currentType first, then calls applyToken, which fetches an upload token from the repository and
 * passes it to updateQiniu. The upload result is routed by currentType: type 1 stores the prefixed
 * URL in qiniuUrl for later reading, and type 2 publishes it through resultStatu. The loading
 * dialog is dismissed when the token request fails or when the upload completes.
 */
package com.cylavo.worker.module.start.vm.staff;

import android.app.Application;

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ApplyToken;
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
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class RoleStaffIdCertification1ViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Single-shot event carrying the full uploaded URL, posted only when currentType is 2.
     */
    public SingleLiveEvent<String> resultStatu=new SingleLiveEvent<>();

    /**
     * Holds the prefixed URL of the last successful upload made while currentType was 1; it stays
     * unchanged for other types or failed uploads.
     */
    public String qiniuUrl;

    /**
     * Selects how updateQiniu delivers its result; with any value other than 1 or 2, a successful
     * upload publishes nothing.
     */
    private int currentType;

    /**
     * Local path of the picture to upload and to send to the licence lookup; updateQiniu does
     * nothing while it is null.
     */
    private String photoUrl;

    public RoleStaffIdCertification1ViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }


    /**
     * Sends photoUrl to OkHttpUtils.getLicenes. Both callbacks arrive off the main thread, so they
     * post to the UI thread of the activity returned by ReflectionUtils.getActivity() before
     * dismissing the dialog or showing a toast.
     */
    public void updateCompanyLicence() {
        OkHttpUtils.getLicenes(getPhotoUrl(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (response.code() == 200) {
                            String resultBody = response.body().toString();
                        }
                    }
                });
                response.close();
            }
        });
    }

    /**
     * Builds the token request with a fresh serial number as jno, the current user's code as
     * principal, and fixed bucket and system values, then serialises it with toString as the
     * request body. On success the returned token goes straight to updateQiniu. On a non-success
     * code or an error, the base listener handling runs first and then the dialog is dismissed.
     */
    public void applyToken() {
        UploadApplyToken uploadApplyToken = new UploadApplyToken();
        uploadApplyToken.setBucket("pro-108jiang");
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(AppApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");
        String mBody = uploadApplyToken.toString();
        HttpGetUtils.get(model.uploadToken(mBody), RoleStaffIdCertification1ViewModel.this, new HttpResultListener<ApplyToken>() {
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
     * Uploads photoUrl under a new UUID object key with the given token. The key is kept in a
     * local so the completion callback can build the public URL as the app's Qiniu prefix followed
     * by that key.
     */
    public void updateQiniu(String token) {
        if (photoUrl != null) { //上传七牛云
            KLog.e("RoleManagerViewModel", "avatar" + photoUrl);
            String upLoadFileName = SerialNumber.getUUID();
            QiniuManager.getInstance().upload(photoUrl, upLoadFileName, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    // Dismissed before the result is checked, so the dialog closes on success and
                    // on failure alike.
                    getUC().getDismissDialogEvent().call();
                    if (info.isOK()) {
                        if(currentType==1){
                            qiniuUrl=AppApplication.getInstance().getQiniuPrefix()+upLoadFileName;
                        }else if(currentType==2){
                            resultStatu.setValue(AppApplication.getInstance().getQiniuPrefix()+upLoadFileName);
                        }

                    } else {
                        ToastUtils.showShort("上传失败");
                    }
                }
            });
        }


    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
