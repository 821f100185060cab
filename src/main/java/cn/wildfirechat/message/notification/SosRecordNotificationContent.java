/*
 * Defines group notification type 1009, which holds a group id, an operator and an int type.
 * encode puts them into a JSON object stored as binaryContent, and decode restores them only from
 * a non-empty array. The shown text ignores these fields and returns message.content.extra. The
 * Parcel form writes operator and type after the base fields, and the Parcel constructor reads
 * them back in that order.
 */
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1009,flag = PersistFlag.Persist)
public class SosRecordNotificationContent extends GroupNotificationMessageContent {


    public String operator;
    /**
     * Encoded as a string under "n". For example, 1 goes out as "1" and comes back through
     * parseInt as 1.
     */
    public int type;


    @Override
    public String formatNotification(Message message) {

        // The text is null when the message's content has no extra.
        return message.content.extra;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            // org.json's put drops keys with null values, so a null groupId or operator is not in
            // the JSON at all.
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
            // Null or zero-length bytes leave every field as it was.
            if (payload.binaryContent != null && payload.binaryContent.length > 0) {
                System.out.println("jsonObject::::"+new String(payload.binaryContent));
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                this.groupId = jsonObject.optString("g");
                this.operator = jsonObject.optString("o");
                // A missing "n" defaults to "0", giving 0. Non-numeric text makes parseInt throw
                // NumberFormatException, which the JSONException catch does not cover.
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

    public SosRecordNotificationContent() {
    }

    /**
     * Reads base, operator, then type, the same order writeToParcel used.
     */
    protected SosRecordNotificationContent(Parcel in) {
        super(in);
        this.operator = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SosRecordNotificationContent> CREATOR = new Creator<SosRecordNotificationContent>() {
        @Override
        public SosRecordNotificationContent createFromParcel(Parcel source) {
            return new SosRecordNotificationContent(source);
        }

        @Override
        public SosRecordNotificationContent[] newArray(int size) {
            return new SosRecordNotificationContent[size];
        }
    };
}
