// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.model;

/** A group found by a search. */
public class GroupSearchResult {
    public GroupInfo groupInfo;

    public GroupSearchResult(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
