/*
 * Carries a groups code together with a province and a city, each given as an id and a name, on a
 * serializable BaseRequest subclass.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class ModifyGroupInfoLocation extends BaseRequest implements Serializable {
    /**
     * Each id is stored separately from its name and the class never checks that the two agree, so
     * a caller must set both of a pair together.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String groupsCode;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }
}
