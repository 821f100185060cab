/*
 * Draws sticker message content inside a notification-style holder and offers a forward entry in
 * the context menu. onBind sizes the image view and then loads either the local file or the remote
 * URL, showing a spinning placeholder while the remote image loads. The path field remembers the
 * last local file loaded so that binding the same file again skips the reload. The forward menu
 * item starts ForwardActivity with the message.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.GlideApp;
import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.annotation.MessageContextMenuItem;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.forward.ForwardActivity;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.third.utils.UIUtils;
import cn.wildfirechat.message.StickerMessageContent;

@EnableContextMenu
@MessageContentType(StickerMessageContent.class)
public class ExampleRichNotificationMessageContentViewHolder extends NotificationMessageContentViewHolder {
    @BindView(R2.id.stickerImageView)
    ImageView imageView;

    /**
     * Last local path handed to Glide; null after a remote load or before any bind.
     */
    private String path;

    public ExampleRichNotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int extra) {
        StickerMessageContent stickerMessageContent = (StickerMessageContent) message.message.content;

        // Each side is limited to 150 dp before conversion to pixels: a width of 300 becomes 150,
        // while 80 stays 80. The limit applies to each side separately, so 300 by 100 becomes 150
        // by 100.
        imageView.getLayoutParams().width = UIUtils.dip2Px(stickerMessageContent.width > 150 ? 150 : stickerMessageContent.width);
        imageView.getLayoutParams().height = UIUtils.dip2Px(stickerMessageContent.height > 150 ? 150 : stickerMessageContent.height);

        if (!TextUtils.isEmpty(stickerMessageContent.localPath)) {
            // The size is set before this early return, so a skipped reload still gets the layout
            // dimensions.
            if (stickerMessageContent.localPath.equals(path)) {
                // 已显示，不重复加载
                return;
            }
            GlideApp.with(fragment)
                .load(stickerMessageContent.localPath)
                .into(imageView);
            // Recorded after the load is requested, so the next bind of the same file returns
            // early.
            path = stickerMessageContent.localPath;
        } else {
            // A spinning progress drawable shows until the remote image arrives. path is
            // cleared on this branch, so the next local path always loads.
            path = null;
            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(fragment.getContext());
            progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
            progressDrawable.start();

            GlideApp.with(fragment)
                .load(stickerMessageContent.remoteUrl)
                .placeholder(progressDrawable)
                .into(imageView);
        }
    }

    @OnClick(R2.id.stickerImageView)
    public void onClick(View view) {
        Toast.makeText(fragment.getContext(), "TODO", Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds a forward item with tag "forward" and priority 11 to the context menu.
     */
    @MessageContextMenuItem(tag = "forward", priority = 11)
    public void forwardMessage(View itemView, UiMessage message) {
        Intent intent = new Intent(fragment.getContext(), ForwardActivity.class);
        // The whole message object travels as the "message" extra.
        intent.putExtra("message", message.message);
        fragment.startActivity(intent);
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage currentMessage, String tag) {
        // Returns false for every tag and message.
        return false;
    }
}
