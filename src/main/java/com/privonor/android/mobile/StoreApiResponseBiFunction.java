/*
 * Parses an HTTP response and its JSON body into store items, passing first a boolean fixed at
 * construction. Mode 0 yields virtual items and any other mode sellable items.
 */
package com.privonor.android.mobile;

import java.util.function.BiFunction;

import okhttp3.Response;

import org.json.JSONObject;

public final class StoreApiResponseBiFunction implements BiFunction {
    public final boolean $badge;
    public final int mode;

    public StoreApiResponseBiFunction(boolean z, int i) {
        this.mode = i;
        this.$badge = z;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return StoreApi.Api.virtualItemsFromResponse(this.$badge, (Response) obj, (JSONObject) obj2);
            default:
                return StoreApi.Api.sellableItemsFromResponse(this.$badge, (Response) obj, (JSONObject) obj2);
        }
    }
}
