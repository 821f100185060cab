/*
 * Connects the recruiting repository interface to the service passed to getInstance, holding one
 * lazily created instance for the whole process. Each method takes one JSON string, passes the
 * value md5Header returns for it and a JSON body built from it to the identically named service
 * method, and returns that Observable untouched. No method subscribes, maps, retries or caches.
 * Several methods share a payload type, so subscribers can tell results apart only by which method
 * they called.
 */
package com.cylavo.worker.repository.http;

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
import com.cylavo.worker.repository.HttpRecruitSource;
import com.cylavo.worker.repository.http.service.RecruitApiService;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * HttpRecruitSource over the Retrofit RecruitApiService: each call sends the JSON parameters as the body,
 * signed in the headers.
 */
public class HttpRecruitSourceImpl extends BaseHttpSource implements HttpRecruitSource {
    /**
     * Volatile so the unlocked check in getInstance sees either null or a completely constructed
     * instance.
     */
    private static volatile HttpRecruitSourceImpl INSTANCE;
    private final RecruitApiService service;

    private HttpRecruitSourceImpl(RecruitApiService service) {
        this.service = service;
    }

    /**
     * The first call that finds INSTANCE null fixes the service for good. Later calls ignore their
     * argument and return the same object. The check repeated inside the synchronized block stops
     * two racing threads from each creating one.
     */
    public static HttpRecruitSourceImpl getInstance(RecruitApiService service) {
        if (INSTANCE == null) {
            synchronized (HttpRecruitSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpRecruitSourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A null string is sent as the empty JSON object "{}", so a body is always present. Other
     * values, including an empty string, are wrapped unchanged as application/json in UTF-8.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(json == null ? "{}" : json, MediaType.parse("application/json; charset=utf-8"));
    }

    @Override
    public Observable<BaseResponse<RecruitQueryRespone>> queryRecruit(String params) {
        return service.queryRecruit(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> postRecruitJob(String params) {
        // postRecruitJob yields a Boolean payload, whereas saveRecruitJob yields a String and
        // editRecruitJob an untyped Object. Callers reading the result must use the type of the
        // method they invoked.
        return service.postRecruitJob(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<RecruitJobQueryRespone>> queryRecruitJob(String params) {
        return service.queryRecruitJob(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> saveRecruitJob(String params) {
        return service.saveRecruitJob(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editRecruitJob(String params) {
        return service.editRecruitJob(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> delRecruitJob(String params) {
        return service.delRecruitJob(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editApplicationRecordReadStatus(String params) {
        return service.editApplicationRecordReadStatus(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ApplicationRecordResponse>> getApplicationRecord(String params) {
        return service.getApplicationRecord(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<RecruitJobSearchRespone>> searchRecruitJob(String params) {
        // searchRecruitJob and searchRecruitJobHome share the RecruitJobSearchRespone payload but
        // reach different service methods. Nothing here chooses between them.
        return service.searchRecruitJob(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<RecruitJobSearchRespone>> searchRecruitJobHome(String params) {
        return service.searchRecruitJobHome(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<BindProgramResponse>> bindProgramList(String params) {
        return service.bindProgramList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> delApplicationRecord(String params) {
        return service.delApplicationRecord(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> isCommitApplicationRecord(String params) {
        // isCommitApplicationRecord returns an untyped Object payload rather than a Boolean, so
        // any yes or no answer has to be read from the raw data by the subscriber.
        return service.isCommitApplicationRecord(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> goApplicationPosition(String params) {
        return service.goApplicationPosition(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> stopRecruitJob(String params) {
        return service.stopRecruitJob(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<RecruitNewestRespone>> queryRecruitNewest(String params) {
        return service.queryRecruitNewest(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> delProgram(String params) {
        return service.delProgram(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> editProgram(String params) {
        return service.editProgram(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ProgramRespone>> queryProgram(String params) {
        // queryProgram, queryProgramCount and queryProgramHireCount all yield ProgramRespone. Each
        // still calls its own service method, so the same type can carry different results
        // depending on the call.
        return service.queryProgram(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ProjectSaveResponse>> saveProgram(String params) {
        // saveProgram returns a ProjectSaveResponse, unlike editProgram and delProgram, whose
        // payload is left as Object.
        return service.saveProgram(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveCComment(String params) {
        // saveCComment and saveBComment are parallel calls with untyped payloads, and their query
        // counterparts return distinct types, CCommentQueryResponse and BCommentQueryResponse.
        return service.saveCComment(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveBComment(String params) {
        return service.saveBComment(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CCommentQueryResponse>> getCComment(String params) {
        return service.getCComment(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<BCommentQueryResponse>> getBComment(String params) {
        return service.getBComment(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<MyWorkerResponse>> queryWorker(String params) {
        return service.queryWorker(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> hire(String params) {
        return service.hire(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<CRecruitDetailResponse>> getCRecruitDetail(String params) {
        return service.getCRecruitDetail(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> saveBlack(String params) {
        // saveBlack and delBlack return untyped payloads, while queryBlack yields
        // BlackQueryResponse. This class keeps no local list, so every query goes to the service.
        return service.saveBlack(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> delBlack(String params) {
        return service.delBlack(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<BlackQueryResponse>> queryBlack(String params) {
        return service.queryBlack(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<MyWorkResponse>> queryMyWork(String params) {
        return service.queryMyWork(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<String>> checkBlackList(String params) {
        // checkBlackList yields a String payload, unlike the Boolean of checkBPost, so the two
        // checks are read differently by subscribers.
        return service.checkBlackList(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ProgramRespone>> queryProgramCount(String params) {
        return service.queryProgramCount(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ProgramRespone>> queryProgramHireCount(String params) {
        return service.queryProgramHireCount(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> finishProject(String params) {
        return service.finishProject(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkBPost(String params) {
        return service.checkBPost(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<WorkerEvaluteProjectResponse>> programEvaluation(String params) {
        // The result type WorkerEvaluteProjectResponse comes from the me package, unlike the other
        // payloads here, but the call follows the same header-and-body pattern.
        return service.programEvaluation(md5Header(params), body(params));
    }
}
