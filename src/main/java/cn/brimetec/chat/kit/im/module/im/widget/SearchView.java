package cn.brimetec.chat.kit.im.module.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;

/**
 * A search box that tells each change of its text.
 */
public class SearchView extends LinearLayout {

    public interface OnQueryTextListener {
        void onQueryTextChange(String newText);
    }

    private final EditText editText;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.search_view, this);
        // The box's own id may be the same as its field's (etSearch): take the field as the child it is.
        editText = (EditText) getChildAt(getChildCount() - 1);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /** The keyboard's action key (search) on the box. */
    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        editText.setOnEditorActionListener(l);
    }
}
