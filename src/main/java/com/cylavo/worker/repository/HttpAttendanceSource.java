/*
 * Declares the attendance-related calls of the worker repository layer. Each takes one String
 * named params and returns an RxJava Observable that emits a BaseResponse wrapping a typed
 * payload. The implementing class decides how params is encoded and sent. Calls typed with Object
 * give the subscriber only the BaseResponse envelope, while the others return a response bean or a
 * List of beans.
 */
package com.cylavo.worker.repository;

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

public interface HttpAttendanceSource {

    /**
     * The payload is typed as Object, so subscribers can inspect only the BaseResponse wrapper and
     * get no result body.
     */
    Observable<BaseResponse<Object>> faceVerify(String params);

    Observable<BaseResponse<CompleteQueryEvaluateResponse>> completeQueryEvaluate(String params);

    Observable<BaseResponse<EvaluateStatisticResponse>> attendanceEvaluateStatistics(String params);

    Observable<BaseResponse<CompleteEvaluateStatisticeResponse>> completeEvaluateStatistics(String params);

    Observable<BaseResponse<QueryEvaluationResponse>> queryEvaluation(String params);

    Observable<BaseResponse<Object>> personEvaluate(String params);

    Observable<BaseResponse<RewardRuleResponse>> rewardRule(String params);

    /**
     * The payload is a List, so a subscriber iterates the QuestResponse items instead of reading a
     * single object.
     */
    Observable<BaseResponse<List<QuestResponse>>> questionQuery(String params);

    Observable<BaseResponse<Object>> updateRecord(String params);

    Observable<BaseResponse<NewCommemtResponse>> queryComment(String params);

    Observable<BaseResponse<NewCommentDetailResponse>> queryCommentDetail(String params);

    Observable<BaseResponse<List<ProgramListResponse>>> queryUserProjectList(String params);

    Observable<BaseResponse<AttendanceRocordResponse>> queryAttendanceRecord(String params);

    Observable<BaseResponse<UserInProgramResponse>> queryUserInProject(String params);

    Observable<BaseResponse<Object>> batchAttendanceEvaluate(String params);

    Observable<BaseResponse<Object>> completeBatchEvaluate(String params);
}
