package com.cylavo.worker.module.me.view;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.click;
import static com.cylavo.worker.ServerSession.findText;
import static com.cylavo.worker.ServerSession.open;
import static com.cylavo.worker.ServerSession.toast;
import static com.cylavo.worker.ServerSession.viewModel;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.module.me.vm.AccountViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J42 log out from the settings, J43 switch to the employer identity. */
@RunWith(RobolectricTestRunner.class)
public class SettingMenuTest {
    private static final String PHONE = "13900000042";
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static void clickIn(Dialog dialog, String text) {
        View v = findText(dialog.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() {
        s.signIn(PHONE);
        String token = AppApplication.getInstance().getToken();
        Activity settings = open(SettingFragment.class, null);
        click(settings.findViewById(R.id.btn));
        clickIn(ShadowDialog.getLatestDialog(), "退出");
        await(() -> AppApplication.getInstance().getToken().isEmpty());
        AppApplication.getInstance().setToken(token);
        assertEquals("G10002", s.repo.getCurrentCType("{}").blockingFirst().getCode());
    }

    @Test
    public void identitySwitchesToTheEmployer() {
        assertEquals("U10013", s.login(PHONE, s.sms(PHONE), "11"));
        RegiestRequest employer = new RegiestRequest();
        employer.setPhone(PHONE);
        employer.setType("13");
        employer.setUserType("11");
        employer.setNickname("李老板");
        assertEquals("0", s.repo.register2(employer.toString()).blockingFirst().getCode());
        s.signIn(PHONE);

        Activity account = open(AccountSetingFragment.class, null);
        AccountViewModel vm = viewModel(account);
        await(() -> vm.typeEvent.getValue() != null);
        click(account.findViewById(R.id.rlChangeRole));
        Dialog roles = ShadowDialog.getLatestDialog();
        await(() -> findText(roles.getWindow().getDecorView(), "用人方") != null);
        clickIn(roles, "用人方");
        toast("切换角色成功！");
        assertEquals("11", AppApplication.getInstance().getCurrentUserType());
        assertEquals(s.repo.getBUserDetail("{}").blockingFirst().getData().getEmployerCode(), AppApplication.getInstance().getUserCode());
    }
}
