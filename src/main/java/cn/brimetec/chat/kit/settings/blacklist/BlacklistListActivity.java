/*
 * Lists the IM client's blocked users by display name and lets the user block one by id or unblock
 * one by tapping its row. showBlacklist fills userIds and the adapter together in one loop, so a
 * row's position is also the index of its id. Every add or removal reloads both from the client
 * rather than editing them in place.
 */
package cn.brimetec.chat.kit.settings.blacklist;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.wildfirechat.remote.ChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The users the signed-in user blocked in the IM, whose messages no longer arrive. A user id typed
 * in is added; tapping a row takes that user off the list.
 */
public class BlacklistListActivity extends WfcBaseActivity {
    /**
     * Ids in row order; the adapter holds only names, so a click maps back to its user through
     * this list.
     */
    private final List<String> userIds = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int contentLayout() {
        return R.layout.blacklist_list_activity;
    }

    @Override
    protected void afterViews() {
        ListView listView = findViewById(R.id.blacklistListView);
        listView.setEmptyView(findViewById(R.id.emptyTextView));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes userIds because both were filled in the same order by
            // showBlacklist.
            ChatManager.Instance().setBlacklisted(userIds.get(position), false);
            Toast.makeText(this, "已移出黑名单", Toast.LENGTH_SHORT).show();
            showBlacklist();
        });
        EditText userIdEditText = findViewById(R.id.userIdEditText);
        findViewById(R.id.blacklistAddButton).setOnClickListener(v -> {
            // Trimmed, so input of blanks alone counts as empty and only shows the prompt.
            String userId = userIdEditText.getText().toString().trim();
            if (TextUtils.isEmpty(userId)) {
                Toast.makeText(this, "请输入用户ID", Toast.LENGTH_SHORT).show();
                return;
            }
            ChatManager.Instance().setBlacklisted(userId, true);
            userIdEditText.setText("");
            showBlacklist();
        });
        showBlacklist();
    }

    private void showBlacklist() {
        ChatManager chatManager = ChatManager.Instance();
        // Both lists are cleared before refilling, so ids and names stay the same length and in
        // the same order.
        userIds.clear();
        userIds.addAll(chatManager.getBlacklist());
        adapter.clear();
        for (String userId : userIds) {
            adapter.add(chatManager.getUserDisplayName(chatManager.getUserInfo(userId, false)));
        }
    }
}
