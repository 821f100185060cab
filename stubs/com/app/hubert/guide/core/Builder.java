// Stand-in for NewbieGuide (not served): a guide shown over the activity, one page at a time, at
// most the given number of times per label (counted in the app's preferences). A page dims the
// screen except its highlighted views and shows its layout; a tap goes to the next page.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private int showCounts = 1;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder setShowCounts(int count) {
        showCounts = count;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        // NewbieGuide's show() throws IllegalArgumentException when no label was set, while this
        // stub goes on and counts the showings under a null preference key.
        if (activity == null || activity.isFinishing() || pages.isEmpty()) return;
        SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int shown = prefs.getInt(label, 0);
        if (shown >= showCounts) return;
        prefs.edit().putInt(label, shown + 1).apply();
        showPage((ViewGroup) activity.getWindow().getDecorView(), 0);
    }

    private void showPage(ViewGroup decor, int index) {
        GuidePage page = pages.get(index);
        Layer layer = new Layer(activity, page.getHighLights());
        if (page.getLayoutRes() != 0) LayoutInflater.from(activity).inflate(page.getLayoutRes(), layer, true);
        layer.setOnClickListener(v -> {
            decor.removeView(layer);
            if (index + 1 < pages.size()) showPage(decor, index + 1);
        });
        decor.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static final class Layer extends FrameLayout {
        private final List<View> highLights;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer(Context context, List<View> highLights) {
            super(context);
            this.highLights = highLights;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB3000000);
            int[] me = new int[2];
            getLocationInWindow(me);
            for (View v : highLights) {
                int[] at = new int[2];
                v.getLocationInWindow(at);
                Rect r = new Rect(at[0] - me[0], at[1] - me[1], at[0] - me[0] + v.getWidth(), at[1] - me[1] + v.getHeight());
                canvas.drawRect(r, clear);
            }
        }
    }
}
