package com.cylavo.jshare;

/**
 * One entry of the share board: the JShare platform name it shares to, its icon and its label.
 */
public class SharePlatform {
    private String platform;
    private int icon;
    private String text;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
