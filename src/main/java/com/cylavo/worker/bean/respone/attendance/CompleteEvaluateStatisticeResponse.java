/*
 * Holds three Integer counts with getters and setters. Nothing checks that all equals evaluate
 * plus unvalued, and any count may be null, so callers must assume neither.
 */
package com.cylavo.worker.bean.respone.attendance;

public class CompleteEvaluateStatisticeResponse {
    private Integer all;
    private Integer evaluate;
    private Integer unvalued;

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }

    public Integer getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Integer evaluate) {
        this.evaluate = evaluate;
    }

    public Integer getUnvalued() {
        return unvalued;
    }

    public void setUnvalued(Integer unvalued) {
        this.unvalued = unvalued;
    }
}
