package com.privonor.android.mobile;

import java.util.function.Consumer;

/**
 * The connection state of a billing client back end.
 */
interface IBillingConnectionState {
    boolean isDisconnected();

    boolean isConnecting();

    boolean isConnected();

    boolean isClosed();

    /**
     * Runs the action unless the client has been closed.
     */
    default void ifNotClosed(Runnable action) {
        // isClosed is checked once, before the action. A closed client skips the action entirely.
        if (!isClosed()) action.run();
    }

    /**
     * Hands this state to the action unless the client has been closed.
     */
    default void ifNotClosed(Consumer<? super IBillingConnectionState> action) {
        // The action receives this state object itself.
        if (!isClosed()) action.accept(this);
    }
}
