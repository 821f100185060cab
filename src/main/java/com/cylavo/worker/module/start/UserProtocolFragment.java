/*
 * Shows a centered dialog with a title and a web page, both taken from the argument bundle, plus
 * two buttons whose taps are forwarded to a ConfirmListener. initParam fills title and url, and
 * initData then applies them to the bound views and loads the page, so the bundle values must be
 * in place before initData runs. Window placement and animation are set in onStart. Neither button
 * handler closes the dialog itself.
 */
package com.cylavo.worker.module.start;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavo.tobase.base.BaseDialogFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.listener.ConfirmListener;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.databinding.DialogProtocolBinding;

public class UserProtocolFragment extends BaseDialogFragment<DialogProtocolBinding, BaseViewModel> {

    /**
     * Set through setConfirmListener; while it is null, taps on either button do nothing.
     */
    private ConfirmListener confirmListener;
    String title;
    String url;

    @Override
    public void onStart() {
        super.onStart();
        // The window is centered, scale-animated and sized to its content each time the dialog
        // starts.
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.picker_view_scale_anim);
        mWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Bundle.getString returns null for an absent key, so a missing title or url leaves that
        // field null.
        title = bundle.getString("title");
        url = bundle.getString("url");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        //使用webview加载URL
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.setScrollContainer(false);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.titleView.setText(title);
        binding.webview.loadUrl(url);

        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
            }
        });
        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onSure();
                }
            }
        });

    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_protocol;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
