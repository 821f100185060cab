package com.cylavo.tobase.widget.wedgit.pullextend;

/**
 * An entry of the pull-down function grid: its image (a drawable id, kept as text) and title.
 */
public class SmartBean {

    private String images;
    private String item;

    public SmartBean(int images, String item) {
        this.images = String.valueOf(images);
        this.item = item;
    }

    public String getImages() {
        return images;
    }

    public String getItem() {
        return item;
    }
}
