/*
 * Defines group notification type 1022, which carries one text field. encode places that text in
 * searchableContent and sets binaryContent to an empty JSON object, "{}", and decode reads the
 * text back from searchableContent. The shown text does not use this field: formatNotification
 * returns message.content.extra. The Parcel form appends the text after the base fields.
 */
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONObject;

@ContentTag(type = 1022, flag = PersistFlag.Persist)
public class GroupsInviteNotificationContent extends GroupNotificationMessageContent {
    /**
     * Travels as searchableContent, not in binaryContent.
     */
    public String content;

    @Override
    public String formatNotification(Message message) {
        // The result is null unless the message's content has extra set.
        return message.content.extra;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.searchableContent = content;
        // An empty JSONObject gives binaryContent the bytes of "{}". decode never reads them.
        JSONObject jsonObject = new JSONObject();
        payload.binaryContent = jsonObject.toString().getBytes();;
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        // Only searchableContent is read. Anything the base class placed in the payload is not
        // restored here.
        content = payload.searchableContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    public GroupsInviteNotificationContent() {
    }

    /**
     * Reads the base fields first, then content, matching writeToParcel.
     */
    protected GroupsInviteNotificationContent(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    public static final Creator<GroupsInviteNotificationContent> CREATOR = new Creator<GroupsInviteNotificationContent>() {
        @Override
        public GroupsInviteNotificationContent createFromParcel(Parcel source) {
            return new GroupsInviteNotificationContent(source);
        }

        @Override
        public GroupsInviteNotificationContent[] newArray(int size) {
            return new GroupsInviteNotificationContent[size];
        }
    };
}
