/*
 * Carries a message tagged as content type 1036 with PersistFlag.Persist_And_Count. It holds nine
 * string codes: link, status, job, principal code and type, operated user, group user codes, group
 * code and an interflow code. The visible text travels in payload.content and the nine codes as
 * one JSON object in payload.binaryContent. encode() writes that object and decode() reads it back
 * key by key. writeToParcel() and the protected Parcel constructor move all ten strings in one
 * fixed order, and CREATOR routes Parcel restores through that constructor. The text has no
 * setter; decode() or a Parcel restore fills it, and digest() returns it.
 */
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1036, flag = PersistFlag.Persist_And_Count)
public class InterviewTextMessageContent extends MessageContent {
    /**
     * Display text: taken from payload.content or a Parcel and returned by digest().
     */
    private String content;
    private String linkId;
    private String status;
    private String jobCode;
    private String principalCode;
    private String principalType;
    private String userCode;//被操作人
    private String groupUserCodes;//群组用户列表
    private String interFlowCode;

    public String getGroupUserCodes() {
        return groupUserCodes;
    }

    public void setGroupUserCodes(String groupUserCodes) {
        this.groupUserCodes = groupUserCodes;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    /**
     * Group code: travels under JSON key "gc" and comes after groupUserCodes in the Parcel.
     */
    private String groupsCode;

    public InterviewTextMessageContent() {
    }

    public String getInterFlowCode() {
        return interFlowCode;
    }

    public void setInterFlowCode(String interFlowCode) {
        this.interFlowCode = interFlowCode;
    }

    /**
     * Fills eight codes. interFlowCode is not a parameter and stays null until setInterFlowCode(),
     * decode() or a Parcel restore sets it, so encode() leaves out key "ifc" until then.
     */
    public InterviewTextMessageContent(String linkId, String jobCode, String status, String principalCode, String principalType, String userCode, String groupUserCodes, String groupsCode) {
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

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.content = content;
        payload.mentionedType = this.mentionedType;
        payload.mentionedTargets = this.mentionedTargets;
        // Each key must match decode(): "gc" for groupsCode, "guc" for groupUserCodes and "ifc"
        // for interFlowCode. JSONObject.put drops a key whose value is null. For example, a null
        // groupsCode produces JSON without "gc", and decode() then gives "".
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
            jsonObject.put("ifc", interFlowCode);
            // The default-charset getBytes() pairs with the default-charset new String() in
            // decode().
            payload.binaryContent = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            // If building the JSON fails, binaryContent keeps the value super.encode() gave it,
            // and the payload is returned anyway.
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
            // With no binary part, every code keeps its current value. Invalid JSON fails in the
            // JSONObject constructor before any assignment, so nothing changes in that case
            // either.
            if (payload.binaryContent != null) {
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                // optString never returns null; each missing key turns its field into "".
                linkId = jsonObject.optString("l");
                status = jsonObject.optString("s");
                jobCode = jsonObject.optString("j");
                principalCode = jsonObject.optString("pc");
                principalType = jsonObject.optString("pt");
                userCode = jsonObject.optString("u");
                groupsCode = jsonObject.optString("gc");
                groupUserCodes = jsonObject.optString("guc");
                interFlowCode = jsonObject.optString("ifc");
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
        // Each null code is written as "", so a restored copy holds "" where the original held
        // null. content alone can round-trip as null.
        dest.writeString(this.linkId == null ? "" : this.linkId);
        dest.writeString(this.status == null ? "" : this.status);
        dest.writeString(this.jobCode == null ? "" : this.jobCode);
        dest.writeString(this.principalCode == null ? "" : this.principalCode);
        dest.writeString(this.principalType == null ? "" : this.principalType);
        dest.writeString(this.userCode == null ? "" : this.userCode);
        dest.writeString(this.groupUserCodes == null ? "" : this.groupUserCodes);
        dest.writeString(this.groupsCode == null ? "" : this.groupsCode);
        dest.writeString(this.interFlowCode == null ? "" : this.interFlowCode);
    }

    protected InterviewTextMessageContent(Parcel in) {
        // The read order must mirror writeToParcel: superclass data, content, the six base codes,
        // then groupUserCodes, groupsCode, interFlowCode. Any reordering misassigns every field
        // after it.
        super(in);
        this.content = in.readString();
        this.linkId = in.readString();
        this.status = in.readString();
        this.jobCode = in.readString();
        this.principalCode = in.readString();
        this.principalType = in.readString();
        this.userCode = in.readString();
        this.groupUserCodes = in.readString();
        this.groupsCode = in.readString();
        this.interFlowCode = in.readString();
    }

    /**
     * Parcelable factory that Android calls to recreate instances, via the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<InterviewTextMessageContent> CREATOR = new Parcelable.Creator<InterviewTextMessageContent>() {
        @Override
        public InterviewTextMessageContent createFromParcel(Parcel source) {
            return new InterviewTextMessageContent(source);
        }

        @Override
        public InterviewTextMessageContent[] newArray(int size) {
            return new InterviewTextMessageContent[size];
        }
    };
}
