/*
 * Builds share-board platform entries and JShare ShareParams for image or link shares.
 * createPlatform maps one of three fixed keys to a platform name, icon and label, and getData
 * collects those entries into a list. Each static parameter builder returns a new ShareParams. The
 * board listener's onclick passes the clicked platform name, together with the instance's stored
 * shareParams and mShareListener, to JShareInterface.share.
 */
package com.cylavo.jshare;

import android.graphics.Bitmap;

import cn.jiguang.sdk.R;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.cylavo.jshare.uitool.ShareBoardlistener;
import com.cylavo.jshare.uitool.SnsPlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享管理类
 */
public class JShareManager {

    public static String share_url = "https://www.jiguang.cn";

    private PlatActionListener mShareListener;
    /**
     * Only the share action makes the board listener share; it ignores every other value.
     */
    private int mAction = JShareInterface.ACTION_SHARE;

    private ShareParams shareParams;

    /**
     * Only the platform string is used and the SnsPlatform argument is ignored; nothing is shared
     * unless mAction still equals the share action.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            if (mAction == JShareInterface.ACTION_SHARE) {
                JShareInterface.share(platform, shareParams, mShareListener);
            }
        }
    };

    /**
     * With isMy false the list holds three entries in the order custom 108, WeChat, Moments; with
     * isMy true the custom entry is left out, leaving two.
     */
    public static List<SharePlatform> getData(boolean isMy) {
        List<SharePlatform> platforms = new ArrayList<SharePlatform>();
        // 分享到微信
        SharePlatform wechat = createPlatform("Wetchat");
        // 分享到朋友圈
        SharePlatform timeline = createPlatform("WechatMonments");
        SharePlatform my = createPlatform("108"); //自定义平台
        if (!isMy) {
            platforms.add(my);
        }

        platforms.add(wechat);
        platforms.add(timeline);
        return platforms;
    }

    /**
     * 获取分享参数
     */
    public static ShareParams getImageParam(Bitmap bitmap) {
        // Each call builds a fresh object; this image variant sets share type 2 and only the
        // bitmap, with no title, text or URL.
        ShareParams shareParams = new ShareParams();

        shareParams.setShareType(2);
        shareParams.setImageData(bitmap);

        return shareParams;
    }

    /**
     * 获取分享参数
     */
    public static ShareParams getUrlParam(String title, String text, String imagePath, String url) {
        ShareParams shareParams = new ShareParams();

        shareParams.setShareType(3);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setImagePath(imagePath);
        shareParams.setUrl(url);

        return shareParams;
    }

    /**
     * 获取url分享参数
     */
    public static ShareParams getUrlParam(String title, String text, Bitmap bitmap, String url) {
        // Builds the same link share as the overload above, but the image comes from an in-memory
        // bitmap instead of a file path.
        ShareParams shareParams = new ShareParams();

        shareParams.setShareType(3);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setImageData(bitmap);
        shareParams.setUrl(url);

        return shareParams;
    }

    /**
     * Keys are matched exactly and case-sensitively. An unknown key returns a SharePlatform with
     * nothing set, and a null key throws NullPointerException at name.equals.
     */
    public static SharePlatform createPlatform(String name) {
        SharePlatform platform = new SharePlatform();
        // 分享到微信
        if (name.equals("Wetchat")) {
            platform.setPlatform(Wechat.Name);
            platform.setIcon(R.mipmap.ic_share_wechat);
            platform.setText("微信朋友");
        }
        // 分享到朋友圈
        else if (name.equals("WechatMonments")) {
            platform.setPlatform(WechatMoments.Name);
            platform.setIcon(R.mipmap.ic_share_wechat_circle);
            platform.setText("朋友圈");
        } else if (name.equals("108")) {
            platform.setPlatform("108");
            platform.setIcon(R.mipmap.ic_share_my);
            platform.setText("我的朋友");
        }
        return platform;
    }

}
