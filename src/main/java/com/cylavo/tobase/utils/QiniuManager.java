package com.cylavo.tobase.utils;

import com.cylavo.tobase.http.base.imp.RetrofitClient;
import com.qiniu.android.collect.Config;
import com.qiniu.android.http.Client;
import com.qiniu.android.http.CompletionHandler;
import com.qiniu.android.http.PostArgs;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpToken;
import com.qiniu.android.utils.StringMap;

import org.json.JSONObject;

import java.io.File;

/**
 * Uploads files as Qiniu form uploads (multipart fields token, key and file) with the Qiniu SDK's
 * HTTP client, to the server of the one server setting (RetrofitClient.serverUrl()), which
 * stores the file under its key. The SDK's UploadManager is not used: it looks up Qiniu's own
 * hosts in the background, and no host but that server is to be contacted.
 */
public class QiniuManager {

    private static volatile QiniuManager instance;
    private final Client client;

    private QiniuManager() {
        Config.isRecord = false;
        Config.isUpload = false;
        client = new Client();
    }

    public static QiniuManager getInstance() {
        if (instance == null) {
            synchronized (QiniuManager.class) {
                if (instance == null) {
                    instance = new QiniuManager();
                }
            }
        }
        return instance;
    }

    /**
     * Uploads the file at the path under the key with the upload token; the handler hears the
     * outcome (and the server's answer) on the main thread.
     */
    public void upload(String filePath, String key, String token, UpCompletionHandler handler) {
        PostArgs args = new PostArgs();
        args.file = new File(filePath);
        args.fileName = args.file.getName();
        post(args, key, token, handler);
    }

    /**
     * As upload(filePath, ...), for bytes in memory.
     */
    public void upload(byte[] data, String key, String token, UpCompletionHandler handler) {
        PostArgs args = new PostArgs();
        args.data = data;
        args.fileName = key == null ? "?" : key;
        post(args, key, token, handler);
    }

    private void post(PostArgs args, final String key, String token, final UpCompletionHandler handler) {
        args.mimeType = Client.DefaultMime;
        args.params = new StringMap().put("token", token).putNotNull("key", key);
        client.asyncMultipartPost(RetrofitClient.serverUrl(), args, UpToken.parse(token), null, new CompletionHandler() {
            @Override
            public void complete(ResponseInfo info, JSONObject response) {
                handler.complete(key, info, response);
            }
        }, null);
    }
}
