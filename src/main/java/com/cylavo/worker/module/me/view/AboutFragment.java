/*
 * Shows the about screen: the app name with its version and channel, plus rows for checking
 * updates, the privacy policy and the service agreement. initData creates one
 * UpdateAppManager.Builder and wires the back button and the click handlers. The version icon and
 * the update row both call update, which configures that builder and starts the check. The two
 * policy rows read their URL from SPUtils and open WebConentFragment with a title.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.vector.update_app.UpdateAppManager;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentAboutBinding;
import com.cylavo.worker.module.start.view.WebConentFragment;
import com.cylavo.worker.utils.UpdateAppHttpUtil;

/**
 * 关于
 */

public class AboutFragment extends BaseImmersionFragment<FragmentAboutBinding, BaseViewModel> {

    /**
     * Created in initData and reused by every update call, so update must not run before initData
     * or this is null.
     */
    private UpdateAppManager.Builder builder;

    @Override
    public void initData() {

        builder = new UpdateAppManager.Builder();

        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("关于" + getString(R.string.app_name));
        // The app name and the version name are joined with no separator, and the channel value
        // follows after "-".
        binding.tvVerson.setText(getString(R.string.app_name) + AppUtils.getVersionName(getContext()) + "-" + AppApplication.getInstance().getMetaDataValue("UMENG_CHANNEL"));
        RxUtils.clicks(binding.ivVersion, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update();
            }
        });

        RxUtils.clicks(binding.layoutUpdate.rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update();
            }
        });
        RxUtils.clicks(binding.layoutPrivacyPolicy.rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The URL is read when the row is tapped, so a value stored after the screen
                // opened is still used.
                bundle.putString("url", SPUtils.getInstance().getString("APP_PROTOCOL_PRIVACY_URL"));
                bundle.putString("title", "隐私政策");
                startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);
            }
        });
        RxUtils.clicks(binding.layoutProtocol.rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", SPUtils.getInstance().getString("APP_PROTOCOL_USER_URL"));
                bundle.putString("title", "服务协议");
                startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);
            }
        });

        // Each of the three included rows has its own tvTitle, and its label is set here rather
        // than in the layout.
        binding.layoutProtocol.tvTitle.setText("服务协议");
        binding.layoutPrivacyPolicy.tvTitle.setText("隐私政策");
        binding.layoutUpdate.tvTitle.setText("检查更新");
    }

    /**
     * The update descriptor path includes the channel meta-data value, so each channel build reads
     * its own JSON file; UpdateAppHttpUtil performs the request and setShowTip(true) turns on the
     * tip display.
     */
    public void update() {
        builder.setActivity(getActivity())
                .setUpdateUrl("https://pro.worker-app.example/AndroidApk/" + AppApplication.getInstance().getMetaDataValue("UMENG_CHANNEL") + "/json.txt")
                .setShowTip(true)
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and a white navigation bar, with keyboard adjustment turned off.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false)
                .statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
