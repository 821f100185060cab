package com.cylavo.worker.utils;

import com.cylavo.tobase.http.SignMD5;

/**
 * The form in which a password leaves the app: never the plain text, but a fixed one-way digest
 * of it, so equal passwords give equal values and the server compares those.
 */
public class PasswordUtils {
    private static final String SALT = "worker-pwd:";

    public static String decode(String password) {
        if (password == null) {
            return null;
        }
        return SignMD5.md5(SALT + password);
    }
}
