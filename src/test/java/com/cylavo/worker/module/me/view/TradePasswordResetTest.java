package com.cylavo.worker.module.me.view;

import static com.cylavo.worker.ServerSession.binding;
import static com.cylavo.worker.ServerSession.click;
import static com.cylavo.worker.ServerSession.next;
import static com.cylavo.worker.ServerSession.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.cylavo.worker.ServerSession;
import com.cylavo.worker.databinding.FragmentPasswordTradeSettingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J46: the trade password is reset with the name and ID number of the certification the app stored. */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordResetTest {
    private static final String PHONE = "13900002340";
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn(PHONE);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void certifiedNameAndNumberLetTheTradePasswordBeReset() {
        // Certified as the confirmation screen saves it.
        s.repo.saveCAuthInfo("{\"authStatus\":11,\"name\":\"张三\",\"idCard\":\"11010119900101123X\",\"sex\":11}").blockingFirst();
        Bundle reset = new Bundle();
        reset.putBoolean("resetPassword", true);
        Activity id = open(PasswordTradeFragment.class, reset);
        FragmentPasswordTradeSettingBinding r = binding(id);
        click(r.btnMessageCode);
        ServerSession.toast("验证码已发送");
        r.etCode.setText(s.server.accounts.lastSmsCode(PHONE));
        r.etName.setText("张三");
        r.etID.setText("11010119900101123X");
        click(r.btnNext);
        Activity fresh = next(id, PasswordTradeFragment.class);
        assertEquals("请设置新的交易密码，用于支付验证", ((FragmentPasswordTradeSettingBinding) binding(fresh)).tvTip.getText().toString());
    }
}
