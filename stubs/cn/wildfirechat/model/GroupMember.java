// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.model;

/** One member of a group, with the name they use in it (alias) and their role. */
public class GroupMember {

    public enum GroupMemberType {
        Normal,
        Manager,
        Owner
    }

    public String groupId;
    public String memberId;
    public String alias;
    public GroupMemberType type = GroupMemberType.Normal;

    public GroupMember() {
    }

    public GroupMember(String groupId, String memberId, GroupMemberType type) {
        this.groupId = groupId;
        this.memberId = memberId;
        this.type = type;
    }
}
