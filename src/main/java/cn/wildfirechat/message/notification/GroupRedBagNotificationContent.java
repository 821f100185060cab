/*
 * Defines group notification type 1047, counted as well as persisted. It holds a group id, an
 * operator and an int type, which travel as a JSON object in binaryContent. The shown text is
 * taken from message.content.extra and not from those fields. In the Parcel form, operator and
 * type follow the base fields, and reading must keep that order.
 */
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1047,flag = PersistFlag.Persist_And_Count)
public class GroupRedBagNotificationContent extends GroupNotificationMessageContent {


    public String operator;
    /**
     * Carried as a string under "n". For example, 5 is written as "5" and parsed back to 5.
     */
    public int type;


    @Override
    public String formatNotification(Message message) {

        // The text depends on message.content.extra being set. Otherwise the result is null.
        return message.content.extra;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            // Null values are omitted from the JSON by org.json's put, so decode sees those keys
            // as missing.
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
            // With a null or zero-length binaryContent, decode changes nothing.
            if (payload.binaryContent != null && payload.binaryContent.length > 0) {
                System.out.println("jsonObject::::"+new String(payload.binaryContent));
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                // optString turns missing "g" or "o" keys into "", not null.
                this.groupId = jsonObject.optString("g");
                this.operator = jsonObject.optString("o");
                // An absent "n" defaults to "0", giving 0. A non-numeric string throws
                // NumberFormatException, which the JSONException handler below does not catch.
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

    public GroupRedBagNotificationContent() {
    }

    /**
     * Base fields come first, then operator and type, in the order writeToParcel used.
     */
    protected GroupRedBagNotificationContent(Parcel in) {
        super(in);
        this.operator = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupRedBagNotificationContent> CREATOR = new Creator<GroupRedBagNotificationContent>() {
        @Override
        public GroupRedBagNotificationContent createFromParcel(Parcel source) {
            return new GroupRedBagNotificationContent(source);
        }

        @Override
        public GroupRedBagNotificationContent[] newArray(int size) {
            return new GroupRedBagNotificationContent[size];
        }
    };
}
