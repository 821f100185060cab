/*
 * Holds a conversation together with the name, portrait and optional workType shown for it, filled
 * from the chat manager. setConversation reads the target's user info and splits the user's
 * display name at the first space. setConversationGroup reads the target's group info instead. The
 * isFinis flag is stored alongside and is not touched by either setter.
 */
package cn.brimetec.chat.kit.bean;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.utils.KLog;

public class FloatUserConversation {
    private Conversation conversation;
    private boolean isFinis;

    public boolean isFinis() {
        return isFinis;
    }

    public void setFinis(boolean finis) {
        isFinis = finis;
    }

    public Conversation getConversation() {
        return conversation;
    }

    /**
     * Needs a non-null conversation whose target the chat manager can look up, because
     * conversation.target is read straight away.
     */
    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
        UserInfo userInfo = ChatManagerHolder.gChatManager.getUserInfo(conversation.target, false);
        String s = ChatManager.Instance().getUserDisplayName(userInfo);

        // 显示名以空格分隔姓名与工种
        int wt = s.indexOf(" ");

        KLog.d("FloatUserConversation","name:" +s+",,"+wt);
        // With no space in the display name, the whole name is kept and workType keeps whatever
        // value it held before.
        if(wt == -1){
            portrait = userInfo.portrait;
            name = s;
        }else {
            // Everything after the first space becomes workType, so "abc def ghi" gives name "abc"
            // and workType "def ghi".
            workType = s.substring(wt+1);
            portrait = userInfo.portrait;
            name = s.substring(0,wt);
        }

    }

    /**
     * The group path sets only name and portrait from the group info; workType is left as it was.
     */
    public void setConversationGroup(Conversation conversation){
        this.conversation = conversation;
        GroupInfo groupInfo = ChatManagerHolder.gChatManager.getGroupInfo(conversation.target, false);
        name = groupInfo.name;
        portrait = groupInfo.portrait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    private String name;
    private String portrait;

    private String workType;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
