// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

/**
 * One message as a user's device holds it. messageId is the local id of this copy, messageUid the
 * server's id shared by the sender's copy and every receiver's copy.
 */
public class Message implements Parcelable {
    public long messageId;
    public long messageUid;
    public Conversation conversation;
    public String sender;
    public MessageContent content;
    public MessageDirection direction;
    public MessageStatus status;
    public long serverTime;

    public Message() {
    }

    public String digest() {
        return content == null ? "" : content.digest(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(messageId);
        dest.writeLong(messageUid);
        dest.writeParcelable(conversation, flags);
        dest.writeString(sender);
        dest.writeParcelable(content, flags);
        dest.writeInt(direction == null ? -1 : direction.ordinal());
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeLong(serverTime);
    }

    protected Message(Parcel in) {
        messageId = in.readLong();
        messageUid = in.readLong();
        conversation = in.readParcelable(Conversation.class.getClassLoader());
        sender = in.readString();
        content = in.readParcelable(MessageContent.class.getClassLoader());
        int d = in.readInt();
        direction = d < 0 ? null : MessageDirection.values()[d];
        int s = in.readInt();
        status = s < 0 ? null : MessageStatus.values()[s];
        serverTime = in.readLong();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
