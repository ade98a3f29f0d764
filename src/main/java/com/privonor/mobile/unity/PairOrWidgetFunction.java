/*
 * Combines a value fixed at construction with the argument given to apply, and kind decides
 * whether they are merged as a configuration and a pair, mapped as a function and a JSON array, or
 * used to open the login widget.
 */
package com.privonor.mobile.unity;

import android.util.Pair;

import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.LoginPrivonorWidget;

import java.util.function.Function;

import org.json.JSONArray;

public final class PairOrWidgetFunction implements Function {
    public final int kind;
    public final Object value;

    public PairOrWidgetFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0:
                // Kind 0 needs value to be a Config and the argument an android.util.Pair.
                return PrivonorStoreClientNativeAndroid.JsonHelper.applyConfigPair((Config) value, (Pair) t);
            case 1:
                // Kind 1 passes the stored Function along with the JSONArray argument to the
                // helper.
                return PrivonorStoreClientNativeAndroid.JsonHelper.mapJsonArray((Function) value, (JSONArray) t);
            default:
                // Any other kind treats value as the widget open mode and the argument as its
                // arguments.
                return PrivonorStoreClientNativeAndroid.openLoginWidget((LoginPrivonorWidget.OpenMode) value, (LoginPrivonorWidget.Args) t);
        }
    }
}
