/*
 * Hands a ProgramRespone entry and its list position back through onSure.
 */
package com.cylavo.worker.module.home.listener;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

public interface SelectItemListener {

    void onSure(ProgramRespone.ListDTO programRespone, int position);

}
