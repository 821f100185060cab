/*
 * Robolectric tests of creating and running groups, teams and classes, of picking class members in
 * a hiring flow, and of an agent handing a chat over. All of them run against a fresh ApiServer
 * and the accounts made in setUp or in the test itself. Most tests first build the server state
 * through the accounts' call and post, then signIn one account and open a screen with a Bundle
 * whose numeric type selects its mode. Outcomes are read from the server, from ChatManager's group
 * info and member lists through im and members(), and from views. Robolectric only records
 * activities started for a result, so the tests open them from their intents and pass results back
 * through receiveResult or the activity's result registry.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import static com.cylavo.stubserver.ImUsers.await;
import static com.cylavo.stubserver.ImUsers.find;
import static com.cylavo.stubserver.ImUsers.open;
import static com.cylavo.worker.ServerSession.clickRow;
import static com.cylavo.worker.ServerSession.findText;
import static com.cylavo.worker.ServerSession.next;
import static com.cylavo.worker.ServerSession.nextIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.Config;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMember;
import cn.brimetec.chat.kit.im.module.bean.response.im.FlowRejectionRecordResponse;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.stubserver.ImUsers;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.ServerSession;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating and managing groups, class members in a hiring, the customer-service hand-over. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    /**
     * The process-wide ChatManager, from which group info and members are read after server
     * actions.
     */
    private final ChatManager im = ChatManager.Instance();
    private ApiServer server;
    private ImUsers wang;
    private ImUsers li;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        wang = new ImUsers(server, "13900000011", "老王", "甲建筑");
        // Tests that need more accounts make them with their own phones.
        li = new ImUsers(server, "13900000012", "小李", "乙劳务");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Creates a type 11 work chat owned by owner with member in it; the reply is read as a bare
     * string, which is the new group's code.
     */
    private String workGroup(ImUsers owner, ImUsers member) {
        return owner.call("workchats/save", "{\"name\":\"一号楼工作群\",\"type\":11,\"workChatsUserReqDTOS\":[{\"principalCode\":\""
                + member.code + "\"}]}").getAsString();
    }

    /** 群资料 of the group, opened as the chat's title opens it. */
    private static ContainerActivity groupInfo(String group, int chatGroupType) {
        Bundle bundle = new Bundle();
        bundle.putString("groupChatCode", group);
        bundle.putInt("chat_group_type", chatGroupType);
        bundle.putParcelable("conversation", new Conversation(Conversation.ConversationType.Group, group));
        return open(GroupChatInfoFragment.class, bundle);
    }

    /**
     * Returns member ids in the order ChatManager gives them, and the tests compare that order
     * with the owner first.
     */
    private List<String> members(String group) {
        List<String> codes = new ArrayList<>();
        for (GroupMember m : im.getGroupMembers(group, false)) {
            codes.add(m.memberId);
        }
        return codes;
    }

    @Test
    public void aWorkGroupIsCreatedWithTheFriendPicked() {
        li.befriend(wang);
        wang.signIn();
        // The chat home's menu opens the form for a work group (type 13).
        Bundle bundle = new Bundle();
        bundle.putInt("type", 13);
        ContainerActivity form = open(CreatGroupFragment.class, bundle);
        // In work-group mode the form hides the project card.
        assertEquals(View.GONE, form.findViewById(R.id.cvProject).getVisibility());
        ((TextView) form.findViewById(R.id.etGroupName)).setText("一号楼");
        clickRow(form, "确定");
        Activity picker = next(form, FriendsListFragment.class);
        clickRow(picker, "小李");
        // The chosen row shows its check mark.
        View row = findText(picker.getWindow().getDecorView(), "小李");
        // Walks up from the name's text view to the first ancestor that holds an rb view, which is
        // the row's check box.
        while (row.findViewById(R.id.rb) == null) {
            row = (View) row.getParent();
        }
        android.widget.CheckBox chosen = row.findViewById(R.id.rb);
        // The box's current drawable must come from the selected check resource.
        assertEquals(R.drawable.ic_batch_check_sel, shadowOf(chosen.getButtonDrawable().getCurrent()).getCreatedFromResId());
        // The invite button counts the friends picked, one here.
        clickRow(picker, "立即邀请(1)");
        // Waits until the work chat exists on the server before its code is read.
        await(() -> wang.call("workchats/chat/all", "{}").getAsJsonArray().size() == 1);

        String group = wang.call("workchats/chat/all", "{}").getAsJsonArray().get(0).getAsJsonObject().get("workChatsCode").getAsString();
        // The typed name gets 工作群 appended: 一号楼 is stored as 一号楼工作群.
        assertEquals("一号楼工作群", im.getGroupInfo(group, false).name);
        assertEquals(13, im.getGroupInfo(group, false).type);
        // The creator is listed before the invited friend.
        assertEquals(List.of(wang.code, li.code), members(group));
    }

    /** Backing out of 添加企业 leaves the company picker of the project group's form open. */
    @Test
    public void backingOutOfAddingACompanyKeepsTheCompanyPickerOpen() {
        wang.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 14);
        ContainerActivity form = open(CreatGroupFragment.class, bundle);
        clickRow(form, "所属企业");
        // The company picker is started for a result, and its intent's fragment extra names
        // CompanyFragment.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(CompanyFragment.class.getCanonicalName(), pick.intent.getStringExtra("fragment"));
        // The picker is opened by hand from that intent, since the started activity does not run
        // by itself.
        Activity picker = ServerSession.open(pick.intent);
        clickRow(picker, "添加企业");
        ShadowActivity.IntentForResult add = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(AddCompanyFragment.class.getCanonicalName(), add.intent.getStringExtra("fragment"));
        // A canceled result with no data is what backing out of the add form returns.
        shadowOf(picker).receiveResult(add.intent, Activity.RESULT_CANCELED, null);
        // Idling lets the picker handle the result before its state is checked.
        ServerSession.idle();
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aTeamIsCreatedFromItsFormAndTheFriendPickedJoinsIt() {
        li.befriend(wang);
        wang.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 15);
        ContainerActivity form = open(CreatClassFragment.class, bundle);
        ((TextView) form.findViewById(R.id.etGroupName)).setText("老王");
        // Confirming saves the team straight away, and the name 老王 is stored with 工友群 appended, as
        // 老王工友群.
        clickRow(form, "确定");
        await(() -> wang.call("groups/chat/all", "{}").getAsJsonArray().size() == 1);
        JsonObject team = wang.call("groups/chat/all", "{}").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("老王工友群", team.get("name").getAsString());
        String group = team.get("groupsCode").getAsString();

        // After saving, the form starts the friend picker with type -5, which the test then uses
        // to invite into the new team.
        Intent next = nextIntent(form, FriendsListFragment.class);
        assertEquals(-5, next.getBundleExtra("bundle").getInt("type"));
        // The started intent is turned into a running ContainerActivity so its rows can be tapped.
        ContainerActivity picker = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        clickRow(picker, "小李");
        clickRow(picker, "立即邀请(1)");
        await(() -> members(group).size() == 2);
        assertEquals(List.of(wang.code, li.code), members(group));
        assertEquals(15, im.getGroupInfo(group, false).type);
    }

    /** A 班组's lump sum beyond what the form can hold is answered with a toast; no class is made. */
    @Test
    public void aClassWithALumpSumTooLargeIsAnsweredWithAToast() {
        wang.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 11);
        ContainerActivity form = open(CreatClassFragment.class, bundle);
        ((TextView) form.findViewById(R.id.etGroupName)).setText("老王");
        ((TextView) form.findViewById(R.id.etLumpSumPrice1)).setText("1000");
        ((TextView) form.findViewById(R.id.etLumpSumPrice2)).setText("3000000000");
        // Clearing earlier toasts lets the toast check match only the one this click shows.
        ShadowToast.reset();
        clickRow(form, "确定");
        ServerSession.toast("请输入正确的金额");
        assertEquals(0, wang.call("groups/chat/all", "{}").getAsJsonArray().size());
    }

    @Test
    public void aMemberWhoQuitsNoLongerGetsTheGroupsMessages() {
        // The group exists on the server with li as a member before li's app session starts.
        String group = workGroup(wang, li);
        li.signIn();
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, group);
        Bundle bundle = new Bundle();
        bundle.putString("groupChatCode", group);
        bundle.putInt("chat_group_type", 13);
        bundle.putParcelable("conversation", conversation);
        ContainerActivity info = open(GroupChatInfoFragment.class, bundle);
        // (the first tvName of the screen is a member row's; the group's name is shown further down)
        await(() -> findText(info.getWindow().getDecorView(), "一号楼工作群") != null);
        clickRow(info, "退出群聊");
        // Quitting asks for confirmation in a dialog whose button carries its own words.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认退出群聊");
        await(() -> members(group).size() == 1);

        assertEquals(List.of(wang.code), members(group));
        // The IM replacement lives as long as the process, so earlier tests' messages may be there.
        int before = im.getMessages(conversation, 0, true, 10).size();
        // A text delivered from the owner after the quit must leave the quitter's message count
        // unchanged.
        im.deliverMessage(wang.code, conversation, new TextMessageContent("明天七点开工"));
        assertEquals(before, im.getMessages(conversation, 0, true, 10).size());
    }

    @Test
    public void aMemberSeesAllTheGroupsMembersWithItsOwnerAndOpensOnesProfile() {
        ImUsers zhang = new ImUsers(server, "13900000013", "老张", "丙公司");
        // The extra account becomes the owner's friend so that the owner can invite him further
        // down.
        zhang.befriend(wang);
        String group = workGroup(wang, li);
        li.signIn();
        ContainerActivity info = groupInfo(group, 13);
        clickRow(info, "查看全部群成员");
        Activity members = next(info, FriendsListFragment.class);
        RecyclerView rv = find(members.findViewById(R.id.rv), RecyclerView.class);
        // (the list's last child is its load-more footer)
        await(() -> findText(rv, "小李") != null);
        // The owner comes first in the member list and shows the leader tag.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tvLeader).getVisibility());
        assertEquals("老王", ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        clickRow(members, "老王");
        Intent profile = nextIntent(members, PersonInfoFragment.class);
        assertEquals(wang.code, profile.getBundleExtra("bundle").getString("userCode"));

        // The owner's 邀请 tile, tapped on its word, opens the friend picker; the friend invited
        // joins the grid, and a tap on their picture opens their profile.
        wang.signIn();
        ContainerActivity owners = groupInfo(group, 13);
        clickRow(owners, "邀请");
        ShadowActivity.IntentForResult pick = shadowOf(owners).getNextStartedActivityForResult();
        Activity picker = ServerSession.open(pick.intent);
        clickRow(picker, "老张");
        clickRow(picker, "立即邀请(1)");
        await(picker::isFinishing);
        // (the fragment's request goes through the activity's result registry)
        owners.getActivityResultRegistry().dispatchResult(pick.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(() -> findText(owners.getWindow().getDecorView(), "老张") != null);
        // The parent of the name's view holds the tile's ivAvatar, which is tapped at its centre
        // by touch.
        tap(((View) findText(owners.getWindow().getDecorView(), "老张").getParent()).findViewById(R.id.ivAvatar));
        assertEquals(zhang.code, nextIntent(owners, PersonInfoFragment.class).getBundleExtra("bundle").getString("userCode"));
    }

    /** A finger's tap on the middle of the view, given to its window as a touch. */
    private static void tap(View v) {
        // Window coordinates match what the root view's dispatchTouchEvent expects.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // For example, an 80 × 40 view at (100, 200) in the window is tapped at (140, 220).
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN 50 ms later at the same point, which makes a short tap rather than a
        // long press.
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click that the touch produced.
        ServerSession.idle();
    }

    @Test
    public void theOwnerPicksTheNewOwnerAmongTheMembers() {
        String group = workGroup(wang, li);
        wang.signIn();
        Bundle bundle = new Bundle();
        // Type 17 with the group's code opens the list as the picker for a new owner;
        // chatGroupType 13 matches the work chat.
        bundle.putInt("type", 17);
        bundle.putString("groupCode", group);
        bundle.putInt("chatGroupType", 13);
        ContainerActivity picker = open(FriendsListFragment.class, bundle);
        clickRow(picker, "小李");
        clickRow(picker, "完成");
        await(() -> li.code.equals(im.getGroupInfo(group, false).owner));
        assertEquals(li.code, im.getGroupInfo(group, false).owner);
        // With ownership moved, the former owner's quit goes through on the server, leaving only
        // the new owner.
        wang.call("workchatsuser/quit", "{\"workChatsCode\":\"" + group + "\"}");
        assertEquals(List.of(li.code), members(group));
    }

    @Test
    public void theOwnerRemovesASafetyOfficer() {
        String group = workGroup(wang, li);
        // This query body asks for the group's safety officers with safeStaff 11 and is reused to
        // count them.
        String safety = "{\"workChatsCode\":\"" + group + "\",\"safeStaff\":11}";
        wang.call("workchatsuser/add/safe/staff", "{\"workChatsCode\":\"" + group + "\",\"safeStaffList\":[{\"principalCode\":\""
                + li.code + "\",\"safeStaff\":11}]}");
        assertEquals(1, wang.call("workchatsuser/query", safety).getAsJsonObject().getAsJsonArray("list").size());
        // A member who is not the owner is refused with I20003 when changing the officer list.
        assertEquals("I20003", li.post("workchatsuser/add/safe/staff", "{\"workChatsCode\":\"" + group + "\",\"safeStaffList\":[]}").get("code").getAsString());
        wang.signIn();
        Bundle bundle = new Bundle();
        // Type 13 with the group code opens the list of the group's officers, where picking one
        // and pressing 完成 removes him.
        bundle.putInt("type", 13);
        bundle.putString("groupCode", group);
        ContainerActivity officers = open(FriendsListFragment.class, bundle);
        RecyclerView rv = find(officers.findViewById(R.id.rv), RecyclerView.class);
        await(() -> findText(rv, "小李") != null);
        assertEquals("小李", ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        clickRow(officers, "小李");
        clickRow(officers, "完成");
        await(() -> wang.call("workchatsuser/query", safety).getAsJsonObject().getAsJsonArray("list").size() == 0);
        assertEquals(0, wang.call("workchatsuser/query", safety).getAsJsonObject().getAsJsonArray("list").size());
    }

    /** 群资料 → 所属项目 → 修改项目 stores the project picked for a project management group. */
    @Test
    public void theOwnerChangesTheProjectOfAProjectGroup() {
        // Two projects are made so that the change can be told apart from the first binding.
        String first = wang.call("program/save", "{\"name\":\"一号楼\"}").getAsJsonObject().get("programCode").getAsString();
        String second = wang.call("program/save", "{\"name\":\"二号楼\"}").getAsJsonObject().get("programCode").getAsString();
        // A type 12 work chat bound to the first project, which 群资料 is opened for with
        // chat_group_type 14.
        String group = wang.call("workchats/save", "{\"name\":\"一号楼项目管理工作群\",\"type\":12,\"programCode\":\"" + first
                + "\",\"workChatsUserReqDTOS\":[]}").getAsString();
        wang.signIn();
        ContainerActivity info = groupInfo(group, 14);
        clickRow(info, "所属项目");
        // 所属项目 starts the project form for a result, and the form is opened from that intent.
        Activity form = ServerSession.open(shadowOf(info).getNextStartedActivityForResult().intent);
        clickRow(form, "绑定项目");
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity projects = ServerSession.open(pick.intent);
        clickRow(projects, "二号楼");
        // The projects screen's result is relayed by hand into the form, which then holds the
        // project picked.
        shadowOf(form).receiveResult(pick.intent, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        ShadowToast.reset();
        clickRow(form, "确定");
        ServerSession.toast("修改成功！");
        // The server's detail for the group must now name the second project under
        // workChatsRespDTO.
        assertEquals(second, wang.call("workchats/chat/detail/" + group, "{}").getAsJsonObject()
                .getAsJsonObject("workChatsRespDTO").get("programCode").getAsString());
        // 群资料, opened again, shows the project now stored.
        TextView project = groupInfo(group, 14).findViewById(R.id.tvProjectName);
        await(() -> "二号楼".contentEquals(project.getText()));
        assertEquals("二号楼", project.getText().toString());
    }

    @Test
    public void onlyTheOwnerTransfersOrDisbands() {
        String group = workGroup(wang, li);
        String transfer = "{\"workChatsCode\":\"" + group + "\",\"newOwner\":\"" + li.code + "\"}";
        // The member may neither transfer nor disband, each refused with I20003, and the owner may
        // not quit, refused with I20005.
        assertEquals("I20003", li.post("workchats/transfer", transfer).get("code").getAsString());
        assertEquals("I20003", li.post("workchats/del/" + group, "{}").get("code").getAsString());
        assertEquals("I20005", wang.post("workchatsuser/quit", "{\"workChatsCode\":\"" + group + "\"}").get("code").getAsString());

        wang.call("workchats/transfer", transfer);
        // The transfer call returns after ChatManager's group info shows the new owner, so no
        // await is used.
        assertEquals(li.code, im.getGroupInfo(group, false).owner);
        // Now that ownership has moved, the former owner is refused the disband as well.
        assertEquals("I20003", wang.post("workchats/del/" + group, "{}").get("code").getAsString());
        li.call("workchats/del/" + group, "{}");
        // Disbanding leaves ChatManager with no members for the group.
        assertTrue(members(group).isEmpty());
    }

    @Test
    public void anAgentHandsTheCustomersChatToAColleague() {
        // The colleague is made with the same company as the agent.
        ImUsers zhang = new ImUsers(server, "13900000013", "老张", "甲建筑");
        String chat = workGroup(wang, li);
        wang.signInAsAgent();
        // The conversation built with 8, together with the chat_type 16 extra, opens the chat
        // screen in the mode that shows ivTransfer.
        Intent intent = ConversationActivity.buildConversationIntent(RuntimeEnvironment.getApplication(),
                new Conversation(Conversation.ConversationType.Group, chat, 8), null, -1).putExtra("chat_type", 16);
        ConversationActivity service = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, service.findViewById(R.id.ivTransfer).getVisibility());
        service.findViewById(R.id.ivTransfer).performClick();
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转交");
        Intent opened = shadowOf(service).getNextStartedActivity();
        // The hand-over picker is started with type 18 in its bundle.
        assertEquals(18, opened.getBundleExtra("bundle").getInt("type"));
        ContainerActivity picker = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        clickRow(picker, "老张");
        // The agent's colleagues only: the agent is not offered to themselves.
        assertNull(findText(picker.getWindow().getDecorView(), "老王"));
        clickRow(picker, "完成");
        await(() -> zhang.code.equals(im.getGroupInfo(chat, false).owner));

        assertEquals(zhang.code, im.getGroupInfo(chat, false).owner);
        // After the hand-over the agent is gone from the group, leaving the customer and the new
        // owner as members.
        assertEquals(List.of(li.code, zhang.code), members(chat));
        li.signIn();
        // The server tells the chat after it has handed the group over.
        Conversation customer = new Conversation(Conversation.ConversationType.Group, chat, 8);
        // Waits until the customer's conversation shows the hand-over notice as its last message.
        await(() -> "会话已转交给老张".equals(ChatManager.Instance().getConversation(customer).lastMessage.digest()));
        assertEquals("会话已转交给老张", ChatManager.Instance().getConversation(customer).lastMessage.digest());
    }

    @Test
    public void theRecruiterSeesTheClassMembersTheHiringMessageNames() {
        ImUsers zhang = new ImUsers(server, "13900000014", "老张", "乙劳务");
        ImUsers zhao = new ImUsers(server, "13900000015", "小赵", "乙劳务");
        // A class led by li with two members, whose worker type name becomes part of each row's
        // text.
        li.call("groups/save", "{\"name\":\"钢筋班\",\"type\":11,\"workerTypeName\":\"钢筋工\",\"groupsUserReqDTOS\":[{\"principalCode\":\""
                + zhang.code + "\"},{\"principalCode\":\"" + zhao.code + "\"}]}");
        wang.signIn();
        ImRecruitFlowRequest request = new ImRecruitFlowRequest();
        request.setUserCode(li.code);
        // The rejection string names one member followed by -null, and only that member is listed.
        request.setRejection(zhang.code + "-null,");
        Bundle bundle = new Bundle();
        bundle.putInt("isChecker", 2);
        bundle.putString("classLeaderCode", li.code);
        bundle.putParcelable("conversation", new Conversation(Conversation.ConversationType.Single, li.code));
        bundle.putSerializable("imRecruitFlowRequest", request);
        RecyclerView rv = find(open(ClassMenberSelectFragment.class, bundle).findViewById(R.id.rv), RecyclerView.class);
        await(() -> rv.getChildCount() == 1);
        // A row's text joins the name, the worker type and a third part that shows as null.
        assertEquals("老张 钢筋工 null", ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * Picking a replacement for a rejected class member: the member the record names is shown
     * but a tap on his row does not pick him; another member's does.
     */
    @Test
    public void theReplacementPickerDoesNotPickTheMemberTheRecordNames() {
        ImUsers zhang = new ImUsers(server, "13900000014", "老张", "乙劳务");
        ImUsers zhao = new ImUsers(server, "13900000015", "小赵", "乙劳务");
        String group = li.call("groups/save", "{\"name\":\"钢筋班\",\"type\":11,\"workerTypeName\":\"钢筋工\",\"groupsUserReqDTOS\":[{\"principalCode\":\""
                + zhang.code + "\"},{\"principalCode\":\"" + zhao.code + "\"}]}").getAsString();
        li.signIn();
        FlowRejectionRecordResponse.RejectionListDTO record = new FlowRejectionRecordResponse.RejectionListDTO();
        record.setLastrejection(new FlowRejectionRecordResponse.RejectionListDTO.LastrejectionDTO());
        record.getLastrejection().setPrincipalCode(zhang.code);
        record.getLastrejection().setName("老张");
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("GroupsUserInfoRespDTODTO", new ArrayList<>(List.of(record)));
        bundle.putString("classLeaderCode", li.code);
        bundle.putString("groupCode", group);
        // Position 0 selects the only record in the list passed.
        bundle.putInt("position", 0);
        ContainerActivity picker = open(ClassMenberSelectFragment.class, bundle);
        clickRow(picker, "老张 钢筋工 null");
        // The named member's box stays disabled and unchecked after the tap.
        assertFalse(checkBox(picker, "老张 钢筋工 null").isEnabled());
        assertFalse(checkBox(picker, "老张 钢筋工 null").isChecked());
        ShadowToast.reset();
        clickRow(picker, "确定");
        // Confirming with nobody picked only shows a toast and returns nothing.
        ServerSession.toast("请选择人员");

        clickRow(picker, "小赵 钢筋工 null");
        assertTrue(checkBox(picker, "小赵 钢筋工 null").isChecked());
        clickRow(picker, "确定");
        // With another member picked, the screen sets result code 110 and returns that ClassMember
        // as data.
        assertEquals(110, shadowOf(picker).getResultCode());
        assertEquals(zhao.code, ((ClassMember) shadowOf(picker).getResultIntent().getParcelableExtra("data")).getPrincipalCode());
    }

    /** The check box of the list row that shows the text. */
    private static CheckBox checkBox(Activity a, String text) {
        // Walks up from the text to the first ancestor holding an rb view, so the box returned
        // belongs to that row.
        View row = findText(a.getWindow().getDecorView(), text);
        while (row.findViewById(R.id.rb) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.rb);
    }

    @Test
    public void theWorkGroupsPictureIsMadeThoughAMembersAvatarDoesNotLoad() {
        // li's avatar is set, before the group is made, to a URL from which no image loads.
        li.call("employer/edit", "{\"company\":\"乙劳务\",\"avatar\":\"http://127.0.0.1:1/a.png\"}");
        String group = workGroup(wang, li);
        wang.signIn();
        // The group picture is written under Config.PHOTO_SAVE_DIR, named as the group code plus
        // .png.
        File picture = new File(Config.PHOTO_SAVE_DIR, group + ".png");
        groupInfo(group, 13);
        // Opening 群资料 makes the picture, and the test waits until the file is no longer empty.
        await(() -> picture.length() > 0);
        assertTrue(picture + " is not written", picture.length() > 0);
    }
}
