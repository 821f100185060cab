/*
 * A RecyclerView whose three constructors pass straight through to the platform ones, so it can be
 * built in code or inflated from XML, with or without a default style; it adds no behaviour of its
 * own.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that the home screen's project list is laid out with.
 */
public class MaxSizeRecyclerView extends RecyclerView {

    public MaxSizeRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor.
     */
    public MaxSizeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxSizeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
