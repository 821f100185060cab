package cn.brimetec.chat.kit.widget.pull;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.cylavo.tobase.widget.wedgit.pullextend.ExpendPoint;

/**
 * Page transformer of the two-level pager. The pager is turned 180 degrees so that the second
 * level lies above the floor; each page is turned back so that it stands upright. While the second
 * level is pulled down from the floor, it stays clear for the first half of the drag, so the
 * header's points show in the gap, and then fades in; the header shows only while the floor is the
 * current page.
 */
public class TwoLevelTransformer implements ViewPager2.PageTransformer {
    private final ViewPager2 viewPager2;
    private final ExpendPoint headerView;
    private boolean fromFloorPage = true;

    public TwoLevelTransformer(ViewPager2 viewPager2, ExpendPoint headerView) {
        this.viewPager2 = viewPager2;
        this.headerView = headerView;
    }

    public void setFromFloorPage(boolean fromFloorPage) {
        this.fromFloorPage = fromFloorPage;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setRotation(180);
        if (fromFloorPage && position > 0 && position < 1) {
            page.setAlpha(position > 0.5f ? 0f : 1f - position * 2);
        } else {
            page.setAlpha(1f);
        }
        headerView.setVisibility(viewPager2.getCurrentItem() == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
