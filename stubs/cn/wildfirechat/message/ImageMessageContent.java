// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An image. The constructor reads the file's size and makes a small JPEG thumbnail, which travels
 * in binaryContent; the size travels as JSON in content.
 */
@ContentTag(type = 3, flag = PersistFlag.Persist_And_Count)
public class ImageMessageContent extends MediaMessageContent {
    private static final int THUMBNAIL_SIZE = 120;
    private double imageWidth;
    private double imageHeight;
    private byte[] thumbnailBytes;

    public ImageMessageContent() {
    }

    public ImageMessageContent(String path) {
        this.localPath = path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        imageWidth = Math.max(options.outWidth, 0);
        imageHeight = Math.max(options.outHeight, 0);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            thumbnailBytes = toJpeg(ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE));
        }
    }

    public Bitmap getThumbnail() {
        return fromJpeg(thumbnailBytes);
    }

    public double getImageWidth() {
        return imageWidth;
    }

    public double getImageHeight() {
        return imageHeight;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.searchableContent = "[图片]";
        payload.binaryContent = thumbnailBytes;
        try {
            payload.content = new JSONObject().put("w", imageWidth).put("h", imageHeight).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        thumbnailBytes = payload.binaryContent;
        if (payload.content != null) {
            try {
                JSONObject json = new JSONObject(payload.content);
                imageWidth = json.optDouble("w", 0);
                imageHeight = json.optDouble("h", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        return "[图片]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(imageWidth);
        dest.writeDouble(imageHeight);
        dest.writeByteArray(thumbnailBytes);
    }

    protected ImageMessageContent(Parcel in) {
        super(in);
        imageWidth = in.readDouble();
        imageHeight = in.readDouble();
        thumbnailBytes = in.createByteArray();
    }

    public static final Creator<ImageMessageContent> CREATOR = new Creator<ImageMessageContent>() {
        @Override
        public ImageMessageContent createFromParcel(Parcel source) {
            return new ImageMessageContent(source);
        }

        @Override
        public ImageMessageContent[] newArray(int size) {
            return new ImageMessageContent[size];
        }
    };
}
