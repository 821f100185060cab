/*
 * Builds a centred confirmation dialog from dialog_tip_config_n and exposes setters for its texts
 * and its confirm action. The constructor creates the Dialog and get() inflates and binds the
 * views, so every setter can be called straight after construction. Confirm closes the dialog
 * first and then forwards the click to the listener stored by setListener, while cancel only
 * closes it. The three-argument setTitle switches to a single-button form by showing the second
 * tip and btnSureOnly and hiding llContent. Callers set texts and the listener, then call show().
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavo.worker.R;

public class TipNDialog {

    private Dialog bottomDialog;
    private Button btnSure,btnSureOnly;
    private LinearLayout llContent;
    private TextView tvTitle,tvTitleTip,tvTitleTip2;
    /**
     * Read at click time, so setListener may be called before or after show().
     */
    private View.OnClickListener listener;

    public TipNDialog(Activity activity) {
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.get(activity);
    }

    private void get(Activity activity) {
        // Inflated with a null root, so the inflater applies no layout params from the root view
        // of the layout.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_tip_config_n, null);
        bottomDialog.setContentView(contentView);

        Button btnCancel = contentView.findViewById(R.id.btnCancel);
        btnSure = contentView.findViewById(R.id.btnSure);
        btnSureOnly = contentView.findViewById(R.id.btnSureOnly);
        llContent = contentView.findViewById(R.id.llContent);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        tvTitleTip = contentView.findViewById(R.id.tvTitleTip);
        tvTitleTip2 = contentView.findViewById(R.id.tvTitleTip2);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancle();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the listener runs, so the listener runs with this
                // dialog already closed.
                cancle();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        // Only the buttons close the dialog, not a tap outside; the back key can still close it
        // because setCancelable is left unchanged.
        bottomDialog.setCanceledOnTouchOutside(false);
        // Gravity and animation are set on the window before show(), so the first showing already
        // uses them.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    public void setSureText(String tip) {
        if (btnSure != null) {
            btnSure.setText(tip);
        }
    }

    public void setTitle(String title, String tip) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }else{
            tvTitle.setVisibility(View.GONE);
        }
        if (tvTitleTip != null)
            tvTitleTip.setText(tip);
    }

    public void setTitle(String title, String tip, String tip2) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }else{
            tvTitle.setVisibility(View.GONE);
        }
        if (tvTitleTip != null)
            tvTitleTip.setText(tip);
        if (tvTitleTip2 != null){
            tvTitleTip2.setVisibility(View.VISIBLE);
            tvTitleTip2.setText(tip2);
            // btnSureOnly and llContent are switched only when the layout holds tvTitleTip2.
            btnSureOnly.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        }

        // Set on each call of this overload; unlike btnSure it only closes the dialog and never
        // calls the listener.
        btnSureOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancle();
            }
        });
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (bottomDialog != null)
            bottomDialog.show();
    }

    /**
     * cancel() also fires any cancel listener registered on the Dialog, which dismiss() would not.
     */
    public void cancle() {
        if (bottomDialog != null) {
            bottomDialog.cancel();
        }
    }
}
