package com.cylavo.stubserver;

/**
 * Replacement backend server (stand-in for the app's API, which can't be had): an answer with a
 * code other than "0", in the BaseResponse shape.
 */
public class ApiError extends Exception {
    final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
