// Stand-in for Alibaba's real-identity SDK (com.alibaba.security.realidentity), which is not served:
// only the members this project calls.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
