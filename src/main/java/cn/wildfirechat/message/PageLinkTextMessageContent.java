/*
 * Carries a link message tagged as content type 1011 with PersistFlag.Persist_And_Count. Its text
 * travels in payload.content, plus at most one of a JobInfo or a UserHomeInfo serialized as JSON
 * in payload.binaryContent. encode() writes jobInfo when it is set and otherwise userHomeInfo.
 * decode() reads whichever key it finds, checking jobInfo first. The Parcel path copies the text
 * and both objects, and digest() returns the text.
 */
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.model.link.page.JobInfo;
import cn.wildfirechat.model.link.page.UserHomeInfo;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1011, flag = PersistFlag.Persist_And_Count)
public class PageLinkTextMessageContent extends MessageContent {
    /**
     * Text returned by digest(). setContent() stores it with a prefix; the String constructor and
     * decode() store it unchanged.
     */
    private String content;
    private JobInfo jobInfo;
    private UserHomeInfo userHomeInfo;

    public PageLinkTextMessageContent() {
    }

    public PageLinkTextMessageContent(String content) {
        this.content = content;
    }

    public JobInfo getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    public UserHomeInfo getUserHomeInfo() {
        return userHomeInfo;
    }

    public void setUserHomeInfo(UserHomeInfo userHomeInfo) {
        this.userHomeInfo = userHomeInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Prepends the literal "[链接]": setContent("abc") stores "[链接]abc", and getContent()
        // returns it with that prefix.
        this.content = "[链接]" + content;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = content;
        payload.mentionedType = this.mentionedType;
        payload.mentionedTargets = this.mentionedTargets;

        // jobInfo wins when both are set, so userHomeInfo is then not encoded and stays null after
        // decode(). With neither set, binaryContent keeps the value super.encode() returned.
        if (this.jobInfo != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("jobInfo", this.jobInfo.encode());
                payload.binaryContent = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (this.userHomeInfo != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("userHomeInfo", this.userHomeInfo.encode());
                payload.binaryContent = object.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        content = payload.content;
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;
        // Null or empty binary data leaves jobInfo and userHomeInfo untouched. Neither is cleared
        // here, so a value set before decode() survives when its key is absent.
        if (payload.binaryContent != null && payload.binaryContent.length > 0) {
            try {
                JSONObject object = new JSONObject(new String(payload.binaryContent));
                // optJSONObject returns null for a missing key or a non-object value, which falls
                // through to the userHomeInfo lookup.
                JSONObject jobInfoObject = object.optJSONObject("jobInfo");
                if (jobInfoObject != null) {
                    this.jobInfo = new JobInfo();
                    this.jobInfo.decode(jobInfoObject);
                } else {
                    JSONObject userHomeInfoObject = object.optJSONObject("userHomeInfo");
                    if (userHomeInfoObject != null) {
                        this.userHomeInfo = new UserHomeInfo();
                        this.userHomeInfo.decode(userHomeInfoObject);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        return content;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        // writeParcelable records a null as such, so readParcelable returns null for an absent
        // jobInfo or userHomeInfo.
        dest.writeParcelable(this.jobInfo, flags);
        dest.writeParcelable(this.userHomeInfo, flags);
    }

    protected PageLinkTextMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
        // Each concrete type's class loader lets readParcelable find that type. The read order
        // matches writeToParcel.
        this.jobInfo = in.readParcelable(JobInfo.class.getClassLoader());
        this.userHomeInfo = in.readParcelable(UserHomeInfo.class.getClassLoader());
    }

    /**
     * Factory Android calls to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<PageLinkTextMessageContent> CREATOR = new Parcelable.Creator<PageLinkTextMessageContent>() {
        @Override
        public PageLinkTextMessageContent createFromParcel(Parcel source) {
            return new PageLinkTextMessageContent(source);
        }

        @Override
        public PageLinkTextMessageContent[] newArray(int size) {
            return new PageLinkTextMessageContent[size];
        }
    };
}
