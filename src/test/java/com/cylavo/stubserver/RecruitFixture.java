package com.cylavo.stubserver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.worker.app.AppApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The replacement server with registered people, calls made as one of them, and screens opened as the app does. */
public class RecruitFixture {
    public final ApiServer server;

    public RecruitFixture() throws IOException {
        this(ApiServer.startForApp());
    }

    /** The people and calls on a server that the test has started. */
    public RecruitFixture(ApiServer server) {
        this.server = server;
        server.accounts.smsIntervalMs = 0;
    }

    /** A registered person: token, worker code and (for an employer) employer code. */
    public static class Person {
        public String token;
        public String userCode;
        public String employerCode;
        public String name;
        public String post;

        /** The code the app uses for this person. */
        public String code() {
            return employerCode != null ? employerCode : userCode;
        }
    }

    /** Registers a worker (type "11", postType 11; postName as given) or an employer (type "13"), with a profile name. */
    public Person register(String phone, boolean employer, String name, String postName) {
        post(null, "cili-user-client/cili-user-client/sms/send", "{\"phone\":\"" + phone + "\"}");
        String code = server.accounts.lastSmsCode(phone);
        assertEquals("U10013", post(null, "cili-user-client/cili-user-client/user/v2/login",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + code + "\",\"loginType\":\"11\",\"type\":\"11\"}").get("code").getAsString());
        JsonObject reg = data(null, "cili-user-client/cili-user-client/user/v2/register", employer
                ? "{\"phone\":\"" + phone + "\",\"type\":\"13\",\"userType\":\"11\",\"nickname\":\"" + name + "\"}"
                : "{\"phone\":\"" + phone + "\",\"type\":\"11\",\"userType\":\"10\",\"postType\":11}").getAsJsonObject();
        Person p = new Person();
        p.token = reg.get("token").getAsString();
        p.name = name;
        p.post = postName;
        try {
            Accounts.Account a = server.accounts.session(p.token, true);
            p.userCode = a.userCode;
            p.employerCode = a.employerCode;
            if (!employer) {
                // The worker's profile, as the profile screens store it.
                a.cProfile = new JsonObject();
                a.cProfile.addProperty("nickname", name);
                a.cProfile.addProperty("postName", postName);
                a.cProfile.addProperty("workerTypeName", "木工");
                a.cProfile.addProperty("workerTypeCode", "W1101");
                a.cProfile.addProperty("authStatus", 11);
            }
        } catch (ApiError e) {
            throw new AssertionError(e);
        }
        return p;
    }

    /** Makes the person the app's signed-in user, with the details the app loads after login. */
    public void signIn(Person p) {
        AppApplication app = AppApplication.getInstance();
        app.setToken(p.token);
        app.setUserCode(p.code());
        if (p.employerCode != null) {
            BUserInfo info = new com.google.gson.Gson().fromJson(data(p, "cili-user-client/cili-user-client/employer/get/employer/detail", "{}"), BUserInfo.class);
            app.setCurrentUserType("11");
            app.saveUserInfo("11", info);
        } else {
            CUserInfo info = new com.google.gson.Gson().fromJson(data(p, "cili-user-client/cili-user-client/user/get/user/detail", "{}"), CUserInfo.class);
            app.setCurrentUserType("10");
            app.saveUserInfo("10", info);
        }
    }

    /** A membership order of the person, paid (as only a test may say). */
    public void payMembership(Person p) throws ApiError {
        data(p, "cili-pay-client/cili-pay-client/trade/order/create", "{\"productCode\":\"VIP01\",\"payType\":\"11\"}");
        server.wallet.paid(server.wallet.orders(p.userCode).get(0).get("billCode").getAsString());
    }

    /** The answer (code, msg, data) of a POST to the path as the person (null: signed out). */
    public JsonObject post(Person as, String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            if (as != null) {
                http.setRequestProperty("token", as.token);
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(ApiServer.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The data of a call that must succeed. */
    public com.google.gson.JsonElement data(Person as, String path, String json) {
        JsonObject answer = post(as, path, json);
        assertEquals(answer.toString(), "0", answer.get("code").getAsString());
        return answer.get("data");
    }

    /** Opens the fragment in ContainerActivity, as startContainerActivity does, and lets its first calls finish. */
    public ContainerActivity open(Class<?> fragment, Bundle bundle, String shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        intent.putExtra(ContainerActivity.BUNDLE, bundle);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        await(() -> shown == null || find(activity.getWindow().getDecorView(), shown) != null);
        return activity;
    }

    public static void await(BooleanSupplier done) {
        com.cylavo.worker.ServerSession.await(done);
    }

    /** The first shown TextView whose text contains the given text. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void stop() {
        AppApplication.getInstance().setToken("");
        server.stop();
    }
}
