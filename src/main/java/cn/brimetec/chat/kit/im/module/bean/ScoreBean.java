/*
 * Serializable pair of a selection flag and an id, both boxed.
 */
package cn.brimetec.chat.kit.im.module.bean;

import java.io.Serializable;

public class ScoreBean implements Serializable {
    /**
     * Null until set, so unboxing it without a check throws.
     */
    private Boolean select;
    private Integer id;

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
