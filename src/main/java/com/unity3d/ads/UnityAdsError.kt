@file:JvmName("UnityAdsErrorKt")

package com.unity3d.ads

import app.gateway.ErrorCode

/**
 * The public message of an initialization error code, or null when the code has none and the
 * gateway's own message is to be used.
 */
fun getInitErrorMsg(errorCode: ErrorCode, gameId: String?): String? = when (errorCode) {
    // Only these three codes have a message. Any other code yields null, so the gateway's own
    // message is used. A null gameId prints as "null".
    ErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN ->
        "Unity Ads SDK initialization failed for game id $gameId due to an unexpected error."
    ErrorCode.PUBLIC_ERROR_CODE_INIT_MISSING_CONTEXT ->
        "Unity Ads SDK initialization failed: Application context is not set."
    ErrorCode.PUBLIC_ERROR_CODE_INIT_PROTO ->
        "Unity Ads SDK initialization failed: Internal protocol error occurred.Try again later."
    else -> null
}

/**
 * The public message of a show error code.
 */
fun getShowErrorMsg(errorCode: ErrorCode): String = when (errorCode) {
    ErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED -> "Unity Ads SDK show failed: The ad has expired."
    ErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN -> "Unity Ads SDK show failed: The ad is already showing."
    ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT -> "Unity Ads SDK show failed: The show timed out."
    // A show made before initialization gets this load error code. Any code not listed here falls
    // to the internal-error message.
    ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED -> "Unity Ads SDK show failed: The Unity Ads SDK is not initialized."
    else -> "Unity Ads SDK show failed: Internal error occurred."
}

/**
 * The public message of a show error code, called on the code.
 */
@JvmName("showErrorMsgOf")
fun ErrorCode.getShowErrorMsg(): String = getShowErrorMsg(this)
