/*
 * Asks for a trade password in a bottom dialog and reports it as soon as the entry is complete.
 * The constructor builds the views and stores the listener. Each change in PwdEditText is checked
 * against its full length, and at that length the listener gets PasswordUtils.decode of the text.
 * show raises the soft keyboard shortly after the dialog appears, and cancle hides it a second
 * after closing.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.DensityUtil;
import com.cylavo.worker.R;
import com.cylavo.worker.dialog.adapter.TradePasswordListener;
import com.cylavo.worker.module.me.view.PasswordTradeFragment;
import com.cylavo.worker.utils.PasswordUtils;
import com.cylavo.worker.widget.PwdEditText;

public class BottomTradePasswordDialog {

    private TradePasswordListener listener;
    private Dialog bottomDialog;
    private PwdEditText pwdEditText;
    private RelativeLayout rlCancel;
    private TextView tvForgetTradePassword;
    private Activity activity;

    public BottomTradePasswordDialog(Activity activity, TradePasswordListener listener) {
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.activity = activity;
        get(activity, listener);
    }

    private void get(Activity activity, TradePasswordListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_trade_password, null);
        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        rlCancel = contentView.findViewById(R.id.rlCancel);
        pwdEditText = contentView.findViewById(R.id.pwdEditText);
        tvForgetTradePassword = contentView.findViewById(R.id.tvForgetTradePassword);

        // Makes the password field the focused view, so the keyboard opened in show types into it.
        pwdEditText.setFocusable(true);
        pwdEditText.setFocusableInTouchMode(true);
        pwdEditText.requestFocus();

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });

        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {

            @Override
            public void onTextChange(String s) {
                // With a text length of 6, the listener fires when the sixth character arrives,
                // and again each time the text returns to six after an edit. Shorter input reports
                // nothing.
                if (s.length() == pwdEditText.getTextLength()) {
                    // Reads the field rather than the constructor argument, so a later setListener
                    // call takes effect.
                    if (BottomTradePasswordDialog.this.listener != null) {
                        BottomTradePasswordDialog.this.listener.onSel(PasswordUtils.decode(s));
                    }
                }
            }
        });

        tvForgetTradePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ContainerActivity hosting PasswordTradeFragment with resetPassword true;
                // the dialog itself stays open.
                Bundle bundle = new Bundle();
                bundle.putBoolean("resetPassword", true);
                Intent intent = new Intent(activity, ContainerActivity.class);
                intent.putExtra("fragment", PasswordTradeFragment.class.getCanonicalName());
                intent.putExtra("bundle", bundle);
                activity.startActivity(intent);
            }
        });

        setListener(listener);

        // Full screen width with no bottom margin; the params are set because setContentView
        // attached the view.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 0);
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, 0);
        contentView.setLayoutParams(layoutParams);

        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);

        //设置窗口出现和消息时的动画
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);

    }


    public void setListener(TradePasswordListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
            // The keyboard is toggled 100 ms after show rather than at once. toggleSoftInput
            // closes the keyboard if it is already open, so it opens only from a hidden state.
            ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }, 100);
        }
    }

    public void cancle() {
        if (bottomDialog != null) {
            bottomDialog.cancel();
            // The keyboard is hidden 1000 ms after the dialog is cancelled, through the stored
            // activity rather than the dialog's window.
            ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.hideSoftKeyBoard(activity);
                }
            }, 1000);
        }
    }

}
