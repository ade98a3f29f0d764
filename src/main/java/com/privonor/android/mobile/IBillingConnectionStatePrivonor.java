package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.Optional;

/**
 * The connection state of the store's own back end: Disconnected, Connecting, Connected,
 * Authenticated (a Connected state with the store's managers) or Closed.
 */
abstract class IBillingConnectionStatePrivonor implements IBillingConnectionState {
    @NonNull
    public abstract Optional<BillingConnectionStatePrivonor.Connecting> asConnecting();

    @Override
    public boolean isDisconnected() {
        // Subclasses of Disconnected count as disconnected too.
        return this instanceof BillingConnectionStatePrivonor.Disconnected;
    }

    @Override
    public boolean isConnecting() {
        // Connecting is decided only by asConnecting, so a state answers both questions the same
        // way.
        return asConnecting().isPresent();
    }

    @Override
    public boolean isConnected() {
        // Any state implementing IConnected counts as connected.
        return this instanceof BillingConnectionStatePrivonor.IConnected;
    }

    public boolean isAuthenticated() {
        return this instanceof BillingConnectionStatePrivonor.IAuthenticated;
    }

    @Override
    public boolean isClosed() {
        return this instanceof BillingConnectionStatePrivonor.Closed;
    }
}
