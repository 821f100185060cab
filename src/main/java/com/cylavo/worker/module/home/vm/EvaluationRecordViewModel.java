/*
 * Loads a principal's project list, one comment detail and paged evaluation records, each
 * published on its own single-delivery event. The project and detail calls each use a private
 * request object that only receives a principal code, so the two calls don't overwrite each
 * other's bodies. getEvaluationRecord sends whatever request it is given and drives the load,
 * content and empty states only for page 1, so later pages load without changing the page state.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.attendance.AttendanceRequest;
import com.cylavo.worker.bean.request.attendance.NewCommemtRequest;
import com.cylavo.worker.bean.request.attendance.UserProjectListRequest;
import com.cylavo.worker.bean.respone.NewCommentDetailResponse;
import com.cylavo.worker.bean.respone.attendance.NewCommemtResponse;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class EvaluationRecordViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Starts at page 1 with Common.PAGE_SIZE. getEvaluationRecord takes its request as an
     * argument, so paging state lives in the request object that is passed in.
     */
    public NewCommemtRequest newCommemtRequest;
    private final NewCommemtRequest newCommemtRequest2;
    public AttendanceRequest attendanceRequest;
    private final UserProjectListRequest userProjectListRequest;

    public SingleLiveEvent<NewCommemtResponse> newCommemtResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<NewCommentDetailResponse> newCommentDetailResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProgramListResponse>> programResponseSingleLiveEvent = new SingleLiveEvent<>();


    public EvaluationRecordViewModel(Application application, HttpRepository repository) {
        super(application, repository);
        // Both fields are still null at this point in the constructor, so both requests are always
        // created.
        if (newCommemtRequest == null) {
            newCommemtRequest = new NewCommemtRequest();
            newCommemtRequest.setPageSize(Common.PAGE_SIZE);
            newCommemtRequest.setPageNum(1);
        }
        if (attendanceRequest == null) {
            attendanceRequest = new AttendanceRequest();
        }
        newCommemtRequest2 = new NewCommemtRequest();
        userProjectListRequest = new UserProjectListRequest();
    }

    /**
     * A null or empty list shows the empty state and also emits null, so observers must handle a
     * null list. Non-success responses and errors also show the empty state, not an error.
     */
    public void getProject(String code) {

        getUC().getLoadEvent().call();
        userProjectListRequest.setPrincipalCode(code);
        HttpGetUtils.get(model.queryUserProjectList(userProjectListRequest.toString()), this, new HttpResultListener<List<ProgramListResponse>>() {
            @Override
            public void get(BaseResponse<List<ProgramListResponse>> baseResponse) {
                if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                    getUC().getContentEvent().call();
                    programResponseSingleLiveEvent.setValue(baseResponse.getData());
                } else {
                    getUC().getEmptyEvent().call();
                    programResponseSingleLiveEvent.setValue(null);
                }
            }

            @Override
            public void other(BaseResponse<List<ProgramListResponse>> baseResponse) {
                super.other(baseResponse);
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getEmptyEvent().call();
            }
        });
    }


    /**
     * Raises no state events. Success publishes the data, which may be null, and failures get only
     * the base listener's handling.
     */
    public void getDetail(String code) {
        newCommemtRequest2.setPrincipalCode(code);
        HttpGetUtils.get(model.queryCommentDetail(newCommemtRequest2.toString()), EvaluationRecordViewModel.this, new HttpResultListener<NewCommentDetailResponse>() {
            @Override
            public void get(BaseResponse<NewCommentDetailResponse> baseResponse) {
                newCommentDetailResponseSingleLiveEvent.setValue(baseResponse.getData());
            }

            @Override
            public void other(BaseResponse<NewCommentDetailResponse> baseResponse) {
                super.other(baseResponse);
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
            }
        });
    }


    /**
     * The parameter shadows the field. The callbacks read the parameter's pageNum when the
     * response arrives, so changing it before then changes which branch runs.
     */
    public void getEvaluationRecord(NewCommemtRequest newCommemtRequest) {
        if (newCommemtRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }

        HttpGetUtils.get(model.queryComment(newCommemtRequest.toString()), EvaluationRecordViewModel.this, new HttpResultListener<NewCommemtResponse>() {
            @Override
            public void get(BaseResponse<NewCommemtResponse> baseResponse) {
                // An empty list counts as no data. Page 1 with an empty list shows the empty
                // state, while page 3 with an empty list emits nothing and changes no state, so
                // earlier pages stay on screen.
                if (baseResponse.getData() != null && baseResponse.getData().getList().size() > 0) {
                    if (newCommemtRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }

                    newCommemtResponseSingleLiveEvent.setValue(baseResponse.getData());
                } else {
                    if (newCommemtRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }

                }
            }

            @Override
            public void other(BaseResponse<NewCommemtResponse> baseResponse) {
                super.other(baseResponse);

                // On pages after the first, a failure gets only the base handling, with no state
                // change.
                if (newCommemtRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);

                if (newCommemtRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }
}
