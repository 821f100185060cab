/*
 * Loads the members of a project by its code and pages through evaluation records, handing each
 * result to the page through a SingleLiveEvent. The record query is paged by the NewCommemtRequest
 * passed in, such as the public newCommemtRequest field, which starts at page 1 with
 * Common.PAGE_SIZE. Only page 1 touches the page state (loading, then content or empty). Later
 * pages therefore load without a state change, and an empty later page posts nothing.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.attendance.AttendanceRequest;
import com.cylavo.worker.bean.request.attendance.NewCommemtRequest;
import com.cylavo.worker.bean.request.attendance.QueryEvaluationRequest;
import com.cylavo.worker.bean.request.attendance.UserProjectListRequest;
import com.cylavo.worker.bean.respone.NewCommentDetailResponse;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.attendance.NewCommemtResponse;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.List;

public class ProjectEndRecordViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<ProjectMemberResponse> projectMemberResponseSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<NewCommemtResponse> newCommemtResponseSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<NewCommentDetailResponse> newCommentDetailResponseSingleLiveEvent = new SingleLiveEvent<>();

    public AttendanceRequest attendanceRequest;

    public SingleLiveEvent<List<ProgramListResponse>> programResponseSingleLiveEvent = new SingleLiveEvent<>();

    public NewCommemtRequest newCommemtRequest;

    private final NewCommemtRequest newCommemtRequest2;

    private final UserProjectListRequest userProjectListRequest;

    public ProjectEndRecordViewModel(@NonNull Application application, @NonNull HttpRepository model) {
        super(application, model);
        if (newCommemtRequest == null){
            // The shared paging request starts at page 1 with the common page size. To fetch the
            // next page, raise the page number on this object before calling getEvaluationRecord
            // again.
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
     * 查询项目成员
     */
    public void getProjectMenber(String code){
        // The project code is sent as programCode inside a QueryEvaluationRequest, serialized
        // through its toString.
        QueryEvaluationRequest request = new QueryEvaluationRequest();
        request.setProgramCode(code);
        HttpGetUtils.get(model.queryProjectMember(request.toString()), this, new HttpResultListener<ProjectMemberResponse>() {
            @Override
            public void get(BaseResponse<ProjectMemberResponse> response) {
                // A success posts the data as returned, even when it is null.
                projectMemberResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(@NonNull BaseResponse<ProjectMemberResponse> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * 评价记录
     */
    public void getEvaluationRecord(NewCommemtRequest newCommemtRequest) {
        // Only the first page shows the full-page loading state; later pages leave the page state
        // unchanged.
        if (newCommemtRequest.getPageNum() == 1){
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryComment(newCommemtRequest.toString()), this, new HttpResultListener<NewCommemtResponse>() {
            @Override
            public void get(BaseResponse<NewCommemtResponse> response) {
                // A page counts as having data only when the body is non-null and its list has at
                // least one entry. Page 1 with zero entries shows the empty state and posts
                // nothing. Page 3 with zero entries changes no state and posts nothing.
                if (response.getData() != null && response.getData().getList().size() > 0) {
                    if (newCommemtRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    newCommemtResponseSingleLiveEvent.setValue(response.getData());
                }else {
                    if (newCommemtRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            @Override
            public void other(@NonNull BaseResponse<NewCommemtResponse> response) {
                super.other(response);
                // Failures on page 1 show the empty state rather than an error; on later pages the
                // failure gets only the base listener's handling.
                if (newCommemtRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if (newCommemtRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

        });
    }
}
