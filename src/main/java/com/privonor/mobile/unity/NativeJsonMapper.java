/*
 * Converts one input through one of thirty static conversions chosen by kind, holding no state
 * beyond that final choice. Most kinds expect a JSONObject; kind 2 expects an AuthToken, and kinds
 * 4, 28 and anything above 28 expect a String.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.AuthToken;

import java.util.function.Function;

import org.json.JSONObject;

// The kind picks which conversion of PrivonorStoreClientNativeAndroid is applied.
public final class NativeJsonMapper implements Function {
    /**
     * Fixed at construction, so one instance always applies the same conversion and can be reused
     * for every element it maps.
     */
    public final int kind;

    public NativeJsonMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is only cast, never checked first, so passing a value of the wrong type for the
     * kind throws ClassCastException; a null passes the cast and reaches the conversion unchanged.
     */
    @Override
    public final Object apply(Object definition) {
        switch (kind) {
            case 0:
                // Kinds 0, 1, 3 and 5 through 27 all cast the argument to JSONObject and differ
                // only in which conversion they call.
                return PrivonorStoreClientNativeAndroid.mapJsonKind0((JSONObject) definition);
            case 1:
                return PrivonorStoreClientNativeAndroid.mapJsonKind1((JSONObject) definition);
            case 2:
                // The only branch that takes an AuthToken instead of JSON or text.
                return PrivonorStoreClientNativeAndroid.mapAuthToken((AuthToken) definition);
            case 3:
                return PrivonorStoreClientNativeAndroid.mapJsonKind3((JSONObject) definition);
            case 4:
                // Kind 4 takes a String, unlike the JSONObject kinds around it.
                return PrivonorStoreClientNativeAndroid.mapStringKind4((String) definition);
            case 5:
                return PrivonorStoreClientNativeAndroid.mapJsonKind5((JSONObject) definition);
            case 6:
                return PrivonorStoreClientNativeAndroid.mapJsonKind6((JSONObject) definition);
            case 7:
                return PrivonorStoreClientNativeAndroid.mapJsonKind7((JSONObject) definition);
            case 8:
                return PrivonorStoreClientNativeAndroid.mapJsonKind8((JSONObject) definition);
            case 9:
                return PrivonorStoreClientNativeAndroid.mapJsonKind9((JSONObject) definition);
            case 10:
                return PrivonorStoreClientNativeAndroid.mapJsonKind10((JSONObject) definition);
            case 11:
                return PrivonorStoreClientNativeAndroid.mapJsonKind11((JSONObject) definition);
            case 12:
                return PrivonorStoreClientNativeAndroid.mapJsonKind12((JSONObject) definition);
            case 13:
                return PrivonorStoreClientNativeAndroid.mapJsonKind13((JSONObject) definition);
            case 14:
                return PrivonorStoreClientNativeAndroid.mapJsonKind14((JSONObject) definition);
            case 15:
                return PrivonorStoreClientNativeAndroid.mapJsonKind15((JSONObject) definition);
            case 16:
                return PrivonorStoreClientNativeAndroid.mapJsonKind16((JSONObject) definition);
            case 17:
                return PrivonorStoreClientNativeAndroid.mapJsonKind17((JSONObject) definition);
            case 18:
                return PrivonorStoreClientNativeAndroid.mapJsonKind18((JSONObject) definition);
            case 19:
                return PrivonorStoreClientNativeAndroid.mapJsonKind19((JSONObject) definition);
            case 20:
                return PrivonorStoreClientNativeAndroid.mapJsonKind20((JSONObject) definition);
            case 21:
                return PrivonorStoreClientNativeAndroid.mapJsonKind21((JSONObject) definition);
            case 22:
                return PrivonorStoreClientNativeAndroid.mapJsonKind22((JSONObject) definition);
            case 23:
                return PrivonorStoreClientNativeAndroid.mapJsonKind23((JSONObject) definition);
            case 24:
                return PrivonorStoreClientNativeAndroid.mapJsonKind24((JSONObject) definition);
            case 25:
                return PrivonorStoreClientNativeAndroid.mapJsonKind25((JSONObject) definition);
            case 26:
                return PrivonorStoreClientNativeAndroid.mapJsonKind26((JSONObject) definition);
            case 27:
                return PrivonorStoreClientNativeAndroid.mapJsonKind27((JSONObject) definition);
            case 28:
                // Kind 28 is the last numbered case and also takes a String.
                return PrivonorStoreClientNativeAndroid.mapStringKind28((String) definition);
            default:
                // Every kind not listed, including 29, negative values and any larger number,
                // takes a String and uses this fallback conversion.
                return PrivonorStoreClientNativeAndroid.mapStringDefault((String) definition);
        }
    }
}
