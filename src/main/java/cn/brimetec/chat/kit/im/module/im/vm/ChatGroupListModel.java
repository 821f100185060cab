/*
 * Loads group chats for a type and binds one group to another for the current user, reporting
 * through the base view model's load, content, empty and dialog events. getGroupListData reuses
 * the single workchatsType request object, so each call overwrites the type and leader flag left
 * by the call before. Its list reaches observers through dataEvent only when it is non-empty.
 * bindingGroup wraps its request in a show and dismiss dialog pair and, on success, hands the
 * caller's name back through bindName.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.bean.WorkchatsType;
import cn.brimetec.chat.kit.im.module.bean.request.im.BindingGroupRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ChatGroupInfoResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;

import java.util.List;

public class ChatGroupListModel extends BaseViewModel<HttpRepository> {
    /**
     * Set only with a non-empty list. Null or empty lists, non-success replies and failed requests
     * switch the page to its empty state instead, so observers never receive null or an empty list
     * here.
     */
    public SingleLiveEvent<List<ChatGroupInfoResponse>> dataEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<String> bindName=new SingleLiveEvent<>();

    public WorkchatsType workchatsType=new WorkchatsType();
    public ChatGroupListModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    public void getGroupListData(int type){
        // The load state is raised before the request, and each outcome below replaces it with
        // either the content or the empty state.
        getUC().getLoadEvent().call();
        workchatsType.setType(type);
        // Only type 11 sets queryOnlyLeader. Other types clear the flag on the shared
        // workchatsType, so their request leaves it out.
        workchatsType.setQueryOnlyLeader(type == 11 ? Boolean.TRUE : null);
        // The request body is the text form of workchatsType, so every field set on it above
        // becomes part of the query.
        HttpGetUtils.get(model.queryWorkChatInfo(workchatsType.toString()), this, new HttpResultListener<List<ChatGroupInfoResponse>>() {
            @Override
            public void get(BaseResponse<List<ChatGroupInfoResponse>> response) {
                if (response.getData()==null||response.getData()!=null&&response.getData().size()<=0){
                    getUC().getEmptyEvent().call();
                }else {
                    getUC().getContentEvent().call();
                    dataEvent.setValue(response.getData());
                }
            }

            @Override
            public void other(BaseResponse<List<ChatGroupInfoResponse>> response) {
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                getUC().getEmptyEvent().call();
            }
        });
    }

    public void bindingGroup(String targetWorkChatsCode, String workChatsCode, String name){
        getUC().getShowDialogEvent().call();
        BindingGroupRequest bindingGroupRequest=new BindingGroupRequest();
        bindingGroupRequest.setTargetWorkChatsCode(targetWorkChatsCode);
        // The principal code comes from the logged-in user held by the application, not from the
        // caller.
        bindingGroupRequest.setPrincipalCode(BApplication.getInstance().getUserCode());
        bindingGroupRequest.setWorkChatsCode(workChatsCode);
        // Each of the three outcomes dismisses the dialog shown above, so the progress dialog is
        // closed whichever way the request ends.
        HttpGetUtils.get(model.bindingGroup(bindingGroupRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                // name is never sent to the server; it is only echoed back through bindName once
                // the bind succeeds.
                bindName.setValue(name);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                // Non-success replies and network errors both show their message as a short toast
                // and publish nothing on bindName.
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void error(ResponseThrowable throwable) {
                getUC().getDismissDialogEvent().call();
                ToastUtils.showShort(throwable.getMessage());
            }
        });
    }
}
