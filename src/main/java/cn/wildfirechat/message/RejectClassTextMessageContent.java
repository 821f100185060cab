/*
 * Defines message content type 1038, which carries a display text plus nine string codes that are
 * not part of the text. encode copies the text and mention fields into the payload and packs the
 * nine codes into one JSON object under short keys, stored as binaryContent; decode reads the same
 * keys back. writeToParcel and the Parcel constructor move the same fields in one fixed order, so
 * any field added must go into both at the same position. Nothing in this class sets content
 * except decode and the Parcel constructor.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1038,flag = PersistFlag.Persist_And_Count)
public class RejectClassTextMessageContent extends MessageContent {

    /**
     * The no-argument constructor leaves every field null, and decode, the setters or the Parcel
     * constructor fill them in later.
     */
    public RejectClassTextMessageContent(){
    }
    /**
     * Display text, sent as payload.content and returned by digest. It has no setter and is not a
     * constructor argument.
     */
    private String content;

    private String linkId;
    private String status;
    private String jobCode;
    private String principalCode;
    private String principalType;
    private String userCode;
    private String groupUserCodes;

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
     * groupsCode and interFlowCode are declared below their accessors. They are sent under the
     * keys "gc" and "ifc".
     */
    private String groupsCode;
    private String interFlowCode;

    public String getInterFlowCode() {
        return interFlowCode;
    }

    public void setInterFlowCode(String interFlowCode) {
        this.interFlowCode = interFlowCode;
    }

    /**
     * Sets eight of the codes. content and interFlowCode stay null, so interFlowCode has to be
     * supplied through setInterFlowCode before encode if it is needed.
     */
    public RejectClassTextMessageContent(String linkId, String jobCode, String status, String principalCode, String principalType, String userCode, String groupUserCodes, String groupsCode) {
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
        // The base payload is built first, and this class then sets its own fields on top of it.
        MessagePayload payload = super.encode();
        payload.content = content;
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        try {
            // org.json's put removes the key when the value is null, so null fields are left out
            // of the JSON. decode then reads them back as "" rather than null.
            JSONObject rootObj = new JSONObject();
            rootObj.put("l",linkId);
            rootObj.put("s",status);
            rootObj.put("j",jobCode);
            rootObj.put("pc",principalCode);
            rootObj.put("pt",principalType);
            rootObj.put("u",userCode);
            rootObj.put("gc",groupsCode);
            rootObj.put("guc",groupUserCodes);
            rootObj.put("ifc",interFlowCode);
            // The bytes use the platform default charset, and decode rebuilds the string the same
            // way, so both sides must share that charset.
            payload.binaryContent = rootObj.toString().getBytes();
        }catch (JSONException e){
            // If put fails, the payload is still returned with the text and mentions but without
            // the codes.
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        content = payload.content;
        mentionedType = payload.mentionedType;
        mentionedTargets = payload.mentionedTargets;
        try {
            // When binaryContent is null, every code keeps whatever value it held before decode
            // ran.
            if (payload.binaryContent != null) {
                JSONObject jsonObject = new JSONObject(new String(payload.binaryContent));
                // optString gives "" for a missing key. For example, a payload encoded with
                // userCode null has no "u" key, and userCode ends up as "".
                linkId = jsonObject.optString("l");  //链接标识
                status = jsonObject.optString("s");  //状态
                jobCode = jsonObject.optString("j"); //作业标识
                principalCode = jsonObject.optString("pc");//责任人工号
                principalType = jsonObject.optString("pt");//责任人类型
                userCode = jsonObject.optString("u");//当前操作人工号
                groupsCode = jsonObject.optString("gc"); //业务群标识
                groupUserCodes = jsonObject.optString("guc");//业务群中所有人工号
                interFlowCode = jsonObject.optString("ifc");//共通流程标识
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // Returns content unchanged, so the digest is null for an instance that was never decoded
        // or unparcelled.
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
        // Nulls are written as "", so after a Parcel round trip those codes read back as "" and
        // not as null. content is written as it is and may stay null.
        dest.writeString((linkId == null ? "" : linkId));
        dest.writeString((status == null ? "" : status));
        dest.writeString((jobCode == null ? "" : jobCode));
        dest.writeString((principalCode == null ? "" : principalCode));
        dest.writeString((principalType == null ? "" : principalType));
        dest.writeString((userCode == null ? "" : userCode));
        dest.writeString((groupUserCodes == null ? "" : groupUserCodes));
        dest.writeString((groupsCode == null ? "" : groupsCode));
        dest.writeString((interFlowCode == null ? "" : interFlowCode));
    }


    protected RejectClassTextMessageContent(Parcel in) {
        // The base fields are read first to mirror super.writeToParcel. The reads that follow must
        // keep the exact order of the writes.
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
     * Parcelable lookup uses this CREATOR to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<RejectClassTextMessageContent> CREATOR = new Creator<RejectClassTextMessageContent>() {
        @Override
        public RejectClassTextMessageContent createFromParcel(Parcel source) {
            return new RejectClassTextMessageContent(source);
        }

        @Override
        public RejectClassTextMessageContent[] newArray(int size) {
            return new RejectClassTextMessageContent[size];
        }
    };
}
