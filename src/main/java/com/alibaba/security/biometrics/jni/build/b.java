package com.alibaba.security.biometrics.jni.build;

/**
 * Declares two public static final strings; a holds the same text as g in class a of this package.
 */
public class b {
    public static final String a = "4.8.2-open";
    public static final String b = "3.3.0";
}
