/*
 * Defines group notification type 1048, counted as well as persisted. It holds a group id, an
 * operator and an int type. encode serialises the three into a JSON object stored as
 * binaryContent, and decode restores them when that array is non-empty. formatNotification ignores
 * them and returns message.content.extra. writeToParcel appends operator and type after the base
 * data, and the Parcel constructor must read them back in that exact order.
 */
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1048,flag = PersistFlag.Persist_And_Count)
public class GroupRedWinnerRecordNotificationContent extends GroupNotificationMessageContent {


    public String operator;
    /**
     * Sent as the decimal string under "n". For example, 7 becomes "7", and parseInt turns it back
     * into 7.
     */
    public int type;


    @Override
    public String formatNotification(Message message) {

        // Returns null when the message's content carries no extra.
        return message.content.extra;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            // org.json's put removes keys whose value is null, so null fields are simply absent
            // from the bytes.
            jsonObject.put("g", groupId);
            jsonObject.put("o", operator);
            jsonObject.put("n", type+"");
            payload.binaryContent = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        try {
            // Null or empty bytes skip decoding, and the fields keep their earlier values.
            if (payload.binaryContent != null && payload.binaryContent.length > 0) {
                System.out.println("jsonObject::::"+new String(payload.binaryContent));
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                this.groupId = jsonObject.optString("g");
                this.operator = jsonObject.optString("o");
                // A missing "n" becomes "0" and so 0. A value that is not a number throws
                // NumberFormatException, which is outside what this catch handles.
                this.type = Integer.parseInt(jsonObject.optString("n","0"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.operator);
        dest.writeInt(this.type);
    }

    public GroupRedWinnerRecordNotificationContent() {
    }

    /**
     * The read order mirrors writeToParcel: base, operator, type. Changing one side without the
     * other misaligns every later field.
     */
    protected GroupRedWinnerRecordNotificationContent(Parcel in) {
        super(in);
        this.operator = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupRedWinnerRecordNotificationContent> CREATOR = new Creator<GroupRedWinnerRecordNotificationContent>() {
        @Override
        public GroupRedWinnerRecordNotificationContent createFromParcel(Parcel source) {
            return new GroupRedWinnerRecordNotificationContent(source);
        }

        @Override
        public GroupRedWinnerRecordNotificationContent[] newArray(int size) {
            return new GroupRedWinnerRecordNotificationContent[size];
        }
    };
}
