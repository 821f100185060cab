/*
 * Robolectric tests that seed a stub recruitment server through RecruitFixture, open the "my" list
 * screens inside ContainerActivity, and check what each list shows and where its rows lead. setUp
 * gives every test a fresh fixture with a recruiter, a worker, a project, a posted job and one
 * application, and keeps their codes in fields. Each test signs in as one person before opening
 * screens and changes server state mid-test with fx.data. Stored records are read back through
 * fx.server.records, and tearDown stops the fixture after each test.
 */
package com.cylavo.worker.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.im.module.im.view.PostReviewFragment;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.bean.respone.CollectC;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;
import com.cylavo.worker.module.home.view.DetailInfoPublishFragment;
import com.cylavo.worker.module.me.adapter.MyCollectCAdapter;
import com.cylavo.worker.module.me.view.MyApplicationCFragment;
import com.cylavo.worker.module.me.view.MyApplicationRecordFragment;
import com.cylavo.worker.module.me.view.MyCollectFragment;
import com.cylavo.worker.module.me.view.MyRecruitFragment;
import com.cylavo.worker.module.me.view.MyWorkFragment;
import com.cylavo.worker.module.me.view.MyWorkerFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The "my ..." lists of a worker and a recruiter show what the recruitment jobs stored. */
@RunWith(RobolectricTestRunner.class)
public class MyListsScreensTest {
    /**
     * Path prefix joined to every recruitment endpoint, so RECRUIT + "job/save" names the
     * job-saving call.
     */
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    /**
     * Rebuilt by setUp before every test, so no test sees records left by another.
     */
    private RecruitFixture fx;
    private Person boss;
    private Person worker;
    /**
     * Job code returned as a bare string by job/save; tests use it for collections, deletion and
     * to match postings.
     */
    private String job;
    /**
     * Application code from rightAwayPositionApplicant; tests pass it to hire/save to turn the
     * application into work.
     */
    private String applicant;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
        boss = fx.register("13900000031", true, "王老板", null);
        worker = fx.register("13900000032", false, "李木工", "工人");
        // program/save answers with an object whose programCode links the job saved next to this
        // project.
        String program = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"滨江花园\"}").getAsJsonObject().get("programCode").getAsString();
        job = fx.data(boss, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"provinceName\":\"浙江\",\"cityName\":\"杭州\"}").getAsString();
        // The job is posted before the worker applies, so the application and the worker's lists
        // refer to a posted job.
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + job + "\"}");
        applicant = fx.data(worker, RECRUIT + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + job + "\"}").getAsString();
    }

    @After
    public void tearDown() {
        // Stops this test's stub server so the next test's fresh fixture starts alone.
        fx.stop();
    }

    /**
     * Opens a screen with an empty bundle, passes the expected text to fx.open as well, and fails
     * with a message naming the screen class and the text if that text is absent.
     */
    private ContainerActivity shows(Class<?> screen, String text) {
        ContainerActivity activity = fx.open(screen, new Bundle(), text);
        assertNotNull(screen.getSimpleName() + " shows " + text, RecruitFixture.find(activity.getWindow().getDecorView(), text));
        return activity;
    }

    @Test
    public void workerSeesApplicationsWorkAndCollections() {
        // The lists load the signed-in person's data, so signing in must come before any screen
        // opens.
        fx.signIn(worker);
        // The application's row opens its posting.
        ContainerActivity applications = shows(MyApplicationCFragment.class, "滨江花园点工");
        // Clicking the row must start an intent for the posting's detail screen, checked on the
        // next line.
        ServerSession.clickRow(applications, "滨江花园点工");
        ServerSession.nextIntent(applications, DetailInfoPublishFragment.class);
        // Hiring comes after the applications check, so the work list opened next has an entry for
        // the same job.
        fx.data(boss, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        // The work's 评价 reviews its employer (four stars).
        ContainerActivity work = shows(MyWorkFragment.class, "滨江花园点工");
        ServerSession.clickRow(work, "滨江花园点工");
        ContainerActivity page = Screens.next(work, DetailInfoPublishFragment.class);
        ServerSession.clickRow(page, "评价");
        ContainerActivity review = Screens.next(page, PostReviewFragment.class);
        // The review names the work's place, not its project.
        assertEquals("浙江杭州", ((TextView) review.findViewById(R.id.tvLocation)).getText().toString());
        ((EditText) review.findViewById(R.id.etInput)).setText("工钱按时");
        // Child 3 of the score list is the fourth star, which is why the stored score asserted
        // below is 4.
        ServerSession.click(((androidx.recyclerview.widget.RecyclerView) review.findViewById(R.id.rvScore)).getChildAt(3).findViewById(R.id.iv));
        ServerSession.clickRow(review, "提交");
        ServerSession.toast("发表成功");
        // An empty query matches every comment, and this test stores only one, so element 0 is the
        // review just submitted.
        JsonObject stored = fx.server.records("comment", "commentCode").find(new JsonObject()).get(0);
        assertEquals(boss.code(), stored.get("to").getAsString());
        assertEquals(4, stored.get("score").getAsInt());
        // Collects the job so the collections screen opened next has a row for it.
        fx.data(worker, "cili-user-client/cili-user-client/userCollection/handle", "{\"collectionCode\":\"" + job + "\",\"type\":11,\"collect\":true}");
        ContainerActivity collections = shows(MyCollectFragment.class, "滨江花园点工");
        ServerSession.clickRow(collections, "滨江花园点工");
        ServerSession.nextIntent(collections, DetailInfoPublishFragment.class);

        // A posting that its recruiter deletes leaves the worker's applications and collections (its row lost its title and opened 记录不存在).
        fx.data(boss, RECRUIT + "job/del", "{\"jobCode\":\"" + job + "\"}");
        // Opened with no expected text; instead the test waits until the view model has delivered
        // its response, so the absence check below runs on loaded data and not an empty screen.
        ContainerActivity left = fx.open(MyApplicationCFragment.class, new Bundle(), null);
        com.cylavo.worker.module.me.vm.MyApplicationCViewModel model = ServerSession.viewModel(left);
        RecruitFixture.await(() -> model.applicationRecordResponseSingleLiveEvent.getValue() != null);
        assertNull(RecruitFixture.find(left.getWindow().getDecorView(), "王老板"));
        // The server-side query confirms the deleted job no longer counts among the worker's
        // collections.
        assertEquals(0, fx.data(worker, "cili-user-client/cili-user-client/userCollection/query", "{}").getAsJsonObject().getAsJsonArray("list").size());
    }

    /** The worker scrolls their collections onto the second page, opens a posting and comes back: each posting is listed once. */
    @Test
    public void workerComingBackToScrolledCollectionsSeesEachOnce() {
        String collect = "cili-user-client/cili-user-client/userCollection/handle";
        // One collection for the main job plus PAGE_SIZE more from the loop gives PAGE_SIZE + 1
        // collections, one more than a page holds; with PAGE_SIZE 10 there are 11.
        fx.data(worker, collect, "{\"collectionCode\":\"" + job + "\",\"type\":11,\"collect\":true}");
        for (int i = 1; i <= Common.PAGE_SIZE; i++) {
            String program = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"工地" + i + "\"}").getAsJsonObject().get("programCode").getAsString();
            String other = fx.data(boss, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\"}").getAsString();
            fx.data(worker, collect, "{\"collectionCode\":\"" + other + "\",\"type\":11,\"collect\":true}");
        }
        fx.signIn(worker);
        // The activity is built by hand instead of through fx.open so the ActivityController stays
        // available to drive the lifecycle later.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, MyCollectFragment.class.getCanonicalName());
        intent.putExtra(ContainerActivity.BUNDLE, new Bundle());
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        ContainerActivity collections = controller.get();
        // "工地10点工" is the row of the tenth loop project, which the first page shows in this run.
        RecruitFixture.await(() -> RecruitFixture.find(collections.getWindow().getDecorView(), "工地10点工") != null);
        View row = RecruitFixture.find(collections.getWindow().getDecorView(), "工地10点工");
        // Walks up from the found text view through its parents until it reaches the RecyclerView
        // that holds the rows.
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row;
        MyCollectCAdapter adapter = (MyCollectCAdapter) list.getAdapter();
        // The worker scrolls to the end of the list: the next page loads.
        list.scrollToPosition(adapter.getItemCount() - 1);
        RecruitFixture.await(() -> adapter.getData().size() > Common.PAGE_SIZE);
        ServerSession.clickRow(collections, "滨江花园点工");
        ServerSession.nextIntent(collections, DetailInfoPublishFragment.class);
        // Back from the posting, the list is fetched again.
        List<?> shown = adapter.getData();
        int count = shown.size();
        // pause, stop, restart and resume stand for leaving the screen for the posting and coming
        // back.
        controller.pause().stop().restart().resume();
        RecruitFixture.await(() -> adapter.getData() != shown || adapter.getData().size() > count);
        assertTrue("the list is fetched again", adapter.getData() != shown || adapter.getData().size() > count);
        List<String> titles = new ArrayList<>();
        for (CollectC.ListDTO item : adapter.getData()) {
            titles.add(item.getGroupName());
        }
        // The set is smaller than the list only if some title repeats; the message prints all
        // titles when that happens.
        assertEquals(titles.toString(), new HashSet<>(titles).size(), titles.size());
    }

    @Test
    public void recruiterSeesPostingsApplicantsAndWorkers() {
        fx.signIn(boss);
        shows(MyRecruitFragment.class, "滨江花园(1)");
        // The applicant's row shows the applicant's score (from the review stored) and opens the applicant.
        fx.data(boss, RECRUIT + "employer/comment/save", "{\"toPrincipalCode\":\"" + worker.userCode + "\",\"principalType\":10,\"score\":4,\"content\":\"手艺好\"}");
        ContainerActivity applicants = shows(MyApplicationRecordFragment.class, "滨江花园点工");
        assertNotNull(RecruitFixture.find(applicants.getWindow().getDecorView(), "评分4.0"));
        ServerSession.clickRow(applicants, "滨江花园点工");
        ServerSession.nextIntent(applicants, BDetailInfoFragment.class);
        // Hiring after the applicants check gives the workers screen a hired worker under the
        // project.
        fx.data(boss, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        // The project's row unfolds its hired workers.
        ContainerActivity workers = shows(MyWorkerFragment.class, "滨江花园(1)");
        ServerSession.clickRow(workers, "滨江花园(1)");
        // The worker rows appear only after the project row unfolds, so the test waits for the
        // name before asserting it.
        RecruitFixture.await(() -> RecruitFixture.find(workers.getWindow().getDecorView(), "李木工") != null);
        assertNotNull(RecruitFixture.find(workers.getWindow().getDecorView(), "李木工"));
    }

    /** On the page of a work whose employer the worker blocked, the menu offers to unblock them. */
    @Test
    public void workerWhoBlockedTheEmployerIsOfferedToUnblockThem() {
        fx.data(boss, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        // The worker blacklists the employer by the employer's code before signing in, so the
        // posting page loads with that block in place.
        fx.data(worker, RECRUIT + "blacklist/save", "{\"blockedPrincipalCode\":\"" + boss.code() + "\",\"blockedPrincipalType\":11,\"principalType\":10}");
        fx.signIn(worker);
        ContainerActivity work = shows(MyWorkFragment.class, "滨江花园点工");
        ServerSession.clickRow(work, "滨江花园点工");
        ContainerActivity page = Screens.next(work, DetailInfoPublishFragment.class);
        com.cylavo.worker.module.home.vm.DetailInfoPublishViewModel model = ServerSession.viewModel(page);
        // Waits until the view model records the block; opening the menu earlier could show the
        // options for an unblocked employer.
        RecruitFixture.await(() -> model.isMyBlack);
        ServerSession.click(page.findViewById(R.id.ivAdd));
        // The menu is a popup window, reached through Robolectric's shadow of the application
        // rather than the activity's views.
        View menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // "举报" appearing shows the menu is filled, so the block-related assertions that follow are
        // not read too early.
        RecruitFixture.await(() -> ServerSession.findText(menu, "举报") != null);
        assertNotNull(ServerSession.findText(menu, "解除黑名单"));
        assertNull(ServerSession.findText(menu, "加入黑名单"));
    }

    /** The recruiter reviews a hired worker from the worker's page; the page then offers no second review. */
    @Test
    public void recruiterReviewsAHiredWorkerOnce() {
        fx.data(boss, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        fx.signIn(boss);
        ContainerActivity workers = shows(MyWorkerFragment.class, "滨江花园(1)");
        ServerSession.clickRow(workers, "滨江花园(1)");
        // The first click unfolds the project row; only then is the worker's row there to click.
        ServerSession.clickRow(workers, "李木工");
        ContainerActivity page = Screens.next(workers, BDetailInfoFragment.class);
        ServerSession.clickRow(page, "评价");
        ContainerActivity review = Screens.next(page, PostReviewFragment.class);
        ((EditText) review.findViewById(R.id.etInput)).setText("手艺好，按时完工");
        // The fifth star (an image) gives five points; a chosen star looks unlike an unchosen one.
        RecyclerView stars = review.findViewById(R.id.rvScore);
        // The first star's picture is kept before any choice; choosing the fifth star must change
        // it too, as the assertion below checks.
        Bitmap unchosen = star(stars);
        // Child 4 is the fifth star, matching the score of 5 asserted from the stored comment.
        ServerSession.click(stars.getChildAt(4).findViewById(R.id.iv));
        assertFalse(unchosen.sameAs(star(stars)));
        ServerSession.clickRow(review, "提交");
        ServerSession.toast("发表成功");
        JsonObject stored = fx.server.records("comment", "commentCode").find(new JsonObject()).get(0);
        assertEquals(worker.userCode, stored.get("to").getAsString());
        assertEquals(5, stored.get("score").getAsInt());

        // Back on the workers screen, the same worker's page is opened a second time.
        ServerSession.clickRow(workers, "李木工");
        ContainerActivity again = Screens.next(workers, BDetailInfoFragment.class);
        RecruitFixture.await(() -> RecruitFixture.find(again.getWindow().getDecorView(), "李木工") != null);
        // Once a review is stored, the page hides its review button, so no second review can be
        // started.
        assertFalse(again.findViewById(R.id.btnEvaluation).isShown());
    }

    /** The picture that the first star shows. */
    private static Bitmap star(RecyclerView stars) {
        // Reads the bitmap behind the first star's ImageView, which works as long as its drawable
        // is a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) stars.getChildAt(0).findViewById(R.id.iv)).getDrawable()).getBitmap();
    }
}
