// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/** A forwarded chat record; only its title is read here, and it travels in content. */
@ContentTag(type = 11, flag = PersistFlag.Persist_And_Count)
public class CompositeMessageContent extends MessageContent {
    private String title;

    public CompositeMessageContent() {
    }

    public String getTitle() {
        return title;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = title;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        title = payload.content;
    }

    @Override
    public String digest(Message message) {
        return "[聊天记录]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
    }

    protected CompositeMessageContent(Parcel in) {
        super(in);
        title = in.readString();
    }

    public static final Creator<CompositeMessageContent> CREATOR = new Creator<CompositeMessageContent>() {
        @Override
        public CompositeMessageContent createFromParcel(Parcel source) {
            return new CompositeMessageContent(source);
        }

        @Override
        public CompositeMessageContent[] newArray(int size) {
            return new CompositeMessageContent[size];
        }
    };
}
