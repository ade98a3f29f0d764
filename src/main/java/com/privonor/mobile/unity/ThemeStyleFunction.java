/*
 * Holds two captured values whose types depend on mode and applies them together with the function
 * input. Mode 0 treats them as an Integer and a Theme.Style and calls applyThemeStyle on a Theme
 * input. Any other mode treats them as LoginPrivonorWidget.Args and a LoginResult.Success and
 * calls applyTokenValue on a TokenValue input.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.ConfigWithoutIntegration;
import com.privonor.android.mobile.LoginPrivonorWidget;
import com.privonor.android.mobile.TokenValue;
import com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.JsonHelper;

import java.util.function.Function;

public final class ThemeStyleFunction implements Function {
    /**
     * Typed as Object so one class can hold either pairing. A constructor call with mismatched
     * types surfaces only as ClassCastException when apply runs.
     */
    public final Object first;
    public final Object second;
    public final int mode;

    public ThemeStyleFunction(final int mode, final Object first, final Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.mode) {
            case 0: {
                return JsonHelper.applyThemeStyle((Integer) this.first, (ConfigWithoutIntegration.Payments.Theme.Style) this.second, (ConfigWithoutIntegration.Payments.Theme) o);
            }
            default: {
                return PrivonorStoreClientNativeAndroid.applyTokenValue((LoginPrivonorWidget.Args) this.first, (PrivonorStoreClientNativeAndroid.LoginResult.Success) this.second, (TokenValue) o);
            }
        }
    }
}
