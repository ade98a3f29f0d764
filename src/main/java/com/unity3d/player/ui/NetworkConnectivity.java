/*
 * Tracks the device's connection type as an int code in connectionType. The code is 0 for none, 1
 * for cellular and 2 for any other transport. The constructor reads the current default network
 * once and then registers NetworkStateCallback, which overwrites the code as the default network
 * changes. unregister stops those updates. Without a ConnectivityManager the code stays 0 and no
 * callback is registered.
 */
package com.unity3d.player.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

public final class NetworkConnectivity {
    public final ConnectivityManager connectivityManager;
    /**
     * Written both here and by the callback, so readers see the latest value reported for the
     * default network.
     */
    public int connectionType = 0;
    public final NetworkStateCallback networkCallback;

    public NetworkConnectivity(Context context) {
        // Created before the early return because the field is final and must be assigned on every
        // path.
        this.networkCallback = new NetworkStateCallback(this);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager manager = this.connectivityManager;
        if (manager == null) {
            UnityLog.Log(Log.ERROR, "NetworkConnectivity: ConnectivityManager not found");
            return;
        }
        Network activeNetwork = manager.getActiveNetwork();
        // 0: no connection, 1: cellular, 2: other transport
        int type = 0;
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                // An active network whose capabilities are null leaves type at 0. Wi-Fi, for
                // example, gives 2.
                type = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2;
            }
        }
        this.connectionType = type;
        // Registered after the initial read, so any later change reported for the default network
        // replaces that first value.
        manager.registerDefaultNetworkCallback(this.networkCallback);
    }

    public final void unregister() {
        ConnectivityManager manager = this.connectivityManager;
        if (manager != null) {
            manager.unregisterNetworkCallback(this.networkCallback);
        }
    }
}
