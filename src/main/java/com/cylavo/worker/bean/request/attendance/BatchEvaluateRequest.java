package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

/**
 * Carries one batch of evaluations for a program: role and operate types, an evaluation code, a
 * dates string, a top-level score and a list of per-principal entries. Each ListDTO entry pairs
 * its own score with a principal code, so a batch can hold one shared score and different scores
 * per entry at the same time. This class keeps the two independent and does not choose between
 * them. All fields stay null until set.
 */
public class BatchEvaluateRequest extends BaseRequest implements Serializable {
    private Integer roleType;
    private String evalCode;
    private Integer operateType;
    private String programCode;
    /**
     * A single String, not a list or date type, so however many dates it covers are passed exactly
     * as the caller wrote them.
     */
    private String dates;
    /**
     * The setter stores the caller's list reference, not a copy, so entries added to that list
     * later are part of this request.
     */
    private List<ListDTO> list;
    /**
     * Independent of the score inside each ListDTO; setting this does not overwrite the entries,
     * nor do the entries change this.
     */
    private Integer score;

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public String getEvalCode() {
        return evalCode;
    }

    public void setEvalCode(String evalCode) {
        this.evalCode = evalCode;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * Static nested and Serializable, because the outer request holds these in its list; a
     * non-serializable element would make serializing the outer object throw
     * NotSerializableException.
     */
    public static class ListDTO implements Serializable {
        private Integer score;
        private String principalCode;

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }
    }
}
