/*
 * Uploads the certificate images a user picked, one at a time, to Qiniu storage, then saves the
 * front and back keys. applyToken resets the upload state and requests an upload token.
 * updateQiniu starts the chain when selectList is not empty. Each upload's completion handler
 * starts the next. After the last image, publishData sends the first two keys, encrypted with
 * AESUtil, under biz type "10". One loading dialog spans the token request, the uploads and the
 * save. getHandleCertification separately fetches the stored certificate data.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.UploadApplyToken;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.QiniuManager;
import com.cylavo.tobase.utils.SerialNumber;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.bean.request.CertificateAuthResponse;
import com.cylavo.worker.bean.request.me.SaveCertificateRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.AESUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateStartWorkCeritificateViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<CertificateAuthResponse> certificateAuthResponseSingleLiveEvent=new SingleLiveEvent<>();
    /**
     * Filled by the caller before applyToken; the compressed path of each entry is what gets
     * uploaded.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    /**
     * One prefixed key per successful upload, in selectList order; applyToken clears it per run,
     * and publishData reads indexes 0 and 1.
     */
    private List<String> uuidPath = new ArrayList<>();
    /**
     * Index in selectList of the next image to upload; set to 0 at the start of a run and again
     * after the last upload.
     */
    int flag = 0;

    public UpdateStartWorkCeritificateViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * 发布
     */
    public void publishData() {
        // At least two keys are required. With one selected image uuidPath holds one key, so only
        // the dialog is dismissed and no save is sent. With three images, only the first two keys
        // are sent.
        if (uuidPath.size() > 1) {
            SaveCertificateRequest request = new SaveCertificateRequest();
            request.setBizType("10");
            request.setImageFront(AESUtil.encrypt(uuidPath.get(0)));//aes加密
            request.setImageBack(AESUtil.encrypt(uuidPath.get(1)));
            HttpGetUtils.get(model.saveCertificate(request.toString()), this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> response) {
                    getUC().getDismissDialogEvent().call();
                    saveEvent.call();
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

        } else {
            getUC().getDismissDialogEvent().call();
        }
    }

    /**
     * 刷新七牛云的token
     */
    public void applyToken() {
        // Resetting here makes a retry after a failed upload start at index 0 with no stale keys
        // from the last run.
        flag = 0;
        uuidPath.clear();
        UploadApplyToken uploadApplyToken = new UploadApplyToken();
        uploadApplyToken.setBucket("pro-108jiang");
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(BApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");
        String s = uploadApplyToken.toString();
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.uploadToken(s), this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> response) {
                ApplyToken applyToken = response.getData();
                // The dialog stays up on success; it is dismissed later by the upload chain or by
                // publishData.
                updateQiniu(applyToken.getToken());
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

    private void updateQiniu(String token) {
        if (selectList != null && selectList.size() > 0) {
            KLog.e("RoleManagerViewModel", "token:" + token);
            operateQinui(token);
        } else {
            // An empty list ends the flow here without a save request.
            getUC().getDismissDialogEvent().call();
        }
    }

    private void operateQinui(String token) {
        // A fresh UUID is the object key for this image; the stored entry prefixes it with
        // getQiniuPrefix.
        String uuid = SerialNumber.getUUID();
        // 获取压缩后的地址
        QiniuManager.getInstance().upload(selectList.get(flag).getCompressPath(), uuid, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                KLog.e("ResponseInfo:" + info);
                KLog.e("JSONObject:" + response);
                if (info.isOK()) {
                    // flag advances only on success. A failed upload stops the chain with a toast
                    // and a dismissed dialog, and the keys gathered so far stay in uuidPath until
                    // the next applyToken.
                    flag++;
                    uuidPath.add(BApplication.getInstance().getQiniuPrefix() + uuid);
                    KLog.e("所有图片上传成功");
                    // For example, with two images: the first success sets flag to 1 and uploads
                    // index 1; the second sets flag to 2, which equals size, so flag resets and
                    // publishData runs.
                    if (flag == selectList.size()) {
                        flag = 0;
                        publishData();
                    } else {
                        operateQinui(token);
                    }
                } else {
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("上传头像失败");
                }
            }
        });
    }

    /**
     * 查询证件信息
     */
    public void getHandleCertification(){
        // Only the biz type is set, using the same "10" as the save request.
        SaveCertificateRequest request=new SaveCertificateRequest();
        request.setBizType("10");
        HttpGetUtils.get(model.queryCertificateInfo(request.toString()), this, new HttpResultListener<CertificateAuthResponse>() {
            @Override
            public void get(BaseResponse<CertificateAuthResponse> response) {
                getUC().getDismissDialogEvent().call();
                // The payload is published exactly as received, after the dialog is dismissed.
                certificateAuthResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<CertificateAuthResponse> response) {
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
}
