/*
 * Hands a project entry together with one of its job entries back through onSure;
 * GroupPopupWindow2 calls it.
 */
package com.cylavo.worker.module.home.listener;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;

public interface SelectProjectGroupItemListener {

    void onSure(ProgramRespone.ListDTO programRespone, RecruitJobQueryRespone.ListDTO listDTO);
}
