/*
 * Holds a topic code and a position, both null after the no-argument constructor.
 */
package com.cylavo.worker.bean;

import java.io.Serializable;

public class EvaluateData implements Serializable {
    private Integer position;
    private String topicCode;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public EvaluateData() {
    }

    /**
     * Takes topicCode first and position second, the reverse of the field order; new
     * EvaluateData("a", 3) gives getTopicCode() "a" and getPosition() 3.
     */
    public EvaluateData(String topicCode, Integer position) {
        this.topicCode = topicCode;
        this.position = position;
    }
}
