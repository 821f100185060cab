/*
 * Wraps one chat Message with the mutable display state of its list row: download, playback and
 * selection flags, progress and focus.
 */
package cn.brimetec.chat.kit.conversation.message.model;

import cn.wildfirechat.message.Message;

public class UiMessage {
    public boolean isDownloading; //是否正在下载
    public boolean isOpeate;
    public boolean isPlaying;
    public int progress;
    public boolean isChecked;//该消息是否被选中
    public boolean isFocus;
    public Message message;

    public UiMessage(Message message) {
        this.message = message;
    }
}
