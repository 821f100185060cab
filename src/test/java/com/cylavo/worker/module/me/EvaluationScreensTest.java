/*
 * Before each test, RecruitFixture builds a manager's project, publishes a job on it, hires a
 * worker through that job and records the worker's check-in for today. Tests then sign in as the
 * role they need and open attendance, rating, blacklist and completion screens. They cross-check
 * the screens with direct calls: fx.data where the test reads a response's data and fx.post where
 * it checks the response code. The manager, worker, project and job fields are filled in setUp and
 * shared by every test, and tearDown stops the fixture.
 */
package com.cylavo.worker.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.module.home.view.EvaluationRecordFragment;
import com.cylavo.worker.module.home.view.SystemBlackFragment;
import com.cylavo.worker.module.me.view.AttendanceFragment;
import com.cylavo.worker.module.me.view.BatchCompleteEvaluteFragment;
import com.cylavo.worker.module.me.view.BatchEvaluteFragment;
import com.cylavo.worker.module.me.view.CompletionEvaluateFragment;
import com.cylavo.worker.module.me.view.MyWorkerEvaluateFragment;
import com.cylavo.worker.module.me.view.ProjectEndRecordFragment;
import com.cylavo.worker.module.me.view.ProjectMemberFragment;
import com.cylavo.worker.module.me.view.WorkerEvaluateProjectFragment;
import com.cylavo.worker.module.me.vm.MyWorkerEvaluationViewModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A project manager's project with a worker hired through a posting, who checked
 * in today; the screens show the check-ins, rate the day, finish the project and show its records.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationScreensTest {
    /**
     * Path prefixes for the recruit and attendance services; each request joins one of them with
     * an endpoint name.
     */
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    private static final String ATTEND = "cili-attendance-client/cili-attendance-client/";
    private RecruitFixture fx;
    private Person manager;
    private Person worker;
    private String program;
    private String job;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
        manager = fx.register("13900000011", false, "张经理", "项目经理");
        worker = fx.register("13900000012", false, "李木工", "工人");
        // The project's code from the save response; the job, check-in and every screen bundle
        // refer to the project by it.
        program = fx.data(manager, RECRUIT + "program/save", "{\"name\":\"滨江花园\",\"ownerUnit\":\"城建\",\"servicesComp\":\"宏达\"}")
                .getAsJsonObject().get("programCode").getAsString();
        // Saving a job answers with the job code as a plain string, which the publish and apply
        // calls then use.
        job = fx.data(manager, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"cityName\":\"杭州\"}").getAsString();
        // The job is published so the worker's immediate application below is accepted.
        fx.data(manager, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + job + "\"}");
        // The worker applies at once; the response data is the applicant code that the hire call
        // needs.
        String applicant = fx.data(worker, RECRUIT + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + job + "\"}").getAsString();
        fx.data(manager, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        // Today's check-in is the attendance record the rating screens list and the tests rate.
        fx.data(worker, ATTEND + "attendance/record/save", "{\"programCode\":\"" + program + "\",\"attendPicture\":\"p.jpg\"}");
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /**
     * The rating and completion screens read the project's code and name from these two keys to
     * keep to the setUp project.
     */
    private Bundle project() {
        Bundle bundle = new Bundle();
        bundle.putString("projectCode", program);
        bundle.putString("projectName", "滨江花园");
        return bundle;
    }

    /**
     * Queries the project's attendance records for today with the given evaluate filter; after one
     * rating the tests expect 10 to return the rated record and 11 none.
     */
    private JsonObject evaluations(int evaluate) {
        return fx.data(manager, ATTEND + "attendance/record/query/evaluation", "{\"programCode\":\"" + program + "\",\"dates\":\""
                + com.cylavo.worker.utils.TimeUtils.getCurrentDay() + "\",\"evaluate\":" + evaluate + "}").getAsJsonObject();
    }

    @Test
    public void attendanceRecordsShowTheDaysCheckIns() throws Exception {
        // Membership is paid before signing in; the attendance screen is then opened on today's
        // date text.
        fx.payMembership(worker);
        fx.signIn(worker);
        ContainerActivity screen = fx.open(AttendanceFragment.class, new Bundle(), com.cylavo.worker.utils.TimeUtils.getCurrentDay());
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), "滨江花园项目"));
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), com.cylavo.worker.utils.TimeUtils.getCurrentDay()));
    }

    @Test
    public void managerRatesTheWorkersDayOnceAndTheRecordsShowIt() {
        fx.signIn(manager);
        // The rating screen is opened on the setUp project and waits until the hired worker's name
        // is on it.
        ContainerActivity screen = fx.open(MyWorkerEvaluateFragment.class, project(), "李木工");
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), "李木工"));
        // A radio button takes its own tap (it has no click listener for clickRow to find).
        ServerSession.findText(screen.getWindow().getDecorView(), "好评").performClick();
        // Submitting the rating must show the success toast before the tabs are checked.
        ServerSession.clickRow(screen, "提交评价");
        ServerSession.toast("评价成功！");
        // The three tabs reload; the two not yet opened ask without their project and get their lists.
        MyWorkerEvaluationViewModel tabs = ServerSession.viewModel(screen);
        RecruitFixture.await(() -> tabs.evaluationResponseSingleLiveEvent.get(1).getValue() != null
                && tabs.evaluationResponseSingleLiveEvent.get(2).getValue() != null);
        // No 记录不存在 toast means the reloads made without a project did not come back as errors.
        assertFalse(ShadowToast.showedToast("记录不存在"));
        ServerSession.clickRow(screen, "已评价");
        RecruitFixture.await(() -> RecruitFixture.find(screen.getWindow().getDecorView(), "李木工") != null);
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), "李木工"));
        // Without a project, one sees only the days of the projects that one rates.
        Person stranger = fx.register("13900000013", false, "赵经理", "项目经理");
        // A new manager with no projects asks with evaluate 12 and no project, and gets an empty
        // list rather than the setUp project's days.
        assertEquals(0, fx.data(stranger, ATTEND + "attendance/record/query/evaluation", "{\"evaluate\":12}").getAsJsonObject().getAsJsonArray("list").size());
        // The rated day is found under filter 10 once the server has stored it.
        RecruitFixture.await(() -> evaluations(10).getAsJsonArray("list").size() == 1);
        JsonObject rated = evaluations(10).getAsJsonArray("list").get(0).getAsJsonObject();
        // The 好评 choice is stored as score 5.
        assertEquals(5, rated.get("score").getAsInt());
        assertEquals(0, evaluations(11).getAsJsonArray("list").size());

        // A worker's day is rated once.
        assertEquals("S20024", fx.post(manager, ATTEND + "attendance/record/evaluate", "{\"attendCode\":\""
                + rated.get("attendCode").getAsString() + "\",\"score\":1}").get("code").getAsString());
        // Only the project's manager (or a team leader on it) rates.
        assertEquals("S10003", fx.post(worker, ATTEND + "attendance/record/batch/evaluate", "{\"programCode\":\"" + program
                + "\",\"operateType\":11,\"score\":1}").get("code").getAsString());
        // A safety officer hired on the project rates the workers' safety: 我的安全评价 lists their days.
        Person officer = fx.register("13900000014", false, "王安全", "安全管理员");
        // The officer applies to the same job and is hired by the manager, which puts the officer
        // on the project.
        fx.data(manager, RECRUIT + "hire/save", "{\"applicantCode\":\"" + fx.data(officer, RECRUIT
                + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + job + "\"}").getAsString() + "\"}");
        fx.signIn(officer);
        ContainerActivity safety = fx.open(MyWorkerEvaluateFragment.class, project(), "李木工");
        assertNotNull(RecruitFixture.find(safety.getWindow().getDecorView(), "李木工"));
        // The manager signs back in so that the history screen below runs as the manager.
        fx.signIn(manager);

        // The worker's evaluation history.
        Bundle who = new Bundle();
        who.putString("principalCode", worker.userCode);
        ContainerActivity history = fx.open(EvaluationRecordFragment.class, who, "张经理");
        // With a single good rating in the history, the rate shown is 100%.
        RecruitFixture.await(() -> RecruitFixture.find(history.getWindow().getDecorView(), "好评度：100%") != null);
        assertNotNull(RecruitFixture.find(history.getWindow().getDecorView(), "好评度：100%"));
        assertNotNull(RecruitFixture.find(history.getWindow().getDecorView(), "张经理"));
    }

    /** After a rating the reloaded 未评价 tab keeps to the screen's project and day. */
    @Test
    public void reloadedTabsLeaveOutAnotherProjectsWorkers() {
        // A second project with its own hired worker and check-in sets up a worker who must not
        // appear on the first project's tabs.
        Person other = fx.register("13900000015", false, "王瓦工", "工人");
        String second = fx.data(manager, RECRUIT + "program/save", "{\"name\":\"江南新城\"}").getAsJsonObject().get("programCode").getAsString();
        String secondJob = fx.data(manager, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + second + "\",\"cityName\":\"杭州\"}").getAsString();
        fx.data(manager, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + secondJob + "\"}");
        fx.data(manager, RECRUIT + "hire/save", "{\"applicantCode\":\"" + fx.data(other, RECRUIT
                + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + secondJob + "\"}").getAsString() + "\"}");
        fx.data(other, ATTEND + "attendance/record/save", "{\"programCode\":\"" + second + "\",\"attendPicture\":\"p.jpg\"}");
        fx.signIn(manager);
        ContainerActivity screen = fx.open(MyWorkerEvaluateFragment.class, project(), "李木工");
        ServerSession.findText(screen.getWindow().getDecorView(), "好评").performClick();
        ServerSession.clickRow(screen, "提交评价");
        ServerSession.toast("评价成功！");
        MyWorkerEvaluationViewModel tabs = ServerSession.viewModel(screen);
        RecruitFixture.await(() -> tabs.evaluationResponseSingleLiveEvent.get(1).getValue() != null);
        ServerSession.clickRow(screen, "未评价");
        // The 未评价 page is a private fragment field read by reflection, so the search is limited to
        // that page's view.
        View page = ((androidx.fragment.app.Fragment) org.robolectric.util.ReflectionHelpers.getField(screen.getFragment(), "myWorkerPageEvaluationFragment2")).getView();
        // The test waits for either outcome, so a wrongly listed worker fails the assertion
        // instead of running into a timeout.
        RecruitFixture.await(() -> RecruitFixture.find(page, "暂无数据") != null || RecruitFixture.find(page, "王瓦工") != null);
        assertNotNull(RecruitFixture.find(page, "暂无数据"));
    }

    @Test
    public void systemBlacklistRecordsShowWhoBlacklistedThePerson() {
        // The manager blacklists the worker with principal type 10 before the records screen is
        // opened.
        fx.data(manager, RECRUIT + "blacklist/save", "{\"blockedPrincipalCode\":\"" + worker.userCode + "\",\"blockedPrincipalType\":10}");
        fx.signIn(manager);
        Bundle who = new Bundle();
        who.putString("userCode", worker.userCode);
        ContainerActivity screen = fx.open(SystemBlackFragment.class, who, "加入黑名单");
        // The record names the manager who blacklisted the worker.
        assertNotNull(RecruitFixture.find(screen.getWindow().getDecorView(), "被张经理加入黑名单"));
    }

    @Test
    public void finishingNeedsEveryCompletionEvaluationAndEndsTheProject() {
        fx.signIn(manager);
        ContainerActivity screen = fx.open(CompletionEvaluateFragment.class, project(), "李木工");
        // The finish button stays disabled while the project's evaluations are not complete.
        assertFalse(screen.findViewById(R.id.btnCompletion).isEnabled());
        // The server also refuses to complete the project at this point, with S20021.
        assertEquals("S20021", fx.post(manager, RECRUIT + "program/complete", "{\"programCode\":\"" + program + "\"}").get("code").getAsString());

        // Today's days are batch rated first, then the batch completion evaluation on topic T01 is
        // recorded.
        fx.data(manager, ATTEND + "attendance/record/batch/evaluate", "{\"programCode\":\"" + program + "\",\"dates\":\""
                + com.cylavo.worker.utils.TimeUtils.getCurrentDay() + "\",\"operateType\":11,\"score\":5}");
        fx.data(manager, ATTEND + "complete/eval/batch", "{\"programCode\":\"" + program + "\",\"operateType\":11,\"score\":5,\"topicCode\":\"T01\"}");
        // The screen is reopened so it reloads and sees the evaluations just recorded.
        screen = fx.open(CompletionEvaluateFragment.class, project(), "李木工");
        RecruitFixture.await(screen.findViewById(R.id.btnCompletion)::isEnabled);
        ServerSession.clickRow(screen, "完结项目");
        // Finishing asks for confirmation in a dialog; the screen closes only after 确定.
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        RecruitFixture.await(screen::isFinishing);
        assertTrue(screen.isFinishing());

        // The project is in the ended list, takes no more check-ins, and shows its members.
        ContainerActivity projects = fx.open(WorkerEvaluateProjectFragment.class, new Bundle(), null);
        ServerSession.clickRow(projects, "已完结");
        ServerSession.clickRow(projects, "滨江花园");
        // The manager's project list now reports the project with status 11.
        assertEquals(11, fx.data(manager, RECRUIT + "program/query", "{}").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("status").getAsInt());
        // The worker's check-in on the ended project is refused with E10004.
        assertEquals("E10004", fx.post(worker, ATTEND + "attendance/record/save", "{\"programCode\":\"" + program + "\"}").get("code").getAsString());
        ContainerActivity records = (ContainerActivity) ServerSession.next(projects, ProjectEndRecordFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(records.getWindow().getDecorView(), "张经理") != null);
        assertNotNull(RecruitFixture.find(records.getWindow().getDecorView(), "张经理"));
        // The records screen names an ended project with the (已完结) suffix.
        ServerSession.clickRow(records, "滨江花园(已完结)");
        ContainerActivity members = (ContainerActivity) ServerSession.next(records, ProjectMemberFragment.class);
        ServerSession.clickRow(members, "工人");
        RecruitFixture.await(() -> RecruitFixture.find(members.getWindow().getDecorView(), "李木工") != null);
        assertNotNull(RecruitFixture.find(members.getWindow().getDecorView(), "李木工"));
    }

    /** Backing out of 结束项目's completion evaluation keeps the ratings open. */
    @Test
    public void backingOutOfEndingTheProjectKeepsTheRatingsOpen() {
        fx.signIn(manager);
        ContainerActivity screen = fx.open(MyWorkerEvaluateFragment.class, project(), "李木工");
        ServerSession.clickRow(screen, "结束项目");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // 结束项目 starts the completion screen for a result, so the rating screen learns how it was
        // left.
        ShadowActivity.IntentForResult end = shadowOf(screen).getNextStartedActivityForResult();
        // ContainerActivity carries the fragment's class name as an extra, which identifies the
        // completion screen.
        assertEquals(CompletionEvaluateFragment.class.getCanonicalName(), end.intent.getStringExtra(ContainerActivity.FRAGMENT));
        Activity completion = ServerSession.open(end.intent);
        completion.onBackPressed();
        // The rating screen gets whatever result code the completion screen set when it was backed
        // out of.
        shadowOf(screen).receiveResult(end.intent, shadowOf(completion).getResultCode(), null);
        // The looper is run so the rating screen handles that result before the check.
        ServerSession.idle();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void batchRatingScreensListTheWorkersAndRateTheChosenOnes() {
        fx.signIn(manager);
        ContainerActivity day = fx.open(MyWorkerEvaluateFragment.class, project(), "李木工");
        // The search is kept inside the batch button, since 批量评价 appears more than once.
        ServerSession.clickRow(day.findViewById(R.id.btnBatch), "批量评价");
        ContainerActivity batch = Screens.next(day, BatchEvaluteFragment.class);
        ServerSession.clickRow(batch.findViewById(R.id.rv), "李木工 木工 工人");
        // The chosen row shows its check mark.
        CheckBox chosen = ((View) ServerSession.findText(batch.findViewById(R.id.rv), "李木工 木工 工人").getParent()).findViewById(R.id.rb);
        // The chosen row's check box shows the selected drawable.
        assertEquals(R.drawable.ic_batch_check_sel, shadowOf(chosen.getButtonDrawable().getCurrent()).getCreatedFromResId());
        ServerSession.findText(batch.findViewById(R.id.rgEvaluate), "好评").performClick();
        // The evaluation button is targeted, not the title that reads the same.
        ServerSession.clickRow(batch.findViewById(R.id.btnEvaluation), "批量评价");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The batch rating is stored asynchronously, so the test polls until it appears with score
        // 5.
        RecruitFixture.await(() -> evaluations(10).getAsJsonArray("list").size() == 1);
        assertEquals(5, evaluations(10).getAsJsonArray("list").get(0).getAsJsonObject().get("score").getAsInt());

        // The completion evaluation's batch pages list the project's workers too.
        ContainerActivity completion = fx.open(CompletionEvaluateFragment.class, project(), "李木工");
        // 批量评价 hands the batch pages the evaluation's questions once they have arrived.
        RecruitFixture.await(() -> org.robolectric.util.ReflectionHelpers.getField(completion.getFragment(), "questResponseList") != null);
        ServerSession.clickRow(completion.findViewById(R.id.tvBatch), "批量评价");
        ContainerActivity pages = Screens.next(completion, BatchCompleteEvaluteFragment.class);
        ServerSession.clickRow(pages, "未评价");
        // The page that 未评价 hid leaves no 暂无数据 shown behind.
        android.view.ViewGroup container = pages.findViewById(R.id.flDataContentA);
        // Counts the visible children of the content frame; a hidden page left visible would make
        // the count 2 instead of 1.
        int shown = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            shown += container.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        ServerSession.clickRow(pages, "李木工 木工 工人");
        // A template with the best answers rates the chosen worker.
        ServerSession.clickRow(pages, "设置模板");
        View quest = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) quest.findViewById(R.id.etModel)).setText("全好");
        // The template dialog loads its answers asynchronously; each answer is waited for before
        // it is tapped.
        RecruitFixture.await(() -> ServerSession.findText(quest, "好") != null);
        ServerSession.click(ServerSession.findText(quest, "好"));
        ((androidx.recyclerview.widget.RecyclerView) quest.findViewById(R.id.rv)).scrollToPosition(1);
        RecruitFixture.await(() -> ServerSession.findText(quest, "是") != null);
        ServerSession.click(ServerSession.findText(quest, "是"));
        ServerSession.clickRow(quest, "确认添加");
        ServerSession.clickRow(pages.findViewById(R.id.btnEvaluation), "批量评价");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ServerSession.toast("批量评价成功！");
        // The completion screen reloads its three tabs; those asked without the project get their lists.
        com.cylavo.worker.module.me.vm.CompletionEvaluteModel tabs = ServerSession.viewModel(completion);
        RecruitFixture.await(() -> tabs.evaluationResponseSingleLiveEvent.get(2).getValue() != null);
        assertFalse(ShadowToast.showedToast("记录不存在"));
        ServerSession.clickRow(completion, "已评价");
        RecruitFixture.await(() -> RecruitFixture.find(completion.findViewById(R.id.fl3), "李木工") != null);
        assertNotNull(RecruitFixture.find(completion.findViewById(R.id.fl3), "李木工"));
        // Without a project, one sees only the members of one's own projects; another's project is refused.
        Person stranger = fx.register("13900000013", false, "赵经理", "项目经理");
        // A manager with no projects, asking without one, gets an empty member list.
        assertEquals(0, fx.data(stranger, RECRUIT + "complete/eval/query", "{\"evaluate\":12}").getAsJsonObject().getAsJsonArray("list").size());
        // The same manager asking for another manager's project is refused with S10003.
        assertEquals("S10003", fx.post(stranger, RECRUIT + "complete/eval/query", "{\"programCode\":\"" + program + "\"}").get("code").getAsString());
    }

    /** The completion evaluation of a worker with the best answers (好, 是), scored as the dialog sums them. */
    @Test
    public void bestAnswersAreTakenAsTheDialogScoresThem() {
        fx.signIn(manager);
        ContainerActivity screen = fx.open(CompletionEvaluateFragment.class, project(), "点评");
        // Until the question list has arrived, the card's button does nothing: tap again as a user would.
        RecruitFixture.await(() -> {
            ServerSession.clickRow(screen, "点评");
            return ShadowDialog.getLatestDialog() != null;
        });

        View quest = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecruitFixture.await(() -> ServerSession.findText(quest, "好") != null);
        // The answers read at their question's size.
        assertEquals(ServerSession.findText(quest, "工作质量如何？").getTextSize(), ServerSession.findText(quest, "好").getTextSize(), 0.5f);
        ServerSession.click(ServerSession.findText(quest, "好"));
        // The second question lies below the first in the dialog's list.
        ((androidx.recyclerview.widget.RecyclerView) quest.findViewById(R.id.rv)).scrollToPosition(1);
        RecruitFixture.await(() -> ServerSession.findText(quest, "是") != null);
        ServerSession.click(ServerSession.findText(quest, "是"));
        ServerSession.clickRow(quest, "确认评价");
        ServerSession.toast("评价成功");
        // The completion evaluation the server stores first is expected to hold a score of 10.
        assertEquals(10, fx.server.records("completeEval", "completeCode").find(new JsonObject()).get(0).get("score").getAsInt());
    }
}
