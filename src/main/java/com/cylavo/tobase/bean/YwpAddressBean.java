/*
 * Holds the three region levels as plain lists with getters and setters. Each list is kept exactly
 * as given, with no copy or check, and stays null until it is set. To find an item's parent, match
 * its p against the i of an item in the level above. Every item, whatever its level, uses the one
 * nested type.
 */
package com.cylavo.tobase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The regions: provinces, cities and districts; an item has an id (i), a name (n) and its parent's id (p).
 */
public class YwpAddressBean implements Serializable {
    /**
     * Null until setProvince runs; a caller that reads it before then must handle null.
     */
    private List<AddressItemBean> province;
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    public List<AddressItemBean> getCity() {
        return city;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    /**
     * Implements Serializable as well, because serializing the outer bean also serializes each
     * item in its lists.
     */
    public static class AddressItemBean implements Serializable {
        /**
         * The ids are Strings, so compare an i with a p using equals, not ==.
         */
        private String i;
        private String n;
        private String p;

        public String getI() {
            return i;
        }

        public void setI(String i) {
            this.i = i;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

    }
}
