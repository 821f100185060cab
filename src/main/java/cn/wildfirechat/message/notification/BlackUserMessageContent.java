/*
 * Defines notification content type 1023, which shows a fixed tip string. Nothing beyond the base
 * class goes into the payload or the Parcel. A tip passed to the String constructor therefore
 * survives only on that instance, and after encode/decode or a Parcel round trip the default text
 * returns.
 */
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 1023,flag = PersistFlag.Persist)
public class BlackUserMessageContent extends NotificationMessageContent {
    /**
     * Default text shown by formatNotification. It is replaced only by the String constructor.
     */
    String tip = "您已被对方拉黑，消息发送失败";

    public BlackUserMessageContent(){

    }

    public BlackUserMessageContent(String s){
        tip = s;
    }

    @Override
    public String formatNotification(Message message) {
        return tip;
    }

    @Override
    public MessagePayload encode() {
        // Adds nothing to the base payload, so the tip is never transmitted.
        MessagePayload payload = super.encode();
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The field initializer runs here as well, so an unparcelled instance always carries the
     * default tip.
     */
    protected BlackUserMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<BlackUserMessageContent> CREATOR = new Creator<BlackUserMessageContent>() {
        @Override
        public BlackUserMessageContent createFromParcel(Parcel source) {
            return new BlackUserMessageContent(source);
        }

        @Override
        public BlackUserMessageContent[] newArray(int size) {
            return new BlackUserMessageContent[size];
        }
    };
}
