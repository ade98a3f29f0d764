/*
 * Callback registered by NetworkConnectivity for the default network. It writes the owner's
 * connectionType on each capability change and resets it to 0 when the network is lost or
 * unavailable.
 */
package com.unity3d.player.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Shared object whose connectionType this callback updates directly.
     */
    public final NetworkConnectivity owner;

    public NetworkStateCallback(NetworkConnectivity owner) {
        this.owner = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Codes follow NetworkConnectivity: 1 cellular, 2 any other transport, 0 none.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            this.owner.connectionType = 1;
        } else {
            this.owner.connectionType = 2;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        super.onLost(network);
        // Losing the default network means no connection until a new capability change arrives.
        this.owner.connectionType = 0;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        super.onUnavailable();
        // Reported when no network could be provided, so the code becomes 0 as well.
        this.owner.connectionType = 0;
    }
}
