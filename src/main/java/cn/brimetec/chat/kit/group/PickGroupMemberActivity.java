/*
 * Builds two parallel lists, ids and display names, from one member query. The ListView shows the
 * names, and the confirm handler maps checked positions back to ids by index.
 */
package cn.brimetec.chat.kit.group;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to "maxCount" other members of the group in the "groupInfo" extra; the ids of the
 * picked ones come back as the "memberIds" extra of the result.
 */
public class PickGroupMemberActivity extends WfcBaseActivity {
    /**
     * Index i matches row i of the ListView, since ids and names are added together.
     */
    private final List<String> memberIds = new ArrayList<>();

    @Override
    protected int contentLayout() {
        return R.layout.pick_group_member_activity;
    }

    @Override
    protected void afterViews() {
        GroupInfo groupInfo = getIntent().getParcelableExtra("groupInfo");
        // Defaults to 1 when the extra is absent.
        int maxCount = getIntent().getIntExtra("maxCount", 1);
        ChatManager chatManager = ChatManager.Instance();
        List<String> names = new ArrayList<>();
        for (GroupMember member : chatManager.getGroupMembers(groupInfo.target, false)) {
            // Skips the current user, so the row count is one less than the member count when that
            // user is a member.
            if (!member.memberId.equals(chatManager.getUserId())) {
                memberIds.add(member.memberId);
                names.add(chatManager.getGroupMemberDisplayName(groupInfo.target, member.memberId));
            }
        }
        ListView listView = findViewById(R.id.memberListView);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The click has already toggled the row, so going over maxCount means this tap was one
            // too many. For example, with maxCount 2 and two rows checked, a third tap gives 3 > 2
            // and is undone with a toast.
            if (listView.getCheckedItemCount() > maxCount) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + maxCount + "人", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.confirmButton).setOnClickListener(v -> {
            ArrayList<String> picked = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            // Ids come back in list order, not tap order. SparseBooleanArray.get returns false for
            // positions never checked.
            for (int i = 0; i < memberIds.size(); i++) {
                if (checked.get(i)) {
                    picked.add(memberIds.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("memberIds", picked));
            finish();
        });
    }
}
