/*
 * Declares the recruitment-side calls for job postings, application records, program records,
 * comments, hiring and a blacklist. Each takes one params String and returns an RxJava Observable
 * that emits a BaseResponse with a typed payload. Several calls share payload beans.
 * RecruitJobSearchRespone backs both search calls, and ProgramRespone backs the program query and
 * both count queries. Calls typed with Object expose only the BaseResponse envelope.
 */
package com.cylavo.worker.repository;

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

public interface HttpRecruitSource {

    Observable<BaseResponse<RecruitQueryRespone>> queryRecruit(String params);

    /**
     * Returns a Boolean, whereas saveRecruitJob returns a String and the edit and delete job calls
     * return Object.
     */
    Observable<BaseResponse<Boolean>> postRecruitJob(String params);

    Observable<BaseResponse<RecruitJobQueryRespone>> queryRecruitJob(String params);

    Observable<BaseResponse<String>> saveRecruitJob(String params);

    Observable<BaseResponse<Object>> editRecruitJob(String params);

    Observable<BaseResponse<Object>> delRecruitJob(String params);

    Observable<BaseResponse<Object>> editApplicationRecordReadStatus(String params);

    Observable<BaseResponse<ApplicationRecordResponse>> getApplicationRecord(String params);

    Observable<BaseResponse<RecruitJobSearchRespone>> searchRecruitJob(String params);

    /**
     * Shares RecruitJobSearchRespone with searchRecruitJob, so code that reads one result can read
     * the other the same way.
     */
    Observable<BaseResponse<RecruitJobSearchRespone>> searchRecruitJobHome(String params);

    Observable<BaseResponse<BindProgramResponse>> bindProgramList(String params);

    Observable<BaseResponse<Object>> delApplicationRecord(String params);

    Observable<BaseResponse<Object>> isCommitApplicationRecord(String params);

    Observable<BaseResponse<Object>> goApplicationPosition(String params);

    Observable<BaseResponse<Object>> stopRecruitJob(String params);

    Observable<BaseResponse<RecruitNewestRespone>> queryRecruitNewest(String params);

    Observable<BaseResponse<Object>> delProgram(String params);

    Observable<BaseResponse<Object>> editProgram(String params);

    /**
     * ProgramRespone comes from the chat kit package, not this module's bean package. It is also
     * the payload of queryProgramCount and queryProgramHireCount.
     */
    Observable<BaseResponse<ProgramRespone>> queryProgram(String params);

    /**
     * saveProgram returns a ProjectSaveResponse body, while editProgram and delProgram return
     * Object.
     */
    Observable<BaseResponse<ProjectSaveResponse>> saveProgram(String params);

    /**
     * The C and B comment saves both return Object, while their queries return separate beans,
     * CCommentQueryResponse and BCommentQueryResponse.
     */
    Observable<BaseResponse<Object>> saveCComment(String params);

    Observable<BaseResponse<Object>> saveBComment(String params);

    Observable<BaseResponse<CCommentQueryResponse>> getCComment(String params);

    Observable<BaseResponse<BCommentQueryResponse>> getBComment(String params);

    Observable<BaseResponse<MyWorkerResponse>> queryWorker(String params);

    Observable<BaseResponse<Object>> hire(String params);

    Observable<BaseResponse<CRecruitDetailResponse>> getCRecruitDetail(String params);

    /**
     * saveBlack and delBlack return Object, while checkBlackList returns a String and queryBlack
     * returns a BlackQueryResponse.
     */
    Observable<BaseResponse<Object>> saveBlack(String params);

    Observable<BaseResponse<Object>> delBlack(String params);

    Observable<BaseResponse<BlackQueryResponse>> queryBlack(String params);

    Observable<BaseResponse<MyWorkResponse>> queryMyWork(String params);

    Observable<BaseResponse<String>> checkBlackList(String params);

    Observable<BaseResponse<ProgramRespone>> queryProgramCount(String params);

    Observable<BaseResponse<ProgramRespone>> queryProgramHireCount(String params);

    Observable<BaseResponse<Object>> finishProject(String params);

    Observable<BaseResponse<Boolean>> checkBPost(String params);

    /**
     * The payload type comes from the me subpackage of the response beans.
     */
    Observable<BaseResponse<WorkerEvaluteProjectResponse>> programEvaluation(String params);
}
