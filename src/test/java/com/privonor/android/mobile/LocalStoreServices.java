package com.privonor.android.mobile;

import com.privonor.services.StoreServicesStandIn;

import java.io.IOException;

/**
 * Points the store SDK at the stand-in of the vendor's services on this machine, through the SDK's
 * own HTTP client override (Server is package-private, so the call is made from its package).
 */
public final class LocalStoreServices {
    private LocalStoreServices() {
    }

    /**
     * Starts the local services and routes the SDK's HTTP calls to them. Pair it with uninstall.
     */
    public static StoreServicesStandIn install() throws IOException {
        StoreServicesStandIn standIn = StoreServicesStandIn.start();
        Server.setHttpClientOverride(standIn.newHttpClient());
        return standIn;
    }

    /**
     * The override is cleared before stopping, so later tests get the SDK's default client.
     */
    public static void uninstall(StoreServicesStandIn standIn) {
        Server.setHttpClientOverride(null);
        standIn.stop();
    }
}
