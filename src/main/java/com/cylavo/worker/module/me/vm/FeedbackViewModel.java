/*
 * Submits user feedback with optional images. applyToken gets an upload token, and updateQiniu
 * then uploads the images in selectList one at a time through QiniuManager, using flag as the
 * index of the next image. Each stored key, prefixed with BApplication's Qiniu prefix, is
 * collected in uuidPath. After the last upload, publishData sends feedbackRequest with those keys
 * and the current user's type and code. getServicePhone is a separate lookup that posts the phone
 * string on servicePhoneEvent. selectList and feedbackRequest are public, and nothing here fills
 * them.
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
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.FeedbackRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedbackViewModel extends BaseViewModel<HttpRepository> {
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Keys of the images uploaded in the current run. It is replaced with a new list only when a
     * run starts at flag 0.
     */
    private List<String> uuidPath = new ArrayList<>();
    public SingleLiveEvent<Void> feedbackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> servicePhoneEvent = new SingleLiveEvent<>();
    /**
     * Index of the next image in selectList, which also equals the number of uploads that have
     * succeeded in the current run. It returns to 0 only after the last image succeeds.
     */
    int flag = 0;
    public FeedbackRequest feedbackRequest = new FeedbackRequest();

    public FeedbackViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void getServicePhone() {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.getServicePhone("{}"), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                getUC().getDismissDialogEvent().call();
                servicePhoneEvent.setValue(data.getData());
            }

            @Override
            public void other(BaseResponse<String> data) {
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

    private void updateQiniu(String token) {
        // With no images selected, only the dialog is dismissed, and publishData is not reached
        // from this path.
        if (selectList != null && selectList.size() > 0) {
            KLog.e("RoleManagerViewModel", "token:" + token);
            // A fresh list is started only at flag 0. A run that begins after a failed upload
            // resumes at the failed index and keeps the keys already collected.
            if (flag == 0) {
                uuidPath = new ArrayList<>();
            }
            operateQinui(token);
        } else {
            getUC().getDismissDialogEvent().call();
        }
    }

    private void operateQinui(String token) {
        // Every image gets a new UUID as its object key, including one retried after a failure.
        final String uuid = SerialNumber.getUUID();
        // The compressed file path is uploaded, not the original file.
        QiniuManager.getInstance().upload(selectList.get(flag).getCompressPath(), uuid, token, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo info, JSONObject jsonObject) {
                KLog.e("ResponseInfo:" + info);
                KLog.e("JSONObject:" + jsonObject);
                if (info.isOK()) {
                    // With three images, successes move flag to 1, 2 and then 3. At 3 it equals
                    // selectList.size(), so flag resets to 0 and publishData runs. Until then, the
                    // next upload is started from this completion callback.
                    flag++;
                    uuidPath.add(BApplication.getInstance().getQiniuPrefix() + uuid);
                    KLog.e("所有图片上传成功");
                    if (flag == selectList.size()) {
                        flag = 0;
                        publishData();
                    } else {
                        operateQinui(token);
                    }
                } else {
                    // A failed upload ends the chain with flag still pointing at the failed image,
                    // and feedback is not published.
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("上传头像失败");
                }
            }
        });
    }

    public void publishData() {
        // An empty uuidPath leaves whatever images feedbackRequest already holds untouched.
        if (uuidPath.size() > 0) {
            feedbackRequest.setImages(uuidPath);
        }
        feedbackRequest.setPrincipalType(AppApplication.getInstance().getCurrentUserType());
        feedbackRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.saveFeedback(feedbackRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                feedbackEvent.call();
            }

            @Override
            public void other(BaseResponse<Object> data) {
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
     * The dialog shown here stays open through the uploads. It is dismissed when publishData
     * finishes, when an image upload fails, or by this listener's other or error handlers.
     */
    public void applyToken() {
        UploadApplyToken uploadApplyToken = new UploadApplyToken();
        // The bucket and system values are fixed, and Jno is a new serial number for each request.
        uploadApplyToken.setBucket("pro-108jiang");
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(BApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");
        String s = uploadApplyToken.toString();
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.uploadToken(s), this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> data) {
                ApplyToken applyToken = data.getData();
                // The token goes straight to updateQiniu, and the dialog opened above stays open
                // through the uploads.
                updateQiniu(applyToken.getToken());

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
}
