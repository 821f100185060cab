package cn.brimetec.chat.kit.im.module.ble;

import android.os.Environment;

import com.cylavo.tobase.BApplication;
import com.cylavo.toble.BluetoothClient;

import java.io.File;

/**
 * Bluetooth Low Energy Util
 * Singleton Model Is Used in Android
 */
/*蓝牙低功耗工作实用程序
 Android中使用单例模型*/
public class BleManager {

    public BluetoothClient client;


    public static BleManager getInstance() {
        // Holder is loaded on the first call, so the single instance and its client are created
        // lazily and only once, even if several threads make that first call together.
        return BleManager.Holder.instance;
    }

    private static class Holder {
        private static final BleManager instance = new BleManager();
    }

    private BleManager() {
        client = new BluetoothClient(BApplication.getInstance());

    }

    /**
     * get ota update file path
     * 获取ota更新文件路径
     *
     * @return the file path (SdPath+"/Download")
     */
    public static String getOTAFilePath() {
        File file = new File(getSDPath() + "/Download");
        if (file.exists() == false) {
            // The result of mkdir is ignored, so the path is returned whether or not the folder
            // exists.
            file.mkdir();
        }
        return getSDPath() + "/Download";
    }

    /**
     * get the phone sdpath
     * 获取手机sdpath
     *
     * @return phone's sdpath
     */
    public static String getSDPath() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            return Environment.getExternalStorageDirectory().toString();
        } else {
            return Environment.getDownloadCacheDirectory().toString();
        }
    }

}
