/*
 * Backs the worker app's home screen. Each public method builds a request object, serializes it
 * with toString, and sends it through a repository call via HttpGetUtils. The outcome is published
 * on one of the SingleLiveEvent fields, or on the base class's dialog and error events, for the
 * view to observe. The constructor sets up the job-listing query and fetches two dictionaries,
 * caching each one both here and on the application object; it then loads the user profile into
 * userInfo, which getCRecruitInfo and saveObjective read. The query objects recruitBQuery and
 * recruitCJobQuery persist between calls, so paging and filters carry over, and getProject can
 * replace recruitCJobQuery outright.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.brimetec.chat.kit.bean.GroupChatsType;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.third.gaode.AndroidMapLocation;
import cn.brimetec.chat.kit.third.gaode.GMapLocationListener;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.DictionaryRequest;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.ProgramRequest;
import com.cylavo.tobase.bean.UserInProgramResponse;
import com.cylavo.tobase.bean.UserInProjectRequest;
import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.AddressManager;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.rx.Nobnserver;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.AddreassBean;
import com.cylavo.worker.bean.PayWay;
import com.cylavo.worker.bean.request.ApplicationRecordRequest;
import com.cylavo.worker.bean.request.CareerObjectiveRequest;
import com.cylavo.worker.bean.request.RecruitJobQuery;
import com.cylavo.worker.bean.request.RecruitNewest;
import com.cylavo.worker.bean.request.RecruitQuery;
import com.cylavo.worker.bean.request.attendance.AttendanceRequest;
import com.cylavo.worker.bean.request.pay.PayCreateRequest;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.bean.respone.BannerInfo;
import com.cylavo.worker.bean.respone.Notify;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.bean.respone.RecruitNewestRespone;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.home.view.CUserWorkStatusFragment;
import com.cylavo.worker.repository.HttpRepository;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


/**
 * Uses HttpRepository as its model. Every request passes HomeViewModel.this to HttpGetUtils, and
 * loading dialogs go through the inherited getUC() events.
 */
public class HomeViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Emits page results from both getBRecruit overloads, so the event alone does not say which
     * call produced a value.
     */
    public SingleLiveEvent<RecruitQueryRespone> recruitBQueryEvent = new SingleLiveEvent<>();
    /**
     * Always receives a list. On success it is the server data; after any failure it is a single
     * placeholder notice.
     */
    public SingleLiveEvent<List<Notify>> notifyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isInGroupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AddreassBean> cityEvent = new SingleLiveEvent<>();

    /**
     * Several request failures in this class set it to true, and nothing here sets it to false, so
     * observers react to the emission rather than to the value.
     */
    public SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecruitNewestRespone> recruitNewestEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RecruitJobSearchRespone> recruitCEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<BannerInfo>> bannerInfoEvent = new SingleLiveEvent<>();
    /**
     * Shared by addGroupMenber and addClassMenber. It carries the joined code and the chat type.
     */
    public SingleLiveEvent<GroupChatsType> addClassAGroupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ApplicationRecordResponse> applicationRecordResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<PayChanelResponse>> payChannelList = new SingleLiveEvent<>();
    /**
     * Carries the pay type the caller chose together with the string returned by order creation.
     */
    public SingleLiveEvent<PayWay> payUrlEvent = new SingleLiveEvent<>();

    /**
     * Created by initLocation and null until that method runs.
     */
    public AndroidMapLocation gaodeMapLocation;
    /**
     * The paged getBRecruit creates it lazily. A successful top-listing getBRecruit replaces it
     * with the caller's query.
     */
    public RecruitQuery recruitBQuery;
    /**
     * Starts at page 1 with Common.PAGE_SIZE. getCRecruitInfo adds category filters to it, and
     * getProject may replace it with a program-specific query.
     */
    public RecruitJobQuery recruitCJobQuery;
    /**
     * Filled from the profile in getUserInfo, and only when the profile is a CUserInfo.
     */
    private AttendanceRequest attendanceRequest;
    public CUserInfo cUserInfo;
    public ProgramRespone  programRespone;

    /**
     * Cached dictionary results. They stay null until the application-level cache or a network
     * response fills them.
     */
    DictionaryResponse dictionaryUnitEngineeringAmoutResponse, dictionaryUnitDurationResponse;
    private DictionaryRequest dictionaryUnitEngineeringAmoutRequest = new DictionaryRequest();

    /**
     * Like the engineering-amount request above, its type code is set in the constructor before
     * the first fetch serializes it.
     */
    private DictionaryRequest dictionaryUnitDurationRequest;
    private String avatarQiNiuUrl;
    private final AddressManager addressManager;
    /**
     * Raw profile from the application. The instanceof checks on it decide whether user-specific
     * fields are applied.
     */
    private Object userInfo;

    public HomeViewModel(Application application, HttpRepository model) {
        super(application, model);
        // The type code must be set before getUnitEngineeringAmout runs below, because that call
        // serializes this request.
        dictionaryUnitEngineeringAmoutRequest.setDictionaryTypeCode("802123565884243968");
        dictionaryUnitDurationRequest = new DictionaryRequest();
        dictionaryUnitDurationRequest.setDictionaryTypeCode("802116690136666112");
        addressManager = new AddressManager(AppApplication.getInstance());
        // Page 1 is the state in which getCRecruitInfo shows its loading dialog, so the first load
        // shows it.
        recruitCJobQuery = new RecruitJobQuery();
        recruitCJobQuery.setPageNum(1);
        recruitCJobQuery.setPageSize(Common.PAGE_SIZE);
        // Each dictionary getter returns at once if a cached value exists. Otherwise the result
        // arrives asynchronously, so the return values are ignored here.
        getUnitEngineeringAmout();

        getUnitDuration();
        // Runs last, so userInfo is set by the time the constructor returns.
        getUserInfo();
    }

    /**
     * Re-reads the profile from the application each time it runs. If the profile is not a
     * CUserInfo, cUserInfo and attendanceRequest keep their earlier values.
     */
    public void getUserInfo() {
        userInfo = AppApplication.getInstance().getUserInfo();

        if (userInfo instanceof CUserInfo) {
            cUserInfo = (CUserInfo) userInfo;
            attendanceRequest = new AttendanceRequest();
            attendanceRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
            attendanceRequest.setName(cUserInfo.getNickname());
            attendanceRequest.setPostName(cUserInfo.getPostName());
            attendanceRequest.setWorkTypeName(cUserInfo.getWorkerTypeName());
        }
    }


    /**
     * Every outcome publishes a list, so the notice area is never given nothing. The fallback is
     * one Notify with fixed text and no other fields set.
     */
    public void getNotify() {
        HttpGetUtils.get(model.notify("{}"), HomeViewModel.this, new HttpResultListener<List<Notify>>() {
            @Override
            public void get(BaseResponse<List<Notify>> responseBaseResponse) {
                notifyEvent.setValue(responseBaseResponse.getData());
            }

            @Override
            public void other(BaseResponse<List<Notify>> responseBaseResponse) {
                Notify notify = new Notify();
                notify.setContent("暂无公告");
                List<Notify> notifies = new ArrayList<>();
                notifies.add(notify);
                notifyEvent.setValue(notifies);
            }

            @Override
            public void error(ResponseThrowable e) {
                // Same placeholder as other(), so network errors and server-side failures look
                // identical to the observer.
                Notify notify = new Notify();
                notify.setContent("暂无公告");
                List<Notify> notifies = new ArrayList<>();
                notifies.add(notify);
                notifyEvent.setValue(notifies);
            }
        });
    }

    //支付 -----------------------------------------------------------------------
    //获取支付渠道***************************
    public void getPayChannel() {
        // Routes through the chat kit's HttpGetUtils rather than the app's own class, but the
        // listener contract is the same.
        cn.brimetec.chat.kit.im.module.repository.HttpGetUtils.get(model.getPayChannel("{}"), HomeViewModel.this, new HttpResultListener<List<PayChanelResponse>>() {
            @Override
            public void get(BaseResponse<List<PayChanelResponse>> listBaseResponse) {
                // Null or empty data publishes nothing, so observers keep the channel list they
                // last received.
                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                    payChannelList.setValue(listBaseResponse.getData());
                }
            }

            @Override
            public void other(BaseResponse<List<PayChanelResponse>> listBaseResponse) {
                super.other(listBaseResponse);
                // Both failure paths close any loading dialog after the base handling runs.
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }


//    获取申请记录
    public void getApplicationRecord(RecruitQueryRespone.ListDTO listBean, ImageView view){
        // Asks for at most one record (page 1, size 1) of the given list item's user, filtered to
        // status 10, with user type 11 under the current principal.
        ApplicationRecordRequest applicationRecordRequest = new ApplicationRecordRequest();
        applicationRecordRequest.setPageNum(1);
        List<Integer> statusList = new ArrayList<>();
        statusList.add(10);
        applicationRecordRequest.setUserCode(listBean.getUserCode());
        applicationRecordRequest.setStatusList(statusList);
        applicationRecordRequest.setPageSize(1);
        applicationRecordRequest.setUserType(11);
        applicationRecordRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        // Shows a loading dialog that each of the three outcomes below dismisses.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.getApplicationRecord(applicationRecordRequest.toString()), HomeViewModel.this, new HttpResultListener<ApplicationRecordResponse>() {
            @Override
            public void get(BaseResponse<ApplicationRecordResponse> responseBaseResponse) {
                getUC().getDismissDialogEvent().call();
                // An empty or null result dismisses the dialog but publishes nothing and leaves
                // the ImageView visible.
                if (responseBaseResponse.getData() != null
                        && responseBaseResponse.getData().getList() != null
                        && responseBaseResponse.getData().getList().size() > 0) {
                    // When a record exists, the passed ImageView is hidden directly from here. The
                    // first record then receives the list item's delete key before the whole
                    // response is published.
                    view.setVisibility(View.GONE);
                    responseBaseResponse.getData().getList().get(0).setDeleteKey(listBean.getDeleteKey());
                    applicationRecordResponseSingleLiveEvent.setValue(responseBaseResponse.getData());
                }
            }

            @Override
            public void other(BaseResponse<ApplicationRecordResponse> listBaseResponse) {
                super.other(listBaseResponse);
                getUC().getDismissDialogEvent().call();

            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();

            }
        });
    }





    public void getBanner() {
        HttpGetUtils.get(model.banner("{}"), HomeViewModel.this, new HttpResultListener<List<BannerInfo>>() {
            @Override
            public void get(BaseResponse<List<BannerInfo>> responseBaseResponse) {
                // A null response publishes nothing, but null data inside a non-null response is
                // still published.
                if (responseBaseResponse != null) {
                    bannerInfoEvent.setValue(responseBaseResponse.getData());
                }
            }

            // Failures are ignored, so no event fires and observers keep the banner content they
            // last received.
            @Override
            public void error(ResponseThrowable e) {

            }

            @Override
            public void other(BaseResponse<List<BannerInfo>> listBaseResponse) {

            }
        });
    }

    //最新招聘

    public void getNewestRecruit() {

        // Queries the newest postings for the current principal with status 11. Success publishes
        // the data as is, even when null, and any failure raises errorEvent.
        RecruitNewest recruitNewest = new RecruitNewest();
        recruitNewest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        recruitNewest.setStatus(11);
        KLog.d("HomeView-------", "getNewestRecruit");
        HttpGetUtils.get(model.queryRecruitNewest(recruitNewest.toString()), HomeViewModel.this, new HttpResultListener<RecruitNewestRespone>() {
            @Override
            public void get(BaseResponse<RecruitNewestRespone> responseBaseResponse) {
                recruitNewestEvent.setValue(responseBaseResponse.getData());
            }

            @Override
            public void other(BaseResponse<RecruitNewestRespone> listBaseResponse) {
                super.other(listBaseResponse);
                errorEvent.setValue(true);
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                errorEvent.setValue(true);
            }
        });
    }

    //C端用戶招聘廣告

    public void getCRecruitInfo() {
        // The loading dialog and the error signal are tied to page 1 only. Later pages load
        // without a dialog, and their failures do not reach errorEvent.
        if (recruitCJobQuery.getPageNum() == 1) {
            getUC().getShowDialogEvent().call();
        }
        // Filters come from the userInfo field set by getUserInfo. If that field is not a
        // CUserInfo, the query goes out with whatever filters it already had.
        if (userInfo instanceof CUserInfo){
            CUserInfo cUserInfo = (CUserInfo) userInfo;
            recruitCJobQuery.setCurrentPostCode(cUserInfo.getPostCode());
            // A leader gets category 201 with categories ["201","202"]. A non-leader whose post
            // type is 12 gets 300 with ["300"], and any other non-leader gets the same 201 pair as
            // a leader. Each branch builds a fresh list, so categories never accumulate across
            // calls.
            if (cUserInfo.getLeader()){
                recruitCJobQuery.setCategory(201);
                ArrayList<String> postCode = new ArrayList<>();
                postCode.add("201");
                postCode.add("202");
                recruitCJobQuery.setCategorys(postCode);
            }else {
                if (cUserInfo.getPostType() == 12){
                    ArrayList<String> postCode = new ArrayList<>();
                    postCode.add("300");
                    recruitCJobQuery.setCategorys(postCode);
                    recruitCJobQuery.setCategory(300);
                    recruitCJobQuery.setCurrentPostCode(cUserInfo.getPostCode());
                }else {
                    ArrayList<String> postCode = new ArrayList<>();
                    postCode.add("201");
                    postCode.add("202");
                    recruitCJobQuery.setCategory(201);
                    recruitCJobQuery.setCategorys(postCode);
                }
            }
        }
        // The callbacks read recruitCJobQuery's page number when the response arrives. If another
        // call changes or replaces the query in the meantime, the dialog and error decisions
        // follow the new value.
        HttpGetUtils.get(model.searchRecruitJobHome(recruitCJobQuery.toString()), HomeViewModel.this, new HttpResultListener<RecruitJobSearchRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobSearchRespone> responseBaseResponse) {
                if (recruitCJobQuery.getPageNum() == 1) {
                    getUC().getDismissDialogEvent().call();
                }

                // Published even when the data is null.
                recruitCEvent.setValue(responseBaseResponse.getData());
            }

            @Override
            public void other(BaseResponse<RecruitJobSearchRespone> listBaseResponse) {
                super.other(listBaseResponse);
                if (recruitCJobQuery.getPageNum() == 1) {
                    getUC().getDismissDialogEvent().call();
                    errorEvent.setValue(true);
                }
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                if (recruitCJobQuery.getPageNum() == 1) {
                    getUC().getDismissDialogEvent().call();
                    errorEvent.setValue(true);
                }

            }
        });
    }


    /**
     * Paged listing, optionally filtered by city. The query is created once and then reused, so a
     * null address keeps the previous city filter. For example, a call with a city and page 1
     * followed by a call with null and page 2 fetches page 2 of that same city.
     */
    public void getBRecruit(YwpAddressBean.AddressItemBean address, int pageNum) {

        if (recruitBQuery == null) {
            recruitBQuery = new RecruitQuery();
            recruitBQuery.setPageNum(1);
            recruitBQuery.setPageSize(Common.PAGE_SIZE);
        }

        if (address != null) {
            recruitBQuery.setCityId(address.getI());
            recruitBQuery.setCityName(address.getN());
        }

        if (pageNum == 1) {
            getUC().getShowDialogEvent().call();
        }
        // The page is written into the shared query after the dialog decision, so the serialized
        // request always carries the pageNum argument.
        recruitBQuery.setPageNum(pageNum);
        HttpGetUtils.get(model.queryRecruit(recruitBQuery.toString()), HomeViewModel.this, new HttpResultListener<RecruitQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitQueryRespone> responseBaseResponse) {
                if (responseBaseResponse.getData()!=null){
                    // Dismissal depends on the page number echoed in the response, not on the
                    // pageNum argument. The page-1 dialog therefore closes on success only when
                    // the server reports page 1 and the data is non-null.
                    if (responseBaseResponse.getData().getPageNum()==1){
                        getUC().getDismissDialogEvent().call();
                    }
                    recruitBQueryEvent.setValue(responseBaseResponse.getData());
                }


            }

            @Override
            public void other(BaseResponse<RecruitQueryRespone> listBaseResponse) {
                super.other(listBaseResponse);

                // Failures always dismiss the dialog and raise errorEvent. The base error event
                // from getUC fires only for the first page.
                getUC().getDismissDialogEvent().call();
                if (pageNum == 1) {
                    getUC().getErrorEvent().call();
                }
                errorEvent.setValue(true);
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
                if (pageNum == 1) {
                    getUC().getErrorEvent().call();
                }
                errorEvent.setValue(true);
            }
        });
    }



    /**
     * Reads the profile fresh from the application and saves it back under "10" before branching.
     * Leaders open CUserWorkStatusFragment in a container activity without any request. Other
     * users ask the server whether they belong to a group, and only non-null answers reach
     * isInGroupEvent. Profiles that are not a CUserInfo cause nothing at all.
     */
    public void inGroup() {

        Object userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo instanceof CUserInfo) {
            CUserInfo cUserInfo = (CUserInfo) userInfo;
            AppApplication.getInstance().saveUserInfo("10", cUserInfo);
            if (cUserInfo.getLeader()){
                startContainerActivity(CUserWorkStatusFragment.class.getCanonicalName());
            }else {
                HttpGetUtils.get(model.isInGroup("{}"), HomeViewModel.this, new HttpResultListener<Boolean>() {
                    @Override
                    public void get(BaseResponse<Boolean> responseBaseResponse) {
                        if (responseBaseResponse.getData() != null) {
                            isInGroupEvent.setValue(responseBaseResponse.getData());
                        }
                    }

                    @Override
                    public void other(BaseResponse<Boolean> listBaseResponse) {
                        super.other(listBaseResponse);
                    }

                    @Override
                    public void error(ResponseThrowable e) {
                        super.error(e);
                    }
                });
            }
        }

    }


    /**
     * Shows the loading dialog but leaves every outcome, including dismissing that dialog, to the
     * caller's listener, which is passed straight to HttpGetUtils.
     */
    public void inProgram(String programCode, HttpResultListener<UserInProgramResponse> httpResultListener) {
        UserInProjectRequest projectRequest = new UserInProjectRequest();
        projectRequest.setUserCode(AppApplication.getInstance().getUserCode());
        projectRequest.setProgramCode(programCode);
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.queryUserInProject(projectRequest.toString()), HomeViewModel.this, httpResultListener);
    }


    /**
     * Top-listing variant. It sets setTop(true) on the caller's own query object, and no loading
     * dialog is shown or dismissed.
     */
    public void getBRecruit(RecruitQuery recruitQuery) {
        recruitQuery.setTop(true);
        HttpGetUtils.get(model.queryRecruit(recruitQuery.toString()), HomeViewModel.this, new HttpResultListener<RecruitQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitQueryRespone> responseBaseResponse) {
                if (responseBaseResponse.getData() != null) {
                    recruitBQueryEvent.setValue(responseBaseResponse.getData());
                    // Only a success with non-null data adopts the caller's query as
                    // recruitBQuery, so later paged calls continue from its filters. The
                    // assignment happens after the event is published.
                    recruitBQuery = recruitQuery;
                }
            }

            @Override
            public void other(BaseResponse<RecruitQueryRespone> listBaseResponse) {
                super.other(listBaseResponse);
                errorEvent.setValue(true);
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                errorEvent.setValue(true);
            }
        });
    }


    /**
     * Returns the first city whose name exactly equals the given name in the AddressManager data.
     * A null name is compared as empty text, and no match returns null.
     */
    private YwpAddressBean.AddressItemBean getCity(String currentCityName) {
        if (currentCityName == null) {
            currentCityName = "";
        }
        List<YwpAddressBean.AddressItemBean> citys = addressManager.getData().getCity();
        for (int i = 0; i < citys.size(); i++) {
            if (currentCityName.equals(citys.get(i).getN())) {
                return citys.get(i);
            }
        }
        return null;
    }



    //查询项目进度
    public void getProject(int pageNum) {

        // Requests programs for the current principal with filter status 11, page size 10000 and
        // the given page. On success the result is only stored and nothing is published.
        ProgramRequest programRequest = new ProgramRequest();
        programRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        programRequest.setPageSize(10000);
        programRequest.setPageNum(pageNum);
        programRequest.setPageNum(pageNum);
        List<Integer> filterStatus = new ArrayList<>();
        filterStatus.add(11);
        programRequest.setFilterStatus(filterStatus);
        HttpGetUtils.get(model.queryProgramCount(programRequest.toString()), HomeViewModel.this, new HttpResultListener<ProgramRespone>() {
            @Override
            public void get(BaseResponse<ProgramRespone> responseBaseResponse) {
                KLog.d("HomeViewModel", "data1:::::" + responseBaseResponse.getData());
                if (responseBaseResponse.getData() != null &&
                        responseBaseResponse.getData().getList() != null
                        && responseBaseResponse.getData().getList().size() > 0) {
                   // Drops programs whose recruit count is 0 from the response list in place.
                   // Removing through the iterator avoids a ConcurrentModificationException during
                   // traversal.
                   Iterator<ProgramRespone.ListDTO> iterator = responseBaseResponse.getData().getList().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getRecruitCount() == 0) {
                            iterator.remove();
                        }
                    }
                    // The response is kept only when at least one program remains. In that case
                    // recruitCJobQuery is replaced by a new query for the first remaining program
                    // on page 1, without the category filters or page size set earlier. The next
                    // getCRecruitInfo reapplies categories from the profile.
                    if (responseBaseResponse.getData().getList().size() > 0) {
                        KLog.d("HomeViewModel", "data2:::::" + responseBaseResponse);
                        programRespone = responseBaseResponse.getData();
                        recruitCJobQuery = new RecruitJobQuery();
                        recruitCJobQuery.setProgramCode(programRespone.getList().get(0).getProgramCode());
                        recruitCJobQuery.setPrincipalCode(AppApplication.getInstance().getUserCode());
                        recruitCJobQuery.setPageNum(1);
                    }

                }

            }

            @Override
            public void other(BaseResponse<ProgramRespone> dataBaseResponse) {
                super.other(dataBaseResponse);
                errorEvent.setValue(true);
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                errorEvent.setValue(true);
            }
        });
    }


    //支付 -----------------------------------------------------------------------
    //创建订单
    public void pay(String paychannelCode, String channelCode, String amt, String actAmt, String payWxType, String remark, String bizParam) {

        // Creates a trade order with order type 1 and business type "10". paychannelCode fills the
        // channel code and channelCode fills the product code, so arguments must come in that
        // order. Amounts are passed as strings.
        PayCreateRequest payCreateRequest = new PayCreateRequest();
        payCreateRequest.setChannelCode(paychannelCode);
        payCreateRequest.setProductCode(channelCode);
        payCreateRequest.setOrderType(1);
        payCreateRequest.setRemark(remark);
        payCreateRequest.setActAmountStr(actAmt);
        payCreateRequest.setPayAmountStr(amt);
        payCreateRequest.setPayType(payWxType);
        payCreateRequest.setPayBizType("10");
        payCreateRequest.setBizParam(bizParam);
        HttpGetUtils.get(model.tradeOrderCreate(payCreateRequest.toString()), HomeViewModel.this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> responseBaseResponse) {
                KLog.d("MemberCentreViewModel", "openapi:" + responseBaseResponse.getData());
                // The returned data string becomes the PayWay URL, paired with the pay type the
                // caller passed in. All three outcomes dismiss the dialog.
                PayWay payWay = new PayWay();
                payWay.setType(payWxType);
                payWay.setUrl(responseBaseResponse.getData());
                payUrlEvent.setValue(payWay);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<String> listBaseResponse) {
                super.other(listBaseResponse);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });

    }

    /**
     * Applies the chosen province and city to both the request and the cached profile. Either
     * argument may be null and is then skipped, leaving the profile's existing values. Post,
     * worker type, project type and introduction are copied from the profile unchanged.
     */
    public void saveObjective(YwpAddressBean.AddressItemBean object, YwpAddressBean.AddressItemBean provinceObject) {
        if (userInfo instanceof CUserInfo) {
            CUserInfo cUserInfo = (CUserInfo) userInfo;
            getUC().getShowDialogEvent().call();
            CareerObjectiveRequest requestBean = new CareerObjectiveRequest();
            if (provinceObject != null) {
                requestBean.setProvinceId(provinceObject.getI());
                requestBean.setProvinceName(provinceObject.getN());

                // The in-memory profile changes here, before the request is sent. After a failure
                // it keeps the new location while the saved copy does not.
                cUserInfo.setProvinceId(provinceObject.getI());
                cUserInfo.setProvinceName(provinceObject.getN());
            }

            if (object != null) {
                requestBean.setCityId(object.getI());
                requestBean.setCityName(object.getN());

                cUserInfo.setCityId(object.getI());
                cUserInfo.setCityName(object.getN());
            }
            requestBean.setPostCode(cUserInfo.getPostCode());
            requestBean.setWorkerTypeCode(cUserInfo.getWorkerTypeCode());

            requestBean.setProjectTypeCode(cUserInfo.getProjectTypeCode());
            requestBean.setIntroduction(cUserInfo.getIntroduction());
            HttpGetUtils.get(model.saveJobIntention(requestBean.toString()), HomeViewModel.this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> responseBaseResponse) {
                    getUC().getDismissDialogEvent().call();
                    // Only on success is the updated profile saved under "10" and the integer 8
                    // posted on RxBus for its subscribers.
                    AppApplication.getInstance().saveUserInfo("10", cUserInfo);
                    RxBus.getDefault().post(8);
                }

                @Override
                public void other(BaseResponse<Object> listBaseResponse) {
                    super.other(listBaseResponse);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable e) {
                    super.error(e);
                    getUC().getDismissDialogEvent().call();
                }
            });
        }


    }


    //定位 ---------------------------------

    //-----------------------------初始化定位-----------------------
    public void initLocation(Context context) {
        // Each call creates a new AndroidMapLocation that replaces gaodeMapLocation. Location
        // starts only after the listener is attached.
        gaodeMapLocation = new AndroidMapLocation(context);
        gaodeMapLocation.setListenerLocation(new GMapLocationListener() {
            @Override
            public void position(YwpAddressBean.AddressItemBean currentCity, YwpAddressBean.AddressItemBean province) {
                AddreassBean addreassBean = new AddreassBean();
                addreassBean.setProvince(province);
                addreassBean.setCity(currentCity);
                // The address is re-emitted through RxUtils.main before cityEvent is set, since
                // LiveData's setValue must run on the main thread.
                RxUtils.main(new ObservableOnSubscribe<AddreassBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<AddreassBean> emitter) throws Exception {
                        emitter.onNext(addreassBean);
                    }
                }, new Nobnserver<AddreassBean>() {
                    @Override
                    public void onNext(AddreassBean addreassBean) {
                        // If either the province or the city is missing, cityEvent receives null
                        // instead of a partial address.
                        if (province != null && currentCity != null) {
                            KLog.d("HomeFragment", "setValue" + cityEvent);
                            cityEvent.setValue(addreassBean);
                            KLog.d("HomeFragment", "setValue222" + addreassBean);
                        } else {
                            cityEvent.setValue(null);
                        }
                    }
                });

            }
        });


        gaodeMapLocation.startLocation();
    }

    /**
     * Looks first in this instance, then in the application-level cache. If both are empty it
     * starts a request and returns null; the result is available only from a later call once the
     * response arrives. Failures leave both caches empty, so the next call tries again.
     */
    public DictionaryResponse getUnitDuration() {

        if (dictionaryUnitDurationResponse == null) {

            if (AppApplication.getInstance().getDictionaryUnitDurationResponse() != null) {
                dictionaryUnitDurationResponse = AppApplication.getInstance().getDictionaryUnitDurationResponse();
            } else {
                HttpGetUtils.get(model.dictionaryQuery(dictionaryUnitDurationRequest.toString()), HomeViewModel.this, new HttpResultListener<DictionaryResponse>() {
                    @Override
                    public void get(BaseResponse<DictionaryResponse> responseBaseResponse) {
                        if (responseBaseResponse != null) {
                            // Stored both here and on the application object, so later instances
                            // find it without a request.
                            dictionaryUnitDurationResponse = responseBaseResponse.getData();
                            AppApplication.getInstance().setDictionaryUnitDurationResponse(responseBaseResponse.getData());
                        }
                    }
                });
            }
        }
        return dictionaryUnitDurationResponse;
    }

    /**
     * Same lookup order as getUnitDuration, applied to the engineering-amount dictionary. The call
     * that starts the network request returns null.
     */
    public DictionaryResponse getUnitEngineeringAmout() {
        if (dictionaryUnitEngineeringAmoutResponse == null) {

            if (AppApplication.getInstance().getDictionaryUnitEngineeringAmoutResponse() != null) {
                dictionaryUnitEngineeringAmoutResponse = AppApplication.getInstance().getDictionaryUnitEngineeringAmoutResponse();
            } else {
                HttpGetUtils.get(model.dictionaryQuery(dictionaryUnitEngineeringAmoutRequest.toString()), HomeViewModel.this, new HttpResultListener<DictionaryResponse>() {
                    @Override
                    public void get(BaseResponse<DictionaryResponse> responseBaseResponse) {
                        if (responseBaseResponse != null) {
                            dictionaryUnitEngineeringAmoutResponse = responseBaseResponse.getData();
                            AppApplication.getInstance().setDictionaryUnitEngineeringAmoutResponse(responseBaseResponse.getData());
                        }
                    }
                });
            }
        }
        return dictionaryUnitEngineeringAmoutResponse;
    }

    //加入班级群
    public void addGroupMenber(AddGroupMemberRequest addGroupMemberRequest, String memberCode, int chatType) {
        // memberCode is sent with the request and also becomes the group code of the published
        // GroupChatsType. Success and an "I10002" response code publish the same event; any other
        // failure only dismisses the dialog.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.addGroupMember(addGroupMemberRequest.toString(), memberCode), HomeViewModel.this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> responseBaseResponse) {
                getUC().getDismissDialogEvent().call();
                GroupChatsType groupChatsType = new GroupChatsType();
                groupChatsType.setGroupCode(memberCode);
                groupChatsType.setChatType(chatType);
                addClassAGroupEvent.setValue(groupChatsType);
            }

            @Override
            public void other(BaseResponse<Object> responseBaseResponse) {
                super.other(responseBaseResponse);
                getUC().getDismissDialogEvent().call();
                // Comparing from the constant side means a null response code is simply treated as
                // no match.
                if ("I10002".equals(responseBaseResponse.getCode())) {
                    GroupChatsType groupChatsType = new GroupChatsType();
                    groupChatsType.setGroupCode(memberCode);
                    groupChatsType.setChatType(chatType);
                    addClassAGroupEvent.setValue(groupChatsType);
                }

            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Calls addClassMember with the same outcome handling as addGroupMenber, publishing on the
     * same addClassAGroupEvent.
     */
    public void addClassMenber(AddClassMemberRequest addClassMemberRequest, String memberCode, int chatType) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.addClassMember(addClassMemberRequest.toString(),memberCode), HomeViewModel.this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> responseBaseResponse) {
                getUC().getDismissDialogEvent().call();
                GroupChatsType groupChatsType = new GroupChatsType();
                groupChatsType.setGroupCode(memberCode);
                groupChatsType.setChatType(chatType);
                addClassAGroupEvent.setValue(groupChatsType);
            }

            @Override
            public void other(BaseResponse<Object> responseBaseResponse) {
                super.other(responseBaseResponse);
                getUC().getDismissDialogEvent().call();
                if ("I10002".equals(responseBaseResponse.getCode())){
                    GroupChatsType groupChatsType = new GroupChatsType();
                    groupChatsType.setGroupCode(memberCode);
                    groupChatsType.setChatType(chatType);
                    addClassAGroupEvent.setValue(groupChatsType);
                }
            }
            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });


    }



}
