/*
 * Builds a dialog pinned to the bottom of the screen, with one or two action buttons and a cancel
 * button, from a fixed layout. Each constructor creates the Dialog with the BottomDialog style and
 * then calls get. get inflates the content, wires the buttons and sizes the window, and show and
 * cancle then act on that same Dialog. Each action-button handler this class sets closes the
 * dialog before running the caller's listener, so callers need not dismiss it themselves.
 */
package com.cylavo.tobase.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cylavo.tobase.R;
import com.cylavo.tobase.utils.DensityUtil;

public class BottomSheetDialog {

    /**
     * The one Dialog shared by get, show and cancle; it must be assigned before get runs, since
     * get calls setContentView on it.
     */
    private Dialog bottomDialog;

    public BottomSheetDialog(Activity mActivity, String text1, String text2, View.OnClickListener listener1, View.OnClickListener listener2) {
        bottomDialog = new Dialog(mActivity, R.style.BottomDialog);
        get(mActivity, text1, text2, listener1, listener2);

    }

    /**
     * Single-action form: the listener given here becomes get's listener1 for the first button,
     * and the null second text makes get hide the second button and its divider.
     */
    public BottomSheetDialog(Activity mActivity, String text, View.OnClickListener listener2) {
        bottomDialog = new Dialog(mActivity, R.style.BottomDialog);
        get(mActivity, text, null, listener2, null);

    }

    /**
     * Calling get again inflates a fresh content view and replaces the old one, so earlier button
     * wiring is dropped.
     */
    public void get(Activity mActivity, String text1, String text2, View.OnClickListener listener1, View.OnClickListener listener2) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_normal, null);
        bottomDialog.setContentView(contentView);

        Button btn1 = (Button) contentView.findViewById(R.id.btn1);
        Button btn2 = (Button) contentView.findViewById(R.id.btn2);
        View viewLine = contentView.findViewById(R.id.viewLine);

        Button btnCancel = (Button) contentView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });

        // With a null listener1 no handler is set on the first button here, so tapping it does not
        // close the dialog through this code.
        if (listener1 != null) {
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancle();
                    listener1.onClick(view);
                }
            });
        }

        btn1.setText(text1);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the second button
        // together with the divider line beside it.
        if (!TextUtils.isEmpty(text2)) {
            if (listener2 != null)
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancle();
                        listener2.onClick(view);
                    }
                });
            btn2.setText(text2);
            btn2.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            btn2.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }


        //获取屏幕宽度
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        // The cast assumes the inflated root's layout params are margin params. Width is the
        // screen width minus 16 dp as converted by DensityUtil; if dip2px(16) returned 48, a
        // 1080-pixel-wide screen would give 1032, and the 8 dp bottom margin leaves a gap under
        // the sheet.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = displayMetrics.widthPixels - DensityUtil.dip2px(mActivity, 16);
        layoutParams.bottomMargin = DensityUtil.dip2px(mActivity, 8);
        contentView.setLayoutParams(layoutParams);
        // Gravity BOTTOM anchors the window to the screen's lower edge, and the animation style
        // applies when it is shown and dismissed.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    /**
     * The null check only guards the field; after construction it is always set.
     */
    public void show() {
        if (bottomDialog != null)
            bottomDialog.show();
    }

    public void cancle() {
        if (bottomDialog != null)
            bottomDialog.cancel();
    }
}
