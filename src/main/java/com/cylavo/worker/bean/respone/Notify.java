/*
 * Holds one record of an Integer id, a text content and a delState string, with accessors only and
 * no checks on any value.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class Notify implements Serializable {
    private Integer id;
    private String content;
    /**
     * A String, not a Boolean, so any comparison against it is by text.
     */
    private String delState;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDelState() {
        return delState;
    }

    public void setDelState(String delState) {
        this.delState = delState;
    }
}
