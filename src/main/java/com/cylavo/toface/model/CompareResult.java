package com.cylavo.toface.model;

/**
 * One entry of a face search result list: the name of the matched user.
 */
public class CompareResult {

    private String userName;

    public CompareResult(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
