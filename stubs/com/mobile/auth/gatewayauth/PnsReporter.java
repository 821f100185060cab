// Stand-in for the one-click number sign-in SDK (com.mobile.auth.gatewayauth), which is not served:
// only the members this project calls.
package com.mobile.auth.gatewayauth;

/** The SDK's log switch. */
public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
