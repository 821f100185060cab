// Stand-in for update-app (com.vector.update_app), which is not served: only the members this
// project calls. The check GETs the update JSON through the app's HttpManager ("update": "Yes"
// or "No", "new_version", "apk_file_url", "update_log", "constraint"), asks the user, and
// downloads the apk through the same HttpManager into the app's files.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private static final String PREFS = "update_app";
    private final Builder builder;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void update() {
        final Activity activity = builder.activity;
        Map<String, String> params = new HashMap<>();
        try {
            params.put("version", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
        }
        builder.httpManager.asyncGet(builder.updateUrl, params, new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                activity.runOnUiThread(() -> onUpdateInfo(result));
            }

            @Override
            public void onError(String error) {
                if (builder.showTip) activity.runOnUiThread(() -> tip(error));
            }
        });
    }

    private void tip(String text) {
        Toast.makeText(builder.activity, text, Toast.LENGTH_SHORT).show();
    }

    private void onUpdateInfo(String json) {
        Activity activity = builder.activity;
        if (activity.isFinishing()) return;
        JSONObject info;
        try {
            info = new JSONObject(json);
        } catch (Exception e) {
            if (builder.showTip) tip("检查更新失败");
            return;
        }
        final String version = info.optString("new_version");
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        boolean ignored = builder.showIgnoreVersion && version.equals(prefs.getString("ignore_version", null));
        if (!"Yes".equalsIgnoreCase(info.optString("update")) || ignored) {
            if (builder.showTip) tip("没有新版本");
            return;
        }
        final boolean constraint = info.optBoolean("constraint");
        final String apkUrl = info.optString("apk_file_url");
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + version + "版本？")
                .setMessage(info.optString("update_log"))
                .setCancelable(!constraint)
                .setPositiveButton("升级", (d, w) -> download(apkUrl, version));
        if (!constraint) {
            dialog.setNegativeButton("取消", null);
            if (builder.showIgnoreVersion) {
                dialog.setNeutralButton("忽略此版本", (d, w) -> prefs.edit().putString("ignore_version", version).apply());
            }
        }
        dialog.show();
    }

    private void download(String apkUrl, String version) {
        final Activity activity = builder.activity;
        File dir = new File(activity.getFilesDir(), "update");
        dir.mkdirs();
        builder.httpManager.download(apkUrl, dir.getAbsolutePath(), "app-" + version + ".apk", new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onBefore() {
                activity.runOnUiThread(() -> tip("开始下载"));
            }

            @Override
            public void onResponse(File file) {
                // The downloaded apk is only reported in a toast with its path and is not
                // installed here, whereas update-app itself goes on to start the install.
                activity.runOnUiThread(() -> tip("下载完成：" + file.getAbsolutePath()));
            }

            @Override
            public void onError(String error) {
                activity.runOnUiThread(() -> tip("下载失败：" + error));
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;
        private boolean showIgnoreVersion;
        private boolean showTip;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder showIgnoreVersion() {
            showIgnoreVersion = true;
            return this;
        }

        /** With the tip on, "no new version" and a failed check are told in a toast. */
        public Builder setShowTip(boolean showTip) {
            this.showTip = showTip;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
