/*
 * Backs a group or class info screen. Each public method either sends one request through the
 * HttpRepository (via HttpGetUtils, with this view model as owner) or sets a conversation's silent
 * flag locally, then reports back through the SingleLiveEvent fields and the shared UI-state
 * events from getUC(). The read call getInfo pairs the load event with a content or empty event.
 * Each mutating call pairs show-dialog with a dismiss-dialog in every one of its three result
 * handlers. The type argument picks the endpoint: getInfo routes 11, 12 and 15 to the class/team
 * detail and every other value to the group detail, while both enbleDisturb overloads treat any
 * type above 12 as a group.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.DisturbRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.ModifyGroupInfoLocation;
import cn.brimetec.chat.kit.im.module.bean.request.im.QuitClassRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.QuitGroupRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassOrTeamDetailResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupDetailResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;

public class GroupChatInfoModel extends BaseViewModel<HttpRepository> {

    /**
     * Receives getData() of the class or team detail response; set only from getInfo's get
     * handler.
     */
    public SingleLiveEvent<ClassOrTeamDetailResponse> classOrTeamDetailResponseSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Receives getData() of the group detail response, used by getInfo for every type other than
     * 11, 12 and 15.
     */
    public SingleLiveEvent<GroupDetailResponse> groupDetailResponseSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Fired with no value from the get handler of disbandClass only; the other and error handlers
     * just dismiss the dialog, so observers hear nothing in those cases.
     */
    public SingleLiveEvent<Void> disbandClassEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> disbandGroupEvent = new SingleLiveEvent<>();

    /**
     * Like the disband events, these fire only from the get handler of quitClass and quitGroup
     * respectively.
     */
    public SingleLiveEvent<Void> quitClassEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> quitGroupEvent = new SingleLiveEvent<>();

    /**
     * Carry the silent flag that was just applied. Both enbleDisturb overloads write here,
     * choosing the group event when type > 12 and this class event otherwise.
     */
    public SingleLiveEvent<Boolean> disturbClassEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> disturbGroupEvent = new SingleLiveEvent<>();

    /**
     * Emits provName + cityName joined with no separator, e.g. provName "X" and cityName "Y" give
     * "XY".
     */
    public SingleLiveEvent<String> areaEvent = new SingleLiveEvent<>();

    public GroupChatInfoModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Returns the worker type name of the current user when the application's user info is a
     * CUserInfo; any other object, or null, yields null.
     */
    public String getGroupNamePrefix(){
        Object o = BApplication.getInstance().getUserInfo();
        if (o instanceof CUserInfo) {
            return ((CUserInfo) o).getWorkerTypeName();
        }else {
            return null;
        }
    }

    /**
     * Shows the loading state first; exactly one of content or empty follows, depending on which
     * listener handler runs.
     */
    public void getInfo(int type, String code){
        getUC().getLoadEvent().call();
        // 11, 12: class types; 15: team type
        if (type == 11 || type == 12 || type == 15){
            HttpGetUtils.get(model.getClassOrTeamDetail(code), this, new HttpResultListener<ClassOrTeamDetailResponse>() {

                @Override
                public void get(BaseResponse<ClassOrTeamDetailResponse> classOrTeamDetailResponseBaseResponse) {
                    // The content event is raised before the data is set, so the screen switches
                    // state and then observers receive the detail.
                    getUC().getContentEvent().call();
                    classOrTeamDetailResponseSingleLiveEvent.setValue(classOrTeamDetailResponseBaseResponse.getData());
                }

                @Override
                public void other(BaseResponse<ClassOrTeamDetailResponse> classOrTeamDetailResponseBaseResponse) {
                    // The listener's default handling runs first, then the page is switched to its
                    // empty state rather than left loading.
                    super.other(classOrTeamDetailResponseBaseResponse);
                    getUC().getEmptyEvent().call();
                }

                @Override
                public void error(ResponseThrowable responseThrowable) {
                    super.error(responseThrowable);
                    getUC().getEmptyEvent().call();
                }
            });
        }else {
            HttpGetUtils.get(model.getGroupDetail(code), this, new HttpResultListener<GroupDetailResponse>() {
                @Override
                public void get(BaseResponse<GroupDetailResponse> groupDetailResponse) {
                    getUC().getContentEvent().call();
                    groupDetailResponseSingleLiveEvent.setValue(groupDetailResponse.getData());
                }

                @Override
                public void other(BaseResponse<GroupDetailResponse> groupDetailResponseBaseResponse) {
                    super.other(groupDetailResponseBaseResponse);
                    getUC().getEmptyEvent().call();
                }

                @Override
                public void error(ResponseThrowable responseThrowable) {
                    super.error(responseThrowable);
                    getUC().getEmptyEvent().call();
                }
            });
        }
    }

    /**
     * Deletes a class chat by its id. The dialog shown here is dismissed in every handler, so a
     * failed request never leaves it open.
     */
    public void disbandClass(String classId){
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.delClassChatAll(classId), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> objectBaseResponse) {
                disbandClassEvent.call();
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Object> objectBaseResponse) {
                super.other(objectBaseResponse);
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
     * Same flow as disbandClass, but it calls delWorkChatAll with a group id and fires
     * disbandGroupEvent.
     */
    public void disbandGroup(String groupId){
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.delWorkChatAll(groupId), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> objectBaseResponse) {
                disbandGroupEvent.call();
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Object> objectBaseResponse) {
                super.other(objectBaseResponse);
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
     * Leaves a work chat; the id goes into the request's work-chats code field.
     */
    public void quitGroup(String groupId){
        getUC().getShowDialogEvent().call();
        QuitGroupRequest request = new QuitGroupRequest();
        request.setWorkChatsCode(groupId);
        // The request object is converted with toString() and that string is what model.quitGroup
        // receives, so the request's toString defines the payload.
        HttpGetUtils.get(model.quitGroup(request.toString()), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> objectBaseResponse) {
                quitGroupEvent.call();
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Object> objectBaseResponse) {
                super.other(objectBaseResponse);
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
     * Leaves a class; unlike quitGroup, the id goes into the groups code field of a
     * QuitClassRequest.
     */
    public void quitClass(String classId){
        getUC().getShowDialogEvent().call();
        QuitClassRequest request = new QuitClassRequest();
        request.setGroupsCode(classId);
        HttpGetUtils.get(model.quitClass(request.toString()), this, new HttpResultListener<Object>() {

            @Override
            public void get(BaseResponse<Object> objectBaseResponse) {
                quitClassEvent.call();
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Object> objectBaseResponse) {
                super.other(objectBaseResponse);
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
     * Local-only overload: it changes the conversation's silent state through the chat SDK and
     * sends no HTTP request.
     */
    public void enbleDisturb(Conversation conversation, int type, boolean isSilent){
        getUC().getShowDialogEvent().call();
        // The call is made inline, so the dialog shown on the line above is dismissed right after
        // it, without waiting for any callback.
        ChatManager.Instance().setConversationSilent(conversation, isSilent);
        getUC().getDismissDialogEvent().call();
        // For example, type 13 or 15 fires disturbGroupEvent, while 11 or 12 fires
        // disturbClassEvent.
        if (type > 12){
            disturbGroupEvent.setValue(isSilent);
        }else {
            disturbClassEvent.setValue(isSilent);
        }
    }

    /**
     * Server-side overload. It builds a DisturbRequest for the current user and sends it to the
     * group or class endpoint chosen by type.
     */
    public void enbleDisturb(final boolean isSilent, int type, String code){
        DisturbRequest request = new DisturbRequest();
        request.setPrincipalCode(BApplication.getInstance().getUserCode());
        // getCurrentUserType() must parse as an int. Parsing fails on a non-numeric or null value,
        // and the method then shows a short toast and returns before any dialog is shown.
        try {
            request.setPrincipalType(Integer.parseInt(BApplication.getInstance().getCurrentUserType()));
        }catch (Exception e){
            ToastUtils.showShort("数据错误");
            return;
        }

        // The silent flag is encoded as msgDisturb 11 when silencing and 10 otherwise.
        if (isSilent){
            request.setMsgDisturb(11);
        }else {
            request.setMsgDisturb(10);
        }
        // The dialog is shown only after the request has been built, so the early return above
        // never leaves a dialog open.
        getUC().getShowDialogEvent().call();
        // Example: type 13 sets workChatsCode and calls enbleGroupDisturb; type 12 sets groupsCode
        // and calls enbleClassDisturb.
        if (type > 12){
            request.setWorkChatsCode(code);
            HttpGetUtils.get(model.enbleGroupDisturb(request.toString()), this, new HttpResultListener<Object>() {

                @Override
                public void get(BaseResponse<Object> objectBaseResponse) {
                    // Only this handler publishes the new flag; other and error just dismiss the
                    // dialog, leaving observers with the previous value.
                    disturbGroupEvent.setValue(isSilent);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void other(BaseResponse<Object> objectBaseResponse) {
                    super.other(objectBaseResponse);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable responseThrowable) {
                    super.error(responseThrowable);
                    getUC().getDismissDialogEvent().call();
                }
            });
        }else {
            request.setGroupsCode(code);
            HttpGetUtils.get(model.enbleClassDisturb(request.toString()), this, new HttpResultListener<Object>() {

                @Override
                public void get(BaseResponse<Object> objectBaseResponse) {
                    disturbClassEvent.setValue(isSilent);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void other(BaseResponse<Object> objectBaseResponse) {
                    super.other(objectBaseResponse);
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

    /**
     * Sends a new province and city for a group and, from the get handler, publishes the combined
     * name on areaEvent.
     */
    public void modifyWorkArea(final String proId, final String provName, final String cityName, String cityId, String groupCode){

        getUC().getShowDialogEvent().call();
        ModifyGroupInfoLocation location = new ModifyGroupInfoLocation();
        location.setProvinceId(proId);
        location.setProvinceName(provName);
        location.setCityId(cityId);
        location.setCityName(cityName);
        location.setGroupsCode(groupCode);
        // Always goes to the class work-area endpoint, keyed by groupCode through setGroupsCode.
        HttpGetUtils.get(model.modifyClassWorkArea(location.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> stringBaseResponse) {
                areaEvent.setValue(provName + cityName);
                getUC().getDismissDialogEvent().call();
            }
            @Override
            public void other(BaseResponse<Object> objectBaseResponse) {
                super.other(objectBaseResponse);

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
