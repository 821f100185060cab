/*
 * Robolectric tests that launch ContainerActivity with an intent naming PriceFragment and an
 * argument Bundle. They check that the fragment is built with those arguments and survives a
 * recreate. They also check that back presses, ViewModel events and page-state events travel
 * between the fragment, its ViewModel and the activity. Each test builds a fresh activity through
 * open, so the tests share no state.
 */
package com.cylavo.tobase.base;

import static com.cylavo.worker.ServerSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cylavo.tobase.R;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.worker.ServerSession;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    /**
     * Builds the launch intent with the fragment's canonical class name under "fragment" and the
     * arguments under "bundle". setup() drives the activity through create, start and resume, so
     * the fragment's view and binding exist before a test reads them.
     */
    private ActivityController<ContainerActivity> open(Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", PriceFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    @Test
    public void hostsTheNamedFragmentWithItsArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userCode", "U100");
        ContainerActivity activity = open(bundle).get();

        PriceFragment fragment = (PriceFragment) activity.getFragment();
        assertEquals("U100", fragment.userCode);
        // dataReady is true only if initData ran after both binding and viewModel were set.
        assertTrue(fragment.dataReady);
        assertSame(fragment.binding.getRoot(), fragment.getView());
        assertNotNull(fragment.binding.etLumpSumPrice1);
    }

    @Test
    public void aRebuiltScreenPutsTheRestoredFragmentBack() {
        // A rotation rebuilds the screen; the fragment it restores is shown in its container again.
        Bundle bundle = new Bundle();
        bundle.putString("userCode", "U100");
        // recreate() tears the activity down and restores it from saved state, so userCode below
        // comes from the restored fragment's arguments, not from a fresh open.
        ContainerActivity activity = open(bundle).recreate().get();

        PriceFragment fragment = (PriceFragment) activity.getFragment();
        assertEquals("U100", fragment.userCode);
        assertSame(fragment.binding.llLumpAll, activity.findViewById(R.id.llLumpAll));
    }

    @Test
    public void backKeyGoesToTheFragmentWhichClosesTheScreen() {
        ContainerActivity activity = open(new Bundle()).get();
        // onKeyDown must return true, meaning the key was consumed, and must leave the activity
        // finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewModelEventsReachTheScreen() {
        ContainerActivity activity = open(new Bundle()).get();
        PriceFragment fragment = (PriceFragment) activity.getFragment();
        // finish() is called on the ViewModel only, so the activity finishing shows that the
        // ViewModel's event reached it.
        fragment.viewModel.finish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageStatesFollowTheViewModelAndRetry() {
        ContainerActivity activity = open(new Bundle()).get();
        PriceFragment fragment = (PriceFragment) activity.getFragment();
        // An array so the lambdas can change the count. The first listener adds 10 and the second
        // adds 1, so the total shows which one ran: 1 after the click on the empty row, 11 after
        // the click on the error row.
        final int[] retries = {0};
        fragment.configStatuView(R.id.llLumpAll, v -> retries[0] += 10, v -> retries[0]++);
        View content = fragment.binding.llLumpAll;
        // After configStatuView the content's parent must be a StatusLayout, or this cast fails.
        StatusLayout status = (StatusLayout) content.getParent();

        fragment.viewModel.getUC().getEmptyEvent().setValue(new EventContaner(R.mipmap.default_image, "暂无好友"));
        assertEquals(View.INVISIBLE, content.getVisibility());
        TextView emptyText = findText(status, "暂无好友");
        assertEquals(View.VISIBLE, ((View) emptyText.getParent()).getVisibility());
        // A click on the empty row runs only the second listener.
        ServerSession.clickRow(activity, "暂无好友");
        assertEquals(1, retries[0]);

        fragment.viewModel.getUC().getErrorEvent().call();
        ServerSession.clickRow(activity, StatusLayout.ERROR_TEXT);
        assertEquals(11, retries[0]);

        // The content event makes the content visible again and hides the error text, so each
        // state replaces the previous one instead of stacking on it.
        fragment.viewModel.getUC().getContentEvent().call();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, findText(status, StatusLayout.ERROR_TEXT).getVisibility());
    }
}
