/*
 * Declares the client side of a user-account HTTP service as a Retrofit interface: Retrofit
 * generates the implementation at runtime, and every method is a POST whose path is relative, so
 * it is resolved against the base URL of the Retrofit instance that creates the proxy. Every
 * method takes the same two inputs, a caller-built map of request headers and an
 * already-serialized OkHttp RequestBody, and returns an RxJava Observable of BaseResponse wrapping
 * the typed payload. No request goes out when a method is called; the call adapter sends the POST
 * when the Observable is subscribed, once per subscription. Some methods add fixed JSON
 * Content-Type and Accept headers through @Headers; the rest send the body with whatever media
 * type it was built with.
 */
package com.cylavo.worker.repository.http.service;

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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 用户相关
 */

public interface UserApiService {

    String URL_USER = "url_name:USER";
    /**
     * 根据token查询手机号类型
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/v2/get/one/click/login/mobile")
    Observable<BaseResponse<UserTypeResponse>> getOneClickLogin2(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 根据mobile判断用户是否设置密码
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/get/one/click/login/mobile")
    Observable<BaseResponse<OneClickLogin>> getOneClickLogin(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 判断用户身份
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/ismore/identity")
    Observable<BaseResponse<UserTypeResponse>> getUserType(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 一键登录 getOneClickLoginUserType
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/get/v2/mobile/by/token")
    Observable<BaseResponse<UserTypeResponse>> getOneClickLoginUserType(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 切换身份
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/change/identity")
    Observable<BaseResponse<OneClickLogin>> changUserTypeLogin(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 按项目查询绑定的蓝牙设备
     *
     * @param body
     * @return
     */
    @POST("cili-user-client/cili-user-client/bluetooth/device/bind/by/program/list")
    Observable<BaseResponse<List<BleDeviceList>>> deviceByProgram(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询app系统配置
     */
    @POST("cili-user-client/cili-user-client/system/param/query/by/biztype")
    Observable<BaseResponse<List<AppConfigResponse>>> getAppConfigTip(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 图片上传 获取上传凭证
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/qiniu/up/appy/token")
    Observable<BaseResponse<ApplyToken>> uploadToken(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 用户 上传用户认证资料
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/userAuth/save")
    Observable<BaseResponse<Object>> saveAuthInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取认证数据
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/get/auth/info")
    Observable<BaseResponse<AuthInfo>> getAuthInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * C端用户信息查询
     *
     * @param body
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/detail")
    Observable<BaseResponse<UserDetailRepone>> getUserDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 用户信息编辑
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/save/user/info")
    Observable<BaseResponse<Object>> saveCUserInfo(@HeaderMap Map<String, String> headers, @Body RequestBody args);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/get/auth/token")
    Observable<BaseResponse<AuthToken>> getAuthToken(@HeaderMap Map<String, String> headers, @Body RequestBody args);


    /**
     * 登录
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/login")
    Observable<BaseResponse<LoginToken>> login(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 新的登陆接口
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/v2/login")
    Observable<BaseResponse<LoginToken>> login2(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 退出登录
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/logout")
    Observable<BaseResponse<Object>> loginout(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 新的设置登陆密码
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/v2/register")
    Observable<BaseResponse<LoginToken>> register2(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 编辑登录密码
     *
     * @param args
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/edit/login/password")
    Observable<BaseResponse<Object>> editLoginPassword(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 修改手机号
     *
     * @param arg
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/edit/phone")
    Observable<BaseResponse<Object>> editPhone(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 修改手机号  和设置登录密码公用
     *
     * @param args
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/v2/edit/phone")
    Observable<BaseResponse<Object>> editPhone2(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 忘记登录密码
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/find/login/password")
    Observable<BaseResponse<Object>> findLoginPassword(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 修改手机号 获取验证码
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/sms/edit/phone/sms/send")
    Observable<BaseResponse<Object>> smsSend2(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 查询系统配置
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/appSystemConfig/get/status")
    Observable<BaseResponse<SystemConfigResponse>> getAppSystemConfigStatus(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 编辑系统配置
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/appSystemConfig/edit")
    Observable<BaseResponse<Object>> editAppSystemConfig(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 账号注销
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/logoff")
    Observable<BaseResponse<Object>> destoryAccount(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 上传头像
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/edit/basic/info")
    Observable<BaseResponse<Object>> editCAvatar(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 用户前缀查询
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/qiniu/get/prefix")
    Observable<BaseResponse<String>> getQiniuPrefix(@HeaderMap Map<String, String> headers, @Body RequestBody args);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/login/password/setup")
    Observable<BaseResponse<Object>> loginPasswordSetup(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * Reads user detail from user/get/user/detail into CUserInfo, a bean from the shared tobase
     * package. Unlike getUserDetail, which hits user/detail and yields UserDetailRepone, this
     * method also forces JSON Content-Type and Accept. Code that switches between the two methods
     * must also switch the response type it reads.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/get/user/detail")
    Observable<BaseResponse<CUserInfo>> getCUserDetail(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 获取期望岗位,工种
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/post/query/post")
    Observable<BaseResponse<Position>> getPosition(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 获取工种
     *
     * @param args
     * @return
     */
    @POST("cili-user-client/cili-user-client/userPost/project/type/list")
    Observable<BaseResponse<ProjectType>> getProjectType(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 保存求职意向数据
     *
     * @param args
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/save/job/intention")
    Observable<BaseResponse<Object>> saveJobIntention(@HeaderMap Map<String, String> headers, @Body RequestBody args);

    /**
     * 帮助中心
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/customerAssistText/query/text/type")
    Observable<BaseResponse<List<HelperListResponse>>> getHelpTextList(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 帮助中心列表
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/customerAssistText/query/text")
    Observable<BaseResponse<List<HelperResponse>>> getHelpText(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 查询C端意见反馈
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/feedback/query")
    Observable<BaseResponse<FeedbackResponse>> queryFeedback(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 保存意见反馈
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/feedback/save")
    Observable<BaseResponse<Object>> saveFeedback(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 查询用户列表
     *
     * @param arg
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/query")
    Observable<BaseResponse<CUserListResponse>> getCUserList(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 查询B端用户详情
     *
     * @param arg
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/employer/get/employer/detail")
    Observable<BaseResponse<BUserInfo>> getBUserDetail(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 获取活动标题
     */
    @POST("cili-user-client/cili-user-client/activity/query/latest")
    Observable<BaseResponse<ActivityResponse>> getActivityLastest(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * C端获取白名单列表
     */
    @POST("cili-user-client/cili-user-client/white/query/bystatus")
    Observable<BaseResponse<SaferWhiteListResponse>> getSaferWhiteList(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 查询白名单详情
     */
    @POST("cili-user-client/cili-user-client/white/detail")
    Observable<BaseResponse<WhiteDetailResponse>> queryDetail(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 查询系统配置参数
     */
    @POST("cili-user-client/cili-user-client/system/param/query/by/code")
    Observable<BaseResponse<SystemParamResponse>> getSystemParam(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * C端获取信用等级
     */
    @POST("cili-user-client/cili-user-client/white/synthesis")
    Observable<BaseResponse<WhiteDetailResponse>> queryWhiteDetail(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * C端查询白名单
     */
    @POST("cili-user-client/cili-user-client/white/query")
    Observable<BaseResponse<WhiteListResponse>> queryWhiteList(@HeaderMap Map<String, String> headers, @Body RequestBody arg);


    /**
     * 我的协议,帮助中心协议
     */
    @POST("cili-user-client/cili-user-client/textAgreement/get/text/agreement")
    Observable<BaseResponse<Agreement>> getAgreement(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 查询证件认证信息
     */
    @POST("cili-user-client/cili-user-client/certificate/auth/query")
    Observable<BaseResponse<CertificateAuthResponse>> queryCertificateInfo(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 保存身份证相关信息
     */
    @POST("cili-user-client/cili-user-client/certificate/auth/save")
    Observable<BaseResponse<Object>> saveCertificate(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    /**
     * 查询期望岗位
     */
    @POST("cili-user-client/cili-user-client/userPost/query/all")
    Observable<BaseResponse<Map<String, List<WorkTypeRespone>>>> getWorkType(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    //查询数据字典
    @POST("cili-user-client/cili-user-client/data/dictionary/query")
    Observable<BaseResponse<DictionaryResponse>> dictionaryQuery(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    //查询营业执照
    @POST("cili-user-client/cili-user-client/bizLicense/get/biz/license")
    Observable<BaseResponse<BizLicenseResponse>> getBizLicense(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    //保存营业执照
    @POST("cili-user-client/cili-user-client/bizLicense/save")
    Observable<BaseResponse<Object>> saveBizLicense(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    //根据企业名查询
    @POST("cili-user-client/cili-user-client/enterprise/query")
    Observable<BaseResponse<CompanyDetailResponse>> getEnterprise(@HeaderMap Map<String, String> headers, @Body RequestBody arg);


    //查询意见反馈配置电话
    @POST("cili-user-client/cili-user-client/feedback/getServicePhone")
    Observable<BaseResponse<String>> getServicePhone(@HeaderMap Map<String, String> headers, @Body RequestBody arg);


    //查询B端信息
    @POST("cili-user-client/cili-user-client/employer/select/employer/detail")
    Observable<BaseResponse<CompanyBDetail>> getCompanyBDetial(@HeaderMap Map<String, String> headers, @Body RequestBody arg);


    /**
     * Mirrors uploadToken: its path uses the same qiniu endpoint family, but with the dn segment
     * where uploadToken has up, and it uses the same fixed JSON headers. Unlike uploadToken, which
     * binds ApplyToken, the payload here is typed Object. Callers therefore get whatever untyped
     * structure the converter produces and must cast or map it themselves before using any field.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/qiniu/dn/appy/token")
    Observable<BaseResponse<Object>> downloadToken(@HeaderMap Map<String, String> headers, @Body RequestBody arg);

    //编辑营业执照
    @POST("cili-user-client/cili-user-client/bizLicense/edit")
    Observable<BaseResponse<Object>> editBizLicense(@HeaderMap Map<String, String> headers, @Body RequestBody arg);


    //查询安卓引导列表
    @POST("cili-user-client/cili-user-client/android/guide/list")
    Observable<BaseResponse<List<GuideResponse>>> getAndroidGuide(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询轮播图
    @POST("cili-user-client/cili-user-client/banner/list")
    Observable<BaseResponse<List<BannerInfo>>> banner(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //C端查询蓝牙设备列表
    @POST("cili-user-client/cili-user-client/bluetooth/device/list")
    Observable<BaseResponse<List<BleDeviceList>>> getBleDeviceList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //C黑名单记录
    @POST("cili-user-client/cili-user-client/user/blacklistrecord/query")
    Observable<BaseResponse<SystemBlackListRecordResponse>> blackListRecord(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //收藏-企业信息
    @POST("cili-user-client/cili-user-client/employerCollection/query")
    Observable<BaseResponse<CollectB>> getCollectB(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //收藏-用户信息
    @POST("cili-user-client/cili-user-client/userCollection/query")
    Observable<BaseResponse<CollectC>> getCollectC(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询-企业黑名单
    @POST("cili-user-client/cili-user-client/black/warehouse/query")
    Observable<BaseResponse<QueryBlackListPResponse>> getBlackListP(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //取消-企业黑名单
    @POST("cili-user-client/cili-user-client/black/warehouse/remove")
    Observable<BaseResponse<Object>> removeBlackListP(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //添加-企业黑名单
    @POST("cili-user-client/cili-user-client/black/warehouse/add")
    Observable<BaseResponse<Object>> addBlackListP(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //用户收藏-取消收藏企业信息
    @POST("cili-user-client/cili-user-client/employerCollection/handle")
    Observable<BaseResponse<Object>> handleCollectB(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //用户收藏-取消收藏
    @POST("cili-user-client/cili-user-client/userCollection/handle")
    Observable<BaseResponse<Object>> handleCollectC(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //添加-可信任企业白名单
    @POST("cili-user-client/cili-user-client/white/add")
    Observable<BaseResponse<Object>> addWhiteList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //编辑
    @POST("cili-user-client/cili-user-client/bluetooth/device/edit")
    Observable<BaseResponse<Object>> editDevice(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //验证码短信
    @POST("cili-user-client/cili-user-client/sms/send")
    Observable<BaseResponse<Object>> smsSend(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //校验短信验证码
    @POST("cili-user-client/cili-user-client/sms/validate")
    Observable<BaseResponse<Object>> validateSmsCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //校验手机号短信验证码
    @POST("cili-user-client/cili-user-client/sms/v2/phone/validate")
    Observable<BaseResponse<Object>> validateSmsCode2(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //风险预警信息
    @POST("cili-user-client/cili-user-client/textNotify/get/text/notify")
    Observable<BaseResponse<List<Notify>>> notify(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //保存B端用户信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/employer/edit")
    Observable<BaseResponse<Object>> saveBUserInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //校验身份证信息
    @POST("cili-user-client/cili-user-client/userAuth/valite/idcard/info")
    Observable<BaseResponse<Boolean>> userAuthValite(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts to user/register and binds a LoginToken, the same payload type as login, login2 and
     * register2. The response can therefore feed the same token-handling code after registration
     * as after sign-in. Unlike register2 at user/v2/register, this method forces JSON Content-Type
     * and Accept, so a body built with another media type is relabelled as JSON here but would be
     * sent unchanged through register2.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/register")
    Observable<BaseResponse<LoginToken>> register(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Writes the user's work status and returns an untyped Object payload, so only the
     * BaseResponse wrapper tells the caller whether the edit was accepted. There are no fixed
     * headers, so the body's own media type is what the server receives. Anything the screen shows
     * after an edit has to be fetched again with getUserWorkStatus or getCurrentWorkStatus.
     */
    @POST("cili-user-client/cili-user-client/user/edit/work/status")
    Observable<BaseResponse<Object>> editUserWorkStatus(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Reads work status from user/work/status as a list of UserWorkStatusResponse. Retrofit reads
     * the full generic return type from the method signature, so the converter is asked for
     * BaseResponse of a List of that bean. A different element type therefore means changing this
     * declaration. getCurrentWorkStatus uses a different path, user/user/work/status/list, and
     * returns UserWorkStatusInfoResponse items, so the two lists are not interchangeable.
     */
    @POST("cili-user-client/cili-user-client/user/work/status")
    Observable<BaseResponse<List<UserWorkStatusResponse>>> getUserWorkStatus(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询用户当前选择的岗位类型（单选）
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("cili-user-client/cili-user-client/user/current/post/type")
    Observable<BaseResponse<String>> getCurrentCType(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询岗位状态列表
     *
     * @return
     */
    @POST("cili-user-client/cili-user-client/user/user/work/status/list")
    Observable<BaseResponse<List<UserWorkStatusInfoResponse>>> getCurrentWorkStatus(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询用户职业资格认证状态
     *
     * @param body
     * @return
     */
    @POST("cili-user-client/cili-user-client/workerTypeLicense/get/worker/type/license")
    Observable<BaseResponse<WorkTypeLicenseStatausResponse>> getWorkTypeLicenseStatus(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /*****
     *
     * B端
     * <p>
     * **/


    /**
     * 案务人员
     */
    @POST("cili-user-client/cili-user-client/operator/list")
    Observable<BaseResponse<List<EmployerResponse>>> employerList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 查询所有工种
     */

    @POST("cili-user-client/cili-user-client/worker/type/query")
    Observable<BaseResponse<List<WorkAllTypeResponse>>> getAllWorkType(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 联想企业信息
     */
    @POST("cili-user-client/cili-user-client/enterprise/search")
    Observable<BaseResponse<List<EnterpriseResponse>>> enterpriseSearch(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //举报C端用户
    @POST("cili-user-client/cili-user-client/toUserReport/report")
    Observable<BaseResponse<Object>> reportC(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //举报b端用户
    @POST("cili-user-client/cili-user-client/toEmployerReport/report")
    Observable<BaseResponse<Object>> reportB(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}
