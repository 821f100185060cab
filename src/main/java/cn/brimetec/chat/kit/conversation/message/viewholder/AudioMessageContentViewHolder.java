/*
 * Shows a voice message in its row and plays it through the shared AudioPlayManager. onBind sizes
 * the bubble from the duration and reflects UiMessage.isPlaying, a flag kept on the message model
 * rather than on the holder, so a rebound holder reads the current state. A tap either stops
 * playback or starts this message's audio, preferring the local file over the remote url. The play
 * listener writes isPlaying back and asks the adapter to redraw that message's row by id, which
 * runs onBind again.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.audio.AudioPlayManager;
import cn.brimetec.chat.kit.audio.IAudioPlayListener;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.third.utils.UIUtils;
import cn.wildfirechat.message.AudioMessageContent;

import java.io.File;

/**
 * Row of a voice message: its length in seconds on a bubble that grows with it; a tap plays it, a
 * second tap stops it. playStatusIndicator shows while it plays.
 */
@MessageContentType(AudioMessageContent.class)
@EnableContextMenu
public class AudioMessageContentViewHolder extends NormalMessageContentViewHolder {
    @BindView(R.id.audioImageView)
    ImageView ivAudio;
    @BindView(R.id.durationTextView)
    TextView durationTextView;
    @BindView(R.id.audioContentLayout)
    RelativeLayout contentLayout;
    View playStatusIndicator;

    public AudioMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        AudioMessageContent content = (AudioMessageContent) message.message.content;
        // Duration 12 gives the text 12'' and, through the width line below, 60 + 4 × 12 = 108 dp;
        // a 90-second clip is capped at 60 seconds, so 300 dp.
        durationTextView.setText(content.getDuration() + "''");
        // 60 dp, and 4 dp more per second up to a minute.
        contentLayout.getLayoutParams().width = UIUtils.dip2Px(60 + 4 * Math.min(content.getDuration(), 60));
        // Mirrors isPlaying in the icon's selected state.
        ivAudio.setSelected(message.isPlaying);
        if (playStatusIndicator != null) {
            playStatusIndicator.setVisibility(message.isPlaying ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.audioContentLayout)
    public void onClick(View view) {
        // When this message is playing, a tap only stops playback and returns without starting
        // anything.
        if (message.isPlaying) {
            AudioPlayManager.getInstance().stopPlay();
            return;
        }
        AudioMessageContent content = (AudioMessageContent) message.message.content;
        // The local file wins when its path is non-empty and the file exists; otherwise the remote
        // url is parsed, and with neither the uri is null and passed on as it is.
        Uri uri = !TextUtils.isEmpty(content.localPath) && new File(content.localPath).exists()
                ? Uri.fromFile(new File(content.localPath)) : content.remoteUrl == null ? null : Uri.parse(content.remoteUrl);
        // Captured now because the holder's message field changes when the row is rebound, and the
        // callbacks must update the message that was tapped.
        UiMessage playing = message;
        AudioPlayManager.getInstance().startPlay(fragment.getContext(), uri, new IAudioPlayListener() {
            @Override
            public void onStart(Uri uri) {
                show(playing, true);
            }

            @Override
            public void onStop(Uri uri) {
                show(playing, false);
            }

            @Override
            public void onComplete(Uri uri) {
                show(playing, false);
            }
        });
    }

    /**
     * Stores the flag on the message model and redraws its row, looked up by message id because
     * the row may have moved; a negative position means the message is no longer in the adapter,
     * so nothing is redrawn. The cast requires the adapter to be a ConversationMessageAdapter.
     */
    private void show(UiMessage playing, boolean isPlaying) {
        playing.isPlaying = isPlaying;
        int position = ((ConversationMessageAdapter) adapter).getMessagePosition(playing.message.messageId);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }
}
