package com.cylavo.worker.module;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.click;
import static com.cylavo.worker.ServerSession.page;
import static com.cylavo.worker.ServerSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.request.LoginRequest;
import com.cylavo.worker.databinding.FragmentMeSettingKeepliveDialogBinding;
import com.cylavo.worker.dialog.KeepLiveSettingDialogFragment;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.me.view.MeFragment2;
import com.cylavo.worker.module.me.vm.MeViewModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** J14 the main screen (update check, keep-alive guide, forced logout) and J40 its "me" tab (name, avatar), against the server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String PHONE = "13900000014";
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn(PHONE);
        assertEquals("0", s.repo.saveCUserInfo("{\"nickname\":\"老王\"}").blockingFirst().getCode());
        AppApplication.getInstance().saveUserInfo("10", s.repo.getCUserDetail("{}").blockingFirst().getData());
        ImTokenRequest im = new ImTokenRequest();
        im.setClientId("c1");
        im.setPlatform(2);
        im.setUserCode(s.user.getUserCode());
        AppApplication.getInstance().setImToken(s.repo.getImToken(im.toString()).blockingFirst().getData());
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static AlertDialog update() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void mainScreenChecksForUpdatesShowsMeAndObeysALoginElsewhere() throws Exception {
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setVersionRelease("11");
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        await(() -> update() != null);
        assertEquals("是否升级到2.1.0版本？", String.valueOf(shadowOf(update()).getTitle()));
        update().dismiss();
        // The keep-alive guide of this phone's brand, from the server.
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof KeepLiveSettingDialogFragment));
        Fragment guide = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KeepLiveSettingDialogFragment).findFirst().get();
        WebView guidePage = ((FragmentMeSettingKeepliveDialogBinding) ReflectionHelpers.getField(guide, "binding")).webView;
        assertTrue(page(shadowOf(guidePage).getLastLoadedUrl()).contains("省电策略"));

        click(main.findViewById(R.id.flOperateMe));
        TextView name = main.findViewById(R.id.tvUsername);
        await(() -> "老王".contentEquals(name.getText()));
        assertEquals("老王", name.getText().toString());

        // A new avatar, as the picker hands over its cropped file: uploaded, then stored on the profile.
        File picture = new File(main.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MeViewModel me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment2) {
                me = ReflectionHelpers.getField(f, "viewModel");
            }
        }
        me.avatar = picture.getPath();
        me.applyToken();
        toast("修改头像成功");
        String avatar = s.repo.getCUserDetail("{}").blockingFirst().getData().getAvatar();
        assertNotNull(s.server.files.get(avatar.substring(avatar.lastIndexOf('/') + 1)));

        // Another device logs in with this number; the next call of this one is refused.
        LoginRequest elsewhere = new LoginRequest();
        elsewhere.setPhone(PHONE);
        elsewhere.setPassword(s.sms(PHONE));
        elsewhere.setType("11");
        elsewhere.setLoginType("11");
        assertEquals("0", s.repo.login2(elsewhere.toString()).blockingFirst().getCode());
        HttpGetUtils.get(s.repo.getCUserDetail("{}"), new BaseViewModel<>(RuntimeEnvironment.getApplication(), s.repo),
                new HttpResultListener<CUserInfo>() {
                    @Override
                    public void get(BaseResponse<CUserInfo> data) {
                    }
                });
        toast("其他设备登录，令牌失效，请重新登录！");
        assertEquals("", AppApplication.getInstance().getToken());
    }
}
