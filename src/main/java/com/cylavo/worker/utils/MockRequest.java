/*
 * Posts {"token": ...} as JSON to a fixed path on the app's configured server through the shared
 * OkHttp client, then reads data.phone from the reply. The call blocks the calling thread, so it
 * must run off the main thread.
 */
package com.cylavo.worker.utils;

import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.base.imp.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Turns a one-click login token into the phone number behind it, by a blocking call to the
 * server; null when that fails.
 */
public class MockRequest {
    static final String PATH = "cili-user-client/cili-user-client/user/get/v2/mobile/by/token";

    public static String getPhoneNumber(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        OkHttpClient client = RetrofitClient.getInstance().getOkHttpClient();
        Request request = new Request.Builder().url(RetrofitClient.serverUrl() + PATH)
                .post(RequestBody.create(body.toString(), OkHttpUtils.JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // A reply counts only when its code is the string "0" and its data is an object; for
            // example {"code":"1"} or {"code":"0","data":null} both give null.
            if (!"0".equals(answer.get("code").getAsString()) || !answer.has("data") || !answer.get("data").isJsonObject()) {
                return null;
            }
            return answer.getAsJsonObject("data").get("phone").getAsString();
        } catch (Exception e) {
            return null;
        }
    }
}
