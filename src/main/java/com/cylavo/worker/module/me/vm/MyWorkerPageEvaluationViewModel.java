/*
 * Submits a personal evaluation with images. applyToken requests an upload token, updateQiniu
 * starts the upload only if images are selected, and operateQinui uploads selectList one image at
 * a time through QiniuManager. The resulting prefixed keys are joined into the request's image
 * field, and evaluate posts it. The fields flag (index of the next image) and uuidPath (collected
 * paths) are shared by the whole recursive chain, so one chain must finish before another starts.
 * A successful submit publishes the same request object on personEvaluateRequestSingleLiveEvent.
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
import com.cylavo.worker.bean.request.attendance.PersonEvaluateRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyWorkerPageEvaluationViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Images to upload, in order; each entry's compress path is the file that gets uploaded.
     */
    public List<LocalMedia> selectList = new ArrayList<>();

    public SingleLiveEvent<PersonEvaluateRequest> personEvaluateRequestSingleLiveEvent = new SingleLiveEvent<>();


    /**
     * Collects the prefix plus uuid of each uploaded image, in upload order; cleared when a new
     * token arrives.
     */
    private List<String> uuidPath = new ArrayList<>();

    public MyWorkerPageEvaluationViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Index into selectList of the next image to upload; it goes back to 0 when the chain
     * completes or an upload fails.
     */
    int flag=0;

    //提交个人评价
    public void evaluate(PersonEvaluateRequest personEvaluateRequest) {
        // No show event is sent here because applyToken already showed the dialog; each outcome
        // dismisses it.
        HttpGetUtils.get(model.personEvaluate( personEvaluateRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                personEvaluateRequestSingleLiveEvent.setValue(personEvaluateRequest);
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
     * Builds the token request from fixed bucket and system values, a fresh serial number and the
     * current user code, then shows the dialog that the upload chain later dismisses.
     */
    public void applyToken(PersonEvaluateRequest personEvaluateRequest) {
        //7牛token
        UploadApplyToken applyToken = new UploadApplyToken();
        applyToken.setBucket("example-bucket");
        applyToken.setJno(SerialNumber.get());
        applyToken.setPrincipalCode(BApplication.getInstance().getUserCode());
        applyToken.setSystem("100001");
        String request=applyToken.toString();
        getUC().getShowDialogEvent().call();
        // Uses the chat kit's HttpGetUtils by full name, because the imported HttpGetUtils is the
        // worker one.
        cn.brimetec.chat.kit.im.module.repository.HttpGetUtils.get(model.uploadToken( request), this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> response) {
               ApplyToken applyToken=response.getData();
                // Clears earlier paths before a new chain starts, so leftovers from an earlier
                // attempt are not submitted again.
                uuidPath.clear();
                updateQiniu(applyToken.getToken(),personEvaluateRequest);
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


    //上传图片至七牛
    private void updateQiniu(String tokenToRoler, PersonEvaluateRequest personEvaluateRequest) {
        // Only a non-empty selectList starts the upload chain; otherwise the dialog is just
        // dismissed.
        if (selectList != null && selectList.size() != 0) {
            KLog.e("RoleManagerViewModel", "token:" + tokenToRoler);
            operateQinui(tokenToRoler,personEvaluateRequest);
        } else {
            getUC().getDismissDialogEvent().call();
        }
    }
    // 逐张递归上传图片，全部完成后提交评价
    private void operateQinui(String token, PersonEvaluateRequest personEvaluateRequest) {
        // Each image gets a fresh uuid as its storage key, and the path saved later is the
        // application prefix plus that uuid.
        String uuid = SerialNumber.getUUID();
        QiniuManager.getInstance().upload(selectList.get(flag).getCompressPath(), uuid, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    // Example with 2 images: the first succeeds, flag becomes 1, which is not 2,
                    // so it recurses; the second succeeds, flag becomes 2, which equals size, so
                    // flag resets and the paths are joined.
                    flag++;
                    uuidPath.add(BApplication.getInstance().getQiniuPrefix() + uuid);
                    if (flag == selectList.size()) {
                        flag = 0;
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String str : uuidPath) {
                            // Each path is followed by a comma, so two paths give "p1,p2," with a
                            // trailing comma.
                            stringBuilder.append(str + ",");
                        }
                        String trim = stringBuilder.toString();

                        personEvaluateRequest.setImage(trim);
                        evaluate(personEvaluateRequest);

                    } else {
                        operateQinui(token,personEvaluateRequest);
                    }
                } else {
                    // On failure flag goes back to 0 and no evaluation is sent. Any paths already
                    // collected stay in uuidPath until the next token arrives and clears them.
                    flag = 0;
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("上传图片失败");
                }
            }
        });
    }
}
