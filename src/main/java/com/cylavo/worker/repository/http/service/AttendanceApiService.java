/*
 * Declares the Retrofit endpoints of the attendance service: project membership, attendance
 * records and reward rules, evaluations of attendance and of completed work, comments, a topic
 * query and face verification. Each method is a POST that takes a caller-built header map, such as
 * the HashMap from BaseHttpSource.md5Header, and a raw RequestBody. It returns an RxJava
 * Observable of BaseResponse, so the request runs only once the Observable is subscribed. Unlike
 * ImApiService, no method here adds a static header, so only the caller's header map goes out.
 * Calls typed BaseResponse<Object> leave the payload unmapped.
 */
package com.cylavo.worker.repository.http.service;

import com.cylavo.tobase.bean.UserInProgramResponse;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.worker.bean.respone.NewCommentDetailResponse;
import com.cylavo.worker.bean.respone.attendance.AttendanceRocordResponse;
import com.cylavo.worker.bean.respone.attendance.CompleteEvaluateStatisticeResponse;
import com.cylavo.worker.bean.respone.attendance.CompleteQueryEvaluateResponse;
import com.cylavo.worker.bean.respone.attendance.EvaluateStatisticResponse;
import com.cylavo.worker.bean.respone.attendance.NewCommemtResponse;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;
import com.cylavo.worker.bean.respone.attendance.QuestResponse;
import com.cylavo.worker.bean.respone.attendance.RewardRuleResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime. Every path is relative to the base URL and
 * starts with the doubled cili-attendance-client segment, which new endpoints should copy exactly.
 */
public interface AttendanceApiService {

    /**
     * Returns a single UserInProgramResponse from the shared tobase bean package, whereas
     * queryUserProjectList below returns a list of ProgramListResponse, so its data field must be
     * a JSON array.
     */
    @POST("cili-attendance-client/cili-attendance-client/attendance/record/check/user/in/program")
    Observable<BaseResponse<UserInProgramResponse>> queryUserInProject(@HeaderMap Map<String, String> header,
                                                                       @Body RequestBody raw);

    @POST("cili-attendance-client/cili-attendance-client/attendance/record/program/list")
    Observable<BaseResponse<List<ProgramListResponse>>> queryUserProjectList(@HeaderMap Map<String, String> header,
                                                                             @Body RequestBody raw);

    /**
     * Reward rules come back as one RewardRuleResponse object rather than a list.
     */
    @POST("cili-attendance-client/cili-attendance-client/attendance/record/reward/rule")
    Observable<BaseResponse<RewardRuleResponse>> rewardRule(@HeaderMap Map<String, String> header,
                                                                             @Body RequestBody raw);

    /**
     * Records come back inside one AttendanceRocordResponse object, not as a bare list.
     */
    @POST("cili-attendance-client/cili-attendance-client/attendance/record/list")
    Observable<BaseResponse<AttendanceRocordResponse>> queryAttendanceRecord(@HeaderMap Map<String, String> header,
                                                                             @Body RequestBody raw);


    /**
     * personEvaluate posts a single evaluation and batchAttendanceEvaluate posts many; both leave
     * the payload untyped.
     */
    @POST("cili-attendance-client/cili-attendance-client/attendance/record/evaluate")
    Observable<BaseResponse<Object>> personEvaluate(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw);

    @POST("cili-attendance-client/cili-attendance-client/attendance/record/batch/evaluate")
    Observable<BaseResponse<Object>> batchAttendanceEvaluate(@HeaderMap Map<String, String> header,
                                                             @Body RequestBody raw);

    /**
     * The complete/eval calls are a separate family from attendance/record: a query, statistics,
     * and a batch submit that returns an untyped payload.
     */
    @POST("cili-attendance-client/cili-attendance-client/complete/eval/query")
    Observable<BaseResponse<CompleteQueryEvaluateResponse>> completeQueryEvaluate(@HeaderMap Map<String, String> header,
                                                                                  @Body RequestBody raw);

    @POST("cili-attendance-client/cili-attendance-client/complete/eval/statistics")
    Observable<BaseResponse<CompleteEvaluateStatisticeResponse>> completeEvaluateStatistics(
            @HeaderMap Map<String, String> header, @Body RequestBody raw);

    @POST("cili-attendance-client/cili-attendance-client/complete/eval/batch")
    Observable<BaseResponse<Object>> completeBatchEvaluate(@HeaderMap Map<String, String> header,
                                                           @Body RequestBody raw);

    /**
     * Reads under statistic/evaluation/detail, while queryComment and queryEvaluation below read
     * under query/comment and query/evaluation, each with its own response type.
     */
    @POST("cili-attendance-client/cili-attendance-client/attendance/record/statistic/evaluation/detail")
    Observable<BaseResponse<NewCommentDetailResponse>> queryCommentDetail(@HeaderMap Map<String, String> header,
                                                                          @Body RequestBody raw);

    @POST("cili-attendance-client/cili-attendance-client/attendance/record/query/comment")
    Observable<BaseResponse<NewCommemtResponse>> queryComment(@HeaderMap Map<String, String> header,
                                                              @Body RequestBody raw);

    @POST("cili-attendance-client/cili-attendance-client/attendance/record/query/evaluation")
    Observable<BaseResponse<QueryEvaluationResponse>> queryEvaluation(@HeaderMap Map<String, String> header,
                                                                      @Body RequestBody raw);

    //人脸识别
    @POST("cili-attendance-client/cili-attendance-client/face/swiping/verify")
    Observable<BaseResponse<Object>> faceVerify(@HeaderMap Map<String, String> header,
                                                @Body RequestBody raw);

    /**
     * Topics come back as a list of QuestResponse.
     */
    @POST("cili-attendance-client/cili-attendance-client/topic/query")
    Observable<BaseResponse<List<QuestResponse>>> questionQuery(@HeaderMap Map<String, String> header,
                                                                                     @Body RequestBody raw);

    /**
     * Posts to attendance/record/save and maps no payload.
     */
    @POST("cili-attendance-client/cili-attendance-client/attendance/record/save")
    Observable<BaseResponse<Object>> updateRecord(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw);

    /**
     * These statistics come from attendance/record/attend/statistics, apart from
     * complete/eval/statistics, and map to EvaluateStatisticResponse.
     */
    @POST("cili-attendance-client/cili-attendance-client/attendance/record/attend/statistics")
    Observable<BaseResponse<EvaluateStatisticResponse>> attendanceEvaluateStatistics(@HeaderMap Map<String, String> header,
                                                             @Body RequestBody raw);
}
