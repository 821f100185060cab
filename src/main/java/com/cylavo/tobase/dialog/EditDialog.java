/*
 * Wraps a QMUI custom dialog holding one text field with cancel and submit buttons, and moves the
 * soft keyboard in and out around it. The constructor builds the dialog and fetches the
 * InputMethodManager. set must then run to look up and store the field: setEditInputType and
 * setInputMaxLength silently do nothing before that, while show and cancle use the field without a
 * check. Submit hands non-empty text to the EditDialogListener and leaves the dialog open.
 */
package com.cylavo.tobase.dialog;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.cylavo.tobase.R;
import com.cylavo.tobase.listener.EditDialogListener;

public class EditDialog {

    private QMUIDialog dialog;
    private Activity activity;
    private InputMethodManager inputManager;
    /**
     * Stays null until set runs.
     */
    private EditText et;

    public EditDialog(Activity activity) {
        this.activity = activity;
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(activity);
        builder.setSkinManager(QMUISkinManager.defaultInstance(activity));
        builder.setLayout(R.layout.dialog_edit);
        dialog = builder.create();
        // Not cancelable, so the back key and outside touches do not close it; cancle or the
        // cancel button's listener is the way out.
        dialog.setCancelable(false);
        inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

    }

    /**
     * TYPE_CLASS_PHONE brings up a phone keypad; setMaxEms limits the field's width in ems, not
     * the number of characters.
     */
    public void setEditInputType() {
        if (et != null) {
            et.setMaxEms(13);
            et.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    /**
     * Replaces any existing filters with this single LengthFilter; with maxLength 11, typed or
     * pasted input is cut at 11 characters.
     */
    public void setInputMaxLength(int maxLength) {
        if (et != null) {
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public void set(String hint, String hintText, View.OnClickListener onClickListener, EditDialogListener listener) {

        et = dialog.findViewById(R.id.et);
        dialog.setCancelable(false);

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        et.setHint(hint);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();

        if (!TextUtils.isEmpty(hintText))
            et.setText(hintText);

        // The caller's listener is attached as is, so nothing closes the dialog unless it does;
        // the three-argument set supplies one that calls cancle.
        btnCancel.setOnClickListener(onClickListener);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = et.getText().toString();
                // Empty input is ignored, and even valid input does not close the dialog, so the
                // listener must call cancle when done.
                if (!TextUtils.isEmpty(s)) {
                    listener.onText(s);
                }
            }
        });
    }

    public void set(String hint, String hintText, EditDialogListener listener) {
        set(hint, hintText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        }, listener);


    }

    public void show() {
        if (dialog != null) {
            // The 300 ms delay makes the focus and keyboard request run after dialog.show below
            // has put the window up, rather than before it exists.
            et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    et.requestFocus();
                    inputManager.showSoftInput(et, 0);
                }
            }, 300);
            // Places the cursor after any prefilled text.
            et.setSelection(et.getText().toString().length());
            dialog.show();
        }

    }

    public void cancle() {
        if (dialog != null) {
            // The keyboard is hidden using the field's window token before cancelling, so it does
            // not stay on screen after the dialog closes.
            inputManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
            dialog.cancel();
        }
    }

}
