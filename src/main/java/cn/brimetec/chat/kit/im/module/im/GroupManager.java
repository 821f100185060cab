/*
 * Keeps one shared instance holding two group lists, one of chat groups and one of class groups,
 * which callers set and read through the accessors. Lookups by code in getType and get scan the
 * chat-group list first and fall back to the class list, so a code present in both is resolved
 * from the chat-group entry. fork and forkMessage turn conversation lists into a one-root tree of
 * FirstNode and SecondNode for a node adapter.
 */
package cn.brimetec.chat.kit.im.module.im;

import cn.brimetec.chat.kit.im.module.bean.response.im.ImClassDataResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImGroupDataResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.node.tree.FirstNode;
import cn.brimetec.chat.kit.im.module.im.adapter.node.tree.SecondNode;
import cn.wildfirechat.model.ConversationInfo;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cylavo.tobase.bean.GroupChatInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupManager {
    /**
     * Replaced wholesale by the setter, and the getter hands back this same reference, so edits a
     * caller makes to it show up in later lookups.
     */
    private List<ImGroupDataResponse> imGroupDataResponseList = new ArrayList<>();
    private List<ImClassDataResponse> imClassDataResponseList = new ArrayList<>();


    /**
     * Returns a list with one FirstNode whose children wrap every conversation of group type 11,
     * 12 or 15, in input order; a null or empty input still yields that root with no children.
     */
    public List<BaseNode> fork(List<ConversationInfo> conversationInfos) {
        List<BaseNode> res = new ArrayList<>();
        //班组对讲或工友圈
        List<BaseNode> secondNodes = new ArrayList<>();

        List<BaseNode> friendGroupNodes = new ArrayList<>();


        if (conversationInfos != null && conversationInfos.size() > 0) {
            for (int i = 0; i < conversationInfos.size(); i++) {
                if (13 == conversationInfos.get(i).getGroupType() || 14 == conversationInfos.get(i).getGroupType()) {
                    secondNodes.add(new SecondNode(conversationInfos.get(i)));
                }
                if (12 == conversationInfos.get(i).getGroupType() || 11 == conversationInfos.get(i).getGroupType() || 15 == conversationInfos.get(i).getGroupType()) {
                    friendGroupNodes.add(new SecondNode(conversationInfos.get(i)));
                }

            }
        }
        res.add(new FirstNode(friendGroupNodes, "工友群对讲", 1));
        return res;
    }

    /**
     * Builds a single root, with 0 as its last argument, holding the conversations of group type
     * 11, 12 or 15; the root is present even when nothing matches.
     */
    public List<BaseNode> forkMessage(List<ConversationInfo> conversationInfos, int type) {
        //消息
        List<BaseNode> res = new ArrayList<>();
        List<BaseNode> messageNodes = new ArrayList<>();
        if (conversationInfos != null && conversationInfos.size() > 0) {
            for (int i = 0; i < conversationInfos.size(); i++) {
                if (12 == conversationInfos.get(i).getGroupType() || 11 == conversationInfos.get(i).getGroupType() || 15 == conversationInfos.get(i).getGroupType()) {
                    messageNodes.add(new SecondNode(conversationInfos.get(i)));
                }
            }
        }
        res.add(new FirstNode(messageNodes, "我的通知", 0));
        return res;
    }


    public static GroupManager getInstance() {
        return GroupManager.Holder.instance;
    }

    private GroupManager() {

    }

    /**
     * Holding the instance in a nested class defers its creation to the first getInstance call,
     * and the JVM runs that class initialization only once.
     */
    private static class Holder {
        private static final GroupManager instance = new GroupManager();
    }


    /**
     * Maps a code to a group type. A chat-group match gives 13 if its own type is 11 and 14
     * otherwise, so type 12 gives 14. A class match gives 11 or 12 only when its type is 11 or 12,
     * else scanning continues. No match gives -1. code must be non-null, since equals is called on
     * it.
     */
    public int getType(String code) {
        for (ImGroupDataResponse imGroupDataResponse : imGroupDataResponseList) {
            if (code.equals(imGroupDataResponse.getImGroupId())) {
                if (imGroupDataResponse.getType() == 11) {
                    return 13;
                } else {
                    return 14;
                }
            }
        }
        for (ImClassDataResponse imClassDataResponse : imClassDataResponseList) {
            if (code.equals(imClassDataResponse.getGroupsCode()) && imClassDataResponse.getType() == 11) {
                return 11;
            }
            if (code.equals(imClassDataResponse.getGroupsCode()) && imClassDataResponse.getType() == 12) {
                return 12;
            }
        }
        return -1;
    }


    /**
     * Builds a fresh GroupChatInfo from the first matching entry, or returns null if neither list
     * holds the code. For a chat group both owner fields get the owner code, while a class entry
     * supplies leader name and leader code separately.
     */
    public GroupChatInfo get(String code) {
        for (ImGroupDataResponse imGroupDataResponse : imGroupDataResponseList) {
            if (code.equals(imGroupDataResponse.getImGroupId())) {
                GroupChatInfo chatInfo = new GroupChatInfo();
                chatInfo.setChatCode(imGroupDataResponse.getImGroupId());
                chatInfo.setGroupName(imGroupDataResponse.getName());
                chatInfo.setGroupNum(imGroupDataResponse.getChatNum());
                chatInfo.setGroupOwner(imGroupDataResponse.getOwnerCode());
                chatInfo.setGroupOwnerCode(imGroupDataResponse.getOwnerCode());
                return chatInfo;
            }
        }
        for (ImClassDataResponse imClassDataResponse : imClassDataResponseList) {
            if (code.equals(imClassDataResponse.getGroupsCode())) {
                GroupChatInfo chatInfo = new GroupChatInfo();
                chatInfo.setChatCode(imClassDataResponse.getGroupsCode());
                chatInfo.setGroupName(imClassDataResponse.getName());
                chatInfo.setGroupNum(imClassDataResponse.getGroupsNum());
                chatInfo.setGroupOwner(imClassDataResponse.getLeaderName());
                chatInfo.setGroupOwnerCode(imClassDataResponse.getLeaderCode());
                return chatInfo;
            }
        }
        return null;
    }


    public List<ImGroupDataResponse> getImGroupDataResponseList() {
        return imGroupDataResponseList;
    }

    public void setImGroupDataResponseList(List<ImGroupDataResponse> imGroupDataResponseList) {
        this.imGroupDataResponseList = imGroupDataResponseList;
    }

    public List<ImClassDataResponse> getImClassDataResponseList() {
        return imClassDataResponseList;
    }

    public void setImClassDataResponseList(List<ImClassDataResponse> imClassDataResponseList) {
        this.imClassDataResponseList = imClassDataResponseList;
    }

    /**
     * Types 11, 12 and 13 map to 12; every other value, for example 14 or -1, maps to 13.
     */
    public int getTypeDeal(int type) {
        if (type == 11 || type == 12 || type == 13) {
            return 12;
        }
        return 13;
    }

    /**
     * Shifts a type down by two, so 13 becomes 11 and 14 becomes 12, undoing getType's chat-group
     * mapping for types 11 and 12.
     */
    public int getTypeGroupDeal(int type) {
        return type - 2;
    }
}
