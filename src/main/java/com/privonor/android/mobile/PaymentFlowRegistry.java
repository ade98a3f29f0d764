package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The payment flows of this process that wait for the pay station to come back (through the
 * redirect activity). A flow is known by its nonce: a tagged nonce is the merchant payload of an
 * order, a non-tagged one a payment token.
 */
final class PaymentFlowRegistry {
    /**
     * Copy-on-write lets flows be read while others are added or removed on other threads; each
     * write copies the list.
     */
    private static final CopyOnWriteArrayList<ActiveFlow> FLOWS = new CopyOnWriteArrayList<>();
    /**
     * Starts false and nothing here sets it back.
     */
    private static volatile boolean processAlive;

    private PaymentFlowRegistry() {
    }

    enum NonceType {
        TAGGED,
        NON_TAGGED
    }

    static final class ActiveFlow {
        @NonNull
        final String nonce;
        @NonNull
        final NonceType type;

        ActiveFlow(@NonNull String nonce, @NonNull NonceType type) {
            this.nonce = nonce;
            this.type = type;
        }
    }

    /**
     * Called when a billing client is built: flows can only be waited for in a process that built one.
     */
    static void markProcessAlive() {
        processAlive = true;
    }

    static boolean isProcessAlive() {
        return processAlive;
    }

    static void registerPayment(@NonNull String nonce, @NonNull NonceType type) {
        // Duplicates are kept; unregisterPayment removes every entry with that nonce.
        FLOWS.add(new ActiveFlow(nonce, type));
    }

    static void unregisterPayment(@NonNull String nonce) {
        FLOWS.removeIf(flow -> matchesNonce(nonce, flow));
    }

    static boolean matchesNonce(@NonNull String nonce, @NonNull ActiveFlow flow) {
        return flow.nonce.equals(nonce);
    }

    static boolean hasTaggedActivePayment(@NonNull String nonce) {
        return FLOWS.stream().anyMatch(flow -> flow.type == NonceType.TAGGED && matchesNonce(nonce, flow));
    }

    static boolean hasNonTaggedActivePayment() {
        // Any non-tagged flow counts; no nonce is compared.
        return FLOWS.stream().anyMatch(flow -> flow.type == NonceType.NON_TAGGED);
    }
}
