package com.cylavo.worker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The work status switch of the home screen: shows the status ("工作中" or "可接单") on a pill
 * whose colour tells the two apart.
 */
public class StatusButton extends AppCompatTextView {

    public static final String WORKING = "工作中";

    private final GradientDrawable background = new GradientDrawable();

    public StatusButton(Context context) {
        this(context, null);
    }

    public StatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setCornerRadius(100f);
        setBackground(background);
        setStatus(getText() == null ? "" : getText().toString());
    }

    public void setStatus(String status) {
        setText(status);
        background.setColor(WORKING.equals(status) ? Color.parseColor("#FF8A00") : Color.parseColor("#1E7BF0"));
    }
}
