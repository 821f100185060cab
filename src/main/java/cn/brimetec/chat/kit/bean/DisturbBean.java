/*
 * Pairs a String id with a boolean isSlient flag; the constructor sets both, and the setters can
 * change them later.
 */
package cn.brimetec.chat.kit.bean;

public class DisturbBean {
    private boolean isSlient;
    private String id;

    /**
     * The id is not checked, so a null id is stored as given.
     */
    public DisturbBean(boolean isSlient,String id){
        this.isSlient = isSlient;
        this.id = id;
    }

    public boolean isSlient() {
        return isSlient;
    }

    public void setSlient(boolean slient) {
        isSlient = slient;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
