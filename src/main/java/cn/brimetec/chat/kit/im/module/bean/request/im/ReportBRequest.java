/*
 * Holds one report: free-text content and a reason, the sender's employer and user codes, a target
 * employer code and a list of image strings, each passed through its getter and setter unchanged.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class ReportBRequest   extends BaseRequest{

    private String  content;
    private String  fromEmployerCode;
    private String  fromUserCode;
    /**
     * images is stored by reference and may be null or empty; nothing here limits its size or
     * checks the strings it holds.
     */
    private List<String > images;
    private String  reason;
    /**
     * Only an employer code names the target here, unlike ReportCRequest, which names a group and
     * a user.
     */
    private String  toEmployerCode;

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

    public String getToEmployerCode() {
        return toEmployerCode;
    }

    public void setToEmployerCode(String toEmployerCode) {
        this.toEmployerCode = toEmployerCode;
    }
}
