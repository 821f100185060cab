/*
 * Static helpers that start view animations: 400 ms fades that also switch visibility and enabled
 * state, an endless blink, an endless slight zoom, and calls that stop them.
 */
package com.cylavo.tobase.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

public class AnimationUtils {
    /**
     * Returns early for an already visible view, so a repeated call does not restart the fade; the
     * view is made visible before the animation starts.
     */
    private static void fadeIn(View view, float startAlpha, float endAlpha, long duration) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        Animation inAnim = new AlphaAnimation(startAlpha, endAlpha);
        inAnim.setDuration(duration);
        view.startAnimation(inAnim);
    }

    public static void fadeIn(View view) {
        fadeIn(view, 0, 1, 400);
        // Enabling runs even when the helper returned early, so an already visible view is still
        // re-enabled, just without animating.
        view.setEnabled(true);
    }

    public static void fadeOut(View view) {
        // Only visible views are faded, and each is disabled before its animation starts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.setEnabled(false);
        Animation outAnim = new AlphaAnimation(1, 0);
        outAnim.setDuration(400);
        view.startAnimation(outAnim);
        view.setVisibility(View.GONE);
    }

    public static Animation loadAnimation(Context context, int id) {
        return android.view.animation.AnimationUtils.loadAnimation(context, id);
    }

    /**
     * 闪烁
     */
    public static void flicker(View v) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(800);//闪烁时间间隔
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);//执行闪烁次数
        // REVERSE with INFINITE plays 0 to 1 and then 1 to 0, one full blink every 1600 ms, until
        // clearAnimation stops it.
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        v.startAnimation(alphaAnimation);
    }

    public static void clearAnimation(View v) {
        v.clearAnimation();
    }

    public static void scale(View v) {
        // Grows to 1.1 times the width and height around the view's center.
        ScaleAnimation set = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        set.setDuration(600);
        set.setFillAfter(true);
        // The default repeat mode restarts each 600 ms cycle from full size, and fillAfter keeps
        // the end state.
        set.setRepeatCount(Animation.INFINITE);//无限重复
        v.startAnimation(set);
    }

    public static void clearScale(View v){
        // Same as clearAnimation: it stops whichever animation the view runs, flicker or scale.
        v.clearAnimation();
    }
}
