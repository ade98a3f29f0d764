/*
 * Binds LoginPrivonorWidget.Args to a mapping step. Mode 0 combines them with a
 * LoginResult.Success through mapLoginSuccess, and any other mode combines them with a JSONObject
 * through mapLoginJson.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.LoginPrivonorWidget;

import java.util.function.Function;

import org.json.JSONObject;

public final class LoginArgsFunction implements Function {
    /**
     * The same Args instance is reused for every apply call on this function.
     */
    public final LoginPrivonorWidget.Args args;
    public final int mode;

    public LoginArgsFunction(final LoginPrivonorWidget.Args args, final int mode) {
        this.mode = mode;
        this.args = args;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.mode) {
            case 0: {
                return PrivonorStoreClientNativeAndroid.mapLoginSuccess(this.args, (PrivonorStoreClientNativeAndroid.LoginResult.Success) o);
            }
            default: {
                return PrivonorStoreClientNativeAndroid.mapLoginJson(this.args, (JSONObject) o);
            }
        }
    }
}
