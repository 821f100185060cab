/*
 * Shows a bottom share sheet whose grid lists share targets from JShareManager.getData and shares
 * the given ShareParams through ShareAdapter. Each constructor that takes hideMyApp sets it first
 * and then runs get, which reads that flag to pick two or three columns and the target list.
 * Constructors that take no PlatActionListener fall back to the listener field, which toasts
 * success or failure and closes the sheet. Those that take strings build the params with
 * JShareManager.getUrlParam.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.jshare.JShareManager;
import com.cylavo.jshare.SpaceItemDecoration;
import com.cylavo.jshare.uitool.DensityUtil;
import com.cylavo.jshare.uitool.ShareAdapter;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.R;

import java.util.HashMap;

public class BottomShareDialog {

    private Dialog bottomDialog;
    private ShareAdapter shareAdapter;

    /**
     * Defaults to false, so constructors without this argument get the three-column grid and
     * getData called with false.
     */
    boolean hideMyApp;

    /**
     * The listener parameter shadows the field, so the caller's listener goes to the adapter
     * instead of the default one.
     */
    public BottomShareDialog(Activity activity, PlatActionListener listener, ShareParams shareParams) {
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        get(activity, listener, shareParams);
    }

    /**
     * Here listener names the field; field initializers run before the constructor body, so it is
     * already set when get runs.
     */
    public BottomShareDialog(Activity activity, ShareParams shareParams) {
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        get(activity, listener, shareParams);
    }

    /**
     * @param hideMyApp   是否隐藏我的App分页
     */
    public BottomShareDialog(Activity activity, ShareParams shareParams, boolean hideMyApp) {
        super();
        this.hideMyApp = hideMyApp;
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        get(activity, listener, shareParams);
    }

    public BottomShareDialog(Activity activity, ShareParams shareParams, boolean hideMyApp, PlatActionListener listener) {
        super();
        this.hideMyApp = hideMyApp;
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        get(activity, listener, shareParams);
    }

    public BottomShareDialog(Activity activity, String title, String text, Bitmap imagePath, String filePath, boolean hideMyApp) {
        super();
        this.hideMyApp = hideMyApp;
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        // Uses the getUrlParam overload that takes the image as a Bitmap instead of a path.
        ShareParams shareParams = JShareManager.getUrlParam(title, text, imagePath, filePath);
        get(activity, listener, shareParams);
    }

    public BottomShareDialog(Activity activity, String title, String text, String imagePath, String filePath) {
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        ShareParams shareParams = JShareManager.getUrlParam(title, text, imagePath, filePath);
        get(activity, listener, shareParams);
    }

    public BottomShareDialog(Activity activity, String title, String text, String imagePath, String filePath, boolean hideMyApp) {
        super();
        this.hideMyApp = hideMyApp;
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        ShareParams shareParams = JShareManager.getUrlParam(title, text, imagePath, filePath);
        get(activity, listener, shareParams);
    }

    public BottomShareDialog(Activity activity, String title, String text, String imagePath, String filePath,
                             boolean hideMyApp, PlatActionListener listener) {
        super();
        this.hideMyApp = hideMyApp;
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        ShareParams shareParams = JShareManager.getUrlParam(title, text, imagePath, filePath);
        get(activity, listener, shareParams);
    }


    /**
     * 不带图片路径
     */
    public BottomShareDialog(Activity activity, String title, String text, String filePath, boolean hideMyApp) {
        super();
        this.hideMyApp = hideMyApp;
        this.bottomDialog = new Dialog(activity, R.style.BottomDialog);
        // Passes an empty image path to the same getUrlParam overload as the path-based
        // constructors.
        ShareParams shareParams = JShareManager.getUrlParam(title, text, "", filePath);
        get(activity, listener, shareParams);
    }


    /**
     * Default listener. Success and error are posted through ChatManager's main handler, so the
     * toast and cancel run on that handler's thread rather than on the calling thread. Cancel is
     * run in place.
     */
    private PlatActionListener listener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ChatManager.Instance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("分享成功");
                    bottomDialog.cancel();
                }
            });

        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            ChatManager.Instance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("分享失败");
                    bottomDialog.cancel();
                }
            });

        }

        @Override
        public void onCancel(Platform platform, int i) {
            bottomDialog.cancel();

        }
    };

    private void get(Activity activity, PlatActionListener listener, ShareParams shareParams) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        RecyclerView rv = contentView.findViewById(R.id.rv);
        Button btnCancel = contentView.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });

        //获取Dialog所在的窗体
        Window dialogWindow = bottomDialog.getWindow();
        // Two columns when hideMyApp is set, three otherwise; the same flag is passed to getData
        // to choose the targets.
        if (hideMyApp) {
            rv.setLayoutManager(new GridLayoutManager(activity, 2));
        } else {
            rv.setLayoutManager(new GridLayoutManager(activity, 3));
        }
        // The adapter must exist before setListener, which ignores calls while shareAdapter or the
        // listener is null.
        rv.setAdapter(shareAdapter = new ShareAdapter(JShareManager.getData(hideMyApp), shareParams));
        rv.addItemDecoration(new SpaceItemDecoration(activity));
        setListener(listener);

        // Content is 16dp narrower than the screen with 8dp below it. On a 1080px screen where
        // 16dp is 48px, the sheet is 1032px wide and sits 24px above the bottom edge. The params
        // exist only because setContentView attached the view.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 16);
        layoutParams.bottomMargin = DensityUtil.dip2px(activity, 8);
        contentView.setLayoutParams(layoutParams);
        //设置窗口显示
        dialogWindow.setGravity(Gravity.BOTTOM);

        //设置窗口出现和消息时的动画
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);

    }


    /**
     * Can be called after construction to replace the listener; null is ignored and the current
     * listener stays.
     */
    public void setListener(PlatActionListener listener) {
        if (shareAdapter != null && listener != null) {
            shareAdapter.setListener(listener);
        }
    }

    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    public void cancle() {
        if (bottomDialog != null) {
            bottomDialog.cancel();
        }
    }

}
