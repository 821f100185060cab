/*
 * Moves the ended talk's chat room id between payload.content, the preview and Android parcels.
 * encode and decode copy the string unchanged both ways.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * The SOS talk ended; content is the id of its chat room. content travels in payload.content. It is a signal: handed to the listeners, not stored.
 */
@ContentTag(type = 1045, flag = PersistFlag.No_Persist)
public class SosEndMessageContent extends MessageContent {
    private String content;

    public SosEndMessageContent() {
    }

    /**
     * Used when sending; the room id is stored as given.
     */
    public SosEndMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public MessagePayload encode() {
        // Starts from the base class's payload and replaces only its content with the room id.
        MessagePayload payload = super.encode();
        payload.content = content;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        // Takes content as it is; null content leaves the id null.
        content = payload.content;
    }

    @Override
    public String digest(Message message) {
        // The preview is the bare room id, with no label.
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the id; the Parcel constructor reads in the same order, so the
        // two must change together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    protected SosEndMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    public static final Creator<SosEndMessageContent> CREATOR = new Creator<SosEndMessageContent>() {
        @Override
        public SosEndMessageContent createFromParcel(Parcel source) {
            return new SosEndMessageContent(source);
        }

        @Override
        public SosEndMessageContent[] newArray(int size) {
            return new SosEndMessageContent[size];
        }
    };
}
