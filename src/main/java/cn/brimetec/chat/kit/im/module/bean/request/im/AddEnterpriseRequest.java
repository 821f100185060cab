/*
 * Serializable BaseRequest subtype that adds a single name field, set through setName.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class AddEnterpriseRequest extends BaseRequest implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
