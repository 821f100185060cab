// Stand-in for the raster Tencent map SDK's MapView, which is not served: a plain view, since a map
// renderer is not rebuilt here. Only layouts and a view binding name it.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
