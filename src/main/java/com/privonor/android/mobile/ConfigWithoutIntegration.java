/*
 * Holds the immutable settings of a payments SDK in three groups (Common, Payments and Analytics)
 * and renders them as indented text for logging. Each group has a shared default instance created
 * lazily through a holder class. Each group also has with-methods that never change the receiver.
 * Most with-methods copy every field into a mutable ProxyState, let a lambda overwrite one field,
 * then build a new instance from that state, so a field added to a group must be added to its
 * constructor, its ProxyState copy and its rebuild step in the same order. Nested value types
 * (Theme, Style, Activity, EventListeners, DomainOverrideConfig) follow the same copy-and-rebuild
 * pattern.
 */
package com.privonor.android.mobile;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Top-level container that bundles the three setting groups; it has no with-methods, so changing
 * one group means building a new container from the current Common, Payments and Analytics.
 */
@AnyThread
public class ConfigWithoutIntegration {
    /**
     * Protected and final, so subclasses can read the groups directly but no code can swap a group
     * after construction.
     */
    @NonNull
    protected final Common common;
    @NonNull
    protected final Payments payments;
    @NonNull
    protected final Analytics analytics;

    public ConfigWithoutIntegration(@NonNull Common common, @NonNull Payments payments, @NonNull Analytics analytics) {
        this.common = common;
        this.payments = payments;
        this.analytics = analytics;
    }

    @NonNull
    public Analytics getAnalytics() {
        return analytics;
    }

    @NonNull
    public Common getCommon() {
        return common;
    }

    @NonNull
    public Payments getPayments() {
        return payments;
    }

    @Override
    @NonNull
    public String toString() {
        // Builds a three-section report: the literal "  -> " precedes each section's first entry,
        // and each group receives "\n  -> " as its delimiter so that later entries get the same
        // prefix. Payments also gets the extra prefix "  ", which its nested Theme section uses to
        // indent one level deeper.
        return "Common:\n" + "  -> " + common + "\n" +
                "Payments:\n" + "  -> " + payments.toString("\n" + "  -> ", "  ") + "\n" +
                "Analytics:\n" + "  -> " + analytics;
    }

    /**
     * Immutable pair of optional engine strings; both may be null, and the default instance has
     * both unset.
     */
    public static final class Analytics {
        @Nullable
        private final String gameEngine;
        @Nullable
        private final String gameEngineVersion;

        /**
         * @param gameEngine        The engine used for the game development
         * @param gameEngineVersion The version of the engine used for the game development
         */
        public Analytics(@Nullable String gameEngine, @Nullable String gameEngineVersion) {
            this.gameEngine = gameEngine;
            this.gameEngineVersion = gameEngineVersion;
        }

        /**
         * @return Default instance with the specified properties
         */
        @NonNull
        public static Analytics getDefault() {
            // Returns the one shared instance from DefaultHolder, which the JVM creates on first
            // access to the holder class. Every call returns that same object, so callers must not
            // expect a fresh copy.
            return DefaultHolder.INSTANCE;
        }

        /**
         * @return The engine used for the game development
         */
        @Nullable
        public String getGameEngine() {
            return gameEngine;
        }

        /**
         * @return The version of the engine used for the game development
         */
        @Nullable
        public String getGameEngineVersion() {
            return gameEngineVersion;
        }

        @NonNull
        public String toString(@NonNull String delimiter) {
            // Double-brace initialisation creates an anonymous ArrayList subclass that holds two
            // entries; wrapping it in an unmodifiable view keeps ListUtils.reduceToString from
            // changing it. A null field prints as "null", so the default renders as "GameEngine:
            // null" and "GameEngineVersion: null".
            return ListUtils.reduceToString(Collections.unmodifiableList(new ArrayList<String>(2) {{
                add("GameEngine: " + gameEngine);
                add("GameEngineVersion: " + gameEngineVersion);
            }}), delimiter);
        }

        /**
         * @return A copy of the API with the altered {@link Analytics#gameEngine} property
         */
        @NonNull
        public Analytics withGameEngine(@Nullable String value) {
            // Builds a new instance directly instead of going through a proxy state, because there
            // are only two fields; the current version is carried over through its getter.
            return new Analytics(value, getGameEngineVersion());
        }

        /**
         * @return A copy of the API with the altered {@link Analytics#gameEngineVersion} property
         */
        @NonNull
        public Analytics withGameEngineVersion(@Nullable String value) {
            return new Analytics(getGameEngine(), value);
        }

        @Override
        @NonNull
        public String toString() {
            // Uses the same "\n  -> " delimiter that the container applies, so an Analytics
            // printed on its own looks like its section in the full report.
            return toString("\n" + "  -> ");
        }

        /**
         * Lazy holder: INSTANCE is created only when this class is first initialised, which
         * happens on the first call to getDefault.
         */
        public static final class DefaultHolder {
            @NonNull
            public static final Analytics INSTANCE = new Analytics(null, null);

            private DefaultHolder() {
                // prevent from instantiation
            }
        }
    }

    /**
     * Immutable general options, made up of boolean flags plus nullable boxed limits whose null
     * values toString prints as placeholders instead of numbers. Changes go through copyWith and
     * ProxyState, so an existing Common is never modified.
     */
    public static final class Common {
        /**
         * The limit the no-argument constructor puts into maxParallelProductRequests; a Common
         * built with the full constructor gets it only if the caller passes it.
         */
        public static final int DEFAULT_MAX_PARALLEL_PRODUCT_REQUESTS = 4;
        /**
         * The default cache lifetime in milliseconds: 60 × 60 × 1000 = 3,600,000, used only by the
         * no-argument constructor.
         */
        public static final long DEFAULT_PRODUCT_CACHE_TTL_MILLIS = 3600000L; // 1 hour
        /**
         * Fields appear alphabetically here, but the constructor takes them in a different order;
         * any code that calls the constructor must follow the parameter order, not this one.
         */
        private final boolean allowBundlesAsInApp;
        private final boolean allowVirtualCurrencyAsInApp;
        private final boolean collapseRestoredMultiUnitPurchases;
        private final boolean debugEnabled;
        private final boolean deferredAuthenticationEnabled;
        private final boolean fallbackToDeviceLocale;
        private final boolean fetchPersonalizedProductsOnly;
        @NonNull
        private final LogLevel logLevel;
        /**
         * Null is allowed and is kept as null rather than being replaced by a number; toString
         * shows it as "<backend-cap>".
         */
        @Nullable
        private final Integer maxItemsPerProductRequest;
        /**
         * Null here means no value was set; toString shows it as "<unbounded>", while the
         * no-argument constructor fills in 4 instead.
         */
        @Nullable
        private final Integer maxParallelProductRequests;
        /**
         * A null lifetime reaches callers as an empty Optional, and toString shows it as
         * "<never-expire>".
         */
        @Nullable
        private final Long productCacheTtlMillis;
        @Nullable
        private final RetryPolicies retryPolicies;
        private final boolean sandboxEnabled;
        private final boolean skipNonExistentProductsOnQuery;
        private final boolean useGeoLocaleOnProductQuery;
        @Nullable
        private final LocaleInfo localeOverride;

        /**
         * Parameters run from sandboxEnabled to allowVirtualCurrencyAsInApp in an order unlike the
         * field list. ProxyState.toCommon and the no-argument constructor both pass arguments
         * positionally in this order, so adding or reordering a parameter means updating both.
         * Several parameters share the type boolean, so a swap would still compile.
         */
        public Common(
                boolean sandboxEnabled,
                @NonNull LogLevel logLevel,
                boolean skipNonExistentProductsOnQuery,
                boolean fetchPersonalizedProductsOnly,
                boolean deferredAuthenticationEnabled,
                boolean debugEnabled,
                @Nullable LocaleInfo localeOverride,
                boolean fallbackToDeviceLocale,
                boolean useGeoLocaleOnProductQuery,
                @Nullable RetryPolicies retryPolicies,
                boolean collapseRestoredMultiUnitPurchases,
                @Nullable Long productCacheTtlMillis,
                @Nullable Integer maxItemsPerProductRequest,
                @Nullable Integer maxParallelProductRequests,
                boolean allowBundlesAsInApp,
                boolean allowVirtualCurrencyAsInApp
        ) {
            this.sandboxEnabled = sandboxEnabled;
            this.logLevel = logLevel;
            this.skipNonExistentProductsOnQuery = skipNonExistentProductsOnQuery;
            this.fetchPersonalizedProductsOnly = fetchPersonalizedProductsOnly;
            this.deferredAuthenticationEnabled = deferredAuthenticationEnabled;
            this.debugEnabled = debugEnabled;
            this.localeOverride = localeOverride;
            this.fallbackToDeviceLocale = fallbackToDeviceLocale;
            this.useGeoLocaleOnProductQuery = useGeoLocaleOnProductQuery;
            this.retryPolicies = retryPolicies;
            this.collapseRestoredMultiUnitPurchases = collapseRestoredMultiUnitPurchases;
            this.productCacheTtlMillis = productCacheTtlMillis;
            this.maxItemsPerProductRequest = maxItemsPerProductRequest;
            this.maxParallelProductRequests = maxParallelProductRequests;
            this.allowBundlesAsInApp = allowBundlesAsInApp;
            this.allowVirtualCurrencyAsInApp = allowVirtualCurrencyAsInApp;
        }

        /**
         * @return Default instance with the specified properties
         */
        @NonNull
        public static Common getDefault() {
            // Returns the shared instance built by the no-argument constructor, so its values are
            // the defaults listed there, for example LogLevel.ERROR and a one-hour cache lifetime.
            return DefaultInstanceHolder.INSTANCE;
        }

        @NonNull
        public Optional<LocaleInfo> getLocaleOverride() {
            // Wraps the nullable field on every call, so callers get an empty Optional instead of
            // null.
            return Optional.ofNullable(localeOverride);
        }

        @NonNull
        public LogLevel getLogLevel() {
            return logLevel;
        }

        @NonNull
        public Optional<Integer> getMaxItemsPerProductRequest() {
            return Optional.ofNullable(maxItemsPerProductRequest);
        }

        @NonNull
        public Optional<Integer> getMaxParallelProductRequests() {
            return Optional.ofNullable(maxParallelProductRequests);
        }

        @NonNull
        public Optional<Long> getProductCacheTtlMillis() {
            return Optional.ofNullable(productCacheTtlMillis);
        }

        /**
         * @return Retry policies set for various use cases, or 'null' if no custom ones were set.
         */
        @Nullable
        public RetryPolicies getRetryPolicies() {
            // Unlike the other nullable options, this getter returns the raw reference, so callers
            // must check for null themselves.
            return retryPolicies;
        }

        public boolean isAllowBundlesAsInApp() {
            return allowBundlesAsInApp;
        }

        public boolean isAllowVirtualCurrencyAsInApp() {
            return allowVirtualCurrencyAsInApp;
        }

        public boolean isCollapseRestoredMultiUnitPurchases() {
            return collapseRestoredMultiUnitPurchases;
        }

        public boolean isDebugEnabled() {
            return debugEnabled;
        }

        public boolean isDeferredAuthenticationEnabled() {
            return deferredAuthenticationEnabled;
        }

        public boolean isFallbackToDeviceLocale() {
            return fallbackToDeviceLocale;
        }

        public boolean isFetchPersonalizedProductsOnly() {
            return fetchPersonalizedProductsOnly;
        }

        public boolean isSandboxEnabled() {
            return sandboxEnabled;
        }

        public boolean isSkipNonExistentProductsOnQuery() {
            return skipNonExistentProductsOnQuery;
        }

        public boolean isUseGeoLocaleOnProductQuery() {
            return useGeoLocaleOnProductQuery;
        }

        @NonNull
        public String toString(@NonNull String delimiter) {
            // Sixteen entries, one per field, in constructor order rather than field order.
            // Nullable fields get placeholders, while booleans and the log level print through
            // string concatenation. Each entry is one string, so a field added to the class is
            // left out of this report unless a line is added here.
            return ListUtils.reduceToString(Collections.unmodifiableList(new ArrayList<String>(16) {{
                add("Sandbox: " + sandboxEnabled);
                add("LogLevel: " + logLevel);
                add("SkipNonExistentProductsOnQuery: " + skipNonExistentProductsOnQuery);
                add("FetchPersonalizedProductsOnly:" + fetchPersonalizedProductsOnly);
                add("DeferredAuthentication: " + deferredAuthenticationEnabled);
                add("Debug: " + debugEnabled);
                add("LocaleOverride: " + Optional.ofNullable(localeOverride).map(LocaleInfo::toString).orElse("<none>"));
                add("FallbackToDeviceLocale: " + fallbackToDeviceLocale);
                add("UseGeoLocaleOnProductQuery: " + useGeoLocaleOnProductQuery);
                // The cast to Object makes the Optional's type Optional<Object>, so orElse can
                // accept a String placeholder; without it, orElse would require a RetryPolicies.
                // The same cast is applied to the three numeric options below.
                add("RetryPolicies: " + Optional.ofNullable((Object) retryPolicies).orElse("<default>"));
                add("CollapseRestoredMultiUnitPurchases: " + collapseRestoredMultiUnitPurchases);
                // Example: with productCacheTtlMillis = 3600000L the entry reads
                // "ProductCacheTtlMillis: 3600000"; with null it reads "ProductCacheTtlMillis:
                // <never-expire>".
                add("ProductCacheTtlMillis: " + Optional.ofNullable((Object) productCacheTtlMillis).orElse("<never-expire>"));
                add("MaxItemsPerProductRequest: " + Optional.ofNullable((Object) maxItemsPerProductRequest).orElse("<backend-cap>"));
                add("MaxParallelProductRequests: " + Optional.ofNullable((Object) maxParallelProductRequests).orElse("<unbounded>"));
                add("AllowBundlesAsInApp: " + allowBundlesAsInApp);
                add("AllowVirtualCurrencyAsInApp: " + allowVirtualCurrencyAsInApp);
            }}), delimiter);
        }

        /**
         * @return A copy of the options with the altered {@link Common#allowBundlesAsInApp} property
         */
        @NonNull
        public Common withAllowBundlesAsInApp(boolean value) {
            // Each with-method is one lambda that overwrites a single ProxyState field; copyWith
            // carries over every other field, so the receiver and the result differ only in this
            // property.
            return copyWith((proxyState) -> proxyState.allowBundlesAsInApp = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#allowVirtualCurrencyAsInApp} property
         */
        @NonNull
        public Common withAllowVirtualCurrencyAsInApp(boolean value) {
            return copyWith((proxyState) -> proxyState.allowVirtualCurrencyAsInApp = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#collapseRestoredMultiUnitPurchases} property
         */
        @NonNull
        public Common withCollapseRestoredMultiUnitPurchases(boolean value) {
            return copyWith((proxyState) -> proxyState.collapseRestoredMultiUnitPurchases = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#debugEnabled} property
         */
        @NonNull
        public Common withDebugEnabled(boolean value) {
            return copyWith((proxyState) -> proxyState.debugEnabled = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#deferredAuthenticationEnabled} property
         */
        @NonNull
        public Common withDeferredAuthenticationEnabled(boolean value) {
            return copyWith((proxyState) -> proxyState.deferredAuthenticationEnabled = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#fallbackToDeviceLocale} property
         */
        @NonNull
        public Common withFallbackToDeviceLocale(boolean value) {
            return copyWith((proxyState) -> proxyState.fallbackToDeviceLocale = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#fetchPersonalizedProductsOnly} property
         */
        @NonNull
        public Common withFetchPersonalizedProductsOnly(boolean value) {
            return copyWith((proxyState) -> proxyState.fetchPersonalizedProductsOnly = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#localeOverride} property
         */
        @NonNull
        public Common withLocaleOverride(@Nullable LocaleInfo value) {
            return copyWith((proxyState) -> proxyState.localeOverride = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#logLevel} property
         */
        @NonNull
        public Common withLogLevel(@NonNull LogLevel value) {
            // The parameter is @NonNull because toString concatenates logLevel directly and the
            // field is declared non-null, but nothing here rejects a null argument.
            return copyWith((proxyState) -> proxyState.logLevel = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#maxItemsPerProductRequest} property
         */
        @NonNull
        public Common withMaxItemsPerProductRequest(@Nullable Integer value) {
            // Passing null clears the limit in the new copy; toString will then show
            // "<backend-cap>" for it.
            return copyWith((proxyState) -> proxyState.maxItemsPerProductRequest = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#maxParallelProductRequests} property
         */
        @NonNull
        public Common withMaxParallelProductRequests(@Nullable Integer value) {
            // Passing null here also clears the value the no-argument constructor set, so the copy
            // reports "<unbounded>" instead of 4.
            return copyWith((proxyState) -> proxyState.maxParallelProductRequests = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#productCacheTtlMillis} property
         */
        @NonNull
        public Common withProductCacheTtlMillis(@Nullable Long value) {
            return copyWith((proxyState) -> proxyState.productCacheTtlMillis = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#retryPolicies} property
         */
        @NonNull
        public Common withRetryPolicies(@Nullable RetryPolicies value) {
            return copyWith((proxyState) -> proxyState.retryPolicies = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#sandboxEnabled} property
         */
        @NonNull
        public Common withSandboxEnabled(boolean value) {
            return copyWith((proxyState) -> proxyState.sandboxEnabled = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#skipNonExistentProductsOnQuery} property
         */
        @NonNull
        public Common withSkipNonExistentProductsOnQuery(boolean value) {
            return copyWith((proxyState) -> proxyState.skipNonExistentProductsOnQuery = value);
        }

        /**
         * @return A copy of the options with the altered {@link Common#useGeoLocaleOnProductQuery} property
         */
        @NonNull
        public Common withUseGeoLocaleOnProductQuery(boolean value) {
            return copyWith((proxyState) -> proxyState.useGeoLocaleOnProductQuery = value);
        }

        /**
         * Default values: sandbox off, LogLevel.ERROR, skipping missing products on,
         * personalized-only fetch on, deferred authentication on, debug off, no locale override,
         * no device-locale fallback, no geo locale, default retry policies, restored purchases not
         * collapsed, a one-hour cache, no item cap, 4 parallel requests, and neither bundles nor
         * virtual currency allowed as in-app.
         */
        public Common() {
            this(
                    false,
                    LogLevel.ERROR,
                    true,
                    true,
                    true,
                    false,
                    null,
                    false,
                    false,
                    null,
                    false,
                    DEFAULT_PRODUCT_CACHE_TTL_MILLIS,
                    null,
                    DEFAULT_MAX_PARALLEL_PRODUCT_REQUESTS,
                    false,
                    false
            );
        }

        @NonNull
        private Common copyWith(@NonNull Consumer<ProxyState> consumer) {
            // Copy-and-rebuild: the ProxyState starts as a field-by-field copy of this instance,
            // the consumer mutates only that copy, and toCommon returns a new object, so the
            // receiver and any shared default stay unchanged.
            ProxyState proxyState = new ProxyState(this);
            consumer.accept(proxyState);
            return proxyState.toCommon();
        }

        @Override
        @NonNull
        public String toString() {
            return toString("\n" + "  -> ");
        }

        /**
         * Holder for the lazily created default; being a nested class, it is initialised only when
         * getDefault first reads INSTANCE.
         */
        public static final class DefaultInstanceHolder {
            @NonNull
            public static final Common INSTANCE = new Common();

            private DefaultInstanceHolder() {
                // prevent from instantiation
            }
        }

        // Setters of the with-methods above, under the names their holders call.

        static void applySkipNonExistentProductsOnQuery(boolean value, ProxyState proxyState) {
            // Each static helper performs the same single assignment that the matching with-method
            // lambda does, but only on a ProxyState the caller already holds, so no new Common
            // exists until toCommon is called on that state.
            proxyState.skipNonExistentProductsOnQuery = value;
        }

        static void applyDeferredAuthenticationEnabled(boolean value, ProxyState proxyState) {
            proxyState.deferredAuthenticationEnabled = value;
        }

        static void applyFallbackToDeviceLocale(boolean value, ProxyState proxyState) {
            proxyState.fallbackToDeviceLocale = value;
        }

        static void applySandboxEnabled(boolean value, ProxyState proxyState) {
            proxyState.sandboxEnabled = value;
        }

        static void applyDebugEnabled(boolean value, ProxyState proxyState) {
            proxyState.debugEnabled = value;
        }

        static void applyFetchPersonalizedProductsOnly(boolean value, ProxyState proxyState) {
            proxyState.fetchPersonalizedProductsOnly = value;
        }

        static void applyAllowBundlesAsInApp(boolean value, ProxyState proxyState) {
            proxyState.allowBundlesAsInApp = value;
        }

        static void applyAllowVirtualCurrencyAsInApp(boolean value, ProxyState proxyState) {
            proxyState.allowVirtualCurrencyAsInApp = value;
        }

        static void applyCollapseRestoredMultiUnitPurchases(boolean value, ProxyState proxyState) {
            proxyState.collapseRestoredMultiUnitPurchases = value;
        }

        static void applyUseGeoLocaleOnProductQuery(boolean value, ProxyState proxyState) {
            proxyState.useGeoLocaleOnProductQuery = value;
        }

        static void applyMaxItemsPerProductRequest(Integer value, ProxyState proxyState) {
            proxyState.maxItemsPerProductRequest = value;
        }

        static void applyMaxParallelProductRequests(Integer value, ProxyState proxyState) {
            proxyState.maxParallelProductRequests = value;
        }

        static void applyRetryPolicies(RetryPolicies value, ProxyState proxyState) {
            proxyState.retryPolicies = value;
        }

        static void applyLogLevel(LogLevel value, ProxyState proxyState) {
            proxyState.logLevel = value;
        }

        static void applyLocaleOverride(LocaleInfo value, ProxyState proxyState) {
            proxyState.localeOverride = value;
        }

        static void applyProductCacheTtlMillis(Long value, ProxyState proxyState) {
            proxyState.productCacheTtlMillis = value;
        }

        /**
         * Mutable mirror of every Common field, with public non-final fields so the with-method
         * lambdas can assign them. It lives only for one copyWith call, between the copy and
         * toCommon.
         */
        public static final class ProxyState {
            public boolean allowBundlesAsInApp;
            public boolean allowVirtualCurrencyAsInApp;
            public boolean collapseRestoredMultiUnitPurchases;
            public boolean debugEnabled;
            public boolean deferredAuthenticationEnabled;
            @Nullable
            public LocaleInfo localeOverride;
            public boolean fallbackToDeviceLocale;
            public boolean fetchPersonalizedProductsOnly;
            @NonNull
            public LogLevel logLevel;
            @Nullable
            public Integer maxItemsPerProductRequest;
            @Nullable
            public Integer maxParallelProductRequests;
            @Nullable
            public Long productCacheTtlMillis;
            @Nullable
            public RetryPolicies retryPolicies;
            public boolean sandboxEnabled;
            public boolean skipNonExistentProductsOnQuery;
            public boolean useGeoLocaleOnProductQuery;

            /**
             * Reads the origin's private fields directly, which works because ProxyState is nested
             * inside Common. All sixteen fields are copied; a field left out here would silently
             * revert to false or null in every copy.
             */
            public ProxyState(@NonNull Common origin) {
                this.sandboxEnabled = origin.sandboxEnabled;
                this.logLevel = origin.logLevel;
                this.skipNonExistentProductsOnQuery = origin.skipNonExistentProductsOnQuery;
                this.fetchPersonalizedProductsOnly = origin.fetchPersonalizedProductsOnly;
                this.useGeoLocaleOnProductQuery = origin.useGeoLocaleOnProductQuery;
                this.deferredAuthenticationEnabled = origin.deferredAuthenticationEnabled;
                this.debugEnabled = origin.debugEnabled;
                this.localeOverride = origin.localeOverride;
                this.fallbackToDeviceLocale = origin.fallbackToDeviceLocale;
                this.retryPolicies = origin.retryPolicies;
                this.collapseRestoredMultiUnitPurchases = origin.collapseRestoredMultiUnitPurchases;
                this.productCacheTtlMillis = origin.productCacheTtlMillis;
                this.maxItemsPerProductRequest = origin.maxItemsPerProductRequest;
                this.maxParallelProductRequests = origin.maxParallelProductRequests;
                this.allowBundlesAsInApp = origin.allowBundlesAsInApp;
                this.allowVirtualCurrencyAsInApp = origin.allowVirtualCurrencyAsInApp;
            }

            @NonNull
            public Common toCommon() {
                // Passes the fields positionally in constructor order, which is different from the
                // field declaration order, so this call must be kept in step with the constructor
                // signature.
                return new Common(
                        sandboxEnabled,
                        logLevel,
                        skipNonExistentProductsOnQuery,
                        fetchPersonalizedProductsOnly,
                        deferredAuthenticationEnabled,
                        debugEnabled,
                        localeOverride,
                        fallbackToDeviceLocale,
                        useGeoLocaleOnProductQuery,
                        retryPolicies,
                        collapseRestoredMultiUnitPurchases,
                        productCacheTtlMillis,
                        maxItemsPerProductRequest,
                        maxParallelProductRequests,
                        allowBundlesAsInApp,
                        allowVirtualCurrencyAsInApp
                );
            }
        }
    }

    /**
     * Immutable payment-UI settings: redirect behaviour, theme, close button, the activity kind,
     * user identifiers, listeners and domain overrides. Most nullable fields stand for "not set"
     * and are rendered as placeholders by toString. As in Common, changes go through copyWith and
     * a ProxyState rebuild.
     */
    public static final class Payments {

        /** The supplier of toString's redirect URL, as DefaultValueSupplier2 names it. */
        static String supplyDefault() {
            // The returned text is the same placeholder literal that toString prints when
            // redirectUrl is null.
            return "app://xpayment.<application_id>";
        }

        /**
         * Integer codes for activityOrientationLock; describeActivityOrientationLock and
         * isActivityOrientationLock compare against these two values only.
         */
        public static final int ACTIVITY_ORIENTATION_LOCK_PORTRAIT = 0;
        public static final int ACTIVITY_ORIENTATION_LOCK_LANDSCAPE = 1;
        /**
         * Integer codes for redirectCondition; redirectConditionToString maps 0 to "none", 1 to
         * "successful", 2 to "successful_or_canceled" and 3 to "any".
         */
        public static final int REDIRECT_CONDITION_DISABLED = 0;
        public static final int REDIRECT_CONDITION_SUCCESS = 1;
        public static final int REDIRECT_CONDITION_SUCCESS_OR_CANCELED = 2;
        public static final int REDIRECT_CONDITION_ANY = 3;

        /**
         * The only object-typed field declared non-null; toString calls theme.toString without a
         * check, so it depends on every construction path supplying a theme.
         */
        @NonNull
        private final Theme theme;
        @Nullable
        private final Activity activity;
        @Nullable
        private final Integer activityOrientationLock;
        @Nullable
        private final CloseButton closeButton;
        @Nullable
        private final EventListeners eventListeners;
        @Nullable
        private final String attributionUserId;
        @Nullable
        private final DomainOverrideConfig domainOverrideConfig;
        @Nullable
        private final String customUserId;
        @Nullable
        private final Boolean showLogoEnabled;
        @Nullable
        private final String redirectButtonText;
        @Nullable
        private final Integer redirectCondition;
        @Nullable
        private final Integer redirectTimeoutSecs;
        @Nullable
        private final Uri redirectUrl;
        @Nullable
        private final String installSource;
        /**
         * These five flags are primitives, so they always have a value and default to false in the
         * no-argument constructor, unlike showLogoEnabled, which is a boxed Boolean and can be
         * null.
         */
        private final boolean redirectAppRelaunch;
        private final boolean buyButtonSolutionEnabled;
        private final boolean invokePurchasesUpdatedIfOrderIdMissing;
        private final boolean emailCollectionConsentOptInEnabled;
        private final boolean queryCancellationReasonEnabled;

        /**
         * Nineteen positional parameters in an order unrelated to the field list. Several
         * neighbours share a type (four booleans in a row, several Strings and Integers), so a
         * swapped argument compiles silently; ProxyState.toPayments and the no-argument
         * constructor must match this order exactly.
         */
        public Payments(
                @Nullable Uri redirectUrl,
                @Nullable Integer redirectTimeoutSecs,
                @Nullable String redirectButtonText,
                @Nullable Integer redirectCondition,
                @NonNull Theme theme,
                @Nullable CloseButton closeButton,
                @Nullable Boolean showLogoEnabled,
                @Nullable Activity activity,
                @Nullable Integer activityOrientationLock,
                @Nullable String customUserId,
                @Nullable String attributionUserId,
                @Nullable String installSource,
                boolean buyButtonSolutionEnabled,
                boolean invokePurchasesUpdatedIfOrderIdMissing,
                boolean emailCollectionConsentOptInEnabled,
                @Nullable EventListeners eventListeners,
                @Nullable DomainOverrideConfig domainOverrideConfig,
                boolean queryCancellationReasonEnabled,
                boolean redirectAppRelaunch
        ) {
            this.redirectUrl = redirectUrl;
            this.redirectTimeoutSecs = redirectTimeoutSecs;
            this.redirectButtonText = redirectButtonText;
            this.redirectCondition = redirectCondition;
            this.theme = theme;
            this.closeButton = closeButton;
            this.showLogoEnabled = showLogoEnabled;
            this.activity = activity;
            this.activityOrientationLock = activityOrientationLock;
            this.customUserId = customUserId;
            this.attributionUserId = attributionUserId;
            this.installSource = installSource;
            this.buyButtonSolutionEnabled = buyButtonSolutionEnabled;
            this.invokePurchasesUpdatedIfOrderIdMissing = invokePurchasesUpdatedIfOrderIdMissing;
            this.emailCollectionConsentOptInEnabled = emailCollectionConsentOptInEnabled;
            this.eventListeners = eventListeners;
            this.domainOverrideConfig = domainOverrideConfig;
            this.queryCancellationReasonEnabled = queryCancellationReasonEnabled;
            this.redirectAppRelaunch = redirectAppRelaunch;
        }

        /**
         * @return Default instance with the specified properties
         */
        @NonNull
        public static Payments getDefault() {
            // Returns the shared instance from the holder, built with every field unset except the
            // default theme.
            return DefaultInstanceHolder.INSTANCE;
        }

        @NonNull
        public static String redirectConditionToString(int condition) {
            // Maps the four redirect codes to text; any other int, for example 7, returns an empty
            // string rather than throwing, so such a value shows up in toString as an empty label.
            switch (condition) {
                case REDIRECT_CONDITION_DISABLED: return "none";
                case REDIRECT_CONDITION_SUCCESS: return "successful";
                case REDIRECT_CONDITION_SUCCESS_OR_CANCELED: return "successful_or_canceled";
                case REDIRECT_CONDITION_ANY: return "any";
                default: return "";
            }
        }

        @Nullable
        public Activity getActivity() {
            return activity;
        }

        @Nullable
        public Integer getActivityOrientationLock() {
            return activityOrientationLock;
        }

        @Nullable
        public String getAttributionUserId() {
            return attributionUserId;
        }

        @Nullable
        public CloseButton getCloseButton() {
            return closeButton;
        }

        @Nullable
        public String getCustomUserId() {
            return customUserId;
        }

        @Nullable
        public DomainOverrideConfig getDomainOverrideConfig() {
            return domainOverrideConfig;
        }

        @Nullable
        public EventListeners getEventListeners() {
            return eventListeners;
        }

        @Nullable
        public String getInstallSource() {
            return installSource;
        }

        @Nullable
        public String getRedirectButtonText() {
            return redirectButtonText;
        }

        @Nullable
        public Integer getRedirectCondition() {
            return redirectCondition;
        }

        @Nullable
        public Integer getRedirectTimeoutSecs() {
            return redirectTimeoutSecs;
        }

        /**
         * @see #getRedirectUrl()
         */
        @Nullable
        public Uri getRedirectUri() {
            return redirectUrl;
        }

        @Nullable
        public String getRedirectUrl() {
            // Converts the stored Uri on demand; getRedirectUri returns the same value without
            // converting it.
            return redirectUrl != null ? redirectUrl.toString() : null;
        }

        @NonNull
        public Theme getTheme() {
            return theme;
        }

        /**
         * Check whether the activity has a desired screen orientation lock.
         */
        public boolean isActivityOrientationLock(int lock) {
            // The null check comes first because comparing the Integer with an int unboxes it, and
            // unboxing null would throw; an unset lock therefore matches no code and returns
            // false.
            return activityOrientationLock != null && activityOrientationLock == lock;
        }

        public boolean isBuyButtonSolutionEnabled() {
            return buyButtonSolutionEnabled;
        }

        public boolean isEmailCollectionConsentOptInEnabled() {
            return emailCollectionConsentOptInEnabled;
        }

        public boolean isInvokePurchasesUpdatedIfOrderIdMissing() {
            return invokePurchasesUpdatedIfOrderIdMissing;
        }

        public boolean isQueryCancellationReasonEnabled() {
            return queryCancellationReasonEnabled;
        }

        public boolean isRedirectAppRelaunchEnabled() {
            return redirectAppRelaunch;
        }

        @Nullable
        public Boolean isShowLogoEnabled() {
            // A tri-state value: null means no preference was set, which is different from an
            // explicit false.
            return showLogoEnabled;
        }

        @NonNull
        public String toString(@NonNull String delimiters, @NonNull String prefix) {
            return ListUtils.reduceToString(Collections.unmodifiableList(new ArrayList<String>(18) {{
                // When redirectUrl is null, OptionalUtils.fold is given a supplier of the same
                // literal that supplyDefault returns; otherwise it is given Uri::toString.
                add("RedirectUrl: " + OptionalUtils.fold(Optional.ofNullable(redirectUrl), Uri::toString, () -> "app://xpayment.<application_id>"));
                // Example: a timeout of 30 prints "RedirectTimeout: 30 sec(s)"; null prints
                // "<external>".
                add("RedirectTimeout: " + (redirectTimeoutSecs != null ? redirectTimeoutSecs + " sec(s)" : "<external>"));
                add("RedirectButtonText: " + (redirectButtonText != null ? ('\'' + redirectButtonText + '\'') : "<external>"));
                // Example: a condition of 2 prints "RedirectCondition: successful_or_canceled"; an
                // unknown code such as 9 prints an empty label; null prints "<external>".
                add("RedirectCondition: " + Optional.ofNullable(redirectCondition).map(Payments::redirectConditionToString).orElse("<external>"));
                // The Theme entry spans several lines. Called from the container with prefix "  ",
                // it starts on a new line with "    -> " and passes "\n    -> " to Theme, so its
                // size and style lines sit one level deeper than the Payments entries.
                add("Theme:" + "\n" + prefix + "  -> " + theme.toString("\n" + prefix + "  -> "));
                add("CloseButton: " + Optional.ofNullable(closeButton).map(Payments::describeCloseButton).orElse("<default>"));
                // Uses only the simple class name, for example "TrustedWebActivity"; unlike
                // Activity.toString, it does not add the image kind.
                add("Activity: " + Optional.ofNullable(activity).map(Payments::getActivityName).orElse("<default>"));
                add("ActivityOrientationLock: " + Optional.ofNullable(activityOrientationLock).flatMap(Payments::describeActivityOrientationLock).orElse("<none>"));
                add("CustomUserId: " + Optional.ofNullable(customUserId).orElse("<none>"));
                add("AttributionUserId: " + Maybe.ofNullable(attributionUserId).orElse("<none>"));
                add("InstallSource: " + Maybe.ofNullable(installSource).map(Payments::quote).orElse("<none>"));
                add("UseBuyButtonSolution: " + buyButtonSolutionEnabled);
                add("InvokePurchasesUpdatedIfOrderIdMissing: " + invokePurchasesUpdatedIfOrderIdMissing);
                add("EmailCollectionConsentOptInEnabled: " + emailCollectionConsentOptInEnabled);
                // Concatenation prints a null value as "null". EventListeners declares no toString
                // in the code shown, so a set value prints in Object's default form.
                add("EventListeners: " + eventListeners);
                add("DomainOverrideConfig: " + Optional.ofNullable(domainOverrideConfig).map(Payments::describeDomainOverrideConfig).orElse("<none>"));
                add("QueryCancellationReason: " + queryCancellationReasonEnabled);
                add("RedirectAppRelaunch: " + redirectAppRelaunch);
            }}), delimiters);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#activity} property
         */
        @NonNull
        public Payments withActivity(@Nullable Activity value) {
            // Stores the given Activity reference; because Activity subclasses are immutable and
            // their with-methods return new instances, changing activity settings means passing
            // the new instance in here.
            return copyWith((proxyState) -> proxyState.activity = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#activityOrientationLock} property
         */
        @NonNull
        public Payments withActivityOrientationLock(@Nullable Integer value) {
            return copyWith((proxyState) -> proxyState.activityOrientationLock = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#attributionUserId} property
         */
        @NonNull
        public Payments withAttributionUserId(@Nullable String value) {
            return copyWith((proxyState) -> proxyState.attributionUserId = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#buyButtonSolutionEnabled} property
         */
        @NonNull
        public Payments withBuyButtonSolutionEnabled(boolean value) {
            return copyWith((proxyState) -> proxyState.buyButtonSolutionEnabled = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#closeButton} property
         */
        @NonNull
        public Payments withCloseButton(@Nullable CloseButton value) {
            return copyWith((proxyState) -> proxyState.closeButton = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#customUserId} property
         */
        @NonNull
        public Payments withCustomUserId(@Nullable String value) {
            return copyWith((proxyState) -> proxyState.customUserId = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#domainOverrideConfig} property
         */
        @NonNull
        public Payments withDomainOverrideConfig(@Nullable DomainOverrideConfig value) {
            return copyWith((proxyState) -> proxyState.domainOverrideConfig = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#emailCollectionConsentOptInEnabled} property
         */
        @NonNull
        public Payments withEmailCollectionConsentOptInEnabled(boolean value) {
            return copyWith((proxyState) -> proxyState.emailCollectionConsentOptInEnabled = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#eventListeners} property
         */
        @NonNull
        public Payments withEventListeners(@Nullable EventListeners value) {
            return copyWith((proxyState) -> proxyState.eventListeners = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#installSource} property
         */
        @NonNull
        public Payments withInstallSource(@Nullable String value) {
            return copyWith((proxyState) -> proxyState.installSource = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#invokePurchasesUpdatedIfOrderIdMissing} property
         */
        @NonNull
        public Payments withInvokePurchasesUpdatedForMissingOrderId(boolean value) {
            // The method name says "ForMissingOrderId", while the field and getter say
            // "IfOrderIdMissing"; all three refer to the same flag.
            return copyWith((proxyState) -> proxyState.invokePurchasesUpdatedIfOrderIdMissing = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#queryCancellationReasonEnabled} property
         */
        @NonNull
        public Payments withQueryCancellationReasonEnabled(boolean value) {
            return copyWith((proxyState) -> proxyState.queryCancellationReasonEnabled = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#redirectAppRelaunch} property
         */
        @NonNull
        public Payments withRedirectAppRelaunch(boolean value) {
            return copyWith((proxyState) -> proxyState.redirectAppRelaunch = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#redirectButtonText} property
         */
        @NonNull
        public Payments withRedirectButtonText(@Nullable String value) {
            return copyWith((proxyState) -> proxyState.redirectButtonText = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#redirectCondition} property
         */
        @NonNull
        public Payments withRedirectCondition(@Nullable Integer value) {
            return copyWith((proxyState) -> proxyState.redirectCondition = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#redirectTimeoutSecs} property
         */
        @NonNull
        public Payments withRedirectTimeoutSecs(@Nullable Integer value) {
            return copyWith((proxyState) -> proxyState.redirectTimeoutSecs = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#redirectUrl} property
         */
        @NonNull
        public Payments withRedirectUrl(@Nullable URL value) {
            // uri stays null unless parsing succeeds, so a null URL and a URL that fails to parse
            // both produce a copy with no redirect URL, not one that keeps the previous value.
            Uri uri = null;
            if (value != null) {
                try {
                    uri = Uri.parse(value.toString());
                } catch (Exception e) {
                    // The failure is logged together with the URL text and then swallowed; the
                    // caller still gets a new Payments and sees no exception.
                    Logger.error(e, "Tried to assign an invalid URL as redirect URL: %s", value.toString());
                }
            }
            // Delegates to the Uri overload, so the URL and Uri forms follow the same copy path.
            return withRedirectUrl(uri);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#redirectUrl} property
         */
        @NonNull
        public Payments withRedirectUrl(@Nullable Uri value) {
            return copyWith((proxyState) -> proxyState.redirectUrl = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#showLogoEnabled} property
         */
        @NonNull
        public Payments withShowLogoEnabled(@Nullable Boolean value) {
            return copyWith((proxyState) -> proxyState.showLogoEnabled = value);
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#theme} property
         */
        @NonNull
        public Payments withTheme(@NonNull Function<Theme, Theme> mapper) {
            // Reads the current theme and applies the mapper to it; for example, withTheme(t ->
            // t.withSize(Theme.SIZE_LARGE)) changes only the size and keeps the existing style.
            return withTheme(mapper.apply(getTheme()));
        }

        /**
         * @return A copy of the UI settings with the altered {@link Payments#theme} property
         */
        @NonNull
        public Payments withTheme(@NonNull Theme value) {
            // Replaces the whole Theme object; passing null would break the non-null rule that
            // toString depends on.
            return copyWith((proxyState) -> proxyState.theme = value);
        }

        public Payments() {
            // Every nullable field starts as null and every flag as false; the only non-null
            // default is Theme.getDefault(), which satisfies the theme field's non-null rule.
            this(
                    null,
                    null,
                    null,
                    null,
                    Theme.getDefault(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false
            );
        }

        /**
         * Returns an Optional rather than a placeholder so the caller picks the fallback text;
         * only codes 0 and 1 have names.
         */
        static Optional<String> describeActivityOrientationLock(@ActivityOrientationLock int lock) {
            switch (lock) {
                case ACTIVITY_ORIENTATION_LOCK_PORTRAIT:
                    return Optional.of("Portrait");
                case ACTIVITY_ORIENTATION_LOCK_LANDSCAPE:
                    return Optional.of("Landscape");
                default:
                    return Optional.empty();
            }
        }

        static String describeCloseButton(@NonNull CloseButton closeButton) {
            // Reports "Hide" or "Show" for the two subclasses declared here, since the name comes
            // from the runtime class.
            return closeButton.getClass().getSimpleName();
        }

        static String describeDomainOverrideConfig(@NonNull DomainOverrideConfig config) {
            return StringUtils.format(
                    "   \nProductionDomain: %s\n" +
                            "   SandboxDomain: %s",
                    Optional.ofNullable(config.getProductionDomain()).orElse("<none>"),
                    Optional.ofNullable(config.getSandboxDomain()).orElse("<none>")
            );
        }

        static String getActivityName(@NonNull Activity activity) {
            // Reports only the runtime class name, for example "WebView", with none of the
            // embedded-browser settings.
            return activity.getClass().getSimpleName();
        }

        static String quote(String string) {
            // Wraps the value in single quotes, for example turning store into 'store'; a null
            // argument would become 'null', but toString calls this only after a null check.
            return '\'' + string + '\'';
        }

        @NonNull
        private Payments copyWith(@NonNull Consumer<ProxyState> consumer) {
            // Same copy-and-rebuild steps as in Common: snapshot every field, let the consumer
            // change one, then build a new Payments.
            ProxyState proxyState = new ProxyState(this);
            consumer.accept(proxyState);
            return proxyState.toPayments();
        }

        @Override
        @NonNull
        public String toString() {
            // The flat form joins entries with ", " and uses no extra prefix, but the Theme entry
            // still starts on a new line because the Theme line adds its own newline.
            return toString(", ", "");
        }

        /**
         * SOURCE retention drops these annotations from compiled classes, so they affect only
         * tools that read the source; they enforce nothing at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface RedirectCondition {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface ActivityOrientationLock {
        }

        /**
         * Lazy holder for the default Payments; initialising it also triggers Theme.getDefault()
         * through the no-argument constructor.
         */
        public static final class DefaultInstanceHolder {
            @NonNull
            public static final Payments INSTANCE = new Payments();

            private DefaultInstanceHolder() {
                // prevent from instantiation
            }
        }

        // Setters of the with-methods above, under the names their holders call.

        static void applyEmailCollectionConsentOptInEnabled(boolean value, ProxyState proxyState) {
            // Each helper makes the same assignment as the matching with-method lambda on a
            // ProxyState the caller supplies; the result appears only after toPayments is called.
            proxyState.emailCollectionConsentOptInEnabled = value;
        }

        static void applyBuyButtonSolutionEnabled(boolean value, ProxyState proxyState) {
            proxyState.buyButtonSolutionEnabled = value;
        }

        static void applyRedirectAppRelaunch(boolean value, ProxyState proxyState) {
            proxyState.redirectAppRelaunch = value;
        }

        static void applyQueryCancellationReasonEnabled(boolean value, ProxyState proxyState) {
            proxyState.queryCancellationReasonEnabled = value;
        }

        static void applyRedirectCondition(Integer value, ProxyState proxyState) {
            proxyState.redirectCondition = value;
        }

        static void applyActivityOrientationLock(Integer value, ProxyState proxyState) {
            proxyState.activityOrientationLock = value;
        }

        static void applyRedirectTimeoutSecs(Integer value, ProxyState proxyState) {
            proxyState.redirectTimeoutSecs = value;
        }

        static void applyRedirectUrl(Uri value, ProxyState proxyState) {
            proxyState.redirectUrl = value;
        }

        static void applyDomainOverrideConfig(DomainOverrideConfig value, ProxyState proxyState) {
            proxyState.domainOverrideConfig = value;
        }

        static void applyActivity(Activity value, ProxyState proxyState) {
            proxyState.activity = value;
        }

        static void applyTheme(Theme value, ProxyState proxyState) {
            proxyState.theme = value;
        }

        static void applyCloseButton(CloseButton value, ProxyState proxyState) {
            proxyState.closeButton = value;
        }

        static void applyEventListeners(EventListeners value, ProxyState proxyState) {
            proxyState.eventListeners = value;
        }

        static void applyInstallSource(String value, ProxyState proxyState) {
            proxyState.installSource = value;
        }

        static void applyRedirectButtonText(String value, ProxyState proxyState) {
            proxyState.redirectButtonText = value;
        }

        static void applyAttributionUserId(String value, ProxyState proxyState) {
            proxyState.attributionUserId = value;
        }

        static void applyCustomUserId(String value, ProxyState proxyState) {
            proxyState.customUserId = value;
        }

        static void applyShowLogoEnabled(Boolean value, ProxyState proxyState) {
            proxyState.showLogoEnabled = value;
        }

        // Setters of the with-methods above, under the names their holders call.

        static void applyInvokePurchasesUpdatedForMissingOrderId(boolean value, ProxyState proxyState) {
            proxyState.invokePurchasesUpdatedIfOrderIdMissing = value;
        }

        /**
         * Mutable working copy of all nineteen Payments fields, used within one copyWith call
         * only.
         */
        public static final class ProxyState {
            @Nullable
            public Activity activity;
            @Nullable
            public Integer activityOrientationLock;
            @Nullable
            public String attributionUserId;
            @Nullable
            public String customUserId;
            @Nullable
            public CloseButton closeButton;
            @Nullable
            public DomainOverrideConfig domainOverrideConfig;
            @Nullable
            public EventListeners eventListeners;
            @Nullable
            public String installSource;
            @Nullable
            public Boolean showLogoEnabled;
            @Nullable
            public String redirectButtonText;
            @Nullable
            public Integer redirectCondition;
            @Nullable
            public Integer redirectTimeoutSecs;
            @Nullable
            public Uri redirectUrl;
            @NonNull
            public Theme theme;
            public boolean redirectAppRelaunch;
            public boolean buyButtonSolutionEnabled;
            public boolean invokePurchasesUpdatedIfOrderIdMissing;
            public boolean emailCollectionConsentOptInEnabled;
            public boolean queryCancellationReasonEnabled;

            public ProxyState(@NonNull Payments origin) {
                redirectUrl = origin.redirectUrl;
                redirectTimeoutSecs = origin.redirectTimeoutSecs;
                redirectButtonText = origin.redirectButtonText;
                redirectCondition = origin.redirectCondition;
                theme = origin.theme;
                closeButton = origin.closeButton;
                showLogoEnabled = origin.showLogoEnabled;
                activity = origin.activity;
                activityOrientationLock = origin.activityOrientationLock;
                customUserId = origin.customUserId;
                attributionUserId = origin.attributionUserId;
                installSource = origin.installSource;
                buyButtonSolutionEnabled = origin.buyButtonSolutionEnabled;
                invokePurchasesUpdatedIfOrderIdMissing = origin.invokePurchasesUpdatedIfOrderIdMissing;
                emailCollectionConsentOptInEnabled = origin.emailCollectionConsentOptInEnabled;
                eventListeners = origin.eventListeners;
                domainOverrideConfig = origin.domainOverrideConfig;
                queryCancellationReasonEnabled = origin.queryCancellationReasonEnabled;
                redirectAppRelaunch = origin.redirectAppRelaunch;
            }

            @NonNull
            public Payments toPayments() {
                // Arguments follow the constructor's parameter order, which differs from the field
                // order in this class; the two must be kept in step by hand.
                return new Payments(
                        redirectUrl,
                        redirectTimeoutSecs,
                        redirectButtonText,
                        redirectCondition,
                        theme,
                        closeButton,
                        showLogoEnabled,
                        activity,
                        activityOrientationLock,
                        customUserId,
                        attributionUserId,
                        installSource,
                        buyButtonSolutionEnabled,
                        invokePurchasesUpdatedIfOrderIdMissing,
                        emailCollectionConsentOptInEnabled,
                        eventListeners,
                        domainOverrideConfig,
                        queryCancellationReasonEnabled,
                        redirectAppRelaunch
                );
            }
        }

        /**
         * Defines close button behaviour within the integrated UI.
         * @see #hide()
         * @see #show()
         * @see #isVisible()
         */
        public static abstract class CloseButton {
            /**
             * Both factories return one shared instance; the private constructors in Hide and Show
             * keep other code from creating more of them.
             */
            @NonNull
            public static CloseButton hide() {
                return Hide.INSTANCE;
            }

            @NonNull
            public static CloseButton show() {
                return Show.INSTANCE;
            }

            public abstract boolean isVisible();

            /**
             * The hidden variant: isVisible is always false.
             */
            public static final class Hide extends CloseButton {
                static final Hide INSTANCE = new Hide();

                private Hide() { }

                @Override
                public boolean isVisible() {
                    return false;
                }
            }

            public static final class Show extends CloseButton {
                static final Show INSTANCE = new Show();

                private Show() { }

                @Override
                public boolean isVisible() {
                    return true;
                }
            }
        }

        /**
         * Theme settings: an optional size ({@link #SIZE_SMALL}, {@link #SIZE_MEDIUM}, {@link #SIZE_LARGE})
         * and an optional style.
         */
        public static final class Theme {
            /**
             * Codes for the size field; sizeToString names only 0 to 2 and returns an empty string
             * for anything else.
             */
            public static final int SIZE_SMALL = 0;
            public static final int SIZE_MEDIUM = 1;
            public static final int SIZE_LARGE = 2;
            @Nullable
            private final Integer size;
            @Nullable
            private final Style style;

            /**
             * @param size  Specifies the widget size, pass 'null' to use the default value
             */
            public Theme(
                    @Nullable @Size Integer size,
                    @Nullable Style style
            ) {
                // Both parts may be null, which means the default is used; toString shows such a
                // part as "<default>".
                this.size = size;
                this.style = style;
            }

            static String describeStyle(@NonNull Style style) {
                // Example: a custom style prints as "Custom (id=" followed by its id and ")"; the
                // name comes from the runtime subclass.
                return style.getClass().getSimpleName() + " (id=" + style.getId() + ")";
            }

            @NonNull
            public static Theme getDefault() {
                // Returns a shared Theme with neither size nor style set, the value used by the
                // no-argument Payments constructor.
                return DefaultHolder.instance;
            }

            @NonNull
            public static String sizeToString(@Size int size) {
                // Example: 1 returns "medium"; a value such as 3 returns an empty string.
                switch (size) {
                    case SIZE_SMALL: return "small";
                    case SIZE_MEDIUM: return "medium";
                    case SIZE_LARGE: return "large";
                    default: return "";
                }
            }

            @Nullable
            public Integer getSize() {
                return size;
            }

            @Nullable
            public Style getStyle() {
                return style;
            }

            @NonNull
            public String toString(@NonNull String delimiters) {
                return ListUtils.reduceToString(Collections.unmodifiableList(new ArrayList<String>(2) {{
                    // Theme.this.size names the enclosing Theme's field explicitly from inside the
                    // anonymous ArrayList subclass.
                    add("Size: " + Optional.ofNullable(Theme.this.size).map(Theme::sizeToString).orElse("<default>"));
                    add("Style: " + Optional.ofNullable(style).map(Theme::describeStyle).orElse("<default>"));
                }}), delimiters);
            }

            @NonNull
            public Theme withSize(@Nullable @Size Integer value) {
                // Keeps the current style and returns a new Theme; the receiver, which may be the
                // shared default, is not changed.
                return new Theme(value, getStyle());
            }

            @NonNull
            public Theme withStyle(@Nullable Style value) {
                return new Theme(getSize(), value);
            }

            /**
             * Leaves both size and style unset; DefaultHolder builds the shared default Theme this
             * way.
             */
            public Theme() {
                this(null, null);
            }

            @Override
            @NonNull
            public String toString() {
                return toString(", ");
            }

            public static final class DefaultHolder {
                @NonNull
                public static final Theme instance = new Theme();

                private DefaultHolder() {
                    // prevent from instantiation
                }
            }

            /**
             * A style is identified only by its id string. Light and Dark carry fixed ids and are
             * shared through their factory methods, while forCustom wraps any id the caller
             * passes.
             */
            public abstract static class Style {
                /**
                 * Both ids are assigned during Style's static initialisation, which runs before
                 * Light or Dark is initialised because a superclass is initialised first; that is
                 * why the Light and Dark constructors see these ids when their instances are
                 * created.
                 */
                private static String DARK_ID = "63295aab2e47fab76f7708e3";
                private static String LIGHT_ID = "63295a9a2e47fab76f7708e1";

                @NonNull
                private final String id;

                public Style(@NonNull String id) {
                    this.id = id;
                }

                @NonNull
                public static Style forCustom(@NonNull String id) {
                    // Creates a new Custom on every call; the id is stored without any check.
                    return new Custom(id);
                }

                @NonNull
                public static Style forLight() {
                    return Light.instance;
                }

                @NonNull
                public static Style forDark() {
                    return Dark.instance;
                }

                @NonNull
                public String getId() {
                    return id;
                }

                @NonNull
                @Override
                public String toString() {
                    return getId();
                }

                public static final class Light extends Style {
                    /**
                     * Shared instance returned by forLight; the public constructor still lets
                     * other code create further Light objects with the same id.
                     */
                    static final Light instance = new Light();

                    public Light() {
                        super(LIGHT_ID);
                    }
                }

                public static final class Dark extends Style {
                    static final Dark instance = new Dark();

                    public Dark() {
                        super(DARK_ID);
                    }
                }

                public static final class Custom extends Style {
                    public Custom(@NonNull String id) {
                        super(id);
                    }
                }
            }

            @Retention(RetentionPolicy.SOURCE)
            public @interface Size {
            }
        }

        /**
         * Kind of activity the integrated UI is opened in.
         */
        public abstract static class Activity {
            /**
             * Creates a new CustomTabs on every call, with the EmbeddedBrowser defaults: no
             * blacklists or weights, and all three flags true.
             */
            @NonNull
            public static CustomTabs forCustomTabs() {
                return new CustomTabs();
            }

            /**
             * System and WebView carry no state, so their factories return shared instances from
             * holder classes.
             */
            @NonNull
            public static System forSystem() {
                return System.InstanceHolder.INSTANCE;
            }

            @NonNull
            public static TrustedWebActivity forTrustedWebActivity() {
                // Passes a null image; the private constructor relies on EmbeddedBrowser's
                // no-argument constructor for the provider defaults.
                return new TrustedWebActivity(null);
            }

            @NonNull
            public static TrustedWebActivity forTrustedWebActivityWithImage(@NonNull TrustedWebActivity.Image image) {
                return new TrustedWebActivity(image);
            }

            @NonNull
            public static WebView forWebView() {
                return WebView.InstanceHolder.INSTANCE;
            }

            public <T> T fold(@NonNull Supplier<T> systemMapper, @NonNull Supplier<T> webViewMapper,
                    @NonNull Supplier<T> customTabsMapper, @NonNull Function<TrustedWebActivity, T> trustedWebActivityMapper) {
                // Selects one branch by runtime type, in the order System, WebView, CustomTabs.
                // Any other value is cast to TrustedWebActivity, and of the concrete subclasses
                // declared here only TrustedWebActivity reaches that cast.
                if (isSystem()) {
                    return systemMapper.get();
                }
                if (isWebView()) {
                    return webViewMapper.get();
                }
                if (isCustomTabs()) {
                    return customTabsMapper.get();
                }
                // The cast gives the mapper typed access to getImage and the provider settings.
                return trustedWebActivityMapper.apply((TrustedWebActivity) this);
            }

            public boolean isCustomTabs() {
                return this instanceof CustomTabs;
            }

            public boolean isSystem() {
                return this instanceof System;
            }

            public boolean isTrustedWebActivity() {
                return this instanceof TrustedWebActivity;
            }

            public boolean isWebView() {
                return this instanceof WebView;
            }

            @Nullable
            public <T> T mapIfTrustedWebActivity(@NonNull Function<TrustedWebActivity, T> mapper) {
                // The other three branches return null, so callers get null for System, WebView or
                // CustomTabs and the mapper's result otherwise.
                return fold(() -> null, () -> null, () -> null, mapper);
            }

            @Override
            @NonNull
            public String toString() {
                // Example results: "System", "WebView", "CustomTabs", "TrustedWebActivity" when
                // there is no image, or "TrustedWebActivity(DrawableId)" when a drawable is set.
                // The first three branches read the class name from a factory result, not from
                // this, which gives the same name.
                return fold(
                        () -> forSystem().getClass().getSimpleName(),
                        () -> forWebView().getClass().getSimpleName(),
                        () -> forCustomTabs().getClass().getSimpleName(),
                        (activity) -> activity.getClass().getSimpleName()
                                + Optional.ofNullable(activity.getImage())
                                .map((image) -> "(" + image.getClass().getSimpleName() + ")")
                                .orElse("")
                );
            }

            // The branches of mapIfTrustedWebActivity (the three empty ones) and of toString (the
            // names), in that order, under the names that DefaultValueSupplier2 and
            // MultiMapFunction call.

            @Nullable
            static <T> T supplyDefault() {
                // Each of the three returns null, matching the three empty branches that
                // mapIfTrustedWebActivity passes to fold.
                return null;
            }

            @Nullable
            static <T> T supplyFallback() {
                return null;
            }

            @Nullable
            static <T> T supplyEmpty() {
                return null;
            }

            @NonNull
            static String supplyInitial() {
                // Returns "System", the same text as toString's first branch.
                return forSystem().getClass().getSimpleName();
            }

            @NonNull
            static String supplyBase() {
                return forWebView().getClass().getSimpleName();
            }

            @NonNull
            static String supplyPreset() {
                return forCustomTabs().getClass().getSimpleName();
            }

            @NonNull
            static String describeTrustedWebActivity(@NonNull TrustedWebActivity activity) {
                // Same text as toString's TrustedWebActivity branch, for example
                // "TrustedWebActivity(Filepath)" or, with no image, just the class name.
                return activity.getClass().getSimpleName()
                        + Optional.ofNullable(activity.getImage())
                        .map((image) -> "(" + image.getClass().getSimpleName() + ")")
                        .orElse("");
            }

            /**
             * An embedded browser that also carries an optional launch image; the image survives
             * every with-method because copyWith passes it to the new instance.
             */
            public static final class TrustedWebActivity extends EmbeddedBrowser {
                @Nullable
                private final Image image;

                /**
                 * The implicit super() call applies EmbeddedBrowser's defaults: both blacklists
                 * and the weights are null, and all three flags are true.
                 */
                private TrustedWebActivity(@Nullable Image image) {
                    this.image = image;
                }

                private TrustedWebActivity(@Nullable Image image, @NonNull EmbeddedBrowser.ProxyState state) {
                    super(state);
                    this.image = image;
                }

                @NonNull
                private TrustedWebActivity copyWith(@NonNull Consumer<EmbeddedBrowser.ProxyState> consumer) {
                    // Snapshots only the EmbeddedBrowser fields, since image is final and has no
                    // with-method, and rebuilds through the state constructor.
                    EmbeddedBrowser.ProxyState proxyState = new EmbeddedBrowser.ProxyState(this);
                    consumer.accept(proxyState);
                    return new TrustedWebActivity(image, proxyState);
                }

                @Nullable
                public Image getImage() {
                    return image;
                }

                @NonNull
                public TrustedWebActivity withBlacklistedProviders(@Nullable Set<String> value) {
                    // The Set reference is stored as is, with no copy made here, so a caller that
                    // later changes the set also changes what this instance holds.
                    return copyWith((proxyState) -> proxyState.blacklistedProviders = value);
                }

                @NonNull
                public TrustedWebActivity withBlacklistedTWAProviders(@Nullable Set<String> value) {
                    return copyWith((proxyState) -> proxyState.blacklistedTWAProviders = value);
                }

                @NonNull
                public TrustedWebActivity withFallbackToFirstAvailableTWAProvider(boolean value) {
                    return copyWith((proxyState) -> proxyState.fallbackToFirstAvailableTWAProvider = value);
                }

                @NonNull
                public TrustedWebActivity withInternalProviderBlacklistEnabled(boolean value) {
                    return copyWith((proxyState) -> proxyState.internalProviderBlacklistEnabled = value);
                }

                @NonNull
                public TrustedWebActivity withInternalTWAProviderBlacklistEnabled(boolean value) {
                    return copyWith((proxyState) -> proxyState.internalTWAProviderBlacklistEnabled = value);
                }

                @NonNull
                public TrustedWebActivity withProviderWeights(@Nullable Map<String, Float> value) {
                    // Stores the Map reference directly; the weights are not checked or normalised
                    // here.
                    return copyWith((proxyState) -> proxyState.providerWeights = value);
                }

                /** The step of withProviderWeights, as MapFillConsumer names it. */
                static void putProxyState(@Nullable Map<String, Float> value, @NonNull EmbeddedBrowser.ProxyState proxyState) {
                    proxyState.providerWeights = value;
                }

                /**
                 * Image source: a drawable resource, a file path or the default one.
                 */
                public static abstract class Image {
                    @Nullable
                    public <T> T fold(@NonNull Function<DrawableId, T> drawableIdMapper, @NonNull Function<Filepath, T> filepathMapper, @NonNull Supplier<T> defaultMapper) {
                        // Chooses a mapper by runtime type among the three subclasses declared
                        // below. DrawableId and Filepath are passed to their mappers, while
                        // Default needs no data and so uses a Supplier.
                        if (this instanceof DrawableId) {
                            return drawableIdMapper.apply((DrawableId) this);
                        } else if (this instanceof Filepath) {
                            return filepathMapper.apply((Filepath) this);
                        } else if (this instanceof Default) {
                            return defaultMapper.get();
                        } else {
                            // Any other subclass is logged as unsupported and yields null, so
                            // callers must handle a null result as well as the mapper results.
                            Logger.error(Error.of("Unsupported activity type '%s'", getClass().getSimpleName()));
                            return null;
                        }
                    }

                    /**
                     * Returns the one shared Default, created by its holder; the private
                     * constructor keeps other code from creating more.
                     */
                    public static Default forDefault() {
                        return Default.InstanceHolder.INSTANCE;
                    }

                    @NonNull
                    public static DrawableId forDrawableId(@DrawableRes int drawableId) {
                        return new DrawableId(drawableId);
                    }

                    @NonNull
                    public static Filepath forFilepath(@NonNull String path) {
                        return new Filepath(path);
                    }

                    public static final class Default extends Image {
                        private Default() {
                            // prevent from instantiation
                        }

                        public static final class InstanceHolder {
                            static final Default INSTANCE = new Default();
                        }
                    }

                    public static final class DrawableId extends Image {
                        @DrawableRes
                        private final int id;

                        public DrawableId(@DrawableRes int id) {
                            this.id = id;
                        }

                        @DrawableRes
                        public int getId() {
                            return id;
                        }
                    }

                    /**
                     * Wraps a path string that is stored without being checked or resolved.
                     */
                    public static final class Filepath extends Image {
                        @NonNull
                        private final String path;

                        public Filepath(@NonNull String path) {
                            this.path = path;
                        }

                        @NonNull
                        public String getPath() {
                            return path;
                        }
                    }
                }
            }

            /**
             * Has no state; getting the instance through forSystem returns the shared object,
             * although the implicit constructor leaves other creation open.
             */
            public static final class System extends Activity {
                public static final class InstanceHolder {
                    public static final System INSTANCE = new System();

                    private InstanceHolder() {
                        // prevent from instantiation
                    }
                }
            }

            /**
             * Has no state, like System; forWebView always returns the holder's shared instance.
             */
            public static final class WebView extends Activity {
                public static final class InstanceHolder {
                    @NonNull
                    public static final WebView INSTANCE = new WebView();

                    private InstanceHolder() {
                        // prevent from instantiation
                    }
                }
            }

            /**
             * The plain embedded-browser variant: it has no image, so copyWith needs only the
             * provider state.
             */
            public static final class CustomTabs extends EmbeddedBrowser {
                /**
                 * The implicit super() call applies EmbeddedBrowser's defaults, so forCustomTabs
                 * starts with all three flags true.
                 */
                private CustomTabs() {
                }

                private CustomTabs(@NonNull EmbeddedBrowser.ProxyState state) {
                    super(state);
                }

                @NonNull
                private CustomTabs copyWith(@NonNull Consumer<EmbeddedBrowser.ProxyState> consumer) {
                    EmbeddedBrowser.ProxyState proxyState = new EmbeddedBrowser.ProxyState(this);
                    consumer.accept(proxyState);
                    return new CustomTabs(proxyState);
                }

                @NonNull
                public CustomTabs withBlacklistedProviders(@Nullable Set<String> value) {
                    return copyWith((proxyState) -> proxyState.blacklistedProviders = value);
                }

                @NonNull
                public CustomTabs withBlacklistedTWAProviders(@Nullable Set<String> value) {
                    return copyWith((proxyState) -> proxyState.blacklistedTWAProviders = value);
                }

                @NonNull
                public CustomTabs withFallbackToFirstAvailableTWAProvider(boolean value) {
                    return copyWith((proxyState) -> proxyState.fallbackToFirstAvailableTWAProvider = value);
                }

                @NonNull
                public CustomTabs withInternalProviderBlacklistEnabled(boolean value) {
                    return copyWith((proxyState) -> proxyState.internalProviderBlacklistEnabled = value);
                }

                @NonNull
                public CustomTabs withInternalTWAProviderBlacklistEnabled(boolean value) {
                    return copyWith((proxyState) -> proxyState.internalTWAProviderBlacklistEnabled = value);
                }

                @NonNull
                public CustomTabs withProviderWeights(@Nullable Map<String, Float> value) {
                    return copyWith((proxyState) -> proxyState.providerWeights = value);
                }

                /** The step of withProviderWeights, as MapFillConsumer names it. */
                static void putProxyState(@Nullable Map<String, Float> value, @NonNull EmbeddedBrowser.ProxyState proxyState) {
                    proxyState.providerWeights = value;
                }
            }

            /**
             * Shared provider-selection settings for CustomTabs and TrustedWebActivity: two
             * optional blacklists, optional weights and three flags. Each subclass has its own
             * copyWith, but both use the ProxyState declared here.
             */
            public abstract static class EmbeddedBrowser extends Activity {
                @Nullable
                protected final Set<String> blacklistedProviders;
                protected final boolean internalProviderBlacklistEnabled;
                @Nullable
                protected final Set<String> blacklistedTWAProviders;
                protected final boolean internalTWAProviderBlacklistEnabled;
                @Nullable
                protected final Map<String, Float> providerWeights;
                protected final boolean fallbackToFirstAvailableTWAProvider;

                public EmbeddedBrowser(@NonNull ProxyState state) {
                    // Unpacks a ProxyState into the positional constructor; the argument order
                    // here must match that constructor's parameters, several of which share a
                    // type.
                    this(state.blacklistedProviders, state.internalProviderBlacklistEnabled,
                            state.blacklistedTWAProviders, state.internalTWAProviderBlacklistEnabled,
                            state.providerWeights, state.fallbackToFirstAvailableTWAProvider);
                }

                public EmbeddedBrowser(@Nullable Set<String> blacklistedProviders,
                        boolean internalProviderBlacklistEnabled, @Nullable Set<String> blacklistedTWAProviders,
                        boolean internalTWAProviderBlacklistEnabled, @Nullable Map<String, Float> providerWeights,
                        boolean fallbackToFirstAvailableTWAProvider) {
                    this.blacklistedProviders = blacklistedProviders;
                    this.internalProviderBlacklistEnabled = internalProviderBlacklistEnabled;
                    this.blacklistedTWAProviders = blacklistedTWAProviders;
                    this.internalTWAProviderBlacklistEnabled = internalTWAProviderBlacklistEnabled;
                    this.providerWeights = providerWeights;
                    this.fallbackToFirstAvailableTWAProvider = fallbackToFirstAvailableTWAProvider;
                }

                public EmbeddedBrowser() {
                    // Defaults: no blacklists and no weights, with the internal blacklists and
                    // fallback to the first available provider all turned on.
                    this(null, true, null, true, null, true);
                }

                @Nullable
                public Set<String> getBlacklistedProviders() {
                    return blacklistedProviders;
                }

                @Nullable
                public Set<String> getBlacklistedTWAProviders() {
                    return blacklistedTWAProviders;
                }

                @Nullable
                public Map<String, Float> getProviderWeights() {
                    return providerWeights;
                }

                public boolean isFallbackToFirstAvailableTWAProvider() {
                    return fallbackToFirstAvailableTWAProvider;
                }

                public boolean isInternalProviderBlacklistEnabled() {
                    return internalProviderBlacklistEnabled;
                }

                public boolean isInternalTWAProviderBlacklistEnabled() {
                    return internalTWAProviderBlacklistEnabled;
                }

        // Setters of the with-methods above, under the names their holders call.

        static void applyInternalTWAProviderBlacklistEnabled(boolean value, ProxyState proxyState) {
            // Each helper assigns one field of an EmbeddedBrowser.ProxyState the caller supplies;
            // a new browser object exists only after a subclass constructor is given that state.
            proxyState.internalTWAProviderBlacklistEnabled = value;
        }

        static void applyInternalProviderBlacklistEnabled(boolean value, ProxyState proxyState) {
            proxyState.internalProviderBlacklistEnabled = value;
        }

        static void applyFallbackToFirstAvailableTWAProvider(boolean value, ProxyState proxyState) {
            proxyState.fallbackToFirstAvailableTWAProvider = value;
        }

        static void applyBlacklistedProviders(Set<String> value, ProxyState proxyState) {
            proxyState.blacklistedProviders = value;
        }

        static void applyBlacklistedTWAProviders(Set<String> value, ProxyState proxyState) {
            proxyState.blacklistedTWAProviders = value;
        }

                /**
                 * Mutable copy of the six provider settings, used by both subclasses' copyWith;
                 * Set and Map values are copied by reference, not duplicated.
                 */
                public static final class ProxyState {
                    @Nullable
                    public Set<String> blacklistedProviders;
                    public boolean internalProviderBlacklistEnabled;
                    @Nullable
                    public Set<String> blacklistedTWAProviders;
                    public boolean internalTWAProviderBlacklistEnabled;
                    @Nullable
                    public Map<String, Float> providerWeights;
                    public boolean fallbackToFirstAvailableTWAProvider;

                    public ProxyState(@NonNull EmbeddedBrowser origin) {
                        blacklistedProviders = origin.blacklistedProviders;
                        internalProviderBlacklistEnabled = origin.internalProviderBlacklistEnabled;
                        blacklistedTWAProviders = origin.blacklistedTWAProviders;
                        internalTWAProviderBlacklistEnabled = origin.internalTWAProviderBlacklistEnabled;
                        providerWeights = origin.providerWeights;
                        fallbackToFirstAvailableTWAProvider = origin.fallbackToFirstAvailableTWAProvider;
                    }
                }
            }
        }

        /**
         * Four optional callbacks. The constructor is private, so instances come only from
         * getDefault (all null) and the with-methods, and each with-method replaces one callback
         * in a new copy.
         */
        public static final class EventListeners {
            @Nullable
            private final ICancelledListener cancelledListener;
            @Nullable
            private final ICompletedListener completedListener;
            @Nullable
            private final ILoadedListener loadedListener;
            @Nullable
            private final IOpenedListener openedListener;

            /**
             * Parameters run opened, loaded, completed, cancelled, which differs from the field
             * order; toEventListeners follows this parameter order.
             */
            private EventListeners(
                    @Nullable IOpenedListener openedListener,
                    @Nullable ILoadedListener loadedListener,
                    @Nullable ICompletedListener completedListener,
                    @Nullable ICancelledListener cancelledListener
            ) {
                this.openedListener = openedListener;
                this.loadedListener = loadedListener;
                this.completedListener = completedListener;
                this.cancelledListener = cancelledListener;
            }

            @NonNull
            public static EventListeners getDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            @Nullable
            public ICancelledListener getCancelledListener() {
                return cancelledListener;
            }

            @Nullable
            public ICompletedListener getCompletedListener() {
                return completedListener;
            }

            @Nullable
            public ILoadedListener getLoadedListener() {
                return loadedListener;
            }

            @Nullable
            public IOpenedListener getOpenedListener() {
                return openedListener;
            }

            @NonNull
            public EventListeners withCancelledListener(@Nullable ICancelledListener callback) {
                // Passing null removes the callback in the new copy; the receiver keeps its own.
                return copyWith((proxyState) -> proxyState.cancelledListener = callback);
            }

            @NonNull
            public EventListeners withCompletedListener(@Nullable ICompletedListener callback) {
                return copyWith((proxyState) -> proxyState.completedListener = callback);
            }

            @NonNull
            public EventListeners withLoadedListener(@Nullable ILoadedListener callback) {
                return copyWith((proxyState) -> proxyState.loadedListener = callback);
            }

            @NonNull
            public EventListeners withOpenedListener(@Nullable IOpenedListener callback) {
                return copyWith((proxyState) -> proxyState.openedListener = callback);
            }

            /**
             * Single-method interfaces, so callers can supply each callback as a lambda.
             */
            public interface ICancelledListener {
                void onCancelled();
            }

            public interface ICompletedListener {
                void onCompleted();
            }

            public interface ILoadedListener {
                void onLoaded();
            }

            public interface IOpenedListener {
                void onOpened();
            }

            public static final class DefaultInstanceHolder {
                /**
                 * All four callbacks are unset; this shared instance is the starting point for
                 * building a listener set through the with-methods.
                 */
                @NonNull
                public static final EventListeners INSTANCE = new EventListeners(
                        null,
                        null,
                        null,
                        null
                );

                private DefaultInstanceHolder() {
                    // prevent from instantiation
                }
            }

            @NonNull
            private EventListeners copyWith(@NonNull Consumer<ProxyState> consumer) {
                // Copies all four callbacks, lets the consumer replace one, and builds a new
                // EventListeners through the private constructor.
                ProxyState proxyState = new ProxyState(this);
                consumer.accept(proxyState);
                return proxyState.toEventListeners();
            }

        // Setters of the with-methods above, under the names their holders call.

        static void applyCancelledListener(ICancelledListener value, ProxyState proxyState) {
            proxyState.cancelledListener = value;
        }

        static void applyOpenedListener(IOpenedListener value, ProxyState proxyState) {
            proxyState.openedListener = value;
        }

        static void applyLoadedListener(ILoadedListener value, ProxyState proxyState) {
            proxyState.loadedListener = value;
        }

        static void applyCompletedListener(ICompletedListener value, ProxyState proxyState) {
            proxyState.completedListener = value;
        }

            public static final class ProxyState {
                @Nullable
                public ICancelledListener cancelledListener;
                @Nullable
                public ICompletedListener completedListener;
                @Nullable
                public ILoadedListener loadedListener;
                @Nullable
                public IOpenedListener openedListener;

                public ProxyState(@NonNull EventListeners origin) {
                    openedListener = origin.openedListener;
                    loadedListener = origin.loadedListener;
                    completedListener = origin.completedListener;
                    cancelledListener = origin.cancelledListener;
                }

                @NonNull
                public EventListeners toEventListeners() {
                    // Positional call in constructor order: opened, loaded, completed, cancelled.
                    return new EventListeners(openedListener, loadedListener, completedListener, cancelledListener);
                }
            }
        }

        /**
         * Optional production and sandbox domain overrides; the private constructor means
         * instances start from getDefault, which has both unset, and change only through the
         * with-methods.
         */
        public static final class DomainOverrideConfig {
            @Nullable
            private final String productionDomain;
            @Nullable
            private final String sandboxDomain;

            private DomainOverrideConfig(@Nullable String productionDomain, @Nullable String sandboxDomain) {
                this.productionDomain = productionDomain;
                this.sandboxDomain = sandboxDomain;
            }

            @NonNull
            public static DomainOverrideConfig getDefault() {
                return DefaultHolder.INSTANCE;
            }

            @Nullable
            public String getProductionDomain() {
                return productionDomain;
            }

            @Nullable
            public String getSandboxDomain() {
                return sandboxDomain;
            }

            @NonNull
            public DomainOverrideConfig withProductionDomain(@Nullable String value) {
                // Returns a copy with only the production domain replaced; the string is stored
                // without validation.
                return copyWith((proxyState) -> proxyState.productionDomain = value);
            }

            @NonNull
            public DomainOverrideConfig withSandboxDomain(@Nullable String value) {
                return copyWith((proxyState) -> proxyState.sandboxDomain = value);
            }

            @NonNull
            private DomainOverrideConfig copyWith(@NonNull Consumer<ProxyState> consumer) {
                ProxyState proxyState = new ProxyState(this);
                consumer.accept(proxyState);
                // Same copy-and-rebuild steps as the other groups, ending in toConfig.
                return proxyState.toConfig();
            }

            public static final class DefaultHolder {
                @NonNull
                public static final DomainOverrideConfig INSTANCE = new DomainOverrideConfig(
                        null,
                        null
                );

                private DefaultHolder() {
                    // prevent from instantiation
                }
            }

        // Setters of the with-methods above, under the names their holders call.

        static void applyProductionDomain(String value, ProxyState proxyState) {
            proxyState.productionDomain = value;
        }

        static void applySandboxDomain(String value, ProxyState proxyState) {
            proxyState.sandboxDomain = value;
        }

            public static final class ProxyState {
                @Nullable
                public String productionDomain;
                @Nullable
                public String sandboxDomain;

                public ProxyState(@NonNull DomainOverrideConfig origin) {
                    // Copies both domains so that a with-method lambda overwriting one keeps the
                    // other.
                    productionDomain = origin.productionDomain;
                    sandboxDomain = origin.sandboxDomain;
                }

                @NonNull
                public DomainOverrideConfig toConfig() {
                    return new DomainOverrideConfig(productionDomain, sandboxDomain);
                }
            }
        }
    }
}
