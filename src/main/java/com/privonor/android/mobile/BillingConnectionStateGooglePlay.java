package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * The connection state of the Google Play back end.
 */
abstract class BillingConnectionStateGooglePlay implements IBillingConnectionState {
    /**
     * Set once by the subclass; each is* check compares it against one
     * BillingClient.ConnectionState code.
     */
    private final int state;

    /**
     * Private, so the four nested subclasses are the only states. Each is a singleton, so states
     * can be compared by identity.
     */
    private BillingConnectionStateGooglePlay(int state) {
        this.state = state;
    }

    @Override
    public boolean isDisconnected() {
        return state == BillingClient.ConnectionState.DISCONNECTED;
    }

    @Override
    public boolean isConnecting() {
        return state == BillingClient.ConnectionState.CONNECTING;
    }

    @Override
    public boolean isConnected() {
        return state == BillingClient.ConnectionState.CONNECTED;
    }

    @Override
    public boolean isClosed() {
        return state == BillingClient.ConnectionState.CLOSED;
    }

    @NonNull
    @Override
    public String toString() {
        // The subclass name is enough to tell the singleton states apart in logs.
        return getClass().getSimpleName();
    }

    /**
     * Each state has one shared instance, created when its class is first used.
     */
    public static final class Disconnected extends BillingConnectionStateGooglePlay {
        private static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
            super(BillingClient.ConnectionState.DISCONNECTED);
        }

        @NonNull
        public static Disconnected getInstance() {
            return INSTANCE;
        }
    }

    public static final class Connecting extends BillingConnectionStateGooglePlay {
        private static final Connecting INSTANCE = new Connecting();

        private Connecting() {
            super(BillingClient.ConnectionState.CONNECTING);
        }

        @NonNull
        public static Connecting getInstance() {
            return INSTANCE;
        }
    }

    public static final class Connected extends BillingConnectionStateGooglePlay {
        private static final Connected INSTANCE = new Connected();

        private Connected() {
            super(BillingClient.ConnectionState.CONNECTED);
        }

        @NonNull
        public static Connected getInstance() {
            return INSTANCE;
        }
    }

    public static final class Closed extends BillingConnectionStateGooglePlay {
        private static final Closed INSTANCE = new Closed();

        private Closed() {
            super(BillingClient.ConnectionState.CLOSED);
        }

        @NonNull
        public static Closed getInstance() {
            return INSTANCE;
        }
    }
}
