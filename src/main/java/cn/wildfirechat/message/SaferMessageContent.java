package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * Tells a member that a group owner made them safety staff (extra "11") or no longer (extra "10"). It is a signal: it is handed to the listeners and not stored.
 */
@ContentTag(type = 1051, flag = PersistFlag.No_Persist)
public class SaferMessageContent extends MessageContent {

    public SaferMessageContent() {
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected SaferMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<SaferMessageContent> CREATOR = new Creator<SaferMessageContent>() {
        @Override
        public SaferMessageContent createFromParcel(Parcel source) {
            return new SaferMessageContent(source);
        }

        @Override
        public SaferMessageContent[] newArray(int size) {
            return new SaferMessageContent[size];
        }
    };
}
