// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad network: a request loads a plain placeholder ad, shown and closed.
package com.qq.e.comm.constants;

import java.util.HashMap;
import java.util.Map;

public class LoadAdParams {
    private final Map<String, String> devExtra = new HashMap<>();

    public void setDevExtra(Map<String, String> extra) {
        devExtra.clear();
        if (extra != null) devExtra.putAll(extra);
    }
}
