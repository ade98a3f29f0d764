/*
 * Maps a single input through one of eight fixed conversions chosen by kind, keeping no state but
 * that choice.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.JWT;
import com.privonor.android.mobile.LoginInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Optional;
import java.util.function.Function;

import org.json.JSONObject;

public final class MiscMapperFunction implements Function {
    public final int kind;

    public MiscMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0:
                return PrivonorStoreClientNativeAndroid.convertJsonKind0((JSONObject) t);
            case 1:
                return PrivonorStoreClientNativeAndroid.convertJsonKind1((JSONObject) t);
            case 2:
                return PrivonorStoreClientNativeAndroid.mapError((com.privonor.android.mobile.Error) t);
            case 3:
                return PrivonorStoreClientNativeAndroid.mapLoginInfo((LoginInfo) t);
            case 4:
                // The argument is unboxed from Integer as an initial capacity, so apply(16) yields
                // an empty list with room for 16; null throws NullPointerException and a negative
                // value IllegalArgumentException.
                return new ArrayList((int) t);
            case 5:
                // Same unboxing and capacity rules as kind 4, but for an empty HashSet.
                return new HashSet((int) t);
            case 6:
                return ((JWT) t).getToken();
            default:
                // Optional.of rejects null, so a null Config throws here rather than producing an
                // empty Optional.
                return Optional.of((Config) t);
        }
    }
}
