package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.concurrent.CompletableFuture;

/**
 * A page opened in a browser: completes when it has opened and when it has closed; close() closes it.
 */
public final class LaunchSession {
    @NonNull
    private final CompletableFuture<Unit> openedFuture;
    @NonNull
    private final CompletableFuture<Unit> closedFuture;
    @NonNull
    private final Runnable closeAction;

    /**
     * The futures are kept as given, so completing them elsewhere is seen through the getters.
     */
    private LaunchSession(@NonNull CompletableFuture<Unit> openedFuture, @NonNull CompletableFuture<Unit> closedFuture, @NonNull Runnable closeAction) {
        this.openedFuture = openedFuture;
        this.closedFuture = closedFuture;
        this.closeAction = closeAction;
    }

    @NonNull
    public static LaunchSession of(@NonNull CompletableFuture<Unit> openedFuture, @NonNull CompletableFuture<Unit> closedFuture, @NonNull Runnable closeAction) {
        return new LaunchSession(openedFuture, closedFuture, closeAction);
    }

    @NonNull
    public CompletableFuture<Unit> getOpenedFuture() {
        return openedFuture;
    }

    @NonNull
    public CompletableFuture<Unit> getClosedFuture() {
        return closedFuture;
    }

    public void close() {
        // This only runs the action. It does not complete closedFuture itself.
        closeAction.run();
    }
}
