/*
 * Wraps a list of device id strings in a BaseRequest subclass; the setter keeps the caller's list
 * reference and the getter hands that same list back.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class DeviceQuery extends BaseRequest implements Serializable {
    private List<String> deviceId;

    public List<String> getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(List<String> deviceId) {
        this.deviceId = deviceId;
    }
}
