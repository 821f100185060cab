/*
 * Lists file messages as text rows of file name and sender display name, newest first. afterViews
 * sets up the list and shows every file. allFiles, myFiles, convFiles and userFiles each refill
 * the same adapter through showFiles, each with its own conversation and sender filter. convFiles
 * and userFiles empty the list when their extra is missing.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.wildfirechat.message.FileMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The files sent in the user's chats, newest first: all of them, the user's own, those of the
 * conversation in the "conversation" extra, or those sent by the user in the "userId" extra.
 */
public class FileRecordListActivity extends WfcBaseActivity {
    private ArrayAdapter<String> adapter;

    @Override
    protected int contentLayout() {
        return R.layout.file_record_list_activity;
    }

    @Override
    protected void afterViews() {
        ListView listView = findViewById(R.id.fileListView);
        listView.setEmptyView(findViewById(R.id.emptyTextView));
        // Starts from a mutable empty list, so the later clear and add calls can change it.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        allFiles();
    }

    void allFiles() {
        showFiles(null, null);
    }

    void myFiles() {
        showFiles(null, ChatManager.Instance().getUserId());
    }

    void convFiles() {
        Conversation conversation = getIntent().getParcelableExtra("conversation");
        if (conversation != null) {
            showFiles(conversation, null);
        } else {
            adapter.clear();
        }
    }

    void userFiles() {
        String userId = getIntent().getStringExtra("userId");
        if (userId != null) {
            showFiles(null, userId);
        } else {
            adapter.clear();
        }
    }

    /** The file messages of conversation (of every conversation when null) sent by sender (anyone when null). */
    private void showFiles(Conversation conversation, String sender) {
        ChatManager chatManager = ChatManager.Instance();
        List<Conversation> conversations = new ArrayList<>();
        if (conversation != null) {
            conversations.add(conversation);
        } else {
            // Gathers the conversations of every conversation type, with a lines argument holding
            // just 0.
            for (ConversationInfo info : chatManager.getConversationList(Arrays.asList(Conversation.ConversationType.values()), Collections.singletonList(0))) {
                conversations.add(info.conversation);
            }
        }
        List<Message> files = new ArrayList<>();
        for (Conversation c : conversations) {
            // Asks each conversation for up to Integer.MAX_VALUE messages, then keeps the file
            // messages whose sender passes the filter.
            for (Message message : chatManager.getMessages(c, 0, true, Integer.MAX_VALUE)) {
                if (message.content instanceof FileMessageContent && (sender == null || sender.equals(message.sender))) {
                    files.add(message);
                }
            }
        }
        // Sorts by descending serverTime, comparing b before a; Long.compare avoids the overflow a
        // subtraction could give. Example: times 300, 100, 200 sort as 300, 200, 100.
        Collections.sort(files, (a, b) -> Long.compare(b.serverTime, a.serverTime));
        // Cleared only after the search, so the old rows stay until the new ones are ready.
        adapter.clear();
        for (Message message : files) {
            // Two spaces separate the file name from the sender name.
            adapter.add(((FileMessageContent) message.content).getName() + "  "
                    + chatManager.getUserDisplayName(chatManager.getUserInfo(message.sender, false)));
        }
    }
}
