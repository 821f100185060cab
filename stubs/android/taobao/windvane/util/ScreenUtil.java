// Stand-in for WindVane's ScreenUtil (shipped with Alibaba's real-identity SDK, which is not
// served): only the members this project calls.
package android.taobao.windvane.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
