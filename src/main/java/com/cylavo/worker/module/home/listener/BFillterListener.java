/*
 * Hands a RecruitQuery back to its caller through onSure.
 */
package com.cylavo.worker.module.home.listener;

import com.cylavo.worker.bean.request.RecruitQuery;

public interface BFillterListener {

    void onSure(RecruitQuery recruitQuery);
}
