package com.cylavo.worker.module.me;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.module.me.view.CompletionEvaluateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J38: the completion evaluation of a worker with the best answers (好, 是), scored as the dialog sums them. */
@RunWith(RobolectricTestRunner.class)
public class CompletionEvaluationTest {
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    private RecruitFixture fx;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    @Test
    public void bestAnswersAreTakenAsTheDialogScoresThem() {
        Person manager = fx.register("13900002360", false, "张经理", "项目经理");
        Person worker = fx.register("13900002361", false, "李木工", "工人");
        String program = fx.data(manager, RECRUIT + "program/save", "{\"name\":\"滨江花园\"}").getAsJsonObject().get("programCode").getAsString();
        String job = fx.data(manager, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"cityName\":\"杭州\"}").getAsString();
        fx.data(manager, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + job + "\"}");
        String applicant = fx.data(worker, RECRUIT + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + job + "\"}").getAsString();
        fx.data(manager, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        fx.signIn(manager);
        Bundle bundle = new Bundle();
        bundle.putString("projectCode", program);
        bundle.putString("projectName", "滨江花园");
        ContainerActivity screen = fx.open(CompletionEvaluateFragment.class, bundle, "点评");
        ServerSession.clickRow(screen, "点评");

        View quest = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecruitFixture.await(() -> ServerSession.findText(quest, "好") != null);
        ServerSession.click(ServerSession.findText(quest, "好"));
        // The second question lies below the first in the dialog's list.
        ((androidx.recyclerview.widget.RecyclerView) quest.findViewById(R.id.rv)).scrollToPosition(1);
        RecruitFixture.await(() -> ServerSession.findText(quest, "是") != null);
        ServerSession.click(ServerSession.findText(quest, "是"));
        ServerSession.clickRow(quest, "确认评价");
        ServerSession.toast("评价成功");
        assertEquals(10, fx.server.records("completeEval", "completeCode").find(new com.google.gson.JsonObject()).get(0).get("score").getAsInt());
    }
}
