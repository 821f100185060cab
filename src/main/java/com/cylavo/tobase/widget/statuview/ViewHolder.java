/*
 * Wraps one inflated view and keeps its child views, looked up by id, so repeated calls do not
 * search the view tree again. Every setter gets its target through getView and changes one
 * property on it. Instances are built only through the static create method.
 */
package com.cylavo.tobase.widget.statuview;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    /**
     * Child views already found, keyed by view id, filled lazily by getView.
     */
    private SparseArray<View> views;
    private View convertView;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * Checks the cache first, then falls back to findViewById on the wrapped view and stores the
     * result. The cast is unchecked, so asking for the wrong widget type fails at the caller with
     * ClassCastException. An id that is not found stores null, so the next call searches again.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    /**
     * res is read as a string resource id, not as a number to display.
     */
    public void setText(int viewId, int res) {
        TextView view = getView(viewId);
        view.setText(res);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels (sp).
     */
    public void setTextSize(int viewId, int size) {
        TextView view = getView(viewId);
        view.setTextSize(size);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }

    public void setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }
    public void setBackgroundDrawable(int viewId, Drawable drawable) {
        View view = getView(viewId);
        view.setBackgroundDrawable(drawable);
    }
}
