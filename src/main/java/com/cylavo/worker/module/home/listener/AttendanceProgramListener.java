/*
 * Receives a ProgramListResponse entry through onSure.
 */
package com.cylavo.worker.module.home.listener;

import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;

public interface AttendanceProgramListener {

    void onSure(ProgramListResponse programListResponse);
}
