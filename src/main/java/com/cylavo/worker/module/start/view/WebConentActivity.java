/*
 * Hosts a WebView that opens the page passed in the arguments and appends the current user code as
 * a userID query parameter. The "WEB_ACTIVITY" flag picks one of two layouts. Activity mode hides
 * the title bar and shows floating back and share buttons; share opens a bottom dialog with the
 * title, a fixed invitation text, the passed bitmap and the URL. The other mode shows the passed
 * title in the normal title bar.
 */
package com.cylavo.worker.module.start.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseActivity;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentWebviewBinding;
import com.cylavo.worker.dialog.BottomShareDialog;
import com.cylavo.worker.module.MainViewModel;

import java.util.HashMap;

public class WebConentActivity extends BaseActivity<FragmentWebviewBinding, BaseViewModel> {

    private String url;
    private String title;
    private Bitmap bitmap;
    //是否是activity
    private Boolean activityFlag;

    @Override
    public MainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        url = bundle.getString("url");
        title = bundle.getString("title");
        // Optional share image, passed straight to the share dialog; it is null when the caller
        // supplies none.
        bitmap = bundle.getParcelable("bitmap");
        activityFlag = bundle.getBoolean("WEB_ACTIVITY");
    }

    @Override
    public void initData() {
        KLog.d(TAG, "initDataatatatatt:" + activityFlag + "," + bitmap);
        // Activity mode sets ImmersionBar up again here, with colour transform on and without the
        // fitsSystemWindows and primary bar colour that setStatusBar uses.
        if (activityFlag) {
            ImmersionBar.with(this)
                    .statusBarColorTransformEnable(true)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .init();
            binding.rlTitle.setVisibility(View.GONE);
            binding.ivWebBack.setVisibility(View.VISIBLE);
            binding.ivWebBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            binding.ivForword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fixed invitation text and the final true are passed straight to
                    // BottomShareDialog. Only a completed share is logged; errors and cancels do
                    // nothing.
                    BottomShareDialog dialog = new BottomShareDialog(WebConentActivity.this, title
                            , "我发现了一个好活动，赶快和我一起参加吧~~", bitmap, url, true);
                    dialog.setListener(new PlatActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            KLog.d(TAG, "platform.getName:" + platform.getName());
                        }

                        @Override
                        public void onError(Platform platform, int i, int i1, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    dialog.show();
                }
            });
            binding.ivForword.setVisibility(View.VISIBLE);
            binding.rlTitle.setVisibility(View.GONE);
        } else {
            binding.title.setText(title);
            binding.ivWebBack.setVisibility(View.GONE);
            binding.ivForword.setVisibility(View.GONE);
        }
        // The title-bar back button finishes the activity in both modes. In activity mode that bar
        // is hidden, so ivWebBack does the same job.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JavaScript is enabled here. Wide viewport plus overview mode fit the page to the screen
        // width, and built-in zoom controls are allowed.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        KLog.d(TAG, "URL::" + url + "?userID=" + AppApplication.getInstance().getUserCode());
        // The separator depends on whether the URL already has a query: "page" becomes
        // "page?userID=U" and "page?id=7" becomes "page?id=7&userID=U". A null or empty URL loads
        // nothing and leaves the WebView blank.
        if (!TextUtils.isEmpty(url))
            binding.webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "userID=" + AppApplication.getInstance().getUserCode());
    }

    @Override
    protected void setStatusBar() {
        // Bar setup for the plain layout: primary-coloured bars, with fitsSystemWindows so content
        // sits below the status bar.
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
