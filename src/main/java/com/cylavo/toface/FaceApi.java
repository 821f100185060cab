/*
 * Sends camera preview frames through a two-step face check and announces the outcome on the event
 * bus. init sets up the shared OkGo client, and setTargetImage can load a reference photo into
 * target_image as Base64. getDetection turns an NV21 frame into a rotated JPEG Base64 string and
 * posts it to a detection endpoint. When the first detected face has a probability above 0.9, it
 * calls verification against target_image if one was loaded, otherwise verification2 against the
 * attendance service. The isFlag field gates the pipeline: it is set before a request goes out and
 * cleared when a request fails or a face is rejected, so frames that arrive meanwhile are skipped.
 */
package com.cylavo.toface;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.YuvImage;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.base.imp.RetrofitClient;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.Base64;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.toface.logging.Level;
import com.cylavo.toface.logging.LoggingInterceptor;
import com.cylavo.toface.model.ApiResponse;
import com.cylavo.toface.model.VerResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * One shared instance through getInstance; the private constructor means every caller shares the
 * same isFlag, target_image and dataByte.
 */
public class FaceApi {

    /**
     * JPEG bytes of the last frame converted by getBitmapImageFromYUV3, taken after rotation;
     * overwritten on each detection attempt.
     */
    public byte[] dataByte;
    /**
     * Busy gate for getDetection: true while a detection or verification request is pending, and
     * left true after a successful verification, so later frames are ignored until something sets
     * it back to false.
     */
    public boolean isFlag;

    String TAG = "Api:::::::";

    private FaceApi() {
    }

    /**
     * Must run before any request in this class, because getDetection and verification post
     * through the global OkGo instance configured here.
     */
    public void init(Application app) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //使用数据库保持cookie，如果cookie不过期，则一直有效
        CookieJarImpl cookieJar = new CookieJarImpl(new DBCookieStore(app));
        //设置cookie
        builder.cookieJar(cookieJar);

        // OkGo's calls go to the server of the one setting, as RetrofitClient's do.
        builder.addInterceptor(RetrofitClient.redirect());
        //自定义拦截器
        builder.addInterceptor(
                new LoggingInterceptor
                        .Builder()//构建者模式
                        .loggable(false) //是否开启日志打印
                        .setLevel(Level.BASIC) //打印的等级
                        .log(Log.INFO) // 日志的优先级
                        .request("Request") // 请求的Tag
                        .response("Response")// 响应的Tag
                        .build()
        );
        // Every OkGo request gets a JSON content type, matching the upJson bodies sent below.
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");


        // OkGo attaches these two pairs to each request as common parameters, alongside each
        // call's own body.
        HttpParams hParams = new HttpParams();
        hParams.put("commonParamsKey1", "commonParamsValue1");
        hParams.put("commonParamsKey2", "这里支持中文参数");

        // Caching is turned off, and failed calls are retried up to three times.
        OkGo.getInstance().init(app)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，不使用缓存
                .setCacheTime(-1L)      //全局统一缓存时间，永不过期
                .setRetryCount(3)
                .addCommonHeaders(headers)
                .addCommonParams(hParams);

    }

    /**
     * Base64 of the reference photo. It stays null until setTargetImage succeeds, and its null
     * check is what makes getDetection choose verification2 over verification.
     */
    String target_image;

    /**
     * Reads the file at imagePath and stores it Base64-encoded with line breaks stripped; a
     * missing file or a read error leaves any earlier target_image unchanged.
     */
    public void setTargetImage(String imagePath) {
        File imageInput = new File(imagePath);

        if (imageInput.exists()) {
            try (FileInputStream fis = new FileInputStream(imageInput)) {

                byte[] data;
                data = inputStreamToByte(fis);
                //Base64编码
                target_image = Base64.getEncoder().encodeToString(data).trim().replaceAll("\n", "").replaceAll("\r", "");
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Copies the stream one byte at a time until read returns -1; the caller owns the stream and
     * closes it.
     */
    private byte[] inputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            bytestream.write(ch);
        }
        byte imgdata[] = bytestream.toByteArray();
        bytestream.close();
        return imgdata;
    }

    /**
     * SingletonHolder is loaded, and the instance built, on the first call.
     */
    public static FaceApi getInstance() {
        return SingletonHolder.sInstance;
    }

    static class SingletonHolder {
        static FaceApi sInstance = new FaceApi();
    }


    /**
     * Takes an NV21 preview frame with its width and height. It drops the frame while isFlag is
     * true, or when data is null or shorter than 10 bytes.
     */
    public void getDetection(byte[] data, int width, int height) {
        Log.d(TAG, "getDetection base64Str:" + isFlag);
        if (!isFlag) {
            if (data != null && data.length >=10) {
                String base64Str = getBitmapImageFromYUV3(data, width, height);
                HashMap<String, String> hashMap = new HashMap<>();
                // All body fields are sent as strings; file carries the rotated JPEG in Base64.
                hashMap.put("limit", "0");
                hashMap.put("det_prob_threshold", "0.0");
                hashMap.put("status", "true");

                hashMap.put("file", base64Str);

                JSONObject jsonObject = new JSONObject(hashMap);
                // Set before execute rather than in the callback, so frames arriving while the
                // request is in flight return early.
                isFlag = true;
                OkGo.<String>post("https://api.example:8099/api/v1/detection/detect")
                        .tag(this) //
                        .headers("x-api-key", "YOUR_DETECTION_API_KEY")
                        .upJson(jsonObject.toString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                                Log.d(TAG, "response:" + response.body());
                                // A body without result is treated as a miss and reopens the gate.
                                if (response.body().contains("result")) {
                                    ApiResponse apiResponse = com.alibaba.fastjson.JSONObject.parseObject(response.body(), ApiResponse.class);
                                    // No face found in the frame: clear the gate and wait for the
                                    // next frame.
                                    if (apiResponse.getResult().isEmpty()) {
                                        isFlag = false;
                                        return;
                                    }
                                    // Only the first detected face is checked. Example: a
                                    // probability of 0.95 passes the 0.9 cut and goes on to
                                    // verification, while 0.85 clears isFlag.
                                    double similarity = apiResponse.getResult().get(0).getBox().getProbability();

                                    if (similarity > 0.9) {
                                        // A null target_image means no reference photo was loaded,
                                        // so the server-side check is used instead.
                                        if (target_image != null) {
                                            verification(base64Str);
                                        } else {
                                            verification2(base64Str);
                                        }

                                    } else {
                                        isFlag = false;
                                    }
                                } else {
                                    isFlag = false;
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);

                                Log.d(TAG, "onERROR response:" + response.body());
                                isFlag = false;
                            }
                        });
            }
        }
    }

    //请求人脸比对验证
    public void verification(String base64Str) {
        // Sends the camera face as source_image and the stored reference as target_image. The
        // result is published on the verife channel rather than returned.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("limit", "0");
        hashMap.put("det_prob_threshold", "0.0");
        hashMap.put("status", "true");

        hashMap.put("source_image", base64Str);
        hashMap.put("target_image", target_image);

        JSONObject jsonObject = new JSONObject(hashMap);
        OkGo.<String>post("https://api.example:8099/api/v1/verification/verify")//
                .tag(this) //
                .headers("x-api-key", "YOUR_VERIFICATION_API_KEY")
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.d(TAG, "verification response:" + response.body());
                        // A body without source_image_face is treated as a failure and publishes
                        // nothing.
                        if (response.body().contains("source_image_face")) {
                            VerResponse apiResponse = com.alibaba.fastjson.JSONObject.parseObject(response.body(), VerResponse.class);
                            Log.d(TAG, "verification response reuslt:1111" +
                                    apiResponse.getResult().get(0).getFace_matches().get(0).getSimilarity());
                            boolean result = false;
                            // Only the first result's first face match counts. Example: a
                            // similarity of 0.97 publishes true and keeps isFlag true, while 0.95
                            // publishes false and clears it.
                            if (apiResponse.getResult().get(0).getFace_matches().get(0).getSimilarity() > 0.96) {
                                isFlag = true;
                                result = true;
                            } else {
                                isFlag = false;
                                result = false;
                            }
                            Log.d(TAG, "verification response reuslt:" + result);
                            LiveEventBus.get("verife").post(result);
                        } else {
                            isFlag = false;
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        Log.d(TAG, "onERROR response:" + response.body());
                        isFlag = false;
                    }
                });
    }

    //请求服务端验证
    public void verification2(String base64Str) {
        // VerifyRequest carries the frame's Base64 in baseCode and is sent as its toString form;
        // the Boolean in the response decides the event.
        VerifyRequest verifyRequest = new VerifyRequest();
        verifyRequest.setBaseCode(base64Str);
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(),
                "https://service.example:8102/attendance-client/attendance-client/face/swiping/verify",
                verifyRequest.toString(), new HttpResultListenerU<Boolean>() {
                    @Override
                    public void get(BaseResponse<Boolean> data) {
                        KLog.d(TAG, "verification2 data::::::::::::::::::::::" + data.getData());

                        // Both outcomes post the Boolean on verife; only a true result keeps
                        // isFlag set.
                        if (data.getData()) {
                            isFlag = true;
                            LiveEventBus.get("verife").post(data.getData());
                        } else {
                            LiveEventBus.get("verife").post(data.getData());
                            isFlag = false;
                        }
                    }

                    @Override
                    public void other(BaseResponse<Boolean> message) {
                        KLog.d(TAG, "other::::::::::::::::::::::" + message);
                        LiveEventBus.get("ERROR").post("fail");
                        isFlag = false;
                    }

                    @Override
                    public void error(Exception message) {

                        Log.d(TAG, "onERROR response:" + message.getMessage());
                        isFlag = false;
                    }

        });
    }

    /**
     * Used by getDetection. It encodes NV21 to JPEG at quality 60, decodes that, rotates it, and
     * re-encodes at quality 100. The rotated bytes go to dataByte, and the same bytes are returned
     * as Base64 without line breaks.
     */
    public String getBitmapImageFromYUV3(byte[] data, int width, int height) {
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        // width,height表示的是视频的分辨率
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new android.graphics.Rect(0, 0, width, height), 60, baos);
        byte[] byteArray = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        Matrix matrix = new Matrix();
        // A 270-degree rotation swaps width and height, so a 640x480 frame comes out as 480x640.
        matrix.setRotate(270);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream rotated = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, rotated);
        dataByte = rotated.toByteArray();

        return Base64.getEncoder().encodeToString(rotated.toByteArray()).trim().replaceAll("\n", "").replaceAll("\r", "");
    }

    /**
     * Same JPEG step as getBitmapImageFromYUV3 but without rotation or re-encoding, returning
     * Base64 of the quality 60 JPEG.
     */
    public String getBitmapImageFromYUV2(byte[] data, int width, int height) {
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        // width,height表示的是视频的分辨率
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new android.graphics.Rect(0, 0, width, height), 60, baos);
        return Base64.getEncoder().encodeToString(baos.toByteArray()).trim().replaceAll("\n", "").replaceAll("\r", "");
    }

    /**
     * Passes the frame through a quality 50 JPEG and decodes it as RGB_565, which uses two bytes
     * per pixel instead of four.
     */
    public Bitmap getBitmapImageFromYUV(byte[] data, int width, int height) {
        YuvImage yuvImage = new YuvImage(data, android.graphics.ImageFormat.NV21, width, height, null);
        // width,height表示的是视频的分辨率
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new android.graphics.Rect(0, 0, width, height), 50, baos);
        byte[] byteArray = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
    }


    /**
     * PNG is lossless, so the quality argument of 100 is ignored; the result is Base64 without
     * line breaks.
     */
    public String bitmap2base64(Bitmap mBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.getEncoder().encodeToString(baos.toByteArray()).trim().replaceAll("\n", "").replaceAll("\r", "");
    }


    /**
     * Takes NV21 frame data, not a Bitmap, and returns JPEG bytes of the full width by height
     * frame at the caller's quality.
     */
    public byte[] bitmap2Bytes(byte[] data, int quality, int width, int height) {
        Log.d(TAG, "bitmap2Bytes");
        android.graphics.YuvImage yuvImage = new android.graphics.YuvImage(data, android.graphics.ImageFormat.NV21, width, height, null);
        // width,height表示的是视频的分辨率
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new android.graphics.Rect(0, 0, width, height), quality, baos);

        return baos.toByteArray();
    }
}
