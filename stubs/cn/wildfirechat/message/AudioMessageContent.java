// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/** A voice message: the recorded file and its length in seconds, which travels in content. */
@ContentTag(type = 2, flag = PersistFlag.Persist_And_Count)
public class AudioMessageContent extends MediaMessageContent {
    private int duration;

    public AudioMessageContent() {
    }

    public AudioMessageContent(String localPath, int duration) {
        this.localPath = localPath;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = String.valueOf(duration);
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        duration = payload.content == null ? 0 : Integer.parseInt(payload.content);
    }

    @Override
    public String digest(Message message) {
        return "[语音]";
    }
}
