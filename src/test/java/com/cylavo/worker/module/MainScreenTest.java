/*
 * Robolectric tests drive MainActivity2 against a stub server reached through ServerSession,
 * checking what the main screen and its "me" tab show after server-side changes. setUp signs a
 * phone number in, saves a nickname and work type, and caches the fetched profile and an IM token
 * on the AppApplication singleton, which every test then reads. Tests click rows by their visible
 * text, wait with await for asynchronous answers, and inspect dialogs, toasts, fragments and
 * started intents. forwardMyQrCard is shared by both QR tests. tearDown destroys the activity only
 * when a test kept its controller, then stops the session.
 */
package com.cylavo.worker.module;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.click;
import static com.cylavo.worker.ServerSession.page;
import static com.cylavo.worker.ServerSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.brimetec.chat.kit.conversation.forward.ForwardActivity;
import cn.brimetec.chat.kit.im.module.im.view.AddressBookFragment;
import cn.brimetec.chat.kit.im.module.im.view.PersonInfoFragment;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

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
import com.cylavo.worker.dialog.ActivityDialog;
import com.cylavo.worker.dialog.KeepLiveSettingDialogFragment;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.me.view.BlackListFragment;
import com.cylavo.worker.module.me.view.FeedbackFragment;
import com.cylavo.worker.module.me.view.KeepLiveSetingFragment;
import com.cylavo.worker.module.me.view.MeFragment2;
import com.cylavo.worker.module.me.view.MeQrFragment;
import com.cylavo.worker.module.me.view.MyPurseFragment;
import com.cylavo.worker.module.me.view.SettingFragment;
import com.cylavo.worker.module.me.view.WorkerEvaluateProjectFragment;
import com.cylavo.worker.module.me.vm.MeViewModel;
import com.cylavo.worker.module.start.view.StartActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen (update check, keep-alive guide, forced logout), its "me" tab (name, avatar, wallet,
 * certification, membership) and the QR card, against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Signed in by setUp and logged in again by the first test, so the second login invalidates
     * this session's token.
     */
    private static final String PHONE = "13900000014";
    private ServerSession s;
    /**
     * Only the certified-name test assigns this; in the other tests it stays null and tearDown
     * skips the lifecycle calls.
     */
    private ActivityController<MainActivity2> controller;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn(PHONE);
        // The nickname saved here is the name the "me" tab is later awaited to show; "0" is the
        // success code these tests check on each server answer.
        assertEquals("0", s.repo.saveCUserInfo("{\"nickname\":\"老王\",\"workerTypeCode\":\"W1101\"}").blockingFirst().getCode());
        // Caching the fetched profile on the application means screens that read it on creation
        // already carry this nickname and work type.
        AppApplication.getInstance().saveUserInfo("10", s.repo.getCUserDetail("{}").blockingFirst().getData());
        // The IM token is requested for this user's code and stored on the application, where the
        // chat tests later read it to connect.
        ImTokenRequest im = new ImTokenRequest();
        im.setClientId("c1");
        im.setPlatform(2);
        im.setUserCode(s.user.getUserCode());
        AppApplication.getInstance().setImToken(s.repo.getImToken(im.toString()).blockingFirst().getData());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        s.stop();
    }

    /**
     * Returns the first AlertDialog among the dialogs shown so far, or null while none has
     * appeared, so await can poll it. The first AlertDialog found is taken to be the update
     * prompt.
     */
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
        // Brand and release are set before the activity is built, so the keep-alive guide fetched
        // later is the one served for this brand and release.
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setVersionRelease("11");
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        await(() -> update() != null);
        assertEquals("是否升级到2.1.0版本？", String.valueOf(shadowOf(update()).getTitle()));
        // Cancelling the update prompt leaves the activity pop-up, tagged "MainActivity", as the
        // next thing the test waits for.
        ServerSession.clickRow(update().getWindow().getDecorView(), "取消");
        // The latest activity's pop-up closes from its word.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("MainActivity") != null);
        ActivityDialog activity = (ActivityDialog) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
        ServerSession.clickRow(activity.getDialog().getWindow().getDecorView(), "关闭");
        // The pop-up's fragment is gone straight after its close row is clicked, with no wait.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MainActivity"));
        // The keep-alive guide of this phone's brand, from the server.
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof KeepLiveSettingDialogFragment));
        Fragment guide = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KeepLiveSettingDialogFragment).findFirst().get();
        // The guide keeps its WebView in a private field named "binding", read here by reflection.
        WebView guidePage = ((FragmentMeSettingKeepliveDialogBinding) ReflectionHelpers.getField(guide, "binding")).webView;
        // ServerSession.page gives the content behind the guide's last loaded URL, which must
        // contain the power-saving phrase.
        assertTrue(page(shadowOf(guidePage).getLastLoadedUrl()).contains("省电策略"));

        ServerSession.clickRow(main.findViewById(R.id.indexFlBottomBar), "我的");
        TextView name = main.findViewById(R.id.tvUsername);
        // The name arrives asynchronously after the tab opens, hence the wait before the
        // assertion.
        await(() -> "老王".contentEquals(name.getText()));
        assertEquals("老王", name.getText().toString());

        // A new avatar, as the picker hands over its cropped file: uploaded, then stored on the profile.
        File picture = new File(main.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4×4 ARGB PNG is enough to pass through the upload path.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MeViewModel me = null;
        // Any MeFragment2 among the fragments yields its private viewModel; if none were attached,
        // me would stay null and the next line would throw.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment2) {
                me = ReflectionHelpers.getField(f, "viewModel");
            }
        }
        // Setting the path and then calling applyToken is the order the comment above describes:
        // the file is uploaded, then stored on the profile.
        me.avatar = picture.getPath();
        me.applyToken();
        toast("修改头像成功");
        String avatar = s.repo.getCUserDetail("{}").blockingFirst().getData().getAvatar();
        // The server keeps uploads keyed by file name, so the avatar URL's last path segment is
        // looked up, e.g. ".../img/ab12.png" gives "ab12.png".
        assertNotNull(s.server.files.get(avatar.substring(avatar.lastIndexOf('/') + 1)));

        // The back office credits the wallet, the certification passes and a membership is paid:
        // the tab shows them once it reloads the profile (as the red-packet notice asks it to).
        String code = s.user.getUserCode();
        // The 12.50 credited here is what the tab later shows as "￥12.50元".
        s.server.wallet.credit(code, "12.50", "项目结算");
        s.repo.saveCAuthInfo("{\"authStatus\":11,\"name\":\"王五\",\"idCard\":\"110101199002150011\"}").blockingFirst();
        s.repo.tradeOrderCreate("{\"productCode\":\"VIP01\",\"payType\":\"11\"}").blockingFirst();
        // The first order listed for this user is taken as the one just created and is marked paid
        // by its bill code.
        s.server.wallet.paid(s.server.wallet.orders(code).get(0).get("billCode").getAsString());
        // and a project manager puts the worker on the white list
        String token = AppApplication.getInstance().getToken();
        AppApplication.getInstance().setToken(s.register("13900000114"));
        s.repo.saveCUserInfo("{\"nickname\":\"张经理\"}").blockingFirst();
        assertEquals("0", s.repo.addWhiteList("{\"principalCode\":\"" + code + "\",\"bizType\":\"10\"}").blockingFirst().getCode());
        // Restoring before the reload matters: otherwise the tab would fetch the manager's profile
        // instead of the worker's.
        AppApplication.getInstance().setToken(token);
        // Posting "update" on the "getCUserInfo" channel is what makes the tab reload the profile
        // and pick up wallet, certification, membership and white list.
        LiveEventBus.get("getCUserInfo").post("update");
        TextView money = main.findViewById(R.id.tvMoney);
        await(() -> "￥12.50元".contentEquals(money.getText()));
        assertEquals("￥12.50元", money.getText().toString());
        assertEquals("已认证", ((TextView) main.findViewById(R.id.tvPersonCertification)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivVip).getVisibility());
        TextView manager = main.findViewById(R.id.tvPositionCertification);
        assertEquals("已认证", manager.getText().toString());
        click(manager);
        // Tapping the certified badge opens a dialog that names the manager who added the worker
        // to the white list.
        assertNotNull(ServerSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已经被张经理项目经理认证"));
        ShadowDialog.getLatestDialog().dismiss();

        // Another device logs in with this number; the next call of this one is refused.
        LoginRequest elsewhere = new LoginRequest();
        elsewhere.setPhone(PHONE);
        // The SMS code the server sent to this number serves as the password of the second login.
        elsewhere.setPassword(s.sms(PHONE));
        elsewhere.setType("11");
        elsewhere.setLoginType("11");
        assertEquals("0", s.repo.login2(elsewhere.toString()).blockingFirst().getCode());
        // A request through the app's HTTP helper, with a listener that does nothing, only
        // triggers the refused answer; its effect shows as the toast and the cleared token.
        HttpGetUtils.get(s.repo.getCUserDetail("{}"), new BaseViewModel<>(RuntimeEnvironment.getApplication(), s.repo),
                new HttpResultListener<CUserInfo>() {
                    @Override
                    public void get(BaseResponse<CUserInfo> data) {
                    }
                });
        toast("其他设备登录，令牌失效，请重新登录！");
        // After the refusal the token is an empty string, not null.
        assertEquals("", AppApplication.getInstance().getToken());
    }

    /** The "me" tab follows what the server changes of the user: the name a certification gives, an avatar saved elsewhere. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, on the default 320dp screen
    public void theMeTabShowsTheCertifiedNameAndTheSavedAvatar() {
        // a long post, 安全管理员( 安全员)
        s.repo.saveCUserInfo("{\"workerTypeCode\":\"W1301\"}").blockingFirst();
        // The profile is fetched again after the work type changed, so the cached user carries the
        // long post name the badge must sit beside.
        AppApplication.getInstance().saveUserInfo("10", s.repo.getCUserDetail("{}").blockingFirst().getData());
        // Chat is connected before the activity is built, as in the app's start.
        ChatManager.Instance().connect(s.user.getUserCode(), AppApplication.getInstance().getImToken());
        // The controller is kept so tearDown pauses, stops and destroys this activity.
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 main = controller.get();
        ServerSession.clickRow(main.findViewById(R.id.indexFlBottomBar), "我的");
        View me = main.getWindow().getDecorView();
        await(() -> ServerSession.findText(me, "老王") != null);
        assertNotNull(ServerSession.findText(me, "老王"));
        // its 未认证 badge stays whole beside it
        TextView badge = main.findViewById(R.id.tvPositionCertification);
        assertEquals("未认证", badge.getText().toString());
        // With native graphics the paint measures the real glyphs: the badge must be at least as
        // wide as its text plus both paddings, or the text would be cut.
        assertTrue(badge.getWidth() >= badge.getPaint().measureText("未认证") + badge.getTotalPaddingLeft() + badge.getTotalPaddingRight());

        // The current user object is held so the wait below can tell a reloaded user apart from
        // this one.
        Object before = AppApplication.getInstance().getUserInfo();
        // Saving a passed certification with a name makes the tab show that name instead of the
        // nickname.
        s.repo.saveCAuthInfo("{\"name\":\"李四\",\"idCard\":\"330102199001011234\",\"authStatus\":11}").blockingFirst();
        await(() -> ServerSession.findText(me, "李四") != null);
        assertNotNull(ServerSession.findText(me, "李四"));
        // The name's message also reloads the user; that answer lands before the avatar is changed.
        await(() -> AppApplication.getInstance().getUserInfo() != before && "李四".equals(((CUserInfo) AppApplication.getInstance().getUserInfo()).getNickname()));

        // The avatar is changed on the server only; the app's cached user is then awaited to carry
        // the new URL.
        s.repo.editCAvatar("{\"image\":\"http://avatar/li4.jpg\"}").blockingFirst();
        await(() -> "http://avatar/li4.jpg".equals(((CUserInfo) AppApplication.getInstance().getUserInfo()).getAvatar()));
        assertEquals("http://avatar/li4.jpg", ((CUserInfo) AppApplication.getInstance().getUserInfo()).getAvatar());
    }

    @Test
    public void aTokenPastItsLifetimeSendsTheAppBackToTheStart() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // The session was issued longer ago than the server's settings allow (30 days).
        s.server.accounts.issuedAt.replaceAll((token, at) -> at - 31L * 24 * 3600_000L);
        ServerSession.clickRow(main.findViewById(R.id.indexFlBottomBar), "我的");
        // The reload is the first call to hit the server with the aged token.
        LiveEventBus.get("getCUserInfo").post("update"); // the "me" tab reloads the worker
        toast("令牌已失效，请重新登录！");
        assertEquals("", AppApplication.getInstance().getToken());
        // Besides clearing the token, the main activity finishes and the next activity started on
        // the application is StartActivity.
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theMeTabsRowsOpenTheirScreens() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ServerSession.clickRow(main.findViewById(R.id.indexFlBottomBar), "我的");
        View me = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MeFragment2).findFirst().get().getView();
        // Each pair is a row label and the screen class its click must start; each row is checked
        // by nextIntent before the next one is clicked.
        Object[][] rows = {{"我的钱包", MyPurseFragment.class}, {"工友评价", WorkerEvaluateProjectFragment.class},
                {"黑名单", BlackListFragment.class}, {"意见反馈", FeedbackFragment.class},
                {"省电保护向导", KeepLiveSetingFragment.class}, {"设置", SettingFragment.class}};
        for (Object[] row : rows) {
            ServerSession.clickRow(me, (String) row[0]);
            ServerSession.nextIntent(main, (Class<?>) row[1]);
        }
        // The address-book row turns the pager to the address-book tab.
        ServerSession.clickRow(me, "通讯录");
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The address-book row does not start a screen; it moves the pager, so the adapter's
        // fragment at the current position is checked.
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof AddressBookFragment);
    }

    @Test
    public void myQrCardCarriesMyCodeAndIsForwardedToAChat() throws Exception {
        Message sent = forwardMyQrCard();
        // Sent under this user's code and as an image, meaning the QR card went out as a picture.
        assertEquals(s.user.getUserCode(), sent.sender);
        assertTrue(sent.content instanceof ImageMessageContent);
    }

    /** The QR card under the start's graphics mode: the card, drawn for real, goes to the chat as a picture with its thumbnail. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCardIsSharedAsAPictureUnderTheStartsGraphics() throws Exception {
        // Under native graphics the forwarded picture also carries a thumbnail.
        assertNotNull(((ImageMessageContent) forwardMyQrCard().content).getThumbnail());
    }

    /** Opens the Me tab's card, reads its QR code, scans it on the main screen and shares the card to 老李: the message sent. */
    private Message forwardMyQrCard() throws Exception {
        String me = s.user.getUserCode();
        ChatManager chat = ChatManager.Instance();
        // Chat is connected with the IM token cached by setUp.
        chat.connect(me, AppApplication.getInstance().getImToken()); // as the start connects chat
        chat.setUserInfo(new UserInfo("qr-friend", "老李", null));
        // A message from the friend creates the conversation that the forward screen lists later.
        chat.deliverMessage("qr-friend", new Conversation(Conversation.ConversationType.Single, me), new TextMessageContent("你好"));

        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        ServerSession.clickRow(main.findViewById(R.id.indexFlBottomBar), "我的");
        click(main.findViewById(R.id.ivQrCode));
        Activity card = ServerSession.next(main, MeQrFragment.class);
        ImageView qr = card.findViewById(R.id.ivQr);
        // The QR bitmap is drawn asynchronously; the wait ends only once it is 500 px wide, the
        // size the decoding below reads.
        await(() -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() == 500);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // All 500 × 500 pixels are copied out row by row, with a stride of 500.
        int[] px = new int[500 * 500];
        b.getPixels(px, 0, 500, 0, 0, 500, 500);
        // PURE_BARCODE tells the reader the image holds only the code, unrotated and without
        // surroundings.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(500, 500, px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        // The card's text is a share link whose "in" parameter is this user's code.
        assertEquals("https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + me, text);
        // the main screen's scanner reads the card that the app made: its owner's profile
        LiveEventBus.get("ScanQr").post(text);
        ServerSession.idle();
        Intent profile = shadowOf(main).getNextStartedActivity();
        // The started screen hosts PersonInfoFragment, named by its canonical name in the
        // "fragment" extra, with the scanned user's code in the nested bundle.
        assertEquals(PersonInfoFragment.class.getCanonicalName(), profile.getStringExtra("fragment"));
        assertEquals(me, profile.getBundleExtra("bundle").getString("userCode"));

        // the card's 分享, the board's in-app entry, then the friend 老李's conversation in ForwardActivity
        ServerSession.clickRow(card, "分享");
        // 我的朋友 is the in-app entry of the share board, which starts ForwardActivity from the card
        // screen.
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的朋友");
        Intent forward = shadowOf(card).getNextStartedActivity();
        assertEquals(ForwardActivity.class.getName(), forward.getComponent().getClassName());
        // ForwardActivity is built from the exact intent the card started, so it receives what the
        // share put in it.
        Activity pick = Robolectric.buildActivity(ForwardActivity.class, forward).setup().get();
        ServerSession.idle();
        ServerSession.clickRow(pick, "老李");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");
        ServerSession.idle();
        // Up to 10 messages of the friend's conversation are read, with the other arguments as
        // given; the forwarded card is taken to be the last one.
        List<Message> sent = ChatManager.Instance().getMessages(new Conversation(Conversation.ConversationType.Single, "qr-friend"), 0, true, 10);
        return sent.get(sent.size() - 1);
    }
}
