/*
 * Holds two Integer counts, closeListen and openListen, as nullable wrappers with plain accessors,
 * so either one reads null until it is set.
 */
package cn.brimetec.chat.kit.bean;

public class AutoStatuNum {
    private Integer closeListen;  //关闭
    private Integer openListen;   //启用

    public Integer getCloseListen() {
        return closeListen;
    }

    public void setCloseListen(Integer closeListen) {
        this.closeListen = closeListen;
    }

    public Integer getOpenListen() {
        return openListen;
    }

    public void setOpenListen(Integer openListen) {
        this.openListen = openListen;
    }
}
