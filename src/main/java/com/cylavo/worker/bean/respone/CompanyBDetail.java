/*
 * Holds detail values for one company in a response: name, company, employer code, establish date,
 * score, online job and comment counts, and whether it is collected.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class CompanyBDetail implements Serializable {
    /**
     * The counts are Strings, not numbers, so arithmetic or comparison on them needs parsing and
     * handling of null or non-numeric text.
     */
    private String onlineJobCount;
    private String employerCode;
    private String commentCount;
    private String company;
    private String name;
    private String establishDate;
    private String score;
    /**
     * A Boolean object rather than a boolean, so it can be null. A check like if (getCollect())
     * throws NullPointerException when it is unset, while Boolean.TRUE.equals(getCollect()) treats
     * null as false.
     */
    private Boolean collect;

    public String getOnlineJobCount() {
        return onlineJobCount;
    }

    public void setOnlineJobCount(String onlineJobCount) {
        this.onlineJobCount = onlineJobCount;
    }

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }
}
