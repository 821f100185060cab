/*
 * Runs the profile, sign-up and certification flows for workers and recruiters under Robolectric
 * against the ApiServer held by a ServerSession, then checks what the server stored through
 * HttpRepository calls and what AppApplication cached. Tests sign in with the Screens or
 * ServerSession helpers, open container screens, set picker results directly on ViewModels through
 * ReflectionHelpers or feed camera preview frames, and pass results between screens with
 * receiveResult. Back-office reviews are triggered on server.profiles and seen as a notification
 * and as refreshed user state. The helpers picture, frame and dialog and the two recruiter setups
 * build the inputs; tearDown clears the RPVerify system properties, the face activity, the camera
 * infos and the session.
 */
package com.cylavo.worker.module.start;

import static com.cylavo.worker.Screens.await;
import static com.cylavo.worker.Screens.awaitText;
import static com.cylavo.worker.ServerSession.clickRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.security.realidentity.RPVerify;
import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.BizLicenseResponse;
import com.cylavo.worker.bean.request.CertificateAuthResponse;
import com.cylavo.toface.FaceActivity;
import com.cylavo.toface.camera.CameraHelper;
import com.cylavo.worker.module.home.view.PublishFragment;
import com.cylavo.worker.module.home.view.RecruitmentFragment;
import com.cylavo.worker.module.me.view.CameraCardIdActivity;
import com.cylavo.worker.module.me.view.PasswordFragment;
import com.cylavo.worker.module.me.view.ProjectManagerCeritificateWayFragment;
import com.cylavo.worker.module.me.view.UpdateIdCardFragment;
import com.cylavo.worker.module.me.view.PasswordTradeFragment;
import com.cylavo.worker.module.me.view.UpdateStartWorkCeritificateFragment;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.cylavo.worker.module.start.view.UpdateLicenseFragment;
import com.cylavo.worker.module.start.view.manager.CompanyInfoFragment;
import com.cylavo.worker.module.start.view.manager.CompanySearchFragment;
import com.cylavo.worker.module.start.view.manager.RoleManagerInfoFragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffIdCertification2Fragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffIdCertificationSuccessFragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfo2Fragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;
import com.cylavo.worker.module.start.vm.staff.RoleStaff2ViewModel;
import com.cylavo.worker.module.start.vm.staff.RoleStaffViewModel;
import com.cylavo.worker.module.start.vm.UpdateLicenseViewModel;
import com.cylavo.worker.module.me.vm.UpdateStartWorkCeritificateViewModel;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.AESUtil;
import com.luck.picture.lib.entity.LocalMedia;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Sign-up, certification, companies, licences and certificates, and their reviews, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * Size of every fed preview frame; an NV21 buffer of this size is W*H*3/2 bytes, 640*480*3/2 =
     * 460800.
     */
    private static final int W = 640;
    private static final int H = 480;

    private ServerSession session;
    private ApiServer server;
    /**
     * Held in a field so tearDown can pause, stop and destroy the face activity even when an
     * assertion fails first.
     */
    private ActivityController<FaceActivity> face;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        server = session.server;
    }

    @After
    public void tearDown() {
        // Tests set these properties for RPVerify; clearing them keeps a later test from seeing an
        // earlier test's name, number or result.
        System.clearProperty(RPVerify.NAME_PROPERTY);
        System.clearProperty(RPVerify.NUMBER_PROPERTY);
        if (face != null) {
            face.pause().stop().destroy();
        }
        // Camera infos added with ShadowCamera stay registered until cleared, so a test's cameras
        // are removed here.
        ShadowCamera.clearCameraInfo();
        session.stop();
    }

    @Test
    public void workerChangesNameAndAvatarAndTheServerKeepsThem() throws Exception {
        // The returned repository is signed in as the same user and is used afterwards to read
        // back what the screen saved.
        HttpRepository repo = Screens.signIn(server, "13900000030", "11");
        Bundle bundle = new Bundle();
        // The "edit" flag opens the staff form filled with the stored profile, whose nickname is
        // N0030.
        bundle.putBoolean("edit", true);
        ContainerActivity screen = Screens.open(RoleStaffInfoFragment.class, bundle);
        assertEquals("N0030", ((EditText) screen.findViewById(R.id.tvName)).getText().toString());
        ((EditText) screen.findViewById(R.id.tvName)).setText("李 四");
        // The picture picker's cropped avatar.
        RoleStaffViewModel vm = ReflectionHelpers.getField(screen.getFragment(), "viewModel");
        File avatar = picture(0xFFAA5500);
        // The path is set on the ViewModel where the picker's cropped result would go; saving
        // uploads that file.
        vm.setAvatar(avatar.getPath());
        clickRow(screen, "保存");
        // Saving finishes the screen, so waiting on isFinishing waits for the save to complete.
        await(screen::isFinishing);
        CUserInfo user = repo.getCUserDetail("{}").blockingFirst().getData();
        // The name was typed as "李 四" and the server holds it without the space.
        assertEquals("李四", user.getNickname());
        // The avatar URL's last path segment is the key of the uploaded bytes in the server's file
        // map, and they must equal the file written by picture.
        assertArrayEquals(java.nio.file.Files.readAllBytes(avatar.toPath()),
                server.files.get(user.getAvatar().substring(user.getAvatar().lastIndexOf('/') + 1)));
        // The cached user is updated as well as the server copy.
        assertEquals("李四", ((CUserInfo) AppApplication.getInstance().getUserInfo()).getNickname());
    }

    @Test
    public void newWorkerPicksTheServersWorkTypeAndAreaAndTheProfileIsStored() {
        HttpRepository repo = Screens.signIn(server, "13900000029", "11");
        Bundle bundle = new Bundle();
        bundle.putString("name", "王五");
        // ROLE_C 12 decides the work types the picker offers; the end of the test reopens the form
        // with 11.
        bundle.putInt("ROLE_C", 12);
        ContainerActivity screen = Screens.open(RoleStaffInfo2Fragment.class, bundle);
        RoleStaff2ViewModel vm = ReflectionHelpers.getField(screen.getFragment(), "viewModel");
        // The project types list the picker shows is the one loaded before it opens.
        await(() -> AppApplication.getInstance().getWorkTypeRespone() != null && !vm.projectTypeList.isEmpty());
        clickRow(screen, "职位/工种");
        // Each picker is the latest dialog when it is read; the project-type dialog is captured
        // before the work-type dialog replaces it as latest.
        View projectTypes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickRow(projectTypes, "房建");
        clickRow(projectTypes, "确定");
        // The work types are the server's reference list (team leader posts for ROLE_C 12).
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickRow(types, "班组长");
        clickRow(types, "木工班组");
        clickRow(types, "确定");
        // The chosen post and work type are shown together as post(type).
        assertEquals("班组长(木工班组)", ((TextView) screen.findViewById(R.id.tvStaffType)).getText().toString());
        ((EditText) screen.findViewById(R.id.etSuggestion)).setText("从业十年");
        clickRow(screen, "所在城市");
        View area = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickRow(area, "广东省");
        clickRow(area, "深圳市");
        clickRow(area, "确定");
        clickRow(screen, "提交");
        // Saved, the worker is asked to take the real-person check.
        await(() -> Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下面将进行人脸及实人认证") != null);
        // Read back from the server: the nickname from the bundle, post and work type from the
        // dialogs, the province from the area picker and the introduction from the text box.
        CUserInfo user = repo.getCUserDetail("{}").blockingFirst().getData();
        assertEquals("王五", user.getNickname());
        assertEquals("木工班组", user.getWorkerTypeName());
        assertEquals("班组长", user.getPostName());
        assertEquals("广东省", user.getProvinceName());
        assertEquals("从业十年", user.getIntroduction());
        // a worker (ROLE_C 11) is asked for the lump-sum price by the name its messages give it (请输入包干价)
        bundle.putInt("ROLE_C", 11);
        assertNotNull(Screens.text(Screens.open(RoleStaffInfo2Fragment.class, bundle).getWindow().getDecorView(), "包干价"));
    }

    /**
     * A new worker's first real-person check. The worker shows the ID card's two sides and the
     * face to the check's camera; the card's identity is the one the settings name. The read identity
     * is confirmed and stored, and the check-in's face check then compares with that face.
     */
    @Test
    public void newWorkerShowsCardAndFaceIsCertifiedAndChecksInWithThatFace() throws Exception {
        // A front camera turned 270 degrees is registered as camera 0 before any screen opens, so
        // the check finds a camera to open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        // Camera and phone-state permissions are granted up front so no permission request stops
        // the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        session.signIn("13900002301");
        // The identity the check reads is the one these properties name; the confirmation page
        // later has to show this name and number.
        System.setProperty(RPVerify.NAME_PROPERTY, "王小明");
        System.setProperty(RPVerify.NUMBER_PROPERTY, "110101199203150035");
        Activity info = ServerSession.openProfileForm("王小明");
        clickRow(info, "职位/工种");
        // dialog() is read again at each step because confirming one picker opens the next as the
        // latest dialog.
        clickRow(dialog(), "房建");
        clickRow(dialog(), "确定");
        clickRow(dialog(), "班组长");
        clickRow(dialog(), "木工班组");
        clickRow(dialog(), "确定");
        clickRow(info, "所在城市");
        clickRow(dialog(), "北京市");
        // The city column repeats the province's name.
        RecyclerView cities = dialog().findViewById(R.id.rv2);
        ServerSession.await(() -> cities.findViewHolderForAdapterPosition(0) != null);
        // The city is clicked by adapter position 0 through its btnItem view, since a click by
        // label would also match the province of the same name.
        ServerSession.click(cities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnItem));
        clickRow(dialog(), "确定");
        clickRow(info, "提交");
        // Saved, the worker is asked to take the real-person check (after the app's 1.5 s pause).
        Screens.await(() -> Screens.text(dialog(), "下面将进行人脸及实人认证") != null);
        clickRow(dialog(), "确认");

        // The check's camera sees the card's front, its back, then the face.
        ServerSession.await(() -> ReflectionHelpers.getStaticField(RPVerify.class, "camera") != null);
        // RPVerify keeps its camera in a static field, read by reflection once the wait above sees
        // it set.
        Camera camera = ReflectionHelpers.getStaticField(RPVerify.class, "camera");
        // The card frames are one flat value, 0x10 in all 460800 bytes.
        byte[] card = new byte[W * H * 3 / 2];
        java.util.Arrays.fill(card, (byte) 0x10);
        byte[] faceFrame = frame();
        // Two card frames, front then back, then the face frame, fed in that order through the
        // preview callback.
        for (byte[] shot : new byte[][]{card, card, faceFrame}) {
            shadowOf(camera).invokePreviewCallback(shot);
        }
        // The passed check leads to the confirmation screen, which must show each of the four
        // values below.
        Activity confirm = ServerSession.next(info, RoleStaffIdCertification2Fragment.class);
        for (String shown : new String[]{"王小明", "110101199203150035", "1992年03月15日", "男"}) {
            assertNotNull(shown, ServerSession.findText(confirm.getWindow().getDecorView(), shown));
        }
        clickRow(confirm, "确认提交");
        ServerSession.next(confirm, RoleStaffIdCertificationSuccessFragment.class);
        CUserInfo user = session.repo.getCUserDetail("{}").blockingFirst().getData();
        // After the confirmation the server holds auth status 11 for the user.
        assertEquals(11, user.getAuthStatus().intValue());

        // A check-in's face check: the camera sees the same face.
        face = Robolectric.buildActivity(FaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class).putExtra("qrData", new String[]{"P1", "C1", "S1"})).setup();
        // FaceActivity is built with a three-element qrData extra, as a check-in starts it; its
        // camera is reached through the cameraHelper field and that helper's mCamera.
        Camera checkIn = ReflectionHelpers.getField(ReflectionHelpers.<CameraHelper>getField(face.get(), "cameraHelper"), "mCamera");
        // The same face frame is fed every 50 ms, idling the main looper each time so posted work
        // runs, until the activity finishes or 20 seconds pass; the result must then carry
        // face=true.
        long end = System.currentTimeMillis() + 20_000;
        while (!face.get().isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(checkIn).invokePreviewCallback(faceFrame);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(face.get()).getResultIntent().getBooleanExtra("face", false));
    }

    /**
     * Decor view of the latest dialog, where the dialog's rows are searched.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A camera preview frame (NV21) whose brightness steps by the row. */
    private static byte[] frame() {
        // Each byte is i*31/640, so it climbs by 0 to 30 across a 640-byte row and each row starts
        // 31 higher: index 1280 holds 62 and index 1919 holds 92.
        byte[] frame = new byte[W * H * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            // The cast keeps the low 8 bits, so the values wrap round every few rows and the
            // chroma tail continues the same pattern.
            frame[i] = (byte) (i * 31 / W);
        }
        return frame;
    }

    @Test
    public void certificationIsStoredAndThenLetsTheUserSetATradePassword() throws Exception {
        HttpRepository repo = Screens.signIn(server, "13900000031", "11");
        // Not certified: setting a trade password asks for the real-person check first.
        ContainerActivity passwords = Screens.open(PasswordFragment.class, null);
        awaitText(passwords, "设置交易密码");
        clickRow(passwords, "设置交易密码");
        // Without certification the row shows this dialog instead of starting
        // PasswordTradeFragment.
        assertNotNull(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您未通过实人认证，请先认证"));

        // The check passed: the read identity is confirmed and stored with the three pictures.
        AuthInfo auth = new AuthInfo();
        // The identity as the check would hand it over; birth 19900215 must be shown as
        // 1990年02月15日 on the confirmation screen.
        auth.setName("张三");
        auth.setNumber("110101199002150011");
        auth.setSex("11");
        auth.setBirth("19900215");
        // Front and back are local file paths and the face is raw bytes; confirming uploads all
        // three.
        auth.setFrontImageUrl(picture(0xFF3366CC).getPath());
        auth.setBackImageUrl(picture(0xFF33CC66).getPath());
        auth.setFaceData(java.nio.file.Files.readAllBytes(picture(0xFFCC9966).toPath()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("authInfo", auth);
        ContainerActivity confirm = Screens.open(RoleStaffIdCertification2Fragment.class, bundle);
        assertNotNull(awaitText(confirm, "1990年02月15日"));
        clickRow(confirm, "确认提交");
        // Confirming finishes the screen and then starts the success screen.
        await(confirm::isFinishing);
        Screens.next(confirm, RoleStaffIdCertificationSuccessFragment.class);
        CUserInfo user = repo.getCUserDetail("{}").blockingFirst().getData();
        assertEquals(11, user.getAuthStatus().intValue());
        assertEquals(11, ((CUserInfo) AppApplication.getInstance().getUserInfo()).getAuthStatus().intValue());
        // The stored face URL is found by asking for the auth token's bizId and then the auth info
        // for that bizId; its last path segment keys the uploaded bytes.
        String face = repo.getAuthInfo("{\"bizId\":\"" + repo.getAuthToken("{}").blockingFirst().getData().getBizId() + "\"}")
                .blockingFirst().getData().getFace();
        assertArrayEquals(auth.getFaceData(), server.files.get(face.substring(face.lastIndexOf('/') + 1)));

        // Opened again after certification, the same row now starts PasswordTradeFragment instead
        // of the dialog.
        passwords = Screens.open(PasswordFragment.class, null);
        awaitText(passwords, "设置交易密码");
        clickRow(passwords, "设置交易密码");
        Screens.next(passwords, PasswordTradeFragment.class);
    }

    @Test
    public void realPersonCheckRetriedFromTheFailurePage() {
        HttpRepository repo = Screens.signIn(server, "13900000037", "11");
        // The stored auth info is what the retry later passes on; the confirmation intent must
        // carry this name.
        repo.saveCAuthInfo("{\"authStatus\":11,\"name\":\"张三\",\"idCard\":\"110101199002150011\"}").blockingFirst();
        Bundle bundle = new Bundle();
        // The failure page is OperateFragment opened with type 14.
        bundle.putInt("type", 14);
        try {
            // Refused by the identity service: after three failures a day the page says so.
            System.setProperty(RPVerify.RESULT_PROPERTY, "AUDIT_FAIL");
            ContainerActivity failed = Screens.open(OperateFragment.class, bundle);
            assertNotNull(awaitText(failed, "实人认证失败"));
            // The page starts at one failure, and each retry with the failing result raises
            // authfail by one, so the loop waits for 2 and then 3.
            for (int i = 2; i <= 3; i++) {
                clickRow(failed, "重新认证");
                int failures = i;
                await(() -> (int) ReflectionHelpers.getField(failed.getFragment(), "authfail") == failures);
            }
            // A fourth click at three failures shows the daily-limit dialog instead of another
            // attempt.
            clickRow(failed, "重新认证");
            assertNotNull(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当日已失败3次，请明天再试"));

            // Passed: the identity read by the check goes on to be confirmed.
            System.setProperty(RPVerify.RESULT_PROPERTY, "AUDIT_PASS");
            // With the passing result, a new page's retry starts the confirmation screen with the
            // identity in its bundle.
            ContainerActivity retry = Screens.open(OperateFragment.class, bundle);
            clickRow(retry, "重新认证");
            await(() -> shadowOf(retry).peekNextStartedActivity() != null);
            Intent confirm = shadowOf(retry).getNextStartedActivity();
            assertEquals(RoleStaffIdCertification2Fragment.class.getCanonicalName(), confirm.getStringExtra(ContainerActivity.FRAGMENT));
            assertEquals("张三", ((AuthInfo) confirm.getBundleExtra(ContainerActivity.BUNDLE).getSerializable("authInfo")).getName());
        } finally {
            // The result property is cleared even if an assertion fails, since system properties
            // are shared by the whole JVM.
            System.clearProperty(RPVerify.RESULT_PROPERTY);
        }
    }

    @Test
    public void recruiterPicksACompanyTheServerHoldsAndSavesTheProfile() {
        // Another recruiter saves 华建集团 first, so the company search has one company to find.
        HttpRepository other = Screens.signIn(server, "13900000032", "13");
        other.saveBUserInfo("{\"company\":\"华建集团\",\"nickname\":\"Li\"}").blockingFirst();
        HttpRepository repo = Screens.signIn(server, "13900000033", "13");
        ContainerActivity profile = Screens.open(RoleManagerInfoFragment.class, null);
        ((EditText) profile.findViewById(R.id.tvPosition)).setText("项目经理");
        ((EditText) profile.findViewById(R.id.tvName)).setText("钱七");
        clickRow(profile, "公司");
        // The company row starts a screen for result; its intent is kept so the search result can
        // be delivered back to it.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The search screen is opened on its own and its result is handed to the form with
        // receiveResult.
        ContainerActivity search = Screens.open(CompanySearchFragment.class, null);
        ((EditText) search.findViewById(R.id.etSearch)).setText("华建");
        RecyclerView list = ((com.cylavo.worker.databinding.FragmentImSearchCompanyBinding)
                ReflectionHelpers.getField(search.getFragment(), "binding")).rv;
        // Waits until the server's search returns exactly one company.
        await(() -> list.getAdapter().getItemCount() == 1);
        clickRow(search, "华建集团");
        shadowOf(profile).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("华建集团", ((TextView) profile.findViewById(R.id.tvCompany)).getText().toString());

        clickRow(profile, "保存");
        // Saving finishes the form, so waiting on isFinishing waits for the save.
        await(profile::isFinishing);
        BUserInfo saved = repo.getBUserDetail("{}").blockingFirst().getData();
        assertEquals("华建集团", saved.getCompany());
        assertEquals("项目经理", saved.getPost());
        // the Me tab reads the cached user
        assertEquals("钱七", ((BUserInfo) AppApplication.getInstance().getUserInfo()).getNickname());
        // The saved recruiter's licence status is 10.
        assertEquals("10", saved.getBizLicenseStatus());
        // The search still returns a single 华建集团, so choosing the existing company added no second
        // one.
        assertEquals(1, repo.enterpriseSearch("{\"key\":\"华建\"}").blockingFirst().getData().size());
    }

    /**
     * A new recruiter, verified by SMS and not yet registered, fills in the form and finds 华建集团,
     * for which another recruiter works.
     */
    private Activity newRecruitersFormWithTheirCompany(String other, String phone, String name) {
        // The other recruiter's save puts 华建集团 on the server; the app's data is then cleared
        // before the new phone logs in.
        Screens.signIn(server, other, "13").saveBUserInfo("{\"company\":\"华建集团\",\"nickname\":\"Li\"}").blockingFirst();
        AppApplication.getInstance().clearData();
        // The new one's SMS login finds no account: the phone counts as verified, and the sign-up
        // follows with no token.
        assertEquals("U10013", session.login(phone, session.sms(phone), "11"));
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        Activity profile = ServerSession.open(RoleManagerInfoFragment.class, bundle);
        ((EditText) profile.findViewById(R.id.tvName)).setText(name);
        ((EditText) profile.findViewById(R.id.tvPosition)).setText("项目经理");
        ServerSession.clickRow(profile, "公司");
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The pick intent names CompanySearchFragment in its "fragment" extra, and the search is
        // opened from that same intent.
        assertEquals(CompanySearchFragment.class.getCanonicalName(), pick.intent.getStringExtra("fragment"));
        Activity search = ServerSession.open(pick.intent);
        ((EditText) search.findViewById(R.id.etSearch)).setText("华建");
        ServerSession.clickRow(search, "华建集团");
        // The search's result code and intent are delivered to the form as the reply to the pick.
        shadowOf(profile).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return profile;
    }

    /** A new recruiter signs up, backs out of the company page it is shown, and leaves the form by its back arrow. */
    @Test
    public void newRecruiterBacksOutOfTheCompanyPageAndTheBackArrowClosesTheForm() {
        Activity profile = newRecruitersFormWithTheirCompany("13900002312", "13900002313", "孙八");
        // 下一步 on the completed form starts the company page.
        ServerSession.clickRow(profile, "下一步");

        Intent companyPage = ServerSession.nextIntent(profile, CompanyInfoFragment.class);
        Activity company = ServerSession.open(companyPage);
        // flBack finishes the company page with RESULT_CANCELED, which is then delivered back to
        // the form.
        ServerSession.click(company.findViewById(R.id.flBack));
        assertTrue(company.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(company).getResultCode());
        shadowOf(profile).receiveResult(companyPage, shadowOf(company).getResultCode(), shadowOf(company).getResultIntent());
        // After that cancel the form's back arrow has to finish the form.
        ServerSession.click(profile.findViewById(R.id.ivBack));
        assertTrue("the back arrow closes the form", profile.isFinishing());
        // Every remaining started intent is taken off the queue, and none may target
        // CompanyInfoFragment.
        for (Intent started; (started = shadowOf(profile).getNextStartedActivity()) != null; ) {
            assertNotEquals(CompanyInfoFragment.class.getCanonicalName(), started.getStringExtra("fragment"));
        }
    }

    /** A new recruiter, verified by SMS and not yet registered, finds a company while signing up and certifies it. */
    @Test
    public void newRecruiterSearchesACompanyBeforeRegisteringAndSignsUpWithIt() throws Exception {
        Activity profile = newRecruitersFormWithTheirCompany("13900002310", "13900002311", "赵六");
        assertEquals("华建集团", ((TextView) profile.findViewById(R.id.tvCompany)).getText().toString());

        ServerSession.clickRow(profile, "下一步");
        // Registration is done once the cached user is a BUserInfo.
        ServerSession.await(() -> AppApplication.getInstance().getUserInfo() instanceof BUserInfo);
        BUserInfo saved = session.repo.getBUserDetail("{}").blockingFirst().getData();
        assertEquals("赵六", saved.getNickname());
        assertEquals("华建集团", saved.getCompany());

        // The company's licence is then recognised as that company's and goes to review.
        Intent companyPage = ServerSession.nextIntent(profile, CompanyInfoFragment.class);
        // The same start is also recorded for result; its request code is used at the end to
        // deliver the company page's result.
        ShadowActivity.IntentForResult companyFor = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(CompanyInfoFragment.class.getCanonicalName(), companyFor.intent.getStringExtra("fragment"));
        Activity company = ServerSession.open(companyPage);
        ServerSession.clickRow(company, "去认证");
        Intent licencePage = ServerSession.nextIntent(company, UpdateLicenseFragment.class);
        Activity licence = ServerSession.open(licencePage);
        UpdateLicenseViewModel vm = ServerSession.viewModel(licence);
        // The licence photo path is set on the ViewModel directly, and submitting uploads it.
        vm.setPhotoUrl(picture(0xFF888888).getPath());
        ServerSession.clickRow(licence, "提交");
        ServerSession.await(licence::isFinishing);
        assertEquals("12", session.repo.getBizLicense("{}").blockingFirst().getData().getStatus());

        // From the company page, now under review, the user goes back to change the company;
        // the form's back arrow then leads to the company page again.
        shadowOf(company).receiveResult(licencePage, shadowOf(licence).getResultCode(), shadowOf(licence).getResultIntent());
        // Once the licence result is delivered, the company page offers 修改公司信息.
        assertNotNull(awaitText(company, "修改公司信息"));
        ServerSession.clickRow(company, "修改公司信息");
        // 修改公司信息 finishes the company page at once.
        assertTrue(company.isFinishing());
        // (the licence page, started since, holds the company page's place in Robolectric's intent map)
        shadowOf(profile).callOnActivityResult(companyFor.requestCode, shadowOf(company).getResultCode(), shadowOf(company).getResultIntent());
        // Back from the form now starts the company page again, and the form stays open.
        ServerSession.click(profile.findViewById(R.id.ivBack));
        ServerSession.nextIntent(profile, CompanyInfoFragment.class);
        assertFalse(profile.isFinishing());
    }

    @Test
    public void businessLicenceIsRecognisedUploadedAndUnderReview() throws Exception {
        HttpRepository repo = Screens.signIn(server, "13900000034", "13");
        repo.saveBUserInfo("{\"company\":\"华建集团\",\"nickname\":\"Li\"}").blockingFirst();
        // The recruiter is cached in AppApplication so the company page has a user, and a company
        // name, to show.
        AppApplication.getInstance().saveUserInfo("11", repo.getBUserDetail("{}").blockingFirst().getData());
        ContainerActivity company = Screens.open(CompanyInfoFragment.class, null);
        assertNotNull(awaitText(company, "华建集团"));
        // its grey 未认证 badge stands out from the badge's fill
        TextView badge = company.findViewById(R.id.tvCertificationStatu);
        assertEquals("未认证", badge.getText().toString());
        // The contrast ratio between the badge text colour and its GradientDrawable fill must be
        // at least 2.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(badge.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) badge.getBackground()).getColor().getDefaultColor()) >= 2);
        clickRow(company, "去认证");
        ContainerActivity screen = Screens.next(company, UpdateLicenseFragment.class);
        // The upload screen names the company of the cached user.
        assertNotNull(awaitText(screen, "请上传《华建集团》的营业执照图片"));
        // The picture picker's choice.
        UpdateLicenseViewModel vm = ReflectionHelpers.getField(screen.getFragment(), "viewModel");
        vm.setPhotoUrl(picture(0xFF888888).getPath());
        clickRow(screen, "提交");
        await(screen::isFinishing);
        // 123 is the result code the licence screen finishes with after submitting.
        assertEquals(123, shadowOf(screen).getResultCode());
        BizLicenseResponse license = repo.getBizLicense("{}").blockingFirst().getData();
        assertEquals("12", license.getStatus());
        // The image URL's last segment must be a key in the server's file map, so the photo
        // reached the server.
        assertNotNull(server.files.get(license.getImage().substring(license.getImage().lastIndexOf('/') + 1)));
        assertEquals("12", repo.getBUserDetail("{}").blockingFirst().getData().getBizLicenseStatus());
        // A newly opened company page then shows 认证中.
        assertNotNull(awaitText(Screens.open(CompanyInfoFragment.class, null), "认证中"));
    }

    /** A signed-in recruiter of 华建集团 whose licence is under review, known to the push service by the user's code (as the main screen sets the alias). */
    private HttpRepository recruiterWithLicenceUnderReview(String phone) throws Exception {
        HttpRepository repo = Screens.signIn(server, phone, "13");
        repo.saveBUserInfo("{\"company\":\"华建集团\",\"nickname\":\"Li\"}").blockingFirst();
        // A licence record with a fixed image URL is saved so there is one under review.
        repo.saveBizLicense("{\"image\":\"http://127.0.0.1/file/licence\"}").blockingFirst();
        AppApplication app = AppApplication.getInstance();
        app.saveUserInfo("11", repo.getBUserDetail("{}").blockingFirst().getData());
        // The push alias is the user code, by which the server's pushes for this user reach the
        // app.
        JPushInterface.setAlias(app, 1, app.getUserCode());
        return repo;
    }

    /**
     * The back office reviews a recruiter's business licence; the result is pushed as
     * the licence-result push, and the state the screens then show is the stored one.
     */
    @Test
    public void approvedLicenceIsPushedShownAndLetsTheRecruiterPublish() throws Exception {
        HttpRepository repo = recruiterWithLicenceUnderReview("13900002320");
        AppApplication app = AppApplication.getInstance();
        Activity publish = ServerSession.open(PublishFragment.class, null);
        ServerSession.clickRow(publish, "招聘班组");
        // Before the review, the publish screen answers 招聘班组 with the not-certified dialog.
        assertNotNull(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的公司尚未通过营业执照认证"));

        // The back office approves the licence of this user code; the test then waits for the
        // cached user's licence status to become 11.
        server.profiles.reviewLicense(app.getUserCode(), true);
        ServerSession.await(() -> "11".equals(((BUserInfo) app.getUserInfo()).getBizLicenseStatus()));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The first notification posted is the licence result.
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("营业执照审核通过", shadowOf(shown).getContentTitle().toString());
        // Its tap opens the company page, which shows the stored state.
        shown.contentIntent.send();
        // Sending the notification's content intent must start the company page, looked for as the
        // publish screen's next started screen.
        Activity company = ServerSession.next(publish, CompanyInfoFragment.class);
        Screens.awaitText(company, "已认证");
        assertEquals("11", repo.getBizLicense("{}").blockingFirst().getData().getStatus());

        // With the approval stored, the same row now starts RecruitmentFragment.
        ServerSession.clickRow(publish, "招聘班组");
        ServerSession.nextIntent(publish, RecruitmentFragment.class);
    }

    @Test
    public void refusedLicenceIsToBeUploadedAgain() throws Exception {
        HttpRepository repo = recruiterWithLicenceUnderReview("13900002321");
        AppApplication app = AppApplication.getInstance();

        // A refusal brings the status back to 10 in the cache, in the user detail and in the
        // licence record alike.
        server.profiles.reviewLicense(app.getUserCode(), false);
        ServerSession.await(() -> "10".equals(((BUserInfo) app.getUserInfo()).getBizLicenseStatus()));
        assertEquals("10", repo.getBUserDetail("{}").blockingFirst().getData().getBizLicenseStatus());
        assertEquals("10", repo.getBizLicense("{}").blockingFirst().getData().getStatus());
    }

    /** A safety officer's qualification certificate, from the Me tab's 未认证 badge (type 2), goes to review. */
    @Test
    public void qualificationCertificateIsUploadedAndUnderReview() throws Exception {
        HttpRepository repo = Screens.signIn(server, "13900000036", "11");
        // The worker's type code and postType 12 are saved, and the stored user is cached before
        // the screen opens.
        repo.saveCUserInfo("{\"workerTypeCode\":\"W1301\",\"postType\":12}").blockingFirst();
        AppApplication.getInstance().saveUserInfo("10", repo.getCUserDetail("{}").blockingFirst().getData());
        Bundle bundle = new Bundle();
        // Type 2 opens UpdateLicenseFragment for the qualification certificate.
        bundle.putInt("type", 2);
        ContainerActivity screen = Screens.open(UpdateLicenseFragment.class, bundle);
        UpdateLicenseViewModel vm = ReflectionHelpers.getField(screen.getFragment(), "viewModel");
        File certificate = picture(0xFF556677);
        vm.setPhotoUrl(certificate.getPath());
        clickRow(screen, "提交");
        // the Me tab reads the reloaded worker: 认证中, no longer 未认证
        await(() -> Integer.valueOf(12).equals(((CUserInfo) AppApplication.getInstance().getUserInfo()).getLicenseStatus()));
        assertEquals(12, ((CUserInfo) AppApplication.getInstance().getUserInfo()).getLicenseStatus().intValue());
        assertEquals(12, repo.getWorkTypeLicenseStatus("{}").blockingFirst().getData().getStatus().intValue());
        // the certificate kept is the uploaded file, under the address the server gave for files
        String image = repo.getWorkTypeLicenseStatus("{}").blockingFirst().getData().getImage();
        // The kept image URL must begin with the app's file prefix; the rest of it is the key of
        // the uploaded bytes in the server's file map.
        String prefix = AppApplication.getInstance().getQiniuPrefix();
        assertTrue(image, image.startsWith(prefix));
        assertArrayEquals(image, java.nio.file.Files.readAllBytes(certificate.toPath()), server.files.get(image.substring(prefix.length())));
    }

    @Test
    public void projectManagerCertificateIsUploadedAndShownUnderReview() throws Exception {
        HttpRepository repo = Screens.signIn(server, "13900000035", "11");
        ContainerActivity way = Screens.open(ProjectManagerCeritificateWayFragment.class, null);
        // The page is loaded once its second condition's text appears.
        assertNotNull(awaitText(way, "条件二：我的工人人数达到30人以上,去添加》"));
        clickRow(way, "条件一：上传项目中标通知书进行认证");
        // The upload starts for result; its intent is used below to return code 112 to this page.
        ShadowActivity.IntentForResult upload = shadowOf(way).getNextStartedActivityForResult();
        ContainerActivity screen = Screens.next(way, UpdateStartWorkCeritificateFragment.class);
        // The two pictures picked.
        UpdateStartWorkCeritificateViewModel vm = ReflectionHelpers.getField(screen.getFragment(), "viewModel");
        // Two compressed pictures are added to selectList as LocalMedia, in the order a picker
        // would add them.
        for (int color : new int[]{0xFF112233, 0xFF445566}) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(picture(color).getPath());
            vm.selectList.add(media);
        }
        clickRow(screen, "提交");
        await(screen::isFinishing);
        // 112 is the result code the upload screen finishes with, and it is handed to the way page
        // below.
        assertEquals(112, shadowOf(screen).getResultCode());
        CertificateAuthResponse cert = repo.queryCertificateInfo("{\"bizType\":\"10\"}").blockingFirst().getData();
        assertNotNull(server.files.get(cert.getImageBack().substring(cert.getImageBack().lastIndexOf('/') + 1)));

        // The upload's result reaches the way page, which then marks condition one as 认证中.
        shadowOf(way).receiveResult(upload.intent, 112, null);
        assertNotNull(awaitText(way, "条件一：上传项目中标通知书进行认证(认证中)"));
        assertEquals(10, repo.getCUserDetail("{}").blockingFirst().getData().getProjectManager().intValue());
    }

    /** The back office approves a project-manager certificate; the user is told and the page shows it. */
    @Test
    public void approvedCertificateIsToldAndShownCertified() throws Exception {
        Screens.signIn(server, "13900002330", "11");
        AppApplication app = AppApplication.getInstance();
        JPushInterface.setAlias(app, 1, app.getUserCode());
        // The certificate picture is the app's file prefix plus "notice", encrypted with AESUtil
        // before it is saved.
        String picture = AESUtil.encrypt(app.getQiniuPrefix() + "notice");
        session.repo.saveCertificate("{\"bizType\":\"10\",\"imageFront\":\"" + picture + "\",\"imageBack\":\"" + picture + "\"}").blockingFirst();
        Activity way = ServerSession.open(ProjectManagerCeritificateWayFragment.class, null);
        // The page shows the pending state before the review.
        Screens.awaitText(way, "条件一：上传项目中标通知书进行认证(认证中)");

        server.profiles.reviewCertificate(app.getUserCode(), true);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The approval arrives as a notification, so the wait lasts until one is posted.
        ServerSession.await(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        assertEquals("项目经理认证通过", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle().toString());
        // A newly opened page reads the stored result and shows the success panels.
        way = ServerSession.open(ProjectManagerCeritificateWayFragment.class, null);
        // The lambda needs an effectively final variable, so the reassigned page is copied into
        // shown.
        Activity shown = way;
        ServerSession.await(() -> shown.findViewById(R.id.flSuccess).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, way.findViewById(R.id.llSuccessWay1).getVisibility());
        assertEquals(11, session.repo.getCUserDetail("{}").blockingFirst().getData().getProjectManager().intValue());
    }

    @Test
    public void retakenIdCardIsReadCheckedAndGoesOnToTheFaceCheck() throws Exception {
        HttpRepository repo = Screens.signIn(server, "13900000036", "11");
        // The stored auth info gives the name, number and sex the flow hands on after the face
        // check.
        repo.saveCAuthInfo("{\"authStatus\":11,\"name\":\"张三\",\"idCard\":\"110101199002150011\",\"sex\":11,\"idCardExpiredAtStr\":\"20350101\"}")
                .blockingFirst();
        // The camera permission lets the card camera be started without a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ContainerActivity screen = Screens.open(UpdateIdCardFragment.class, null);
        String front = picture(0xFF3366CC).getPath();
        // Each side is taken with the card camera and read.
        for (int side = 1; side <= 2; side++) {
            // Each side's row starts CameraCardIdActivity for result; the test answers with a
            // picture path and the side, 1 for the portrait face and 2 for the emblem.
            clickRow(screen, side == 1 ? "拍摄身份证人像面" : "拍摄身份证国徽面");
            ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(CameraCardIdActivity.class.getName(), camera.intent.getComponent().getClassName());
            shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                    new Intent().putExtra("result", side == 1 ? front : picture(0xFF33CC66).getPath()).putExtra("type", side));
            // read: the side's answer is kept and its "识别失败" stays hidden
            String read = side == 1 ? "cardInfoFaceData" : "cardInfoBackData";
            // Reading is asynchronous, so the test waits for the side's read answer in the
            // fragment's field.
            await(() -> ReflectionHelpers.getField(screen.getFragment(), read) != null);
            assertEquals(View.GONE, screen.findViewById(side == 1 ? R.id.rlRepeate1 : R.id.rlRepeate2).getVisibility());
        }
        clickRow(screen, "下一步");
        // 下一步 starts the face check only after an asynchronous step, so the test waits for that
        // start.
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult face = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FaceActivity.class.getName(), face.intent.getComponent().getClassName());
        // The face check is given the front picture's path as the face to compare with.
        assertEquals(front, face.intent.getStringExtra("targeFace"));

        // The face matched the card's: the read identity goes on to be confirmed.
        shadowOf(screen).receiveResult(face.intent, Activity.RESULT_OK, new Intent().putExtra("dataByte", new byte[]{1, 2}));
        // An OK face result with dataByte starts the confirmation with the identity read from the
        // card.
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        AuthInfo read = (AuthInfo) confirm.getBundleExtra(ContainerActivity.BUNDLE).getSerializable("authInfo");
        assertEquals("张三", read.getName());
        assertEquals("110101199002150011", read.getNumber());
        assertEquals("11", read.getSex());
    }

    @Test
    public void theCardCameraTakesTheCardInsideItsFrame() {
        Screens.signIn(server, "13900000038", "11");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ContainerActivity screen = Screens.open(UpdateIdCardFragment.class, null);
        clickRow(screen, "拍摄身份证人像面");
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        // the card camera, turned across the screen as the manifest has it, with the phone's camera
        RuntimeEnvironment.setQualifiers("+land");
        // A default camera info is registered so the card camera has camera 0 to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        try {
            Activity camera = Robolectric.buildActivity(CameraCardIdActivity.class, opened).setup().get();
            SurfaceView preview = camera.findViewById(R.id.camera_surface);
            // surfaceCreated is called on every registered callback of the preview's fake holder,
            // so the camera preview starts.
            for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceCreated(preview.getHolder());
            }
            // Taking the picture finishes asynchronously, hence the wait for a result intent
            // below.
            ServerSession.click(camera.findViewById(R.id.camera_take));
            // the picture is cropped to the card's frame and handed back for the front side
            await(() -> shadowOf(camera).getResultIntent() != null);
            Intent taken = shadowOf(camera).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
            // Type 1 marks the front side, matching the row clicked.
            assertEquals(1, taken.getIntExtra("type", 0));
            assertTrue(new File(taken.getStringExtra("result")).isFile());
        } finally {
            // The camera info is removed even when an assertion fails.
            ShadowCamera.clearCameraInfo();
        }
    }

    /** A small picture of one colour, as the camera or the gallery leaves one. */
    static File picture(int color) throws Exception {
        File file = File.createTempFile("pic", ".jpg");
        // A 32x32 bitmap of the colour, compressed as JPEG at quality 90 into a new temp file on
        // each call.
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
