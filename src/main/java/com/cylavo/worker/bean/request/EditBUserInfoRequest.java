/*
 * Request bean gathering six profile strings: avatar, nickname, company, enterprise code,
 * introduction and post. It does no validation or trimming, so each value stays exactly as the
 * caller set it, and any field never set stays null.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class EditBUserInfoRequest extends BaseRequest implements Serializable {
    private String avatar;
    private String nickname;
    private String company;
    /**
     * Kept separate from company, so the two strings are set independently, and nothing here keeps
     * them consistent.
     */
    private String enterpriseCode;
    private String introduction;
    private String post;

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

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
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
