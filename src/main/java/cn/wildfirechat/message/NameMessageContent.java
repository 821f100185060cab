/*
 * Message content with no body of its own. encode returns the base payload unchanged and decode
 * reads nothing, so the preview and the parcel rely entirely on inherited state.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * Tells the user that their nickname changed; extra carries the new name. It is a signal: it is handed to the listeners and not stored.
 */
@ContentTag(type = 1054, flag = PersistFlag.No_Persist)
public class NameMessageContent extends MessageContent {

    public NameMessageContent() {
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    /**
     * Nothing is read here, so digest returns extra as it already stands.
     */
    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        // The preview is the raw extra text, the new nickname, with no label around it.
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no own fields, so only the base state is written, and the Parcel constructor
        // likewise reads only the base state.
        super.writeToParcel(dest, flags);
    }

    protected NameMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<NameMessageContent> CREATOR = new Creator<NameMessageContent>() {
        @Override
        public NameMessageContent createFromParcel(Parcel source) {
            return new NameMessageContent(source);
        }

        @Override
        public NameMessageContent[] newArray(int size) {
            return new NameMessageContent[size];
        }
    };
}
