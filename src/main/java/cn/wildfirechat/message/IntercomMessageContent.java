package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * One AMR audio slice of an intercom talk. indexPath names the talk (the same as on its start and
 * end messages) and travels in payload.content; the slice travels in binaryContent. decode holds
 * the PCM samples once the receiver has decoded the slice; it is never sent. Slices are handed to
 * the listeners and not stored.
 */
@ContentTag(type = 1040, flag = PersistFlag.No_Persist)
public class IntercomMessageContent extends MessageContent {
    private String indexPath;
    private byte[] sliceBytes;
    public short[] decode;

    public IntercomMessageContent() {
    }

    public IntercomMessageContent(String indexPath, byte[] sliceBytes) {
        this.indexPath = indexPath;
        this.sliceBytes = sliceBytes;
    }

    public String getIndexPath() {
        return indexPath;
    }

    public byte[] getSliceBytes() {
        return sliceBytes;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = indexPath;
        payload.binaryContent = sliceBytes;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        indexPath = payload.content;
        sliceBytes = payload.binaryContent;
    }

    @Override
    public String digest(Message message) {
        return "[对讲]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.indexPath);
        dest.writeByteArray(this.sliceBytes);
    }

    protected IntercomMessageContent(Parcel in) {
        super(in);
        this.indexPath = in.readString();
        this.sliceBytes = in.createByteArray();
    }

    public static final Creator<IntercomMessageContent> CREATOR = new Creator<IntercomMessageContent>() {
        @Override
        public IntercomMessageContent createFromParcel(Parcel source) {
            return new IntercomMessageContent(source);
        }

        @Override
        public IntercomMessageContent[] newArray(int size) {
            return new IntercomMessageContent[size];
        }
    };
}
