package com.unity3d.ads;

/**
 * A public error: its code (a gateway error code number) and a message for the developer.
 */
public final class UnityAdsError {
    private final int code;
    private final String message;

    public UnityAdsError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Example: code 5 with message "x" gives UnityAdsError(code=5, message=x). A null message
        // prints as null.
        return "UnityAdsError(code=" + code + ", message=" + message + ")";
    }
}
