/*
 * Loads the current user's project list and the attendance records of one project, then reshapes
 * the records into a tree for a node-based list adapter. The constructor builds two reusable
 * requests. One is keyed by the user code and used by getProject. The other is a paged request at
 * page 1, and getAttendance sets its program code on each call. Results go out through two
 * single-fire events, and fork turns the attendance response into tree nodes.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.attendance.ProgramRequest;
import com.cylavo.worker.bean.request.attendance.UserProjectListRequest;
import com.cylavo.worker.bean.respone.attendance.AttendanceRocordResponse;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.me.adapter.node.AttendanceNode;
import com.cylavo.worker.module.me.adapter.node.ProgramNode;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class AttendanceViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<List<ProgramListResponse>> programResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AttendanceRocordResponse> attendanceRocordResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Built once in the constructor with the current user's code as principal code; getProject
     * sends it unchanged every time.
     */
    public UserProjectListRequest request;
    /**
     * Starts at page 1 with the common page size. getAttendance overwrites only the program code,
     * so the page number stays whatever it was last set to on this public field.
     */
    public ProgramRequest attendanceRequest;

    public AttendanceViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
        request = new UserProjectListRequest();
        request.setPrincipalCode(AppApplication.getInstance().getUserCode());
        attendanceRequest = new ProgramRequest();
        attendanceRequest.setPageNum(1);
        attendanceRequest.setPageSize(Common.PAGE_SIZE);

    }

    public void getAttendance(String programCode) {
        // The dialog shows before the call, and each of the three branches below closes it.
        getUC().getShowDialogEvent().call();
        attendanceRequest.setProgramCode(programCode);
        HttpGetUtils.get(model.queryAttendanceRecord(attendanceRequest.toString()), this, new HttpResultListener<AttendanceRocordResponse>() {
            @Override
            public void get(BaseResponse<AttendanceRocordResponse> response) {
                getUC().getDismissDialogEvent().call();
                attendanceRocordResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<AttendanceRocordResponse> response) {
                super.other(response);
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
     * Builds one ProgramNode per day entry, holding that day's date and an AttendanceNode for each
     * of its records, in server order. For example, two entries with three and one records give
     * two ProgramNodes with three and one children. A null response or an empty list gives an
     * empty result.
     */
    public List<BaseNode> fork(AttendanceRocordResponse response) {
        List<BaseNode> list = new ArrayList<>();
        if (response != null && response.getList().size() > 0) {
            for (int i = 0; i < response.getList().size(); i++) {
                List<BaseNode> recordNodes = new ArrayList<>();
                for (int j = 0; j < response.getList().get(i).getRecordList().size(); j++) {
                    recordNodes.add(new AttendanceNode(response.getList().get(i).getRecordList().get(j)));
                }
                list.add(new ProgramNode(recordNodes, response.getList().get(i).getDate()));
            }
        }
        return list;
    }

    public void getProject() {
        // Only the success branch is overridden, so non-success responses and errors fall to the
        // listener's default handling, and no dialog or page-state event is fired.
        HttpGetUtils.get(model.queryUserProjectList(request.toString()), this, new HttpResultListener<List<ProgramListResponse>>() {
            @Override
            public void get(BaseResponse<List<ProgramListResponse>> response) {
                programResponseSingleLiveEvent.setValue(response.getData());
            }
        });
    }


}
