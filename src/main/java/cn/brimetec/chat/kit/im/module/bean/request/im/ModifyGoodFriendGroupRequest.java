/*
 * Collects a groups code, a name, a worker type code and an Integer type on a BaseRequest
 * subclass, storing each exactly as given with no validation or defaults.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class ModifyGoodFriendGroupRequest extends BaseRequest implements Serializable {
    /**
     * Boxed Integer; null means the type was never set, which is distinct from any numeric value.
     */
    private Integer type;
    private String groupsCode;
    private String name;
    private String workerTypeCode;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }
}
