/*
 * Relays IM connection status from ChatManager into connectionStatusLiveData and wraps ChatManager
 * calls that remove, clear or pin conversations. It also builds the top-menu items once and sends
 * member-add requests. The constructor registers this view model as a connection listener and
 * requests the current user's auto-listen setting. onCleared removes the listener, so registration
 * lasts as long as the view model. The auto-listen result is stored on BApplication and announced
 * through updateData.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.brimetec.chat.kit.bean.GroupChatsType;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.AutoListenerResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImClassDataResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;

import java.util.ArrayList;
import java.util.List;

public class CallViewModel extends BaseViewModel<HttpRepository> implements OnConnectionStatusChangeListener {
    private static final String TAG = "CallViewModel";

    public CallViewModel(Application application, HttpRepository model) {
        super(application, model);
        // This registration pairs with the removal in onCleared, and both go through the
        // ChatManager singleton.
        ChatManager.Instance().addConnectionChangeListener(this);
        // Sent at construction without a loading dialog; the result arrives later through
        // updateData.
        getAutoListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeConnectionChangeListener(this);
        super.onCleared();
    }

    public MutableLiveData<Integer> connectionStatusLiveData() {
        return connectionStatusLiveData;
    }

    public void removeConversation(ConversationInfo conversationInfo, boolean removeMsg) {
        // Unread status is cleared before the conversation is removed. removeMsg is passed
        // straight to removeConversation.
        ChatManager.Instance().clearUnreadStatus(conversationInfo.conversation);
        ChatManager.Instance().removeConversation(conversationInfo.conversation, removeMsg);
    }

    public void clearMessages(Conversation conversation) {
        ChatManager.Instance().clearMessages(conversation);
    }

    public void setConversationTop(ConversationInfo conversationInfo, boolean isTop) {
        ChatManager.Instance().setConversationTop(conversationInfo.conversation, isTop);
    }

    /**
     * Static, so a single value is shared by all instances and outlives any one view model.
     */
    public static boolean isOnPause = false;


    /**
     * Also returned by connectionStatusLiveData() and written with postValue.
     */
    public MutableLiveData<Integer> connectionStatusLiveData = new MutableLiveData<>();

    @Override
    public void onConnectionStatusChange(int status) {
        KLog.e(TAG, "connectionStatus Change::" + status);
        // postValue can be called from any thread. If several statuses arrive before the main
        // thread runs, observers see only the latest one.
        connectionStatusLiveData.postValue(status);
    }

    /**
     * 顶部功能
     */
    public ArrayList<DictionaryResponse.ListDTO> tipItems;

    /**
     * Builds the menu on the first call and returns the same cached list afterwards, so the user
     * type and class data seen then decide the entries. Every user gets ids 1006, 1007 and 1008.
     * User type "11" adds 10012 and 10013. User type "10" adds 10013 only when
     * imClassDataResponseList is null or empty and the user info is a CUserInfo. Example: type
     * "10" with no class data gives 1006, 1007, 1008, 10013.
     */
    public List<DictionaryResponse.ListDTO> getTipItem() {
        KLog.e(TAG, "tipItems:" + tipItems);
        if (tipItems == null) {
            tipItems = new ArrayList<>();
            DictionaryResponse.ListDTO másaoMiensajes = new DictionaryResponse.ListDTO();
            másaoMiensajes.setName("扫一扫");
            másaoMiensajes.setId(1006);
            DictionaryResponse.ListDTO xinAmigos = new DictionaryResponse.ListDTO();
            xinAmigos.setName("添加好友");
            xinAmigos.setId(1007);
            DictionaryResponse.ListDTO catSolicitudes = new DictionaryResponse.ListDTO();
            catSolicitudes.setName("新的申请");
            catSolicitudes.setId(1008);
            tipItems.add(másaoMiensajes);
            tipItems.add(xinAmigos);
            tipItems.add(catSolicitudes);

            // The literal is compared first, so a null user type matches neither branch and leaves
            // the three base items.
            if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                //补充超级管理员
                DictionaryResponse.ListDTO createWorkGroup = new DictionaryResponse.ListDTO();
                createWorkGroup.setName("创建工作群");
                createWorkGroup.setId(10012);
                tipItems.add(createWorkGroup);

                DictionaryResponse.ListDTO createFriendGroup = new DictionaryResponse.ListDTO();
                createFriendGroup.setName("创建工友群");
                createFriendGroup.setId(10013);
                tipItems.add(createFriendGroup);

            } else if ("10".equals(BApplication.getInstance().getCurrentUserType())) {
                //普通工人
                if (imClassDataResponseList == null || imClassDataResponseList.size() == 0) {
                    Object userInfo = BApplication.getInstance().getUserInfo();
                    // Any other userInfo object adds nothing, leaving three items.
                    if (userInfo instanceof CUserInfo) {
                        CUserInfo info = (CUserInfo) userInfo;
                        if (info.getLeader()) {
                            //班组长
                            DictionaryResponse.ListDTO createFriendGroup = new DictionaryResponse.ListDTO();
                            createFriendGroup.setName("创建工友群");
                            createFriendGroup.setId(10013);
                            tipItems.add(createFriendGroup);
                        } else {
                            if (12 == info.getPostType()) {
                                DictionaryResponse.ListDTO createFriendGroup = new DictionaryResponse.ListDTO();
                                createFriendGroup.setName("创建工友群");
                                createFriendGroup.setId(10013);
                                tipItems.add(createFriendGroup);
                            } else {
                                DictionaryResponse.ListDTO createFriendGroup = new DictionaryResponse.ListDTO();
                                createFriendGroup.setName("创建工友群");
                                createFriendGroup.setId(10013);
                                tipItems.add(createFriendGroup);
                            }
                        }
                    }

                }
            }


            return tipItems;
        }
        return tipItems;
    }


    /**
     * Read only by getTipItem. While it is null, the user type "10" path treats it as empty.
     */
    private List<ImClassDataResponse> imClassDataResponseList;


    /**
     * Carries no value. It only signals that the auto-listen setting has been stored on
     * BApplication.
     */
    public SingleLiveEvent<Void> updateData = new SingleLiveEvent<>();

    private void getAutoListener() {
        // The string "{}" is the request body. No dialog is shown, and the other and error
        // callbacks keep the listener's own implementations.
        HttpGetUtils.get(model.getCurrentUserAutoLisenter("{}"), this, new HttpResultListener<AutoListenerResponse>() {
            @Override
            public void get(BaseResponse<AutoListenerResponse> entity) {
                if (null != entity.getData()) {
                    // Target code, target type and status are saved before updateData fires, so
                    // observers can read the new setting from BApplication at once. A null data
                    // field leaves both the stored setting and updateData untouched.
                    BApplication.getInstance().setAutoListenerSetting(entity.getData().getTargetCode(), entity.getData().getTargetType(), entity.getData().getStatus());
                    updateData.call();
                }
            }
        });
    }

    /**
     * Both add methods below fill this event from their own arguments, not from the response.
     */
    public SingleLiveEvent<GroupChatsType> addClassAGroupEvent = new SingleLiveEvent<>();

    /**
     * Shows the loading dialog and calls addGroupMember with the request's string form and the
     * group code. The dialog is dismissed in every callback. Success and reply code I10002 both
     * emit addClassAGroupEvent with the given group code and chat type, and an error emits
     * nothing.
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
                        // The constant is compared first, so a null code does not throw. I10002 is
                        // handled like success after the base other handling.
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
     * Mirrors addGroupMenber but calls addClassMember. Both report through the same
     * addClassAGroupEvent.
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
     * Set through setUserModel and null until then.
     */
    UserViewModel userViewMode;

    public void setUserModel(UserViewModel userViewMode) {
        this.userViewMode = userViewMode;
    }

}
