/*
 * Hands a BindProgramResponse entry and its position back through onSure.
 */
package com.cylavo.worker.module.home.listener;

import com.cylavo.tobase.bean.BindProgramResponse;

public interface SelectSureListener2 {

    void onSure(BindProgramResponse.ListDTO listDTO, int position);
}
