package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * Tells the user that their avatar changed; extra carries the new avatar url. It is a signal: it is handed to the listeners and not stored.
 */
@ContentTag(type = 1053, flag = PersistFlag.No_Persist)
public class AvatarMessageContent extends MessageContent {

    public AvatarMessageContent() {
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

    protected AvatarMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<AvatarMessageContent> CREATOR = new Creator<AvatarMessageContent>() {
        @Override
        public AvatarMessageContent createFromParcel(Parcel source) {
            return new AvatarMessageContent(source);
        }

        @Override
        public AvatarMessageContent[] newArray(int size) {
            return new AvatarMessageContent[size];
        }
    };
}
