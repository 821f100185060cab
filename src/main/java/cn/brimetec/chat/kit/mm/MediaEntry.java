package cn.brimetec.chat.kit.mm;

import android.graphics.Bitmap;

/**
 * One picture (type 0) or video (type 1) to preview: its thumbnail, its address and, once it is
 * on the device, its local file.
 */
public class MediaEntry {
    private int type;
    private Bitmap thumbnail;
    private String mediaUrl;
    private String mediaLocalPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaLocalPath() {
        return mediaLocalPath;
    }

    public void setMediaLocalPath(String mediaLocalPath) {
        this.mediaLocalPath = mediaLocalPath;
    }
}
