// Stand-in for Android-PickerView (not served): linked option wheels (the second wheel lists the
// items under the first wheel's choice).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker first;
    private final NumberPicker second;
    private List<List<T>> secondItems;

    public OptionsPickerView(android.content.Context context, String title, int cancelColor, int textSize,
                             OnOptionsSelectListener listener) {
        super(context, title, cancelColor, textSize);
        this.listener = listener;
        first = addWheel();
        second = addWheel();
        second.setVisibility(View.GONE);
        first.setOnValueChangedListener((p, oldVal, newVal) -> fillSecond());
    }

    private static String[] texts(List<?> items) {
        String[] out = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < out.length; i++) out[i] = String.valueOf(items.get(i));
        return out;
    }

    private void fillSecond() {
        if (secondItems != null && first.getValue() < secondItems.size()) {
            setItems(second, texts(secondItems.get(first.getValue())));
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setItems(first, texts(options1Items));
        secondItems = options2Items;
        second.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            // The third index is always 0 because this stub has no third wheel, while
            // Android-PickerView offers one through its three-list setPicker.
            listener.onOptionsSelect(first.getValue(), secondItems == null ? 0 : second.getValue(), 0, v);
        }
    }
}
