/*
 * Shows an ad banner under red-bag notification rows and empties it for all other content. Each
 * bind creates a TTAdNative through TTAdManagerHolder and asks for the SDK's permissions. For a
 * red bag, it then requests one express banner with the code in posId. The load callback destroys
 * the ad held before, keeps the first new ad in mTTAd, attaches listeners and renders it. Only a
 * successful render puts its view into bannerContainer. mTTAd, startTime and
 * mHasShowDownloadActive are shared by these callbacks across binds of the same holder.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.notification.GroupRedBagNotificationContent;
import cn.wildfirechat.message.notification.GroupRedWinnerRecordNotificationContent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cylavo.tobase.adconfig.TTAdManagerHolder;
import com.cylavo.tobase.adconfig.dialog.DislikeDialog;
import com.cylavo.tobase.utils.KLog;

import java.util.List;

/**
 * Registered for the same two content types as AdNotificationMessageContentViewHolder, so onBind
 * branches on the content type.
 */
@MessageContentType(value = {GroupRedWinnerRecordNotificationContent.class, GroupRedBagNotificationContent.class})
public class AdNotificationMessageContentViewHolder2 extends NotificationMessageContentViewHolder {

    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    //穿山甲广告
    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;

    private static final String TAG = "AdNotificationMessageContentViewHolder";


    //穿山甲广告
    private TTNativeExpressAd mTTAd;
    // Recreated on every bind and used by loadBannerAd; mTTAd holds the one ad currently shown and
    // is destroyed when the next load arrives.
    private TTAdNative mTTAdNative;

    // Time of the last successful load in milliseconds, read by the render callbacks to log how
    // long rendering took.
    private long startTime = 0;
    // Set by the first active-download callback and never reset, so that log line appears once per
    // holder.
    private boolean mHasShowDownloadActive = false;

    public AdNotificationMessageContentViewHolder2(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }


    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // The loader must exist before onBind(message) runs, because loadBannerAd calls it.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(fragment.getContext());
        TTAdManagerHolder.get().requestPermissionIfNecessary(fragment.getContext());
        onBind(message);
    }

    protected void onBind(UiMessage message) {
        KLog.d(TAG, "----------------1------------------------message:" + message.message.content.extra);
        KLog.d(TAG, "----------------2------------------------message:" + message.message.content);
        // Ad slot code ID sent with the banner request.
        String posId = "YOUR_PANGLE_BANNER_CODE_ID";
        // Winner-record content loads no banner, so the banner container is cleared.
        if (message.message.content instanceof GroupRedBagNotificationContent) {
            loadBannerAd(posId);
        } else {
            bannerContainer.removeAllViews();
        }

    }

    // Builds a slot for one banner and requests it; the result comes back through the listener,
    // not as a return value.
    private void loadBannerAd(String codeId) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 150)   //期望模板广告view的size,单位dp
                .build();
        //请求广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed request empties the container, so no banner from an earlier bind stays
                // visible.
                KLog.d("load error : " + code + ", " + message);
                bannerContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty response keeps whatever banner is already shown.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only one ad is held at a time; the earlier one is destroyed before it is
                // replaced.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // Rotates the banner every 30,000 ms.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                // Records the load time right before render, so the render callbacks can log the
                // elapsed milliseconds.
                startTime = System.currentTimeMillis();
                KLog.d(TAG, "load success!");
                // The ad view is attached only when onRenderSuccess reports back.
                mTTAd.render();
            }
        });
    }

    // Besides the container updates on render success and on dislike, these callbacks only write
    // log lines.
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                KLog.d(TAG, "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                KLog.d(TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Logs the time since load: an ad loaded at 1000 that fails at 1350 logs "render
                // fail:350"; the container is not cleared.
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                KLog.d(TAG, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                KLog.d(TAG, "渲染成功");
                // Replaces any earlier banner, so the container holds exactly the newly rendered
                // view.
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Ads that are not download-type stop here and get no download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                KLog.d(TAG, "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    KLog.d(TAG, "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                KLog.d(TAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                KLog.d(TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                KLog.d(TAG, "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                KLog.d(TAG, "点击安装");
            }
        });
    }

    // With customStyle true, a DislikeDialog is built from the ad's filter words; with false, the
    // SDK's default dislike popup is tied to the fragment's activity. bindAdListener passes false.
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no filter words there is nothing to offer, so the ad gets no dislike handling
            // at all.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(bannerContainer.getContext(), dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    KLog.d(TAG, "点击 " + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    bannerContainer.removeAllViews();
                }
            });
            // Returns so the default callback below is not installed as well.
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(fragment.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                KLog.d(TAG, "点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                bannerContainer.removeAllViews();
                // The banner is removed for every selection; enforce only adds a log line.
                if (enforce) {
                    KLog.d(TAG, "模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                KLog.d(TAG, "点击取消 ");
            }
        });
    }


    // Returns true for every message and tag.
    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        return true;
    }
}
