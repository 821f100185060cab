package cn.brimetec.chat.kit.im.module.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.module.MainActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J76: a helmet's alert reaches the safety officer of the device's project as a notification that
 * opens the alarm monitor, and the monitor follows the alerts and their cancels that IM signals.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmMonitorTest {
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    private static final String USER = "cili-user-client/cili-user-client/";
    private RecruitFixture fx;
    private ActivityController<MainActivity2> controller;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        fx.stop();
    }

    /** A project of the manager with a device bound at the place, and the people hired on it. */
    private void project(Person manager, String name, String device, String place, Person... hired) {
        String program = fx.data(manager, RECRUIT + "program/save", "{\"name\":\"" + name + "\"}").getAsJsonObject().get("programCode").getAsString();
        String job = fx.data(manager, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"cityName\":\"杭州\"}").getAsString();
        fx.data(manager, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + job + "\"}");
        for (Person p : hired) {
            String applicant = fx.data(p, RECRUIT + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + job + "\"}").getAsString();
            fx.data(manager, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        }
        fx.data(manager, USER + "bluetooth/device/edit", "{\"bluetoothDeviceCode\":\"" + device + "\",\"deviceId\":\"" + device
                + "\",\"address\":\"" + place + "\",\"programCode\":\"" + program + "\"}");
    }

    private void alert(Person worker, String device, int reportType) {
        fx.data(worker, USER + "bluetooth/device/alert/report", "{\"deviceId\":\"" + device + "\",\"principalCode\":\""
                + worker.userCode + "\",\"principalType\":10,\"reportType\":" + reportType + "}");
    }

    /** The officer's main screen, as the app opens it after a login (connected to IM). */
    private MainActivity2 openMain(Person officer) {
        fx.signIn(officer);
        String imToken = fx.data(officer, "cili-im-client/cili-im-client/im/user/token", "{\"userCode\":\"" + officer.userCode + "\"}").getAsString();
        ChatManager.Instance().connect(officer.userCode, imToken);
        controller = Robolectric.buildActivity(MainActivity2.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)).setup();
        long settled = System.currentTimeMillis() + 500;
        ServerSession.await(() -> System.currentTimeMillis() > settled);
        return controller.get();
    }

    @Test
    public void anAlertIsPushedToTheProjectsSafetyOfficerAndOpensTheirMonitor() {
        Person manager = fx.register("13900002321", false, "张经理", "项目经理");
        Person officer = fx.register("13900002322", false, "王安全", "安全管理员");
        Person worker = fx.register("13900002323", false, "李木工", "工人");
        Person other = fx.register("13900002324", false, "赵经理", "项目经理");
        project(manager, "滨江花园", "108position-07", "3号楼东侧", officer, worker);
        project(other, "城西工地", "108position-09", "塔吊下", worker);
        MainActivity2 main = openMain(officer);

        alert(worker, "108position-09", 10);
        alert(worker, "108position-07", 10);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ServerSession.await(() -> shadowOf(nm).size() == 1);
        assertEquals(1, shadowOf(nm).size());
        assertEquals("李木工进入危险区域：3号楼东侧", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));
        try {
            shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Activity monitor = ServerSession.next(main, AlarmSaferFragment.class);
        ServerSession.await(() -> ServerSession.findText(monitor.getWindow().getDecorView(), "3号楼东侧") != null);
        assertNotNull(ServerSession.findText(monitor.getWindow().getDecorView(), "3号楼东侧"));
        assertNotNull(ServerSession.findText(monitor.getWindow().getDecorView(), "李木工"));
        assertNull(ServerSession.findText(monitor.getWindow().getDecorView(), "塔吊下"));
    }

    @Test
    public void theOpenMonitorFollowsAnAlertAndItsCancel() {
        Person manager = fx.register("13900002321", false, "张经理", "项目经理");
        Person officer = fx.register("13900002322", false, "王安全", "安全管理员");
        Person worker = fx.register("13900002323", false, "李木工", "工人");
        project(manager, "滨江花园", "108position-07", "3号楼东侧", officer, worker);
        openMain(officer);
        Activity monitor = ServerSession.open(AlarmSaferFragment.class, null);
        android.view.View screen = monitor.getWindow().getDecorView();
        assertNull(ServerSession.findText(screen, "3号楼东侧"));

        alert(worker, "108position-07", 10);
        // the monitor reloads a second after the signal: the clock runs on
        Screens.await(() -> ServerSession.findText(screen, "3号楼东侧") != null);
        assertNotNull(ServerSession.findText(screen, "3号楼东侧"));
        alert(worker, "108position-07", 12);
        ServerSession.await(() -> ServerSession.findText(screen, "3号楼东侧") == null);
        assertNull(ServerSession.findText(screen, "3号楼东侧"));
    }
}
