/*
 * Fragment form of the web page screen. It shows the passed title in the title bar and loads the
 * passed URL unchanged, without the user code, share button or alternate layout that
 * WebConentActivity offers.
 */
package com.cylavo.worker.module.start.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.databinding.FragmentWebviewBinding;

public class WebConentFragment extends BaseImmersionFragment<FragmentWebviewBinding, BaseViewModel> {


    private String url;
    private String title;

    @Override
    public void initParam(Bundle bundle) {
        url = bundle.getString("url");
        title = bundle.getString("title");
    }

    @Override
    public void initData() {
        binding.title.setText(title);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        // Unlike the activity, this does not switch JavaScript on, so pages get the WebView
        // default. The other settings fit the page to the screen width and allow zoom.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        KLog.d(TAG, "URL::" + url);
        // The URL is loaded exactly as given; a null or empty one leaves the view blank.
        if (!TextUtils.isEmpty(url))
            binding.webView.loadUrl(url);
    }

    @Override
    public void initImmersionBar() {
        // Same primary-coloured bars with fitsSystemWindows as the activity's plain layout.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .barColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
