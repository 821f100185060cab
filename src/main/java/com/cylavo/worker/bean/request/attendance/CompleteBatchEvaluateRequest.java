/*
 * Carries a batch evaluation. The request holds its own programCode, score and topicCode, and a
 * list of ListDTO entries that each repeat those three values and add a principalCode. The class
 * does not reconcile the two levels, so entries may differ from the top-level values. All
 * accessors store and return values unchanged.
 */
package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class CompleteBatchEvaluateRequest extends BaseRequest {

    /**
     * setList keeps the caller's list reference rather than copying it, so later changes to that
     * list show through getList. The field may be null or empty.
     */
    private List<ListDTO> list;
    /**
     * An Integer, so it can be null. No range is checked here.
     */
    private Integer operateType;
    private String programCode;
    private Integer score;
    private String topicCode;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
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

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    /**
     * A static nested class, so entries can be created without an enclosing request. Each entry
     * holds one principal's program, topic and score.
     */
    public static class ListDTO {
        private String principalCode;
        private String programCode;
        private Integer score;
        private String topicCode;

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getTopicCode() {
            return topicCode;
        }

        public void setTopicCode(String topicCode) {
            this.topicCode = topicCode;
        }
    }
}
