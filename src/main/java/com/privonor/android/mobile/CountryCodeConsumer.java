/*
 * Passes the outcome of a country-code query to a stored callback through IntegrationUtilsGoogle.
 * Kind 0 treats the consumed value as a Throwable and reports a failure; any other kind treats it
 * as an android Pair and reports a result.
 */
package com.privonor.android.mobile;

import android.util.Pair;

import java.util.function.Consumer;

public final class CountryCodeConsumer implements Consumer {
    public final int kind;
    public final IntegrationUtils.IQueryGooglePlayCountryCodeCallback callback;

    public CountryCodeConsumer(IntegrationUtils.IQueryGooglePlayCountryCodeCallback iQueryGooglePlayCountryCodeCallback, int kind) {
        this.kind = kind;
        this.callback = iQueryGooglePlayCountryCodeCallback;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                IntegrationUtilsGoogle.notifyCountryCodeFailure(this.callback, (Throwable) obj);
                return;
            default:
                IntegrationUtilsGoogle.notifyCountryCodeResult(this.callback, (Pair) obj);
                return;
        }
    }
}
