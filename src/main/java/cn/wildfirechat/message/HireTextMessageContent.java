/*
 * Converts a hire message between its object form, the wire payload and a Parcel. encode keeps the
 * display text and mention data in the payload's own fields and writes twelve codes as JSON into
 * binaryContent, and decode reads them back by the same keys. The parcel methods copy thirteen
 * strings in one fixed order. deepClone reuses that parcel path to make a separate object, and the
 * setters change status and the four added fields after construction.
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
 * A hire offer and its answer (status 107 offered, 108 refusing, 110 refused, 111 accepted). The
 * interview message's keys, plus "pn" (project name), "po" (position) and "ac" (applicant code),
 * are carried as JSON in binaryContent.
 */
@ContentTag(type = 1034, flag = PersistFlag.Persist_And_Count)
public class HireTextMessageContent extends MessageContent {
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
     * interFlowCode has no constructor argument; only setInterFlowCode, decode or a parcel sets
     * it. It travels under the "ifc" key.
     */
    private String interFlowCode;
    /**
     * Like interFlowCode, these three fields are filled only by their setters, decode or a parcel.
     */
    private String projectName;
    private String position;
    private String applicantCode;

    public HireTextMessageContent() {
    }

    /**
     * jobCode comes before status here, unlike the field order. content and the four added fields
     * start as null.
     */
    public HireTextMessageContent(String linkId, String jobCode, String status, String principalCode, String principalType, String userCode, String groupUserCodes, String groupsCode) {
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

    /**
     * A changed status reaches the other side only when encode runs again.
     */
    public void setStatus(String status) {
        this.status = status;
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

    public String getInterFlowCode() {
        return interFlowCode;
    }

    public void setInterFlowCode(String interFlowCode) {
        this.interFlowCode = interFlowCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getApplicantCode() {
        return applicantCode;
    }

    public void setApplicantCode(String applicantCode) {
        this.applicantCode = applicantCode;
    }

    /**
     * An independent copy taken through the parcel, so later changes to this content (such as a
     * new status) do not reach it.
     */
    public HireTextMessageContent deepClone() {
        // Parcel.obtain takes a parcel from a shared pool, and the finally block returns it even
        // if reading fails.
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            // Writing leaves the position at the end; rewinding to 0 makes the constructor read
            // from the first value.
            parcel.setDataPosition(0);
            // The protected constructor reads back everything writeToParcel wrote, the base class
            // data included, in the same order.
            return new HireTextMessageContent(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public MessagePayload encode() {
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
            // These four keys are what this message adds to the eight it shares with the team
            // message.
            jsonObject.put("ifc", interFlowCode);
            jsonObject.put("pn", projectName);
            jsonObject.put("po", position);
            jsonObject.put("ac", applicantCode);
            // The JSON text is turned into bytes in the default charset, and decode uses the same
            // charset.
            payload.binaryContent = jsonObject.toString().getBytes();
        } catch (JSONException e) {
            // On failure the payload is still returned, without the JSON.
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
            // Without binaryContent, the twelve codes keep their earlier values.
            if (payload.binaryContent != null) {
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                // A key that is missing, for example because its field was null at encode time,
                // decodes as an empty string.
                linkId = jsonObject.optString("l");
                status = jsonObject.optString("s");
                jobCode = jsonObject.optString("j");
                principalCode = jsonObject.optString("pc");
                principalType = jsonObject.optString("pt");
                userCode = jsonObject.optString("u");
                groupsCode = jsonObject.optString("gc");
                groupUserCodes = jsonObject.optString("guc");
                interFlowCode = jsonObject.optString("ifc");
                projectName = jsonObject.optString("pn");
                position = jsonObject.optString("po");
                applicantCode = jsonObject.optString("ac");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // The digest is the text from payload.content.
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first; this order and the constructor's read order must change
        // together.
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
        dest.writeString(this.interFlowCode);
        dest.writeString(this.projectName);
        dest.writeString(this.position);
        dest.writeString(this.applicantCode);
    }

    protected HireTextMessageContent(Parcel in) {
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
        // The four added fields are written and read last, so any new field must be added at the
        // end of both methods.
        this.interFlowCode = in.readString();
        this.projectName = in.readString();
        this.position = in.readString();
        this.applicantCode = in.readString();
    }

    /**
     * Lets Android rebuild this content from a Parcel; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<HireTextMessageContent> CREATOR = new Parcelable.Creator<HireTextMessageContent>() {
        @Override
        public HireTextMessageContent createFromParcel(Parcel source) {
            return new HireTextMessageContent(source);
        }

        @Override
        public HireTextMessageContent[] newArray(int size) {
            return new HireTextMessageContent[size];
        }
    };
}
