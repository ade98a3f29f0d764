package com.privonor.android.mobile;

import android.app.Application;
import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import java.util.Comparator;
import java.util.concurrent.CompletableFuture;

final class BillingClientImplPrivonor extends IBillingClientImpl {
    /**
     * Math.abs of a negative int literal is positive here, so the request code can be compared as
     * a non-negative value.
     */
    private static final int RC_PRIVONOR_PAYMENT = Math.abs(-1881982296);

    public static final class BundleContentLeaf {

        @NonNull
        private final String sku;
        private final int quantity;

        public BundleContentLeaf(@NonNull String sku, int quantity) {
            this.sku = sku;
            this.quantity = quantity;
        }
    }

    public static final class WrongConnectionState {
        @NonNull
        final IBillingConnectionState connectionState;

        public WrongConnectionState(@NonNull IBillingConnectionState connectionState) {
            this.connectionState = connectionState;
        }
    }

    @FunctionalInterface
    public interface AuthenticationCall {
        @AnyThread
        @NonNull
        CompletableFuture<Either<BillingResult, AuthPayload>> authenticate(@NonNull IAuthentication authentication, @NonNull Context context, @NonNull ThreadPool threadPool, @NonNull JWTCache jwtCache);
    }

    @NonNull
    private static final Comparator<Server.OrderStatusInfo.Invoice> INVOICES_BY_RECENCY = Comparator.comparingLong(new ToLongFunctions(0));
    @NonNull
    private static final Comparator<Server.OrderStatusInfo.Invoice> INVOICES_BY_OUTCOME_THEN_RECENCY = Comparator.comparing(new SharedFunctions(24))
            .thenComparing(BillingClientImplPrivonor.INVOICES_BY_RECENCY);

    /**
     * Volatile so a replaced authentication call is seen by any thread that starts an
     * authentication afterwards.
     */
    @NonNull
    volatile AuthenticationCall authenticationCall = new DefaultAuthenticationCall(1);

    @NonNull
    private final Config.Integration.Privonor integration;
    @NonNull
    private final ThreadPool threadPool;
    @NonNull
    private final FocusMonitor focusMonitor;

    public BillingClientImplPrivonor(
            @NonNull Config.Integration.Privonor integration,
            @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> clientArgs
    ) {
        super(clientArgs);
        this.integration = integration;
        this.threadPool = clientArgs.getThreadPool();

        // Casting the application context to Application assumes the given context belongs to an
        // app; the focus monitor registers on it so it outlives any single activity.
        final Application applicationForCallbacks = (Application) clientArgs.getContext().getApplicationContext();

        this.focusMonitor = new FocusMonitor(applicationForCallbacks);
    }

    /**
     * Every client starts disconnected; volatile makes state changes visible across the thread
     * pool's threads.
     */
    @NonNull
    private volatile IBillingConnectionStatePrivonor connectionState = BillingConnectionStatePrivonor.Disconnected.getInstance();

    @NonNull
    private final ProductDetailsMemo productDetailsMemo = new ProductDetailsMemo();
}
