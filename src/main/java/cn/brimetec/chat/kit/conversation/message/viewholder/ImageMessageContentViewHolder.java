/*
 * Shows an image message as a bubble sized from the original image dimensions. The image loads
 * from the local file when it exists, otherwise from the remote URL, and the thumbnail is handed
 * to loadMedia with it. Clicking the bubble opens the preview through previewMM. setSendStatus
 * shows progress and a shadow on outgoing images that are still sending.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.widget.BubbleImageView;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.utils.WeChatImageUtils;

import com.blankj.utilcode.util.FileUtils;

@EnableContextMenu
@MessageContentType(ImageMessageContent.class)
public class ImageMessageContentViewHolder extends MediaMessageContentViewHolder {
    private static final String TAG = "ImageMessageContentView";
    @BindView(R.id.imageView)
    BubbleImageView imageView;

    private String imagePath;

    public ImageMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        ImageMessageContent content = (ImageMessageContent) message.message.content;

        Bitmap thumbnail = content.getThumbnail();
        // Scales the original width and height; a non-positive side falls back to 200. For
        // example, an image stored with size 0 by 0 gets a 200 by 200 bubble.
        int[] widthHeight = WeChatImageUtils.getImageSizeByOrgSizeToWeChat((int) content.getImageWidth(), (int) content.getImageHeight());

        int width = widthHeight[0] > 0 ? widthHeight[0] : 200;
        int height = widthHeight[1] > 0 ? widthHeight[1] : 200;
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;

        // Prefers the local copy when the file exists at localPath; otherwise imagePath holds the
        // remote URL.
        if (FileUtils.isFileExists(content.localPath)) {
            imagePath = content.localPath;
        } else {
            imagePath = content.remoteUrl;
        }
        loadMedia(thumbnail, imagePath, imageView);
    }

    @OnClick(R.id.imageView)
    void preview() {
        previewMM();
    }

    @Override
    protected void setSendStatus(Message message) {
        super.setSendStatus(message);
        // Only outgoing messages in Sending show progress and shadow; the percentage comes from
        // the bound UiMessage, not from the parameter. Failed, sent and incoming images hide both,
        // and other statuses leave the bubble unchanged.
        if (message.content instanceof ImageMessageContent) {
            if (message.direction == MessageDirection.Send) {
                if (message.status == MessageStatus.Sending) {
                    imageView.setPercent(this.message.progress);
                    imageView.setProgressVisible(true);
                    imageView.showShadow(true);
                } else if (message.status == MessageStatus.Send_Failure) {
                    imageView.setProgressVisible(false);
                    imageView.showShadow(false);
                } else if (message.status == MessageStatus.Sent) {
                    imageView.setProgressVisible(false);
                    imageView.showShadow(false);
                }
            } else {
                imageView.setProgressVisible(false);
                imageView.showShadow(false);
            }
        }
    }
}
