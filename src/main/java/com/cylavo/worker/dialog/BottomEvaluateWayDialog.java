/*
 * Builds a bottom-anchored dialog from dialog_evaluate_way with a title, a confirm button and a
 * cancel row. The constructor does all view setup, so callers only set the title if needed and
 * call show. Confirm closes the dialog before passing the click on to the caller's listener.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavo.tobase.utils.DensityUtil;
import com.cylavo.worker.R;

public class BottomEvaluateWayDialog {

    private TextView tvTitle;
    private TextView tvSure;
    private Dialog bottomDialog;
    private LinearLayout llCancel;
    private Activity activity;


    public BottomEvaluateWayDialog(Activity activity, View.OnClickListener listener) {
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.activity = activity;
        get(activity, listener);
    }


    /**
     * tvTitle is already looked up in the constructor, so this is a no-op only if the layout lacks
     * that id.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    private void get(Activity activity, View.OnClickListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_evaluate_way, null);
        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        llCancel = contentView.findViewById(R.id.llCancel);

        tvSure = contentView.findViewById(R.id.tvSure);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        // Cancel closes the dialog without calling the listener.
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancle();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the confirm tap does nothing at all, and the dialog stays
                // open.
                if (listener != null) {
                    cancle();
                    listener.onClick(view);
                }
            }
        });

        //获取Dialog所在的窗体
        Window dialogWindow = bottomDialog.getWindow();

        // The layout params exist here only because setContentView attached the view, which was
        // inflated with no parent. Width is the screen width minus 0dp, so full width, with no
        // bottom margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 0);
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, 0);
        contentView.setLayoutParams(layoutParams);
        //设置窗口显示
        dialogWindow.setGravity(Gravity.BOTTOM);

        //设置窗口出现和消息时的动画
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);

    }


    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    public void cancle() {
        if (bottomDialog != null) {
            bottomDialog.cancel();
        }
    }

}
