// Stand-in for Android-PickerView (not served): wheels for year, month, day, hour, minute and
// second (those the type turns on), within the range, each value followed by its label.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final String[] labels;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar start, Calendar end, Calendar date, int textSize) {
        super(context, "", 0xFF057DFF, textSize);
        this.listener = listener;
        this.labels = labels;
        this.start = start;
        this.end = end;
        current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                final int f = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((p, o, n) -> {
                    current.set(FIELDS[f], low(f) + n);
                    refresh();
                });
            }
        }
        refresh();
    }

    /**
     * Only the year wheel keeps to start and end (1900 to 2100 without them, as in the library);
     * the other wheels span the field's whole calendar range, and a pick outside the range is
     * clamped only in onSubmit, whereas Android-PickerView narrows the month and day wheels in the
     * first and last year.
     */
    private int low(int i) {
        if (i == 0) return start != null ? start.get(Calendar.YEAR) : 1900;
        return current.getActualMinimum(FIELDS[i]);
    }

    private int high(int i) {
        if (i == 0) return end != null ? end.get(Calendar.YEAR) : 2100;
        return current.getActualMaximum(FIELDS[i]);
    }

    /** Re-fills every wheel from current, e.g. the days after the month has changed. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int lo = low(i), hi = high(i);
            String[] items = new String[hi - lo + 1];
            for (int v = lo; v <= hi; v++) {
                String label = labels != null && labels[i] != null ? labels[i] : "";
                items[v - lo] = (i == 1 ? v + 1 : v) + label;
            }
            setItems(wheels[i], items);
            wheels[i].setValue(Math.min(hi, Math.max(lo, current.get(FIELDS[i]))) - lo);
        }
    }

    @Override
    protected void onSubmit(View v) {
        Calendar picked = (Calendar) current.clone();
        if (start != null && picked.before(start)) picked = (Calendar) start.clone();
        if (end != null && picked.after(end)) picked = (Calendar) end.clone();
        if (listener != null) listener.onTimeSelect(picked.getTime(), v);
    }
}
