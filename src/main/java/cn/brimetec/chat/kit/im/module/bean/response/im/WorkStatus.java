package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;

public class WorkStatus implements Serializable {
    private String nickname;
    private String status;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
