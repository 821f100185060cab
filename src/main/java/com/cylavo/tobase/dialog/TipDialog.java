/*
 * Shows a confirmation dialog from a QMUI custom layout with an optional title, a message, and
 * either a cancel/confirm pair or a single button. The constructor builds the dialog. One of the
 * comfirmDialog overloads must run before setConfirmText or setCancleText, because only it looks
 * up and stores the buttons. Overloads without a cancel listener supply one that calls cancle, and
 * every form swallows the back key, so only the buttons or an outside touch can close it.
 */
package com.cylavo.tobase.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.cylavo.tobase.R;

public class TipDialog {
    private QMUIDialog dialog;
    /**
     * Both stay null until comfirmDialog runs.
     */
    private Button btnCancel, btnSubmit;


    public TipDialog(Activity activity) {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(activity);
        builder.setSkinManager(QMUISkinManager.defaultInstance(activity));
        builder.setLayout(R.layout.dialog_confirm);
        dialog = builder.create(R.style.DialogTheme2);
    }

    /**
     * Only turns outside-touch dismissal off; there is no call here to turn it back on.
     */
    public void setOutCancle() {
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(false);
    }

    public boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Neither listener is wrapped, so each must close the dialog itself if it should.
     */
    public void comfirmDialog(String titleText, String content, View.OnClickListener listener1, View.OnClickListener listener2, boolean max) {

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        btnCancel = dialog.findViewById(R.id.btnConfirmCancel);
        btnSubmit = dialog.findViewById(R.id.btnConfirmSure);
        LinearLayout llConfirm = dialog.findViewById(R.id.llConfirm);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
            tvTitle.setVisibility(View.VISIBLE);
        } else
            tvTitle.setVisibility(View.GONE);

        // With max true the two-button row is hidden and the single btnYes shown; otherwise the
        // reverse.
        if (max) {
            llConfirm.setVisibility(View.GONE);
            btnYes.setVisibility(View.VISIBLE);
        } else {
            llConfirm.setVisibility(View.VISIBLE);
            btnYes.setVisibility(View.GONE);
        }
        // btnYes and the confirm button both get listener2, so whichever layout is visible, the
        // confirm action is the same.
        btnYes.setOnClickListener(listener2);
        tvMessage.setText(content);
        btnCancel.setOnClickListener(listener1);
        btnSubmit.setOnClickListener(listener2);
        // Returning true for KEYCODE_BACK consumes it, so the back key never cancels the dialog;
        // other keys return false and get default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * The title is null here, and TextUtils.isEmpty(null) is true, so the title view is hidden.
     */
    public void comfirmDialog(String content, View.OnClickListener listener2, boolean max) {

        comfirmDialog(null, content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        }, listener2, max);


    }

    public void comfirmDialog(String title, String content, View.OnClickListener listener2, boolean max) {

        comfirmDialog(title, content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        }, listener2, max);


    }

    /**
     * Has no effect before comfirmDialog has stored the buttons.
     */
    public void setConfirmText(String text) {
        if (btnSubmit != null)
            btnSubmit.setText(text);
    }

    /**
     * Sets the cancel button's text in the two-button row; like setConfirmText it has effect only
     * after comfirmDialog ran.
     */
    public void setCancleText(String text) {
        if (btnSubmit != null)
            btnCancel.setText(text);
    }

    /**
     * Always uses the two-button layout.
     */
    public void comfirmDialog(String title, String content, View.OnClickListener listener2) {

        comfirmDialog(title, content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        }, listener2, false);


    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    public void cancle() {
        if (dialog != null)
            dialog.cancel();
    }

}
