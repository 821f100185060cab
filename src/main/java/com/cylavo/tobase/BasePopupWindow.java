/*
 * A full-screen popup that dims its Activity's window to half opacity when shown and restores full
 * opacity when dismissed. Because it is focusable, touchable outside and has a transparent
 * background, it can be dismissed by tapping outside it. The show variants anchor it below a view,
 * centred or with given offsets and gravity.
 */
package com.cylavo.tobase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public class BasePopupWindow extends PopupWindow {


    public Context context;


    /**
     * The context must be an Activity, since setBackgroundAlpha casts it and throws
     * ClassCastException otherwise.
     */
    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // The popup covers the full width and height.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Any dismissal, including a tap outside, undoes the 0.5 dimming set by show.
                setBackgroundAlpha(1f, context);
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha, Context context) {
        Activity mContext = (Activity) context;

        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // Sets the alpha of the whole Activity window, from 0 (transparent) to 1 (opaque).
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void show(View parent) {
        setBackgroundAlpha(.5f, context);
        PopupWindowCompat.showAsDropDown(this, parent, 0, 0, Gravity.CENTER);
    }

    public void show(View parent, int xOff, int yOff, int gravity) {
        setBackgroundAlpha(.5f, context);
        PopupWindowCompat.showAsDropDown(this, parent, xOff, yOff, gravity);
    }
}
