/*
 * Drives a project-completion evaluation screen. It loads project members, evaluation questions, a
 * summary and three paged evaluation lists; it submits single and batch evaluations; and it marks
 * the project finished. Each method sends one request through HttpGetUtils and sends the response
 * data on its own SingleLiveEvent. The three lists share indexes 0 to 2 between
 * queryEvaluationRequests and evaluationResponseSingleLiveEvent. Paging state lives in the request
 * objects that callers pass to getEvaluate, and only page 1 drives the base loading, content and
 * error states. The three submitting methods show the progress dialog first and dismiss it in
 * every callback.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.EvaluateData;
import com.cylavo.worker.bean.request.attendance.CompleteBatchEvaluateRequest;
import com.cylavo.worker.bean.request.attendance.CompleteEvaluateQueryRequest;
import com.cylavo.worker.bean.request.attendance.EvalutateStatisticeRequest;
import com.cylavo.worker.bean.request.attendance.ProgramRequest;
import com.cylavo.worker.bean.request.attendance.QueryEvaluationRequest;
import com.cylavo.worker.bean.request.attendance.QuestionRequest;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.attendance.CompleteEvaluateStatisticeResponse;
import com.cylavo.worker.bean.respone.attendance.CompleteQueryEvaluateResponse;
import com.cylavo.worker.bean.respone.attendance.QuestResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class CompletionEvaluteModel extends BaseViewModel<HttpRepository> {

    /**
     * Receives the member data for a program code, passed on as the server returned it, possibly
     * null.
     */
    public SingleLiveEvent<ProjectMemberResponse> projectMemberResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * One event per evaluation list, selected by the position given to getEvaluate. The
     * constructor fills it to exactly three, so a position outside 0 to 2 throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<SingleLiveEvent<CompleteQueryEvaluateResponse>> evaluationResponseSingleLiveEvent = new ArrayList<>();
    public SingleLiveEvent<List<QuestResponse>> questListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CompleteEvaluateStatisticeResponse> completeEvaluateStatisticeResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> batchEvaluateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<EvaluateData> personEvaluateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> finishProjectEvent = new SingleLiveEvent<>();
    /**
     * The three list requests differ only in the value passed to setEvaluate (12, 11, 10).
     */
    private final CompleteEvaluateQueryRequest completeEvaluateQueryRequest1;
    private final CompleteEvaluateQueryRequest completeEvaluateQueryRequest2;
    private final CompleteEvaluateQueryRequest completeEvaluateQueryRequest3;
    /**
     * Holds the three requests in order, so index i here matches index i in
     * evaluationResponseSingleLiveEvent. A caller can change a request's page and pass it to
     * getEvaluate with the same index.
     */
    public final ArrayList<CompleteEvaluateQueryRequest> queryEvaluationRequests;

    public CompletionEvaluteModel(Application application, HttpRepository model) {
        super(application, model);
        // The three events are created before any request, so get(position) works from the first
        // response.
        evaluationResponseSingleLiveEvent.add(new SingleLiveEvent<>());
        evaluationResponseSingleLiveEvent.add(new SingleLiveEvent<>());
        evaluationResponseSingleLiveEvent.add(new SingleLiveEvent<>());
        completeEvaluateQueryRequest1 = new CompleteEvaluateQueryRequest();
        // Each list starts on page 1 with the shared page size.
        completeEvaluateQueryRequest1.setPageNum(1);
        completeEvaluateQueryRequest1.setEvaluate(12);
        completeEvaluateQueryRequest1.setPageSize(Common.PAGE_SIZE);

        completeEvaluateQueryRequest2 = new CompleteEvaluateQueryRequest();
        completeEvaluateQueryRequest2.setPageNum(1);
        completeEvaluateQueryRequest2.setEvaluate(11);
        completeEvaluateQueryRequest2.setPageSize(Common.PAGE_SIZE);

        completeEvaluateQueryRequest3 = new CompleteEvaluateQueryRequest();
        completeEvaluateQueryRequest3.setPageNum(1);
        completeEvaluateQueryRequest3.setEvaluate(10);
        completeEvaluateQueryRequest3.setPageSize(Common.PAGE_SIZE);
        // The order of the adds below defines the index mapping: request 1 is index 0, request 2
        // is index 1, request 3 is index 2.
        queryEvaluationRequests = new ArrayList<>();
        queryEvaluationRequests.add(completeEvaluateQueryRequest1);
        queryEvaluationRequests.add(completeEvaluateQueryRequest2);
        queryEvaluationRequests.add(completeEvaluateQueryRequest3);
    }

    /**
     * 描述：完工评价项目成员信息
     */
    public void getProjectMenber(String code) {
        // Queries the members of the given program.
        QueryEvaluationRequest request = new QueryEvaluationRequest();
        request.setProgramCode(code);
        HttpGetUtils.get(model.queryProjectMember(request.toString()),
                this, new HttpResultListener<ProjectMemberResponse>() {

                    @Override
                    public void get(BaseResponse<ProjectMemberResponse> data) {
                        projectMemberResponseSingleLiveEvent.setValue(data.getData());
                    }

                    // Failure dismisses a progress dialog that this method never shows; success
                    // leaves the dialog as it is.
                    @Override
                    public void other(BaseResponse<ProjectMemberResponse> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                        getUC().getDismissDialogEvent().call();
                    }
                });
    }

    /**
     * 描述：评论问题
     */
    public void getQuestion() {
        QuestionRequest questionRequest = new QuestionRequest();
        // Queries questions for one fixed business type.
        questionRequest.setBizType("10");
        HttpGetUtils.get(model.questionQuery(questionRequest.toString()),
                this, new HttpResultListener<List<QuestResponse>>() {

                    @Override
                    public void get(BaseResponse<List<QuestResponse>> data) {
                        questListEvent.setValue(data.getData());
                    }

                    // On failure only the base handling runs. questListEvent is not set, so its
                    // observers get no value.
                    @Override
                    public void other(BaseResponse<List<QuestResponse>> data) {
                        super.other(data);
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                    }
                });
    }

    /**
     * 描述：完工评价综合评价汇总
     */
    public void getEvaluateSum(String code) {
        // Queries the summary of completion evaluations for one program.
        EvalutateStatisticeRequest evalutateStatisticeRequest = new EvalutateStatisticeRequest();
        evalutateStatisticeRequest.setProgramCode(code);
        HttpGetUtils.get(model.completeEvaluateStatistics(evalutateStatisticeRequest.toString()),
                this, new HttpResultListener<CompleteEvaluateStatisticeResponse>() {

                    @Override
                    public void get(BaseResponse<CompleteEvaluateStatisticeResponse> data) {
                        completeEvaluateStatisticeResponseSingleLiveEvent.setValue(data.getData());
                    }

                    // Failure dismisses the dialog; success leaves it as it is.
                    @Override
                    public void other(BaseResponse<CompleteEvaluateStatisticeResponse> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                        getUC().getDismissDialogEvent().call();
                    }
                });
    }

    /**
     * 描述：完工评价
     */
    public void getEvaluate(CompleteEvaluateQueryRequest request, int position) {
        // Only the first page shows the full-screen loading state.
        if (request.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.completeQueryEvaluate(request.toString()),
                this, new HttpResultListener<CompleteQueryEvaluateResponse>() {

                    @Override
                    public void get(BaseResponse<CompleteQueryEvaluateResponse> data) {
                        // A null or empty list takes the else branch. getData() itself is not
                        // checked for null here.
                        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                            if (request.getPageNum() == 1) {
                                getUC().getContentEvent().call();
                            }
                            // A non-empty page 1 switches to the content state before its data is
                            // emitted.
                            evaluationResponseSingleLiveEvent.get(position).setValue(data.getData());

                        } else {
                            // Empty results are still emitted on the same event, with no
                            // empty-state or content change. An empty page, first or later,
                            // reaches observers as a value whose list is empty or null.
                            evaluationResponseSingleLiveEvent.get(position).setValue(data.getData());
                        }
                    }

                    @Override
                    public void other(BaseResponse<CompleteQueryEvaluateResponse> data) {
                        super.other(data);
                        // A failed first page sends the error event.
                        if (request.getPageNum() == 1) {
                            getUC().getErrorEvent().call();
                        }
                    }

                    // Same as above: only a page-1 error switches to the error state, and a failed
                    // later page emits nothing.
                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                        if (request.getPageNum() == 1) {
                            getUC().getErrorEvent().call();
                        }
                    }
                });
    }
    /**
     * 评价
     */
    public void personEvaluate(CompleteBatchEvaluateRequest request,int position) {
        // Uses the same completeBatchEvaluate endpoint as batchEvaluate. On success it emits the
        // request's topic code and the caller's position, which tells observers which single item
        // was evaluated.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.completeBatchEvaluate(request.toString()),
                this, new HttpResultListener<Object>() {

                    @Override
                    public void get(BaseResponse<Object> data) {
                        getUC().getDismissDialogEvent().call();
                        // position is the caller's index and is passed through unchecked.
                        EvaluateData evaluateData = new EvaluateData(request.getTopicCode(),position);
                        personEvaluateEvent.setValue(evaluateData);
                    }

                    @Override
                    public void other(BaseResponse<Object> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                        getUC().getDismissDialogEvent().call();
                    }
                });
    }
    /**
     * 描述：批量评价
     */

    public void batchEvaluate(CompleteBatchEvaluateRequest request) {
        // Submits several evaluations in one request and emits the server's data object, which may
        // be null.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.completeBatchEvaluate(request.toString()),
                this, new HttpResultListener<Object>() {

                    @Override
                    public void get(BaseResponse<Object> data) {
                        getUC().getDismissDialogEvent().call();
                        batchEvaluateEvent.setValue(data.getData());
                    }

                    @Override
                    public void other(BaseResponse<Object> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                        getUC().getDismissDialogEvent().call();
                    }
                });
    }

    /**
     * 描述：完成项目
     */

    public void finishProject(String code) {
        // Marks the given program as finished. On success the dialog closes before
        // finishProjectEvent emits the server data.
        getUC().getShowDialogEvent().call();
        ProgramRequest programRequest = new ProgramRequest();
        programRequest.setProgramCode(code);
        HttpGetUtils.get(model.finishProject(programRequest.toString()),
                this, new HttpResultListener<Object>() {

                    @Override
                    public void get(BaseResponse<Object> data) {
                        getUC().getDismissDialogEvent().call();
                        finishProjectEvent.setValue(data.getData());
                    }

                    @Override
                    public void other(BaseResponse<Object> data) {
                        super.other(data);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable throwable) {
                        super.error(throwable);
                        getUC().getDismissDialogEvent().call();
                    }
                });
    }
}
