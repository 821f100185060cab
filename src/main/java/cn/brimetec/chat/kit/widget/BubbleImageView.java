/*
 * Draws the picture as an ImageView normally would, then draws an optional full-size translucent
 * shade over it and an optional percentage text in the centre. Each of the three setters stores
 * its value and calls invalidate, so the next onDraw shows the change; they can be called in any
 * order.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image message's picture. While the image is being sent it is shaded and shows the upload
 * percentage in its middle.
 */
public class BubbleImageView extends AppCompatImageView {
    private final Paint shadowPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int percent;
    private boolean progressVisible;
    private boolean shadow;

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowPaint.setColor(Color.parseColor("#80000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Multiplies 14 by the font scale factor, which gives 14sp in pixels; with a scaledDensity
        // of 3 the text is 42 pixels.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        invalidate();
    }

    public void showShadow(boolean shadow) {
        this.shadow = shadow;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shadow) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), shadowPaint);
        }
        if (progressVisible) {
            // The y value is the text baseline, so the digits sit just above the exact centre;
            // percent is drawn as given, so 45 shows as "45%".
            canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f, textPaint);
        }
    }
}
