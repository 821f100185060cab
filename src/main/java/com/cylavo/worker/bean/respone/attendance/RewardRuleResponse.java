/*
 * Holds two String values, rewardRule1 and rewardRule2, with getters and setters; both start null,
 * and nothing relates or validates them.
 */
package com.cylavo.worker.bean.respone.attendance;

public class RewardRuleResponse {

    private String rewardRule1;
    private String rewardRule2;

    public String getRewardRule1() {
        return rewardRule1;
    }

    public void setRewardRule1(String rewardRule1) {
        this.rewardRule1 = rewardRule1;
    }

    public String getRewardRule2() {
        return rewardRule2;
    }

    public void setRewardRule2(String rewardRule2) {
        this.rewardRule2 = rewardRule2;
    }
}
