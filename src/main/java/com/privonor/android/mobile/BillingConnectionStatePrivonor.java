/*
 * Models billing connection states as a family of immutable classes. Closed, Connecting and
 * Disconnected have no fields and each hands out one shared instance through a lazily initialised
 * holder class. Connected carries a JWTCache. Authenticated wraps a Connected together with an
 * auth future, purchase and store managers, an optional event manager and an optional purchases
 * query future. IConnected gives Connected and Authenticated shared access to the cache, and
 * IAuthenticated declares the accessors and copy methods that Authenticated implements. Every
 * field is final, so moving to a new future means building a new Authenticated through its
 * with-methods.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * Holder for the connection state types; it has no state of its own. Each nested type extends
 * IBillingConnectionStatePrivonor and answers asConnecting, which is non-empty only for Connecting.
 */
@AnyThread
final class BillingConnectionStatePrivonor {
    /**
     * The outer class has no fields, so an instance carries nothing; all behaviour lives in the
     * nested static types.
     */
    public BillingConnectionStatePrivonor() {}

    /**
     * The only constructor is private, so getInstance is the only way to get a Closed, and every
     * call returns the same object.
     */
    public static final class Closed extends IBillingConnectionStatePrivonor {
        private Closed() {}

        @NonNull
        public static Closed getInstance() {
            // The JVM runs InstanceHolder's static initialiser once, on the first getInstance
            // call, so the instance is created lazily and exactly once even under concurrent first
            // calls.
            return InstanceHolder.instance;
        }

        @NonNull
        @Override
        public Optional<BillingConnectionStatePrivonor.Connecting> asConnecting() {
            return Optional.empty();
        }

        @NonNull
        @Override
        public String toString() {
            return Closed.class.getSimpleName();
        }

        public static final class InstanceHolder {
            public static final Closed instance = new Closed();

            private InstanceHolder() {}
        }
    }

    /**
     * Pairs the Connected state it came from with the objects needed once authentication has
     * started; Connected's cache is reached through the connected field rather than stored twice.
     */
    public static final class Authenticated extends IAuthenticated {
        @NonNull
        public final Connected connected;

        /**
         * Package-private, unlike the other public fields; outside code reads it through
         * getAuthFuture.
         */
        @NonNull
        final CompletableFuture<Either<BillingResult, AuthPayload>> authFuture;

        /**
         * Null after the public constructor; it is set only through withPurchasesQueryFuture or
         * withPurchasesQueryFutureI.
         */
        @Nullable
        public final CompletableFuture<Either<
                BillingResult,
                PrivonorPurchaseManager.QueryResult>> purchasesQueryFuture;

        @Nullable
        private final PrivonorEventManager eventManager;

        @NonNull
        private final PrivonorPurchaseManager purchaseManager;

        @NonNull
        private final PrivonorStoreManager storeManager;

        @NonNull
        public static String getStaticName() {
            return Authenticated.class.getSimpleName();
        }

        @NonNull
        @Override
        public Optional<Connecting> asConnecting() {
            return Optional.empty();
        }

        @NonNull
        @Override
        public CompletableFuture<Either<BillingResult, AuthPayload>> getAuthFuture() {
            return authFuture;
        }

        @NonNull
        @Override
        public Optional<PrivonorEventManager> getEventManager() {
            // Null is allowed for the event manager, so the Optional is empty whenever the
            // instance was built with null.
            return Optional.ofNullable(eventManager);
        }

        @NonNull
        @Override
        public JWTCache getJWTCache() {
            // Delegates to the wrapped Connected, so the Connected and Authenticated views of one
            // connection return the same JWTCache object.
            return connected.getJWTCache();
        }

        @NonNull
        @Override
        public PrivonorPurchaseManager getPurchaseManager() {
            return purchaseManager;
        }

        @NonNull
        @Override
        public Optional<CompletableFuture<Either<
                BillingResult, PrivonorPurchaseManager.QueryResult>>>
                getPurchasesQueryFuture() {
            return Optional.ofNullable(purchasesQueryFuture);
        }

        @NonNull
        @Override
        public PrivonorStoreManager getStoreManager() {
            return storeManager;
        }

        @NonNull
        @Override
        public Connected toConnected() {
            return connected;
        }

        @NonNull
        @Override
        public String toString() {
            return getStaticName();
        }

        /**
         * Copies every other field into a new object and leaves this one unchanged, so callers
         * must keep and use the returned instance.
         */
        @NonNull
        public Authenticated withAuthFuture(
                @NonNull CompletableFuture<Either<BillingResult, AuthPayload>> authFuture) {
            return new Authenticated(
                    connected,
                    authFuture,
                    eventManager,
                    purchaseManager,
                    storeManager,
                    purchasesQueryFuture
            );
        }

        @NonNull
        @Override
        public IAuthenticated withAuthFutureI(
                @NonNull CompletableFuture<Either<BillingResult, AuthPayload>> authFuture) {
            // Returns the abstract type, so code holding only an IAuthenticated can replace the
            // future without a cast.
            return withAuthFuture(authFuture);
        }

        /**
         * Passing null builds a copy whose getPurchasesQueryFuture is empty, which clears an
         * earlier query future.
         */
        @NonNull
        public Authenticated withPurchasesQueryFuture(
                @Nullable CompletableFuture<Either<
                        BillingResult,
                        PrivonorPurchaseManager.QueryResult>>
                        purchasesQueryFuture) {
            return new Authenticated(
                    connected,
                    authFuture,
                    eventManager,
                    purchaseManager,
                    storeManager,
                    purchasesQueryFuture
            );
        }

        @NonNull
        @Override
        public IAuthenticated withPurchasesQueryFutureI(
                @Nullable CompletableFuture<Either<
                        BillingResult,
                        PrivonorPurchaseManager.QueryResult>>
                            purchasesQueryFuture) {
            return withPurchasesQueryFuture(purchasesQueryFuture);
        }

        /**
         * Public entry point; it delegates to the private constructor with a null purchases query
         * future.
         */
        public Authenticated(
                @NonNull Connected connected,
                @NonNull CompletableFuture<Either<BillingResult, AuthPayload>> authFuture,
                @Nullable PrivonorEventManager eventManager,
                @NonNull PrivonorPurchaseManager purchaseManager,
                @NonNull PrivonorStoreManager storeManager
        ) {
            this(
                    connected,
                    authFuture,
                    eventManager,
                    purchaseManager,
                    storeManager,
                    null
            );
        }

        private Authenticated(
                @NonNull Connected connected,
                @NonNull CompletableFuture<Either<BillingResult, AuthPayload>> authFuture,
                @Nullable PrivonorEventManager eventManager,
                @NonNull PrivonorPurchaseManager purchaseManager,
                @NonNull PrivonorStoreManager storeManager,
                @Nullable CompletableFuture<Either<BillingResult,
                        PrivonorPurchaseManager.QueryResult>>
                        purchasesQueryFuture
        ) {
            this.connected = connected;
            this.authFuture = authFuture;
            this.eventManager = eventManager;
            this.purchaseManager = purchaseManager;
            this.storeManager = storeManager;
            this.purchasesQueryFuture = purchasesQueryFuture;
        }
    }

    /**
     * Declares what an authenticated state offers beyond the JWTCache, with copy methods that
     * return the abstract type.
     */
    public static abstract class IAuthenticated extends IConnected {
        @NonNull
        public abstract CompletableFuture<Either<BillingResult, AuthPayload>> getAuthFuture();

        @NonNull
        public abstract Optional<PrivonorEventManager> getEventManager();

        @NonNull
        public abstract Connected toConnected();

        @NonNull
        public abstract PrivonorPurchaseManager getPurchaseManager();

        @NonNull
        public abstract Optional<CompletableFuture<Either<
                BillingResult, PrivonorPurchaseManager.QueryResult>>>
                getPurchasesQueryFuture();

        @NonNull
        public abstract PrivonorStoreManager getStoreManager();

        @NonNull
        public static String getStaticName() {
            // Returns a bracketed string built from ALL_NAMES, which holds only Authenticated's
            // simple name, rather than a single class name.
            return Internal.ALL_JOINED_NAMES;
        }

        @NonNull
        public abstract IAuthenticated withAuthFutureI(
                @NonNull CompletableFuture<Either<BillingResult, AuthPayload>> authFuture);

        @NonNull
        public abstract IAuthenticated withPurchasesQueryFutureI(
                @Nullable CompletableFuture<Either<
                        BillingResult,
                        PrivonorPurchaseManager.QueryResult>>
                            purchasesQueryFuture);

        public static final class Internal {
            /**
             * Static fields initialise in textual order, so ALL_NAMES must stay above
             * ALL_JOINED_NAMES; if they were swapped, the join would read a null list.
             */
            public static final List<String> ALL_NAMES = Collections.unmodifiableList(
                    new ArrayList<>(Arrays.asList(
                            Authenticated.getStaticName()
                    ))
            );

            public static final String ALL_JOINED_NAMES =
                    "[" + ListUtils.reduceToString(ALL_NAMES, ", ") + "]";

            private Internal() {}
        }
    }

    /**
     * Common base of Connected and Authenticated, so code needing only the JWTCache can accept
     * either state.
     */
    public static abstract class IConnected extends IBillingConnectionStatePrivonor {
        @NonNull
        public abstract JWTCache getJWTCache();
    }

    /**
     * Holds only the JWTCache; unlike the fieldless states it is built with new and has no shared
     * instance.
     */
    public static final class Connected extends IConnected {
        @NonNull
        private final JWTCache jwtCache;

        @NonNull
        public static String getStaticName() {
            return Connected.class.getSimpleName();
        }

        @NonNull
        @Override
        public Optional<Connecting> asConnecting() {
            return Optional.empty();
        }

        @NonNull
        @Override
        public JWTCache getJWTCache() {
            return jwtCache;
        }

        @NonNull
        @Override
        public String toString() {
            return getStaticName();
        }

        public Connected(@NonNull JWTCache jwtCache) {
            this.jwtCache = jwtCache;
        }
    }

    /**
     * A fieldless singleton like Closed and Disconnected, but its name comes from a string
     * constant rather than from the class literal.
     */
    public static final class Connecting extends IBillingConnectionStatePrivonor {
        @NonNull
        public static String getStaticName() {
            return InstanceHolder.STATIC_NAME;
        }

        @NonNull
        public static Connecting getInstance() {
            return InstanceHolder.instance;
        }

        @NonNull
        @Override
        public Optional<Connecting> asConnecting() {
            // Lets callers get a typed Connecting from the base type without an instanceof check
            // or cast.
            return Optional.of(this);
        }

        @NonNull
        @Override
        public String toString() {
            return getStaticName();
        }

        private Connecting() {}

        public static final class InstanceHolder {
            /**
             * A compile-time constant, so getStaticName gets it without forcing InstanceHolder to
             * initialise and create the instance.
             */
            public static final String STATIC_NAME = "Connecting";
            public static final Connecting instance = new Connecting();

            private InstanceHolder() {}
        }
    }

    /**
     * Same pattern as Closed: private constructor, one lazily created instance and an empty
     * asConnecting.
     */
    public static final class Disconnected extends IBillingConnectionStatePrivonor {
        private Disconnected() {}

        @NonNull
        public static Disconnected getInstance() {
            return InstanceHolder.instance;
        }

        @NonNull
        @Override
        public Optional<Connecting> asConnecting() {
            return Optional.empty();
        }

        @NonNull
        @Override
        public String toString() {
            // Reports the simple class name, Disconnected, as Closed does, rather than a stored
            // constant.
            return Disconnected.class.getSimpleName();
        }

        public static final class InstanceHolder {
            public static final Disconnected instance = new Disconnected();

            private InstanceHolder() {}
        }
    }
}
