/*
 * Request bean holding an image string and a nickname. Both start null and keep exactly what the
 * setters are given.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class EditAvatorRequest extends BaseRequest implements Serializable {
    private String image;
    private String nickname;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
