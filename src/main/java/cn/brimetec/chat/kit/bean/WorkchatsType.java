package cn.brimetec.chat.kit.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * Query of the work chats of one type; queryOnlyLeader keeps those the user leads.
 */
public class WorkchatsType extends BaseRequest {
    private int type;
    private Boolean queryOnlyLeader;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Boolean getQueryOnlyLeader() {
        return queryOnlyLeader;
    }

    public void setQueryOnlyLeader(Boolean queryOnlyLeader) {
        this.queryOnlyLeader = queryOnlyLeader;
    }
}
