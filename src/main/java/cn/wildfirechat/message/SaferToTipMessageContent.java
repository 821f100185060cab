/*
 * Message content with no body of its own. encode passes the base payload through, decode reads
 * nothing, and the preview text comes from the inherited extra field.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * Asks the user to finish certification; extra carries the text shown. It is a signal: it is handed to the listeners and not stored.
 */
@ContentTag(type = 1052, flag = PersistFlag.No_Persist)
public class SaferToTipMessageContent extends MessageContent {

    public SaferToTipMessageContent() {
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    /**
     * Nothing is read from the payload, so the prompt text is whatever extra already holds.
     */
    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        // The certification prompt is shown as is, without any prefix.
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base state is written, and the Parcel constructor reads only base state, so the two
        // stay in step.
        super.writeToParcel(dest, flags);
    }

    protected SaferToTipMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<SaferToTipMessageContent> CREATOR = new Creator<SaferToTipMessageContent>() {
        @Override
        public SaferToTipMessageContent createFromParcel(Parcel source) {
            return new SaferToTipMessageContent(source);
        }

        @Override
        public SaferToTipMessageContent[] newArray(int size) {
            return new SaferToTipMessageContent[size];
        }
    };
}
