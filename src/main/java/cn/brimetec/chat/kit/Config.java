package cn.brimetec.chat.kit;

import android.os.Environment;

/**
 * Chat kit settings.
 */
public class Config {
    /** Longest voice message, in seconds. */
    public static final int DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND = 60;
    /** Where made pictures (group portraits) are saved. */
    public static final String PHOTO_SAVE_DIR = Environment.getExternalStorageDirectory().getPath() + "/wfc/photo";
}
