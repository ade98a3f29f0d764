package com.unity3d.services.banners;

import com.unity3d.ads.UnityAds;

import app.gateway.ErrorCode;

/**
 * Why a banner failed: a message, where it came from and the public error code.
 */
public final class BannerErrorInfo {
    public final String errorMessage;
    public final BannerErrorCode errorCode;
    public final int code;

    /**
     * No argument is checked; errorMessage may be null.
     */
    public BannerErrorInfo(String errorMessage, BannerErrorCode errorCode, int code) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.code = code;
    }

    /** A show failure of a banner, with the public error code of the show error. */
    public static BannerErrorInfo fromShowError(UnityAds.UnityAdsShowError error, String message) {
        ErrorCode code;
        // Only EXPIRED, ALREADY_SHOWING and TIMEOUT have their own codes; every other show error
        // maps to SHOW_INTERNAL.
        switch (error) {
            case EXPIRED:
                code = ErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED;
                break;
            case ALREADY_SHOWING:
                code = ErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN;
                break;
            case TIMEOUT:
                code = ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT;
                break;
            default:
                code = ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL;
                break;
        }
        // code holds the gateway error's number, e.g. the number of PUBLIC_ERROR_CODE_TIMEOUT for
        // TIMEOUT.
        return new BannerErrorInfo(message, BannerErrorCode.NATIVE_ERROR, code.getNumber());
    }
}
