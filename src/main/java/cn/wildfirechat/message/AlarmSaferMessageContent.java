package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * Tells a safety officer that a helmet raised an alarm; it carries no data of its own. It is a signal: it is handed to the listeners and not stored.
 */
@ContentTag(type = 1049, flag = PersistFlag.No_Persist)
public class AlarmSaferMessageContent extends MessageContent {

    public AlarmSaferMessageContent() {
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

    protected AlarmSaferMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<AlarmSaferMessageContent> CREATOR = new Creator<AlarmSaferMessageContent>() {
        @Override
        public AlarmSaferMessageContent createFromParcel(Parcel source) {
            return new AlarmSaferMessageContent(source);
        }

        @Override
        public AlarmSaferMessageContent[] newArray(int size) {
            return new AlarmSaferMessageContent[size];
        }
    };
}
