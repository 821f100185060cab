package com.cylavo.worker.module.start;

import static com.cylavo.worker.ServerSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.start.view.UpdateLicenseFragment;
import com.cylavo.worker.module.start.view.manager.CompanyInfoFragment;
import com.cylavo.worker.module.start.view.manager.CompanySearchFragment;
import com.cylavo.worker.module.start.view.manager.RoleManagerInfoFragment;
import com.cylavo.worker.module.start.vm.UpdateLicenseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J12, J13: a new recruiter, verified by SMS and not yet registered, finds a company while signing up and certifies it. */
@RunWith(RobolectricTestRunner.class)
public class RecruiterSignUpTest {
    private ServerSession session;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void newRecruiterSearchesACompanyBeforeRegisteringAndSignsUpWithIt() throws Exception {
        // Another recruiter works for 华建集团.
        Screens.signIn(session.server, "13900002310", "13").saveBUserInfo("{\"company\":\"华建集团\",\"nickname\":\"Li\"}").blockingFirst();
        AppApplication.getInstance().clearData();
        // The new one's SMS login finds no account: the phone counts as verified, and the sign-up
        // follows with no token.
        assertEquals("U10013", session.login("13900002311", session.sms("13900002311"), "11"));
        Bundle bundle = new Bundle();
        bundle.putString("phone", "13900002311");
        Activity profile = ServerSession.open(RoleManagerInfoFragment.class, bundle);
        ((EditText) profile.findViewById(R.id.tvName)).setText("赵六");
        ((EditText) profile.findViewById(R.id.tvPosition)).setText("项目经理");
        ServerSession.clickRow(profile, "公司");
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(CompanySearchFragment.class.getCanonicalName(), pick.intent.getStringExtra("fragment"));
        Activity search = ServerSession.open(pick.intent);
        ((EditText) search.findViewById(R.id.etSearch)).setText("华建");
        ServerSession.clickRow(search, "华建集团");
        shadowOf(profile).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("华建集团", ((TextView) profile.findViewById(R.id.tvCompany)).getText().toString());

        ServerSession.clickRow(profile, "下一步");
        await(() -> AppApplication.getInstance().getUserInfo() instanceof BUserInfo);
        BUserInfo saved = session.repo.getBUserDetail("{}").blockingFirst().getData();
        assertEquals("赵六", saved.getNickname());
        assertEquals("华建集团", saved.getCompany());

        // J13: the company's licence is then recognised as that company's and goes to review.
        Activity company = ServerSession.next(profile, CompanyInfoFragment.class);
        ServerSession.clickRow(company, "去认证");
        Activity licence = ServerSession.next(company, UpdateLicenseFragment.class);
        UpdateLicenseViewModel vm = ServerSession.viewModel(licence);
        vm.setPhotoUrl(ProfileScreensTest.picture(0xFF888888).getPath());
        ServerSession.clickRow(licence, "提交");
        await(licence::isFinishing);
        assertEquals("12", session.repo.getBizLicense("{}").blockingFirst().getData().getStatus());
    }
}
