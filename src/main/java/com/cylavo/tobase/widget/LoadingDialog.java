/*
 * Shows a dialog that cannot be cancelled, with a progress bar and a message, styled by
 * common_load_dialog. The message is fixed at construction and applied in initView. onCreate runs
 * initView after setContentView, so the lookups find dialog_loading's children.
 */
package com.cylavo.tobase.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylavo.tobase.R;

/**
 * 加载Dialog
 *
 */
public class LoadingDialog extends Dialog {

    private Context context;
    private ProgressBar progressBar;
    private LinearLayout ll;
    private TextView tvText;

    /**
     * Default message; the second constructor replaces it only when given a non-null argument.
     */
    private String text = "加载中...";

    public LoadingDialog(Context context) {
        super(context, R.style.common_load_dialog);
        this.context = context;
    }

    public LoadingDialog(Context context, String text) {
        super(context, R.style.common_load_dialog);
        this.context = context;
        if (text != null) {
            this.text = text;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        initView();
    }

    /**
     * Returns true for the first back-key event (repeat count 0), which consumes it. Repeats from
     * a held key return false and fall through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };


    private void initView() {
        progressBar = (ProgressBar) findViewById(R.id.common_load_dialog_progressbar);
        ll = (LinearLayout) findViewById(R.id.ll);
        tvText = (TextView) findViewById(R.id.common_load_dialog_text);
        // Together with keylistener, this stops back presses and outside touches from cancelling
        // the dialog, so callers have to close it from code.
        setCancelable(false);
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Fires ll's click handling each time the dialog is shown.
                ll.performClick();
            }
        });
        tvText.setText(text);
        setOnKeyListener(keylistener);
    }
}
