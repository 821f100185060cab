/*
 * Moves the start's JSON string between payload.content, the preview and Android parcels. encode
 * and decode copy it unchanged, and no field of the JSON is read or checked here.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * An SOS talk started in a work group; content is its JSON (workchatsCode, startTime in ms, expireTime in s). content travels in payload.content. It is a signal: handed to the listeners, not stored.
 */
@ContentTag(type = 1043, flag = PersistFlag.No_Persist)
public class SosStartMessageContent extends MessageContent {
    private String content;

    public SosStartMessageContent() {
    }

    /**
     * Used when sending; the JSON text is kept as given, and a malformed string is not caught
     * here.
     */
    public SosStartMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public MessagePayload encode() {
        // Starts from the base class's payload and overwrites only content.
        MessagePayload payload = super.encode();
        payload.content = content;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        // Null content in the payload leaves content null.
        content = payload.content;
    }

    @Override
    public String digest(Message message) {
        // The preview shows the raw JSON, not a readable summary.
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go before content, matching the read order in the Parcel constructor below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    protected SosStartMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    public static final Creator<SosStartMessageContent> CREATOR = new Creator<SosStartMessageContent>() {
        @Override
        public SosStartMessageContent createFromParcel(Parcel source) {
            return new SosStartMessageContent(source);
        }

        @Override
        public SosStartMessageContent[] newArray(int size) {
            return new SosStartMessageContent[size];
        }
    };
}
