/*
 * Gathers the parts of one report: a reason and free-text content, the from-user and from-employer
 * codes, the to-chats code with its Integer type, a String type and a list of image strings. It
 * extends BaseRequest and is Serializable; every value is stored as passed, with no checks between
 * fields.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class ReportGroupChatRequest extends BaseRequest implements Serializable {
    private String reason;
    private String content;
    private String fromEmployerCode;
    private String fromUserCode;
    private String toChatsCode;
    /**
     * An Integer here, unlike the String type field below; the two are separate values and are set
     * independently.
     */
    private Integer toChatsType;
    private String type;
    /**
     * Kept by reference: the getter returns the very list the setter was given, so edits through
     * either side are shared.
     */
    private List<String> images;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromEmployerCode() {
        return fromEmployerCode;
    }

    public void setFromEmployerCode(String fromEmployerCode) {
        this.fromEmployerCode = fromEmployerCode;
    }

    public String getFromUserCode() {
        return fromUserCode;
    }

    public void setFromUserCode(String fromUserCode) {
        this.fromUserCode = fromUserCode;
    }

    public String getToChatsCode() {
        return toChatsCode;
    }

    public void setToChatsCode(String toChatsCode) {
        this.toChatsCode = toChatsCode;
    }

    public Integer getToChatsType() {
        return toChatsType;
    }

    public void setToChatsType(Integer toChatsType) {
        this.toChatsType = toChatsType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
