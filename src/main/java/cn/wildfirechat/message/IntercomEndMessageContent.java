/*
 * Carries only the indexPath of the talk that ended: encode puts it in payload.content, decode
 * reads it back from there, and no binary content is used. The message is stored, and its preview
 * is a fixed label whatever the indexPath. The parcel methods copy the base data and then the
 * indexPath.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * A member stopped talking in an intercom conversation. indexPath names the talk session; its slices (IntercomMessageContent) carry the same
 * indexPath. It travels in payload.content.
 */
@ContentTag(type = 1042, flag = PersistFlag.Persist)
public class IntercomEndMessageContent extends MessageContent {
    private String indexPath;

    public IntercomEndMessageContent() {
    }

    public IntercomEndMessageContent(String indexPath) {
        this.indexPath = indexPath;
    }

    public String getIndexPath() {
        return indexPath;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = indexPath;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        // Only payload.content is read; any binaryContent is ignored.
        indexPath = payload.content;
    }

    @Override
    public String digest(Message message) {
        // The text is fixed, so every end message shows the same preview.
        return "[对讲结束]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data goes first and indexPath last, the order in which the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.indexPath);
    }

    protected IntercomEndMessageContent(Parcel in) {
        super(in);
        this.indexPath = in.readString();
    }

    public static final Creator<IntercomEndMessageContent> CREATOR = new Creator<IntercomEndMessageContent>() {
        @Override
        public IntercomEndMessageContent createFromParcel(Parcel source) {
            return new IntercomEndMessageContent(source);
        }

        @Override
        public IntercomEndMessageContent[] newArray(int size) {
            return new IntercomEndMessageContent[size];
        }
    };
}
