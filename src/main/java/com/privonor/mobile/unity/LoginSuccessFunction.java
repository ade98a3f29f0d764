/*
 * Turns a JSONObject into a LoginResult.Success through its fromJson factory, always passing the
 * flag captured at construction as the second argument.
 */
package com.privonor.mobile.unity;

import com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.LoginResult;

import java.util.function.Function;

import org.json.JSONObject;

public final class LoginSuccessFunction implements Function {
    public final boolean enabled;

    public LoginSuccessFunction(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object apply(final Object o) {
        return LoginResult.Success.fromJson((JSONObject) o, this.enabled);
    }
}
