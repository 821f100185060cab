// Stand-in for uCrop's ScreenUtils, which the served PictureSelector's bundled uCrop lacks: only the
// members this project calls.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
