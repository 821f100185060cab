/*
 * Hands a list of SelectBean items back to the caller through onSure.
 */
package com.cylavo.worker.module.home.listener;

import com.cylavo.worker.bean.SelectBean;

import java.util.List;

public interface SelectSureListener {

    void onSure(List<SelectBean> selectBeans);
}
