/*
 * Holds two Integer counts, evaluate and unvalued, with getters and setters; both start null, and
 * the setters store any value without checks.
 */
package com.cylavo.worker.bean.respone.attendance;

public class EvaluateStatisticResponse {
    private Integer evaluate;
    private Integer unvalued;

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
