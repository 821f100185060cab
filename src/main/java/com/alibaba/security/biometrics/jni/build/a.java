package com.alibaba.security.biometrics.jni.build;

/**
 * Declares seven public static final constants, one boolean, five strings and one int, in a final
 * class with no other members.
 */
public final class a {
    public static final boolean a = false;
    public static final String b = "com.alibaba.security.biometrics.jni";
    public static final String c = "release";
    public static final String d = "cloud";
    public static final int e = 16;
    public static final String f = "3.0";
    public static final String g = "4.8.2-open";
}
