/*
 * Draws a fixed row of outlined boxes, one per character, in place of the normal EditText text,
 * and reports each change of text to an optional listener. The constructor reads the box count
 * from android:maxLength, limits input to it, forces a numeric input type and hides the cursor and
 * background. Each edit triggers afterTextChanged, which requests a redraw and passes the whole
 * text to the listener. onDraw then splits the width into equal boxes and fills the first
 * characters' boxes with either the digit or a dot.
 */
package com.cylavo.worker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code or password pad: a row of boxes, one digit each (6 by default; android:maxLength sets
 * another count). Digits of a password pad (inputType numberPassword) show as dots. The listener
 * hears the whole text on every change.
 */
public class PwdEditText extends AppCompatEditText {

    /**
     * Called after every edit with the full current text, not only the changed part.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private static final int DEFAULT_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textLength = DEFAULT_LENGTH;
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The raw attribute is read so that the box count and the input limit follow the same
            // value; without maxLength the count stays 6.
            textLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", DEFAULT_LENGTH);
        }
        // Only the exact number-plus-password combination is kept. Any other input type, including
        // numberPassword with extra flags, becomes plain TYPE_CLASS_NUMBER.
        if (getInputType() != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Replaces every filter set so far, so the limit always equals textLength and no more
        // characters can be entered than there are boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        // onDraw never calls super and so never draws a cursor; the hidden cursor and removed
        // background keep the framework from painting over the boxes.
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2f);
        boxPaint.setColor(Color.parseColor("#999999"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without this redraw the boxes would keep showing the previous text.
                invalidate();
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public int getTextLength() {
        return textLength;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * super.onDraw is skipped on purpose: the boxes are the only text shown, so digits are not
     * drawn twice.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8f;
        // The widths of the gaps between boxes are taken out first. With width 600 and 6 boxes:
        // (600 - 8 * 5) / 6 = 93.33 per box.
        float box = (getWidth() - gap * (textLength - 1)) / textLength;
        float height = getHeight();
        String text = getText() == null ? "" : getText().toString();
        // Only the password variation bit is tested, because the constructor has already set the
        // input class to number.
        boolean password = (getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) != 0;
        textPaint.setTextSize(getTextSize());
        for (int i = 0; i < textLength; i++) {
            float left = i * (box + gap);
            // The 2-pixel stroke is centred on the rectangle's edge, so a 1-pixel inset keeps the
            // whole outline inside the view.
            canvas.drawRect(left + 1, 1, left + box - 1, height - 1, boxPaint);
            if (i < text.length()) {
                float cx = left + box / 2;
                if (password) {
                    canvas.drawCircle(cx, height / 2, box / 8, textPaint);
                } else {
                    // Centres the glyph vertically. Ascent is negative: with ascent -30 and
                    // descent 8 the baseline sits 11 pixels below the middle.
                    canvas.drawText(text.substring(i, i + 1), cx, height / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
                }
            }
        }
    }
}
