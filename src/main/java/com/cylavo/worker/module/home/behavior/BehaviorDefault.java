/*
 * As a CoordinatorLayout behavior, hides a FloatingActionButton while nested content scrolls down
 * and shows it again whenever a nested scroll ends.
 */
package com.cylavo.worker.module.home.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BehaviorDefault extends FloatingActionButton.Behavior {

    /**
     * CoordinatorLayout builds behaviors named in layout XML through this two-argument
     * constructor; both arguments are unused.
     */
    public BehaviorDefault(Context context, AttributeSet attrs) {
        super();
    }

    /**
     * axes is a bit mask, so the equality matches only purely vertical scrolls and anything else
     * falls back to the parent's answer. Accepting the scroll is what makes onNestedScroll and
     * onStopNestedScroll reach this class.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull FloatingActionButton child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes, int type) {

        // Ensure we react to vertical scrolling
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull FloatingActionButton child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type,
                               @NonNull int[] consumed) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type, consumed);


        // User scrolled down and the FAB is currently visible -> hide the FAB
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            // The visibility check skips hide on later scroll steps; scrolling back up does not
            // show the button, only the end of the scroll does.
            child.hide();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                   @NonNull FloatingActionButton child,
                                   @NonNull View target,
                                   int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Shows the button at the end of every nested scroll of either type, whatever its
        // direction.
        child.show();
    }
}
