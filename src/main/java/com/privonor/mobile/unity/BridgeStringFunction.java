/*
 * Binds a fixed string to one of three static mappers so it can serve as a Function in a chain.
 * Mode 0 maps a JSONObject, mode 1 a String, and any other mode LoginPrivonorWidget.Args, each
 * combined with the stored text.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.LoginPrivonorWidget;

import java.util.function.Function;

import org.json.JSONObject;

public final class BridgeStringFunction implements Function {
    /**
     * Passed as the first argument to whichever mapper the mode selects, on every apply call.
     */
    public final String text;
    public final int mode;

    public BridgeStringFunction(final String text, final int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.mode) {
            case 0: {
                return PrivonorStoreClientNativeAndroid.mapJsonWithText(this.text, (JSONObject) o);
            }
            case 1: {
                return PrivonorStoreClientNativeAndroid.mapStringWithText(this.text, (String) o);
            }
            // Every mode other than 0 and 1 expects LoginPrivonorWidget.Args.
            default: {
                return PrivonorStoreClientNativeAndroid.mapWidgetArgsWithText(this.text, (LoginPrivonorWidget.Args) o);
            }
        }
    }
}
