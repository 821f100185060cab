/*
 * Acts as one facade over several remote data sources and one local one. Most methods hand their
 * arguments unchanged to the source held in a matching field and return that source's Observable
 * as is. User, account, enterprise, device, feedback and list calls go to the user source;
 * recruiting and program calls go to the recruit source; class, group and project-member calls go
 * to the IM source; attendance and evaluation calls go to the attendance source; payment and
 * wallet calls go to the pay source. One shared instance is built lazily by getInstance and
 * cleared by destroyInstance, so the sources given at creation fix the routing for every later
 * caller.
 */
package com.cylavo.worker.repository;

import cn.brimetec.chat.kit.im.module.bean.response.im.BCommentQueryResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.CCommentQueryResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.tobase.base.BaseModel;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.BindProgramResponse;
import com.cylavo.tobase.bean.BleDeviceList;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.UserInProgramResponse;
import com.cylavo.tobase.bean.WorkAllTypeResponse;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.worker.bean.UserInfoData;
import com.cylavo.worker.bean.request.CertificateAuthResponse;
import com.cylavo.worker.bean.respone.Agreement;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.AuthToken;
import com.cylavo.worker.bean.respone.BannerInfo;
import com.cylavo.worker.bean.respone.BizLicenseResponse;
import com.cylavo.worker.bean.respone.BlackQueryResponse;
import com.cylavo.worker.bean.respone.CRecruitDetailResponse;
import com.cylavo.worker.bean.respone.CUserListResponse;
import com.cylavo.worker.bean.respone.CollectB;
import com.cylavo.worker.bean.respone.CollectC;
import com.cylavo.worker.bean.respone.CompanyBDetail;
import com.cylavo.worker.bean.respone.EmployerResponse;
import com.cylavo.worker.bean.respone.EnterpriseResponse;
import com.cylavo.worker.bean.respone.FeedbackResponse;
import com.cylavo.worker.bean.respone.GuideResponse;
import com.cylavo.worker.bean.respone.HelperListResponse;
import com.cylavo.worker.bean.respone.HelperResponse;
import com.cylavo.worker.bean.respone.LoginToken;
import com.cylavo.worker.bean.respone.MyWorkResponse;
import com.cylavo.worker.bean.respone.MyWorkerResponse;
import com.cylavo.worker.bean.respone.NewCommentDetailResponse;
import com.cylavo.worker.bean.respone.Notify;
import com.cylavo.worker.bean.respone.OneClickLogin;
import com.cylavo.worker.bean.respone.Position;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.ProjectMembers;
import com.cylavo.worker.bean.respone.ProjectSaveResponse;
import com.cylavo.worker.bean.respone.QueryBlackListPResponse;
import com.cylavo.worker.bean.respone.RecruitBClassDetailResponse;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.bean.respone.RecruitNewestRespone;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;
import com.cylavo.worker.bean.respone.SystemBlackListRecordResponse;
import com.cylavo.worker.bean.respone.SystemConfigResponse;
import com.cylavo.worker.bean.respone.UserDetailRepone;
import com.cylavo.worker.bean.respone.UserTypeResponse;
import com.cylavo.worker.bean.respone.UserWorkStatusInfoResponse;
import com.cylavo.worker.bean.respone.UserWorkStatusResponse;
import com.cylavo.worker.bean.respone.WhiteDetailResponse;
import com.cylavo.worker.bean.respone.WhiteListResponse;
import com.cylavo.worker.bean.respone.WorkTypeLicenseStatausResponse;
import com.cylavo.worker.bean.respone.attendance.AttendanceRocordResponse;
import com.cylavo.worker.bean.respone.attendance.CompleteEvaluateStatisticeResponse;
import com.cylavo.worker.bean.respone.attendance.CompleteQueryEvaluateResponse;
import com.cylavo.worker.bean.respone.attendance.EvaluateStatisticResponse;
import com.cylavo.worker.bean.respone.attendance.NewCommemtResponse;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;
import com.cylavo.worker.bean.respone.attendance.QuestResponse;
import com.cylavo.worker.bean.respone.attendance.RewardRuleResponse;
import com.cylavo.worker.bean.respone.me.ActivityResponse;
import com.cylavo.worker.bean.respone.me.SaferWhiteListResponse;
import com.cylavo.worker.bean.respone.me.SystemParamResponse;
import com.cylavo.worker.bean.respone.me.WorkerEvaluteProjectResponse;
import com.cylavo.worker.bean.respone.pay.Bill;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.bean.respone.pay.MenberFlag;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.bean.respone.pay.WalletInfoResponse;
import com.cylavo.worker.bean.respone.pay.WalletListResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Implements all six source interfaces, so callers can hold it as any one of them. Nearly every
 * override forwards to the field of the same interface type. The methods add no
 * subscribeOn/observeOn, mapping, retry or error handling, so threading and failures are whatever
 * the delegate's Observable does and are left to the subscriber.
 */
public class HttpRepository extends BaseModel implements HttpUserSource, HttpRecruitSource, HttpImSource,
                                                         HttpAttendanceSource, HttpPaySource, LocalUserSource {
    /**
     * volatile is needed for the double-checked locking in getInstance: it makes a thread that
     * reads a non-null reference also see the fully assigned final fields, not a partly published
     * object. Writing null here through destroyInstance makes the next getInstance build a new
     * instance.
     */
    private static volatile HttpRepository INSTANCE = null;
    /**
     * Serves all user and account calls, and also the enterprise, BLE device, feedback, guide,
     * black/white list, certificate, config, activity and account-destroy calls, even where those
     * overrides sit among IM methods in the file.
     */
    private final HttpUserSource          mHttpDataSource;
    /**
     * Receives every recruiting, program, blacklist, application-record, worker and comment call
     * from queryRecruitJob through stopRecruitJob.
     */
    private final HttpRecruitSource       mHttpRecruitSource;
    /**
     * Receives the class and group calls: getBClassDetail, queryClassMenber, isInGroup,
     * getImToken, addClassMember, addGroupMember, checkBindProgram, queryProjectMember,
     * projectMember and queryGroupMember.
     */
    private final HttpImSource            mHttpImSource;
    /**
     * Backs every override from getPayChannel to withdrawWallet. The field is the only one without
     * the m prefix, so a search for m-prefixed fields will not find it.
     */
    private final HttpPaySource           httpPaySource;
    /**
     * Receives the project-membership, attendance record, face verify, evaluation, question,
     * reward-rule and comment queries.
     */
    private final HttpAttendanceSource    mHttpAttendanceSource;
    private final LocalUserSource         mLocalDataSource;

    /**
     * Private so that instances come only from getInstance. The constructor stores each source
     * without checking it for null. A null source shows up only later, as a NullPointerException
     * thrown from whichever forwarding method uses that field.
     */
    private HttpRepository(HttpUserSource httpDataSource,
                           HttpRecruitSource httpRecruitSource,
                           HttpImSource httpImSource,
                           HttpAttendanceSource httpAttendanceSource,
                           HttpPaySource payHttpSource,
                           LocalUserSource localDataSource) {
        // All six fields are final, so an instance's routing never changes after construction. To
        // swap in different sources, call destroyInstance and then getInstance with the new ones.
        mHttpDataSource = httpDataSource;
        mHttpRecruitSource = httpRecruitSource;
        mHttpImSource = httpImSource;
        httpPaySource = payHttpSource;
        mHttpAttendanceSource = httpAttendanceSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * Returns the shared instance and creates it on first use. The arguments are used only when no
     * instance exists. Example: a first call with sources A–F builds an instance wired to A–F. A
     * second call with G–L returns that same instance, still using A–F, and G–L are ignored. Only
     * after destroyInstance does a call build a new instance from its own arguments.
     */
    public static HttpRepository getInstance(HttpUserSource httpDataSource,
                                             HttpRecruitSource httpRecruitSource,
                                             HttpImSource httpImSource,
                                             HttpAttendanceSource httpAttendanceSource,
                                             HttpPaySource payHttpSource,
                                             LocalUserSource localDataSource) {
        // The unsynchronized first check lets every call after creation return without taking the
        // class lock.
        if (INSTANCE == null) {
            // Locking on the class object serialises creation, so threads that all saw null queue
            // up here instead of each building an instance.
            synchronized (HttpRepository.class) {
                // The second check runs under the lock. A thread that waited while another thread
                // created the instance sees it non-null here and skips construction, so only one
                // instance comes out of a race.
                if (INSTANCE == null) {
                    // Publishes through the volatile field. Other threads that read INSTANCE after
                    // this write see a fully constructed repository.
                    INSTANCE = new HttpRepository(httpDataSource, httpRecruitSource, httpImSource, httpAttendanceSource, payHttpSource, localDataSource);
                }
            }
        }
        // Can return an instance built by an earlier caller with different sources, as traced
        // above.
        return INSTANCE;
    }

    /**
     * Not synchronized. Threads that already hold the old reference keep using it, and its final
     * fields stay valid. Only later getInstance calls see null and build a fresh instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Reads the string stored under the key "password" in the SPUtils shared store. It does not
     * consult mLocalDataSource or any remote source, so the value is whatever was last written
     * under that key elsewhere.
     */
    @Override
    public String getCurrentPassword() {
        return SPUtils.getInstance().getString("password");
    }


    /**
     * Typical of the forwarding methods below: one call to the user source with the same argument,
     * and the returned Observable passed back untouched. A subscriber therefore gets the
     * delegate's BaseResponse wrapper with no unwrapping or status check done here.
     */
    @Override
    public Observable<BaseResponse<UserTypeResponse>> getUserType(String mobile) {
        return mHttpDataSource.getUserType(mobile);
    }

    @Override
    public Observable<BaseResponse<UserTypeResponse>> getOneClickLogin2(String token) {
        return mHttpDataSource.getOneClickLogin2(token);
    }

    @Override
    public Observable<BaseResponse<LoginToken>> login2(String mobile) {
        return mHttpDataSource.login2(mobile);
    }

    @Override
    public Observable<BaseResponse<LoginToken>> register2(String mobile) {
        return mHttpDataSource.register2(mobile);
    }

    @Override
    public Observable<BaseResponse<UserTypeResponse>> getOneClickLoginUserType(String token) {
        return mHttpDataSource.getOneClickLoginUserType(token);
    }

    @Override
    public Observable<BaseResponse<OneClickLogin>> getOneClickLogin(String token) {
        return mHttpDataSource.getOneClickLogin(token);
    }

    /**
     * The single string goes to the delegate as is. What it must contain is set by the user
     * source's implementation, not by the parameter name.
     */
    @Override
    public Observable<BaseResponse<LoginToken>> login(String password) {
        return mHttpDataSource.login(password);
    }

    /**
     * Forwards the string unchanged. Any local session clearing after logout is not done in this
     * repository.
     */
    @Override
    public Observable<BaseResponse<Object>> loginout(String userType) {
        return mHttpDataSource.loginout(userType);
    }

    @Override
    public Observable<BaseResponse<Object>> editLoginPassword(String password) {
        return mHttpDataSource.editLoginPassword(password);
    }

    @Override
    public Observable<BaseResponse<Object>> editPhone(String token) {
        return mHttpDataSource.editPhone(token);
    }

    @Override
    public Observable<BaseResponse<Object>> editPhone2(String smsToken) {
        return mHttpDataSource.editPhone2(smsToken);
    }

    @Override
    public Observable<BaseResponse<Object>> findLoginPassword(String password) {
        return mHttpDataSource.findLoginPassword(password);
    }

    /**
     * getAuthToken and getAuthInfo take the same kind of argument but return different types,
     * AuthToken and AuthInfo, so each caller must pick the one whose response it reads.
     */
    @Override
    public Observable<BaseResponse<AuthToken>> getAuthToken(String uuid) {
        return mHttpDataSource.getAuthToken(uuid);
    }

    @Override
    public Observable<BaseResponse<AuthInfo>> getAuthInfo(String uuid) {
        return mHttpDataSource.getAuthInfo(uuid);
    }

    @Override
    public Observable<BaseResponse<CUserInfo>> getCUserDetail(String uuid) {
        return mHttpDataSource.getCUserDetail(uuid);
    }

    @Override
    public Observable<BaseResponse<Object>> loginPasswordSetup(String authSmsToken) {
        return mHttpDataSource.loginPasswordSetup(authSmsToken);
    }

    @Override
    public Observable<BaseResponse<LoginToken>> register(String password) {
        return mHttpDataSource.register(password);
    }

    /**
     * Emits a BaseResponse wrapping a plain String rather than a typed bean, so callers interpret
     * the returned text themselves.
     */
    @Override
    public Observable<BaseResponse<String>> getCurrentCType(String authToken) {
        return mHttpDataSource.getCurrentCType(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> saveCAuthInfo(String authToken) {
        return mHttpDataSource.saveCAuthInfo(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> saveCUserInfo(String authToken) {
        return mHttpDataSource.saveCUserInfo(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> saveJobIntention(String jobIntentions) {
        return mHttpDataSource.saveJobIntention(jobIntentions);
    }

    @Override
    public Observable<BaseResponse<Object>> saveBUserInfo(String userType) {
        return mHttpDataSource.saveBUserInfo(userType);
    }

    @Override
    public Observable<BaseResponse<BUserInfo>> getBUserDetail(String userType) {
        return mHttpDataSource.getBUserDetail(userType);
    }

    /**
     * uploadToken, getQiniuPrefix and downloadToken all go to the user source. Only uploadToken
     * returns a typed ApplyToken; downloadToken yields an untyped Object payload.
     */
    @Override
    public Observable<BaseResponse<ApplyToken>> uploadToken(String uptoken) {
        return mHttpDataSource.uploadToken(uptoken);
    }

    @Override
    public Observable<BaseResponse<String>> getQiniuPrefix(String domain) {
        return mHttpDataSource.getQiniuPrefix(domain);
    }

    @Override
    public Observable<BaseResponse<Object>> downloadToken(String domain) {
        return mHttpDataSource.downloadToken(domain);
    }


    @Override
    public Observable<BaseResponse<Object>> smsSend(String smsToken) {
        return mHttpDataSource.smsSend(smsToken);
    }

    @Override
    public Observable<BaseResponse<Object>> smsSend2(String mobile) {
        return mHttpDataSource.smsSend2(mobile);
    }

    @Override
    public Observable<BaseResponse<ProjectType>> getProjectType(String authToken) {
        return mHttpDataSource.getProjectType(authToken);
    }

    /**
     * The payload is a map from String keys to lists of WorkTypeRespone, passed through unchanged.
     * Compare getAllWorkType, which returns a flat List of WorkAllTypeResponse for the same kind
     * of argument.
     */
    @Override
    public Observable<BaseResponse<Map<String, List<WorkTypeRespone>>>> getWorkType(String type) {
        return mHttpDataSource.getWorkType(type);
    }

    @Override
    public Observable<BaseResponse<Object>> editBizLicense(String authToken) {
        return mHttpDataSource.editBizLicense(authToken);
    }

    @Override
    public Observable<BaseResponse<BizLicenseResponse>> getBizLicense(String authToken) {
        return mHttpDataSource.getBizLicense(authToken);
    }


    @Override
    public Observable<BaseResponse<Object>> saveBizLicense(String authToken) {
        return mHttpDataSource.saveBizLicense(authToken);
    }

    @Override
    public Observable<BaseResponse<Agreement>> getAgreement(String authToken) {
        return mHttpDataSource.getAgreement(authToken);
    }

    /**
     * Returns a list-typed payload. Whether an empty result comes as an empty list or a null data
     * field depends on the user source.
     */
    @Override
    public Observable<BaseResponse<List<Notify>>> notify(String authToken) {
        return mHttpDataSource.notify(authToken);
    }

    @Override
    public Observable<BaseResponse<List<BannerInfo>>> banner(String domain) {
        return mHttpDataSource.banner(domain);
    }

    @Override
    public Observable<BaseResponse<Object>> handleCollectB(String domain) {
        return mHttpDataSource.handleCollectB(domain);
    }

    @Override
    public Observable<BaseResponse<CollectB>> getCollectB(String domain) {
        return mHttpDataSource.getCollectB(domain);
    }

    @Override
    public Observable<BaseResponse<Object>> handleCollectC(String domain) {
        return mHttpDataSource.handleCollectC(domain);
    }

    @Override
    public Observable<BaseResponse<CollectC>> getCollectC(String domain) {
        return mHttpDataSource.getCollectC(domain);
    }

    @Override
    public Observable<BaseResponse<Position>> getPosition(String domain) {
        return mHttpDataSource.getPosition(domain);
    }

    @Override
    public Observable<BaseResponse<CUserListResponse>> getCUserList(String domain) {
        return mHttpDataSource.getCUserList(domain);
    }

    @Override
    public Observable<BaseResponse<UserDetailRepone>> getUserDetail(String domain) {
        return mHttpDataSource.getUserDetail(domain);
    }

    @Override
    public Observable<BaseResponse<DictionaryResponse>> dictionaryQuery(String domain) {
        return mHttpDataSource.dictionaryQuery(domain);
    }

    @Override
    public Observable<BaseResponse<List<UserWorkStatusResponse>>> getUserWorkStatus(String domain) {
        return mHttpDataSource.getUserWorkStatus(domain);
    }

    @Override
    public Observable<BaseResponse<Object>> editUserWorkStatus(String domain) {
        return mHttpDataSource.editUserWorkStatus(domain);
    }

    @Override
    public Observable<BaseResponse<List<UserWorkStatusInfoResponse>>> getCurrentWorkStatus(String domain) {
        return mHttpDataSource.getCurrentWorkStatus(domain);
    }

    @Override
    public Observable<BaseResponse<CompanyBDetail>> getCompanyBDetial(String domain) {
        return mHttpDataSource.getCompanyBDetial(domain);
    }

    /**
     * validateSmsCode and validateSmsCode2 are separate delegate calls with identical signatures.
     * Each forwards to its own namesake, so picking one over the other picks a different delegate
     * method.
     */
    @Override
    public Observable<BaseResponse<Object>> validateSmsCode(String domain) {
        return mHttpDataSource.validateSmsCode(domain);
    }

    @Override
    public Observable<BaseResponse<Object>> validateSmsCode2(String domain) {
        return mHttpDataSource.validateSmsCode2(domain);
    }

    @Override
    public Observable<BaseResponse<Object>> editCAvatar(String domain) {
        return mHttpDataSource.editCAvatar(domain);
    }

    @Override
    public Observable<BaseResponse<WorkTypeLicenseStatausResponse>> getWorkTypeLicenseStatus(String domain) {
        return mHttpDataSource.getWorkTypeLicenseStatus(domain);
    }

    @Override
    public Observable<BaseResponse<Object>> editAppSystemConfig(String domain) {
        return mHttpDataSource.editAppSystemConfig(domain);
    }

    @Override
    public Observable<BaseResponse<SystemConfigResponse>> getAppSystemConfigStatus(String domain) {
        return mHttpDataSource.getAppSystemConfigStatus(domain);
    }

    /**
     * Goes to the user source, not the recruit source, although it concerns work types.
     */
    @Override
    public Observable<BaseResponse<List<WorkAllTypeResponse>>> getAllWorkType(String type) {
        return mHttpDataSource.getAllWorkType(type);
    }

    /**
     * getHelpText and getHelpTextList share the argument but differ in element type,
     * HelperResponse versus HelperListResponse.
     */
    @Override
    public Observable<BaseResponse<List<HelperResponse>>> getHelpText(String code) {
        return mHttpDataSource.getHelpText(code);
    }

    @Override
    public Observable<BaseResponse<List<HelperListResponse>>> getHelpTextList(String code) {
        return mHttpDataSource.getHelpTextList(code);
    }

    /**
     * First of the overrides routed to mHttpRecruitSource. Each one through stopRecruitJob makes
     * one call on that field with the same argument.
     */
    @Override
    public Observable<BaseResponse<RecruitJobQueryRespone>> queryRecruitJob(String authToken) {
        return mHttpRecruitSource.queryRecruitJob(authToken);
    }

    @Override
    public Observable<BaseResponse<RecruitJobSearchRespone>> searchRecruitJob(String type) {
        return mHttpRecruitSource.searchRecruitJob(type);
    }

    @Override
    public Observable<BaseResponse<RecruitJobSearchRespone>> searchRecruitJobHome(String projectId) {
        return mHttpRecruitSource.searchRecruitJobHome(projectId);
    }

    @Override
    public Observable<BaseResponse<RecruitQueryRespone>> queryRecruit(String authToken) {
        return mHttpRecruitSource.queryRecruit(authToken);
    }

    /**
     * queryProgram, queryProgramCount and queryProgramHireCount all emit ProgramRespone. A caller
     * reading counts must use the field its chosen call fills, since the type alone does not tell
     * them apart.
     */
    @Override
    public Observable<BaseResponse<ProgramRespone>> queryProgram(String programState) {
        return mHttpRecruitSource.queryProgram(programState);
    }

    @Override
    public Observable<BaseResponse<ProgramRespone>> queryProgramCount(String programState) {
        return mHttpRecruitSource.queryProgramCount(programState);
    }

    @Override
    public Observable<BaseResponse<ProgramRespone>> queryProgramHireCount(String programState) {
        return mHttpRecruitSource.queryProgramHireCount(programState);
    }

    /**
     * Unlike editProgram and delProgram, which return untyped Object payloads, saving yields a
     * ProjectSaveResponse.
     */
    @Override
    public Observable<BaseResponse<ProjectSaveResponse>> saveProgram(String programState) {
        return mHttpRecruitSource.saveProgram(programState);
    }

    @Override
    public Observable<BaseResponse<Object>> editProgram(String programState) {
        return mHttpRecruitSource.editProgram(programState);
    }

    @Override
    public Observable<BaseResponse<Object>> delProgram(String programState) {
        return mHttpRecruitSource.delProgram(programState);
    }

    /**
     * The answer arrives as a Boolean inside BaseResponse. A caller must read the wrapped data,
     * not the Observable's success, to learn the result.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkBPost(String authToken) {
        return mHttpRecruitSource.checkBPost(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> delBlack(String blackListId) {
        return mHttpRecruitSource.delBlack(blackListId);
    }

    @Override
    public Observable<BaseResponse<BlackQueryResponse>> queryBlack(String authToken) {
        return mHttpRecruitSource.queryBlack(authToken);
    }


    @Override
    public Observable<BaseResponse<Object>> delRecruitJob(String authToken) {
        return mHttpRecruitSource.delRecruitJob(authToken);
    }

    @Override
    public Observable<BaseResponse<CRecruitDetailResponse>> getCRecruitDetail(String authToken) {
        return mHttpRecruitSource.getCRecruitDetail(authToken);
    }

    @Override
    public Observable<BaseResponse<ApplicationRecordResponse>> getApplicationRecord(String authToken) {
        return mHttpRecruitSource.getApplicationRecord(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> delApplicationRecord(String authToken) {
        return mHttpRecruitSource.delApplicationRecord(authToken);
    }


    @Override
    public Observable<BaseResponse<Object>> editApplicationRecordReadStatus(String authToken) {
        return mHttpRecruitSource.editApplicationRecordReadStatus(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> isCommitApplicationRecord(String authToken) {
        return mHttpRecruitSource.isCommitApplicationRecord(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> goApplicationPosition(String authToken) {
        return mHttpRecruitSource.goApplicationPosition(authToken);
    }

    @Override
    public Observable<BaseResponse<MyWorkerResponse>> queryWorker(String authToken) {
        return mHttpRecruitSource.queryWorker(authToken);
    }

    @Override
    public Observable<BaseResponse<MyWorkResponse>> queryMyWork(String authToken) {
        return mHttpRecruitSource.queryMyWork(authToken);
    }

    /**
     * Also yields a Boolean payload, while the similar saveRecruitJob yields a String and
     * editRecruitJob an Object.
     */
    @Override
    public Observable<BaseResponse<Boolean>> postRecruitJob(String authToken) {
        return mHttpRecruitSource.postRecruitJob(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> hire(String authToken) {
        return mHttpRecruitSource.hire(authToken);
    }

    /**
     * checkBlackList returns a String payload, while queryBlack returns a structured
     * BlackQueryResponse.
     */
    @Override
    public Observable<BaseResponse<String>> checkBlackList(String authToken) {
        return mHttpRecruitSource.checkBlackList(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> saveBlack(String authToken) {
        return mHttpRecruitSource.saveBlack(authToken);
    }

    /**
     * getBComment and getCComment return the comment query types from the IM module bean package,
     * yet both are served by the recruit source.
     */
    @Override
    public Observable<BaseResponse<BCommentQueryResponse>> getBComment(String authToken) {
        return mHttpRecruitSource.getBComment(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> saveBComment(String authToken) {
        return mHttpRecruitSource.saveBComment(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> saveCComment(String authToken) {
        return mHttpRecruitSource.saveCComment(authToken);
    }

    @Override
    public Observable<BaseResponse<BindProgramResponse>> bindProgramList(String type) {
        return mHttpRecruitSource.bindProgramList(type);
    }

    @Override
    public Observable<BaseResponse<WorkerEvaluteProjectResponse>> programEvaluation(String type) {
        return mHttpRecruitSource.programEvaluation(type);
    }

    @Override
    public Observable<BaseResponse<Object>> finishProject(String type) {
        return mHttpRecruitSource.finishProject(type);
    }

    @Override
    public Observable<BaseResponse<CCommentQueryResponse>> getCComment(String recruitId) {
        return mHttpRecruitSource.getCComment(recruitId);
    }

    @Override
    public Observable<BaseResponse<RecruitNewestRespone>> queryRecruitNewest(String recruitId) {
        return mHttpRecruitSource.queryRecruitNewest(recruitId);
    }

    @Override
    public Observable<BaseResponse<String>> saveRecruitJob(String recruitId) {
        return mHttpRecruitSource.saveRecruitJob(recruitId);
    }

    @Override
    public Observable<BaseResponse<Object>> editRecruitJob(String recruitId) {
        return mHttpRecruitSource.editRecruitJob(recruitId);
    }

    @Override
    public Observable<BaseResponse<Object>> stopRecruitJob(String recruitId) {
        return mHttpRecruitSource.stopRecruitJob(recruitId);
    }

    /**
     * First IM-routed override and the only one in this group taking two strings. Both go to the
     * delegate in the same order, classId then cType.
     */
    @Override
    public Observable<BaseResponse<RecruitBClassDetailResponse>> getBClassDetail(String classId, String cType) {
        return mHttpImSource.getBClassDetail(classId, cType);
    }

    /**
     * Forwards to the IM source's queryClassMenber, keeping that spelling; a renamed delegate
     * method would need this override renamed too.
     */
    @Override
    public Observable<BaseResponse<ClassMemberResponse>> queryClassMenber(String classId) {
        return mHttpImSource.queryClassMenber(classId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isInGroup(String groupId) {
        return mHttpImSource.isInGroup(groupId);
    }

    /**
     * Returns the token as a String payload. Nothing is cached here, so each subscription results
     * in whatever fetch the IM source performs.
     */
    @Override
    public Observable<BaseResponse<String>> getImToken(String groupId) {
        return mHttpImSource.getImToken(groupId);
    }

    /**
     * Although placed among IM methods, this and the device, feedback, guide and list overrides
     * down to getSystemParam forward to the user source.
     */
    @Override
    public Observable<BaseResponse<CompanyDetailResponse>> getEnterprise(String businessUserId) {
        return mHttpDataSource.getEnterprise(businessUserId);
    }

    @Override
    public Observable<BaseResponse<Object>> editDevice(String mobile) {
        return mHttpDataSource.editDevice(mobile);
    }

    /**
     * getBleDeviceList and deviceByProgram both emit lists of BleDeviceList from the user source,
     * keyed by different arguments.
     */
    @Override
    public Observable<BaseResponse<List<BleDeviceList>>> getBleDeviceList(String businessUserId) {
        return mHttpDataSource.getBleDeviceList(businessUserId);
    }

    @Override
    public Observable<BaseResponse<String>> getServicePhone(String domain) {
        return mHttpDataSource.getServicePhone(domain);
    }

    @Override
    public Observable<BaseResponse<FeedbackResponse>> queryFeedback(String servicePhone) {
        return mHttpDataSource.queryFeedback(servicePhone);
    }

    @Override
    public Observable<BaseResponse<Object>> saveFeedback(String content) {
        return mHttpDataSource.saveFeedback(content);
    }

    @Override
    public Observable<BaseResponse<List<GuideResponse>>> getAndroidGuide(String content) {
        return mHttpDataSource.getAndroidGuide(content);
    }

    /**
     * getBlackListP, addBlackListP and removeBlackListP form one group on the user source. Only
     * the query returns a typed QueryBlackListPResponse; add and remove return Object.
     */
    @Override
    public Observable<BaseResponse<QueryBlackListPResponse>> getBlackListP(String mobilePhoneBrand) {
        return mHttpDataSource.getBlackListP(mobilePhoneBrand);
    }

    @Override
    public Observable<BaseResponse<Object>> addBlackListP(String mobilePhoneBrand) {
        return mHttpDataSource.addBlackListP(mobilePhoneBrand);
    }

    @Override
    public Observable<BaseResponse<Object>> removeBlackListP(String mobilePhoneBrand) {
        return mHttpDataSource.removeBlackListP(mobilePhoneBrand);
    }

    @Override
    public Observable<BaseResponse<Object>> addWhiteList(String mobilePhoneBrand) {
        return mHttpDataSource.addWhiteList(mobilePhoneBrand);
    }

    @Override
    public Observable<BaseResponse<WhiteListResponse>> queryWhiteList(String mobilePhoneBrand) {
        return mHttpDataSource.queryWhiteList(mobilePhoneBrand);
    }

    /**
     * queryDetail and queryWhiteDetail both emit WhiteDetailResponse but forward to different
     * delegate methods.
     */
    @Override
    public Observable<BaseResponse<WhiteDetailResponse>> queryDetail(String mobilePhoneBrand) {
        return mHttpDataSource.queryDetail(mobilePhoneBrand);
    }

    @Override
    public Observable<BaseResponse<WhiteDetailResponse>> queryWhiteDetail(String mobilePhoneBrand) {
        return mHttpDataSource.queryWhiteDetail(mobilePhoneBrand);
    }

    @Override
    public Observable<BaseResponse<List<EnterpriseResponse>>> enterpriseSearch(String key) {
        return mHttpDataSource.enterpriseSearch(key);
    }

    @Override
    public Observable<BaseResponse<List<EmployerResponse>>> employerList(String classIds) {
        return mHttpDataSource.employerList(classIds);
    }

    @Override
    public Observable<BaseResponse<List<BleDeviceList>>> deviceByProgram(String programId) {
        return mHttpDataSource.deviceByProgram(programId);
    }

    /**
     * The Boolean result is inside BaseResponse, so it must be read from the wrapper's data.
     */
    @Override
    public Observable<BaseResponse<Boolean>> userAuthValite(String mobile) {
        return mHttpDataSource.userAuthValite(mobile);
    }

    @Override
    public Observable<BaseResponse<OneClickLogin>> changUserTypeLogin(String token) {
        return mHttpDataSource.changUserTypeLogin(token);
    }

    @Override
    public Observable<BaseResponse<SystemBlackListRecordResponse>> blackListRecord(String loginstr) {
        return mHttpDataSource.blackListRecord(loginstr);
    }

    @Override
    public Observable<BaseResponse<CertificateAuthResponse>> queryCertificateInfo(String type) {
        return mHttpDataSource.queryCertificateInfo(type);
    }

    @Override
    public Observable<BaseResponse<Object>> saveCertificate(String type) {
        return mHttpDataSource.saveCertificate(type);
    }

    @Override
    public Observable<BaseResponse<List<AppConfigResponse>>> getAppConfigTip(String configNames) {
        return mHttpDataSource.getAppConfigTip(configNames);
    }

    @Override
    public Observable<BaseResponse<SaferWhiteListResponse>> getSaferWhiteList(String configNames) {
        return mHttpDataSource.getSaferWhiteList(configNames);
    }

    @Override
    public Observable<BaseResponse<ActivityResponse>> getActivityLastest(String configNames) {
        return mHttpDataSource.getActivityLastest(configNames);
    }

    /**
     * Forwards straight to the user source with no local cleanup. Clearing the saved state after
     * the account is destroyed is up to the caller.
     */
    @Override
    public Observable<BaseResponse<Object>> destroyAccount(String idCard) {
        return mHttpDataSource.destroyAccount(idCard);
    }

    @Override
    public Observable<BaseResponse<SystemParamResponse>> getSystemParam(String idCard) {
        return mHttpDataSource.getSystemParam(idCard);
    }

    /**
     * Two-argument IM call. autoToken and menberFlag are passed in this order, keeping the
     * delegate's spellings.
     */
    @Override
    public Observable<BaseResponse<Object>> addClassMember(String autoToken, String menberFlag) {
        return mHttpImSource.addClassMember(autoToken, menberFlag);
    }

    @Override
    public Observable<BaseResponse<Object>> addGroupMember(String autoToken, String projectId) {
        return mHttpImSource.addGroupMember(autoToken, projectId);
    }

    /**
     * Routed to the IM source, though the argument name matches the recruit calls.
     */
    @Override
    public Observable<BaseResponse<Boolean>> checkBindProgram(String recruitId) {
        return mHttpImSource.checkBindProgram(recruitId);
    }

    /**
     * queryProjectMember and projectMember return different types, ProjectMemberResponse and
     * ProjectMembers, from separate IM delegate methods.
     */
    @Override
    public Observable<BaseResponse<ProjectMemberResponse>> queryProjectMember(String groupId) {
        return mHttpImSource.queryProjectMember(groupId);
    }

    @Override
    public Observable<BaseResponse<ProjectMembers>> projectMember(String id) {
        return mHttpImSource.projectMember(id);
    }

    @Override
    public Observable<BaseResponse<GroupMemberResponse>> queryGroupMember(String groupId) {
        return mHttpImSource.queryGroupMember(groupId);
    }


    /**
     * First of the overrides forwarding to mHttpAttendanceSource. The group runs through
     * queryCommentDetail.
     */
    @Override
    public Observable<BaseResponse<UserInProgramResponse>> queryUserInProject(String authToken) {
        return mHttpAttendanceSource.queryUserInProject(authToken);
    }


    @Override
    public Observable<BaseResponse<AttendanceRocordResponse>> queryAttendanceRecord(String authToken) {
        return mHttpAttendanceSource.queryAttendanceRecord(authToken);
    }

    @Override
    public Observable<BaseResponse<List<ProgramListResponse>>> queryUserProjectList(String token) {
        return mHttpAttendanceSource.queryUserProjectList(token);
    }

    /**
     * updateRecord and faceVerify return untyped Object payloads, so success is judged only from
     * the BaseResponse wrapper.
     */
    @Override
    public Observable<BaseResponse<Object>> updateRecord(String token) {
        return mHttpAttendanceSource.updateRecord(token);
    }

    @Override
    public Observable<BaseResponse<Object>> faceVerify(String token) {
        return mHttpAttendanceSource.faceVerify(token);
    }

    @Override
    public Observable<BaseResponse<QueryEvaluationResponse>> queryEvaluation(String token) {
        return mHttpAttendanceSource.queryEvaluation(token);
    }

    @Override
    public Observable<BaseResponse<Object>> personEvaluate(String token) {
        return mHttpAttendanceSource.personEvaluate(token);
    }

    /**
     * attendanceEvaluateStatistics and completeEvaluateStatistics are separate delegate calls with
     * distinct result types for the two evaluation flows.
     */
    @Override
    public Observable<BaseResponse<EvaluateStatisticResponse>> attendanceEvaluateStatistics(String token) {
        return mHttpAttendanceSource.attendanceEvaluateStatistics(token);
    }

    /**
     * batchAttendanceEvaluate and completeBatchEvaluate are separate calls with the same
     * signature, each forwarding to its own namesake.
     */
    @Override
    public Observable<BaseResponse<Object>> batchAttendanceEvaluate(String token) {
        return mHttpAttendanceSource.batchAttendanceEvaluate(token);
    }

    @Override
    public Observable<BaseResponse<Object>> completeBatchEvaluate(String token) {
        return mHttpAttendanceSource.completeBatchEvaluate(token);
    }

    @Override
    public Observable<BaseResponse<CompleteQueryEvaluateResponse>> completeQueryEvaluate(String token) {
        return mHttpAttendanceSource.completeQueryEvaluate(token);
    }

    @Override
    public Observable<BaseResponse<CompleteEvaluateStatisticeResponse>> completeEvaluateStatistics(String token) {
        return mHttpAttendanceSource.completeEvaluateStatistics(token);
    }

    /**
     * Returns a list of QuestResponse from the attendance source, not the help text lists from the
     * user source.
     */
    @Override
    public Observable<BaseResponse<List<QuestResponse>>> questionQuery(String code) {
        return mHttpAttendanceSource.questionQuery(code);
    }

    @Override
    public Observable<BaseResponse<RewardRuleResponse>> rewardRule(String authToken) {
        return mHttpAttendanceSource.rewardRule(authToken);
    }


    /**
     * queryComment emits NewCommemtResponse, while queryCommentDetail emits
     * NewCommentDetailResponse from a different package.
     */
    @Override
    public Observable<BaseResponse<NewCommemtResponse>> queryComment(String projectId) {
        return mHttpAttendanceSource.queryComment(projectId);
    }


    @Override
    public Observable<BaseResponse<NewCommentDetailResponse>> queryCommentDetail(String id) {
        return mHttpAttendanceSource.queryCommentDetail(id);
    }

    /**
     * First of the pay overrides, all forwarding to httpPaySource with the argument unchanged,
     * down to withdrawWallet.
     */
    @Override
    public Observable<BaseResponse<List<PayChanelResponse>>> getPayChannel(String authToken) {
        return httpPaySource.getPayChannel(authToken);
    }

    /**
     * createPayAgreement and tradeOrderCreate both emit a String payload from the pay source, with
     * no parsing here.
     */
    @Override
    public Observable<BaseResponse<String>> createPayAgreement(String authToken) {
        return httpPaySource.createPayAgreement(authToken);
    }

    @Override
    public Observable<BaseResponse<List<PayShopResponse>>> getPayShopList(String authToken) {
        return httpPaySource.getPayShopList(authToken);
    }

    @Override
    public Observable<BaseResponse<MenberFlag>> menberFlag(String authToken) {
        return httpPaySource.menberFlag(authToken);
    }

    @Override
    public Observable<BaseResponse<Bill>> billQuery(String authToken) {
        return httpPaySource.billQuery(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> tradeOrderCreate(String authToken) {
        return httpPaySource.tradeOrderCreate(authToken);
    }

    /**
     * queryTradePasswordSet, resetTradePassword, saveTradePassword and updateTradePassword all
     * emit a Boolean payload, read from BaseResponse data. validTradePassword and validateIdCard
     * emit String instead.
     */
    @Override
    public Observable<BaseResponse<Boolean>> queryTradePasswordSet(String authToken) {
        return httpPaySource.queryTradePasswordSet(authToken);
    }

    @Override
    public Observable<BaseResponse<Boolean>> resetTradePassword(String authToken) {
        return httpPaySource.resetTradePassword(authToken);
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveTradePassword(String authToken) {
        return httpPaySource.saveTradePassword(authToken);
    }

    @Override
    public Observable<BaseResponse<Boolean>> updateTradePassword(String authToken) {
        return httpPaySource.updateTradePassword(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> validateIdCard(String authToken) {
        return httpPaySource.validateIdCard(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> validTradePassword(String authToken) {
        return httpPaySource.validTradePassword(authToken);
    }

    /**
     * walletInfo emits a single WalletInfoResponse; walletList emits a WalletListResponse for the
     * same kind of argument.
     */
    @Override
    public Observable<BaseResponse<WalletInfoResponse>> walletInfo(String authToken) {
        return httpPaySource.walletInfo(authToken);
    }

    @Override
    public Observable<BaseResponse<WalletListResponse>> walletList(String authToken) {
        return httpPaySource.walletList(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getAliPayAuth(String authToken) {
        return httpPaySource.getAliPayAuth(authToken);
    }

    /**
     * The query emits a list of BindPayInfoResponse. bindPayInfo returns Object and unbindPayInfo
     * returns String, so each needs its own handling.
     */
    @Override
    public Observable<BaseResponse<List<BindPayInfoResponse>>> queryBindPayInfo(String authToken) {
        return httpPaySource.queryBindPayInfo(authToken);
    }

    @Override
    public Observable<BaseResponse<Object>> bindPayInfo(String authToken) {
        return httpPaySource.bindPayInfo(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> unbindPayInfo(String authToken) {
        return httpPaySource.unbindPayInfo(authToken);
    }

    /**
     * payShop emits a single PayShopResponse, while getPayShopList emits a list of the same type.
     */
    @Override
    public Observable<BaseResponse<PayShopResponse>> payShop(String authToken) {
        return httpPaySource.payShop(authToken);
    }

    /**
     * Last remote call, forwarding to the pay source. The Observable it returns is the delegate's
     * own.
     */
    @Override
    public Observable<BaseResponse<Object>> withdrawWallet(String authToken) {
        return httpPaySource.withdrawWallet(authToken);
    }







    /************************************ 本地 *************************************/

    @Override
    public void saveUserToken(String userToken) {
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void saveUserInfo(UserInfoData userInfo) {
    }

    @Override
    public UserInfoData getUserInfo() {
        return null;
    }


}
