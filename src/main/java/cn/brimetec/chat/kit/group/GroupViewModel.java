/*
 * Wraps ChatManager group lookups, and on a refreshed lookup posts the fetched group and its
 * refreshed member list to two live data streams.
 */
package cn.brimetec.chat.kit.group;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;

/**
 * The IM groups as the chat screens read them; a refreshed group and its members are told
 * through the update live data.
 */
public class GroupViewModel extends ViewModel {
    private final MutableLiveData<List<GroupInfo>> groupInfoUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GroupMember>> groupMembersUpdateLiveData = new MutableLiveData<>();

    public MutableLiveData<List<GroupInfo>> groupInfoUpdateLiveData() {
        return groupInfoUpdateLiveData;
    }

    public MutableLiveData<List<GroupMember>> groupMembersUpdateLiveData() {
        return groupMembersUpdateLiveData;
    }

    /**
     * Only a refresh that finds a group posts updates. With refresh false or a null result nothing
     * is posted, and the result, possibly null, is returned as is.
     */
    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(groupId, refresh);
        if (refresh && groupInfo != null) {
            // postValue hands the value to the main thread, so this may run off it; values posted
            // before delivery collapse to the last one.
            groupInfoUpdateLiveData.postValue(Collections.singletonList(groupInfo));
            groupMembersUpdateLiveData.postValue(ChatManager.Instance().getGroupMembers(groupId, true));
        }
        return groupInfo;
    }

    public GroupMember getGroupMember(String groupId, String memberId) {
        return ChatManager.Instance().getGroupMember(groupId, memberId);
    }
}
