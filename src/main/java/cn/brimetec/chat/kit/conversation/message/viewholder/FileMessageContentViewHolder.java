/*
 * Shows a file message's name and readable size, and on tap hands the remote url to the system as
 * an ACTION_VIEW intent. Before starting it, resolveActivity checks that an installed app can
 * handle the intent; otherwise a toast says that none can.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.FileMessageContent;

/**
 * Row of a file message: its name and size; a tap opens the uploaded file's url in an app that
 * views it.
 */
@MessageContentType(FileMessageContent.class)
@EnableContextMenu
public class FileMessageContentViewHolder extends NormalMessageContentViewHolder {
    @BindView(R.id.fileIconImageView)
    ImageView fileIconImageView;
    @BindView(R.id.fileNameTextView)
    TextView nameTextView;
    @BindView(R.id.fileSizeTextView)
    TextView sizeTextView;

    public FileMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        FileMessageContent content = (FileMessageContent) message.message.content;
        nameTextView.setText(content.getName());
        // formatFileSize follows the context's locale and units; 1536 bytes becomes a string like
        // 1.5 kB.
        sizeTextView.setText(Formatter.formatFileSize(fragment.getContext(), content.getSize()));
    }

    /**
     * The click target is the view with id imageView in this row's layout.
     */
    @OnClick(R.id.imageView)
    public void onClick(View view) {
        FileMessageContent content = (FileMessageContent) message.message.content;
        // A null or empty remoteUrl becomes an empty uri rather than null, so the intent is still
        // built and resolveActivity decides.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TextUtils.isEmpty(content.remoteUrl) ? "" : content.remoteUrl));
        // Checking first keeps startActivity from throwing ActivityNotFoundException when no app
        // handles the uri.
        if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            fragment.startActivity(intent);
        } else {
            Toast.makeText(fragment.getContext(), "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
