/*
 * Shows a sticker image in the conversation, sized from the sticker's own width and height and
 * capped at 150 dp on each side. When a local file is present it is loaded through Glide;
 * otherwise the remote URL is loaded behind a spinner. The path field remembers the last local
 * file, so rebinding the same file skips the reload.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;

import cn.brimetec.chat.kit.GlideApp;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.third.utils.UIUtils;
import cn.wildfirechat.message.StickerMessageContent;

@MessageContentType(StickerMessageContent.class)
@EnableContextMenu
public class StickerMessageContentViewHolder extends NormalMessageContentViewHolder {

    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * The last local path handed to Glide by this holder; it is null after a remote load, so the
     * next local bind always reloads.
     */
    private String path;

    public StickerMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        StickerMessageContent content = (StickerMessageContent) message.message.content;
        // Each side is capped at 150 before the dp-to-px conversion, so a 200x90 sticker becomes
        // 150x90 dp.
        imageView.getLayoutParams().width = UIUtils.dip2Px(content.width > 150 ? 150 : content.width);
        imageView.getLayoutParams().height = UIUtils.dip2Px(content.height > 150 ? 150 : content.height);
        if (!TextUtils.isEmpty(content.localPath)) {
            // For the same local file as last time, the image is already in place, so only the
            // size set above is refreshed.
            if (content.localPath.equals(path)) {
                return;
            }
            GlideApp.with(fragment).load(content.localPath).into(imageView);
            path = content.localPath;
        } else {
            // With no local file, a spinning placeholder shows while Glide fetches the remote URL.
            // path is cleared on this branch, as the remote image replaces any local one.
            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(fragment.getContext());
            progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
            progressDrawable.start();
            GlideApp.with(fragment).load(content.remoteUrl).placeholder(progressDrawable).into(imageView);
            path = null;
        }
    }

    public void onClick(View view) {
    }
}
