/*
 * Holds one report with the same content, reason, sender codes and image list as ReportBRequest,
 * but names its target by a group code and a user code instead of an employer code.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class ReportCRequest   extends BaseRequest{

    private String  content;
    private String  fromEmployerCode;
    private String  fromUserCode;
    /**
     * images keeps the caller's list itself, not a copy, and stays null until set.
     */
    private List<String > images;
    private String  reason;
    /**
     * toGroupsCode and toUserCode are independent fields; nothing here requires either one or
     * checks that both refer to the same place.
     */
    private String  toGroupsCode;
    private String  toUserCode;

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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getToGroupsCode() {
        return toGroupsCode;
    }

    public void setToGroupsCode(String toGroupsCode) {
        this.toGroupsCode = toGroupsCode;
    }

    public String getToUserCode() {
        return toUserCode;
    }

    public void setToUserCode(String toUserCode) {
        this.toUserCode = toUserCode;
    }
}
