package com.privonor.android.mobile;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * Binds a function and a context object, then dispatches on selector; the context's runtime type
 * must fit the branch, String for 0 to 2 and ExecutorService otherwise.
 */
public final class ContextualBiFunction implements BiFunction {
    public final int selector;
    public final Function function;
    public final Object context;

    @Override
    public final Object apply(final Object o, final Object o2) {
        switch (this.selector) {
            case 0: {
                final String s = (String) this.context;
                final String s2 = (String) o;
                return ListUtils.reduceToStringStep(this.function, s, s2, o2);
            }
            case 1: {
                final String s3 = (String) this.context;
                final okhttp3.Response response = (okhttp3.Response) o;
                final JSONObject jsonObject = (JSONObject) o2;
                return Server.handleJsonResponse(this.function, s3, response, jsonObject);
            }
            case 2: {
                final String s4 = (String) this.context;
                final okhttp3.Response response2 = (okhttp3.Response) o;
                final JSONObject jsonObject2 = (JSONObject) o2;
                return PrivonorProjectApi.applyProjectJson(this.function, s4, response2, jsonObject2);
            }
            // Any selector other than 0, 1 or 2 lands here, so the context must be an
            // ExecutorService and the first argument a CompletableFuture.
            default: {
                final java.util.concurrent.ExecutorService executorService = (java.util.concurrent.ExecutorService) this.context;
                final java.util.concurrent.CompletableFuture completableFuture = (java.util.concurrent.CompletableFuture) o;
                return FutureUtils.sequenceStep(this.function, executorService, completableFuture, o2);
            }
        }
    }

    public ContextualBiFunction(final Function function, final Object context, final int selector) {
        this.selector = selector;
        this.function = function;
        this.context = context;
    }
}
