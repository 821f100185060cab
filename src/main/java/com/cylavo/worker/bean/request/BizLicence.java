/*
 * Pairs an image string with a second string named for a third party's JSON response; both are
 * stored as given, and the JSON is neither parsed nor checked here.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class BizLicence extends BaseRequest implements Serializable {
    private String image;
    private String thirdPartyRespJson;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThirdPartyRespJson() {
        return thirdPartyRespJson;
    }

    public void setThirdPartyRespJson(String thirdPartyRespJson) {
        this.thirdPartyRespJson = thirdPartyRespJson;
    }
}
