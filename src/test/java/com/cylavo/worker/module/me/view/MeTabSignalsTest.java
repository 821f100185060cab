package com.cylavo.worker.module.me.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.MainActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The "me" tab follows what the server changes of the user: the name a certification gives, an avatar saved elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class MeTabSignalsTest {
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

    @Test
    public void theMeTabShowsTheCertifiedNameAndTheSavedAvatar() {
        Person worker = fx.register("13900002331", false, "小李", "工人");
        fx.signIn(worker);
        String imToken = fx.data(worker, "cili-im-client/cili-im-client/im/user/token", "{\"userCode\":\"" + worker.userCode + "\"}").getAsString();
        ChatManager.Instance().connect(worker.userCode, imToken);
        controller = Robolectric.buildActivity(MainActivity2.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)).setup();
        MainActivity2 main = controller.get();
        ServerSession.clickRow(main.findViewById(R.id.indexFlBottomBar), "我的");
        View me = main.getWindow().getDecorView();
        ServerSession.await(() -> ServerSession.findText(me, "小李") != null);
        assertNotNull(ServerSession.findText(me, "小李"));

        fx.data(worker, USER + "userAuth/save", "{\"name\":\"李四\",\"idCard\":\"330102199001011234\",\"authStatus\":11}");
        ServerSession.await(() -> ServerSession.findText(me, "李四") != null);
        assertNotNull(ServerSession.findText(me, "李四"));

        fx.data(worker, USER + "user/edit/basic/info", "{\"image\":\"http://avatar/li4.jpg\"}");
        ServerSession.await(() -> "http://avatar/li4.jpg".equals(((CUserInfo) AppApplication.getInstance().getUserInfo()).getAvatar()));
        assertEquals("http://avatar/li4.jpg", ((CUserInfo) AppApplication.getInstance().getUserInfo()).getAvatar());
    }
}
