/*
 * Exposes the user-account repository interface on top of the service passed to getInstance,
 * keeping a single lazily created instance. Each of the many methods takes one JSON string, passes
 * the value md5Header returns for it and a JSON body built from it to a service method, and
 * returns that Observable untouched. Most delegate to a service method of the same name.
 * saveCAuthInfo and destroyAccount delegate to service methods with different names. Numbered
 * pairs such as login and login2 are separate calls, and nothing here chooses between them or
 * falls back from one to the other. No state exists beyond the shared instance and its service.
 */
package com.cylavo.worker.repository.http;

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
import com.cylavo.worker.repository.HttpUserSource;
import com.cylavo.worker.repository.http.service.UserApiService;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * HttpUserSource over the Retrofit UserApiService: each call sends the JSON parameters as the body,
 * signed in the headers.
 */
public class HttpUserSourceImpl extends BaseHttpSource implements HttpUserSource {
    /**
     * Volatile so the unlocked first check in getInstance never sees a partly built instance.
     */
    private static volatile HttpUserSourceImpl INSTANCE;
    private final UserApiService service;

    private HttpUserSourceImpl(UserApiService service) {
        this.service = service;
    }

    /**
     * Only the first call that finds no instance uses its service argument. Every later call
     * returns that same object, so a different service passed here is ignored. The second check
     * inside the lock keeps racing threads from creating two instances.
     */
    public static HttpUserSourceImpl getInstance(UserApiService service) {
        if (INSTANCE == null) {
            synchronized (HttpUserSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpUserSourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A null string becomes "{}", so each request has a JSON body. An empty string is not
     * replaced. The media type is application/json with a UTF-8 charset.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(json == null ? "{}" : json, MediaType.parse("application/json; charset=utf-8"));
    }

    @Override
    public Observable<BaseResponse<DictionaryResponse>> dictionaryQuery(String params) {
        return service.dictionaryQuery(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<OneClickLogin>> getOneClickLogin(String params) {
        return service.getOneClickLogin(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> smsSend2(String params) {
        // smsSend2 and smsSend are separate service calls with untyped payloads. This class does
        // not pick one or retry with the other.
        return service.smsSend2(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> smsSend(String params) {
        return service.smsSend(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<LoginToken>> login2(String params) {
        // login2 and login both yield a LoginToken payload but reach different service methods.
        // The caller decides which applies, and nothing here stores the token.
        return service.login2(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<LoginToken>> login(String params) {
        return service.login(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<LoginToken>> register2(String params) {
        // register2 and register mirror login2 and login: distinct calls, each returning a
        // LoginToken payload.
        return service.register2(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> loginout(String params) {
        return service.loginout(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> validateSmsCode2(String params) {
        // validateSmsCode2 and validateSmsCode are independent. Neither checks that an SMS was
        // sent first, so any ordering with smsSend or smsSend2 belongs to the caller.
        return service.validateSmsCode2(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> validateSmsCode(String params) {
        return service.validateSmsCode(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<LoginToken>> register(String params) {
        return service.register(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editLoginPassword(String params) {
        return service.editLoginPassword(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> loginPasswordSetup(String params) {
        return service.loginPasswordSetup(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<OneClickLogin>> changUserTypeLogin(String params) {
        // changUserTypeLogin returns an OneClickLogin payload, the same type as getOneClickLogin.
        // getOneClickLogin2 and getOneClickLoginUserType return UserTypeResponse instead.
        return service.changUserTypeLogin(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<BannerInfo>>> banner(String params) {
        return service.banner(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<UserTypeResponse>> getOneClickLogin2(String params) {
        return service.getOneClickLogin2(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editPhone(String params) {
        return service.editPhone(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editPhone2(String params) {
        // editPhone and editPhone2 are separate calls with untyped payloads, and neither is
        // invoked by the other.
        return service.editPhone2(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> findLoginPassword(String params) {
        return service.findLoginPassword(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Agreement>> getAgreement(String params) {
        return service.getAgreement(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> downloadToken(String params) {
        // downloadToken leaves its payload as Object, whereas uploadToken yields ApplyToken and
        // getAuthToken yields AuthToken.
        return service.downloadToken(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<AuthToken>> getAuthToken(String params) {
        return service.getAuthToken(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ApplyToken>> uploadToken(String params) {
        return service.uploadToken(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveCertificate(String params) {
        return service.saveCertificate(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<FeedbackResponse>> queryFeedback(String params) {
        return service.queryFeedback(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveFeedback(String params) {
        return service.saveFeedback(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<AuthInfo>> getAuthInfo(String params) {
        return service.getAuthInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CertificateAuthResponse>> queryCertificateInfo(String params) {
        return service.queryCertificateInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<UserDetailRepone>> getUserDetail(String params) {
        // Three detail lookups return different types: getUserDetail yields UserDetailRepone,
        // getBUserDetail yields BUserInfo, and getCUserDetail yields CUserInfo.
        return service.getUserDetail(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<BUserInfo>> getBUserDetail(String params) {
        return service.getBUserDetail(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<Notify>>> notify(String params) {
        // This overloads Object.notify by its String parameter rather than overriding it. A call
        // to notify() with no argument still reaches Object's monitor method.
        return service.notify(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<UserWorkStatusResponse>>> getUserWorkStatus(String params) {
        return service.getUserWorkStatus(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editUserWorkStatus(String params) {
        return service.editUserWorkStatus(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<UserWorkStatusInfoResponse>>> getCurrentWorkStatus(String params) {
        // getUserWorkStatus and getCurrentWorkStatus both return Lists but of different element
        // types, UserWorkStatusResponse and UserWorkStatusInfoResponse.
        return service.getCurrentWorkStatus(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> userAuthValite(String params) {
        return service.userAuthValite(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<BizLicenseResponse>> getBizLicense(String params) {
        return service.getBizLicense(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<WorkTypeLicenseStatausResponse>> getWorkTypeLicenseStatus(String params) {
        return service.getWorkTypeLicenseStatus(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editBizLicense(String params) {
        return service.editBizLicense(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveBizLicense(String params) {
        return service.saveBizLicense(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<BleDeviceList>>> getBleDeviceList(String params) {
        // getBleDeviceList and deviceByProgram share the List of BleDeviceList payload while
        // reaching different service methods.
        return service.getBleDeviceList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> getQiniuPrefix(String params) {
        return service.getQiniuPrefix(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveCUserInfo(String params) {
        return service.saveCUserInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveBUserInfo(String params) {
        return service.saveBUserInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveCAuthInfo(String params) {
        // Delegates to the service's saveAuthInfo; there is no service method named saveCAuthInfo
        // behind this call.
        return service.saveAuthInfo(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Position>> getPosition(String params) {
        return service.getPosition(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<AppConfigResponse>>> getAppConfigTip(String params) {
        return service.getAppConfigTip(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ProjectType>> getProjectType(String params) {
        return service.getProjectType(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<UserTypeResponse>> getUserType(String params) {
        return service.getUserType(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<EnterpriseResponse>>> enterpriseSearch(String params) {
        return service.enterpriseSearch(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> getCurrentCType(String params) {
        return service.getCurrentCType(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<GuideResponse>>> getAndroidGuide(String params) {
        return service.getAndroidGuide(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CompanyDetailResponse>> getEnterprise(String params) {
        // getEnterprise yields CompanyDetailResponse from the tobase package, while
        // getCompanyBDetial yields CompanyBDetail. These are separate lookups.
        return service.getEnterprise(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<SystemConfigResponse>> getAppSystemConfigStatus(String params) {
        return service.getAppSystemConfigStatus(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editDevice(String params) {
        return service.editDevice(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CUserListResponse>> getCUserList(String params) {
        return service.getCUserList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CUserInfo>> getCUserDetail(String params) {
        return service.getCUserDetail(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<SystemParamResponse>> getSystemParam(String params) {
        return service.getSystemParam(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<HelperResponse>>> getHelpText(String params) {
        return service.getHelpText(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<HelperListResponse>>> getHelpTextList(String params) {
        return service.getHelpTextList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CompanyBDetail>> getCompanyBDetial(String params) {
        return service.getCompanyBDetial(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> getServicePhone(String params) {
        return service.getServicePhone(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<EmployerResponse>>> employerList(String params) {
        return service.employerList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveJobIntention(String params) {
        return service.saveJobIntention(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> handleCollectC(String params) {
        // handleCollectC and handleCollectB change collections with untyped results, while
        // getCollectC and getCollectB return CollectC and CollectB. Nothing here links a change to
        // a later read.
        return service.handleCollectC(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CollectC>> getCollectC(String params) {
        return service.getCollectC(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> handleCollectB(String params) {
        return service.handleCollectB(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editAppSystemConfig(String params) {
        return service.editAppSystemConfig(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CollectB>> getCollectB(String params) {
        return service.getCollectB(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<UserTypeResponse>> getOneClickLoginUserType(String params) {
        return service.getOneClickLoginUserType(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ActivityResponse>> getActivityLastest(String params) {
        return service.getActivityLastest(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<WorkAllTypeResponse>>> getAllWorkType(String params) {
        return service.getAllWorkType(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Map<String, List<WorkTypeRespone>>>> getWorkType(String params) {
        // The payload is a Map from String keys to Lists of WorkTypeRespone, passed on as
        // received. getAllWorkType instead returns a flat List of WorkAllTypeResponse.
        return service.getWorkType(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> addWhiteList(String params) {
        return service.addWhiteList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> addBlackListP(String params) {
        return service.addBlackListP(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> destroyAccount(String params) {
        // Delegates to the service's destoryAccount; the interface name and the service name
        // differ.
        return service.destoryAccount(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<QueryBlackListPResponse>> getBlackListP(String params) {
        return service.getBlackListP(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> removeBlackListP(String params) {
        // addBlackListP, getBlackListP and removeBlackListP each call their own service method,
        // and no local copy of the list is kept between calls.
        return service.removeBlackListP(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<SystemBlackListRecordResponse>> blackListRecord(String params) {
        return service.blackListRecord(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<WhiteListResponse>> queryWhiteList(String params) {
        return service.queryWhiteList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<BleDeviceList>>> deviceByProgram(String params) {
        return service.deviceByProgram(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<SaferWhiteListResponse>> getSaferWhiteList(String params) {
        return service.getSaferWhiteList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<WhiteDetailResponse>> queryWhiteDetail(String params) {
        // queryWhiteDetail and queryDetail share the WhiteDetailResponse payload but reach
        // different service methods.
        return service.queryWhiteDetail(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<WhiteDetailResponse>> queryDetail(String params) {
        return service.queryDetail(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editCAvatar(String params) {
        return service.editCAvatar(md5Header(params), body(params));
    }
}
