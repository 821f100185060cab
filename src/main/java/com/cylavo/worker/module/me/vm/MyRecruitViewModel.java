/*
 * Loads two paged lists for the signed-in user, recruit job entries and programs, and publishes
 * each page through a SingleLiveEvent for the view to observe. Both request objects are built once
 * in the constructor with page 1, the shared page size and the current user's code. Nothing here
 * changes pageNum, so paging is left to whoever holds the public request fields. The page number
 * also decides the UI state: only a first-page request sends the loading, empty or error events,
 * so later pages change the data but not the screen state.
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
import com.cylavo.worker.bean.request.RecruitJobQuery;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class MyRecruitViewModel extends BaseViewModel<HttpRepository> {


    /**
     * Receives a recruit page only when its list is non-empty, so an empty or null page never
     * reaches observers.
     */
    public SingleLiveEvent<RecruitJobQueryRespone> recruitJobQueryResponeSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Unlike the recruit event, this one is set after every successful response, so observers can
     * receive null or an empty list.
     */
    public SingleLiveEvent<ProgramRespone> programResponeSingleLiveEvent = new SingleLiveEvent<>();

    public RecruitJobQuery recruitJobQuery;// 我的招工信息请求

    public ProgramRequest programRequest;

    /**
     * The user code is read from the application once here and copied into both requests; later
     * calls reuse that value.
     */
    public MyRecruitViewModel(Application application, HttpRepository model) {
        super(application, model);
        programRequest = new ProgramRequest();
        programRequest.setPageNum(1);
        programRequest.setPageSize(Common.PAGE_SIZE);
        programRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());

        recruitJobQuery = new RecruitJobQuery();
        recruitJobQuery.setPrincipalCode(AppApplication.getInstance().getUserCode());
        recruitJobQuery.setPageNum(1);
        recruitJobQuery.setPageSize(Common.PAGE_SIZE);
    }

    //获取我的招工信息
    public void getCRecruitInfo() {
        // Only the first page puts the view into its loading state; later pages leave the current
        // state unchanged.
        if (recruitJobQuery.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryRecruitJob(recruitJobQuery.toString()), this, new HttpResultListener<RecruitJobQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobQueryRespone> response) {
                // Example: page 1 with 0 items sends the empty event and publishes nothing; page 3
                // with 0 items sends nothing at all, so the view sees no new value.
                if (response.getData() != null&&response.getData().getList()!=null&&response.getData().getList().size()>0) {
                    if (recruitJobQuery.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    recruitJobQueryResponeSingleLiveEvent.setValue(response.getData());
                }else{
                    if (recruitJobQuery.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            @Override
            public void other(BaseResponse<RecruitJobQueryRespone> response) {
                // The base listener handles the non-success response first; the error state is
                // then shown only for page 1.
                super.other(response);
                if (recruitJobQuery.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if (recruitJobQuery.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }

    public void getProject() {
        if (programRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        // Sends the program request as its toString() text, the same way the recruit query is
        // sent.
        HttpGetUtils.get(model.queryProgramCount(programRequest.toString()), this, new HttpResultListener<ProgramRespone>() {
            @Override
            public void get(BaseResponse<ProgramRespone> response) {
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    // The content event fires for every non-empty page, not only the first.
                    getUC().getContentEvent().call();

                } else {
                    if (programRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
                programResponeSingleLiveEvent.setValue(response.getData());

            }

            @Override
            public void other(BaseResponse<ProgramRespone> response) {
                super.other(response);
                if (programRequest.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if (programRequest.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }


    /**
     * Runs the same recruit query but with the caller's listener, so none of the UI state events
     * or the recruit live event are sent.
     */
    public void queryRecruitJob(HttpResultListener listener) {
        HttpGetUtils.get(model.queryRecruitJob(recruitJobQuery.toString()), this, listener);
    }

}
