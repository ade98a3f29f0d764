// Stand-in for the vendor's login module (com.privonor.android.login): a sign-in service is not rebuilt.
// It keeps the token data it is given; a device-id sign-in gives an unsigned token for this device that
// expires in an hour; the login widget and token refresh are not available and report an error.
package com.privonor.android.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;

import com.privonor.android.login.callback.AuthViaDeviceIdCallback;
import com.privonor.android.login.callback.FinishPrivonorWidgetAuthCallback;
import com.privonor.android.login.callback.RefreshTokenCallback;

import java.nio.charset.StandardCharsets;

public final class XLogin {
    private static Context context;
    private static LoginConfig config;
    private static String token;
    private static String refreshToken;
    private static Long expireTimeSecs;

    private XLogin() {
    }

    public static synchronized void init(Context context, LoginConfig config) {
        XLogin.context = context.getApplicationContext();
        XLogin.config = config;
    }

    public static synchronized void authenticateViaDeviceId(AuthViaDeviceIdCallback callback, String payload) {
        if (config == null) {
            callback.onError(null, "XLogin is not initialized");
            return;
        }
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        long exp = System.currentTimeMillis() / 1000 + 3600;
        String claims = "{\"sub\":\"" + deviceId + "\",\"project_id\":\"" + config.projectId + "\",\"exp\":" + exp + "}";
        token = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims) + ".";
        refreshToken = null;
        expireTimeSecs = exp;
        callback.onSuccess();
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static synchronized void setTokenData(String token, String refreshToken, long expiresInSecs) {
        XLogin.token = token;
        XLogin.refreshToken = refreshToken;
        XLogin.expireTimeSecs = System.currentTimeMillis() / 1000 + expiresInSecs;
    }

    public static synchronized boolean canRefreshToken() {
        return refreshToken != null;
    }

    public static void refreshToken(RefreshTokenCallback callback) {
        callback.onError(null, "Token refresh is not available");
    }

    public static String getPrivonorWidgetUrl(String locale) {
        return "about:blank";
    }

    public static void finishAuthWithPrivonorWidget(Activity activity, int requestCode, int resultCode, Intent data, FinishPrivonorWidgetAuthCallback callback) {
        callback.onAuthCancelled();
    }

    public static synchronized String getToken() {
        return token;
    }

    public static synchronized String getRefreshToken() {
        return refreshToken;
    }

    public static synchronized Long getTokenExpireTime() {
        return expireTimeSecs;
    }
}
