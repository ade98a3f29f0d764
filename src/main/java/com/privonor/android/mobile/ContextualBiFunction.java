/*
 * Binds a Function and a context object; on apply it forwards both, with the two arguments, to a
 * helper chosen by selector, casting the context to String for selectors 0 to 2 and to
 * ExecutorService otherwise.
 */
package com.privonor.android.mobile;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.json.JSONObject;

public final class ContextualBiFunction implements BiFunction {
    public final int selector;
    public final Function function;
    public final Object context;

    @Override
    public final Object apply(final Object o, final Object o2) {
        // Selectors 1 and 2 both take an okhttp3 Response and a JSONObject; 0 takes a String and
        // an untyped value; any other selector takes a CompletableFuture and an untyped value.
        switch (this.selector) {
            case 0: {
                return ListUtils.reduceToStringStep(this.function, (String) this.context, (String) o, o2);
            }
            case 1: {
                return Server.handleJsonResponse(this.function, (String) this.context, (okhttp3.Response) o, (JSONObject) o2);
            }
            case 2: {
                return PrivonorProjectApi.applyProjectJson(this.function, (String) this.context, (okhttp3.Response) o, (JSONObject) o2);
            }
            default: {
                return FutureUtils.sequenceStep(this.function, (java.util.concurrent.ExecutorService) this.context, (java.util.concurrent.CompletableFuture) o, o2);
            }
        }
    }

    public ContextualBiFunction(final Function function, final Object context, final int selector) {
        this.selector = selector;
        this.function = function;
        this.context = context;
    }
}
