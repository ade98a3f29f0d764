/*
 * Captures a count, a time and a payload, then combines them with the applied argument: selector 0
 * builds a restore purchase from a NonEmptyString payload and a UUID, and selector 1 parses a
 * payment from a JSONObject payload and a Pair.
 */
package com.privonor.android.mobile;

import android.util.Pair;

import java.util.function.Function;

import org.json.JSONObject;

public final class UuidFunction implements Function {
    public final int selector;
    public final int count;
    public final long time;
    public final Object payload;

    @Override
    public final Object apply(final Object o) {
        switch (this.selector) {
            default: {
                return PrivonorEvent.parsePaymentWithCallback(this.count, this.time, (JSONObject) this.payload, (Pair) o);
            }
            case 0: {
                return PrivonorPurchaseManagerInventory.createRestorePurchase((NonEmptyString) this.payload, this.count, this.time, (java.util.UUID) o);
            }
        }
    }

    /**
     * Fixes selector 0; the payload must be a NonEmptyString, and restore creation receives it
     * before count and time.
     */
    public UuidFunction(final NonEmptyString payload, final long time, final int count) {
        this.selector = 0;
        this.payload = payload;
        this.count = count;
        this.time = time;
    }

    /**
     * Fixes selector 1; here the helper receives count and time before the JSONObject payload.
     */
    public UuidFunction(final int count, final long time, final JSONObject payload) {
        this.selector = 1;
        this.count = count;
        this.time = time;
        this.payload = payload;
    }
}
