/*
 * Robolectric tests open the marketplace screens (home, search lists, posting pages, worker, team
 * and employer profiles, collections and the posting form) against a RecruitFixture server. setUp
 * registers an employer and a worker and has the employer save a project and a day-wage posting,
 * then post it by its code. Each test signs one party in, opens a fragment in a ContainerActivity
 * with a bundle and a text to wait for, clicks rows by visible text, follows the next started
 * screen, and checks both the UI and the server's data read back through fx.data. The
 * AppApplication singleton holds the cached user and dictionaries, and ChatManager holds the chat
 * used by the card test.
 */
package com.cylavo.worker.module.home;

import static com.cylavo.worker.ServerSession.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.home.view.AllRecruitFragment;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;
import com.cylavo.worker.module.home.view.CompanyBDetailFragment;
import com.cylavo.worker.module.home.view.EvaluationRecordFragment;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;
import com.cylavo.worker.module.home.view.EvaluationRecordFragment;
import com.cylavo.worker.module.home.view.HomeFragment4;
import com.cylavo.worker.module.home.view.SearchManagerFragment;
import com.cylavo.worker.module.home.view.PublishFragment;
import com.cylavo.worker.module.home.view.RecruitmentFragment;
import com.cylavo.worker.module.home.view.SystemBlackFragment;
import com.cylavo.worker.module.home.view.WorkListFragment;
import com.cylavo.worker.module.home.vm.HomeViewModel;
import com.cylavo.worker.module.home.vm.RecruitmentViewModel;
import com.cylavo.worker.module.home.vm.SearchManagerViewModel;
import com.cylavo.worker.module.me.view.MyCollectFragment;
import com.google.gson.JsonArray;

import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.view.ImForwardFragment;
import cn.wildfirechat.message.PageLinkTextMessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.model.link.page.UserHomeInfo;
import cn.wildfirechat.remote.ChatManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home and its search, a posting, a worker's and an employer's profile as the marketplace screens open them. */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {
    /**
     * Path prefix of the recruit endpoints, prepended to every recruit call below.
     */
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    private RecruitFixture fx;
    private Person boss;
    private Person worker;
    private String job;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
        // The flag differs between the employer (true) and the worker (false); the last argument
        // is the worker's post and null for the employer.
        boss = fx.register("13900000041", true, "王老板", null);
        worker = fx.register("13900000042", false, "李木工", "工人");
        // Saving a project answers with an object holding its programCode, which the posting must
        // reference.
        String program = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"滨江花园\"}").getAsJsonObject().get("programCode").getAsString();
        // Category 202 with a daily wage of 300, 3 people and duration 10: lists show it as
        // "300元/天  10天" and its page as "3人". The save answers with the job code as a plain
        // string.
        job = fx.data(boss, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"provinceName\":\"浙江\",\"cityName\":\"杭州\",\"workerTypeCode\":\"W1101\","
                + "\"partTimeDailyJobReqDTO\":{\"dailySalary\":300,\"peopleNum\":3,\"duration\":10,\"durationUnit\":\"D01\"},\"classJobReqDTO\":{}}").getAsString();
        // The saved job is then posted by its code; the worker-side tests find it on lists and by
        // search.
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + job + "\"}");
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /**
     * Bundle for the posting page of setUp's job: type 202 matches that job's category. The tests
     * pass pageType 8 when the worker opens it and 2 for the employer's own page with the stop
     * button.
     */
    private Bundle posting(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 202);
        bundle.putInt("pageType", pageType);
        bundle.putString("jobCode", job);
        bundle.putString("principalCode", boss.code());
        return bundle;
    }

    /**
     * The employer's applicant list (userType 11), used to see whether talking about a posting
     * created an application.
     */
    private JsonArray applications() {
        return fx.data(boss, RECRUIT + "applicant/query", "{\"userType\":11}").getAsJsonObject().getAsJsonArray("list");
    }

    @Test
    public void workerOpensAPostingAndTalkingAboutItApplies() {
        fx.signIn(worker);
        // The page opens once the posting's title is shown.
        ContainerActivity screen = fx.open(DetailInfoPublishFragment.class, posting(8), "滨江花园点工");
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), "滨江花园点工"));
        clickRow(screen, "立即沟通");
        // peek does not consume the intent, so the wait leaves it for getNextStartedActivity on
        // the next line.
        RecruitFixture.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Talking starts the chat's conversation screen and, as the next line checks, records the
        // worker's application.
        assertEquals("cn.brimetec.chat.kit.im.module.im.ConversationActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(worker.userCode, applications().get(0).getAsJsonObject().get("userCode").getAsString());
        // A second talk about the same posting names the same application.
        clickRow(screen, "立即沟通");
        RecruitFixture.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(1, applications().size());
    }

    @Test
    public void workerFindsThePostingOnTheHomeAndBySearch() {
        fx.signIn(worker);
        // The home asks for the duration units and its postings at once, and its rows read the
        // units that the first answer cached: they are cached, as after the home's first visit.
        com.cylavo.tobase.bean.DictionaryRequest units = new com.cylavo.tobase.bean.DictionaryRequest();
        units.setDictionaryTypeCode("802116690136666112");
        // The units answer is cached on the application before the home opens, because the home's
        // rows read the cached units.
        AppApplication.getInstance().setDictionaryUnitDurationResponse(
                com.cylavo.worker.app.Injection.provideUserRepository().dictionaryQuery(units.toString()).blockingFirst().getData());
        // Each list shows the posting's day wage and duration, and its page the head count too.
        ContainerActivity home = fx.open(HomeFragment4.class, new Bundle(), "滨江花园点工");
        // Wage and duration are joined by two spaces in list rows.
        assertNotNull(RecruitFixture.find(home.getWindow().getDecorView(), "300元/天  10天"));
        // The home's "找零工" tile opens the odd-job search, whose row opens the posting.
        clickRow(home, "找零工");
        // ServerSession.next checks that the next started screen hosts SearchManagerFragment and
        // returns it.
        android.app.Activity found = ServerSession.next(home, SearchManagerFragment.class);
        clickRow(found, "招滨江花园点工");
        // findViewById returns the first matching view, which here is the first row's wage and
        // duration on the search list.
        assertEquals("300元/天", ((TextView) found.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("10天", ((TextView) found.findViewById(R.id.tvTime)).getText().toString());
        android.app.Activity posting = ServerSession.next(found, DetailInfoPublishFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(posting.getWindow().getDecorView(), "立即沟通") != null);
        assertNotNull(RecruitFixture.find(posting.getWindow().getDecorView(), "滨江花园点工"));
        assertNotNull(RecruitFixture.find(posting.getWindow().getDecorView(), "3人"));
        assertNotNull(RecruitFixture.find(posting.getWindow().getDecorView(), "木工"));
    }

    /** In a fresh app (the home never shown, no units fetched yet) a worker opens a team posting: its page shows its title and work time. */
    @Test
    public void workerOpensATeamPostingInAFreshApp() {
        // A second project with a team posting (category 100): quantity 500 at unit price 30 and
        // duration 20, posted before the worker signs in; no units are cached, as in a fresh app.
        String other = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"西湖家园\"}").getAsJsonObject().get("programCode").getAsString();
        String team = fx.data(boss, RECRUIT + "job/save", "{\"category\":100,\"programCode\":\"" + other + "\",\"provinceName\":\"浙江\",\"cityName\":\"杭州\",\"workerTypeCode\":\"W1101\","
                + "\"classJobReqDTO\":{\"projectQuantity\":500,\"projectUnit\":\"A01\",\"unitPrice\":30,\"duration\":20,\"durationUnit\":\"D01\"}}").getAsString();
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + team + "\"}");
        fx.signIn(worker);
        // The shared bundle is reused with its type and job code replaced by those of the team
        // posting.
        Bundle bundle = posting(8);
        bundle.putInt("type", 100);
        bundle.putString("jobCode", team);
        ContainerActivity page = fx.open(DetailInfoPublishFragment.class, bundle, "西湖家园班组");
        assertEquals("西湖家园班组", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        String workTime = ((TextView) page.findViewById(R.id.tvWorkTime)).getText().toString();
        // Only the leading "20" of the work time is fixed; the rest of the text is left free.
        assertTrue("work time: " + workTime, workTime.startsWith("20"));
        // The project work time reads "20天" even though no unit dictionary was cached beforehand.
        assertEquals("20天", ((TextView) page.findViewById(R.id.tvProjectWorkTime)).getText().toString());
    }

    /** The employer's second project 西湖家园 with a published odd job of 钢筋工 (W1102). */
    private void publishOddJobOnASecondProject() {
        // Unlike setUp's posting this one has no area, a 280 wage, 2 people and 5 days; the inner
        // job/save call returns the code that the outer call posts.
        String other = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"西湖家园\"}").getAsJsonObject().get("programCode").getAsString();
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + fx.data(boss, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + other
                + "\",\"workerTypeCode\":\"W1102\",\"partTimeDailyJobReqDTO\":{\"dailySalary\":280,\"peopleNum\":2,\"duration\":5,\"durationUnit\":\"D01\"},\"classJobReqDTO\":{}}").getAsString() + "\"}");
    }

    /** 筛选 on the odd-job list offers the work types that the server holds; the one chosen leaves its postings only. */
    @Test
    public void workerFiltersTheOddJobListByAWorkType() {
        publishOddJobOnASecondProject();
        fx.signIn(worker);
        Bundle odd = new Bundle();
        odd.putInt("type", 200);
        // Both postings match no text at first; opening waits for the second project's row.
        ContainerActivity list = fx.open(SearchManagerFragment.class, odd, "招西湖家园点工");
        assertNotNull(RecruitFixture.find(list.getWindow().getDecorView(), "招滨江花园点工"));
        filter(list, "钢筋工");
        // The wait ends only once setUp's posting is gone and the steel-fixer posting remains,
        // because the list reloads asynchronously after 确定.
        RecruitFixture.await(() -> RecruitFixture.find(list.getWindow().getDecorView(), "招滨江花园点工") == null
                && RecruitFixture.find(list.getWindow().getDecorView(), "招西湖家园点工") != null);
        assertNull(RecruitFixture.find(list.getWindow().getDecorView(), "招滨江花园点工"));
        assertNotNull(RecruitFixture.find(list.getWindow().getDecorView(), "招西湖家园点工"));
    }

    /** A province picked after another province's city filters by that province alone. */
    @Test
    public void workerFiltersTheOddJobListByAProvincePickedAfterAnothersCity() {
        String other = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"西湖家园\"}").getAsJsonObject().get("programCode").getAsString();
        // This posting carries province and city ids as well as names; setUp's posting has only
        // province and city names.
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + fx.data(boss, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + other
                + "\",\"provinceId\":\"330000\",\"provinceName\":\"浙江省\",\"cityId\":\"330100\",\"cityName\":\"杭州市\",\"workerTypeCode\":\"W1102\","
                + "\"partTimeDailyJobReqDTO\":{\"dailySalary\":280,\"peopleNum\":2,\"duration\":5,\"durationUnit\":\"D01\"},\"classJobReqDTO\":{}}").getAsString() + "\"}");
        fx.signIn(worker);
        Bundle odd = new Bundle();
        odd.putInt("type", 200);
        ContainerActivity list = fx.open(SearchManagerFragment.class, odd, "招西湖家园点工");
        SearchManagerViewModel model = ServerSession.viewModel(list);
        RecruitFixture.await(() -> model.workTypeFilterData != null);
        clickRow(list, "筛选");
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A city of another province is chosen first, then 浙江省; only the second project's posting
        // may remain, so the earlier city must not narrow the filter.
        clickRow(options, "广东省");
        clickRow(options, "广州市");
        clickRow(options, "浙江省");
        clickRow(options, "确定");
        RecruitFixture.await(() -> RecruitFixture.find(list.getWindow().getDecorView(), "招滨江花园点工") == null
                && RecruitFixture.find(list.getWindow().getDecorView(), "招西湖家园点工") != null);
        assertNull(RecruitFixture.find(list.getWindow().getDecorView(), "招滨江花园点工"));
        assertNotNull(RecruitFixture.find(list.getWindow().getDecorView(), "招西湖家园点工"));
    }

    /** 筛选 → the option → 确定, once the options (the work types that the screen asked for when it opened) are there. */
    private static void filter(ContainerActivity list, String option) {
        // The options are built from the work types the screen requested on opening, so the popup
        // is opened only once they have arrived.
        SearchManagerViewModel model = ServerSession.viewModel(list);
        RecruitFixture.await(() -> model.workTypeFilterData != null);
        clickRow(list, "筛选");
        // The filter opens as a popup window, found as the application's latest one.
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickRow(options, option);
        clickRow(options, "确定");
    }

    /** The title of the list's first row (the list inside the screen's status layout). */
    private static String firstRow(android.app.Activity list) {
        // The rv view is a container whose first child is the RecyclerView; that list's first
        // child is the top row, and a null row gives null.
        View row = ((RecyclerView) ((android.view.ViewGroup) list.findViewById(R.id.rv)).getChildAt(0)).getChildAt(0);
        return row == null ? null : ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The recruiter's 班组列表 lists the classes that leaders keep; 筛选 → 评分优先 puts the best-rated leader's team first. */
    @Test
    public void recruiterPutsTheBestRatedTeamFirstOnTheTeamList() {
        Person other = fx.register("13900000043", false, "赵工", "工人");
        // Two teams: the worker leads one (W1201), and the second worker leads another (W1202)
        // with the first worker as a member, giving it two people.
        fx.data(worker, "cili-im-client/cili-im-client/groups/save", "{\"name\":\"李木工班组\",\"type\":11,\"workerTypeCode\":\"W1201\"}");
        fx.data(other, "cili-im-client/cili-im-client/groups/save", "{\"name\":\"赵工班组\",\"type\":11,\"workerTypeCode\":\"W1202\",\"groupsUserReqDTOS\":[{\"principalCode\":\""
                + worker.userCode + "\"}]}");
        // Only the second worker is rated, at 5, so a score-first order must move their team to
        // the top.
        fx.data(boss, RECRUIT + "employer/comment/save", "{\"toPrincipalCode\":\"" + other.userCode + "\",\"principalType\":10,\"score\":5,\"content\":\"好\"}");
        fx.signIn(boss);
        Bundle teams = new Bundle();
        teams.putInt("type", 100);
        ContainerActivity list = fx.open(SearchManagerFragment.class, teams, "赵工班组");
        // Before filtering, the worker's team is the first row.
        assertEquals("李木工班组", firstRow(list));
        // "2人" is the member team: its leader plus the one member added.
        assertNotNull(RecruitFixture.find(list.getWindow().getDecorView(), "2人"));
        filter(list, "评分优先");
        RecruitFixture.await(() -> "赵工班组".equals(firstRow(list)));
        assertEquals("赵工班组", firstRow(list));
        assertNotNull(RecruitFixture.find(list.getWindow().getDecorView(), "评分5.0"));

        // The row opens the team's page: its name, work type and size, its leader's hometown.
        fx.data(other, "cili-user-client/cili-user-client/user/save/user/info", "{\"origin\":\"四川达州\"}");
        clickRow(list, "赵工班组");
        android.app.Activity team = ServerSession.next(list, BDetailInfoFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(team.getWindow().getDecorView(), "赵工班组") != null);
        assertEquals("赵工班组", ((TextView) team.findViewById(R.id.tvTitle)).getText().toString());
        // W1202 is shown as 架子工班组 on the team page.
        assertEquals("架子工班组", ((TextView) team.findViewById(R.id.tvWorkType)).getText().toString());
        assertEquals("2人", ((TextView) team.findViewById(R.id.tvPersonSum)).getText().toString());
        assertEquals("工人列表(2)", ((TextView) team.findViewById(R.id.tvWorkSum)).getText().toString());
        assertEquals("带班籍贯：四川达州", ((TextView) team.findViewById(R.id.tvHometown)).getText().toString());

        // 工人列表(2) lists the members to the employer, who is not in the team; the team, collected, is on the employer's collections.
        clickRow(team, "工人列表(2)");
        android.app.Activity members = ServerSession.next(team, WorkListFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(members.getWindow().getDecorView(), "李木工") != null);
        assertNotNull(RecruitFixture.find(members.getWindow().getDecorView(), "赵工"));
        // Each row shows its member's score as their page does: 赵工 rated 5, 李木工 not yet rated.
        assertNotNull(RecruitFixture.find(members.getWindow().getDecorView(), "评分5.0"));
        assertNotNull(RecruitFixture.find(members.getWindow().getDecorView(), "评分0.0"));
        assertNull(RecruitFixture.find(members.getWindow().getDecorView(), "评分null"));
        // Collecting from the team page makes the team appear in the employer's collections opened
        // next.
        ServerSession.click(team.findViewById(R.id.ivCollect));
        ServerSession.toast("收藏成功");
        ContainerActivity collections = fx.open(MyCollectFragment.class, new Bundle(), "赵工班组");
        assertEquals("赵工班组", ((TextView) collections.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** The recruiter's project selector lists their open projects with postings; the one picked shows its postings. */
    @Test
    public void recruiterSwitchesTheHomeToAnotherProject() {
        publishOddJobOnASecondProject();
        fx.signIn(boss);
        ContainerActivity home = fx.open(HomeFragment4.class, new Bundle(), "西湖家园项目招聘");
        HomeViewModel model = ServerSession.viewModel(home);
        // The project list comes from programRespone; the selector title is clicked only once it
        // has loaded.
        RecruitFixture.await(() -> model.programRespone != null);
        clickRow(home, "西湖家园项目招聘");
        RecyclerView projects = home.findViewById(R.id.rvProject);
        RecruitFixture.await(() -> RecruitFixture.find(projects, "滨江花园项目招聘") != null);
        // Only the two projects with postings are listed.
        assertEquals(2, projects.getChildCount());
        assertNotNull(RecruitFixture.find(projects, "西湖家园项目招聘"));
        clickRow(projects, "滨江花园项目招聘");
        RecyclerView postings = home.findViewById(R.id.rvData);
        RecruitFixture.await(() -> RecruitFixture.find(postings, "滨江花园点工") != null);
        assertEquals("滨江花园项目招聘", ((TextView) home.findViewById(R.id.tvSelect)).getText().toString());
        // After picking the first project, the second project's postings no longer show in the
        // posting list.
        assertNull(RecruitFixture.find(postings, "西湖家园点工"));
    }

    /** Cards from a chat: the worker's shared posting card and a received worker's and team's card open their pages. */
    @Test
    public void chatLinkCardsOpenThePostingAndThePagesTheyLink() {
        fx.signIn(worker);
        // Saving a group answers with its code, which the team card must carry.
        String team = fx.data(worker, "cili-im-client/cili-im-client/groups/save", "{\"name\":\"李木工班组\",\"type\":11,\"workerTypeCode\":\"W1201\"}")
                .getAsString();
        ChatManager chat = ChatManager.Instance();
        // The chat connects with a literal token string.
        chat.connect(worker.userCode, "token");
        chat.setUserInfo(new UserInfo("card-friend", "老李", null));
        Conversation toMe = new Conversation(Conversation.ConversationType.Single, worker.userCode);
        // The friend's message creates the conversation the forward screen offers.
        chat.deliverMessage("card-friend", toMe, new TextMessageContent("你好"));
        // The main activity is built so the pages opened by chat links can be found, by
        // ServerSession.next, among those started from it.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();

        ContainerActivity posting = fx.open(DetailInfoPublishFragment.class, posting(8), "滨江花园点工");
        ServerSession.click(posting.findViewById(R.id.ivAdd)); // its one item, 分享, makes it the share button
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的朋友");
        android.app.Activity forward = ServerSession.next(posting, ImForwardFragment.class);
        clickRow(forward, "老李");
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");
        ServerSession.toast("转发成功");
        // Cards of the two kinds that card() builds: a worker's (200 and a user code) and a team's
        // (100 and a group code).
        chat.deliverMessage("card-friend", toMe, card("李木工的工作经验介绍", 200, worker.userCode, null));
        chat.deliverMessage("card-friend", toMe, card("李木工班组", 100, null, team));

        // The chat with the friend is opened from ConversationActivity's own intent builder, with
        // -1 as given.
        Intent talk = ConversationActivity.buildConversationIntent(RuntimeEnvironment.getApplication(),
                new Conversation(Conversation.ConversationType.Single, "card-friend"), null, -1);
        ConversationActivity chatScreen = Robolectric.buildActivity(ConversationActivity.class, talk).setup().get();
        // A link row reads "[链接]" followed by the card's title; the shared posting's title names
        // the employer and the posting.
        clickRow(chatScreen, "[链接]王老板招聘滨江花园点工");
        android.app.Activity opened = ServerSession.next(main, DetailInfoPublishFragment.class);
        RecruitFixture.await(() -> "滨江花园点工".contentEquals(((TextView) opened.findViewById(R.id.tvTitle)).getText()));
        assertEquals("滨江花园点工", ((TextView) opened.findViewById(R.id.tvTitle)).getText().toString());
        ServerSession.click(opened.findViewById(R.id.ivBack)); // 返回: the chat is on top again
        // The back button finishes the posting page, so the chat is on top again for the next
        // link.
        assertTrue(opened.isFinishing());
        clickRow(chatScreen, "[链接]李木工的工作经验介绍");
        android.app.Activity person = ServerSession.next(main, BDetailInfoFragment.class);
        // A worker's page title joins nickname, work type and post with spaces.
        RecruitFixture.await(() -> "李木工 木工 工人".contentEquals(((TextView) person.findViewById(R.id.tvTitle)).getText()));
        assertEquals("李木工 木工 工人", ((TextView) person.findViewById(R.id.tvTitle)).getText().toString());
        clickRow(chatScreen, "[链接]李木工班组");
        android.app.Activity teamPage = ServerSession.next(main, BDetailInfoFragment.class);
        RecruitFixture.await(() -> "李木工班组".contentEquals(((TextView) teamPage.findViewById(R.id.tvTitle)).getText()));
        assertEquals("李木工班组", ((TextView) teamPage.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** A page card as BDetailInfoFragment shares it: a worker's (200, userCode) or a team's (100, groupsCode). */
    private static PageLinkTextMessageContent card(String title, int category, String userCode, String groupsCode) {
        PageLinkTextMessageContent content = new PageLinkTextMessageContent();
        content.setContent(title);
        UserHomeInfo page = new UserHomeInfo();
        page.setCategory(category);
        page.setUserCode(userCode);
        page.setGroupsCode(groupsCode);
        content.setUserHomeInfo(page);
        return content;
    }

    @Test
    public void recruiterStopsTheirPostingFromItsPage() {
        fx.signIn(boss);
        // pageType 2 opens the employer's own page; it waits for its 停止招聘 button.
        ContainerActivity screen = fx.open(DetailInfoPublishFragment.class, posting(2), "停止招聘");
        clickRow(screen, "停止招聘");
        // After stopping, the button turns into 恢复招聘, and the server then reports status 12 for
        // the employer's first job.
        RecruitFixture.await(() -> RecruitFixture.find(screen.getWindow().getDecorView(), "恢复招聘") != null);
        assertEquals(12, fx.data(boss, RECRUIT + "job/query", "{}").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void anEmployerWithoutALicensedCompanyIsSentToCertifyItFirstThenPublishesFromTheForm() {
        fx.signIn(boss);
        // Publishing starts from the home, which lists workers for the newest posting and loads the dictionaries the form reads.
        ContainerActivity home = fx.open(HomeFragment4.class, new Bundle(), "李木工");
        assertNotNull(RecruitFixture.find(home.getWindow().getDecorView(), "李木工"));
        // The form reads the duration units that the home loads, so the wait ends once they are
        // cached.
        RecruitFixture.await(() -> AppApplication.getInstance().getDictionaryUnitDurationResponse() != null);
        ContainerActivity screen = fx.open(PublishFragment.class, new Bundle(), null);
        clickRow(screen, "招聘零工");
        // Without a licensed company, 招聘零工 raises a dialog whose 去认证 starts the
        // company-certification screen.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去认证");
        assertEquals("com.cylavo.worker.module.start.view.manager.CompanyInfoFragment",
                shadowOf(screen).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));

        ((BUserInfo) AppApplication.getInstance().getUserInfo()).setBizLicenseStatus("11");
        clickRow(screen, "招聘零工");
        assertEquals("com.cylavo.worker.module.home.view.RecruitmentFragment",
                shadowOf(screen).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));

        // The posting form starts on the recruiter's project and names what is still missing.
        Bundle form = new Bundle();
        form.putInt("type", 200);
        ContainerActivity recruit = fx.open(RecruitmentFragment.class, form, "滨江花园");
        assertNotNull(RecruitFixture.find(recruit.getWindow().getDecorView(), "滨江花园"));
        clickRow(recruit, "发布");
        // Publishing an empty form stops at the first missing field, the work type, with a toast.
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());

        // Filled in, 发布 opens the posting, which shows what was entered; 工种 offers the work types once they have arrived.
        RecruitmentViewModel model = ServerSession.viewModel(recruit);
        // The work-type dialog needs wholeMapDTO, so it is opened only once that has loaded.
        RecruitFixture.await(() -> model.wholeMapDTO != null);
        clickRow(recruit, "工种");
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The group is picked first, then the work type inside it.
        clickRow(types, "工人");
        clickRow(types, "木工");
        clickRow(types, "确定");
        ((EditText) recruit.findViewById(R.id.etDailySalary)).setText("350");
        ((EditText) recruit.findViewById(R.id.etWorkerSum)).setText("4");
        ((EditText) recruit.findViewById(R.id.etDuration)).setText("20");
        // The work place is picked as province, then city, then confirmed.
        clickRow(recruit, "上班地点");
        View area = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickRow(area, "浙江省");
        clickRow(area, "杭州市");
        clickRow(area, "确定");
        clickRow(recruit, "发布");
        ServerSession.toast("发布成功！");
        android.app.Activity page = ServerSession.next(recruit, DetailInfoPublishFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(page.getWindow().getDecorView(), "4人") != null);
        // Each entered value must appear on the opened posting page; the value itself is the
        // assertion message.
        for (String entered : new String[]{"350元/天", "4人", "20天", "木工"}) {
            assertNotNull(entered, RecruitFixture.find(page.getWindow().getDecorView(), entered));
        }
        // It is published: a worker's home lists it with the wage entered.
        fx.signIn(worker);
        // The worker's home is waited on until it shows the new wage and duration, proving the
        // posting was published.
        ContainerActivity listed = fx.open(HomeFragment4.class, new Bundle(), "350元/天  20天");
        assertNotNull(RecruitFixture.find(listed.getWindow().getDecorView(), "350元/天  20天"));
    }

    /**
     * Worker profile bundle: both keys carry the worker's code.
     */
    private Bundle workerProfile() {
        Bundle bundle = new Bundle();
        bundle.putString("userCode", worker.userCode);
        bundle.putString("groupAndUserCode", worker.userCode);
        return bundle;
    }

    /** The team form starts on the units named 吨 and 天 of the server's dictionaries, and keeps their codes. */
    @Test
    public void theTeamFormStartsOnTonsAndDays() {
        fx.signIn(boss);
        Bundle form = new Bundle();
        form.putInt("type", 100);
        ContainerActivity recruit = fx.open(RecruitmentFragment.class, form, null);
        TextView quantity = recruit.findViewById(R.id.tvEngineeringAmount);
        TextView duration = recruit.findViewById(R.id.tvDuration);
        RecruitmentViewModel model = ServerSession.viewModel(recruit);
        // the layout already reads 吨: wait for the dictionary's answer itself
        RecruitFixture.await(() -> model.saveRecruitJobRequest.getClassJobReqDTO().getProjectUnit() != null && duration.length() > 0);
        assertEquals("吨", quantity.getText().toString());
        assertEquals("天", duration.getText().toString());
        // The form keeps the dictionary code of 吨 as the project unit.
        assertEquals("A03", model.saveRecruitJobRequest.getClassJobReqDTO().getProjectUnit());
    }

    @Test
    public void recruiterViewsAWorkerAndCollectsThem() {
        fx.signIn(boss);
        ContainerActivity screen = fx.open(BDetailInfoFragment.class, workerProfile(), "李木工");
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), "李木工"));
        screen.findViewById(R.id.ivCollect).performClick();
        // The collection is saved asynchronously after the tap, so the server's list is polled
        // until it holds one entry.
        RecruitFixture.await(() -> fx.data(boss, "cili-user-client/cili-user-client/employerCollection/query", "{}")
                .getAsJsonObject().getAsJsonArray("list").size() == 1);
        assertEquals("李木工", fx.data(boss, "cili-user-client/cili-user-client/employerCollection/query", "{}")
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("nickname").getAsString());
    }

    @Test
    public void workerViewsTheEmployerWithItsOpenPostings() {
        // Two workers reviewed the employer (5 and 4): its score is their average.
        Person other = fx.register("13900000043", false, "赵工", "工人");
        // Scores 5 and 4 for the employer average to (5 + 4) / 2 = 4.5, the score the page must
        // show.
        fx.data(worker, RECRUIT + "usercomment/save", "{\"principalCode\":\"" + boss.code() + "\",\"principalType\":11,\"score\":5,\"content\":\"工钱按时\"}");
        fx.data(other, RECRUIT + "usercomment/save", "{\"principalCode\":\"" + boss.code() + "\",\"principalType\":11,\"score\":4,\"content\":\"还行\"}");
        fx.signIn(worker);
        Bundle bundle = new Bundle();
        bundle.putString("userCode", boss.code());
        // The link text mixes a full-width opening parenthesis with an ASCII closing one, exactly
        // as the screen writes it.
        ContainerActivity screen = fx.open(CompanyBDetailFragment.class, bundle, "该招聘方所有招聘（1)");
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), "王老板"));
        assertEquals("4.5", ((TextView) screen.findViewById(R.id.tvScore)).getText().toString());
        clickRow(screen, "该招聘方所有招聘（1)");
        android.app.Activity all = ServerSession.next(screen, AllRecruitFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(all.getWindow().getDecorView(), "招滨江花园点工") != null);
        assertNotNull(RecruitFixture.find(all.getWindow().getDecorView(), "招滨江花园点工"));

        // The employer's evaluation history counts the blacklisting that the server holds.
        fx.data(other, RECRUIT + "blacklist/save", "{\"blockedPrincipalCode\":\"" + boss.code() + "\",\"blockedPrincipalType\":11}");
        clickRow(screen, "评价（0)");
        // Screens.next, like ServerSession.next, returns the next started screen hosting the given
        // fragment.
        ContainerActivity history = Screens.next(screen, EvaluationRecordFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(history.getWindow().getDecorView(), "黑名单记录：1") != null);
        assertNotNull(RecruitFixture.find(history.getWindow().getDecorView(), "黑名单记录：1"));
    }

    @Test
    public void recruiterReadsAWorkersEvaluationsAndBlacklistRecords() {
        fx.signIn(boss);
        ContainerActivity profile = fx.open(BDetailInfoFragment.class, workerProfile(), "李木工");
        // The worker is blacklisted after the profile has loaded; the evaluation records opened
        // next show the count.
        fx.data(boss, RECRUIT + "blacklist/save", "{\"blockedPrincipalCode\":\"" + worker.userCode + "\",\"blockedPrincipalType\":10}");
        // On a worker's profile the evaluation row uses ASCII parentheses, unlike the employer's
        // page.
        clickRow(profile, "评价(0)");
        android.app.Activity records = ServerSession.next(profile, EvaluationRecordFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(records.getWindow().getDecorView(), "黑名单记录：1") != null);
        assertNotNull(RecruitFixture.find(records.getWindow().getDecorView(), "黑名单记录：1"));
        clickRow(records, "黑名单记录");
        android.app.Activity black = ServerSession.next(records, SystemBlackFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(black.getWindow().getDecorView(), "被王老板加入黑名单") != null);
        assertNotNull(RecruitFixture.find(black.getWindow().getDecorView(), "被王老板加入黑名单"));
    }

    /** A collected worker, opened from the recruiter's favourites, shows the star set; a tap takes it off. */
    @Test
    public void collectedWorkerShowsCollectedAndTheFirstTapUncollects() {
        fx.signIn(boss);
        // The worker is collected on the server (type 12) before any screen opens.
        fx.data(boss, "cili-user-client/cili-user-client/employerCollection/handle",
                "{\"type\":12,\"collectionCode\":\"" + worker.userCode + "\",\"collect\":true}");
        // The favourites' row shows the worker's score, as the other worker lists do.
        ContainerActivity collections = fx.open(MyCollectFragment.class, new Bundle(), "李木工 木工");
        assertNotNull(RecruitFixture.find(collections.getWindow().getDecorView(), "评分0.0"));
        // As the favourites list opens a worker.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 200);
        bundle.putString("groupAndUserCode", worker.userCode);
        // pageType 4 and type 200 with groupAndUserCode are what the favourites list passes when
        // it opens a worker.
        bundle.putInt("pageType", 4);
        ContainerActivity screen = fx.open(BDetailInfoFragment.class, bundle, "李木工");
        ImageView star = screen.findViewById(R.id.ivCollect);
        // The star is set asynchronously once the collected state arrives; the wait checks the
        // drawable's source resource.
        RecruitFixture.await(() -> star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_collect_sel);
        assertNotNull("the star is set", star.getDrawable());
        assertEquals(R.mipmap.ic_collect_sel, shadowOf(star.getDrawable()).getCreatedFromResId());

        // The first tap on a set star uncollects: a 取消收藏 toast, and the server's collection list
        // becomes empty.
        ServerSession.click(star);
        ServerSession.toast("取消收藏");
        assertEquals(0, fx.data(boss, "cili-user-client/cili-user-client/employerCollection/query", "{}").getAsJsonObject().getAsJsonArray("list").size());
    }
}
