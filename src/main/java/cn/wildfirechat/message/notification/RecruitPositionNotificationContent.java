/*
 * Defines notification content type 1037, which carries a job code and a job name. encode writes
 * them as JSON under "j" and "n" in binaryContent, and decode reads them back from that array. The
 * shown text is a fixed label joined to the job name. Values set through the two-argument
 * constructor survive encode/decode; there are no setters. writeToParcel appends both strings
 * after the base data, and the Parcel constructor reads them in the same order.
 */
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1037,flag = PersistFlag.Persist)
public class RecruitPositionNotificationContent extends NotificationMessageContent {


    private String jobCode; //工作贴标识
    private String jobName; //岗位名称

    /**
     * The only way to set the two fields before encoding, since the class has no setters.
     */
    public RecruitPositionNotificationContent(String jobCode,String jobName){
        this.jobCode = jobCode;
        this.jobName = jobName;
    }

    public RecruitPositionNotificationContent() {
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getJobName() {
        return jobName;
    }

    @Override
    public String formatNotification(Message message) {
        // Concatenates the fixed label with jobName. For example, jobName "Cook" gives the label
        // followed by "Cook", and a null jobName gives the label followed by "null".
        return "沟通岗位："+jobName;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            // With org.json, put with a null value removes the key, so a null jobCode or jobName
            // is left out of the JSON.
            jsonObject.put("j", jobCode);
            jsonObject.put("n", jobName);
            payload.binaryContent = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        try {
            // A null or empty binaryContent leaves both fields unchanged.
            if (payload.binaryContent != null && payload.binaryContent.length > 0) {
                System.out.println("jsonObject::::"+new String(payload.binaryContent));
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                // optString returns "" for an absent key, so a null field sent through encode
                // comes back as "".
                this.jobCode = jsonObject.optString("j");
                this.jobName = jsonObject.optString("n");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, then jobCode and jobName. Nulls are written as they are, unlike
        // fields that get replaced with "".
        super.writeToParcel(dest, flags);
        dest.writeString(this.jobCode);
        dest.writeString(this.jobName);
    }


    protected RecruitPositionNotificationContent(Parcel in) {
        super(in);
        // Must read jobCode before jobName to match the write order.
        this.jobCode = in.readString();
        this.jobName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecruitPositionNotificationContent> CREATOR = new Creator<RecruitPositionNotificationContent>() {
        @Override
        public RecruitPositionNotificationContent createFromParcel(Parcel source) {
            return new RecruitPositionNotificationContent(source);
        }

        @Override
        public RecruitPositionNotificationContent[] newArray(int size) {
            return new RecruitPositionNotificationContent[size];
        }
    };
}
