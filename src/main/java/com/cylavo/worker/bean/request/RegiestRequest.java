package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Gathers the profile fields sent with a registration call, on top of BaseRequest: phone, two type
 * strings, a post type, avatar, nickname, company, introduction and post. Every field is a String
 * except postType, and each stays null until its setter runs. Nothing in the class checks formats,
 * lengths or whether required fields are present.
 */
public class RegiestRequest extends BaseRequest implements Serializable {
    private String phone;
    /**
     * type and userType are separate Strings with no link between them; setting one leaves the
     * other unchanged.
     */
    private String type;
    private String userType;
    /**
     * An Integer, unlike the String post below, so a caller can send a numeric post type and a
     * free-text post in the same request.
     */
    private Integer postType;
    private String avatar;
    private String nickname;
    private String company;
    private String introduction;
    private String post;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }
}
