/*
 * Uploads the selected images to Qiniu one at a time, then posts a comment, a report or a
 * group-chat report that carries the stored image paths. The caller fills the public request
 * object, sets type (and setReportType for reports) and calls applyToken. The token then drives
 * updateQiniu, operateQinui steps through selectList by calling itself, and publishData picks the
 * endpoint. flag and uuidPath are shared between the upload callbacks and the publish step.
 * getReportType is separate: it loads the group-chat report categories and caches them.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.BCommemtQueryRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.ReportBRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.ReportCRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.ReportGroupChatRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.CCommentQueryRequest;
import com.cylavo.tobase.bean.DictionaryRequest;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.UploadApplyToken;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.QiniuManager;
import com.cylavo.tobase.utils.SerialNumber;
import com.cylavo.tobase.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PostReviewViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Images to upload, in list order; the file sent for each entry is its getCompressPath.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the prefix plus uuid of each uploaded image, in upload order. It is cleared when an
     * upload round starts from the first image.
     */
    private List<String> uuidPath = new ArrayList<>();
    //操作结果
    public SingleLiveEvent<Void> cCommemtResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> bCommemtResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> cReportResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> bReportResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> chatReportResult = new SingleLiveEvent<>();
    public SingleLiveEvent<DictionaryResponse> chatGroupReportEvent = new SingleLiveEvent<>();
    /**
     * Index of the next image in selectList to upload. 0 marks a fresh round, which clears
     * uuidPath. It returns to 0 only after the last image succeeds.
     */
    int flag = 0;
    public BCommemtQueryRequest bCommemtQueryRequest = new BCommemtQueryRequest();
    public CCommentQueryRequest cCommentQueryRequest = new CCommentQueryRequest();
    public ReportBRequest reportBRequest = new ReportBRequest();
    public ReportCRequest reportCRequest = new ReportCRequest();
    public ReportGroupChatRequest reportGroupChatRequest = new ReportGroupChatRequest();
    /**
     * Chooses the endpoint in publishData: 5, 4 and 6 each map to one publish method, and any
     * other value publishes nothing.
     */
    private int type;

    public PostReviewViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }


    /**
     * With no selected images, only the dialog is dismissed and nothing is published from this
     * path.
     */
    private void updateQiniu(String token) {
        //上传图片
        if (selectList != null && selectList.size() > 0) {
            KLog.e("RoleManagerViewModel", "token:" + token);
            if (flag == 0) {
                uuidPath.clear();
            }
            operateQinui(token);
        } else {
            getUC().getDismissDialogEvent().call();
        }
    }

    /**
     * Uploads selectList[flag] under a fresh UUID key and, on success, calls itself for the next
     * index with the same token. With three images, flag goes 0, 1, 2, 3. At 3 it equals the size,
     * so flag resets to 0 and publishData runs with three paths in uuidPath.
     */
    private void operateQinui(String token) {
        String uuid = SerialNumber.getUUID();
        QiniuManager.getInstance().upload(selectList.get(flag).getCompressPath(), uuid, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    flag++;
                    // The stored path is the application's Qiniu prefix followed by the same UUID
                    // the file was uploaded under.
                    uuidPath.add(BApplication.getInstance().getQiniuPrefix() + uuid);
                    KLog.e("所有图片上传成功");
                    if (flag == selectList.size()) {
                        flag = 0;
                        publishData();
                    } else {
                        operateQinui(token);
                    }
                } else {
                    // On failure the chain stops and flag keeps the failed index. A later
                    // applyToken therefore resumes from that image and keeps the paths already
                    // gathered.
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("上传头像失败");
                }
            }
        });
    }

    /**
     * 发表数据
     */
    public void publishData() {
        // operateQinui calls this once the last image has uploaded.
        if (type==5){
            publishComment();
        }else if (type==4){
            publishReport();
        }else if (type==6){
            publishChat();
        }
    }

    /**
     * Requests an upload token and, on success, starts the image upload with it. The dialog shown
     * here stays up through the uploads and is dismissed by the publish callbacks, by an upload
     * failure or by a refused or failed token request.
     */
    public void applyToken() {
        UploadApplyToken bean = new UploadApplyToken();
        bean.setBucket("example-bucket");//设置存储空间名
        bean.setJno(SerialNumber.get());//请求流水号
        bean.setPrincipalCode(BApplication.getInstance().getUserCode());//请求人
        bean.setSystem("100001");
        String json = bean.toString();
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.uploadToken(json), this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> baseResponse) {
                ApplyToken data = baseResponse.getData();
                updateQiniu(data.getToken());
            }

            @Override
            public void other(BaseResponse<ApplyToken> other) {
                super.other(other);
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
     * 发表评论
     */
    private void publishComment() {
        // Routes on the current user type string from the application. "11" sends the B request
        // with the employer code filled in, "10" sends the C request without it, and any other
        // value sends nothing.
        if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
            getUC().getShowDialogEvent().call();
            bCommemtQueryRequest.setImages(uuidPath);
            bCommemtQueryRequest.setEmployerCode(BApplication.getInstance().getUserCode());
            HttpGetUtils.get(model.saveBComment(bCommemtQueryRequest.toString()),
                    this, new HttpResultListener<Object>() {
                        @Override
                        public void get(BaseResponse<Object> baseResponse) {
                            getUC().getDismissDialogEvent().call();
                            ToastUtils.showShort("发表成功");
                            bCommemtResult.call();
                        }

                        @Override
                        public void other(BaseResponse<Object> other) {
                            super.other(other);
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable responseThrowable) {
                            super.error(responseThrowable);
                            getUC().getDismissDialogEvent().call();
                        }
                    });
        } else if ("10".equals(BApplication.getInstance().getCurrentUserType())) {
            getUC().getShowDialogEvent().call();
            cCommentQueryRequest.setImages(uuidPath);
            HttpGetUtils.get(model.saveCComment(cCommentQueryRequest.toString()),
                    this, new HttpResultListener<Object>() {
                        @Override
                        public void get(BaseResponse<Object> baseResponse) {
                            getUC().getDismissDialogEvent().call();
                            ToastUtils.showShort("发表成功");
                            cCommemtResult.call();


                        }

                        @Override
                        public void other(BaseResponse<Object> other) {
                            super.other(other);
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable responseThrowable) {
                            super.error(responseThrowable);
                            getUC().getDismissDialogEvent().call();
                        }
                    });
        }


    }

    /**
     * 发表举报图文
     */
    private void publishReport() {
        // Unlike publishComment, this routes on principalType from setReportType. 11 sends
        // reportB, 10 sends reportC, and any other value, including the default 0, sends nothing.
        if (11 == principalType) {
            getUC().getShowDialogEvent().call();
            reportBRequest.setImages(uuidPath);
            HttpGetUtils.get(model.reportB(reportBRequest.toString()), this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> baseResponse) {
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("发表成功");
                    bReportResult.call();
                }

                @Override
                public void other(BaseResponse<Object> other) {
                    super.other(other);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable responseThrowable) {
                    super.error(responseThrowable);
                    getUC().getDismissDialogEvent().call();
                }
            });
        } else if (10 == principalType) {
            getUC().getShowDialogEvent().call();
            reportCRequest.setImages(uuidPath);
            HttpGetUtils.get(model.reportC(reportCRequest.toString()),this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> baseResponse) {
                    getUC().getDismissDialogEvent().call();
                    ToastUtils.showShort("发表成功");
                    cReportResult.call();
                }

                @Override
                public void other(BaseResponse<Object> other) {
                    super.other(other);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable responseThrowable) {
                    super.error(responseThrowable);
                    getUC().getDismissDialogEvent().call();
                }
            });
        }
    }

    /**
     * 举报群聊
     */
    private void publishChat() {
        // Sends the group-chat report with the uploaded image paths; no user-type check applies
        // here.
        getUC().getShowDialogEvent().call();
        reportGroupChatRequest.setImages(uuidPath);
        HttpGetUtils.get(model.reportChatGroup(reportGroupChatRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> baseResponse) {
                getUC().getDismissDialogEvent().call();
                ToastUtils.showShort("举报成功");
                chatReportResult.call();
            }

            @Override
            public void other(BaseResponse<Object> other) {
                super.other(other);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public void setType(int type){
        this.type=type;
    }


    /**
     * Set only through setReportType and read by publishReport.
     */
    private int principalType;
    /**
     * First-level cache for the report categories. Once it is set, getReportType posts it without
     * touching the application object or the network.
     */
    DictionaryResponse dictionaryGroupChatReportRespone;

    /**
     * Looks up the categories in three steps: this ViewModel's field, then the application-wide
     * copy, then a dictionary query whose result fills both caches. Each hit is posted with
     * postValue, which queues it for the main thread. Only the success callback here posts a
     * value.
     */
    public void getReportType(){
        if(dictionaryGroupChatReportRespone==null){
            if(BApplication.getInstance().getDictionaryGroupChatReportRespone()!=null){
                dictionaryGroupChatReportRespone= BApplication.getInstance().getDictionaryGroupChatReportRespone();
                chatGroupReportEvent.postValue(dictionaryGroupChatReportRespone);
            }else{
                DictionaryRequest dictionaryRequest = new DictionaryRequest();
                dictionaryRequest.setDictionaryTypeCode("802123565884243867");
                HttpGetUtils.get(model.dictionaryQuery(dictionaryRequest.toString()), this, new HttpResultListener<DictionaryResponse>() {
                    @Override
                    public void get(BaseResponse<DictionaryResponse> baseResponse) {
                        if (baseResponse != null) {
                            dictionaryGroupChatReportRespone=baseResponse.getData();
                            BApplication.getInstance().setDictionaryGroupChatReportRespone(baseResponse.getData());
                            chatGroupReportEvent.postValue(dictionaryGroupChatReportRespone);
                        }
                    }

                });

            }

        }else{
            chatGroupReportEvent.postValue(dictionaryGroupChatReportRespone);
        }

    }

    /**
     * The Integer is unboxed into principalType, so passing null throws.
     */
    public void setReportType(Integer type) {
        this.principalType = type;
    }
}
