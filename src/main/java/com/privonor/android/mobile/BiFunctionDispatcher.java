/*
 * Holds no captured state; an instance per kind routes two arguments to a HashUtils, Server or
 * Either helper and returns its result.
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.function.BiFunction;

import okhttp3.Response;

import org.json.JSONObject;

// Applies the two-argument helper selected by kind to the given values.
public final class BiFunctionDispatcher implements BiFunction {

    public final int kind;


    public BiFunctionDispatcher(final int kind) {
        this.kind = kind;
    }


    @Override
    public final Object apply(final Object t, final Object u) {
        // Kinds 1 and 2 share the Response and JSONObject argument types; kind 3 and any unlisted
        // value reach the Either branch.
        return switch (kind) {
            case 0 -> HashUtils.combineWithInteger((Optional) t, (Integer) u);
            case 1 -> Server.parseOrderStatusResponseImpl((Response) t, (JSONObject) u);
            case 2 -> Server.parseEventsResponseImpl((Response) t, (JSONObject) u);
            default -> Either.flatMapRightWith((Either) t, (Either) u);
        };
    }

}
