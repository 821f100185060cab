package com.cylavo.worker.module.start;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.security.realidentity.RPVerify;
import com.cylavo.toface.FaceActivity;
import com.cylavo.toface.camera.CameraHelper;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.start.view.staff.RoleStaffIdCertification2Fragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffIdCertificationSuccessFragment;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfo2Fragment;
import com.cylavo.worker.module.start.vm.staff.RoleStaff2ViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * J10: a new worker's first real-person check. The worker shows the ID card's two sides and the
 * face to the check's camera; the card's identity is the one the settings name. The read identity
 * is confirmed and stored, and the check-in's face check (J16) then compares with that face.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCertificationTest {
    private static final int W = 640;
    private static final int H = 480;

    private ServerSession session;
    private ActivityController<FaceActivity> face;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        System.clearProperty(RPVerify.NAME_PROPERTY);
        System.clearProperty(RPVerify.NUMBER_PROPERTY);
        if (face != null) {
            face.pause().stop().destroy();
        }
        ShadowCamera.clearCameraInfo();
        session.stop();
    }

    @Test
    public void newWorkerShowsCardAndFaceIsCertifiedAndChecksInWithThatFace() throws Exception {
        session.signIn("13900002301");
        System.setProperty(RPVerify.NAME_PROPERTY, "王小明");
        System.setProperty(RPVerify.NUMBER_PROPERTY, "110101199203150035");
        Bundle bundle = new Bundle();
        bundle.putString("name", "王小明");
        bundle.putInt("ROLE_C", 12);
        Activity info = ServerSession.open(RoleStaffInfo2Fragment.class, bundle);
        RoleStaff2ViewModel vm = ServerSession.viewModel(info);
        await(() -> AppApplication.getInstance().getWorkTypeRespone() != null && !vm.projectTypeList.isEmpty());
        clickRow(info, "职位/工种");
        clickRow(dialog(), "房建");
        clickRow(dialog(), "确定");
        clickRow(dialog(), "班组长");
        clickRow(dialog(), "木工班组");
        clickRow(dialog(), "确定");
        clickRow(info, "所在城市");
        clickRow(dialog(), "北京市");
        // The city column repeats the province's name.
        androidx.recyclerview.widget.RecyclerView cities = dialog().findViewById(R.id.rv2);
        await(() -> cities.findViewHolderForAdapterPosition(0) != null);
        ServerSession.click(cities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnItem));
        clickRow(dialog(), "确定");
        clickRow(info, "提交");
        // Saved, the worker is asked to take the real-person check (after the app's 1.5 s pause).
        Screens.await(() -> Screens.text(dialog(), "下面将进行人脸及实人认证") != null);
        clickRow(dialog(), "确认");

        // The check's camera sees the card's front, its back, then the face.
        await(() -> ReflectionHelpers.getStaticField(RPVerify.class, "camera") != null);
        Camera camera = ReflectionHelpers.getStaticField(RPVerify.class, "camera");
        byte[] card = new byte[W * H * 3 / 2];
        java.util.Arrays.fill(card, (byte) 0x10);
        byte[] faceFrame = frame();
        for (byte[] shot : new byte[][]{card, card, faceFrame}) {
            shadowOf(camera).invokePreviewCallback(shot);
        }
        Activity confirm = ServerSession.next(info, RoleStaffIdCertification2Fragment.class);
        for (String shown : new String[]{"王小明", "110101199203150035", "1992年03月15日", "男"}) {
            assertNotNull(shown, ServerSession.findText(confirm.getWindow().getDecorView(), shown));
        }
        clickRow(confirm, "确认提交");
        ServerSession.next(confirm, RoleStaffIdCertificationSuccessFragment.class);
        CUserInfo user = session.repo.getCUserDetail("{}").blockingFirst().getData();
        assertEquals(11, user.getAuthStatus().intValue());

        // A check-in's face check: the camera sees the same face.
        face = Robolectric.buildActivity(FaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class).putExtra("qrData", new String[]{"P1", "C1", "S1"})).setup();
        Camera checkIn = ReflectionHelpers.getField(ReflectionHelpers.<CameraHelper>getField(face.get(), "cameraHelper"), "mCamera");
        long end = System.currentTimeMillis() + 20_000;
        while (!face.get().isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(checkIn).invokePreviewCallback(faceFrame);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(face.get()).getResultIntent().getBooleanExtra("face", false));
    }

    private static android.view.View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A camera preview frame (NV21) whose brightness steps by the row. */
    private static byte[] frame() {
        byte[] frame = new byte[W * H * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) (i * 31 / W);
        }
        return frame;
    }
}
