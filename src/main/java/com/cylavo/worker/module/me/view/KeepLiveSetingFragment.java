/*
 * Guides the user into letting the app keep running in the background, by showing a brand-specific
 * help page in a WebView or by opening system settings. guideList from the fragment arguments
 * decides the entry mode. When it is present, goWeb runs at once. Otherwise viewModel.getData() is
 * called, and tapping rlStartManagement later passes viewModel.guideResponseArrayList to goWeb.
 * Showing a guide fades in llDesc and fades out rlBg. Both back paths reverse that swap before
 * they finish the activity. The battery-exemption request goes out through startActivityForResult
 * and comes back in onActivityResult under REQUEST_IGNORE_BATTERY_CODE.
 */
package com.cylavo.worker.module.me.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SystemUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.GuideResponse;
import com.cylavo.worker.databinding.FragmentMeSettingKeepliveBinding;
import com.cylavo.worker.module.me.vm.KeepLiveSettingViewModel;

import java.util.ArrayList;
import java.util.List;

public class KeepLiveSetingFragment extends BaseImmersionFragment<FragmentMeSettingKeepliveBinding, KeepLiveSettingViewModel> {

    /**
     * Request code that addBatteryWhite passes to startActivityForResult, so onActivityResult can
     * tell its result apart; other codes go to the superclass.
     */
    private final int REQUEST_IGNORE_BATTERY_CODE = 100;
    /**
     * When non-null, the screen opens straight into the guide page, and the title-bar back button
     * finishes the activity instead of returning to the rlBg panel.
     */
    ArrayList<GuideResponse> guideList;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_keeplive;
    }

    @Override
    public KeepLiveSettingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(KeepLiveSettingViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // A missing key makes getParcelableArrayList return null, which sends initData down the
        // viewModel.getData() path.
        guideList = bundle.getParcelableArrayList("shengdian");

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // JavaScript must be enabled, or the javascript: URL that imgReset loads after each page
        // finishes would not run.
        binding.webViews.getSettings().setJavaScriptEnabled(true);
        binding.webViews.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imgReset();
            }
        });
        // Non-null arguments skip the rlBg panel entirely; otherwise the view model is asked to
        // load guides and the title is set for the panel view.
        if (guideList != null) {
            goWeb(guideList);
        }else {
            viewModel.getData();
            binding.titleView.setTitle("为确保正常对讲请允许后台活动");
        }
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                if (guideList!=null){
                    getActivity().finish();
                }else {
                    // llDesc being shown means a guide page is open, so back swaps to the rlBg
                    // panel instead of leaving.
                    if (binding.llDesc.isShown()) {
                        AnimationUtils.fadeIn(binding.rlBg);
                        AnimationUtils.fadeOut(binding.llDesc);
                        binding.titleView.setTitle("为确保正常对讲请允许后台活动");
                    } else {
                        getActivity().finish();
                    }
                }

            }
        });
        binding.rlAddBatteryWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // When SystemUtils.isHarmony returns true, the tap does nothing.
               if(!SystemUtils.isHarmony(getActivity())){
                   addBatteryWhite();
               }
            }
        });
        binding.rlStartManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever list the view model holds at tap time; if it is still null or
                // empty, goWeb falls back to opening settings.
                goWeb(viewModel.guideResponseArrayList);
            }
        });

        binding.btnGoSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.d(TAG, "btnGoSet:1111111");
                // Brand matching ignores case. Two brands go to getPower, which opens general
                // system settings. Five others go to getSetting, which opens this app's details
                // page. Any other brand leaves the tap without effect.
                final String deviceBrand = SystemUtils.getDeviceBrand();
                if ("Huawei".equalsIgnoreCase(deviceBrand)) {
                    getSetting();
                }else if("HONOR".equalsIgnoreCase(deviceBrand)) {
                    getSetting();
                }else if("OPPO".equalsIgnoreCase(deviceBrand)){
                    getPower();
                }else if("vivo".equalsIgnoreCase(deviceBrand)){
                    getPower();
                }else if("nova".equalsIgnoreCase(deviceBrand)){
                    getSetting();
                }else if("samsung".equalsIgnoreCase(deviceBrand)){
                    getSetting();
                }else if("xiaomi".equalsIgnoreCase(deviceBrand)){
                    getSetting();
                }
            }
        });
    }

    /**
     * For each of seven brands, a non-empty list shows llDesc and loads only the first entry's
     * URL; later entries are ignored. A null or empty list falls back to the same settings action
     * btnGoSet uses for that brand. Example: on a vivo device with an empty list, getPower opens
     * system settings. Unmatched brands do nothing.
     */
    public void goWeb(List<GuideResponse> guideResponseArrayList) {
        final String deviceBrand = SystemUtils.getDeviceBrand();
        if ("Huawei".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size() > 0) {
                AnimationUtils.fadeIn(binding.llDesc);
                AnimationUtils.fadeOut(binding.rlBg);
                binding.titleView.setTitle("为确保正常对讲请允许后台活动");
                loadWeb(guideResponseArrayList.get(0).getUrl());
            }else {
                getSetting();
            }

        }else if("HONOR".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size() > 0) {
                AnimationUtils.fadeIn(binding.llDesc);
                AnimationUtils.fadeOut(binding.rlBg);
                binding.titleView.setTitle("为确保正常对讲请允许后台活动");
                loadWeb(guideResponseArrayList.get(0).getUrl());
            }else {
                getSetting();
            }
        }else if("OPPO".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size() > 0) {
                AnimationUtils.fadeIn(binding.llDesc);
                AnimationUtils.fadeOut(binding.rlBg);
                binding.titleView.setTitle("为确保正常对讲请允许后台活动");
                loadWeb(guideResponseArrayList.get(0).getUrl());
            }else {
                getPower();
            }
        }else if("vivo".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size() > 0) {
                AnimationUtils.fadeIn(binding.llDesc);
                AnimationUtils.fadeOut(binding.rlBg);
                binding.titleView.setTitle("为确保正常对讲请允许后台活动");
                loadWeb(guideResponseArrayList.get(0).getUrl());
            }else {
                getPower();
            }
        }else if("nova".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size() > 0) {
                AnimationUtils.fadeIn(binding.llDesc);
                AnimationUtils.fadeOut(binding.rlBg);
                binding.titleView.setTitle("为确保正常对讲请允许后台活动");
                loadWeb(guideResponseArrayList.get(0).getUrl());
            }else {
                getSetting();
            }
        }else if("samsung".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size() > 0) {
                AnimationUtils.fadeIn(binding.llDesc);
                AnimationUtils.fadeOut(binding.rlBg);
                binding.titleView.setTitle("为确保正常对讲请允许后台活动");
                loadWeb(guideResponseArrayList.get(0).getUrl());
            }else {
                getSetting();
            }
        }else if("xiaomi".equalsIgnoreCase(deviceBrand)){
            KLog.d(TAG, "deviceBrand::::xiaomi");
            if (guideResponseArrayList != null && guideResponseArrayList.size() > 0) {
                AnimationUtils.fadeIn(binding.llDesc);
                AnimationUtils.fadeOut(binding.rlBg);
                binding.titleView.setTitle("为确保正常对讲请允许后台活动");
                loadWeb(guideResponseArrayList.get(0).getUrl());
            }else {
                getSetting();
            }
        }
    }

    // Scales all images of the loaded page down to the page width
    private void imgReset() {
        // Runs as a javascript: URL in the current page, so it only affects a page that has
        // finished loading. It caps every img at 100% width with auto height to keep each aspect
        // ratio.
        binding.webViews.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    public void loadWeb(String url) {
        // Visibility is set before the load so the page appears as soon as content arrives.
        binding.webViews.setVisibility(View.VISIBLE);
        KLog.d(TAG, "loadWeb:" + binding.webViews.isShown());
        binding.webViews.loadUrl(url);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    private void addBatteryWhite() {
        // The battery-optimization exemption API exists only from API 23 (M); older versions just
        // get a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                String packageName = getActivity().getPackageName();
                PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
                // If the app is already exempt, only a toast is shown and no system dialog is
                // launched.
                if (pm.isIgnoringBatteryOptimizations(packageName))
                    ToastUtils.showShort("已忽略电池优化，允许108匠后台运行，更能保证消息的实时性");
                else {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    Uri uriBrocast = Uri.parse("package:" + packageName);
                    intent.setData(uriBrocast);
                    // The outcome returns to onActivityResult under REQUEST_IGNORE_BATTERY_CODE.
                    startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE);
                }
            } catch (Exception e) {
                // Any exception while building or launching the request is only printed; the user
                // sees no message.
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("系统不支持");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_IGNORE_BATTERY_CODE:
                // Only a cancelled result gets a reminder toast; an accepted request gives no
                // feedback.
                if (resultCode == Activity.RESULT_CANCELED) {
                    ToastUtils.showShort("允许108匠后台运行，更能保证消息的实时性");
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public void getSetting() {
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // Targets this app's details page through a package-scheme URI built by Uri.fromParts,
            // for example package:com.cylavo.worker when that is the package name.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        startActivity(intent);
    }

    public void getPower() {
        // Opens the top-level settings screen rather than an app-specific page, leaving the user
        // to find the relevant option.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    @Override
    public void onKeyDown() {
        // Hardware back mirrors the title-bar logic: it swaps from the guide back to rlBg with a
        // different title, or finishes the activity. Unlike the title-bar path, it does not check
        // guideList.
        if (binding.llDesc.isShown()) {
            AnimationUtils.fadeIn(binding.rlBg);
            AnimationUtils.fadeOut(binding.llDesc);
            binding.titleView.setTitle("省电保护向导");
        } else {
            getActivity().finish();
        }
    }
}
