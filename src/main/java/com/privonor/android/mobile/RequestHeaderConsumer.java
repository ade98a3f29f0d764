/*
 * Adapts three two-argument actions to a BiConsumer. Kind 0 hands a value and a Throwable, in the
 * shape CompletableFuture.whenComplete supplies, to FutureUtils.bridgeCompletion along with the
 * captured future. The other kinds add a name and value pair to an OkHttp HttpUrl.Builder or
 * Request.Builder.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestHeaderConsumer implements BiConsumer {

    // Selects which call accept() makes.
    public final int kind;
    public final Object target;

    public RequestHeaderConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object other) {
        switch (this.kind) {
            case 0:
                FutureUtils.bridgeCompletion((CompletableFuture) this.target, obj, (Throwable) other);
                return;
            // Kinds 1 and 2 change the captured builder on every call, so a reused instance keeps
            // appending pairs. OkHttp's addQueryParameter and addHeader both keep earlier entries
            // with the same name rather than replacing them.
            case 1:
                ((HttpUrl.Builder) this.target).addQueryParameter((String) obj, (String) other);
                return;
            default:
                ((Request.Builder) this.target).addHeader((String) obj, (String) other);
                return;
        }
    }
}
