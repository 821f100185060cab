// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth), which is not served:
// only the members this project calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Holds the listener and the SDK key. The project opens no sign-in page through it (it never asks
 * for a token), so nothing here calls the listener.
 */
public class PhoneNumberAuthHelper {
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

    /** No sign-in page is open here, so there is none to close. */
    public void quitLoginPage() {
    }
}
