/*
 * Loads the Google Play Billing library classes by name through one cached class loader and drives
 * them purely by reflection, so this file never names them in compiled code. create looks up three
 * core classes, then createReflector checks the extra classes a feature level needs and returns
 * either an Error or a reflector holding them. connect then builds a billing client through the
 * library's builder and starts its connection with a proxy listener. It completes the returned
 * future from that listener's callbacks, parsing each native result through BillingResult.parse.
 * Missing classes, and failed calls inside connect, come back as Error values rather than thrown
 * exceptions.
 */
package com.privonor.android.mobile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * A utility class that allows the classes of the Google Play Billing SDK
 * to be created without their explicit use.
 */
final class GooglePlayBillingClientReflector {

    /**
     * Package that findClass puts in front of short names; the pieces join to
     * com.android.billingclient.api.
     */
    @NonNull
    private static final String BASE_PACKAGE_NAME =
            "com." + "android" + "." + "billingclient" + "." + "api";

    /**
     * Filled lazily by getClassLoader and shared by every lookup and proxy; once set it is never
     * replaced.
     */
    @NonNull
    private static final AtomicReference<ClassLoader> classLoader =
            new AtomicReference<>();

    @NonNull
    private final FeatureLevel featureLevel;

    @NonNull
    private final BillingClientClasses billingClientClasses;

    /**
     * Extra classes required by the feature level, keyed by simple name; empty when the level
     * needs none.
     */
    @NonNull
    private final Map<String, Class<?>> additionalClasses;

    private GooglePlayBillingClientReflector(
            @NonNull FeatureLevel featureLevel,
            @NonNull BillingClientClasses billingClientClasses,
            @NonNull Map<String, Class<?>> additionalClasses) {
        this.featureLevel = featureLevel;
        this.billingClientClasses = billingClientClasses;
        this.additionalClasses = additionalClasses;
    }

    @AnyThread
    @NonNull
    public static Either<Error, GooglePlayBillingClientReflector> create(
            @NonNull FeatureLevel featureLevel) {
        // Chains three lookups: BillingClient, then PurchasesUpdatedListener, then
        // BillingClientStateListener. The first absent class empties the whole Optional, which
        // becomes the not-linked error, so only a complete set reaches createReflector.
        return Either.ofOptional(
                findClass("BillingClient")
                        .flatMap(billingClientClass ->
                                findClass("PurchasesUpdatedListener")
                                        .flatMap(
                                                purchasesUpdatedListenerClass -> findClass(
                                                        "BillingClientStateListener")
                                                        .map(
                                                                billingClientStateListenerClass -> new BillingClientClasses(
                                                                        billingClientClass,
                                                                        purchasesUpdatedListenerClass,
                                                                        billingClientStateListenerClass)))),
                GooglePlayBillingClientReflector::notLinkedError)
                .flatMapRight(billingClientClasses -> createReflector(featureLevel, billingClientClasses));
    }

    @AnyThread
    @NonNull
    public static Optional<Class<?>> findClass(@NonNull String name) {
        // TextUtils.isEmpty also treats null as empty, so both cases return empty without touching
        // the class loader.
        if (TextUtils.isEmpty(name)) {
            return Optional.empty();
        }
        final String className;
        // Names already under com. are taken as full names; others count as short names inside the
        // billing package. For example, BillingClient$BillingResponseCode becomes
        // com.android.billingclient.api.BillingClient$BillingResponseCode, with $ marking a nested
        // class.
        if (name.startsWith("com.") || name.startsWith(BASE_PACKAGE_NAME)) {
            className = name;
        } else {
            className = BASE_PACKAGE_NAME + "." + name;
        }
        try {
            // Passing false loads the class without running its static initializers; only
            // ClassNotFoundException is mapped to empty, and other loading errors propagate.
            return Optional.of(
                    Class.forName(className, false, getClassLoader()));
        } catch (ClassNotFoundException ignored) {
            return Optional.empty();
        }
    }

    @AnyThread
    @NonNull
    public static ClassLoader getClassLoader() {
        // Resolves the loader once: this class's own loader, or the thread's context loader when
        // that is null. The choice is published with compareAndSet, so concurrent first callers
        // all end up using whichever value won.
        ClassLoader cachedClassLoader = classLoader.get();
        if (cachedClassLoader == null) {
            ClassLoader classLoader =
                    GooglePlayBillingClientReflector.class.getClassLoader();
            if (classLoader == null) {
                classLoader = Thread.currentThread().getContextClassLoader();
            }
            // If compareAndSet fails, another thread has already stored a non-null loader, so the
            // loop condition ends the loop and the stored value is read instead.
            do {
                if (GooglePlayBillingClientReflector.classLoader.compareAndSet(
                        null, classLoader)) {
                    // When both candidate loaders are null, compareAndSet stores null and
                    // requireNonNull throws NullPointerException.
                    return Objects.requireNonNull(classLoader);
                }
            } while (GooglePlayBillingClientReflector.classLoader.get() == null);
            cachedClassLoader = GooglePlayBillingClientReflector.classLoader.get();
        }
        return Objects.requireNonNull(cachedClassLoader);
    }

    /**
     * Completes the connection future with a {@link Client} if the billing result is
     * successful, or with an error otherwise.
     */
    static void completeConnection(
            @NonNull CompletableFuture<Either<Error, Client>> future,
            @NonNull Object billingClient, @NonNull BillingResult billingResult) {
        // The Client wraps the same native object that was connected, so disconnect can later end
        // that connection.
        if (billingResult.isSuccess()) {
            FutureUtils.completeAsRight(future, new Client(billingClient));
        } else {
            FutureUtils.completeAsError(
                    future,
                    "Failed to connect to Google Play services");
        }
    }

    /**
     * Error branch of BillingResult.parse inside connect; it passes the parse error on unchanged.
     */
    static void completeWithError(@NonNull Error error,
                                          @NonNull
                                                  CompletableFuture<Either<Error, Client>> future) {
        FutureUtils.completeAsLeft(future, error);
    }

    @NonNull
    public FeatureLevel getFeatureLevel() {
        return featureLevel;
    }

    @NonNull
    public GooglePlayBillingClientReflector.BillingClientClasses getBillingClientClasses() {
        return billingClientClasses;
    }

    @NonNull
    public Map<String, Class<?>> getAdditionalClasses() {
        return additionalClasses;
    }

    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, Client>> connect(
            @NonNull Context context) {
        // The future is returned before the connection finishes. It is completed later from the
        // state listener proxy, or at once if any reflective step throws.
        final CompletableFuture<Either<Error, Client>> future =
                new CompletableFuture<>();
        try {
            // Static newBuilder(Context) is looked up on the BillingClient class, while builder
            // methods are looked up on the builder's runtime class.
            final Object billingClientBuilder =
                    billingClientClasses.getBillingClientClass().getMethod("newBuilder", Context.class)
                            .invoke(null, context);
            // The purchase listener is set before build, using a proxy from
            // ReflectionProxyUtils.newNoOpProxy for the PurchasesUpdatedListener type.
            billingClientBuilder.getClass()
                    .getMethod("setListener",
                            billingClientClasses.getPurchasesUpdatedListenerClass())
                    .invoke(billingClientBuilder, ReflectionProxyUtils.newNoOpProxy(getClassLoader(),
                            billingClientClasses.getPurchasesUpdatedListenerClass()));

            // Optional step: getMethod throws NoSuchMethodException when the linked library lacks
            // enableAutoServiceReconnection. Any such exception is swallowed so building
            // continues.
            try {
                billingClientBuilder.getClass()
                        .getMethod("enableAutoServiceReconnection")
                        .invoke(billingClientBuilder);
            } catch (Exception ignored) {
            }

            // Prefers the PendingPurchasesParams overload when that class exists, enabling
            // one-time products on its builder; otherwise it calls the no-argument
            // enablePendingPurchases. Failures here are only logged and do not stop the
            // connection.
            try {
                final Optional<Class<?>> maybePendingPurchasesParamsClass =
                        findClass("PendingPurchasesParams");
                if (maybePendingPurchasesParamsClass.isPresent()) {
                    final Object pendingPurchasesParamsBuilder =
                            Objects.requireNonNull(
                                    maybePendingPurchasesParamsClass.get()
                                            .getMethod("newBuilder")
                                            .invoke(null));
                    pendingPurchasesParamsBuilder.getClass()
                            .getMethod("enableOneTimeProducts")
                            .invoke(pendingPurchasesParamsBuilder);
                    final Object pendingPurchasesParams =
                            Objects.requireNonNull(
                                    pendingPurchasesParamsBuilder.getClass()
                                            .getMethod("build")
                                            .invoke(pendingPurchasesParamsBuilder));
                    billingClientBuilder.getClass()
                            .getMethod("enablePendingPurchases",
                                    maybePendingPurchasesParamsClass.get())
                            .invoke(billingClientBuilder, pendingPurchasesParams);
                } else {
                    billingClientBuilder.getClass()
                            .getMethod("enablePendingPurchases")
                            .invoke(billingClientBuilder);
                }
            } catch (Exception e) {
                Logger.errorD(Error.of(e));
            }

            // A null result from build throws, and the outer catch reports it on the future.
            final Object billingClient = Objects.requireNonNull(
                    billingClientBuilder.getClass().getMethod("build")
                            .invoke(billingClientBuilder));
            // Handlers are keyed by method names of the state listener type that the proxy is
            // built for.
            final Map<String, ReflectionProxyUtils.VoidMethodHandler> handlers = new HashMap<>();
            handlers.put("onBillingSetupFinished",
                    (proxy, method, args) -> {
                        // The first callback argument is the library's BillingResult; with no
                        // argument the future fails instead of reading out of bounds.
                        if (args != null && args.length > 0) {
                            BillingResult.parse(args[0])
                                    .voidFold(error -> completeWithError(
                                                    error,
                                                    future),
                                            billingResult -> completeConnection(
                                                    future,
                                                    billingClient,
                                                    billingResult));
                        } else {
                            FutureUtils.completeAsError(
                                    future,
                                    "Unexpected Google Play Billing connection response signature");
                        }
                    });
            // A disconnect only fails a future that is still pending, so a connection that already
            // succeeded keeps its Client result.
            handlers.put("onBillingServiceDisconnected",
                    (proxy, method, args) -> {
                        if (!future.isDone()) {
                            FutureUtils.completeAsLeft(
                                    future,
                                    Error.of(
                                            "Google Play Billing services have disconnected"));
                        }
                    });
            // startConnection is looked up with the listener type as its parameter type; the
            // future is completed only when the library calls the proxy back.
            billingClientClasses.getBillingClientClass()
                    .getMethod("startConnection",
                            billingClientClasses.getBillingClientStateListenerClass())
                    .invoke(billingClient,
                            Objects.requireNonNull(ReflectionProxyUtils.newVoidListenerProxy(
                                    getClassLoader(),
                                    billingClientClasses.getBillingClientStateListenerClass(),
                                    handlers)));
        } catch (Exception e) {
            // Any reflective failure above, including exceptions thrown inside invoked methods,
            // becomes an error result instead of escaping connect.
            FutureUtils.completeAsLeft(future, Error.of(e,
                    "Failed to connect to Google Play Billing services"));
        }
        return future;
    }

    // Innermost steps of the class lookups above, as ClassMappingFunction names them.

    @NonNull
    static BillingClientClasses newBillingClientClasses(@NonNull Class<?> billingClientClass,
                                                        @NonNull Class<?> purchasesUpdatedListenerClass,
                                                        @NonNull Class<?> billingClientStateListenerClass) {
        return new BillingClientClasses(billingClientClass, purchasesUpdatedListenerClass,
                billingClientStateListenerClass);
    }

    @NonNull
    static List<Class<?>> unmodifiableClassList(@NonNull Class<?> getBillingConfigParamsClass,
                                                @NonNull Class<?> billingConfigResponseListenerClass,
                                                @NonNull Class<?> billingConfigClass) {
        // List.of keeps argument order, cannot be modified and throws on a null element.
        return List.<Class<?>>of(getBillingConfigParamsClass, billingConfigResponseListenerClass, billingConfigClass);
    }

    // Steps of create() under the names that ParserFunction, ReflectorClassFunction,
    // StaticSupplier and PatternMatchFunction call, each lifted from the lambda it mirrors.

    @NonNull
    static Optional<BillingClientClasses> findBillingClientStateListener(@NonNull Class<?> billingClientClass,
                                                                        @NonNull Class<?> purchasesUpdatedListenerClass) {
        // Empty when BillingClientStateListener is missing, otherwise the full set of three
        // classes.
        return findClass("BillingClientStateListener").map(billingClientStateListenerClass ->
                newBillingClientClasses(billingClientClass, purchasesUpdatedListenerClass, billingClientStateListenerClass));
    }

    @NonNull
    static Optional<BillingClientClasses> findPurchasesUpdatedListener(@NonNull Class<?> billingClientClass) {
        // Looks up PurchasesUpdatedListener and then defers to findBillingClientStateListener, so
        // a miss at either step yields empty.
        return findClass("PurchasesUpdatedListener").flatMap(purchasesUpdatedListenerClass ->
                findBillingClientStateListener(billingClientClass, purchasesUpdatedListenerClass));
    }

    @NonNull
    static Optional<List<Class<?>>> findBillingConfig(@NonNull Class<?> getBillingConfigParamsClass,
                                                      @NonNull Class<?> billingConfigResponseListenerClass) {
        // Last lookup for feature level 6.1; the list order is the params class, the response
        // listener, then BillingConfig.
        return findClass("BillingConfig").map(billingConfigClass ->
                unmodifiableClassList(getBillingConfigParamsClass, billingConfigResponseListenerClass, billingConfigClass));
    }

    @NonNull
    static Optional<List<Class<?>>> findBillingConfigResponseListener(@NonNull Class<?> getBillingConfigParamsClass) {
        // Looks up BillingConfigResponseListener before BillingConfig; a miss at either step
        // empties the result.
        return findClass("BillingConfigResponseListener").flatMap(billingConfigResponseListenerClass ->
                findBillingConfig(getBillingConfigParamsClass, billingConfigResponseListenerClass));
    }

    @NonNull
    static Class<?> identityClass(@NonNull Class<?> additionalClass) {
        // Value mapper for the toMap in createReflector, keeping each class as its own value.
        return additionalClass;
    }

    @NonNull
    static Error notLinkedError() {
        return Error.of(
                "Google Play Billing is not linked (make sure that it's linked via 'implementation' in your Gradle build script and"
                        + "not stripped away by ProGuard or R8)");
    }

    @NonNull
    static Either<Error, GooglePlayBillingClientReflector> createReflector(@NonNull FeatureLevel featureLevel,
                                                                          @NonNull BillingClientClasses billingClientClasses) {
        final List<Class<?>> additionalClasses;
        // FEATURE_LEVEL_61 needs GetBillingConfigParams, BillingConfigResponseListener and
        // BillingConfig, and null marks that one of them is absent. The default branch yields an
        // empty list, which always passes the check below.
        switch (featureLevel) {
            case FEATURE_LEVEL_61:
                additionalClasses = findClass("GetBillingConfigParams")
                        .flatMap(GooglePlayBillingClientReflector::findBillingConfigResponseListener)
                        .orElse(null);
                break;
            default:
                additionalClasses = Collections.emptyList();
                break;
        }
        // A missing class yields an error whose message arguments are the feature level and its
        // three-part version string, for example 6.1.0.
        if (additionalClasses == null) {
            return Either.<Error, GooglePlayBillingClientReflector>left(Error.of(
                    "The linked Google Play Billing doesn't support feature level %s (make sure at least 'com.android.billingclient:billing:%s' is added as a dependency to your Gradle build script)",
                    featureLevel,
                    featureLevel.toVersionString()));
        }
        // Keys are simple names, so for 6.1 the map holds GetBillingConfigParams,
        // BillingConfigResponseListener and BillingConfig. toMap would throw IllegalStateException
        // on a duplicate name.
        return Either.<Error, GooglePlayBillingClientReflector>right(
                new GooglePlayBillingClientReflector(featureLevel,
                        billingClientClasses, additionalClasses.stream()
                        .collect(Collectors.toMap(
                                Class::getSimpleName,
                                GooglePlayBillingClientReflector::identityClass))));
    }

    /**
     * Immutable holder of the three core classes that connect needs: the client class and the two
     * listener types.
     */
    public static final class BillingClientClasses {

        @NonNull
        private final Class<?> billingClientClass;

        @NonNull
        private final Class<?> purchasesUpdatedListenerClass;

        @NonNull
        private final Class<?> billingClientStateListenerClass;

        public BillingClientClasses(
                @NonNull Class<?> billingClientClass,
                @NonNull Class<?> purchasesUpdatedListenerClass,
                @NonNull Class<?> billingClientStateListenerClass) {
            this.billingClientClass = billingClientClass;
            this.purchasesUpdatedListenerClass = purchasesUpdatedListenerClass;
            this.billingClientStateListenerClass = billingClientStateListenerClass;
        }

        @NonNull
        public Class<?> getBillingClientClass() {
            return billingClientClass;
        }

        @NonNull
        public Class<?> getBillingClientStateListenerClass() {
            return billingClientStateListenerClass;
        }

        @NonNull
        public Class<?> getPurchasesUpdatedListenerClass() {
            return purchasesUpdatedListenerClass;
        }
    }

    /**
     * Library versions that createReflector can check for; each constant carries a major, minor
     * and extra part.
     */
    public enum FeatureLevel {

        /**
         * The only supported feature level, Google Play Billing 6.1.0.
         */
        FEATURE_LEVEL_61(6, 1, 0);

        private final int major;
        private final int minor;
        private final int extra;

        FeatureLevel(final int major, final int minor, final int extra) {
            this.major = major;
            this.minor = minor;
            this.extra = extra;
        }

        @Override
        @NonNull
        public  String toString() {
            // Drops trailing zero parts: 6.1.0 prints as 6.1 and 6.0.0 as 6, but any non-zero
            // extra keeps all three parts, as in 6.0.1.
            if (extra != 0) {
                return String.valueOf(major) + "." + minor + "." + extra;
            } else if ((minor) != 0) {
                return major + "." + minor;
            } else {
                return String.valueOf(major);
            }
        }

        @NonNull
        public String toVersionString() {
            // Always prints all three parts, e.g. 6.1.0, for the dependency hint in
            // createReflector.
            return String.valueOf(major) + "." + minor + "." + extra;
        }
    }

    public static final class Client {

        @NonNull
        private final Object billingClient;

        public Client(@NonNull final Object billingClient) {
            this.billingClient = billingClient;
        }

        @NonNull
        public Object getBillingClient() {
            return billingClient;
        }

        public void disconnect() {
            try {
                // endConnection is invoked reflectively; any failure, including a missing method,
                // is ignored, so disconnect never throws.
                billingClient.getClass().getMethod("endConnection").invoke(
                        billingClient);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reduced view of the library's BillingResult that keeps only whether its response code equals
     * the OK code.
     */
    public static final class BillingResult {

        private final boolean success;

        private BillingResult(final boolean success) {
            this.success = success;
        }

        @NonNull
        public static Either<Error, BillingResult> parse(@NonNull final Object nativeBillingResult) {
            // Needs both BillingResult and BillingClient$BillingResponseCode. If either is
            // missing, the result is a Left error before the native object is inspected.
            return findClass("BillingResult")
                    .flatMap(BillingResult::findResponseCodeClass)
                    .<Either<Error, BillingResult>>map(classes -> {
                        // If the static OK field cannot be read, 0 is used for the comparison.
                        int okResponseCode = 0;
                        try {
                            okResponseCode = classes.second.getField("OK").getInt(null);
                        } catch (Exception ignored) {
                        }
                        try {
                            // Method.invoke boxes the int response code into an Integer, and any
                            // other return type counts as unsuccessful; a thrown exception becomes
                            // a Left error.
                            final Object responseCode =
                                    classes.first.getMethod("getResponseCode")
                                            .invoke(nativeBillingResult);
                            return Either.right(new BillingResult(
                                    responseCode instanceof Integer
                                            && (int) responseCode == okResponseCode));
                        } catch (Exception e) {
                            return Either.left(Error.of(e,
                                    "Failed to get a response code from the billing result"));
                        }
                    })
                    .orElseGet(() -> Either.left(Error.of(
                            "Reflection couldn't locate a billing result class")));
        }

        @NonNull
        static Optional<Pair<Class<?>, Class<?>>> findResponseCodeClass(@NonNull Class<?> billingResultClass) {
            return findClass("BillingClient$BillingResponseCode")
                            .map(responseCodeClass -> pairOfClasses(billingResultClass, responseCodeClass));
        }

        @NonNull
        static Pair<Class<?>, Class<?>> pairOfClasses(@NonNull Class<?> billingResultClass, @NonNull Class<?> responseCodeClass) {
            // first is the class whose getResponseCode parse invokes, second the class whose OK
            // field it reads.
            return Pair.<Class<?>, Class<?>>create(
                                    billingResultClass, responseCodeClass);
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
