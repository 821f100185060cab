/*
 * Moves the switch's JSON string between payload.content, the preview and Android parcels. encode
 * and decode copy the string unchanged in each direction, and nothing here parses it.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * The SOS talk switched; content is its JSON, as for the start. content travels in payload.content. It is a signal: handed to the listeners, not stored.
 */
@ContentTag(type = 1044, flag = PersistFlag.No_Persist)
public class SosCutMessageContent extends MessageContent {
    private String content;

    public SosCutMessageContent() {
    }

    /**
     * Used when sending; the string is stored as given, with no JSON check.
     */
    public SosCutMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public MessagePayload encode() {
        // Starts from the base class's payload and overwrites only its content.
        MessagePayload payload = super.encode();
        payload.content = content;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        // A payload with null content leaves content null.
        content = payload.content;
    }

    @Override
    public String digest(Message message) {
        // The preview is the raw JSON text, not a formatted summary.
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then content; the Parcel constructor must read in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    protected SosCutMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    public static final Creator<SosCutMessageContent> CREATOR = new Creator<SosCutMessageContent>() {
        @Override
        public SosCutMessageContent createFromParcel(Parcel source) {
            return new SosCutMessageContent(source);
        }

        @Override
        public SosCutMessageContent[] newArray(int size) {
            return new SosCutMessageContent[size];
        }
    };
}
