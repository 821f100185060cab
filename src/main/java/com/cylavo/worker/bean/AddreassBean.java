/*
 * Pairs a province item with a city item of the same address item type; each starts null and is
 * set on its own, and nothing here ties the city to the province.
 */
package com.cylavo.worker.bean;

import java.io.Serializable;

public class AddreassBean implements Serializable {
    private com.cylavo.tobase.bean.YwpAddressBean.AddressItemBean province;
    private com.cylavo.tobase.bean.YwpAddressBean.AddressItemBean city;

    public com.cylavo.tobase.bean.YwpAddressBean.AddressItemBean getProvince() {
        return province;
    }

    public void setProvince(com.cylavo.tobase.bean.YwpAddressBean.AddressItemBean province) {
        this.province = province;
    }

    public com.cylavo.tobase.bean.YwpAddressBean.AddressItemBean getCity() {
        return city;
    }

    public void setCity(com.cylavo.tobase.bean.YwpAddressBean.AddressItemBean city) {
        this.city = city;
    }
}
