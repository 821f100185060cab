/*
 * Holds three independent Integer counts with getters and setters. Any of them may be null when
 * not set, and no total is computed or stored, so a caller summing them must handle null first.
 */
package com.cylavo.worker.bean.respone;

public class ProjectMemberResponse {
    private Integer leaderCount;
    private Integer managerCount;
    private Integer workerCount;

    public Integer getLeaderCount() {
        return leaderCount;
    }

    public void setLeaderCount(Integer leaderCount) {
        this.leaderCount = leaderCount;
    }

    public Integer getManagerCount() {
        return managerCount;
    }

    public void setManagerCount(Integer managerCount) {
        this.managerCount = managerCount;
    }

    public Integer getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(Integer workerCount) {
        this.workerCount = workerCount;
    }
}
