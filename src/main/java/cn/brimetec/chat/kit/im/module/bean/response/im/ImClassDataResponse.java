/*
 * Holds one group summary: an Integer type, a groups code, a name, an Integer groupsNum, the
 * leader's name and code, and a portrait string. Its fields overlap GroupsRespDTODTO in
 * ClassOrTeamDetailResponse, but the two types are separate, so values must be copied field by
 * field between them.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;

public class ImClassDataResponse implements Serializable {
    private Integer type;
    private String groupsCode;
    private String name;
    private Integer groupsNum;
    private String leaderName;
    /**
     * Stored next to leaderName with nothing keeping the two in step; setting one does not change
     * the other.
     */
    private String leaderCode;
    private String portrait;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGroupsNum() {
        return groupsNum;
    }

    public void setGroupsNum(Integer groupsNum) {
        this.groupsNum = groupsNum;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderCode() {
        return leaderCode;
    }

    public void setLeaderCode(String leaderCode) {
        this.leaderCode = leaderCode;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
