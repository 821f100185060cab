/*
 * Groups three min/max ranges under a BaseRequest, one each for lump, daily and month sums; the
 * three nested types have the same shape, each a pair of boxed integers that stay null until set.
 */
package com.cylavo.worker.bean;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class CareerUnitData extends BaseRequest implements Serializable {
    /**
     * Any of the three ranges may be null; a getter hands back the stored object itself, so
     * changing its min or max changes this object too.
     */
    private LumpSumsDTO lumpSums;
    private DailySumsDTO dailySums;
    private MonthSumsDTO monthSums;

    public LumpSumsDTO getLumpSums() {
        return lumpSums;
    }

    public void setLumpSums(LumpSumsDTO lumpSums) {
        this.lumpSums = lumpSums;
    }

    public DailySumsDTO getDailySums() {
        return dailySums;
    }

    public void setDailySums(DailySumsDTO dailySums) {
        this.dailySums = dailySums;
    }

    public MonthSumsDTO getMonthSums() {
        return monthSums;
    }

    public void setMonthSums(MonthSumsDTO monthSums) {
        this.monthSums = monthSums;
    }

    /**
     * Both bounds are Integer, so either can be null when unset, and the class does not check that
     * min is at most max.
     */
    public static class DailySumsDTO implements Serializable {
        private Integer min;
        private Integer max;

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }
    }

    /**
     * Same shape as DailySumsDTO, but a separate type, so a DailySumsDTO cannot be passed where a
     * LumpSumsDTO is expected.
     */
    public static class LumpSumsDTO implements Serializable {
        private Integer min;
        private Integer max;

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }
    }

    public static class MonthSumsDTO implements Serializable {
        private Integer min;
        private Integer max;

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }
    }
}
