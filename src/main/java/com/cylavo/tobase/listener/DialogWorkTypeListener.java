/*
 * Passes eight floor, work and result fields together in one onText call.
 */
package com.cylavo.tobase.listener;

public interface DialogWorkTypeListener {
    void onText(String floorName, int floorId, int workId, String workCode, String workName, String resultType, String resultName, String typeName);
}
