package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;

public class SystemMessageResponse implements Serializable {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
