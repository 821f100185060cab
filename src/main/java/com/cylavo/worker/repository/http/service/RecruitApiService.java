package com.cylavo.worker.repository.http.service;

import cn.brimetec.chat.kit.im.module.bean.response.im.BCommentQueryResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.CCommentQueryResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.tobase.bean.BindProgramResponse;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.bean.respone.BlackQueryResponse;
import com.cylavo.worker.bean.respone.CRecruitDetailResponse;
import com.cylavo.worker.bean.respone.MyWorkResponse;
import com.cylavo.worker.bean.respone.MyWorkerResponse;
import com.cylavo.worker.bean.respone.ProjectSaveResponse;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.bean.respone.RecruitNewestRespone;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;
import com.cylavo.worker.bean.respone.me.WorkerEvaluteProjectResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 招聘接口 : namespace：cili-recruit-client
 */
public interface RecruitApiService {

    /** 用于选择招聘服务地址的请求头 */
    String URL_RECRUIT = "url_name:RECRUIT";

    /**
     * 招聘模块：【雇主】招聘信息保存    {"id":10}
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/save")
    Observable<BaseResponse<String>> saveRecruitJob(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody requestBody);

    /**
     * 招聘模块：【雇主】招聘信息删除
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-recruit-client/cili-recruit-client/job/del", hasBody = true)
    Observable<BaseResponse<Object>> delRecruitJob(@HeaderMap Map<String, String> header,
                                                   @Body RequestBody requestBody);


    /**
     * 招聘模块：【雇主】终止招聘
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/stopRecruit")
    Observable<BaseResponse<Object>> stopRecruitJob(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody requestBody);

    /**
     * 招聘模块：【雇主】判断新发招聘信息是否更改
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/ckeck/post/recruit")
    Observable<BaseResponse<Boolean>> checkBPost(@HeaderMap Map<String, String> header,
                                                 @Body RequestBody requestBody);

    /**
     * 招聘模块：【雇主】投放招聘信息
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/post/recruit/job/code")
    Observable<BaseResponse<Boolean>> postRecruitJob(@HeaderMap Map<String, String> header,
                                                     @Body RequestBody requestBody);

    /**
     * 招聘模块：【雇主】编辑招聘信息
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/edit")
    Observable<BaseResponse<Object>> editRecruitJob(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody requestBody);


    //--------------- 我发布的招聘信息查询 -----------------

    /**
     * 招聘模块：  发布时查询
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/search")
    Observable<BaseResponse<RecruitJobSearchRespone>> searchRecruitJob(@HeaderMap Map<String, String> header,
                                                                       @Body RequestBody requestBody);

    /**
     * 招聘模块：  找工作页面查询
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/search/home")
    Observable<BaseResponse<RecruitJobSearchRespone>> searchRecruitJobHome(@HeaderMap Map<String, String> header,
                                                                       @Body RequestBody requestBody);


    /**
     * 招聘模块：我发布的招聘信息查询
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/query")
    Observable<BaseResponse<RecruitJobQueryRespone>> queryRecruitJob(@HeaderMap Map<String, String> header,
                                                                     @Body RequestBody requestBody);

    /**
     * 招聘模块：  删除项目
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-recruit-client/cili-recruit-client/program/del/program/code", hasBody = true)
    Observable<BaseResponse<Object>> delProgram(@HeaderMap Map<String, String> header,
                                                @Body RequestBody requestBody);

    /**
     * 招聘模块：  编辑项目
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/edit")
    Observable<BaseResponse<Object>> editProgram(@HeaderMap Map<String, String> header,
                                                 @Body RequestBody requestBody);


    /**
     * 8、获取招聘最新的信息（招聘广场）
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/recruit/newest")
    Observable<BaseResponse<RecruitNewestRespone>> queryRecruitNewest(@HeaderMap Map<String, String> header,
                                                                      @Body RequestBody requestBody);

    /**
     * 11、前往平台接单项目/前往私接单项目
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/applicant/rightAwayPositionApplicant")
    Observable<BaseResponse<Object>> goApplicationPosition(@HeaderMap Map<String, String> header,
                                                              @Body RequestBody requestBody);

    /**
     * 12、项目运营商-查询所有的项目列表(第一步)
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/query")
    Observable<BaseResponse<ProgramRespone>> queryProgram(@HeaderMap Map<String, String> header,
                                                          @Body RequestBody requestBody);

    /**
     * 12、项目运营商-查询所有的项目列表(第二步)
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/query/details")
    Observable<BaseResponse<ProgramRespone>> queryProgramCount(@HeaderMap Map<String, String> header,
                                                          @Body RequestBody requestBody);

    /**
     * 12、项目运营商-查询所有的项目列表(第三步)
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/query/hire/num")
    Observable<BaseResponse<ProgramRespone>> queryProgramHireCount(@HeaderMap Map<String, String> header,
                                                               @Body RequestBody requestBody);

    /**
     * 15、项目的完结项目
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/complete")
    Observable<BaseResponse<Object>> finishProject(@HeaderMap Map<String, String> header,
                                                   @Body RequestBody requestBody);

    /**
     * 21、获取我的应聘记录
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/applicant/query")
    Observable<BaseResponse<ApplicationRecordResponse>> getApplicationRecord(@HeaderMap Map<String, String> header,
                                                                             @Body RequestBody requestBody);


    /**
     * 21、删除应聘记录
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-recruit-client/cili-recruit-client/applicant/del", hasBody = true)
    Observable<BaseResponse<Object>> delApplicationRecord(@HeaderMap Map<String, String> header,
                                                          @Body RequestBody requestBody);


    /**
     * 25、编辑应聘记录 用户操作状态（status 0）
     * 参数:[{"ids":[23,26,25,24],"status":0}]
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/applicant/edit/read/status")
    Observable<BaseResponse<Object>> editApplicationRecordReadStatus(@HeaderMap Map<String, String> header,
                                                                         @Body RequestBody requestBody);

    /**
     * 编辑应聘记录 是否关闭投简历提示(isCommitApplicant 1)
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-recruit-client/cili-recruit-client/applicant/isCommitApplicant", hasBody = true)
    Observable<BaseResponse<Object>> isCommitApplicationRecord(@HeaderMap Map<String, String> header,
                                                               @Body RequestBody requestBody);

    /**
     * 保存-招聘项目信息（项目运营商）
     * {"code":20000,"message":"项目保存成功！","result":{"customizeCode":"C1537731902388051968"}}
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/save")
    Observable<BaseResponse<ProjectSaveResponse>> saveProgram(@HeaderMap Map<String, String> header,
                                                              @Body RequestBody requestBody);
    // ----------------- 工头或班组

    /**
     * 评价项目页面的详情
     *
     * @param requestBody
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/evaluation")
    Observable<BaseResponse<WorkerEvaluteProjectResponse>> programEvaluation(@HeaderMap Map<String, String> header,
                                                                              @Body RequestBody requestBody);

    /**
     * 流程5：雇主发起评论
     *
     * @param requestBody
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/employer/comment/save")
    Observable<BaseResponse<Object>> saveBComment(@HeaderMap Map<String, String> header,
                                                  @Body RequestBody requestBody);

    /**
     * 雇主（招聘端）查询评论：我收到的评价
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/employer/comment/query")
    Observable<BaseResponse<BCommentQueryResponse>> getBComment(@HeaderMap Map<String, String> header,
                                                                @Body RequestBody requestBody);

    /**
     * 工人查询评论：我发起的评价
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/usercomment/query")
    Observable<BaseResponse<CCommentQueryResponse>> getCComment(@HeaderMap Map<String, String> header,
                                                                @Body RequestBody requestBody);

    /**
     * 工人查询招聘详情
     *
     * @param requestBody
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/job/recruit/details/list")
    Observable<BaseResponse<CRecruitDetailResponse>> getCRecruitDetail(@HeaderMap Map<String, String> header,
                                                                       @Body RequestBody requestBody);



    /**
     * 流程5：保存评论信息
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/usercomment/save")
    Observable<BaseResponse<Object>> saveCComment(@HeaderMap Map<String, String> header,
                                                  @Body RequestBody requestBody);

    /**
     * 雇主黑名单查询
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/blacklist/query")
    Observable<BaseResponse<BlackQueryResponse>> queryBlack(@HeaderMap Map<String, String> header,
                                                            @Body RequestBody requestBody);

    /**
     * 黑名单校验
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/blacklist/check/exist/blacklist")
    Observable<BaseResponse<String>> checkBlackList(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody requestBody);
    /**
     * 雇主/项目运营商移除黑名单
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-recruit-client/cili-recruit-client/blacklist/del", hasBody = true)
    Observable<BaseResponse<Object>> delBlack(@HeaderMap Map<String, String> header,
                                              @Body RequestBody requestBody);

    /**
     * 雇主将工人加入黑名单
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/blacklist/save")
    Observable<BaseResponse<Object>> saveBlack(@HeaderMap Map<String, String> header,
                                               @Body RequestBody requestBody);

    /**
     * 已聘工人接口修改版
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/hire/query/works")
    Observable<BaseResponse<MyWorkResponse>> queryMyWork(@HeaderMap Map<String, String> header,
                                                         @Body RequestBody requestBody);

    /**
     * 项目编号查询已聘工人
     * 参数:[{"pageNumber":"1","pageSize":"10","customizeCode":"20210329143144015"}]
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/hire/query/program/code")
    Observable<BaseResponse<MyWorkerResponse>> queryWorker(@HeaderMap Map<String, String> header,
                                                               @Body RequestBody requestBody);

    /**
     * 根据工人的工种查询对应的信息
     * 参数:[{"type":2,"page":"1","length":"10","isTemporary":"1"}]
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/recruit/entity/query")
    Observable<BaseResponse<RecruitQueryRespone>> queryRecruit(@HeaderMap Map<String, String> header,
                                                               @Body RequestBody requestBody);


    /**
     * 用户同意聘用
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/hire/save")
    Observable<BaseResponse<Object>> hire(@HeaderMap Map<String, String> header,
                                          @Body RequestBody requestBody);

    /**
     * 获取项目运营商管理的项目列表
     * 参数 isOfficial：项目类型（0-普通项目，1-运营商项目）
     *
     * @return
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/manager/group/bind/program/list")
    Observable<BaseResponse<BindProgramResponse>> bindProgramList(@HeaderMap Map<String, String> header,
                                                                  @Body RequestBody requestBody);


}
