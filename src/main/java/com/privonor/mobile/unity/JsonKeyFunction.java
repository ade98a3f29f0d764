/*
 * Looks up a key in a JSONObject fixed at construction, with kind choosing which of two static
 * readers performs the lookup.
 */
package com.privonor.mobile.unity;

import java.util.function.Function;

import org.json.JSONObject;

public final class JsonKeyFunction implements Function {
    public final int kind;
    public final JSONObject object;

    public JsonKeyFunction(JSONObject object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final Object apply(Object key) {
        // Any nonzero kind uses the second reader; the key must be a String or the cast throws.
        if (kind != 0) {
            return PrivonorStoreClientNativeAndroid.readJsonValue((String) key, object);
        }

        return PrivonorStoreClientNativeAndroid.JsonHelper.readValue((String) key, object);
    }
}
