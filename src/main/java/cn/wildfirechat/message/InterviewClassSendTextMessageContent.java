/*
 * Carries a message tagged as content type 1032 with PersistFlag.Persist_And_Count. Its visible
 * text travels in payload.content, and six string codes (link, status, job, principal code,
 * principal type and operated user) travel as one JSON object in payload.binaryContent. encode()
 * builds that object and decode() reads it back with the same keys. writeToParcel() and the
 * protected Parcel constructor copy the same seven strings in one fixed order, and CREATOR sends
 * Parcel restores through that constructor. The text has no setter; decode() or a Parcel restore
 * fills it, and digest() returns it.
 */
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1032, flag = PersistFlag.Persist_And_Count)
public class InterviewClassSendTextMessageContent extends MessageContent {
    /**
     * Display text: copied to and from payload.content and returned by digest().
     */
    private String content;

    private String linkId;
    private String status;
    private String jobCode;

    private String principalCode;

    private String principalType;

    private String userCode;//被操作人

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(String principalType) {
        this.principalType = principalType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public InterviewClassSendTextMessageContent() {
    }

    /**
     * Sets the six codes only; content stays null until decode() or a Parcel restore supplies it.
     */
    public InterviewClassSendTextMessageContent(String linkId,String jobCode,String status,String principalCode,String principalType,String userCode) {
        this.linkId = linkId;
        this.jobCode = jobCode;
        this.status = status;
        this.principalCode=principalCode;
        this.principalType=principalType;
        this.userCode=userCode;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = content;
        payload.mentionedType = this.mentionedType;
        payload.mentionedTargets = this.mentionedTargets;
        // Keys must match those read in decode(), or that field is lost on the way back.
        // JSONObject.put with a null value drops the key. For example, a null linkId gives JSON
        // without "l", and decode() then restores linkId as "".
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("l", linkId);
            jsonObject.put("s", status);
            jsonObject.put("j", jobCode);
            jsonObject.put("pc", principalCode);
            jsonObject.put("pt", principalType);
            jsonObject.put("u", userCode);
            // getBytes() here and new String() in decode() both use the platform default charset,
            // so the two stay paired.
            payload.binaryContent = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            // On failure, binaryContent keeps whatever super.encode() set, and the payload is
            // still returned.
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        content = payload.content;
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;

        try {
            // A null binary part leaves all six codes as they were. Malformed JSON throws in the
            // JSONObject constructor before any field is assigned, so the codes also stay
            // unchanged then.
            if (payload.binaryContent != null) {
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                // optString yields "" for a missing key, so absent codes become empty strings, not
                // null.
                linkId = jsonObject.optString("l");
                status = jsonObject.optString("s");
                jobCode = jsonObject.optString("j");
                principalCode=jsonObject.optString("pc");
                principalType=jsonObject.optString("pt");
                userCode=jsonObject.optString("u");

            }
        } catch (JSONException e) {
            e.printStackTrace();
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
        // Null codes are written as "", so they come back from the Parcel as "". content is
        // written as is and may come back null.
        dest.writeString(this.linkId==null?"":this.linkId);
        dest.writeString(this.status==null?"":this.status);
        dest.writeString(this.jobCode==null?"":this.jobCode);
        dest.writeString(this.principalCode==null?"":this.principalCode);
        dest.writeString(this.principalType==null?"":this.principalType);
        dest.writeString(this.userCode==null?"":this.userCode);
    }

    protected InterviewClassSendTextMessageContent(Parcel in) {
        // Reads must follow writeToParcel's order exactly: superclass state, then content, linkId,
        // status, jobCode, principalCode, principalType, userCode. A mismatch shifts every later
        // field.
        super(in);
        this.content = in.readString();
        this.linkId = in.readString();
        this.status = in.readString();
        this.jobCode = in.readString();
        this.principalCode = in.readString();
        this.principalType = in.readString();
        this.userCode = in.readString();

    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<InterviewClassSendTextMessageContent> CREATOR = new Parcelable.Creator<InterviewClassSendTextMessageContent>() {
        @Override
        public InterviewClassSendTextMessageContent createFromParcel(Parcel source) {
            return new InterviewClassSendTextMessageContent(source);
        }

        @Override
        public InterviewClassSendTextMessageContent[] newArray(int size) {
            return new InterviewClassSendTextMessageContent[size];
        }
    };
}
