/*
 * Callback receiving the matched city and province entries; either may be null.
 */
package cn.brimetec.chat.kit.third.gaode;

import com.cylavo.tobase.bean.YwpAddressBean;

public interface GMapLocationListener {

    void position(YwpAddressBean.AddressItemBean city,YwpAddressBean.AddressItemBean province);
}
