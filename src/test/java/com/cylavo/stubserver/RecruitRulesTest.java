/*
 * Checks the recruitment rules the app's screens rely on, against the replacement API server
 * reached through RecruitFixture. Before each test, a fresh fixture registers one employer (boss)
 * and one worker, then saves a project and a posting on it; tearDown clears the app token and
 * stops the server. Most tests call endpoints directly as boss or worker, then compare answer
 * codes, statuses and list order. The last tests sign the worker in and open real fragments in
 * ContainerActivity, tapping rows and dialog entries and running the main looper until the
 * server's answers show. The helpers list, code, found and names reduce answers to the parts the
 * assertions compare.
 */
package com.cylavo.stubserver;

import static com.cylavo.worker.ServerSession.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.module.home.view.CUserWorkStatusFragment;
import com.cylavo.worker.module.home.view.CareerObjectiveFragment;
import com.cylavo.worker.module.home.view.HomeFragment4;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The recruitment rules the app's screens read: posting states, applications and hires, blacklists, collections, work status, the home's status button and the job intention. */
@RunWith(RobolectricTestRunner.class)
public class RecruitRulesTest {
    /**
     * Service path prefixes on the replacement server; endpoint paths are appended to them without
     * a leading slash.
     */
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    private static final String USER = "cili-user-client/cili-user-client/";
    private RecruitFixture fx;
    private Person boss;
    private Person worker;
    /**
     * Code of the project saved in setUp; the posting and the hire queries refer to it.
     */
    private String program;
    /**
     * The posting's job code, which job/save answers as a bare data string.
     */
    private String job;

    @Before
    public void setUp() throws Exception {
        // The no-argument constructor starts a new server, and tearDown stops it, so no registered
        // people carry over from one test to the next.
        fx = new RecruitFixture();
        // Registered as an employer with no post name. Person.code() answers the employer code
        // when the session has one, and this is the code the worker blocks, rates and talks to.
        boss = fx.register("13900000021", true, "王老板", null);
        // register also stores a profile for the worker with trade 木工 and auth status 11, which
        // the applicant list and the work status screen show later.
        worker = fx.register("13900000022", false, "李木工", "工人");
        program = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"滨江花园\"}").getAsJsonObject().get("programCode").getAsString();
        // The search in postingStatesDecideWhatOthersSee uses the same category and cityId, so
        // this posting is the one it finds.
        job = fx.data(boss, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"cityId\":\"330100\"}").getAsString();
    }

    @After
    public void tearDown() {
        // The token is cleared before the server stops, so no signed-in token outlives its server.
        fx.stop();
    }

    /**
     * Unwraps the list of a paged answer. fx.data fails the test unless the answer code is "0".
     */
    private JsonArray list(Person as, String path, String json) {
        return fx.data(as, path, json).getAsJsonObject().getAsJsonArray("list");
    }

    /**
     * Posts without asserting success, so a test can read the failure code that a rule produces.
     */
    private String code(Person as, String path, String json) {
        return fx.post(as, path, json).get("code").getAsString();
    }

    private String jobJson() {
        return "{\"jobCode\":\"" + job + "\"}";
    }

    @Test
    public void postingStatesDecideWhatOthersSee() {
        // The posting is found before any explicit publish call, and its title starts with the
        // project's name.
        String search = "{\"category\":202,\"cityId\":\"330100\"}";
        // Saved by the form's 发布, a posting is published; stopped, others no longer see it.
        assertEquals("滨江花园点工", list(worker, RECRUIT + "job/search", search).get(0).getAsJsonObject()
                .getAsJsonObject("jobRespDTO").get("title").getAsString());
        // Stopping takes the posting out of the worker's search, and an application to it then
        // answers S20001.
        fx.data(boss, RECRUIT + "job/stopRecruit", jobJson());
        assertEquals(0, list(worker, RECRUIT + "job/search", search).size());
        assertEquals("S20001", code(worker, RECRUIT + "applicant/rightAwayPositionApplicant", jobJson()));
        // Republishing brings it back. The search by the other cityId is empty until job/edit
        // moves the posting there.
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", jobJson());
        assertEquals(1, list(worker, RECRUIT + "job/search", search).size());
        assertEquals(0, list(worker, RECRUIT + "job/search", "{\"cityId\":\"110100\"}").size());
        fx.data(boss, RECRUIT + "job/edit", "{\"jobCode\":\"" + job + "\",\"cityId\":\"110100\"}");
        assertEquals(1, list(worker, RECRUIT + "job/search", "{\"cityId\":\"110100\"}").size());
        // The worker cannot stop the boss's posting; the call answers S10003.
        assertEquals("S10003", code(worker, RECRUIT + "job/stopRecruit", jobJson()));
        fx.data(boss, RECRUIT + "job/stopRecruit", jobJson());
        // Once the posting is stopped again, even an unfiltered search finds nothing, yet the
        // owner's job/query still lists it with status 12.
        assertEquals(0, list(worker, RECRUIT + "job/search", "{}").size());
        assertEquals(12, list(boss, RECRUIT + "job/query", "{}").get(0).getAsJsonObject().get("status").getAsInt());
        // After deletion, the owner's list is empty and the details call answers S10004 to the
        // worker.
        fx.data(boss, RECRUIT + "job/del", jobJson());
        assertEquals(0, list(boss, RECRUIT + "job/query", "{}").size());
        assertEquals("S10004", code(worker, RECRUIT + "job/recruit/details/list", jobJson()));
    }

    @Test
    public void oneApplicationPerPostingAndAcceptingHiresOnTheProject() {
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", jobJson());
        // The application's data is its applicant code, which both hire/save calls below refer to.
        String applicant = fx.data(worker, RECRUIT + "applicant/rightAwayPositionApplicant", jobJson()).getAsString();
        // A second application by the same worker to the same posting answers S20003.
        assertEquals("S20003", code(worker, RECRUIT + "applicant/rightAwayPositionApplicant", jobJson()));
        // The boss asks for statuses 10 and 11. The new application has status 10 and carries the
        // trade that register stored in the worker's profile.
        JsonObject seen = list(boss, RECRUIT + "applicant/query", "{\"userType\":11,\"statusList\":[10,11]}").get(0).getAsJsonObject();
        assertEquals(10, seen.get("status").getAsInt());
        assertEquals("木工", seen.getAsJsonObject("basicRespDTO").get("workerTypeName").getAsString());

        // hire/save sent as the worker answers S10003.
        assertEquals("S10003", code(worker, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}"));
        // The talk in chat: the recruiter's hiring notice (107), which the worker accepts (109).
        String flow = "recruit-client/recruit-client/inter/flow/save";
        // Saving the notice answers an interFlowCode, and the worker's acceptance refers to that
        // code.
        String talk = fx.data(boss, flow, "{\"jobCode\":\"" + job + "\",\"userCode\":\"" + worker.userCode + "\",\"principalCode\":\""
                + boss.code() + "\",\"applicantCode\":\"" + applicant + "\",\"status\":\"107\"}").getAsJsonObject().get("interFlowCode").getAsString();
        // Asked by the worker for the boss as principal, job/owner/publish answers the setUp
        // posting.
        assertEquals(job, fx.data(worker, "recruit-client/recruit-client/job/owner/publish", "{\"userCode\":\"" + worker.userCode
                + "\",\"principalCode\":\"" + boss.code() + "\"}").getAsJsonObject().get("jobCode").getAsString());
        fx.data(worker, flow, "{\"interFlowCode\":\"" + talk + "\",\"status\":\"109\"}");
        // After the worker accepts, a hire/save by the boss answers S20006. The application then
        // shows status 11, the posting appears in the worker's works, and the worker appears among
        // the project's hires.
        assertEquals("S20006", code(boss, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}"));
        assertEquals(11, list(worker, RECRUIT + "applicant/query", "{}").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(job, list(worker, RECRUIT + "hire/query/works", "{}").get(0).getAsJsonObject()
                .getAsJsonObject("jobRespDTO").get("jobCode").getAsString());
        assertEquals("李木工", list(boss, RECRUIT + "hire/query/program/code", "{\"programCode\":\"" + program + "\"}")
                .get(0).getAsJsonObject().get("userName").getAsString());
        // The project's hire count is 1: the single accepted application.
        assertEquals(1, list(boss, RECRUIT + "program/query/hire/num", "{}").get(0).getAsJsonObject().get("hireCount").getAsInt());
    }

    /** The home's project query names in filterStatus the statuses it leaves out: [11], the ended projects. */
    @Test
    public void theHomesProjectQueryLeavesOutTheEndedProjects() {
        // A second project, completed at once, so the query has an ended project to leave out.
        String ended = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"西湖家园\"}").getAsJsonObject().get("programCode").getAsString();
        fx.data(boss, RECRUIT + "program/complete", "{\"programCode\":\"" + ended + "\"}");
        JsonArray open = list(boss, RECRUIT + "program/query/details", "{\"filterStatus\":[11]}");
        // Exactly one result, and it is the setUp project, so the completed one was dropped and
        // the open one kept.
        assertEquals(1, open.size());
        assertEquals(program, open.get(0).getAsJsonObject().get("programCode").getAsString());
    }

    @Test
    public void blacklistedPeopleAreLeftOutAndCollectionsFollowTheUser() {
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", jobJson());
        // Type 11 collects a posting by its job code; the collection answers the posting's title
        // as groupName.
        fx.data(worker, USER + "userCollection/handle", "{\"collectionCode\":\"" + job + "\",\"type\":11,\"collect\":true}");
        assertEquals("滨江花园点工", list(worker, USER + "userCollection/query", "{\"type\":11}").get(0).getAsJsonObject().get("groupName").getAsString());

        fx.data(worker, RECRUIT + "blacklist/save", "{\"blockedPrincipalCode\":\"" + boss.code() + "\",\"blockedPrincipalType\":11}");
        // The same block answers "10" when the worker checks it and "11" when the boss checks it,
        // so each side can see it exists.
        assertEquals("10", fx.data(worker, RECRUIT + "blacklist/check/exist/blacklist", "{\"blockedPrincipalCode\":\"" + boss.code() + "\"}").getAsString());
        assertEquals("11", fx.data(boss, RECRUIT + "blacklist/check/exist/blacklist", "{\"blockedPrincipalCode\":\"" + worker.userCode + "\"}").getAsString());
        // While the block holds, the boss's posting leaves the worker's search and collections,
        // and an application answers S20005.
        assertEquals(0, list(worker, RECRUIT + "job/search", "{}").size());
        assertEquals(0, list(worker, USER + "userCollection/query", "{\"type\":11}").size());
        assertEquals("S20005", code(worker, RECRUIT + "applicant/rightAwayPositionApplicant", jobJson()));

        // blacklist/del takes a list of dtos. Once the block is lifted, the posting is searchable
        // again, and uncollecting with collect false empties the collection list.
        fx.data(worker, RECRUIT + "blacklist/del", "{\"dtos\":[{\"blockedPrincipalCode\":\"" + boss.code() + "\"}]}");
        assertEquals(1, list(worker, RECRUIT + "job/search", "{}").size());
        fx.data(worker, USER + "userCollection/handle", "{\"collectionCode\":\"" + job + "\",\"type\":11,\"collect\":false}");
        assertEquals(0, list(worker, USER + "userCollection/query", "{\"type\":11}").size());
    }

    /** The codes of the postings that job/search answers the worker, in its order. */
    private String found(String json) {
        // Codes are joined with single spaces and trimmed, so no result gives "" and one result
        // gives the bare code.
        StringBuilder codes = new StringBuilder();
        list(worker, RECRUIT + "job/search", json).forEach(j -> codes.append(j.getAsJsonObject().getAsJsonObject("jobRespDTO").get("jobCode").getAsString()).append(' '));
        return codes.toString().trim();
    }

    /** 筛选 on the worker's lists: a manager's post (岗位), the duration in months (工期, 30 days a month) and 评分 (the best-rated employer first). */
    @Test
    public void jobSearchFiltersByPostAndDurationAndPutsTheBestRatedEmployerFirst() {
        // A second employer, whose rating below can reorder the postings of two employers.
        Person rival = fx.register("13900000023", true, "赵老板", null);
        // Unit D01 with 60 and unit D02 with 4 give the two- and four-month durations the names
        // state. The filter bounds below are in months, so cjDurationEnd 3 keeps only the first
        // and 3 to 6 keeps only the second.
        String twoMonths = fx.data(rival, RECRUIT + "job/save", "{\"category\":100,\"classJobReqDTO\":{\"duration\":60,\"durationUnit\":\"D01\"}}").getAsString();
        String fourMonths = fx.data(boss, RECRUIT + "job/save", "{\"category\":100,\"classJobReqDTO\":{\"duration\":4,\"durationUnit\":\"D02\"}}").getAsString();
        // The two category 300 postings differ only in postCode, so currentPostCode P13 picks the
        // boss's posting.
        String safety = fx.data(boss, RECRUIT + "job/save", "{\"category\":300,\"postCode\":\"P13\"}").getAsString();
        fx.data(rival, RECRUIT + "job/save", "{\"category\":300,\"postCode\":\"P12\"}");

        assertEquals(twoMonths, found("{\"categorys\":[\"100\"],\"cjDurationEnd\":3}"));
        assertEquals(fourMonths, found("{\"categorys\":[\"100\"],\"cjDurationStart\":3,\"cjDurationEnd\":6}"));
        // Neither duration reaches 12 months, so the search answers nothing.
        assertEquals("", found("{\"categorys\":[\"100\"],\"cjDurationStart\":12}"));
        assertEquals(safety, found("{\"categorys\":[\"300\"],\"currentPostCode\":\"P13\"}"));
        // Newest first, unless 评分 asks for the best-rated employer first.
        assertEquals(fourMonths + " " + twoMonths, found("{\"categorys\":[\"100\"]}"));
        // The rival's posting is the older one. A score of 5 for the rival moves it first once
        // isScore is set.
        fx.data(worker, RECRUIT + "usercomment/save", "{\"principalCode\":\"" + rival.code() + "\",\"principalType\":11,\"score\":5,\"content\":\"好\"}");
        assertEquals(twoMonths + " " + fourMonths, found("{\"categorys\":[\"100\"],\"isScore\":true}"));
    }

    /** The names in the recruiter's people or team list for the request, in its order. */
    private String names(String json) {
        StringBuilder names = new StringBuilder();
        // The same space-joined, trimmed form as found, here over the recruiter's entity list.
        list(boss, RECRUIT + "recruit/entity/query", json).forEach(p -> names.append(p.getAsJsonObject().get("name").getAsString()).append(' '));
        return names.toString().trim();
    }

    /** 筛选 on the recruiter's lists: hometown (家乡), the company that hired them (指定单位), the best score first, and the teams (班组, objectType 12) by their size. */
    @Test
    public void peopleAndTeamListsFilterByHometownCompanyAndSize() {
        Person other = fx.register("13900000023", false, "赵工", "工人");
        // The stored origin is a district-level address, and the shorter origin in the filter
        // still matches it. 李木工 has no origin saved, so only 赵工 is answered.
        fx.data(other, USER + "userAuth/save", "{\"name\":\"赵工\",\"origin\":\"浙江省杭州市西湖区\"}");
        assertEquals("赵工", names("{\"objectType\":11,\"origin\":\"浙江省杭州市\"}"));

        // Naming the boss's company creates the enterprise, whose code is read back from
        // enterprise/query. The hire below attaches 李木工 to that enterprise, so enterpriseCodes
        // keeps only him.
        fx.data(boss, USER + "employer/edit", "{\"company\":\"滨江建设\"}");
        String company = list(boss, USER + "enterprise/query", "{}").get(0).getAsJsonObject().get("enterpriseCode").getAsString();
        String applicant = fx.data(worker, RECRUIT + "applicant/rightAwayPositionApplicant", jobJson()).getAsString();
        fx.data(boss, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        JsonArray hired = list(boss, RECRUIT + "recruit/entity/query", "{\"objectType\":11,\"enterpriseCodes\":[\"" + company + "\"]}");
        assertEquals(1, hired.size());
        assertEquals("滨江建设", hired.get(0).getAsJsonObject().getAsJsonArray("enterpriseList").get(0).getAsJsonObject().get("name").getAsString());

        // Without scoreRule, 赵工 comes before 李木工. After the boss rates 李木工 5, scoreRule puts him
        // first.
        assertEquals("赵工 李木工", names("{\"objectType\":11}"));
        fx.data(boss, RECRUIT + "employer/comment/save", "{\"toPrincipalCode\":\"" + worker.userCode + "\",\"principalType\":10,\"score\":5,\"content\":\"好\"}");
        assertEquals("李木工 赵工", names("{\"objectType\":11,\"scoreRule\":true}"));

        // The teams are the classes their leaders keep: two people in 李木工's, three in 赵工's.
        String im = "cili-im-client/cili-im-client/groups/save";
        // The leader counts as a member, so one listed member gives this team a groupsNum of 2,
        // and the two listed on 赵工's team give it 3.
        String li = fx.data(worker, im, "{\"name\":\"李木工班组\",\"type\":11,\"workerTypeCode\":\"W1201\",\"groupsUserReqDTOS\":[{\"principalCode\":\"" + other.userCode + "\"}]}").getAsString();
        String zhao = fx.data(other, im, "{\"name\":\"赵工班组\",\"type\":11,\"workerTypeCode\":\"W1202\",\"groupsUserReqDTOS\":[{\"principalCode\":\""
                + worker.userCode + "\"},{\"principalCode\":\"" + boss.userCode + "\"}]}").getAsString();
        // maxGroupsNum 2 keeps the two-member team, and minGroupsNum 3 keeps the three-member one,
        // so both bounds include their own value.
        JsonArray small = list(boss, RECRUIT + "recruit/entity/query", "{\"objectType\":12,\"maxGroupsNum\":2}");
        assertEquals(1, small.size());
        JsonObject team = small.get(0).getAsJsonObject();
        // The team answers a workerTypeName for the W1201 code it was saved with.
        assertEquals("李木工班组 2 木工班组", team.get("name").getAsString() + " " + team.get("groupsNum").getAsInt() + " " + team.get("workerTypeName").getAsString());
        assertEquals("赵工班组", names("{\"objectType\":12,\"minGroupsNum\":3,\"workerTypeCode\":\"W1202\"}"));
        fx.data(boss, USER + "employerCollection/handle", "{\"collectionCode\":\"" + zhao + "\",\"type\":11,\"collect\":true}");
        // The boss blocks a worker with type 10, where the worker blocked the boss with type 11.
        // The blocked leader's team then leaves the team list.
        fx.data(boss, RECRUIT + "blacklist/save", "{\"blockedPrincipalCode\":\"" + other.userCode + "\",\"blockedPrincipalType\":10}");
        assertEquals("李木工班组", names("{\"objectType\":12}"));
        // Nor does the team's page or the employer's collections show the blacklisted leader's team.
        assertEquals(0, list(boss, USER + "employerCollection/query", "{}").size());
        assertEquals("S20005", code(boss, "cili-im-client/cili-im-client/groups/detail/" + zhao, "{}"));
        // A team's page lists its members to the employer outside it (工人列表), unless a blacklist lies between them;
        // a group of another kind lists them to its members only.
        String members = "cili-im-client/cili-im-client/groups/member/query";
        // The boss is outside 李木工班组 and has blocked neither of its members, so both are listed.
        assertEquals(2, list(boss, members, "{\"groupsCode\":\"" + li + "\"}").size());
        String second = fx.data(other, im, "{\"name\":\"赵工二班\",\"type\":11}").getAsString();
        // Another type 11 team of the blocked leader answers S20005. A type 12 group answers
        // I20002 to the boss, who is not in it.
        assertEquals("S20005", code(boss, members, "{\"groupsCode\":\"" + second + "\"}"));
        String chat = fx.data(worker, im, "{\"name\":\"木工群\",\"type\":12}").getAsString();
        assertEquals("I20002", code(boss, members, "{\"groupsCode\":\"" + chat + "\"}"));
    }

    @Test
    public void workerSwitchesTheirWorkStatusAndTheirProfileShowsIt() {
        fx.signIn(worker);
        // The screen counts as open once the line with name, post and trade shows, which means the
        // profile call has answered.
        ContainerActivity screen = fx.open(CUserWorkStatusFragment.class, new Bundle(), "李木工 工人 木工");
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), "可接单"));
        // Tapping ivAllGo turns 可接单 into 工作中. The await runs the looper until the server's answer
        // updates the text.
        screen.findViewById(R.id.ivAllGo).performClick();
        RecruitFixture.await(() -> RecruitFixture.find(screen.getWindow().getDecorView(), "工作中") != null);
        // The boss reads workStatus 11 from the server, so the switch was stored. A status change
        // sent by the boss for the worker answers S10003.
        assertEquals(11, fx.data(boss, USER + "user/detail", "{\"userCode\":\"" + worker.userCode + "\"}").getAsJsonObject().get("workStatus").getAsInt());
        assertEquals("S10003", code(boss, USER + "user/edit/work/status", "{\"workStatus\":\"10\",\"userCodeList\":[\"" + worker.userCode + "\"]}"));
    }

    /** The shown notice that a class's leader keeps the worker's status. */
    private static TextView notice() {
        // Every dialog shown so far is scanned for the notice, and it counts only while its dialog
        // is still showing, so an earlier dismissed copy is ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = ServerSession.findText(d.getWindow().getDecorView(), "您已经在班组工作群中，需要联系班组工作群的群主修改工作状态！");
            if (t != null && d.isShowing()) {
                return t;
            }
        }
        return null;
    }

    /** The home's status button opens the work status screen, unless a class's leader keeps the status. */
    @Test
    public void theStatusButtonOpensTheStatusScreenForAWorkerInNoClass() throws InterruptedException {
        fx.signIn(worker);
        // The home counts as open once 可接单 shows. With the worker in no class, the tap starts the
        // status screen in a new ContainerActivity.
        ContainerActivity home = fx.open(HomeFragment4.class, new Bundle(), "可接单");
        ServerSession.clickRow(home, "可接单");
        assertNotNull(ServerSession.nextIntent(home, CUserWorkStatusFragment.class));

        // The boss saves a class listing the worker as a member, so the same tap now shows the
        // notice instead of opening the status screen.
        fx.data(boss, "cili-im-client/cili-im-client/groups/save", "{\"name\":\"木工班\",\"type\":11,\"groupsUserReqDTOS\":[{\"principalCode\":\""
                + worker.userCode + "\"}]}");
        Thread.sleep(1100); // the button takes one tap a second
        ServerSession.clickRow(home, "可接单");
        // The notice appears only after the class check answers, so the looper runs until a
        // showing dialog holds it.
        ServerSession.await(() -> notice() != null);
        assertNotNull(notice());
    }

    /** Taps the shown row or button with the text in the latest dialog. */
    private static void tap(String text) {
        // Each tap goes to the latest dialog, which is the picker opened by the tap before it.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void workerSetsTheJobIntentionThroughTheForm() {
        fx.signIn(worker);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The form counts as open once the worker's current trade and post show as 木工(工人).
        ContainerActivity screen = fx.open(CareerObjectiveFragment.class, new Bundle(), "木工(工人)");
        // The form asks for the city first.
        clickRow(screen, "保存");
        assertEquals("选择所在城市", ShadowToast.getTextOfLatestToast());

        // The area picker takes a province, a city and 确定. The post picker takes a project type
        // and 确定, then a post, a trade and a final 确定.
        clickRow(screen, "工作区域");
        tap("浙江省");
        tap("杭州市");
        tap("确定");
        clickRow(screen, "职务/工种");
        tap("房建");
        tap("确定");
        tap("工人");
        tap("钢筋工");
        tap("确定");
        ((TextView) screen.findViewById(R.id.etSuggestion)).setText("从业十年");
        clickRow(screen, "保存");

        // Saving finishes the screen. Awaiting that also means the server has stored the details
        // read back below.
        RecruitFixture.await(screen::isFinishing);
        JsonObject me = fx.data(worker, USER + "user/get/user/detail", "{}").getAsJsonObject();
        assertEquals("330100", me.get("cityId").getAsString());
        assertEquals("浙江省", me.get("provinceName").getAsString());
        assertEquals("钢筋工", me.get("workerTypeName").getAsString());
        // The chosen project type is stored with a trailing comma.
        assertEquals("T10,", me.get("projectTypeCode").getAsString());
        assertEquals("从业十年", me.get("introduction").getAsString());
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // After saving, the form starts OperateFragment in ContainerActivity, with type 13 in its
        // bundle.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OperateFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(13, next.getBundleExtra(ContainerActivity.BUNDLE).getInt("type"));
    }
}
