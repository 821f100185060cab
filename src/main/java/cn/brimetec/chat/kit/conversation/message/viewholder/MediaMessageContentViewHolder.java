/*
 * Base holder for image and video messages. The constructor builds one set of Glide options that
 * loadMedia applies when it loads a remote URL into an ImageView, showing a thumbnail first.
 * onBind toggles the progress bar from the message's download state. previewMM gathers every image
 * and video message in the adapter's list into MediaEntry items and opens MMPreviewActivity at the
 * one this holder shows.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.mm.MMPreviewActivity;
import cn.brimetec.chat.kit.mm.MediaEntry;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.MediaMessageContent;
import cn.wildfirechat.message.VideoMessageContent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaMessageContentViewHolder extends NormalMessageContentViewHolder {
    /**
     * Built once per holder and applied to every loadMedia call: full disk caching, center crop
     * and the chat placeholder image.
     */
    protected RequestOptions placeholderOptions;

    public MediaMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        placeholderOptions = new RequestOptions();
        placeholderOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        placeholderOptions.centerCrop();
        placeholderOptions.placeholder(R.drawable.image_chat_placeholder);
    }

    @Override
    protected void onBind(UiMessage message) {
        // Both branches are needed because holders are reused; without the GONE case a finished
        // message could keep a bar left over from an earlier one.
        if (message.isDownloading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void previewMM() {
        // The cast requires the adapter passed to the constructor to be a
        // ConversationMessageAdapter.
        List<UiMessage> messageList = ((ConversationMessageAdapter) adapter).getMessages();
        List<MediaEntry> mediaList = new ArrayList<>();

        // position is an index into mediaList, not messageList; if this holder's message is not
        // found it stays 0 and the preview opens at the first item.
        int position = 0;
        int mediaIndex = 0;
        for (int i = 0; i < messageList.size(); i++) {
            UiMessage uiMessage = messageList.get(i);
            // content type 3 is an image, 6 is a video
            if (uiMessage.message.content.getMessageContentType() == 3 || uiMessage.message.content.getMessageContentType() == 6) {
                MediaEntry mm = new MediaEntry();
                if (uiMessage.message.content.getMessageContentType() == 3) {
                    // MediaEntry type 0 marks an image and 1 a video.
                    mm.setType(0);
                    mm.setThumbnail(((ImageMessageContent) uiMessage.message.content).getThumbnail());
                } else {
                    mm.setType(1);
                    mm.setThumbnail(((VideoMessageContent) uiMessage.message.content).getThumbnail());
                }
                mm.setMediaUrl(((MediaMessageContent) uiMessage.message.content).remoteUrl);
                mm.setMediaLocalPath(((MediaMessageContent) uiMessage.message.content).localPath);
                mediaList.add(mm);

                // For messages [text, image A, video B, image C] with B bound here, mediaList
                // becomes [A, B, C] and position becomes 1.
                if (message.message.messageId == uiMessage.message.messageId) {
                    position = mediaIndex;
                }
                mediaIndex++;
            }
        }

        MMPreviewActivity.previewMedia(fragment.getContext(), mediaList, position);
    }

    protected void loadMedia(Bitmap thumbnailBmp, String url, ImageView imageView) {
        RequestBuilder<Drawable> thumbnailRequest;
        // A thumbnail bitmap from the message shows while the full image loads; without one the
        // placeholder drawable shows instead.
        if (thumbnailBmp != null) {
            thumbnailRequest = Glide.with(fragment).load(thumbnailBmp);
        } else {
            thumbnailRequest = Glide.with(fragment).load(R.drawable.image_chat_placeholder);
        }
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so loading stops when
        // the fragment is destroyed.
        Glide.with(fragment)
                .load(url)
                .thumbnail(thumbnailRequest)
                .apply(placeholderOptions)
                .into(imageView);
    }
}
