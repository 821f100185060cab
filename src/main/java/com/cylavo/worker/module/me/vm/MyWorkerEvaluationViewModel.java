/*
 * Runs three parallel evaluation queries, kept in queryEvaluationRequests at indexes 0 to 2, each
 * paired with the SingleLiveEvent at the same index in evaluationResponseSingleLiveEvent.
 * getEvaluate takes a request and its position, so each response goes to the matching event. The
 * class also loads the members of a program, loads a reward-rule config map that is cached on the
 * application object, and submits batch evaluations whose result goes out on goodEvaluateEvent.
 * Show and dismiss dialog events wrap most of the calls.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.attendance.BatchEvaluateRequest;
import com.cylavo.worker.bean.request.attendance.QueryEvaluationRequest;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWorkerEvaluationViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Holds three events whose indexes match queryEvaluationRequests. A position outside 0 to 2
     * makes get(position) throw IndexOutOfBoundsException when the response arrives.
     */
    public ArrayList<SingleLiveEvent<QueryEvaluationResponse>> evaluationResponseSingleLiveEvent = new ArrayList<>();

    public SingleLiveEvent<ProjectMemberResponse> projectMemberResponseSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Map<String , AppConfigResponse>> rewardRuleResponseSingleLiveEvent = new SingleLiveEvent<>();


    public SingleLiveEvent< Object > goodEvaluateEvent = new SingleLiveEvent<>();

    /**
     * The three requests differ only in their evaluate value: 12, 11 and 10 in that order.
     */
    private final QueryEvaluationRequest queryEvaluationRequest1;
    private final QueryEvaluationRequest queryEvaluationRequest2;
    private final QueryEvaluationRequest queryEvaluationRequest3;

    /**
     * Lists the requests in the order 1, 2, 3, so request i here pairs with event i in
     * evaluationResponseSingleLiveEvent.
     */
    public final ArrayList<QueryEvaluationRequest> queryEvaluationRequests;

    public MyWorkerEvaluationViewModel(Application application, HttpRepository model) {
        super(application, model);
        evaluationResponseSingleLiveEvent.add(new SingleLiveEvent<>());
        evaluationResponseSingleLiveEvent.add(new SingleLiveEvent<>());
        evaluationResponseSingleLiveEvent.add(new SingleLiveEvent<>());

        queryEvaluationRequest1=new QueryEvaluationRequest();
        queryEvaluationRequest1.setPageNum(1);
        queryEvaluationRequest1.setEvaluate(12);
        // roleType is set once from UserUtils.isProjectManager() at construction: 10 when it
        // returns true, otherwise 11. All three requests get the same value.
        if(UserUtils.isProjectManager()){
            queryEvaluationRequest1.setRoleType(10);
        }else{
            queryEvaluationRequest1.setRoleType(11);
        }
        queryEvaluationRequest1.setPageSize(Common.PAGE_SIZE);

        queryEvaluationRequest2=new QueryEvaluationRequest();
        queryEvaluationRequest2.setPageNum(1);
        queryEvaluationRequest2.setEvaluate(11);
        if(UserUtils.isProjectManager()){
            queryEvaluationRequest2.setRoleType(10);
        }else{
            queryEvaluationRequest2.setRoleType(11);
        }
        queryEvaluationRequest2.setPageSize(Common.PAGE_SIZE);

        queryEvaluationRequest3=new QueryEvaluationRequest();
        queryEvaluationRequest3.setPageNum(1);
        queryEvaluationRequest3.setEvaluate(10);
        if(UserUtils.isProjectManager()){
            queryEvaluationRequest3.setRoleType(10);
        }else{
            queryEvaluationRequest3.setRoleType(11);
        }
        queryEvaluationRequest3.setPageSize(Common.PAGE_SIZE);

        queryEvaluationRequests=new ArrayList<>();

        queryEvaluationRequests.add(queryEvaluationRequest1);
        queryEvaluationRequests.add(queryEvaluationRequest2);
        queryEvaluationRequests.add(queryEvaluationRequest3);

    }

    //获取项目下的成员信息
    public void getProjectMenber(String programCode) {
        // A new request that carries only the program code; no page number or page size is set for
        // this call.
        QueryEvaluationRequest queryEvaluationRequest = new QueryEvaluationRequest();
        queryEvaluationRequest.setProgramCode(programCode);
        HttpGetUtils.get(model.queryProjectMember(queryEvaluationRequest.toString()), this, new HttpResultListener<ProjectMemberResponse>() {
            @Override
            public void get(BaseResponse<ProjectMemberResponse> response) {
                // This method sends no show event, and on success nothing is dismissed; only the
                // two failure paths send a dismiss.
                projectMemberResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<ProjectMemberResponse> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();

            }
        });
    }

    public void getRule() {
        // Cache check: a non-empty map already on the application is published at once, with no
        // dialog and no request. A null or empty map falls through to the network call.
        if (AppApplication.getInstance().getConfigTip() != null && AppApplication.getInstance().getConfigTip().size() > 0) {
            rewardRuleResponseSingleLiveEvent.setValue(AppApplication.getInstance().getConfigTip());
            return;
        }
        getUC().getShowDialogEvent().call();
        // The string argument is passed to the repository as is.
        HttpGetUtils.get(model.getAppConfigTip("1032339249854205952"), this, new HttpResultListener<List<AppConfigResponse>>() {
            @Override
            public void get(BaseResponse<List<AppConfigResponse>> response) {
                getUC().getDismissDialogEvent().call();
                // Keys the list by paramKey. With duplicate keys the later entry wins: two entries
                // with key "a" leave only the second in the map.
                Map<String, AppConfigResponse> map= new HashMap<>();
                for (AppConfigResponse appConfigResponse: response.getData()) {
                    map.put(appConfigResponse.getParamKey(), appConfigResponse);
                }
                // Storing the map on the application object means every later getRule call, from
                // any instance, takes the cached path above.
                AppApplication.getInstance().setConfigTip(map);
                rewardRuleResponseSingleLiveEvent.setValue(map);
            }

            @Override
            public void other(BaseResponse<List<AppConfigResponse>> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Convenience overload that always passes flag false.
     */
    public void getEvaluate(QueryEvaluationRequest queryEvaluationRequest, int position) {
        getEvaluate( queryEvaluationRequest,  position,  false);
    }

    /**
     * Copies flag onto the response so observers can tell flagged calls from plain ones. The
     * dialog is shown only for page 1, but the failure paths dismiss it for every page.
     */
    public void getEvaluate(QueryEvaluationRequest queryEvaluationRequest, int position, boolean flag) {
        if (queryEvaluationRequest.getPageNum() == 1) {
            getUC().getShowDialogEvent().call();
        }

        HttpGetUtils.get(model.queryEvaluation(queryEvaluationRequest.toString()), this, new HttpResultListener<QueryEvaluationResponse>() {
            @Override
            public void get(BaseResponse<QueryEvaluationResponse> response) {
                if (queryEvaluationRequest.getPageNum() == 1) {
                    getUC().getDismissDialogEvent().call();
                }
                 // The flag is set on the response data before it is published, so observers see
                 // it in the same value.
                 response.getData().setFlag(flag);
                evaluationResponseSingleLiveEvent.get(position).setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<QueryEvaluationResponse> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * This overload is chosen by parameter type. It always shows the dialog and publishes the
     * server's response data on goodEvaluateEvent after dismissing it.
     */
    public void getEvaluate(BatchEvaluateRequest batchEvaluateRequest ) {

        getUC().getShowDialogEvent().call();

        HttpGetUtils.get(model.batchAttendanceEvaluate(batchEvaluateRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {

                getUC().getDismissDialogEvent().call();
                goodEvaluateEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

}
