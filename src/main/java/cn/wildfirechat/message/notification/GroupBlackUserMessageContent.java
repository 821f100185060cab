/*
 * Defines notification content type 1028, which shows a fixed tip string. Only base-class data
 * goes into the payload and the Parcel. A custom tip passed to the String constructor therefore
 * stays local to that instance, and decoded or unparcelled copies show the default text.
 */
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 1028,flag = PersistFlag.Persist)
public class GroupBlackUserMessageContent extends NotificationMessageContent {
    /**
     * Default text returned by formatNotification unless the String constructor replaces it.
     */
    String tip = "您不在群中，不可发送信息";

    public GroupBlackUserMessageContent(){

    }

    public GroupBlackUserMessageContent(String s){
        tip = s;
    }

    @Override
    public String formatNotification(Message message) {
        return tip;
    }

    @Override
    public MessagePayload encode() {
        // Returns the base payload as it is, so neither the tip nor any other field of this class
        // is sent.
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
     * The initializer still runs here, so the default tip applies to every unparcelled instance.
     */
    protected GroupBlackUserMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<GroupBlackUserMessageContent> CREATOR = new Creator<GroupBlackUserMessageContent>() {
        @Override
        public GroupBlackUserMessageContent createFromParcel(Parcel source) {
            return new GroupBlackUserMessageContent(source);
        }

        @Override
        public GroupBlackUserMessageContent[] newArray(int size) {
            return new GroupBlackUserMessageContent[size];
        }
    };
}
