// Stand-in for the JShare SDK (cn.jiguang.share), which is not served: only the members this project
// calls.
package cn.jiguang.share.android.api;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * Shares to WeChat through its app: the title, text and link go to WeChat's share screen. Without
 * the WeChat app the listener gets onError(platform, ...); a platform name it does not know gets
 * onError(null, ...) with "invalid platform", as its callers read it.
 */
public class JShareInterface {
    public static final int ACTION_SHARE = 9;
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static void share(String name, ShareParams params, PlatActionListener listener) {
        Platform platform = Wechat.Name.equals(name) ? new Wechat()
                : WechatMoments.Name.equals(name) ? new WechatMoments() : null;
        if (platform == null) {
            if (listener != null) listener.onError(null, ACTION_SHARE, 40001, new Throwable("invalid platform"));
            return;
        }
        Context context = currentApplication();
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            if (listener != null) listener.onError(platform, ACTION_SHARE, 40009, new Throwable("WeChat client is not installed"));
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{params.getTitle(), params.getText(), params.getUrl()}) {
            if (part != null && !part.isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(WECHAT_PACKAGE)
                .putExtra(Intent.EXTRA_TEXT, text.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            if (listener != null) listener.onComplete(platform, ACTION_SHARE, new java.util.HashMap<>());
        } catch (RuntimeException e) {
            if (listener != null) listener.onError(platform, ACTION_SHARE, 40009, e);
        }
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
