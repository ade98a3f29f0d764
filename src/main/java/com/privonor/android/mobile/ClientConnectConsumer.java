/*
 * Wraps a future and a billing-client reflector in a Consumer that forwards them, with the
 * consumed value, to one of two static handlers in IntegrationUtilsGoogle. Which constructor runs
 * fixes the kind, and the kind decides the handler and how the value is cast.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class ClientConnectConsumer implements Consumer {
    public final int kind;
    public final GooglePlayBillingClientReflector reflector;
    public final CompletableFuture future;

    /**
     * The future comes first here, which gives kind 1, so accept treats its argument as an Either.
     */
    public ClientConnectConsumer(CompletableFuture completableFuture, GooglePlayBillingClientReflector googlePlayBillingClientReflector) {
        this.kind = 1;
        this.future = completableFuture;
        this.reflector = googlePlayBillingClientReflector;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                IntegrationUtilsGoogle.runCountryCodeQuery(this.reflector, this.future, (GooglePlayBillingClientReflector.Client) obj);
                return;
            default:
                // Every kind other than 0 reaches this branch; an argument that is not an Either
                // throws ClassCastException.
                IntegrationUtilsGoogle.resolveConnectionEither(this.future, this.reflector, (Either) obj);
                return;
        }
    }

    /**
     * Only the argument order separates this constructor from the other one: putting the reflector
     * first gives kind 0, where accept expects a Client.
     */
    public ClientConnectConsumer(GooglePlayBillingClientReflector googlePlayBillingClientReflector, CompletableFuture completableFuture) {
        this.kind = 0;
        this.reflector = googlePlayBillingClientReflector;
        this.future = completableFuture;
    }
}
