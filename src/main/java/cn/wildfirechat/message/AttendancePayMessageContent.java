package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * Tells the worker that the site check-in passed; it carries no data of its own. It is a signal: it is handed to the listeners and not stored.
 */
@ContentTag(type = 1056, flag = PersistFlag.No_Persist)
public class AttendancePayMessageContent extends MessageContent {

    public AttendancePayMessageContent() {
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

    protected AttendancePayMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<AttendancePayMessageContent> CREATOR = new Creator<AttendancePayMessageContent>() {
        @Override
        public AttendancePayMessageContent createFromParcel(Parcel source) {
            return new AttendancePayMessageContent(source);
        }

        @Override
        public AttendancePayMessageContent[] newArray(int size) {
            return new AttendancePayMessageContent[size];
        }
    };
}
