/*
 * Puts the device contact list and the matching friend records side by side; both are set from
 * outside and returned as stored.
 */
package com.cylavo.tobase.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * The phone's contacts, with the friends among them by phone number.
 */
public class ContactAllData implements Serializable {
    private List<PhoneDto> phoneDtos;
    /**
     * Declared as HashMap rather than Map; a lookup with a number not in it returns null.
     */
    private HashMap<String, FriendListResponse> friendListResponseMap;

    public List<PhoneDto> getPhoneDtos() {
        return phoneDtos;
    }

    public void setPhoneDtos(List<PhoneDto> phoneDtos) {
        this.phoneDtos = phoneDtos;
    }

    public HashMap<String, FriendListResponse> getFriendListResponseMap() {
        return friendListResponseMap;
    }

    public void setFriendListResponseMap(HashMap<String, FriendListResponse> friendListResponseMap) {
        this.friendListResponseMap = friendListResponseMap;
    }

}
