/*
 * Serves an application records screen. It pages through records limited to statuses 10 and 11
 * where the current user is the principal, loads a program list headed by a "全部" entry, and marks
 * an applicant's record as read. The request objects are built once in the constructor, each
 * starting at page 1 with the common page size, and callers change them before each fetch.
 * getApplicationRecord drives getUC() screen states only for page 1 and publishes results through
 * a single-shot live event. getProject instead stores its result in a public field with no event,
 * so readers must check that field after the call has finished.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ProgramRequest;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.ApplicationRecordRequest;
import com.cylavo.worker.bean.request.EditApplicationRecordReadStatusRequest;
import com.cylavo.worker.bean.request.RecruitJobQuery;
import com.cylavo.worker.bean.respone.ApplicationRecordResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录 - VM
 */

public class MyApplicationRecordViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<ApplicationRecordResponse> applicationRecordResponseSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * 查询的对象
     */
    public ApplicationRecordRequest applicationRecordRequest;

    /**
     * Stays null until getProject receives a non-empty list, and is set with no notification; an
     * empty or failed load leaves its previous value in place.
     */
    public ProgramRespone programRespone;

    /**
     * 查询的对象
     */
    public ProgramRequest programRequest;


    /**
     * 查询的对象
     */
    public RecruitJobQuery recruitJobQuery;

    public MyApplicationRecordViewModel(Application application, HttpRepository model) {
        super(application, model);
        programRequest = new ProgramRequest();
        programRequest.setPageNum(1);
        programRequest.setPageSize(Common.PAGE_SIZE);
        programRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());

        recruitJobQuery = new RecruitJobQuery();
        recruitJobQuery.setPrincipalCode(AppApplication.getInstance().getUserCode());
        recruitJobQuery.setPageNum(1);
        recruitJobQuery.setPageSize(Common.PAGE_SIZE);

        applicationRecordRequest = new ApplicationRecordRequest();
        applicationRecordRequest.setPageNum(1);

        // Restricts records to the two status values 10 and 11; the list is set once here and sent
        // again with every page.
        List<Integer> list = new ArrayList<>();
        list.add(10);
        list.add(11);
        applicationRecordRequest.setStatusList(list);

        applicationRecordRequest.setPageSize(Common.PAGE_SIZE);
        // Records are filtered by principal code with user type 11, rather than by a user code.
        applicationRecordRequest.setUserType(11);
        applicationRecordRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());

    }

    /**
     * 活儿-获取
     */
    public void getApplicationRecord() {
        if (applicationRecordRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.getApplicationRecord(applicationRecordRequest.toString()), this, new HttpResultListener<ApplicationRecordResponse>() {
            @Override
            public void get(BaseResponse<ApplicationRecordResponse> response) {
                // A null body, a null list or zero items take the else branch: page 1 shows the
                // empty state, and later pages emit nothing.
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (applicationRecordRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    applicationRecordResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    if (applicationRecordRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            @Override
            public void other(BaseResponse<ApplicationRecordResponse> response) {
                // After base handling, both this callback and error below show the error state,
                // and only on page 1; a failure while loading a later page raises no screen event.
                super.other(response);
                if (applicationRecordRequest.getPageNum() == 1)
                    getUC().getErrorEvent().call();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                if (applicationRecordRequest.getPageNum() == 1)
                    getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * 申请记录-工程列表
     */
    public void getProject() {
        // No getUC() events are raised and only get is overridden, so this method shows no loading
        // state and gives its own failures no screen state.
        HttpGetUtils.get(model.queryProgram(programRequest.toString()), this, new HttpResultListener<ProgramRespone>() {
            @Override
            public void get(BaseResponse<ProgramRespone> response) {
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    // The "全部" entry with an empty program code is inserted at index 0, so a
                    // response of 3 programs is stored as 4 with "全部" first; an empty response is
                    // not stored at all, so this entry never appears alone.
                    ProgramRespone.ListDTO dto = new ProgramRespone.ListDTO();
                    dto.setName("全部");
                    dto.setProgramCode("");
                    response.getData().getList().add(0, dto);
                    programRespone = response.getData();
                }
            }
        });
    }

    /**
     * Marks the given applicant's record with read value 11, with the current user as principal;
     * the caller's listener receives the outcome, so the caller decides how success and failure
     * are shown.
     */
    public void setIsRead(String applicantCode, HttpResultListener<Object> resultListener) {
        EditApplicationRecordReadStatusRequest editApplicationRecordReadStatusRequest = new EditApplicationRecordReadStatusRequest();
        editApplicationRecordReadStatusRequest.setIsRead(11);
        editApplicationRecordReadStatusRequest.setApplicantCode(applicantCode);
        editApplicationRecordReadStatusRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.editApplicationRecordReadStatus(editApplicationRecordReadStatusRequest.toString()), this, resultListener);
    }
}
