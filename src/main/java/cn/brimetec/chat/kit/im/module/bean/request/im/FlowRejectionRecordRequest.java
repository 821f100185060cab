/*
 * Pairs an interFlowCode with a linkId for a rejection record request, with plain accessors and no
 * checks.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class FlowRejectionRecordRequest extends BaseRequest {
    private String interFlowCode;
    private String linkId;

    public String getInterFlowCode() {
        return interFlowCode;
    }

    public void setInterFlowCode(String interFlowCode) {
        this.interFlowCode = interFlowCode;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }
}
