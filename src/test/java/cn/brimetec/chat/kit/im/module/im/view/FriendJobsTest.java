/*
 * Robolectric tests of friend search, friend requests, the address book and the profile menu, each
 * run against a fresh ApiServer with two ImUsers accounts made in setUp. A test chooses which
 * account the app acts as by calling signIn, then opens the screen under test with ImUsers.open or
 * a hosting activity. next() takes up the screen that a tap started, for the fragment class given.
 * Results are checked in the views after await has waited for asynchronous loads. They are also
 * checked on the server through the accounts' call and post, which read friend lists, request
 * records and user details directly.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import static com.cylavo.stubserver.ImUsers.await;
import static com.cylavo.stubserver.ImUsers.find;
import static com.cylavo.stubserver.ImUsers.layOut;
import static com.cylavo.stubserver.ImUsers.open;
import static com.cylavo.worker.ServerSession.clickRow;
import static com.cylavo.worker.ServerSession.findText;
import static com.cylavo.worker.ServerSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.stubserver.ImUsers;
import com.cylavo.tobase.base.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Address book, friend requests and profiles against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {
    private ApiServer server;
    private ImUsers wang;
    private ImUsers li;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // Each account has its own phone, display name and company, and rows and profiles are
        // matched by these names.
        wang = new ImUsers(server, "13900000001", "老王", "甲建筑");
        li = new ImUsers(server, "13900000002", "小李", "乙劳务");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String friendsOf(ImUsers who) {
        // Returns the friend list's JSON as text, so membership is checked by searching it for the
        // other account's code.
        return who.call("im/account/friends", "{}").toString();
    }

    @Test
    public void aPersonFoundByPhoneIsAskedFromTheProfileAndTheRequestIsAcceptedOnceAndMakesFriendsOnBothSides() {
        li.signIn();
        ContainerActivity search = open(SearchFriendsFragment.class, new Bundle());
        // The search is driven by the other account's phone, and tapping the result row by its
        // name leads to the profile.
        find(search.findViewById(R.id.searchView), EditText.class).setText(wang.phone);
        clickRow(search, "老王");
        Activity profile = next(search, PersonInfoFragment.class);
        TextView name = profile.findViewById(R.id.tvName);
        await(() -> "老王".contentEquals(name.getText()));
        assertEquals("老王", name.getText().toString());

        clickRow(profile, "添加好友");
        Activity apply = next(profile, SendFriendApplyFragment.class);
        ((TextView) apply.findViewById(R.id.etDesc)).setText("我是小李");
        clickRow(apply, "发送");
        // Sending closes the apply screen; waiting for isFinishing makes sure the request went out
        // before the other account signs in.
        await(apply::isFinishing);
        assertTrue(apply.isFinishing());

        // From here on the app acts as the receiving account.
        wang.signIn();
        ContainerActivity requests = open(NewApplyFragment.class, new Bundle());
        RecyclerView rv = find(requests.findViewById(R.id.rv), RecyclerView.class);
        // (the list's last child is its load-more footer)
        await(() -> findText(rv, "小李") != null);
        View row = rv.getChildAt(0);
        assertEquals("小李", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("我是小李", ((TextView) row.findViewById(R.id.tvTip)).getText().toString());
        clickRow(requests, "接受");
        // The button turns to 已添加 once the accept is answered, and the row is looked up again at
        // each poll.
        await(() -> "已添加".contentEquals(((Button) rv.getChildAt(0).findViewById(R.id.btnApply)).getText()));

        assertTrue(friendsOf(wang).contains(li.code));
        assertTrue(friendsOf(li).contains(wang.code));
        // Accepting also leaves the new friend's display name in ChatManager.
        assertEquals("小李", ChatManager.Instance().getUserInfo(li.code, false).displayName);
        // The request code comes from the first record of the receiver's request list and is
        // replayed as a second accept; the server answers that with I10003, and a new request
        // between the two, now friends, with I10002.
        String requestCode = wang.call("friend/request/query", "{}").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("requestCode").getAsString();
        assertEquals("I10003", wang.post("friend/request/status", "{\"requestCode\":\"" + requestCode + "\",\"status\":true}")
                .get("code").getAsString());
        assertEquals("I10002", li.post("friend/request/send/request", "{\"friendCode\":\"" + wang.code + "\"}").get("code").getAsString());
    }

    @Test
    public void theAddressBookListsFriendsAndGroupsAndFindsThemByName() {
        // befriend makes the friendship on the server, and the account then creates a work chat
        // that includes the friend plus one more group, so both lists have entries.
        li.befriend(wang);
        wang.call("workchats/save", "{\"name\":\"一号楼工作群\",\"type\":11,\"workChatsUserReqDTOS\":[{\"principalCode\":\"" + li.code + "\"}]}");
        wang.call("groups/save", "{\"name\":\"钢筋班\",\"type\":11}");
        wang.signIn();
        // MainActivity2 shows the address book as a tab, handing it the tab bar's badge.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its rows can be tapped without idling first.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AddressBookFragment(new TextView(main))).commitNow();

        clickRow(main, "好友列表");
        Activity friends = next(main, FriendsListFragment.class);
        clickRow(friends, "小李");
        // Tapping a friend opens a single chat whose Conversation extra targets the friend's code.
        Intent chat = shadowOf(friends).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(li.code, ((Conversation) chat.getParcelableExtra("conversation")).target);

        clickRow(main, "群列表");
        RecyclerView groups = find(next(main, GroupsFragment.class).findViewById(R.id.rv), RecyclerView.class);
        // Both groups made in this test must load, and the work chat is expected first.
        await(() -> groups.getAdapter().getItemCount() == 2);
        assertEquals("一号楼工作群", ((TextView) groups.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        clickRow(main, "搜索");
        Activity search = next(main, ImSearchFragment.class);
        TextView key = search.findViewById(R.id.etSearch);
        key.setText("小");
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH, the same action as the keyboard's search
        // key.
        key.onEditorAction(3);
        RecyclerView found = search.findViewById(R.id.rv);
        // Only the friend's name contains the search word, so exactly one row, of type 联系人, is
        // expected.
        await(() -> found.getChildCount() == 1);
        assertEquals("联系人", ((TextView) found.getChildAt(0).findViewById(R.id.tvType)).getText().toString());
    }

    /**
     * Taps the item of the profile's menu at the position, which must show the text, and confirms
     * it on the sheet's button of the same word. The title's menu icon lets one tap through each
     * 500 ms.
     */
    private static void menu(ContainerActivity profile, int position, String text) throws InterruptedException {
        // 600 ms exceeds the 500 ms window even when the previous call ended just before.
        Thread.sleep(600);
        profile.findViewById(R.id.ivRight).performClick();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // The popup's list must be laid out before getChildAt can return its rows.
        layOut(menu);
        assertEquals(text, ((TextView) menu.getChildAt(position).findViewById(R.id.tv1)).getText().toString());
        clickRow(menu, text);
        // The confirming button is found by the same word inside the latest dialog's window.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void aFriendIsBlockedUnblockedAndDeletedFromTheProfileMenu() throws InterruptedException {
        li.befriend(wang);
        li.signIn();
        Bundle bundle = new Bundle();
        bundle.putString("userCode", wang.code);
        ContainerActivity profile = open(PersonInfoFragment.class, bundle);
        TextView name = profile.findViewById(R.id.tvName);
        await(() -> "老王".contentEquals(name.getText()));
        // Because the two are friends, the profile hides its add-friend button.
        assertEquals(View.GONE, profile.findViewById(R.id.btnAddFriend).getVisibility());

        // This body asks the server for the friend's detail, and its blacklist flag shows what the
        // server stored.
        String blacklisted = "{\"principalCode\":\"" + wang.code + "\"}";
        menu(profile, 1, "加入黑名单");
        await(() -> "添加黑名单成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(li.call("im/account/detail/user", blacklisted).getAsJsonObject().get("blacklist").getAsBoolean());
        // Position 1 now reads the opposite action, so the same slot toggles the block.
        menu(profile, 1, "解除黑名单");
        await(() -> "解除黑名单成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(li.call("im/account/detail/user", blacklisted).getAsJsonObject().get("blacklist").getAsBoolean());
        // Deleting finishes the profile, and the friendship is then gone from both sides' lists.
        menu(profile, 3, "删除好友");
        await(profile::isFinishing);

        assertFalse(friendsOf(li).contains(wang.code));
        assertFalse(friendsOf(wang).contains(li.code));
    }
}
