/*
 * Feeds an Either into a CompletableFuture through one of three static helpers picked by mode: 0
 * uses completeFuture, 1 uses resolveFuture, and any other value uses settleFuture. The future is
 * the one given to the constructor, so code holding that same future sees whatever the helper does
 * with the Either.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.Either;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class FutureEitherConsumer implements Consumer {
    public final CompletableFuture future;
    public final int mode;

    public FutureEitherConsumer(final CompletableFuture future, final int mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public void accept(final Object o) {
        switch (this.mode) {
            default: {
                PrivonorStoreClientNativeAndroid.settleFuture(this.future, (Either) o);
                return;
            }
            case 1: {
                PrivonorStoreClientNativeAndroid.resolveFuture(this.future, (Either) o);
                return;
            }
            case 0: {
                PrivonorStoreClientNativeAndroid.completeFuture(this.future, (Either) o);
                return;
            }
        }
    }
}
