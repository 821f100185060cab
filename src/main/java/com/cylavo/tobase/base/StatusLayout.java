/*
 * Turns one view into a page that can show loading, empty, error or its own content. The
 * constructor moves the wrapper into the content's place in its parent, then stacks the content, a
 * centred ProgressBar, the empty panel and the error text. Each show call goes through show(View),
 * which leaves exactly one of the four visible. While the content is visible, vertical scroll
 * checks are answered by the content.
 */
package com.cylavo.tobase.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylavo.tobase.bean.EventContaner;

/**
 * Wraps a content view in place (taking over its id and layout params) and shows over it one of
 * the page states: loading, empty (image and text of an EventContaner) or error; a tap on the
 * empty or error state calls its retry.
 */
class StatusLayout extends FrameLayout {

    static final String EMPTY_TEXT = "暂无数据";
    static final String ERROR_TEXT = "加载失败，点击重试";

    private final View content;
    private final ProgressBar loading;
    private final LinearLayout empty;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final TextView error;

    /**
     * content must not be null. With no parent, the content is only wrapped and the caller has to
     * add this layout itself. Moving the id keeps findViewById on the old id working, now finding
     * the wrapper, while NO_ID on the content avoids two views sharing one id.
     */
    StatusLayout(View content, View.OnClickListener errorRetry, View.OnClickListener emptyRetry) {
        super(content.getContext());
        this.content = content;
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            // Index and params are read before the removal so the wrapper goes back at the same
            // position with the same size rules.
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            setId(content.getId());
            content.setId(View.NO_ID);
            parent.addView(this, index, params);
        }
        // Added first, so FrameLayout draws the content below the three state views.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loading = new ProgressBar(getContext());
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        empty = new LinearLayout(getContext());
        empty.setOrientation(LinearLayout.VERTICAL);
        empty.setGravity(Gravity.CENTER);
        emptyImage = new ImageView(getContext());
        empty.addView(emptyImage);
        emptyText = text(EMPTY_TEXT);
        empty.addView(emptyText);
        empty.setOnClickListener(emptyRetry);
        addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        error = text(ERROR_TEXT);
        error.setGravity(Gravity.CENTER);
        error.setOnClickListener(errorRetry);
        addView(error, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showContent();
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        // Raw pixels, not dp, so the gap looks smaller on denser screens.
        view.setPadding(0, 24, 0, 24);
        return view;
    }

    /**
     * Scrolls as its content does, so a SwipeRefreshLayout around it still lets a list scroll up
     * before it refreshes.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return content.getVisibility() == VISIBLE ? content.canScrollVertically(direction) : super.canScrollVertically(direction);
    }

    void showLoading() {
        show(loading);
    }

    /**
     * With null, the image and text from the last call, or the defaults, stay.
     */
    void showEmpty(EventContaner contaner) {
        if (contaner != null) {
            emptyImage.setImageResource(contaner.getIcon());
            emptyText.setText(contaner.getText());
        }
        show(empty);
    }

    void showError() {
        show(error);
    }

    void showContent() {
        show(content);
    }

    private void show(View shown) {
        // The content turns INVISIBLE rather than GONE, so it keeps its size and layout under the
        // state view; the three state views are GONE when not shown.
        content.setVisibility(shown == content ? VISIBLE : INVISIBLE);
        loading.setVisibility(shown == loading ? VISIBLE : GONE);
        empty.setVisibility(shown == empty ? VISIBLE : GONE);
        error.setVisibility(shown == error ? VISIBLE : GONE);
    }
}
