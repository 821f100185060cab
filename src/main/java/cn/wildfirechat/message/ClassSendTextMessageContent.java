/*
 * Converts a team dispatch message between its object form, the wire payload and an Android
 * Parcel. encode puts the display text and mention data in the payload's own fields and packs the
 * eight codes as JSON into binaryContent, and decode reads them back by the same short keys.
 * writeToParcel and the Parcel constructor copy the same nine strings in one fixed order, which
 * the CREATOR uses to rebuild the content.
 */
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class (team) sent to work: the six codes of the flow plus the team's members ("guc") and the
 * team ("gc"), carried as JSON in binaryContent under the same keys as the interview message.
 */
@ContentTag(type = 1033, flag = PersistFlag.Persist_And_Count)
public class ClassSendTextMessageContent extends MessageContent {
    private String content;
    private String linkId;
    private String status;
    private String jobCode;
    private String principalCode;
    private String principalType;
    private String userCode;//被操作人
    private String groupUserCodes;//群组用户列表
    private String groupsCode;

    /**
     * Leaves every field null; decode or the Parcel constructor fills them.
     */
    public ClassSendTextMessageContent() {
    }

    /**
     * The arguments come in a different order from the JSON keys (jobCode before status), and
     * content is not among them.
     */
    public ClassSendTextMessageContent(String linkId, String jobCode, String status, String principalCode, String principalType, String userCode, String groupUserCodes, String groupsCode) {
        this.linkId = linkId;
        this.jobCode = jobCode;
        this.status = status;
        this.principalCode = principalCode;
        this.principalType = principalType;
        this.userCode = userCode;
        this.groupUserCodes = groupUserCodes;
        this.groupsCode = groupsCode;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getStatus() {
        return status;
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public String getPrincipalType() {
        return principalType;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getGroupUserCodes() {
        return groupUserCodes;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    @Override
    public MessagePayload encode() {
        // Starting from the base payload keeps whatever the base class fills before this class
        // adds its own fields.
        MessagePayload payload = super.encode();
        payload.content = content;
        payload.mentionedType = this.mentionedType;
        payload.mentionedTargets = this.mentionedTargets;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("l", linkId);
            jsonObject.put("s", status);
            jsonObject.put("j", jobCode);
            jsonObject.put("pc", principalCode);
            jsonObject.put("pt", principalType);
            jsonObject.put("u", userCode);
            jsonObject.put("gc", groupsCode);
            jsonObject.put("guc", groupUserCodes);
            // The JSON text becomes bytes in the platform's default charset, and decode turns them
            // back the same way.
            payload.binaryContent = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            // If building the JSON fails, the payload is still returned, with binaryContent left
            // as the base encode set it.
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
            // When there is no binaryContent, only content and the mention data change; the eight
            // codes keep their earlier values.
            if (payload.binaryContent != null) {
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                // optString gives an empty string for a missing key, and put drops a null value,
                // so a code that was null when encoded comes back as an empty string.
                linkId = jsonObject.optString("l");
                status = jsonObject.optString("s");
                jobCode = jsonObject.optString("j");
                principalCode = jsonObject.optString("pc");
                principalType = jsonObject.optString("pt");
                userCode = jsonObject.optString("u");
                groupsCode = jsonObject.optString("gc");
                groupUserCodes = jsonObject.optString("guc");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // The digest is the plain text from payload.content, not any of the codes.
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, and the order below must match the Parcel constructor read
        // for read, or each string lands in the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.linkId);
        dest.writeString(this.status);
        dest.writeString(this.jobCode);
        dest.writeString(this.principalCode);
        dest.writeString(this.principalType);
        dest.writeString(this.userCode);
        dest.writeString(this.groupUserCodes);
        dest.writeString(this.groupsCode);
    }

    protected ClassSendTextMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
        this.linkId = in.readString();
        this.status = in.readString();
        this.jobCode = in.readString();
        this.principalCode = in.readString();
        this.principalType = in.readString();
        this.userCode = in.readString();
        // groupUserCodes is read before groupsCode here, the reverse of their order in the JSON.
        this.groupUserCodes = in.readString();
        this.groupsCode = in.readString();
    }

    /**
     * Lets Android rebuild this content from a Parcel; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<ClassSendTextMessageContent> CREATOR = new Parcelable.Creator<ClassSendTextMessageContent>() {
        @Override
        public ClassSendTextMessageContent createFromParcel(Parcel source) {
            return new ClassSendTextMessageContent(source);
        }

        @Override
        public ClassSendTextMessageContent[] newArray(int size) {
            return new ClassSendTextMessageContent[size];
        }
    };
}
