/*
 * Builds rename requests for a work group and sends them to the server through the repository,
 * with a blocking dialog shown while the call runs. Both rename methods fill a
 * ModifyGroupInfoRequest and pass it to send. send closes the dialog on every outcome, but it
 * publishes the name in groupNameEvent only on success. createGroupRequest and the chosen company
 * are plain holders that callers read and write, and no method here sends either of them.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import cn.brimetec.chat.kit.im.module.bean.request.im.CreateGroupRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.ModifyGroupInfoRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * Creating a work group (the request is filled here and sent by the member picker) and renaming
 * one: the new name arrives in groupNameEvent once the server took it.
 */
public class CreateGroupModel extends BaseViewModel<HttpRepository> {
    /**
     * Public and mutable so a screen can fill it and pass the same instance on; no method of this
     * view model reads it.
     */
    public CreateGroupRequest createGroupRequest = new CreateGroupRequest();
    /**
     * Set only from the success callback of send, with the name the caller passed rather than one
     * read back from the response.
     */
    public SingleLiveEvent<String> groupNameEvent = new SingleLiveEvent<>();
    private CompanyDetailResponse.ListDTO company;

    public CreateGroupModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /** The suffix a group of this screen type gets after its typed name. */
    public String getName(int groupType) {
        // Any type other than 14 gets the plain suffix: getName(14) returns the longer
        // project-management suffix, and getName(3) returns the short one.
        return groupType == 14 ? "项目管理工作群" : "工作群";
    }

    public void setCompany(CompanyDetailResponse.ListDTO company) {
        this.company = company;
    }

    public CompanyDetailResponse.ListDTO getCompany() {
        return company;
    }

    /**
     * Only the group code and the new name go on this request; no project code is set.
     */
    public void modifyGroupName(String name, String groupCode) {
        ModifyGroupInfoRequest request = new ModifyGroupInfoRequest();
        request.setWorkChatsCode(groupCode);
        request.setName(name);
        send(request, name);
    }

    /** Renames a project's management group after its project. */
    public void modifyGroupProjectName(String name, String projectCode, String groupCode) {
        ModifyGroupInfoRequest request = new ModifyGroupInfoRequest();
        request.setWorkChatsCode(groupCode);
        // The project code on the same request is the only difference from modifyGroupName.
        request.setProgramCode(projectCode);
        request.setName(name);
        send(request, name);
    }

    private void send(ModifyGroupInfoRequest request, String name) {
        // The dialog opened here is closed in each of the three callbacks below, so any new
        // outcome added to the listener must dismiss it too.
        getUC().getShowDialogEvent().call();
        // The request is serialised with toString, and the repository's modifyGroupName call
        // serves both rename paths.
        HttpGetUtils.get(model.modifyGroupName(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                // The name comes from the enclosing call, so the screen gets exactly the name it
                // asked for, once the server has accepted it.
                groupNameEvent.setValue(name);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                // super runs first so the base listener's own handling of a non-success answer
                // still happens before the dialog closes.
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
