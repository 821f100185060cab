/*
 * Holds the result of one search as three separate lists: groups, friends and work chats, each
 * element carrying a code, a name and, for groups and work chats, a nullable type number. Unlike
 * ProgramRespone it does not implement Parcelable, so it cannot be put into a Parcel as it stands.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.util.List;

public class SearchImResponse {

    /**
     * Any of the three lists stays null until its setter is called; each setter stores the given
     * list without copying it.
     */
    private List<GroupsDTO> groups;
    private List<ImSearchFriendInfoDTO> imSearchFriendInfo;
    private List<WorkChatsUserDTO> workChatsUser;

    public List<GroupsDTO> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsDTO> groups) {
        this.groups = groups;
    }

    public List<ImSearchFriendInfoDTO> getImSearchFriendInfo() {
        return imSearchFriendInfo;
    }

    public void setImSearchFriendInfo(List<ImSearchFriendInfoDTO> imSearchFriendInfo) {
        this.imSearchFriendInfo = imSearchFriendInfo;
    }

    public List<WorkChatsUserDTO> getWorkChatsUser() {
        return workChatsUser;
    }

    public void setWorkChatsUser(List<WorkChatsUserDTO> workChatsUser) {
        this.workChatsUser = workChatsUser;
    }

    /**
     * Group hit, identified by groupsCode; groupType is a boxed Integer and can be null.
     */
    public static class GroupsDTO {
        private Integer groupType;
        private String groupsCode;
        private String name;

        public Integer getGroupType() {
            return groupType;
        }

        public void setGroupType(Integer groupType) {
            this.groupType = groupType;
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
    }

    /**
     * Friend hit, identified by friendCode, with its avatar value and name.
     */
    public static class ImSearchFriendInfoDTO {
        private String avatar;
        private String friendCode;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getFriendCode() {
            return friendCode;
        }

        public void setFriendCode(String friendCode) {
            this.friendCode = friendCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Work chat hit, identified by workChatsCode; workGroupType is a boxed Integer and can be
     * null.
     */
    public static class WorkChatsUserDTO {
        private String name;
        private String workChatsCode;
        private Integer workGroupType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkChatsCode() {
            return workChatsCode;
        }

        public void setWorkChatsCode(String workChatsCode) {
            this.workChatsCode = workChatsCode;
        }

        public Integer getWorkGroupType() {
            return workGroupType;
        }

        public void setWorkGroupType(Integer workGroupType) {
            this.workGroupType = workGroupType;
        }
    }
}
