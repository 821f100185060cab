// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import java.util.List;

/**
 * Base of every message content. A subclass names its type and persist flag with @ContentTag,
 * keeps a public no-argument constructor, and turns its own fields into a MessagePayload and back.
 * encode() here fills the fields every content shares; ChatManager restores extra and the
 * mentions after a subclass's decode.
 */
public abstract class MessageContent implements Parcelable {
    public int mentionedType;
    public List<String> mentionedTargets;
    public String extra;

    public MessageContent() {
    }

    protected MessageContent(Parcel in) {
        this.mentionedType = in.readInt();
        this.mentionedTargets = in.createStringArrayList();
        this.extra = in.readString();
    }

    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.type = getMessageContentType();
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        payload.extra = extra;
        return payload;
    }

    public abstract void decode(MessagePayload payload);

    public abstract String digest(Message message);

    public int getMessageContentType() {
        ContentTag tag = getClass().getAnnotation(ContentTag.class);
        return tag == null ? 0 : tag.type();
    }

    public PersistFlag getPersistFlag() {
        ContentTag tag = getClass().getAnnotation(ContentTag.class);
        return tag == null ? PersistFlag.Persist : tag.flag();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mentionedType);
        dest.writeStringList(this.mentionedTargets);
        dest.writeString(this.extra);
    }
}
