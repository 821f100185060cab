package com.cylavo.worker.utils;

/**
 * The app's name for tobase's dp conversion (dip2px, getScreenWidth).
 */
public class DensityUtil extends com.cylavo.tobase.utils.DensityUtil {
}
