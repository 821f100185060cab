/*
 * Delivers three YwpAddressBean.AddressItemBean levels together in a single onText callback.
 */
package com.cylavo.tobase.listener;

import com.cylavo.tobase.bean.YwpAddressBean;

public interface DialogAreaResultListener {
    void onText(YwpAddressBean.AddressItemBean text1, YwpAddressBean.AddressItemBean text2, YwpAddressBean.AddressItemBean text3);
}
