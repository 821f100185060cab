/*
 * Loads project member lists for three roles, keeping one paging request and one SingleLiveEvent
 * per role. Each request is built in the constructor at page 1 with Common.PAGE_SIZE and a fixed
 * role type. The page passes one of them to getData. getData picks the target event from the role
 * type of the request it was given, so each request stays paired with its event without a separate
 * flag. A first-page load shows a dialog, and that dialog is dismissed on every outcome.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.ProjectMenbersRequest;
import com.cylavo.worker.bean.respone.ProjectMembers;
import com.cylavo.worker.repository.HttpRepository;

/**
 * 项目成员
 */
public class ProjectMemberViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<ProjectMembers> classEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ProjectMembers> managerEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ProjectMembers> workerEvent = new SingleLiveEvent<>();

    /**
     * The final fields fix which request object belongs to each role, while its page number can
     * still be changed for paging.
     */
    public final ProjectMenbersRequest classProjectRequest;

    public final ProjectMenbersRequest managerRequest;

    public final ProjectMenbersRequest workerRequest;

    public ProjectMemberViewModel(@NonNull Application application, @NonNull HttpRepository model) {
        super(application, model);
        // 班长信息
        classProjectRequest = new ProjectMenbersRequest();
        classProjectRequest.setPageNum(1);
        // Role type 13 pairs this request with classEvent in getData; 12 and 11 below pair with
        // managerEvent and workerEvent.
        classProjectRequest.setRoleType(13);
        classProjectRequest.setPageSize(Common.PAGE_SIZE);
        // 管理人员
        managerRequest = new ProjectMenbersRequest();
        managerRequest.setPageNum(1);
        managerRequest.setRoleType(12);
        managerRequest.setPageSize(Common.PAGE_SIZE);
        //务工人员
        workerRequest = new ProjectMenbersRequest();
        workerRequest.setPageNum(1);
        workerRequest.setRoleType(11);
        workerRequest.setPageSize(Common.PAGE_SIZE);
    }

    /**
     * 获取列表信息
     * @param request
     */
    public void getData(ProjectMenbersRequest request) {
        // Only the first page opens the dialog; later pages run without it.
        if (request.getPageNum() == 1){
            getUC().getShowDialogEvent().call();
        }
        HttpGetUtils.get(model.projectMember(request.toString()), this, new HttpResultListener<ProjectMembers>() {
            @Override
            public void get(BaseResponse<ProjectMembers> response) {
                // Both branches post the same data to the same event. With data, the dialog is
                // dismissed only on page 1; when the list is null or empty, it is dismissed on
                // every page.
                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (request.getPageNum() == 1) {
                        getUC().getDismissDialogEvent().call();
                    }
                    // Role 13 goes to classEvent, 12 to managerEvent and 11 to workerEvent. Any
                    // other role type posts nothing, so a new role needs its own event and a
                    // branch in both blocks.
                    if (request.getRoleType() == 13) {
                        classEvent.setValue(response.getData());
                    } else if (request.getRoleType() == 12) {
                        managerEvent.setValue(response.getData());
                    } else if (request.getRoleType() == 11) {
                        workerEvent.setValue(response.getData());
                    }
                }else {
                    // 数据为空
                    getUC().getDismissDialogEvent().call();
                    if (request.getRoleType() == 13) {
                        classEvent.setValue(response.getData());
                    } else if (request.getRoleType() == 12) {
                        managerEvent.setValue(response.getData());
                    } else if (request.getRoleType() == 11) {
                        workerEvent.setValue(response.getData());
                    }
                }
            }

            @Override
            public void other(@NonNull BaseResponse<ProjectMembers> response) {
                super.other(response);
                // On failure no event is posted; the dialog is dismissed whatever the page number.
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
