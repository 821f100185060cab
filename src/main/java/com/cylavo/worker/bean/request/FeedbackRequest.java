/*
 * Request bean bundling feedback text, a list of image strings, a principal type and a principal
 * code.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class FeedbackRequest extends BaseRequest implements Serializable {
    private String content;
    private List<String> images;
    /**
     * Paired with principalCode, and neither one is checked against the other.
     */
    private String principalType;
    private String principalCode;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Keeps the passed list reference without copying it, and getImages returns that same list, so
     * edits made through either side are shared.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(String principalType) {
        this.principalType = principalType;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
