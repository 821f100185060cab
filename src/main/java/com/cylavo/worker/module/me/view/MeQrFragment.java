/*
 * Shows a QR code page that is either a group invitation, when a non-empty groupCode argument is
 * given, or a personal friend invitation built from the logged-in user's info. initParam copies
 * the group arguments into fields. initData then picks the branch, fills the name and avatars,
 * builds the invite URL for the QR code and sets shareTitle and shareUrl, which the share button
 * reads later. genQRCode renders the QR into ivQr from a Glide callback and keeps it in qrBitmap,
 * and the download button only saves once that field is set.
 */
package com.cylavo.worker.module.me.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.brimetec.chat.kit.GlideApp;
import cn.brimetec.chat.kit.conversation.forward.ForwardActivity;
import cn.brimetec.chat.kit.utils.GroupProtraitUtils;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentMeQrBinding;
import com.cylavo.worker.dialog.BottomShareDialog;
import com.cylavo.worker.utils.CodeQrUtils;
import com.cylavo.worker.utils.ImageUtils;

import java.util.HashMap;

/**
 * @Description 我的二维码
 */
public class MeQrFragment extends BaseImmersionFragment<FragmentMeQrBinding, BaseViewModel> {
    /**
     * Stays null until a genQRCode callback draws the QR; the download button uses it as the sign
     * that the card is ready to save.
     */
    private Bitmap qrBitmap;
    /**
     * A non-empty groupCode switches initData into the group-invite branch; inviteUserCode goes
     * into the group URL's "in" parameter.
     */
    private String groupCode, groupName, inviteUserCode;
    private int groupType;
    /**
     * Default title, replaced in initData whenever the user info is a CUserInfo or BUserInfo.
     */
    String shareTitle = "您的好友分享了一个建筑工地优质平台给您";
    String shareText = "[温馨提示]\n" +
            "请到应用市场下载108匠APP";
    /**
     * Built when the fragment is constructed from the current user code; initData reassigns it in
     * each branch that builds a QR URL.
     */
    String shareUrl = "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + AppApplication.getInstance().getUserCode();
    String shareImageUrl = null;

    @Override
    public void initParam(Bundle bundle) {
        // Missing keys give null strings here, and getInt below gives 0, so a missing groupType
        // behaves like type 0.
        groupCode = bundle.getString("groupCode");
        groupName = bundle.getString("groupName");
        groupType = bundle.getInt("groupType");
        inviteUserCode = bundle.getString("inviteUserCode");
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        RxUtils.clicks(binding.tvDownload, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null qrBitmap means no genQRCode callback has drawn the QR yet, so the user is
                // told the image cannot be saved.
                if (qrBitmap != null) {
                    // The analytics event name depends on whether the current user type is "11".
                    if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                        MobclickAgent.onEvent(BApplication.getInstance(), "A_MineB_Download_QR");
                    } else {
                        MobclickAgent.onEvent(BApplication.getInstance(), "A_MineC_Download_QR");
                    }
                    // Saves the whole llQr layout as rendered, with name, avatars and QR, not only
                    // qrBitmap; the millisecond suffix keeps repeated saves from sharing a name.
                    Bitmap image = CodeQrUtils.getViewBitmap(binding.llQr);
                    ImageUtils.saveImageToGallery(getActivity(), image, "card" + System.currentTimeMillis());
                    ToastUtils.showShort("图片已保存到相册中");
                } else {
                    ToastUtils.showShort("图片无法保存");
                }
            }
        });

        // Only CUserInfo and BUserInfo are handled below; any other object leaves the name and
        // avatars unset.
        Object obj = AppApplication.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(groupCode)) {
            binding.tvName.setText(groupName);
            if (obj instanceof CUserInfo) {
                CUserInfo userInfo = (CUserInfo) obj;
                GlideUtils.loadCircle(binding.ivQrUser, userInfo.getAvatar());
                shareTitle = "您的好友" + userInfo.getNickname() + "邀请您加入" + groupName + "~~让您施工作业更安全\n";
                // Uses the group's own portrait bitmap when one is returned, otherwise falls back
                // to the current user's avatar.
                Bitmap bitmap = GroupProtraitUtils.getUrlBitmap(binding.ivAvatar.getContext(), groupCode);
                if (bitmap != null) {
                    GlideUtils.loadCircle(binding.ivAvatar, bitmap);
                } else {
                    GlideUtils.loadCircle(binding.ivAvatar, userInfo.getAvatar());
                }

            } else if (obj instanceof BUserInfo) {
                BUserInfo userInfo = (BUserInfo) obj;
                GlideUtils.loadCircle(binding.ivQrUser, userInfo.getAvatar());
                shareTitle = "您的好友" + userInfo.getNickname() + "邀请您加入" + groupName + "~~让您施工作业更安全\n";
                Bitmap bitmap = GroupProtraitUtils.getUrlBitmap(binding.ivAvatar.getContext(), groupCode);
                if (bitmap != null) {
                    GlideUtils.loadCircle(binding.ivAvatar, bitmap);
                } else {
                    GlideUtils.loadCircle(binding.ivAvatar, userInfo.getAvatar());
                }
            }

            KLog.d(TAG, "genQRCode:" + "https://h5share.worker-app.example:8346/#/pages/register/register?in=" + inviteUserCode + "&gc="
                    + groupCode + "&type=" + groupType);
            // The avatar argument is empty, so the QR is drawn by whichever genQRCode callback
            // Glide invokes for that model.
            if (groupType == 0) {
                String gc = groupCode;
                if (gc != null) {
                    // The type parameter is the part of groupCode before the first "-": "7-42"
                    // gives type=7, and a code with no "-" is used whole.
                    genQRCode("", "https://h5share.worker-app.example:8346/#/pages/register/register?in=" + inviteUserCode + "&gc="
                            + groupCode + "&type=" + groupCode.split("-")[0]);
                    shareUrl = "https://h5share.worker-app.example:8346/#/pages/register/register?in=" + inviteUserCode + "&gc="
                            + groupCode + "&type=" + groupCode.split("-")[0];
                }
            } else {
                // groupCode is non-empty here because of the isEmpty check above, so the split
                // always yields a first element.
                genQRCode("", "https://h5share.worker-app.example:8346/#/pages/register/register?in=" + inviteUserCode + "&gc="
                        + groupCode + "&type=" + groupCode.split("-")[0]);
                shareUrl = "https://h5share.worker-app.example:8346/#/pages/register/register?in=" + inviteUserCode + "&gc="
                        + groupCode + "&type=" + groupCode.split("-")[0];
            }
        } else {
            // Personal branch: the QR links to the friend-register page keyed by the current
            // user's code.
            if (obj instanceof CUserInfo) {
                CUserInfo cUserInfo = (CUserInfo) obj;
                binding.tvName.setText(cUserInfo.getNickname());
                if (cUserInfo != null && cUserInfo.getEnterpriseMap() != null && cUserInfo.getEnterpriseMap().entrySet().size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String key : cUserInfo.getEnterpriseMap().keySet()) {
                        final String val = cUserInfo.getEnterpriseMap().get(key);
                        stringBuilder.append(val).append("\n");
                    }
                }
                GlideUtils.loadCircle(binding.ivAvatar, cUserInfo.getAvatar());
                GlideUtils.loadCircle(binding.ivQrUser, cUserInfo.getAvatar());
                // The avatar load only decides when the QR is generated; the QR's centre image is
                // always the ic_qr_middle resource.
                genQRCode(cUserInfo.getAvatar(), "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + AppApplication.getInstance().getUserCode());
                shareTitle = "您的好友" + cUserInfo.getNickname() + "邀请您成为108匠好友~~让您施工作业更安全\n";
                shareUrl = "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + AppApplication.getInstance().getUserCode();
            } else if (obj instanceof BUserInfo) {
                BUserInfo userInfo = (BUserInfo) obj;
                binding.tvName.setText(userInfo.getNickname());
                GlideUtils.loadCircle(binding.ivAvatar, userInfo.getAvatar());
                GlideUtils.loadCircle(binding.ivQrUser, userInfo.getAvatar());

                genQRCode(userInfo.getAvatar(), "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + AppApplication.getInstance().getUserCode());
                shareTitle = "您的好友" + userInfo.getNickname() + "邀请您成为108匠好友~~让您施工作业更安全\n";
                shareUrl = "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + AppApplication.getInstance().getUserCode();
            }


        }
        RxUtils.clicks(binding.tvShare, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The app launcher icon is decoded on every click as the share thumbnail.
                Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                // shareTitle and shareUrl are read at click time, so the values chosen in initData
                // are the ones shared.
                BottomShareDialog dialog = new BottomShareDialog(getActivity(), shareTitle, shareText, thumbBmp, shareUrl, false);
                dialog.setListener(new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        KLog.d(TAG, "platform.getName:" + platform.getName());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }

                    @Override
                    public void onError(Platform platform, int i, int i1, Throwable throwable) {
                        //保存到相册
                        if (platform == null) {
                            // A null platform with the "invalid platform" message is handled as
                            // sharing inside the app: the QR card is saved and forwarded as a chat
                            // image.
                            if ("invalid platform".equals(throwable.getMessage())) {
                                Bitmap image = CodeQrUtils.getViewBitmap(binding.llQr);
                                // Saved under the fixed name "qrTemp"; the returned path becomes
                                // the image content of the forwarded message.
                                String path = ImageUtils.saveImageToGallery(getActivity(), image, "qrTemp");

                                // Builds a local message marked as already sent by the current
                                // user, so ForwardActivity receives a finished outgoing image
                                // message to forward.
                                Message message = new Message();
                                message.direction = MessageDirection.Send;
                                message.status = MessageStatus.Sent;
                                message.sender = AppApplication.getInstance().getUserCode();
                                ImageMessageContent content = new ImageMessageContent(path);
                                message.content = content;

                                Intent intent = new Intent(getContext(), ForwardActivity.class);
                                intent.putExtra("message", message);
                                startActivity(intent);
                            }
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Loads avatar into a target bound to ivQr. The success callback and a failure carrying a
     * BitmapDrawable both build a QR for url with size argument 500 and show it. A failure with
     * any other drawable leaves qrBitmap null.
     */
    private void genQRCode(String avatar, final String url) {
        GlideApp.with(this)
                .asBitmap()
                .load(avatar)
                .placeholder(R.mipmap.ic_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomViewTarget<ImageView, Bitmap>(binding.ivQr) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (errorDrawable instanceof BitmapDrawable) {
                            Bitmap avatarBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qr_middle);
                            qrBitmap = CodeQrUtils.createQRCode(url, 500, avatarBitmap);
                            binding.ivQr.setImageBitmap(qrBitmap);
                        }
                    }

                    // Nothing is cleared, so ivQr keeps the last QR shown.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap avatarBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qr_middle);
                        qrBitmap = CodeQrUtils.createQRCode(url, 500, avatarBitmap);
                        binding.ivQr.setImageBitmap(qrBitmap);
                    }

                });

    }

    /**
     * Crops a centred square of the shortest side and masks it to a circle on a transparent canvas
     * the size of the input. For 200x100: width 100, radius 50, x 50, y 0, giving the rect
     * (50,0,150,100); everything outside that circle stays transparent.
     */
    private Bitmap createCircleBitmap(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // 以最短边为长度
        int width = bitmapWidth > bitmapHeight ? bitmapHeight : bitmapWidth;
        // Corner radius equal to half the square's side turns the rounded rect into a full circle.
        int radius = bitmapWidth > bitmapHeight ? bitmapHeight / 2 : bitmapWidth / 2;

        int x = 0;
        int y = 0;
        if (bitmapWidth > bitmapHeight) {
            // Offsets centre the square on the longer side: the excess length split evenly on both
            // ends.
            x = (bitmapWidth - bitmapHeight) / 2;
        } else {
            y = (bitmapHeight - bitmapWidth) / 2;
        }

        Bitmap circleBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(x, y, width + x, width + y);
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears to fully transparent so that SRC_IN later leaves pixels outside the circle empty.
        canvas.drawARGB(0, 0, 0, 0);

        // 先绘制圆形
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The transfer mode is set only after the circle is drawn, so SRC_IN applies just to the
        // bitmap. That keeps source pixels only where the circle already is.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so the crop is drawn at its original
        // position without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return circleBitmap;
    }


    @Override
    public void initImmersionBar() {
        // Dark status-bar text with a white navigation bar; keyboard handling by the bar is off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base fragment for this screen's binding.
        return R.layout.fragment_me_qr;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class attaches the view model.
        return BR.viewModel;
    }
}
