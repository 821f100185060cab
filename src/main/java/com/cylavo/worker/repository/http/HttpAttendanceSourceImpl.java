/*
 * Adapts the attendance repository interface onto the service passed to getInstance. Each method
 * hands the service two things built from one JSON string: the value md5Header returns for it, and
 * a request body made from it. The service's Observable is returned unchanged. One instance is
 * created lazily and then shared, so the service bound on the first getInstance call serves every
 * later caller. No method subscribes, maps or caches anything, so when a request runs and how its
 * errors reach anyone depend on the caller's subscription.
 */
package com.cylavo.worker.repository.http;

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
import com.cylavo.worker.repository.HttpAttendanceSource;
import com.cylavo.worker.repository.http.service.AttendanceApiService;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * HttpAttendanceSource over the Retrofit AttendanceApiService: each call sends the JSON parameters as the body,
 * signed in the headers.
 */
public class HttpAttendanceSourceImpl extends BaseHttpSource implements HttpAttendanceSource {
    /**
     * Volatile so that a thread reading this field outside the lock in getInstance never sees a
     * half-constructed instance, which double-checked locking relies on.
     */
    private static volatile HttpAttendanceSourceImpl INSTANCE;
    private final AttendanceApiService service;

    private HttpAttendanceSourceImpl(AttendanceApiService service) {
        this.service = service;
    }

    /**
     * Only the first call that finds INSTANCE null uses its argument. After that, any service
     * passed here is ignored and the original one stays bound. The second null check inside the
     * lock stops two threads that both saw null from each building an instance.
     */
    public static HttpAttendanceSourceImpl getInstance(AttendanceApiService service) {
        if (INSTANCE == null) {
            synchronized (HttpAttendanceSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpAttendanceSourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A null string becomes the empty JSON object "{}", so every request carries a body. An empty
     * string is not replaced and is sent as it is. A fresh body with the application/json UTF-8
     * media type is built for each call.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(json == null ? "{}" : json, MediaType.parse("application/json; charset=utf-8"));
    }

    @Override
    public Observable<BaseResponse<Object>> faceVerify(String params) {
        // The data is typed as Object, so no response model is bound here, and this class never
        // reads the payload.
        return service.faceVerify(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CompleteQueryEvaluateResponse>> completeQueryEvaluate(String params) {
        return service.completeQueryEvaluate(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<EvaluateStatisticResponse>> attendanceEvaluateStatistics(String params) {
        return service.attendanceEvaluateStatistics(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CompleteEvaluateStatisticeResponse>> completeEvaluateStatistics(String params) {
        // attendanceEvaluateStatistics and completeEvaluateStatistics reach separate service
        // methods with separate payload types, EvaluateStatisticResponse and
        // CompleteEvaluateStatisticeResponse. Neither one calls the other.
        return service.completeEvaluateStatistics(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<QueryEvaluationResponse>> queryEvaluation(String params) {
        return service.queryEvaluation(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> personEvaluate(String params) {
        return service.personEvaluate(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<RewardRuleResponse>> rewardRule(String params) {
        return service.rewardRule(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<QuestResponse>>> questionQuery(String params) {
        // The payload is a List of QuestResponse inside one BaseResponse. Any emptiness or null
        // check on it is left to the subscriber.
        return service.questionQuery(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> updateRecord(String params) {
        return service.updateRecord(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<NewCommemtResponse>> queryComment(String params) {
        return service.queryComment(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<NewCommentDetailResponse>> queryCommentDetail(String params) {
        return service.queryCommentDetail(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<List<ProgramListResponse>>> queryUserProjectList(String params) {
        // As with questionQuery, the data arrives as a List, here of ProgramListResponse, and is
        // passed through without filtering or sorting.
        return service.queryUserProjectList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<AttendanceRocordResponse>> queryAttendanceRecord(String params) {
        return service.queryAttendanceRecord(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<UserInProgramResponse>> queryUserInProject(String params) {
        return service.queryUserInProject(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> batchAttendanceEvaluate(String params) {
        // batchAttendanceEvaluate and completeBatchEvaluate are independent calls, each with an
        // untyped Object payload. This class does not chain or order them, so any required
        // sequence must be enforced by the caller.
        return service.batchAttendanceEvaluate(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> completeBatchEvaluate(String params) {
        return service.completeBatchEvaluate(md5Header(params), body(params));
    }
}
