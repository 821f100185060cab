// Stand-in for EasyFloat, which is not served: only the members this project calls. A float is a
// real view in an overlay window over other apps; without the overlay permission, show() opens the
// system page that grants it and shows nothing. With ShowPattern.FOREGROUND the float hides while
// the app is in the background.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EasyFloat {
    private static final Map<String, View> FLOATS = new LinkedHashMap<>();
    private static final Map<String, LifecycleEventObserver> OBSERVERS = new LinkedHashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static boolean isShow() {
        return !FLOATS.isEmpty();
    }

    public static void dismiss(String tag) {
        View view = FLOATS.remove(tag);
        LifecycleEventObserver observer = OBSERVERS.remove(tag);
        if (observer != null) ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        if (view != null) {
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.removeView(view);
        }
    }

    public static final class Builder {
        private final Context context;
        /**
         * The side pattern is stored but nothing in this stub reads it, so a dragged float stays
         * where it is dropped; in EasyFloat, a side pattern other than DEFAULT makes the float
         * dock to a screen edge after a drag.
         */
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private boolean dragEnable = true;
        private String tag = "default";
        private int gravity;
        private int offsetX;
        private int offsetY;
        private int layoutId;
        private OnInvokeView invokeView;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /** Shows the float under its tag; a float already showing under that tag stays as it is. */
        public void show() {
            if (FLOATS.containsKey(tag)) return;
            // Every float here needs the overlay permission, because it is always added as a
            // TYPE_APPLICATION_OVERLAY window, whatever its show pattern. In EasyFloat, a
            // CURRENT_ACTIVITY float is shown inside the current activity and needs no such
            // permission.
            if (!PermissionUtils.checkPermission(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            if (invokeView != null) invokeView.invoke(view);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            lp.gravity = gravity;
            lp.x = offsetX;
            lp.y = offsetY;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (dragEnable) drag(view, lp, wm);
            wm.addView(view, lp);
            FLOATS.put(tag, view);
            if (showPattern == ShowPattern.FOREGROUND) {
                LifecycleEventObserver observer = (owner, event) -> {
                    if (event == Lifecycle.Event.ON_START) view.setVisibility(View.VISIBLE);
                    if (event == Lifecycle.Event.ON_STOP) view.setVisibility(View.GONE);
                };
                OBSERVERS.put(tag, observer);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private static void drag(View view, WindowManager.LayoutParams lp, WindowManager wm) {
            final float[] last = new float[2];
            view.setOnTouchListener((v, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    last[0] = e.getRawX();
                    last[1] = e.getRawY();
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    lp.x += (int) (e.getRawX() - last[0]);
                    lp.y += (int) (e.getRawY() - last[1]);
                    last[0] = e.getRawX();
                    last[1] = e.getRawY();
                    wm.updateViewLayout(v, lp);
                }
                return false;
            });
        }
    }
}
