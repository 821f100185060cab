// Stand-in for Alibaba's real-identity SDK (com.alibaba.security.realidentity), which is not served:
// only the members this project calls.
package com.alibaba.security.realidentity;

/** The outcome of a real-identity check. */
public enum RPResult {
    AUDIT_NOT(-1), AUDIT_PASS(1), AUDIT_FAIL(2);

    public final int code;

    RPResult(int code) {
        this.code = code;
    }
}
