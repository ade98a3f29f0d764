package com.privonor.android.mobile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

/**
 * Methods of querying installed applications for providing information about
 * available handlers to process particular type of intents.
 */
final class BrowserUtils {
    /**
     * Packages in this set are left out of Custom Tabs results even when they offer the service.
     */
    @NonNull
    private static final Set<String> CUSTOM_TABS_BLACKLIST = Collections.unmodifiableSet(
        new HashSet<>(
            Arrays.asList(
                "org.mozilla.firefox",
                "org.mozilla.klar",
                "org.mozilla.firefox_beta",
                "org.mozilla.fenix",
                "com.yandex.browser",
                "com.localiza.mobile",
                "com.yandex.searchapp",
                "com.microsoft.emmx"
            )
        )
    );

    @NonNull
    private static final Object cachedCompatibleBrowsersFutureLock = new Object();

    @GuardedBy("cachedCompatibleBrowsersFutureLock")
    @Nullable
    private static CompletableFuture<List<String>> cachedCompatibleBrowsersFuture;

    @NonNull
    private static final Object cachedPlainBrowsersFutureLock = new Object();

    @GuardedBy("cachedPlainBrowsersFutureLock")
    @Nullable
    private static CompletableFuture<List<String>> cachedPlainBrowsersFuture;

    private BrowserUtils() {}

    /**
     * Get all the browser applications which support the 'CustomTabs' feature.
     * <p>
     * Note: The method does not use the cached data and always executes queries.
     *
     * @param appContext is the application context
     * @return the list of packages of specified browser applications
     */
    @NonNull
    static List<String> getCustomTabsCapableBrowsersList(@NonNull Context appContext) {
        // Query failures become an empty list, so the future completes normally and the empty-list
        // reset then lets a later call try again.
        return queryCustomTabsCapableBrowsers(AppContext.of(appContext))
                .fold(BrowserUtils::fallbackCustomTabsBrowsers, browsers -> browsers);
    }

    /**
     * Return the package name of the first element of the optional
     * list of the browser applications which support the 'CustomTabs' feature.
     *
     * @param packageNames is the list of packages supporting the 'CustomTabs' feature
     * @return the FIRST element of the list, or empty if list is empty
     */
    @NonNull
    private static Maybe<String> getOptionalFirstBrowserPackage(@NonNull List<String> packageNames) {
        // Order follows the package manager's query result, so "first" means first in that order,
        // not a chosen default browser.
        return Maybe.when(!packageNames.isEmpty(), () -> packageNames.get(0));
    }

    // The lambdas of pickCustomTabsBrowserPackageNameAsync, as ListSupplier and ConversionFunction name them.

    static String firstBrowser(@NonNull List<String> packageNames) {
        return packageNames.get(0);
    }

    @NonNull
    static Maybe<String> optionalFirstBrowser(@NonNull List<String> packageNames) {
        return getOptionalFirstBrowserPackage(packageNames);
    }

    /**
     * @param error is the error result
     * @return empty fallback after logging the warning
     */
    @NonNull
    static List<String> fallbackCustomTabsBrowsers(@NonNull Error error) {
        Logger.warnD(error.withTag("BrowserUtils"));
        return Collections.emptyList();
    }

    /**
     * Get all the browser applications.
     * <p>
     * Note: The method does not use the cached data and always executes queries.
     *
     * @param appContext is the application context
     * @return the list of packages of specified browser applications
     */
    @NonNull
    static List<String> getPlainBrowserList(@NonNull Context appContext) {
        return queryPlainBrowsers(AppContext.of(appContext))
                .fold(BrowserUtils::fallbackPlainBrowsers, browsers -> browsers);
    }

    /**
     * @param error is the error result
     * @return empty fallback after logging the error
     */
    @NonNull
    static List<String> fallbackPlainBrowsers(@NonNull Error error) {
        Logger.error(error.withTag("BrowserUtils"));
        return Collections.emptyList();
    }

    /**
     * Reset browsers list cache if it is empty.
     *
     * @param browsers is the browsers list
     */
    static void resetPlainBrowsersCacheIfEmpty(@NonNull List<String> browsers) {
        if (browsers.isEmpty()) {
            // The lock is taken only for an empty result; writing null needs the same lock that
            // guards the check-and-create in getPlainBrowsers.
            synchronized (cachedPlainBrowsersFutureLock) {
                cachedPlainBrowsersFuture = null;
            }
        }
    }

    /**
     * Reset browsers list cache if it is empty.
     *
     * @param browsers is the browsers list
     */
    static void resetCustomTabsCacheIfEmpty(@NonNull List<String> browsers) {
        if (browsers.isEmpty()) {
            synchronized (cachedCompatibleBrowsersFutureLock) {
                cachedCompatibleBrowsersFuture = null;
            }
        }
    }

    /**
     * Get all the browser applications with the 'CustomTabs' feature support from
     * the cache or query them in the background if the cache is empty.
     *
     * @param appContext      is the application context
     * @param executorService is the executor to use for creating futures or null to use the default one
     * @return the list of packages of specified browser applications
     */
    @AnyThread
    @NonNull
    @SuppressWarnings("FutureReturnValueIgnored")
    public static CompletableFuture<List<String>> getCustomTabsCapableBrowsersAsync(@NonNull Context appContext,
                                                                                    @Nullable ExecutorService executorService) {
        synchronized (cachedCompatibleBrowsersFutureLock) {
            if (cachedCompatibleBrowsersFuture == null) {
                // Check, create and store all happen under the lock, so callers at the same time
                // share one query future rather than each starting a query.
                cachedCompatibleBrowsersFuture = FutureUtils.async(() -> getCustomTabsCapableBrowsersList(appContext),
                                                                   executorService);
                // An empty result clears the cache when it completes, so the next call queries
                // again and an empty list is not cached for good; a non-empty list stays cached
                // for the life of the process.
                FutureUtils.ifCompleted(cachedCompatibleBrowsersFuture,
                                        BrowserUtils::resetCustomTabsCacheIfEmpty,
                                        executorService);
            }
            return cachedCompatibleBrowsersFuture;
        }
    }

    /**
     * Get the first browser application with the 'CustomTabs' feature support, using
     * the cache or querying them in the background if the cache is empty.
     *
     * @param appContext      is the application context
     * @param executorService is the executor to use for creating futures or null to use the default one
     * @return the package name of the first found browser application or empty if no browser found
     */
    @AnyThread
    @NonNull
    public static CompletableFuture<Maybe<String>> pickCustomTabsBrowserPackageNameAsync(@NonNull Context appContext,
                                                                                         @Nullable ExecutorService executorService) {
        return FutureUtils.map(getCustomTabsCapableBrowsersAsync(appContext, executorService),
                               BrowserUtils::getOptionalFirstBrowserPackage,
                               executorService);
    }

    /**
     * Get all the browser applications with no limitations from the cache
     * or query them in the background if the cache is empty.
     *
     * @param appContext      is the application context
     * @param executorService is the executor to use for creating futures or null to use the default one
     * @return the list of packages of specified browser applications
     */
    @AnyThread
    @NonNull
    @SuppressWarnings("FutureReturnValueIgnored")
    public static CompletableFuture<List<String>> getPlainBrowsers(@NonNull Context appContext,
                                                                   @Nullable ExecutorService executorService) {
        synchronized (cachedPlainBrowsersFutureLock) {
            if (cachedPlainBrowsersFuture == null) {
                // This follows the same cache rules as the Custom Tabs list: one shared future,
                // dropped again when the result is empty.
                cachedPlainBrowsersFuture = FutureUtils.async(() -> getPlainBrowserList(appContext),
                                                              executorService);
                FutureUtils.ifCompleted(cachedPlainBrowsersFuture,
                                        BrowserUtils::resetPlainBrowsersCacheIfEmpty,
                                        executorService);
            }
            return cachedPlainBrowsersFuture;
        }
    }

    /**
     * @param appContext is the client application context
     * @return packages of the browsers supporting custom tabs
     */
    @WorkerThread
    @NonNull
    private static Either<Error, List<String>> queryCustomTabsCapableBrowsers(@NonNull AppContext appContext) {
        try {
            final Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
            final List<ResolveInfo> resolveInfoList = appContext.get()
                                                                .getPackageManager()
                                                                .queryIntentServices(intent,
                                                                                     PackageManager.GET_RESOLVED_FILTER);
            final ArrayList<String> browsers = new ArrayList<>(resolveInfoList.size());
            for (ResolveInfo resolveInfo : resolveInfoList) {
                final ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                // Entries without service info cannot name a package, so they are skipped.
                if (serviceInfo == null) {
                    continue;
                }

                final String packageName = serviceInfo.packageName;
                // The service must be exported for the app to bind to it; entries without a name,
                // on the blacklist, or not exported are dropped.
                if (packageName == null
                    || packageName.isEmpty()
                    || CUSTOM_TABS_BLACKLIST.contains(packageName)
                    || !serviceInfo.exported) {
                    continue;
                }

                final String permission = serviceInfo.permission;
                // When the service needs a permission this app does not hold, binding would fail,
                // so that browser is left out.
                if (permission != null
                    && ContextCompat.checkSelfPermission(appContext.get(), permission)
                       != PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                browsers.add(packageName);
            }
            browsers.trimToSize();
            // The list is read-only because the cached future hands the same instance to every
            // caller.
            return Either.right(Collections.unmodifiableList(browsers));
        } catch (Exception e) {
            return Either.left(Error.of(e, "Failed to query custom tabs capable browsers"));
        }
    }

    /**
     * @param appContext is the application context
     * @return a list of all browsers applications in the device regardless of any optional features
     */
    @NonNull
    private static Either<Error, List<String>> queryPlainBrowsers(@NonNull AppContext appContext) {
        try {
            // Applications handling browsable https links are considered browsers
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            final List<ResolveInfo> resolveInfoList = appContext.get()
                                                                .getPackageManager()
                                                                .queryIntentActivities(intent,
                                                                                       Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                                                                       ? PackageManager.MATCH_ALL
                                                                                       : 0);
            final ArrayList<String> browsers = new ArrayList<>(resolveInfoList.size());
            for (ResolveInfo resolveInfo : resolveInfoList) {
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo == null) {
                    continue;
                }

                final String packageName = activityInfo.packageName;
                // Only a null or empty package name is filtered out; a browser that offers several
                // matching activities can show up more than once.
                if (packageName != null && !packageName.isEmpty()) {
                    browsers.add(packageName);
                }
            }
            browsers.trimToSize();
            // This list is returned as a mutable list even though it is shared through the cache.
            return Either.right(browsers);
        } catch (Exception e) {
            return Either.left(Error.of(e, "Failed to query plain browsers"));
        }
    }
}
