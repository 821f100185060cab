package com.cylavo.worker.module.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.ImageView;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.module.home.view.BDetailInfoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: a collected worker, opened from the recruiter's favourites, shows the star set; a tap takes it off. */
@RunWith(RobolectricTestRunner.class)
public class CollectedWorkerTest {
    private static final String COLLECTIONS = "cili-user-client/cili-user-client/employerCollection/query";
    private RecruitFixture fx;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    @Test
    public void collectedWorkerShowsCollectedAndTheFirstTapUncollects() {
        Person boss = fx.register("13900002350", true, "王老板", null);
        Person worker = fx.register("13900002351", false, "李木工", "班组长");
        fx.signIn(boss);
        fx.data(boss, "cili-user-client/cili-user-client/employerCollection/handle",
                "{\"type\":12,\"collectionCode\":\"" + worker.userCode + "\",\"collect\":true}");
        // As the favourites list opens a worker.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 200);
        bundle.putString("groupAndUserCode", worker.userCode);
        bundle.putInt("pageType", 4);
        ContainerActivity screen = fx.open(BDetailInfoFragment.class, bundle, "李木工");
        ImageView star = screen.findViewById(R.id.ivCollect);
        RecruitFixture.await(() -> star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.ic_collect_sel);
        org.junit.Assert.assertNotNull("the star is set", star.getDrawable());
        assertEquals(R.mipmap.ic_collect_sel, shadowOf(star.getDrawable()).getCreatedFromResId());

        ServerSession.click(star);
        ServerSession.toast("取消收藏");
        assertEquals(0, fx.data(boss, COLLECTIONS, "{}").getAsJsonObject().getAsJsonArray("list").size());
    }
}
