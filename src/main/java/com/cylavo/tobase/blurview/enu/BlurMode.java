package com.cylavo.tobase.blurview.enu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Determines the mode in which the overlay is drawn.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BlurMode {
    /**
     * Source-only ints; any int compiles, but only 0 to 2 are defined.
     */
    int MODE_RECTANGLE = 0;
    int MODE_CIRCLE = 1;
    int MODE_OVAL = 2;
}
