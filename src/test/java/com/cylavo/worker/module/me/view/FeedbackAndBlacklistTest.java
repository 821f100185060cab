/*
 * Drives the About, feedback and two blacklist screens under Robolectric with a ServerSession that
 * is signed in for each test and stopped after it. Setup that has no screen of its own, such as a
 * second user, a blacklist entry or a chosen picture, is made through s.repo, s.register or the
 * view model. Results are read back from s.repo and s.server.
 */
package com.cylavo.worker.module.me.view;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.binding;
import static com.cylavo.worker.ServerSession.clickRow;
import static com.cylavo.worker.ServerSession.findText;
import static com.cylavo.worker.ServerSession.next;
import static com.cylavo.worker.ServerSession.open;
import static com.cylavo.worker.ServerSession.page;
import static com.cylavo.worker.ServerSession.toast;
import static com.cylavo.worker.ServerSession.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;

import cn.brimetec.chat.kit.bean.AddBlackRequest;

import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentAboutBinding;
import com.cylavo.worker.databinding.FragmentFeedbackBinding;
import com.cylavo.worker.databinding.FragmentMeSettingBlackListPBinding;
import com.cylavo.worker.module.me.vm.FeedbackViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About (the manifest's version) and update check, feedback with a picture, the recruitment blacklist and the black warehouse. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndBlacklistTest {
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn("13900000052");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void feedbackWithAPictureIsSentAndListed() throws Exception {
        Activity screen = open(FeedbackFragment.class, null);
        FragmentFeedbackBinding b = binding(screen);
        // Submitting with nothing typed gives the 请输入你的意见或建议！ toast.
        clickRow(screen, "提交");
        toast("请输入你的意见或建议！");
        // A 4×4 PNG is written to the cache directory so the upload has a real file.
        File picture = new File(screen.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        ((FeedbackViewModel) viewModel(screen)).selectList.add(media);
        b.etInput.setText("扫码打卡偶尔失败");
        clickRow(screen, "提交");
        toast("反馈成功！");

        clickRow(screen, "我的反馈");
        Activity mine = next(screen, MyFeedbackFragment.class);
        await(() -> findText(mine.getWindow().getDecorView(), "扫码打卡偶尔失败") != null);
        // The first feedback's images field is a JSON array of URLs; the last path segment of the
        // first URL must name a file the server holds.
        JsonArray stored = JsonParser.parseString(s.repo.queryFeedback("{}").blockingFirst().getData().getList().get(0).getImages()).getAsJsonArray();
        String url = stored.get(0).getAsString();
        assertNotNull(url, s.server.files.get(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void blacklistedWorkerIsListedAndRemoved() {
        String myToken = AppApplication.getInstance().getToken();
        // The token is swapped to a second registered user so that saveCUserInfo sets that user's
        // nickname, then restored to the signed-in user.
        AppApplication.getInstance().setToken(s.register("13900000053"));
        assertEquals("0", s.repo.saveCUserInfo("{\"nickname\":\"王五\"}").blockingFirst().getCode());
        AppApplication.getInstance().setToken(myToken);
        String other = s.server.accounts.byPhone("13900000053").userCode;
        AddBlackRequest add = new AddBlackRequest();
        add.setBlockedPrincipalCode(other);
        add.setBlockedPrincipalType(12);
        add.setPrincipalCode(s.user.getUserCode());
        add.setPrincipalType(10);
        // A first saveBlack answers 0, and the same request sent again answers S20010.
        assertEquals("0", s.repo.saveBlack(add.toString()).blockingFirst().getCode());
        assertEquals("S20010", s.repo.saveBlack(add.toString()).blockingFirst().getCode());
        String check = "{\"principalCode\":\"" + s.user.getUserCode() + "\",\"blockedPrincipalCode\":\"" + other + "\"}";
        // checkBlackList answers "10" while the worker is blocked and "13" after 移除 has removed
        // them on the screen.
        assertEquals("10", s.repo.checkBlackList(check).blockingFirst().getData());

        Activity screen = open(BlackListFragment.class, null);
        // Polls the window until the blocked user's nickname is shown, and after 移除 until it is
        // gone.
        await(() -> findText(screen.getWindow().getDecorView(), "王五") != null);
        clickRow(screen, "移除");
        await(() -> findText(screen.getWindow().getDecorView(), "王五") == null);
        assertEquals("13", s.repo.checkBlackList(check).blockingFirst().getData());
    }

    @Test
    public void blackWarehouseListsAndRemovesAPerson() {
        String myToken = AppApplication.getInstance().getToken();
        AppApplication.getInstance().setToken(s.register("13900000054"));
        assertEquals("0", s.repo.saveCUserInfo("{\"nickname\":\"赵六\"}").blockingFirst().getCode());
        AppApplication.getInstance().setToken(myToken);
        String other = s.server.accounts.byPhone("13900000054").userCode;
        // The person is put into the black warehouse by the repository call addBlackListP, keyed
        // by the current user's code and the other user's code.
        assertEquals("0", s.repo.addBlackListP("{\"currentUserCode\":\"" + s.user.getUserCode() + "\",\"principalCode\":\"" + other + "\"}").blockingFirst().getCode());

        Activity screen = open(BlackListPFragment.class, null);
        // Tapping the row shows the person's details on the same screen, where tvPhone holds their
        // phone number.
        clickRow(screen, "赵六");
        FragmentMeSettingBlackListPBinding b = binding(screen);
        assertEquals("13900000054", b.tvPhone.getText().toString());
        clickRow(screen, "移除");
        // Removal is checked on the server by polling until getBlackListP returns an empty list.
        await(() -> s.repo.getBlackListP("{}").blockingFirst().getData().getList().isEmpty());
        assertTrue(s.repo.getBlackListP("{}").blockingFirst().getData().getList().isEmpty());
    }

    @Test
    public void aboutScreenAsksTheServerForANewerVersion() {
        // 检查更新 leads to an AlertDialog whose title names the version the server offers, 2.1.0.
        clickRow(open(AboutFragment.class, null), "检查更新");
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否升级到2.1.0版本？", String.valueOf(shadowOf(dialog).getTitle()));
        // The same file tells an app that has the newest version that there is none.
        String file = s.server.url() + "AndroidApk/official/json.txt?version=";
        assertTrue(page(file + "2.1.0").contains("\"update\":\"No\""));
        assertTrue(page(file + "2.0.9").contains("\"update\":\"Yes\""));
    }

    @Test
    public void aboutShowsTheManifestsVersion() {
        FragmentAboutBinding b = binding(open(AboutFragment.class, null));
        // The About header's text is compared whole, with its prefix and suffix included.
        assertEquals("Worker2.0.0-official", b.tvVerson.getText().toString());
    }
}
