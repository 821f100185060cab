/*
 * Message content with no body of its own. encode passes the base payload through and decode reads
 * nothing, so the status flag and preview both come from the inherited extra field.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * Tells the worker that their work status changed; extra carries "11" for working. It is a signal: it is handed to the listeners and not stored.
 */
@ContentTag(type = 1055, flag = PersistFlag.No_Persist)
public class WorkStatusMessageContent extends MessageContent {

    public WorkStatusMessageContent() {
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    /**
     * Nothing is read from the payload, so any status check has to look at extra.
     */
    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        // The preview is the raw extra value, the status flag itself rather than readable text.
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base state is written; the Parcel constructor reads only base state to match.
        super.writeToParcel(dest, flags);
    }

    protected WorkStatusMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<WorkStatusMessageContent> CREATOR = new Creator<WorkStatusMessageContent>() {
        @Override
        public WorkStatusMessageContent createFromParcel(Parcel source) {
            return new WorkStatusMessageContent(source);
        }

        @Override
        public WorkStatusMessageContent[] newArray(int size) {
            return new WorkStatusMessageContent[size];
        }
    };
}
