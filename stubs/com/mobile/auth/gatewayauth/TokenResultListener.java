// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth), which is not served:
// only the members this project calls.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
