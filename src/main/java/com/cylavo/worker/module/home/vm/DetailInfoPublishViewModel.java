/*
 * Backs a job detail screen by loading one job record and then running follow-up actions on it:
 * favouriting, applying, stopping or republishing, deleting, blocking or unblocking the publisher,
 * and identity verification. Each action sends a request object's toString() through a model call
 * and HttpGetUtils.get with a HttpResultListener. Results reach the view through the public
 * SingleLiveEvent fields, while load, empty, error and progress-dialog states go through getUC().
 * Stopping, republishing, deleting and blocking read the job from the last value posted to
 * cRecruitDetailResponseSingleLiveEvent, so getDetailInfo must succeed before them. Caller-set
 * public fields such as jobCode, principalCode and employerCode feed the queries, and dictionary
 * lists are cached both here and on AppApplication.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.bean.AddBlackRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.BlackDelRequest;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.DictionaryRequest;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.AuthId;
import com.cylavo.worker.bean.request.BlackQueryRequest;
import com.cylavo.worker.bean.request.CRecruitDetailRequest;
import com.cylavo.worker.bean.request.DelRecruitJobRequest;
import com.cylavo.worker.bean.request.GoApplyRequest;
import com.cylavo.worker.bean.request.HandleCollectB;
import com.cylavo.worker.bean.request.HandleCollectC;
import com.cylavo.worker.bean.request.RecruitJobRequest;
import com.cylavo.worker.bean.request.StopRecruitRequest;
import com.cylavo.worker.bean.request.WorkStatusRequest;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.AuthToken;
import com.cylavo.worker.bean.respone.CRecruitDetailResponse;
import com.cylavo.worker.bean.respone.UserWorkStatusResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.home.listener.CheckBlackListener;
import com.cylavo.worker.module.me.vm.MeViewModel;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.FPVerify;

import java.util.ArrayList;
import java.util.List;

/**
 * The inherited model is the HttpRepository whose calls take the string form of a request object
 * as their single argument.
 */
public class DetailInfoPublishViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<AuthInfo> authInfoSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CRecruitDetailResponse> cRecruitDetailResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DictionaryResponse.ListDTO>> walfareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<UserWorkStatusResponse> checkWorkStatusEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> goApplyEvent = new SingleLiveEvent<>();
    /**
     * Carries the new favourite state, posted only after the server accepts a collect or uncollect
     * request.
     */
    public SingleLiveEvent<Boolean> collectEvent = new SingleLiveEvent<>();
    /**
     * Carries no value; call() signals that the delete request succeeded.
     */
    public SingleLiveEvent<Void> delEvent = new SingleLiveEvent<>();
    /**
     * True after a stop request succeeds, false after a republish succeeds, so the observer can
     * tell which way the job was toggled.
     */
    public SingleLiveEvent<Boolean> stopAndRecoverEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> addBlackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> removeBlackEvent = new SingleLiveEvent<>();

    /**
     * Local mirror of the favourite state; setCollection changes it without a request, and the
     * collect callbacks change it only on success.
     */
    private boolean isCollection = false;

    //标签列表
    public ArrayList<DictionaryResponse.ListDTO> titleItemList;

    /**
     * Both request objects are reused across calls, with their fields overwritten on each
     * checkWorkStatus or goApply.
     */
    private final WorkStatusRequest workStatusRequest = new WorkStatusRequest();
    private final GoApplyRequest goApplyRequest = new GoApplyRequest();

    /**
     * Must be set before getDetailInfo and before the first favourite request, because doCollectB
     * and doCollectC copy it into their request objects only once, when they create them.
     */
    public String jobCode;

    /**
     * Always sent as the principal code of the detail query, unlike the hireCode argument of
     * getDetailInfo, which is sent only when non-empty.
     */
    public String principalCode;

    /**
     * Used by checkBlack as the blocked party; when null the query goes out without a blocked
     * code.
     */
    public String employerCode;
    public String applicantCode;

    /**
     * checkBlack only ever sets this to true, and getAddDetail reads it to choose between the
     * add-to-blacklist and remove-from-blacklist menu entries.
     */
    public boolean isMyBlack; //我是否把他加入黑名单

    public boolean isYouBlack; // 他是否把我加入黑名单

    /**
     * Created lazily on the first favourite request and then reused, so only the collect flag
     * changes afterwards and the type, code and user fixed at creation stay.
     */
    private HandleCollectB handleCollectB;
    private HandleCollectC handleCollectC;

    /**
     * Built once in the constructor with fixed dictionary type codes and reused for every unit
     * lookup.
     */
    private DictionaryRequest dictionaryUnitDurationRequest;

    private DictionaryRequest dictionaryUnitEngineeringAmoutRequest;

    private DictionaryResponse dictionaryWelfareResponse; // 福利

    /**
     * Set through setType. doCollectB maps 100 to type 11 and anything else to 12, and the value
     * is also sent as the category of delete and stop requests.
     */
    private int currentType;

    /**
     * Per-instance caches filled by getUnitDuration and getUnitEngineeringAmout, either from
     * AppApplication or from the network.
     */
    private DictionaryResponse dictionaryUnitDurationResponse;
    private DictionaryResponse dictionaryUnitEngineeringAmoutResponse;
    /**
     * Builds both unit dictionary requests and starts the welfare fetch at once, so the app-wide
     * welfare list is likely loaded before the screen needs it.
     */
    public DetailInfoPublishViewModel(Application application, HttpRepository model) {
        super(application, model);
        dictionaryUnitDurationRequest = new DictionaryRequest();
        dictionaryUnitDurationRequest.setDictionaryTypeCode("802116690136666112");
        dictionaryUnitEngineeringAmoutRequest = new DictionaryRequest();
        dictionaryUnitEngineeringAmoutRequest.setDictionaryTypeCode("802123565884243968");
        getWelfare();
    }

    public void setType(int type){
        this.currentType = type;
    }

    public int getCurrentType(){
        return currentType;
    }

    /**
     * Fetches only while AppApplication holds no welfare list, and stores the result there rather
     * than in this object. The listener handles only success, so a failed fetch leaves the cache
     * null and a later call tries again.
     */
    public void getWelfare(){
        if (AppApplication.getInstance().getWelfareResponse()==null){
            DictionaryRequest request = new DictionaryRequest();
            request.setDictionaryTypeCode("802123565884243969");
            HttpGetUtils.get(model.dictionaryQuery(request.toString()), this, new HttpResultListener<DictionaryResponse>() {
                @Override
                public void get(BaseResponse<DictionaryResponse> data) {
                    if (data!=null){
                        AppApplication.getInstance().setWelfareResponse(data.getData());
                    }
                }
            });
        }
    }

    /**
     * Shows the loading state, then maps the outcome: non-null data shows content and posts the
     * record, null data or an other() response shows empty, and a transport error shows the error
     * state. For example, getDetailInfo("") sends only jobCode and the principalCode field, with
     * no hire code.
     */
    public void getDetailInfo(String principalCode){
        getUC().getLoadEvent().call();
        CRecruitDetailRequest cRecruitDetailRequest = new CRecruitDetailRequest();
        cRecruitDetailRequest.setJobCode(jobCode);
        // this.principalCode is the field; the parameter of the same name shadows it and is used
        // only for the hire code below.
        cRecruitDetailRequest.setPrincipalCode(this.principalCode);
        if (!TextUtils.isEmpty(principalCode)){
            cRecruitDetailRequest.setHireCode(principalCode);
        }
        HttpGetUtils.get(model.getCRecruitDetail(cRecruitDetailRequest.toString()), this, new HttpResultListener<CRecruitDetailResponse>() {
            @Override
            public void get(BaseResponse<CRecruitDetailResponse> data) {
                if (data.getData()!=null){
                    getUC().getContentEvent().call();
                    cRecruitDetailResponseSingleLiveEvent.setValue(data.getData());
                }else {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<CRecruitDetailResponse> data) {
                super.other(data);
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable error) {
                super.error(error);
                getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * Changes only the local flag, for seeding the initial state; setNetCollection is what
     * contacts the server.
     */
    public void setCollection(boolean collection){
        this.isCollection = collection;
    }

    public boolean getCollection(){
        return isCollection;
    }

    /**
     * Routes by current user type. "11" uses the B request. "10" uses B for a project manager in
     * manager mode 400, C in mode 300, and C for anyone who is not a project manager. Any other
     * user type, or a project manager in another mode, sends nothing, so collectEvent never fires.
     * For example, type "10", project manager, mode 300 goes to doCollectC.
     */
    public void setNetCollection(boolean isCollection){
        if ("11".equals(AppApplication.getInstance().getCurrentUserType())){
            doCollectB(isCollection);
        }else if("10".equals(AppApplication.getInstance().getCurrentUserType())){
            if (UserUtils.isProjectManager()){
                if (UserUtils.getManagerMode()==400){
                    doCollectB(isCollection);
                }else if (UserUtils.getManagerMode()==300){
                    doCollectC(isCollection);
                }
            }else {
                doCollectC(isCollection);
            }
        }
    }

    /**
     * Uses a fixed type of 11 and the current user code. On success it posts the requested state,
     * stores it in isCollection and shows a toast, while a failure leaves isCollection unchanged.
     */
    private void doCollectC(boolean isCollection){
        if (handleCollectC==null){
            handleCollectC = new HandleCollectC();
            handleCollectC.setType(11);
            handleCollectC.setCollectionCode(jobCode);
            handleCollectC.setUserCode( AppApplication.getInstance().getUserCode());
        }
        handleCollectC.setCollect(isCollection);
        HttpGetUtils.get(model.handleCollectC(handleCollectC.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                collectEvent.setValue(isCollection);
                DetailInfoPublishViewModel.this.isCollection = isCollection;
                if (isCollection) {
                    ToastUtils.showShort("收藏成功");
                } else {
                    ToastUtils.showShort("取消收藏");
                }
            }
        });
    }

    /**
     * Chooses type 11 or 12 from currentType only when the request object is first built. If
     * setType is called afterwards, later favourite requests keep the old type. The user code goes
     * in as the principal code instead of the user code used by the C request.
     */
    private void doCollectB(boolean isCollection){
        if (handleCollectB==null){
            handleCollectB = new HandleCollectB();
            if (currentType==100){
                handleCollectB.setType(11);
            }else {
                handleCollectB.setType(12);
            }
            handleCollectB.setCollectionCode(jobCode);
            handleCollectB.setPrincipalCode( AppApplication.getInstance().getUserCode());
        }
        handleCollectB.setCollect(isCollection);
        HttpGetUtils.get(model.handleCollectB(handleCollectB.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                collectEvent.setValue(isCollection);
                DetailInfoPublishViewModel.this.isCollection = isCollection;
                if (isCollection) {
                    ToastUtils.showShort("收藏成功");
                } else {
                    ToastUtils.showShort("取消收藏");
                }
            }
        });
    }


    /**
     * 查询用户工作状态
     * @param principalCode 查询该用户的状态
     */
    public void checkWorkStatus(String principalCode){
        // Opens the progress dialog. Only the other and error paths below dismiss it; the success
        // path leaves that to the observer of checkWorkStatusEvent.
        getUC().getShowDialogEvent().call();
        // Wraps the single code in a one-element list, because the request takes a list of user
        // codes.
        List<String> userCodes = new ArrayList<>();
        userCodes.add(principalCode);
        workStatusRequest.setUserCodes(userCodes);
        HttpGetUtils.get(model.getUserWorkStatus(workStatusRequest.toString()), this, new HttpResultListener<List<UserWorkStatusResponse>>() {
            @Override
            public void get(BaseResponse<List<UserWorkStatusResponse>> data) {
                // Only the first entry is posted, matching the single code sent, and a null list
                // posts null so the observer still gets an answer.
                if (data.getData()!=null){
                    checkWorkStatusEvent.setValue(data.getData().get(0));
                }else {
                    checkWorkStatusEvent.setValue(null);
                }
            }

            @Override
            public void other(BaseResponse<List<UserWorkStatusResponse>> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable error) {
                super.error(error);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Both success and other() post the raw response to goApplyEvent, so the observer must check
     * the response itself to tell acceptance from a business failure. A transport error posts
     * nothing.
     */
    public void goApply(String jobCode,String principalCode){
        goApplyRequest.setJobCode(jobCode);
        goApplyRequest.setPrincipalCode(principalCode);
        HttpGetUtils.get(model.goApplicationPosition(goApplyRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                goApplyEvent.setValue(data);
            }

            @Override
            public void other(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                goApplyEvent.setValue(data);
            }

            @Override
            public void error(ResponseThrowable error) {
                super.error(error);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * With a null listener it runs silently, showing no dialog, and serves only to update
     * isMyBlack. With a listener it shows the dialog and reports the server's string. A null
     * result shows a toast even in silent mode and reports "0". For example, a result of "12" sets
     * isMyBlack, clears the cached menu and passes "12" on.
     */
    public void checkBlack(final CheckBlackListener listener){
        if (listener!=null){
            getUC().getShowDialogEvent().call();
        }
        BlackQueryRequest request = new BlackQueryRequest();
        if (employerCode !=null){
            request.setBlockedPrincipalCode(employerCode);
        }
        // The current user is always the querying party, and employerCode, when set, is the one
        // checked against.
        request.setPrincipalCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.checkBlackList(request.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                if (listener!=null) {
                    getUC().getDismissDialogEvent().call();
                }
                if (data.getData()!=null){
                    if ("10".equals(data.getData())||"12".equals(data.getData())){
                        isMyBlack = true;
                        // The menu may have been built before this answer; it is rebuilt on its next open.
                        titleItemList = null;
                    }
                    if (listener != null) {
                        listener.onResult(data.getData());
                    }
                }else {
                    ToastUtils.showShort("数据异常，请重试！");
                    if (listener != null) {
                        listener.onResult("0");
                    }
                }
            }

            @Override
            public void error(ResponseThrowable error) {
                super.error(error);
                if (listener!=null) {
                    getUC().getDismissDialogEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<String> data) {
                super.other(data);
                if (listener!=null) {
                    getUC().getDismissDialogEvent().call();
                }
            }
        });
    }


    /**
     * 去实名认证
     */
    public void getAuth(){
        getUC().getShowDialogEvent().call();
        // The token request needs no fields, so an empty object string is sent.
        HttpGetUtils.get(model.getAuthToken("{}"), this, new HttpResultListener<AuthToken>() {
            @Override
            public void get(BaseResponse<AuthToken> data) {
                // The dialog closes before verification starts, because the verification flow
                // shows its own interface.
                getUC().getDismissDialogEvent().call();
                if (data!=null){
                    // Starts verification with the user token. Only a result whose code equals
                    // RPResult.AUDIT_PASS goes on to fetch the verified details with the same
                    // response's bizId.
                    FPVerify.start(data.getData().getUserAuthToken(), new RPEventListener() {
                        @Override
                        public void onFinish(RPResult rpResult, String s, String s1) {
                            if (rpResult.code == RPResult.AUDIT_PASS.code) {
                                getAuthInfo(data.getData().getBizId());
                            } else {
                                ToastUtils.showShort("认证失败");
                                // The listener's two extra strings are logged joined by "::" to
                                // help diagnose the failure.
                                KLog.e(MeViewModel.class.getName(),s+"::"+s1);
                            }
                        }
                    });
                }
            }

            @Override
            public void other(BaseResponse<AuthToken> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable error) {
                super.error(error);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * 获取认证信息
     */
    public void getAuthInfo(String code){
        // Wraps the bizId from the token step into the request. Success posts the AuthInfo, while
        // other() and error() show the server message or the exception message as a toast.
        AuthId authId = new AuthId();
        authId.setBizId(code);
        HttpGetUtils.get(model.getAuthInfo(authId.toString()), this, new HttpResultListener<AuthInfo>() {
            @Override
            public void get(BaseResponse<AuthInfo> data) {
                if (data!=null){
                    AuthInfo authInfo = data.getData();
                    authInfoSingleLiveEvent.setValue(authInfo);
                }
            }

            @Override
            public void other(BaseResponse<AuthInfo> data) {
                super.other(data);
                ToastUtils.showShort(data.getMsg());
            }

            @Override
            public void error(ResponseThrowable error) {
                super.error(error);
                ToastUtils.showShort(error.getMessage());
            }
        });
    }


    /**
     * Builds the overflow menu only while titleItemList is null, so relationStatus matters only on
     * the first call after a reset, and checkBlack performs such a reset. Statuses 2 and 5 give
     * edit (1005) and share (1004). Status 6 gives share, then a blacklist toggle for
     * non-project-managers, then report (1001). Statuses 8 and -1 give share only. Any other
     * status caches an empty list.
     */
    public List<DictionaryResponse.ListDTO> getAddDetail(int relationStatus){
        if (titleItemList==null){
            titleItemList = new ArrayList<>();
            switch (relationStatus){
                case 2:
                case 5:
                    DictionaryResponse.ListDTO bean = new DictionaryResponse.ListDTO();
                    bean.setName("修改");
                    bean.setId(1005);
                    titleItemList.add(bean);
                    DictionaryResponse.ListDTO bean2 = new DictionaryResponse.ListDTO();
                    bean2.setName("分享");
                    bean2.setId(1004);
                    titleItemList.add(bean2);
                    break;
                case 6:
                    DictionaryResponse.ListDTO beanx = new DictionaryResponse.ListDTO();
                    beanx.setName("分享");
                    beanx.setId(1004);
                    titleItemList.add(beanx);
                    // Example: status 6, not a project manager, isMyBlack false gives share 1004,
                    // add-to-blacklist 1003 and report 1001; with isMyBlack true the middle entry
                    // becomes 10021.
                    if (!UserUtils.isProjectManager()){
                        if (isMyBlack){
                            DictionaryResponse.ListDTO beanx2 = new DictionaryResponse.ListDTO();
                            beanx2.setName("解除黑名单");
                            beanx2.setId(10021);
                            titleItemList.add(beanx2);
                        }else {
                            DictionaryResponse.ListDTO beanx2 = new DictionaryResponse.ListDTO();
                            beanx2.setName("加入黑名单");
                            beanx2.setId(1003);
                            titleItemList.add(beanx2);
                        }
                    }
                    DictionaryResponse.ListDTO beanx2 = new DictionaryResponse.ListDTO();
                    beanx2.setName("举报");
                    beanx2.setId(1001);
                    titleItemList.add(beanx2);
                    break;
                case 8:
                case -1:
                    DictionaryResponse.ListDTO bean3 = new DictionaryResponse.ListDTO();
                    bean3.setName("分享");
                    bean3.setId(1004);
                    titleItemList.add(bean3);
                    break;
            }
        }
        return titleItemList;
    }

    /**
     * Turns each comma-separated piece into a selected item named by the raw piece, without any
     * dictionary lookup; null or empty input posts null. Java split drops trailing empty pieces,
     * so "a,," gives one item but ",a" gives an empty-named item and "a".
     */
    public void getWelfareSelectType(String welfarecodes){
        if (!TextUtils.isEmpty(welfarecodes)){
            String[] welfares = welfarecodes.split(",");
            List<DictionaryResponse.ListDTO> welfareList = new ArrayList<>();
            for (String welfare : welfares) {
                DictionaryResponse.ListDTO bean = new DictionaryResponse.ListDTO();
                bean.setName(welfare);
                bean.setSelect(true);
                welfareList.add(bean);
            }
            walfareEvent.setValue(welfareList);
        }else {
            walfareEvent.setValue(null);
        }
    }

    private List<DictionaryResponse.ListDTO> getSelWelfareType(String welfaresStr){
        ArrayList<DictionaryResponse.ListDTO> selWelfareList =  new ArrayList<>();
        String[] welfares = welfaresStr.split(",");
        if (welfares.length==0){
            return null;
        }
        selWelfareList.addAll(AppApplication.getInstance().getWelfareResponse().getList());
        for (int i = 0; i < welfares.length; i++) {
            for (DictionaryResponse.ListDTO listDto:selWelfareList) {
                if (welfares[i].equals(listDto.getDictionaryCode())){
                    listDto.setSelect(true);
                }
            }
        }
        for (int j = 0; j < selWelfareList.size(); j++) {
            int selectIndex = j + 1;
            while (selectIndex < selWelfareList.size()) {
                if (selWelfareList.get(selectIndex).isSelect()) {
                    DictionaryResponse.ListDTO listDTO = selWelfareList.get(j);
                    selWelfareList.set(j, selWelfareList.get(selectIndex));
                    selWelfareList.set(selectIndex, listDTO);
                }
                selectIndex++;
            }
        }
        return selWelfareList;
    }




    /**
     * Returns the unit name for a duration code, or "" for a null or unknown code. If the cache is
     * empty it calls getUnitDuration first; when that has to start a network request the cache may
     * still be null here, so this call returns "" and later calls find the name. The name "月" gets
     * "个" in front so it reads after a count.
     */
    public String queryDurationUnit(String code){
        if (dictionaryUnitDurationResponse==null){
            getUnitDuration();
        }
        if (code!=null&&dictionaryUnitDurationResponse!=null){
            for (DictionaryResponse.ListDTO dto:dictionaryUnitDurationResponse.getList()) {
                if (code.equals(dto.getDictionaryCode())){
                    if ("月".equals(dto.getName())){
                        return "个"+dto.getName();
                    }else {
                        return dto.getName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as queryDurationUnit over the engineering amount unit dictionary, but it returns
     * the name unchanged.
     */
    public String querytEngineeringAmoutUnit(String code){
        if (dictionaryUnitEngineeringAmoutResponse==null){
            getUnitEngineeringAmout();
        }
        if (code!=null&&dictionaryUnitEngineeringAmoutResponse!=null){
            for (DictionaryResponse.ListDTO dto:dictionaryUnitEngineeringAmoutResponse.getList()) {
                if (code.equals(dto.getDictionaryCode())){
                    return dto.getName();
                }
            }
        }
        return "";
    }

    /**
     * Looks in the instance cache first, then the AppApplication cache, then the network, and
     * stores a network result in both. The return value can be null while a request has only just
     * started.
     */
    public DictionaryResponse getUnitDuration(){
        if (dictionaryUnitDurationResponse==null){
            if (AppApplication.getInstance().getDictionaryUnitDurationResponse()!=null){
                dictionaryUnitDurationResponse = AppApplication.getInstance().getDictionaryUnitDurationResponse();
            }else {
                HttpGetUtils.get(model.dictionaryQuery(dictionaryUnitDurationRequest.toString()), this, new HttpResultListener<DictionaryResponse>() {
                    @Override
                    public void get(BaseResponse<DictionaryResponse> data) {
                        if (data!=null){
                            dictionaryUnitDurationResponse = data.getData();
                            AppApplication.getInstance().setDictionaryUnitDurationResponse(data.getData());
                        }
                    }
                });
            }
        }
        return dictionaryUnitDurationResponse;
    }

    /**
     * Same three-level lookup as getUnitDuration, for the engineering amount units.
     */
    public DictionaryResponse getUnitEngineeringAmout(){
        if (dictionaryUnitEngineeringAmoutResponse==null){
            if (AppApplication.getInstance().getDictionaryUnitEngineeringAmoutResponse()!=null){
                dictionaryUnitEngineeringAmoutResponse=AppApplication.getInstance().getDictionaryUnitEngineeringAmoutResponse();
            }else {
                HttpGetUtils.get(model.dictionaryQuery(dictionaryUnitEngineeringAmoutRequest.toString()), this, new HttpResultListener<DictionaryResponse>() {
                    @Override
                    public void get(BaseResponse<DictionaryResponse> data) {
                        if (data!=null){
                            dictionaryUnitEngineeringAmoutResponse = data.getData();
                            AppApplication.getInstance().setDictionaryUnitEngineeringAmoutResponse(data.getData());
                        }
                    }
                });
            }
        }
        return dictionaryUnitEngineeringAmoutResponse;
    }


    /**
     * Runs only after a detail with a job object has loaded, and does nothing without a message
     * otherwise. The job code comes from the loaded detail rather than the jobCode field, and the
     * category comes from currentType.
     */
    public void delRecruit(){
        DelRecruitJobRequest request = new DelRecruitJobRequest();
        request.setCategory(currentType);
        if (cRecruitDetailResponseSingleLiveEvent.getValue()!=null){
            if (cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO()!=null) {
                request.setJobCode(cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getJobCode());
                request.setCategory(currentType);
                request.setPrincipalCode(AppApplication.getInstance().getUserCode());
                getUC().getShowDialogEvent().call();
                HttpGetUtils.get(model.delRecruitJob(request.toString()), this, new HttpResultListener<Object>() {
                    @Override
                    public void get(BaseResponse<Object> data) {
                        getUC().getDismissDialogEvent().call();
                        delEvent.call();
                    }

                    @Override
                    public void other(BaseResponse<Object> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable error) {
                        super.error(error);
                        getUC().getDismissDialogEvent().call();
                    }
                });
            }
        }
    }

    /**
     * Toggles the job. Status 11 sends a stop request, and on success sets status 12 locally and
     * posts true. Any other status sends a publish request, and if the server returns true it sets
     * status 11 and posts false. For example, a job at status 12 goes down the publish branch.
     */
    public void operateRecruit(){
        if (cRecruitDetailResponseSingleLiveEvent.getValue()!=null&&cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO()!=null){
            if (cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getStatus()==11){
                //停止
                if (cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO()!=null){
                    StopRecruitRequest request = new StopRecruitRequest();
                    request.setJobCode(cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getJobCode());
                    request.setCategory(currentType);
                    request.setPrincipalCode(AppApplication.getInstance().getUserCode());
                    getUC().getShowDialogEvent().call();
                    HttpGetUtils.get(model.stopRecruitJob(request.toString()), this, new HttpResultListener<Object>() {
                        @Override
                        public void get(BaseResponse<Object> data) {
                            getUC().getDismissDialogEvent().call();
                            // Changes the stored record in place so the next operateRecruit takes
                            // the opposite branch without reloading; the detail event itself is
                            // not posted again.
                            cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().setStatus(12);
                            stopAndRecoverEvent.setValue(true);
                        }

                        @Override
                        public void other(BaseResponse<Object> data) {
                            super.other(data);
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable error) {
                            super.error(error);
                            getUC().getDismissDialogEvent().call();
                        }
                    });
                }
            }else {
                if (cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO()!=null) {
                    getUC().getShowDialogEvent().call();
                    if (cRecruitDetailResponseSingleLiveEvent.getValue() != null) {
                        //发布
                        if (cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO() != null) {
                            RecruitJobRequest request = new RecruitJobRequest();
                            request.setJobCode(cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getJobCode());
                            HttpGetUtils.get(model.postRecruitJob(request.toString()), this, new HttpResultListener<Boolean>() {
                                @Override
                                public void get(BaseResponse<Boolean> data) {
                                    getUC().getDismissDialogEvent().call();
                                    // The server's boolean tells whether publishing took effect;
                                    // false leaves the status unchanged and only shows a failure
                                    // toast.
                                    if (data.getData()) {
                                        cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().setStatus(11);
                                        ToastUtils.showShort("发布成功");
                                        stopAndRecoverEvent.setValue(false);
                                    } else {
                                        ToastUtils.showShort("发布失败");
                                    }
                                }

                                @Override
                                public void other(BaseResponse<Boolean> data) {
                                    super.other(data);
                                    getUC().getDismissDialogEvent().call();
                                }

                                @Override
                                public void error(ResponseThrowable error) {
                                    super.error(error);
                                    getUC().getDismissDialogEvent().call();
                                }
                            });
                        }
                    }
                }
            }
        }

    }

    /**
     * Blocks the job's publisher, found by its principal code in the loaded detail, with a fixed
     * blocked type of 11, and sends the current user's type parsed as an integer. A missing detail
     * shows a toast, but an empty user type silently sends nothing. Success only fires
     * addBlackEvent, leaving isMyBlack and titleItemList unchanged.
     */
    public void addBlack(){
        if (cRecruitDetailResponseSingleLiveEvent.getValue()!=null&&cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO()!=null){
            AddBlackRequest request = new AddBlackRequest();
            request.setBlockedPrincipalCode(cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getPrincipalCode());
            if (!TextUtils.isEmpty(AppApplication.getInstance().getCurrentUserType())){
                request.setBlockedPrincipalType(11);
                request.setPrincipalCode(AppApplication.getInstance().getUserCode());
                request.setPrincipalType(Integer.parseInt(AppApplication.getInstance().getCurrentUserType()));
                getUC().getShowDialogEvent().call();
                HttpGetUtils.get(model.saveBlack(request.toString()), this, new HttpResultListener<Object>() {
                    @Override
                    public void get(BaseResponse<Object> data) {
                        getUC().getDismissDialogEvent().call();
                        addBlackEvent.call();
                    }

                    @Override
                    public void other(BaseResponse<Object> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable error) {
                        super.error(error);
                        getUC().getDismissDialogEvent().call();
                    }
                });
            }
        }else {
            ToastUtils.showShort("操作失败！");
        }
    }

    /**
     * Mirrors addBlack, sending the same four fields as a one-entry list. Any missing detail, job
     * object or user type shows the failure toast, and success only fires removeBlackEvent.
     */
    public void removeBlack(){
        if (cRecruitDetailResponseSingleLiveEvent.getValue()!=null&&cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO()!=null&&!TextUtils.isEmpty(AppApplication.getInstance().getCurrentUserType())){
            BlackDelRequest request = new BlackDelRequest();
            BlackDelRequest.DtosDTO dto = new BlackDelRequest.DtosDTO();
            dto.setPrincipalCode(AppApplication.getInstance().getUserCode());
            dto.setPrincipalType(Integer.parseInt(AppApplication.getInstance().getCurrentUserType()));
            dto.setBlockedPrincipalCode(cRecruitDetailResponseSingleLiveEvent.getValue().getJobRespDTO().getPrincipalCode());
            dto.setBlockedPrincipalType(11);
            List<BlackDelRequest.DtosDTO> dtosDTOList = new ArrayList<>();
            dtosDTOList.add(dto);
            request.setDtos(dtosDTOList);
            getUC().getShowDialogEvent().call();
            HttpGetUtils.get(model.delBlack(request.toString()), this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> data) {
                    getUC().getDismissDialogEvent().call();
                    removeBlackEvent.call();
                }

                @Override
                public void other(BaseResponse<Object> data) {
                    super.other(data);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable error) {
                    super.error(error);
                    getUC().getDismissDialogEvent().call();
                }
            });
        }else {
            ToastUtils.showShort("操作失败！");
        }
    }


    /**
     * True only when the stored user info is a CUserInfo whose post name equals "带班"; any other
     * type, or null, gives false because instanceof rejects null.
     */
    public boolean isClassLeader() {
        Object o = AppApplication.getInstance().getUserInfo();
        if (o instanceof CUserInfo){
            return "带班".equals(((CUserInfo) o).getPostName());
        }
        return false;
    }
}
