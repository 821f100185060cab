/*
 * Blur backend contract: prepare reports success for a buffer and radius; blur writes an input
 * bitmap's blur into an output.
 */
package com.cylavo.tobase.blurview.impl;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurImpl {
    boolean prepare(Context context, Bitmap buffer, float radius);

    void release();

    void blur(Bitmap bitmapToBlur, Bitmap blurredBitmap);

}
