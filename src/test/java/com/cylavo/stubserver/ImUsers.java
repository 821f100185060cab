package com.cylavo.stubserver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.ContainerActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test people on the replacement server: registered by SMS code as employers, with IM tokens. */
public final class ImUsers {
    public final String phone;
    public final String token;
    public final String code;
    public final String imToken;
    private final ApiServer server;

    /** Registers phone (name, company) and asks its IM token, which the IM replacement is told. */
    public ImUsers(ApiServer server, String phone, String name, String company) {
        this.server = server;
        this.phone = phone;
        server.accounts.smsIntervalMs = 0;
        post(null, "sms/send", "{\"phone\":\"" + phone + "\"}");
        post(null, "user/v2/login", "{\"phone\":\"" + phone + "\",\"loginType\":\"11\",\"password\":\"" + server.accounts.lastSmsCode(phone) + "\"}");
        token = answer(null, "user/v2/register", "{\"phone\":\"" + phone + "\",\"type\":\"13\",\"userType\":\"11\",\"nickname\":\""
                + name + "\",\"company\":\"" + company + "\"}").getAsJsonObject().get("token").getAsString();
        code = call("employer/get/employer/detail", "{}").getAsJsonObject().get("employerCode").getAsString();
        imToken = call("im/user/token", "{\"userCode\":\"" + code + "\"}").getAsString();
    }

    /** Makes this person the app's signed-in user, connected to IM. */
    public ImUsers signIn() {
        BApplication.getInstance().setToken(token);
        BApplication.getInstance().setUserCode(code);
        BApplication.getInstance().setCurrentUserType("11");
        ChatManager.Instance().connect(code, imToken);
        return this;
    }

    /** Marks this person a customer-service agent, as the back office would, and signs in with that detail. */
    public ImUsers signInAsAgent() {
        server.accounts.byPhone(phone).bProfile.addProperty("customer", true);
        BApplication.getInstance().saveUserInfo("11", new com.google.gson.Gson().fromJson(
                call("employer/get/employer/detail", "{}"), com.cylavo.tobase.bean.BUserInfo.class));
        return signIn();
    }

    /** This person asks other to be friends, and other accepts. */
    public void befriend(ImUsers other) {
        call("friend/request/send/request", "{\"friendCode\":\"" + other.code + "\"}");
        String request = other.call("friend/request/query", "{}").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("requestCode").getAsString();
        other.call("friend/request/status", "{\"requestCode\":\"" + request + "\",\"status\":true}");
    }

    /** The data of a call that must succeed. */
    public JsonElement call(String path, String json) {
        JsonObject out = post(token, path, json);
        assertEquals(out.toString(), "0", out.get("code").getAsString());
        return out.get("data");
    }

    private JsonElement answer(String token, String path, String json) {
        return post(token, path, json).get("data");
    }

    /** The whole answer {code, msg, data} of a call as this person. */
    public JsonObject post(String path, String json) {
        return post(token, path, json);
    }

    private JsonObject post(String token, String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "a/a/" + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            if (token != null) {
                http.setRequestProperty("token", token);
            }
            try (OutputStream os = http.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                in.transferTo(out);
            }
            return JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment opened in ContainerActivity with its arguments, as startContainerActivity does. */
    public static ContainerActivity open(Class<?> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", fragment.getCanonicalName());
        intent.putExtra("bundle", bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** The first view of the type at or under root (depth first), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays a view that no window laid out (a popup's or a sheet's) out on an 800x1600 screen. */
    public static View layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1600);
        return view;
    }

    /** Clicks the view showing the text (or its first clickable parent), if one is under root. */
    public static boolean click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until done holds (the app's HTTP answers arrive on it), 10 s at most. */
    public static void await(BooleanSupplier done) {
        com.cylavo.worker.ServerSession.await(done);
    }
}
