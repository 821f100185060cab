package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * Tells a safety officer that a helmet alarm was cancelled; it carries no data of its own. It is a signal: it is handed to the listeners and not stored.
 */
@ContentTag(type = 1050, flag = PersistFlag.No_Persist)
public class AlarmSaferCancelMessageContent extends MessageContent {

    public AlarmSaferCancelMessageContent() {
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

    protected AlarmSaferCancelMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<AlarmSaferCancelMessageContent> CREATOR = new Creator<AlarmSaferCancelMessageContent>() {
        @Override
        public AlarmSaferCancelMessageContent createFromParcel(Parcel source) {
            return new AlarmSaferCancelMessageContent(source);
        }

        @Override
        public AlarmSaferCancelMessageContent[] newArray(int size) {
            return new AlarmSaferCancelMessageContent[size];
        }
    };
}
