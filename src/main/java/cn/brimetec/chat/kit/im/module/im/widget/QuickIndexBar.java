/*
 * Draws 29 labels in equal bands down its height and maps a touch's vertical position to the band
 * under it. touchIndex remembers the band last reported, so a slide reports a label only on
 * entering it. It is reset when the finger lifts or the gesture is cancelled, so the next touch
 * reports again even on the same label.
 */
package cn.brimetec.chat.kit.im.module.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside a contact list: "↑", "☆", A to Z and "#". Touching or sliding over it
 * tells the letter under the finger (each letter once while it stays under it); lifting the
 * finger tells onLetterCancel.
 */
public class QuickIndexBar extends View {
    private static final String[] LETTERS = {"↑", "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);

        void onLetterCancel();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterUpdateListener listener;
    /**
     * -1 while no finger is down; otherwise the index in LETTERS last passed to onLetterUpdate.
     */
    private int touchIndex = -1;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits at the band's middle plus a third of the text size, bringing the
            // glyph near the band's centre; a 580 px bar gives 20 px bands, and "A" (index 2) at
            // 36 px text gets y = 40 + 10 + 12 = 62.
            float y = cellHeight * i + cellHeight / 2 + paint.getTextSize() / 3;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // On a 580 px bar, y = 300 gives 300 / 580 × 29 = 15.0, index 15, which is "N".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // A finger held down can move above or below the view, giving a negative or
                // too-large index; clamping reports "↑" or "#" instead.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onLetterUpdate(LETTERS[index]);
                    }
                }
                // Returning true on ACTION_DOWN is what keeps the following move and up events
                // coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting before onLetterCancel means a new touch always reports its first
                // label.
                touchIndex = -1;
                if (listener != null) {
                    listener.onLetterCancel();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
