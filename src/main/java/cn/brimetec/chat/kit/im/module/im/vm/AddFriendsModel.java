/*
 * Adds members to a class or to a group through two parallel requests, addClassMenber and
 * addGroupMenber, which differ only in the repository call. Each shows the loading dialog and
 * passes the request's string form and the group code. Whichever callback runs, the dialog is
 * dismissed. On success, and also when the reply code is I10002, it emits addClassAGroupEvent with
 * the group code and chat type the caller gave. On error nothing is emitted.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.bean.GroupChatsType;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

public class AddFriendsModel extends BaseViewModel<HttpRepository> {
    public AddFriendsModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Shared by both add methods. The payload is built from the method arguments, not from the
     * response, whose Object body is ignored.
     */
    public SingleLiveEvent<GroupChatsType> addClassAGroupEvent = new SingleLiveEvent<>();

    /**
     * The listener captures groupCode and chatType and echoes them back in the event. chatType is
     * not sent to the server.
     */
    public void addClassMenber(AddClassMemberRequest addClassMemberRequest, String groupCode, int chatType) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.addClassMember(addClassMemberRequest.toString(), groupCode), this, new HttpResultListener<Object>() {
                    @Override
                    public void get(BaseResponse<Object> entity) {
                        getUC().getDismissDialogEvent().call();
                        GroupChatsType groupChatsType = new GroupChatsType();
                        groupChatsType.setGroupCode(groupCode);
                        groupChatsType.setChatType(chatType);
                        addClassAGroupEvent.setValue(groupChatsType);
                    }

                    @Override
                    public void other(BaseResponse<Object> entity) {
                        super.other(entity);
                        getUC().getDismissDialogEvent().call();
                        // The literal is compared first, so a null code gives false instead of
                        // throwing. Code I10002 takes the same path as success, after the base
                        // other handling has run.
                        if ("I10002".equals(entity.getCode())) {
                            GroupChatsType groupChatsType = new GroupChatsType();
                            groupChatsType.setGroupCode(groupCode);
                            groupChatsType.setChatType(chatType);
                            addClassAGroupEvent.setValue(groupChatsType);
                        }
                    }

                    @Override
                    public void error(ResponseThrowable error) {
                        super.error(error);
                        getUC().getDismissDialogEvent().call();
                    }
                }
        );
    }

    /**
     * Same flow as addClassMenber, except that it calls addGroupMember. Both methods emit on
     * addClassAGroupEvent.
     */
    public void addGroupMenber(AddGroupMemberRequest addGroupMemberRequest, String groupCode, int chatType) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.addGroupMember(addGroupMemberRequest.toString(), groupCode), this, new HttpResultListener<Object>() {
                    @Override
                    public void get(BaseResponse<Object> entity) {
                        getUC().getDismissDialogEvent().call();
                        GroupChatsType groupChatsType = new GroupChatsType();
                        groupChatsType.setGroupCode(groupCode);
                        groupChatsType.setChatType(chatType);
                        addClassAGroupEvent.setValue(groupChatsType);

                    }

                    @Override
                    public void other(BaseResponse<Object> entity) {
                        super.other(entity);
                        getUC().getDismissDialogEvent().call();
                        if ("I10002".equals(entity.getCode())) {
                            GroupChatsType groupChatsType = new GroupChatsType();
                            groupChatsType.setGroupCode(groupCode);
                            groupChatsType.setChatType(chatType);
                            addClassAGroupEvent.setValue(groupChatsType);
                        }
                    }

                    @Override
                    public void error(ResponseThrowable error) {
                        // Failures dismiss the dialog and emit no event.
                        super.error(error);
                        getUC().getDismissDialogEvent().call();
                    }
                }
        );
    }
}
