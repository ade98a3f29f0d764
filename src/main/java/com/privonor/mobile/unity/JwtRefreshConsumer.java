/*
 * Applies a fixed pair of objects to each accepted value, with kind deciding whether the value is
 * handed to the JWT refresh handler or stored under a key. Nothing is returned, so all effects
 * come from the static handlers it calls.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.JWT;
import com.privonor.android.mobile.JWTRefresher;

import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class JwtRefreshConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public JwtRefreshConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                // Kind 0 needs first as a JWTRefresher, second as the bridge callback and the
                // accepted value as a JWT.
                PrivonorStoreClientNativeAndroid.onJwtRefreshed((JWTRefresher) first, (PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback) second, (JWT) t);
                break;
            default:
                // Any other kind treats first as a JSONObject, second as a HashMap and the
                // accepted value as a String key.
                PrivonorStoreClientNativeAndroid.putJsonValueForKey((JSONObject) first, (HashMap) second, (String) t);
        }
    }
}
