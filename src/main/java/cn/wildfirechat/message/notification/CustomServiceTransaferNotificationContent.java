/*
 * Defines group notification type 1030, which carries a group id, an operator and an int type.
 * encode writes the three as a JSON object in binaryContent, and decode reads them back. The shown
 * text does not come from these fields: formatNotification returns the extra of the message's
 * content. writeToParcel adds operator and type after the base fields, and the Parcel constructor
 * reads them in the same order.
 */
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1030,flag = PersistFlag.Persist)
public class CustomServiceTransaferNotificationContent extends GroupNotificationMessageContent {


    public String operator;
    /**
     * Sent as a decimal string under "n" and parsed back. For example, 2 becomes "2" and then 2
     * again.
     */
    public int type;


    @Override
    public String formatNotification(Message message) {

        // The text comes from message.content.extra, so it is null whenever the sender did not set
        // extra.
        return message.content.extra;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            // A null groupId or operator drops its key, because org.json's put removes null
            // values.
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
            // A null or empty binaryContent leaves groupId, operator and type as they were.
            if (payload.binaryContent != null && payload.binaryContent.length > 0) {
                System.out.println("jsonObject::::"+new String(payload.binaryContent));
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                this.groupId = jsonObject.optString("g");
                this.operator = jsonObject.optString("o");
                // A missing "n" falls back to "0", giving 0. A non-numeric value makes parseInt
                // throw NumberFormatException, and the JSONException catch does not handle it.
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

    public CustomServiceTransaferNotificationContent() {
    }

    /**
     * Reads must follow the order of writeToParcel: base fields, then operator, then type.
     */
    protected CustomServiceTransaferNotificationContent(Parcel in) {
        super(in);
        this.operator = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomServiceTransaferNotificationContent> CREATOR = new Creator<CustomServiceTransaferNotificationContent>() {
        @Override
        public CustomServiceTransaferNotificationContent createFromParcel(Parcel source) {
            return new CustomServiceTransaferNotificationContent(source);
        }

        @Override
        public CustomServiceTransaferNotificationContent[] newArray(int size) {
            return new CustomServiceTransaferNotificationContent[size];
        }
    };
}
