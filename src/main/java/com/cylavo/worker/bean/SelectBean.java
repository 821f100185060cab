/*
 * One selectable entry: a name, a text and a number string, a min and a max group count, and a
 * selected mark.
 */
package com.cylavo.worker.bean;

import java.io.Serializable;

public class SelectBean implements Serializable {
    private String text;
    private Integer groupsNumMax;
    /**
     * The min and max counts are boxed and never checked against each other; either may be null.
     */
    private Integer groupsNumMin;
    private String no;
    /**
     * A primitive boolean, so a new bean starts unselected (false) rather than null, unlike every
     * other field here.
     */
    private boolean select;
    private String name;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getGroupsNumMax() {
        return groupsNumMax;
    }

    public void setGroupsNumMax(Integer groupsNumMax) {
        this.groupsNumMax = groupsNumMax;
    }

    public Integer getGroupsNumMin() {
        return groupsNumMin;
    }

    public void setGroupsNumMin(Integer groupsNumMin) {
        this.groupsNumMin = groupsNumMin;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
