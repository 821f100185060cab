// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth), which is not served:
// only the members this project calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Holds the listener and the SDK key. No carrier is here: the outcome of a token request is the
 * one the system property oneclick.result names, given to the listener on the main thread. A
 * mobile number (the SIM's) gives code 600000 and an access token standing for that number; any
 * other value is a failure code; unset, no SIM answers and the listener hears nothing.
 */
public class PhoneNumberAuthHelper {
    public static final String RESULT_PROPERTY = "oneclick.result";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for the access token of the SIM's number. The token is the carrier's: the number, ':'
     * and random bytes, 750 bytes in Base64 (1000 characters); the replacement server reads the
     * number back from it.
     */
    public void getLoginToken(Context context, int timeout) {
        String result = System.getProperty(RESULT_PROPERTY);
        TokenResultListener l = listener;
        if (result == null || l == null) return;
        JSONObject answer = new JSONObject();
        boolean ok = result.matches("1\\d{10}");
        try {
            if (ok) {
                byte[] token = new byte[750];
                RANDOM.nextBytes(token);
                byte[] number = (result + ":").getBytes(StandardCharsets.US_ASCII);
                System.arraycopy(number, 0, token, 0, number.length);
                answer.put("code", "600000").put("token", Base64.encodeToString(token, Base64.NO_WRAP));
            } else {
                answer.put("code", result).put("msg", "sign-in failed: " + result);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) l.onTokenSuccess(answer.toString());
            else l.onTokenFailed(answer.toString());
        });
    }

    /** No sign-in page is open here, so there is none to close. */
    public void quitLoginPage() {
    }
}
