/*
 * Declares the user, login, authentication, configuration and listing calls of the worker
 * repository layer. Each method takes one params String and returns an RxJava Observable that
 * emits a BaseResponse with a typed payload. Payloads range from single beans to Lists, and
 * getWorkType returns a Map of String to List. Payload beans come from both the shared tobase
 * package and this module's own response packages. Only queryDetail carries a Retrofit annotation.
 */
package com.cylavo.worker.repository;

import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.BleDeviceList;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.WorkAllTypeResponse;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.worker.bean.request.CertificateAuthResponse;
import com.cylavo.worker.bean.respone.Agreement;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.AuthToken;
import com.cylavo.worker.bean.respone.BannerInfo;
import com.cylavo.worker.bean.respone.BizLicenseResponse;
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
import com.cylavo.worker.bean.respone.Notify;
import com.cylavo.worker.bean.respone.OneClickLogin;
import com.cylavo.worker.bean.respone.Position;
import com.cylavo.worker.bean.respone.QueryBlackListPResponse;
import com.cylavo.worker.bean.respone.SystemBlackListRecordResponse;
import com.cylavo.worker.bean.respone.SystemConfigResponse;
import com.cylavo.worker.bean.respone.UserDetailRepone;
import com.cylavo.worker.bean.respone.UserTypeResponse;
import com.cylavo.worker.bean.respone.UserWorkStatusInfoResponse;
import com.cylavo.worker.bean.respone.UserWorkStatusResponse;
import com.cylavo.worker.bean.respone.WhiteDetailResponse;
import com.cylavo.worker.bean.respone.WhiteListResponse;
import com.cylavo.worker.bean.respone.WorkTypeLicenseStatausResponse;
import com.cylavo.worker.bean.respone.me.ActivityResponse;
import com.cylavo.worker.bean.respone.me.SaferWhiteListResponse;
import com.cylavo.worker.bean.respone.me.SystemParamResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;

public interface HttpUserSource {

    Observable<BaseResponse<DictionaryResponse>> dictionaryQuery(String params);

    /**
     * getOneClickLogin and changUserTypeLogin return OneClickLogin, while getOneClickLogin2 and
     * getOneClickLoginUserType return UserTypeResponse.
     */
    Observable<BaseResponse<OneClickLogin>> getOneClickLogin(String params);

    /**
     * smsSend and smsSend2 return Object, so only the BaseResponse envelope is available to the
     * subscriber.
     */
    Observable<BaseResponse<Object>> smsSend2(String params);

    Observable<BaseResponse<Object>> smsSend(String params);

    /**
     * login, login2, register and register2 all yield a LoginToken payload, so callers can handle
     * their results the same way.
     */
    Observable<BaseResponse<LoginToken>> login2(String params);

    Observable<BaseResponse<LoginToken>> login(String params);

    Observable<BaseResponse<LoginToken>> register2(String params);

    Observable<BaseResponse<Object>> loginout(String params);

    Observable<BaseResponse<Object>> validateSmsCode2(String params);

    Observable<BaseResponse<Object>> validateSmsCode(String params);

    Observable<BaseResponse<LoginToken>> register(String params);

    Observable<BaseResponse<Object>> editLoginPassword(String params);

    Observable<BaseResponse<Object>> loginPasswordSetup(String params);

    Observable<BaseResponse<OneClickLogin>> changUserTypeLogin(String params);

    Observable<BaseResponse<List<BannerInfo>>> banner(String params);

    Observable<BaseResponse<UserTypeResponse>> getOneClickLogin2(String params);

    Observable<BaseResponse<Object>> editPhone(String params);

    Observable<BaseResponse<Object>> editPhone2(String params);

    Observable<BaseResponse<Object>> findLoginPassword(String params);

    Observable<BaseResponse<Agreement>> getAgreement(String params);

    /**
     * The three token calls return different payloads: Object here, AuthToken for getAuthToken and
     * ApplyToken for uploadToken.
     */
    Observable<BaseResponse<Object>> downloadToken(String params);

    Observable<BaseResponse<AuthToken>> getAuthToken(String params);

    Observable<BaseResponse<ApplyToken>> uploadToken(String params);

    Observable<BaseResponse<Object>> saveCertificate(String params);

    Observable<BaseResponse<FeedbackResponse>> queryFeedback(String params);

    Observable<BaseResponse<Object>> saveFeedback(String params);

    Observable<BaseResponse<AuthInfo>> getAuthInfo(String params);

    /**
     * CertificateAuthResponse is imported from the request bean package even though it is used
     * here as a response payload.
     */
    Observable<BaseResponse<CertificateAuthResponse>> queryCertificateInfo(String params);

    Observable<BaseResponse<UserDetailRepone>> getUserDetail(String params);

    Observable<BaseResponse<BUserInfo>> getBUserDetail(String params);

    Observable<BaseResponse<List<Notify>>> notify(String params);

    /**
     * getUserWorkStatus and getCurrentWorkStatus both return Lists, but of different beans:
     * UserWorkStatusResponse and UserWorkStatusInfoResponse.
     */
    Observable<BaseResponse<List<UserWorkStatusResponse>>> getUserWorkStatus(String params);

    Observable<BaseResponse<Object>> editUserWorkStatus(String params);

    Observable<BaseResponse<List<UserWorkStatusInfoResponse>>> getCurrentWorkStatus(String params);

    /**
     * The payload is a boxed Boolean, so unboxing it directly throws if the value is null.
     */
    Observable<BaseResponse<Boolean>> userAuthValite(String params);

    Observable<BaseResponse<BizLicenseResponse>> getBizLicense(String params);

    Observable<BaseResponse<WorkTypeLicenseStatausResponse>> getWorkTypeLicenseStatus(String params);

    Observable<BaseResponse<Object>> editBizLicense(String params);

    Observable<BaseResponse<Object>> saveBizLicense(String params);

    /**
     * Returns the same List of BleDeviceList payload type as deviceByProgram.
     */
    Observable<BaseResponse<List<BleDeviceList>>> getBleDeviceList(String params);

    Observable<BaseResponse<String>> getQiniuPrefix(String params);

    Observable<BaseResponse<Object>> saveCUserInfo(String params);

    Observable<BaseResponse<Object>> saveBUserInfo(String params);

    Observable<BaseResponse<Object>> saveCAuthInfo(String params);

    Observable<BaseResponse<Position>> getPosition(String params);

    Observable<BaseResponse<List<AppConfigResponse>>> getAppConfigTip(String params);

    Observable<BaseResponse<ProjectType>> getProjectType(String params);

    Observable<BaseResponse<UserTypeResponse>> getUserType(String params);

    /**
     * enterpriseSearch returns a List of EnterpriseResponse, while getEnterprise returns a single
     * CompanyDetailResponse from the tobase base package.
     */
    Observable<BaseResponse<List<EnterpriseResponse>>> enterpriseSearch(String params);

    Observable<BaseResponse<String>> getCurrentCType(String params);

    Observable<BaseResponse<List<GuideResponse>>> getAndroidGuide(String params);

    Observable<BaseResponse<CompanyDetailResponse>> getEnterprise(String params);

    Observable<BaseResponse<SystemConfigResponse>> getAppSystemConfigStatus(String params);

    Observable<BaseResponse<Object>> editDevice(String params);

    Observable<BaseResponse<CUserListResponse>> getCUserList(String params);

    /**
     * CUserInfo comes from the tobase package, as does BUserInfo for getBUserDetail.
     */
    Observable<BaseResponse<CUserInfo>> getCUserDetail(String params);

    /**
     * SystemParamResponse, like ActivityResponse and SaferWhiteListResponse, comes from the me
     * subpackage.
     */
    Observable<BaseResponse<SystemParamResponse>> getSystemParam(String params);

    Observable<BaseResponse<List<HelperResponse>>> getHelpText(String params);

    Observable<BaseResponse<List<HelperListResponse>>> getHelpTextList(String params);

    Observable<BaseResponse<CompanyBDetail>> getCompanyBDetial(String params);

    Observable<BaseResponse<String>> getServicePhone(String params);

    Observable<BaseResponse<List<EmployerResponse>>> employerList(String params);

    Observable<BaseResponse<Object>> saveJobIntention(String params);

    /**
     * handleCollectC and handleCollectB return Object, while the getters getCollectC and
     * getCollectB return CollectC and CollectB.
     */
    Observable<BaseResponse<Object>> handleCollectC(String params);

    Observable<BaseResponse<CollectC>> getCollectC(String params);

    Observable<BaseResponse<Object>> handleCollectB(String params);

    Observable<BaseResponse<Object>> editAppSystemConfig(String params);

    Observable<BaseResponse<CollectB>> getCollectB(String params);

    Observable<BaseResponse<UserTypeResponse>> getOneClickLoginUserType(String params);

    Observable<BaseResponse<ActivityResponse>> getActivityLastest(String params);

    /**
     * getAllWorkType yields a flat List of WorkAllTypeResponse, whereas getWorkType groups
     * WorkTypeRespone lists in a Map.
     */
    Observable<BaseResponse<List<WorkAllTypeResponse>>> getAllWorkType(String params);

    /**
     * The payload is a Map from String keys to Lists, so callers look up a group by key, and
     * Map.get returns null for a key the response lacks.
     */
    Observable<BaseResponse<Map<String, List<WorkTypeRespone>>>> getWorkType(String params);

    Observable<BaseResponse<Object>> addWhiteList(String params);

    /**
     * addBlackListP, removeBlackListP and destroyAccount return Object, while getBlackListP
     * returns a QueryBlackListPResponse.
     */
    Observable<BaseResponse<Object>> addBlackListP(String params);

    Observable<BaseResponse<Object>> destroyAccount(String params);

    Observable<BaseResponse<QueryBlackListPResponse>> getBlackListP(String params);

    Observable<BaseResponse<Object>> removeBlackListP(String params);

    Observable<BaseResponse<SystemBlackListRecordResponse>> blackListRecord(String params);

    Observable<BaseResponse<WhiteListResponse>> queryWhiteList(String params);

    Observable<BaseResponse<List<BleDeviceList>>> deviceByProgram(String params);

    Observable<BaseResponse<SaferWhiteListResponse>> getSaferWhiteList(String params);

    /**
     * queryWhiteDetail and queryDetail declare the same parameter and the same WhiteDetailResponse
     * payload.
     */
    Observable<BaseResponse<WhiteDetailResponse>> queryWhiteDetail(String params);

    /**
     * The Retrofit POST path is relative, so a Retrofit instance resolves it against its
     * configured base URL.
     */
    @POST("cili-user-client/cili-user-client/white/detail")
    Observable<BaseResponse<WhiteDetailResponse>> queryDetail(String params);

    /**
     * Returns Object, so only the BaseResponse envelope is available after an avatar edit.
     */
    Observable<BaseResponse<Object>> editCAvatar(String params);

}
