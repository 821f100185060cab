/*
 * Hands a RecruitJobSearch back to its caller through onSure.
 */
package com.cylavo.worker.module.home.listener;

import com.cylavo.worker.bean.request.RecruitJobSearch;

public interface CFillterListener {

    void onSure(RecruitJobSearch recruitJobSearch);
}
