/*
 * Checks the share board that JShareManager builds: which entries getData lists with and without
 * the in-app entry, and what a ShareAdapter reports to its PlatActionListener when its cells are
 * tapped. The taps run inside a three-column RecyclerView laid out under Robolectric.
 */
package com.cylavo.jshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.jshare.uitool.ShareAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

@RunWith(RobolectricTestRunner.class)
public class JShareManagerTest {

    /**
     * Reduces the board's entries to their platform strings, so that a whole board compares with
     * List.of in one assertion.
     */
    private static List<String> names(List<SharePlatform> platforms) {
        List<String> names = new ArrayList<>();
        for (SharePlatform p : platforms) names.add(p.getPlatform());
        return names;
    }

    @Test
    public void shareBoardListsTheInAppEntryFirstUnlessHidden() {
        // Passing false puts "108" ahead of the two WeChat entries. Passing true drops it and
        // keeps the other two in the same order.
        assertEquals(List.of("108", "Wechat", "WechatMoments"), names(JShareManager.getData(false)));
        assertEquals(List.of("Wechat", "WechatMoments"), names(JShareManager.getData(true)));
    }

    /** Tapping the in-app entry ends in an error with no platform, which the screens turn into an in-app forward. */
    @Test
    public void tappingAPlatformSharesAndReportsTheOutcome() {
        // Each onError call stores its platform and throwable as a pair. The list keeps the order
        // of the failures, and the assertions check both halves of each pair.
        List<Object[]> errors = new ArrayList<>();
        ShareAdapter adapter = new ShareAdapter(JShareManager.getData(false),
                JShareManager.getUrlParam("title", "text", "", "https://example.invalid/page"));
        adapter.setListener(new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            }

            @Override
            public void onError(Platform platform, int action, int code, Throwable error) {
                errors.add(new Object[]{platform, error});
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        // Cells exist only after measure and layout. Without this setup,
        // findViewHolderForAdapterPosition answers null and the clicks below throw.
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        grid.setAdapter(adapter);
        // A 1080x600 box holds all three entries in a single row of the three columns, so
        // positions 0 and 1 both have holders.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        // By the getData(false) order checked above, position 0 is the "108" entry and position 1
        // is Wechat.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // onComplete and onCancel record nothing, so this count is 2 only if both taps ended in
        // onError.
        assertEquals(2, errors.size());
        assertNull(errors.get(0)[0]);
        assertTrue(((Throwable) errors.get(0)[1]).getMessage().contains("invalid"));
        // No WeChat app here: the WeChat entry fails on its own platform.
        assertEquals("Wechat", ((Platform) errors.get(1)[0]).getName());
    }
}
