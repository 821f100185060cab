/*
 * Shows a centered dialog that guides the user through letting the app run in the background.
 * initParam takes an optional list of guides from the arguments. initData then checks the device
 * brand, and for each brand it recognizes it either loads the first guide's URL into the embedded
 * WebView or, when no guide was passed, opens a system settings screen. Unrecognized brands only
 * get the title. Layout, binding variable and window setup come through the base dialog fragment's
 * hooks.
 */
package com.cylavo.worker.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.cylavo.tobase.base.BaseDialogFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SystemUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.GuideResponse;
import com.cylavo.worker.databinding.FragmentMeSettingKeepliveDialogBinding;

import java.util.List;

public class KeepLiveSettingDialogFragment extends BaseDialogFragment<FragmentMeSettingKeepliveDialogBinding, BaseViewModel> {

    /**
     * Filled from the "setting" parcelable list in the arguments. It may be null or empty, and
     * initData then falls back to a settings screen.
     */
    public List<GuideResponse> guideResponseArrayList;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_keeplive_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取到Fragment的window
        Window window = mWindow;
        // This runs in onStart, so the window kept by the base class already exists. Wrapping both
        // dimensions lets the dialog size itself to its content.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.picker_view_scale_anim);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initParam(Bundle bundle) {
        // Bundle returns null when the "setting" key is absent, and initData treats that the same
        // as an empty list.
        guideResponseArrayList = bundle.getParcelableArrayList("setting");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitle("设置应用后台向导");

        // Brand matching ignores case, so a reported value in any letter case selects the same
        // branch. Every branch prefers a passed guide URL and returns right after loading it. Only
        // the fallback differs: some brands go to this app's details screen (getSetting) and
        // others to the general settings screen (getPower).
        String deviceBrand = SystemUtils.getDeviceBrand();
        KLog.d(TAG,"deviceBrand:"+deviceBrand);
        if ("Huawei".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size()>0){
                loadWeb(guideResponseArrayList.get(0).getUrl());
                return;
            }
            getSetting();
        }else if ("HONOR".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size()>0){
                loadWeb(guideResponseArrayList.get(0).getUrl());
                return;
            }
            getSetting();
            // HONOR 荣耀
        }else if ("OPPO".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size()>0){
                loadWeb(guideResponseArrayList.get(0).getUrl());
                return;
            }
            getPower();
            // OPPO
        }else if ("vivo".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size()>0){
                loadWeb(guideResponseArrayList.get(0).getUrl());
                return;
            }
            getPower();
            // vivo
        }else if ("nova".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size()>0){
                loadWeb(guideResponseArrayList.get(0).getUrl());
                return;
            }
            getSetting();
            // nova
        }else if ("samsung".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size()>0){
                loadWeb(guideResponseArrayList.get(0).getUrl());
                return;
            }
            getSetting();
            // SAMSUNG
        }else if ("xiaomi".equalsIgnoreCase(deviceBrand)){
            if (guideResponseArrayList != null && guideResponseArrayList.size()>0){
                loadWeb(guideResponseArrayList.get(0).getUrl());
                return;
            }
            getSetting();
            //小米
        }

    }

    public void loadWeb(String url){
        binding.webView.loadUrl(url);
    }

    /**
     * Opens the system screen for this app's details, found through a package: URI built from the
     * app's package name. FLAG_ACTIVITY_NEW_TASK lets that screen start in its own task.
     * getActivity() must be non-null, so call this only while the fragment is attached.
     */
    public void getSetting(){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);

            /*
             * ACTION_VIEW 唤起系统应用InstalledAppDetails，实现页面跳转
             */
            intent.setClassName("com.android.settings",
                    "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        startActivity(intent);
    }

    /**
     * Opens the top-level system settings screen and leaves the user to find the relevant option
     * there.
     */
    public void getPower(){
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
