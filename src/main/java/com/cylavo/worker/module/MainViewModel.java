/*
 * Drives the main screen's startup loads and several user actions against HttpRepository. Results
 * go back in one of three ways: SingleLiveEvent fields that the UI observes, LiveEventBus
 * channels, or values stored on the AppApplication singleton. Construction starts the system
 * config, tab tip, work type and pay channel requests and reads the stored user; guide, project
 * type, activity, shop and membership checks run only when a caller invokes them. Attendance is a
 * chain: the caller sets photo, updataRecord asks for an upload token, the photo goes to Qiniu,
 * and the resulting URL is submitted as an attendance record. The getUC show and dismiss dialog
 * events bracket the requests that need a progress dialog.
 */
package com.cylavo.worker.module;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.bean.GroupChatsType;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.AppConfigRequest;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.UploadApplyToken;
import com.cylavo.tobase.bean.UserInProgramResponse;
import com.cylavo.tobase.bean.UserInProjectRequest;
import com.cylavo.tobase.bean.WorkTypeRespone;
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
import com.cylavo.worker.bean.PayWay;
import com.cylavo.worker.bean.request.attendance.AttendanceRequest;
import com.cylavo.worker.bean.request.pay.PayCreateRequest;
import com.cylavo.worker.bean.respone.GuideResponse;
import com.cylavo.worker.bean.respone.SystemConfigResponse;
import com.cylavo.worker.bean.respone.me.ActivityResponse;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.bean.respone.pay.ShopPayRequest;
import com.cylavo.worker.repository.HttpRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each request passes its body as a string, either a literal "{}" or a request bean's toString, to
 * HttpGetUtils.get with a listener. In the listener, get receives the response body, other
 * receives responses whose code callers compare against specific values, and error receives a
 * ResponseThrowable.
 */
public class MainViewModel extends BaseViewModel<HttpRepository> {
    public MainViewModel(Application application, HttpRepository model) {
        super(application, model);
        // Each load reports through its own callback, so none of them waits on another;
        // getUserInfo only reads local application state, so cUserInfo and attendanceRequest are
        // ready when the constructor returns.
        getSystemConfig();
        getAppConfigTip();
        getWorkType();
        getUserInfo();
        getPayChannel();

    }
    /**
     * Shared by addClassMenber and addGroupMenber; it carries the requested group code and chat
     * type after a success response or code I10002.
     */
    public SingleLiveEvent<GroupChatsType> addClassAGroupEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<ActivityResponse> activityResponseSingleLiveEvent=new SingleLiveEvent<>();
    /**
     * Can be set to null when the server answers 500004, so observers must handle a null list.
     */
    public SingleLiveEvent<List<GuideResponse>> guideResponseArrayList=new SingleLiveEvent<>();
    public SingleLiveEvent<List<PayChanelResponse>> payChannelList=new SingleLiveEvent<>();
    public void getPayChannel() {
        HttpGetUtils.get(model.getPayChannel("{}"),this, new HttpResultListener<List<PayChanelResponse>>() {
            @Override
            public void get(BaseResponse<List<PayChanelResponse>> response) {
                // A null or empty list is not published, so observers only ever receive a
                // non-empty channel list and get nothing when there are no channels.
                if(response.getData()!=null && response.getData().size()>0){
                    payChannelList.setValue(response.getData());
                }
            }
            @Override
            public void other(BaseResponse<List<PayChanelResponse>> response) {
                super.other(response);
                getUC().getDismissDialogEvent ().call();
            }
            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent ().call();
            }
        });
    }

    public void getProjectType() {
        com.cylavo.worker.http.HttpGetUtils.get(model.getProjectType("{}"),this, new HttpResultListener<ProjectType>() {
            @Override
            public void get(BaseResponse<ProjectType> response) {
                if(response.getData()!=null){
                    // Null data leaves whatever project type the application already held.
                    AppApplication.getInstance().setProjectType(response.getData());
                }
            }
        });
    }

    public void getWorkType() {
        // The fetch runs only while no work-type map is cached, so repeated calls after a non-null
        // load skip the network.
        if(AppApplication.getInstance().getWorkTypeRespone()==null){
        com.cylavo.worker.http.HttpGetUtils.get(model.getWorkType("{}"),this, new HttpResultListener<Map<String, List<WorkTypeRespone>>>() {
            @Override
            public void get(BaseResponse<Map<String, List<WorkTypeRespone>>> response) {
                KLog.d("RecruitmentFragmen","datatataafafa:data:"+String.valueOf(response.getData()));
                if(response!=null){
                    // Stores data even when it is null; the null check above then lets the next
                    // getWorkType call fetch again.
                    AppApplication.getInstance().setWorkTypeRespone(response.getData());
                    KLog.d("RecruitmentFragmen","datatataafafa::"+ AppApplication.getInstance().getWorkTypeRespone());
                }
            }
        });
        }
    }

    /**
     * 提示 启动弹框
     */
    public void getGuideData() {
        String deviceBrand= SystemUtils.getDeviceBrand();
        String systmVersion=SystemUtils.getSystemVersion();
        GuideBean guideBean=new GuideBean();
        guideBean.setAbbreviation(deviceBrand);
        if(!TextUtils.isEmpty(systmVersion)){
            // Only the major part of the OS version is sent: "10.0.1" splits on the literal dot
            // into "10", "0" and "1", and "10" parses to 10. An empty version leaves the field
            // unset.
            guideBean.setVersion(Integer.parseInt(systmVersion.split("\\.")[0]));
        }
        com.cylavo.worker.http.HttpGetUtils.get(model.getAndroidGuide(guideBean.toString()),this, new HttpResultListener<List<GuideResponse>>() {
            @Override
            public void get(BaseResponse<List<GuideResponse>> response) {
                if(response!=null){
                    guideResponseArrayList.setValue(response.getData());
                }
            }

            @Override
            public void other(BaseResponse<List<GuideResponse>> response) {
                // Code 500004 publishes null instead of showing a toast, so observers can tell it
                // apart from a data response. Any other code shows the server message and
                // publishes nothing.
                if("500004".equals(response.getCode())){//无提示
                    guideResponseArrayList.setValue(null);
                }else{
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
            }
        });

    }

    /**
     * 各 tab 首次提示bizType=1032339249854205952
     */
    public void getAppConfigTip() {
        AppConfigRequest  appConfigRequest=new AppConfigRequest();
        appConfigRequest.setBizType("1032339249854205952");
        com.cylavo.worker.http.HttpGetUtils.get(model.getAppConfigTip(appConfigRequest.toString()),this, new HttpResultListener<List<AppConfigResponse>>() {
            @Override
            public void get(BaseResponse<List<AppConfigResponse>> response) {
                // Entries are keyed by paramKey, so a duplicate key keeps the later entry. Null
                // data still stores an empty map, which replaces any earlier tips.
                Map<String,AppConfigResponse> configMap=new HashMap<>();
                if(response.getData()!=null){
                    for (AppConfigResponse appConfigResponse:response.getData()) {
                        configMap.put(appConfigResponse.getParamKey(),appConfigResponse);
                    }
                }
                AppApplication.getInstance().setConfigTip(configMap);
            }

            @Override
            public void other(BaseResponse<List<AppConfigResponse>> response) {
                super.other(response);
            }

            // Errors do not call super and store nothing, so the tips from an earlier load stay in
            // place.
            @Override
            public void error(ResponseThrowable ex) {

            }
        });

    }

    public void getSystemConfig() {
        com.cylavo.worker.http.HttpGetUtils.get(model.getAppSystemConfigStatus("{}"),this, new HttpResultListener<SystemConfigResponse>() {
            @Override
            public void get(BaseResponse<SystemConfigResponse> response) {
                if(response.getData()!=null )
                {
                    // Call mute is on only when isMute equals 11; every other value turns it off.
                    AppApplication.getInstance().setCallMute(response.getData().getIsMute()==11);
                }
            }

            @Override
            public void other(BaseResponse<SystemConfigResponse> response) {
                super.other(response);
            }

            @Override
            public void error(ResponseThrowable ex) {

            }
        });
    }

    /**
     * 页面弹框
     */
    public void getActivityLastest() {
        KLog.d("query/latest,getActivityLastest");
        com.cylavo.worker.http.HttpGetUtils.get(model.getActivityLastest("{}"),this, new HttpResultListener<ActivityResponse>() {
            @Override
            public void get(BaseResponse<ActivityResponse> response) {
                KLog.d("query/latest,get"+String.valueOf(response.getData()));
                // The result is posted on the "activityDialog" LiveEventBus channel, null data
                // included, so observers of that key receive it.
                LiveEventBus.get("activityDialog").post(response.getData());
                KLog.d("query/latest,activityResponseSingleLiveEvent"+String.valueOf(response.getData()));
            }

            @Override
            public void other(BaseResponse<ActivityResponse> response) {
                super.other(response);
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
            }
        });
    }


    public void addClassMenber(AddClassMemberRequest clMemer,String groupCode,int classType) {
        // Opens the progress dialog; each of the three callbacks below dismisses it.
        getUC().getShowDialogEvent ().call();
        com.cylavo.worker.http.HttpGetUtils.get(model.addClassMember(clMemer.toString(),groupCode),this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent ().call();
                GroupChatsType roupChatsType=new GroupChatsType();
                roupChatsType.setGroupCode(groupCode);
                roupChatsType.setChatType(classType);
                addClassAGroupEvent.setValue(roupChatsType);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent ().call();
                // Code I10002 posts the same GroupChatsType as success, so observers treat both
                // outcomes alike.
                if("I10002".equals(response.getCode())){
                    GroupChatsType roupChatsType=new GroupChatsType();
                    roupChatsType.setGroupCode(groupCode);
                    roupChatsType.setChatType(classType);
                    addClassAGroupEvent.setValue(roupChatsType);
                }
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent ().call();
            }
        });
    }

    /**
     * Built once by getUserInfo and reused; updateRecord overwrites its program code and pictures
     * in place for every submission.
     */
    private AttendanceRequest attendanceRequest;
    public CUserInfo cUserInfo;
    public void getUserInfo() {
        // Only a CUserInfo builds the attendance request. For any other user object, cUserInfo and
        // attendanceRequest keep their earlier values, which are null if nothing set them before.
        userInfo= AppApplication.getInstance().getUserInfo();
        if(userInfo instanceof CUserInfo) {
            cUserInfo=(CUserInfo) userInfo;
            attendanceRequest=new AttendanceRequest();
            attendanceRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
            attendanceRequest.setName(cUserInfo.getNickname());
            attendanceRequest.setPostName(cUserInfo.getPostName());
            attendanceRequest.setWorkTypeName(cUserInfo.getWorkerTypeName());
        }
    }
    private Object userInfo;
    /**
     * Raw image bytes uploaded by updateQiniu; setPhoto must be called before updataRecord,
     * otherwise the chain stops with an upload-failed toast.
     */
    private byte[] photo;

    public byte[] getPhoto() {
        return photo;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    /**
     * Last step of the attendance chain, called from the upload callback with the image URL; it
     * depends on attendanceRequest having been built by getUserInfo.
     */
    public void updateRecord(String url,String programCode,String programName) {
        attendanceRequest.setProgramCode(programCode);//programCode
        attendanceRequest.setAttendPicture(url);//头像
        // The same URL fills both the attendance picture and the avatar.
        attendanceRequest.setAvatar(url);//头像
        com.cylavo.worker.http.HttpGetUtils.get(model.updateRecord(attendanceRequest.toString()),this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                // Publishes the program name with avatarQiNiuUrl, which equals url when the call
                // comes from updateQiniu. No dismiss is needed because the upload callback already
                // closed the dialog.
                String[] programCodeAndName=new String[]{programName, avatarQiNiuUrl};
                attendanceEvent.setValue(programCodeAndName);
            }


            @Override
            public void other(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent ().call();
                if ("E10003".equals(response.getCode())) {
                    // A fresh request carrying only the principal and program code is serialised
                    // with fastjson, so the shared attendanceRequest is left unchanged.
                    AttendanceRequest attend=new AttendanceRequest();
                    attend.setPrincipalCode(attendanceRequest.getPrincipalCode());
                    attend.setProgramCode(attendanceRequest.getProgramCode());
                    attendanceEventJson.setValue(JSON.toJSONString(attend));
                }else if("E10002".equals(response.getCode())){//提示支付
                    // Posts a null payload; subscribers react to the channel key alone.
                    LiveEventBus.get("AttendancePayMessageContent").post(null);
                }else{
                ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent ().call();
            }
        });
    }

    /**
     * 上传相片
     * @param programCode
     * @param programName
     */
    public void updataRecord(String programCode,String programName){
        // Starts applyToken, then updateQiniu, then updateRecord, each launched from the previous
        // step's success callback.
        applyToken(programCode,programName);
    }
    private void applyToken(String programCode,String programName) {
        UploadApplyToken uploadApplyToken=new UploadApplyToken();
        uploadApplyToken.setBucket("pro-108jiang");
        // A new serial number is drawn for every token request.
        uploadApplyToken.setJno(SerialNumber.get());
        uploadApplyToken.setPrincipalCode(AppApplication.getInstance().getUserCode());
        uploadApplyToken.setSystem("100001");

        // This dialog stays open through the Qiniu upload; it is dismissed on each token failure
        // path, or in the upload callback.
        getUC().getShowDialogEvent ().call();
        com.cylavo.worker.http.HttpGetUtils.get(model.uploadToken(uploadApplyToken.toString()),this, new HttpResultListener<ApplyToken>() {
            @Override
            public void get(BaseResponse<ApplyToken> response) {
                ApplyToken data = response.getData();
                // Requires a success response to carry a non-null ApplyToken, because its token is
                // passed straight to the upload.
                updateQiniu(data.getToken(),programCode,programName);
            }

            @Override
            public void other(BaseResponse<ApplyToken> response) {
                super.other(response);
                getUC().getDismissDialogEvent ().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent ().call();
            }
        });
    }
    /**
     * URL of the most recent upload: the application's Qiniu prefix followed by the upload key.
     * updateRecord's success callback reads it.
     */
    private String avatarQiNiuUrl;
    private void updateQiniu(String token,String programCode,String programName) {
        //照片不为空 执行
        if (photo != null) {
            // A new UUID is the object key, so each photo is stored under a fresh name; a prefix P
            // and key K give the URL PK, with no separator added here.
            String uuid= SerialNumber.getUUID();
            QiniuManager.getInstance().upload(photo, uuid, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    KLog.d("RoleManagerViewModel", "response:" + response + ",info:" + info.response);
                    // The dialog is dismissed before branching, so both outcomes leave it closed
                    // and updateRecord runs without one.
                    getUC().getDismissDialogEvent ().call();
                    if (info.isOK()) {
                        avatarQiNiuUrl=AppApplication.getInstance().getQiniuPrefix()+uuid;
                        updateRecord(avatarQiNiuUrl,programCode,programName);
                    } else {
                        ToastUtils.showShort("上传失败");
                        getUC().getDismissDialogEvent ().call();
                    }
                }
            });
        }else{
            getUC().getDismissDialogEvent ().call();
            ToastUtils.showShort("上传失败");
        }
    }

    /**
     * Two-element array: index 0 holds the program name and index 1 holds the uploaded image URL.
     */
    public SingleLiveEvent<String[]> attendanceEvent=new SingleLiveEvent<>();
    /**
     * Published for code E10003 with the fastjson form of an AttendanceRequest that holds only
     * principal and program code.
     */
    public SingleLiveEvent<String> attendanceEventJson=new SingleLiveEvent<>();


    public SingleLiveEvent<PayWay> payUrlEvent=new SingleLiveEvent<>();
    /**
     * The parameters do not map one-to-one by name: customizeCode becomes channelCode, orderType
     * goes into remark and payBizType into bizParam. The order type and pay biz type actually sent
     * are the fixed 1 and "10". Amounts travel as strings.
     */
    public void pay(String customizeCode,String productCode,String payAmount,String actAmount,String payWay,String orderType,String payBizType){
        PayCreateRequest payCreateRequest=new PayCreateRequest();
        payCreateRequest.setChannelCode(customizeCode);
        payCreateRequest.setProductCode(productCode);
        payCreateRequest.setOrderType(1);
        payCreateRequest.setRemark(orderType);
        payCreateRequest.setActAmountStr(actAmount);
        payCreateRequest.setPayAmountStr(payAmount);
        payCreateRequest.setPayType(payWay);
        payCreateRequest.setPayBizType("10");
        payCreateRequest.setBizParam(payBizType);
            com.cylavo.worker.http.HttpGetUtils.get(model.tradeOrderCreate(payCreateRequest.toString()), this, new HttpResultListener<String>() {
                @Override
                public void get(BaseResponse<String> response) {
                    KLog.d("MemberCentreViewModel", "openapi:" + response.getData());
                    // Pairs the chosen pay type with the returned string, stored as the PayWay
                    // url, for observers of payUrlEvent.
                    PayWay payWay1=new PayWay();
                    payWay1.setType(payWay);
                    payWay1.setUrl(response.getData());
                            payUrlEvent.setValue(payWay1);
                            getUC().getDismissDialogEvent ().call();
                        }

                        @Override
                        public void other(BaseResponse<String> response) {
                            super.other(response);
                            getUC().getDismissDialogEvent ().call();
                        }

                        @Override
                        public void error(ResponseThrowable ex) {
                            super.error(ex);
                            getUC().getDismissDialogEvent ().call();
                        }
                    }
            );
        }

    /**
     * Same flow as addClassMenber but against addGroupMember; code I10002 again counts as success
     * and posts to the shared addClassAGroupEvent.
     */
    public void addGroupMenber(AddGroupMemberRequest clMemer,String groupCode,int chatType) {
        getUC().getShowDialogEvent ().call();
        com.cylavo.worker.http.HttpGetUtils.get(model.addGroupMember(clMemer.toString(),groupCode),this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent ().call();
                GroupChatsType roupChatsType=new GroupChatsType();
                roupChatsType.setGroupCode(groupCode);
                roupChatsType.setChatType(chatType);
                addClassAGroupEvent.setValue(roupChatsType);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent ().call();
                if("I10002".equals(response.getCode())){
                    GroupChatsType roupChatsType=new GroupChatsType();
                    roupChatsType.setGroupCode(groupCode);
                    roupChatsType.setChatType(chatType);
                    addClassAGroupEvent.setValue(roupChatsType);
                }
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent ().call();
            }
        });
    }

    public SingleLiveEvent<PayShopResponse> shopPayResponseSingleLiveEvent=new SingleLiveEvent<>();
    public void getPayShop() {
        ShopPayRequest shopPayRequest=new ShopPayRequest();
        shopPayRequest.setCustomizeCode("1017462479564828672");
        com.cylavo.worker.http.HttpGetUtils.get(model.payShop(shopPayRequest.toString()),this, new HttpResultListener<PayShopResponse>() {
            @Override
            public void get(BaseResponse<PayShopResponse> response) {
                // Publishes the data as received, null included.
                shopPayResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<PayShopResponse> response) {
                super.other(response);
                getUC().getDismissDialogEvent ().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent ().call();
            }
        });
    }

    /**
     * 是否在项目中
     */
    public void inProgram(String programCode, HttpResultListener<UserInProgramResponse> listener) {
        //{"programCode":"1001","userCode":"1001"}
        UserInProjectRequest  userInProjectRequest=new UserInProjectRequest();
        // Shows the dialog and passes the caller's listener straight to the request, so the caller
        // must read the result and dismiss the dialog.
        userInProjectRequest.setUserCode(AppApplication.getInstance().getUserCode());
        userInProjectRequest.setProgramCode(programCode);
        getUC().getShowDialogEvent().call();
        com.cylavo.worker.http.HttpGetUtils.get(model.queryUserInProject(userInProjectRequest.toString()),this,listener);
    }
}
