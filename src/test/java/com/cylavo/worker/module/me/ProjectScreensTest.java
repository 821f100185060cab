/*
 * Runs a recruiter's project list and edit screens under Robolectric against a RecruitFixture
 * server, and checks the server's project rules by posting to it directly. setUp starts a fresh
 * fixture and registers the owner used by both tests, and tearDown stops it. project() creates a
 * project through the save endpoint and returns the programCode that the later screen, query and
 * delete calls key on.
 */
package com.cylavo.worker.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.im.module.im.view.RecruitmentProjectListFragment;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.module.home.view.RecruitmentProjectFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A recruiter's project and the project rules: a recruiter's projects as the list and edit screens show and change them. */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {
    /**
     * Path prefix shared by the save, query and delete calls; the endpoint name is appended to it.
     */
    private static final String PROGRAM = "cili-recruit-client/cili-recruit-client/program/";
    private RecruitFixture fx;
    private Person boss;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
        boss = fx.register("13900000001", true, "王经理", null);
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /**
     * Saves a project with fixed owner, service and construction company fields as the owner, then
     * reads programCode out of the response data, so each test gets the code the server assigned.
     */
    private String project(String name) {
        return fx.data(boss, PROGRAM + "save", "{\"name\":\"" + name + "\",\"ownerUnit\":\"城建集团\",\"servicesComp\":\"宏达劳务\","
                + "\"constructCompCode\":\"C1\",\"constructCompName\":\"一建\",\"status\":10,\"openFace\":10}").getAsJsonObject().get("programCode").getAsString();
    }

    @Test
    public void myProjectsListsAndEditsWhatTheServerHolds() {
        String code = project("滨江花园");
        fx.signIn(boss);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        ContainerActivity list = fx.open(RecruitmentProjectListFragment.class, bundle, "滨江花园");
        assertNotNull(RecruitFixture.find(list.getWindow().getDecorView(), "滨江花园"));

        // The edit screen is handed a ListDTO carrying the same code and fields as the saved
        // project, so the save it sends names the stored project's code.
        ProgramRespone.ListDTO item = new ProgramRespone.ListDTO();
        item.setProgramCode(code);
        item.setName("滨江花园");
        item.setOwnerUnit("城建集团");
        item.setServicesComp("宏达劳务");
        item.setConstructCompName("一建");
        item.setConstructCompCode("C1");
        Bundle edit = new Bundle();
        edit.putParcelable("project", item);
        ContainerActivity screen = fx.open(RecruitmentProjectFragment.class, edit, "编辑项目");
        ((EditText) screen.findViewById(R.id.etOwnerUnit)).setText("市政公司");
        ServerSession.clickRow(screen, "保存");
        // Saving is asynchronous, so the test waits for the screen to finish before reading the
        // server's copy back through query.
        RecruitFixture.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        JsonObject stored = fx.data(boss, PROGRAM + "query", "{\"programCode\":\"" + code + "\"}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("市政公司", stored.get("ownerUnit").getAsString());
    }

    @Test
    public void projectNamesAreUniquePerOwnerAndOnlyTheOwnerChangesOne() {
        String code = project("滨江花园");
        // A second save by the same owner under an existing name gets code S20020.
        assertEquals("S20020", fx.post(boss, PROGRAM + "save", "{\"name\":\"滨江花园\"}").get("code").getAsString());
        Person other = fx.register("13900000002", true, "李总", null);
        // Another recruiter deleting the first owner's project gets S10003, and that recruiter's
        // own query lists nothing.
        assertEquals("S10003", fx.post(other, PROGRAM + "del/program/code", "{\"programCode\":\"" + code + "\"}").get("code").getAsString());
        assertEquals(0, fx.data(other, PROGRAM + "query", "{}").getAsJsonObject().getAsJsonArray("list").size());
        fx.data(boss, PROGRAM + "del/program/code", "{\"programCode\":\"" + code + "\"}");
        assertEquals(0, fx.data(boss, PROGRAM + "query", "{}").getAsJsonObject().getAsJsonArray("list").size());
    }
}
