/*
 * Opens web URLs from an Android context in two ways. The asynchronous openUrl overloads move to
 * the main thread, require the context to be an activity and build the URI with its query
 * parameters. They then open a ProxyActivity whose OpenUrlProxyListener shows the page and
 * completes a future when the proxy closes. The future's outcome, or a give-up error if it
 * completes exceptionally, is handed to the caller's consumers on the main thread. The
 * three-argument openUrl instead sends an ACTION_VIEW intent to any app that handles the URI and
 * reports only whether one was found.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

final class WebUtils {
    public interface IOpenUrlCallback {
        void onOpenUrl(@NonNull Either<Error, QueryResult> result);
    }

    /**
     * A name/value pair appended to the URL; the name is held as a NonEmptyString, while the value
     * may be empty.
     */
    public static final class QueryParam {
        @NonNull private final NonEmptyString nameNE;
        @NonNull private final String value;

        @NonNull
        public static Either<Error, QueryParam> create(@NonNull String name, @NonNull String value) {
            // Returns Left with the empty-name error when NonEmptyString.of(name) gives no value,
            // otherwise Right with the pair.
            return Either.ofOptional(
                    NonEmptyString.of(name).map(it -> create(it, value)),
                    () -> Error.of("Query parameter name is empty.")
            );
        }

        @NonNull
        public static QueryParam of(@NonNull String name, @Nullable String value) {
            // Unlike create, this does not report an empty name, because name.charAt(0) throws
            // StringIndexOutOfBoundsException for "". A null value is stored as "".
            return new QueryParam(
                    NonEmptyString.of(name.charAt(0), name.substring(1)),
                    value == null ? "" : value
            );
        }

        @NonNull
        public static QueryParam create(@NonNull NonEmptyString name, @NonNull String value) {
            return new QueryParam(name, value);
        }

        // The lambdas of create(String, String), as StringFunction and DefaultValueSupplier name
        // them.

        @NonNull
        static QueryParam create(@NonNull String value, @NonNull NonEmptyString name) {
            return create(name, value);
        }

        /** The error for an empty name. */
        @NonNull
        static Error fallbackParams() {
            return Error.of("Query parameter name is empty.");
        }

        @NonNull
        public String getName() {
            return nameNE.toString();
        }

        @NonNull
        public String getValue() {
            return value;
        }

        private QueryParam(@NonNull NonEmptyString name, @NonNull String value) {
            this.nameNE = name;
            this.value = value;
        }
    }

    /**
     * Wraps the ProxyActivity result that OpenUrlProxyListener receives on close; code and data
     * are read straight from it.
     */
    public static final class QueryResult {
        @NonNull private final ProxyActivity.Result result;

        public int getCode() {
            return result.getCode();
        }

        @Nullable
        public Intent getData() {
            return result.getData();
        }

        public QueryResult(@NonNull ProxyActivity.Result result) {
            this.result = result;
        }
    }

    @AnyThread
    public static void openUrl(
            @NonNull Context context,
            @NonNull String url,
            @Nullable List<QueryParam> queryParams,
            @NonNull IOpenUrlCallback callback
    ) {
        // Both consumers are non-null here, so the callback receives the result as Right or the
        // error as Left, on the main thread; the result may be null when the proxy closed without
        // one.
        openUrl(context, url, queryParams,
                result -> deliverQueryResult(callback, result),
                error  -> deliverErrorResult(callback, error)
        );
    }

    @AnyThread
    public static void openUrl(
            @NonNull Context context,
            @NonNull String url,
            @Nullable List<QueryParam> queryParams,
            @NonNull Consumer<QueryResult> result,
            @Nullable Consumer<Error> error
    ) {
        // Returns at once; the future is completed later, from the main thread, by dispatchOpenUrl
        // or by the proxy listener.
        CompletableFuture<Either<Error, Optional<QueryResult>>> future = openUrlInternal(context, url, queryParams);
        // Both outcomes are delivered on the main thread.
        FutureUtils.voidFold(
                FutureUtils.recoverAsLeft(future, throwable -> giveUpError(url, queryParams, throwable)),
                e -> {
                    // With a null error consumer, errors are dropped and nothing is scheduled.
                    if (error != null) {
                        MainThreadScheduler.schedule(() -> error.accept(e));
                    }
                },
                optional -> MainThreadScheduler.schedule(() -> result.accept(optional.orElse(null))),
                null
        );
    }

    @AnyThread
    @NonNull
    public static Either<Error, Unit> openUrl(
            @NonNull Context context,
            @NonNull String url,
            @Nullable List<QueryParam> queryParams
    ) {
        // Success means only that a matching activity was found and its start was scheduled; a
        // failure inside startActivity is logged, not returned.
        return buildUri(url, queryParams)
                .flatMapRight(uri -> openInBrowser(context, uri));
    }

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, Optional<QueryResult>>> openUrlInternal(
            @NonNull Context context,
            @NonNull String url,
            @Nullable List<QueryParam> queryParams
    ) {
        CompletableFuture<Either<Error, Optional<QueryResult>>> future = new CompletableFuture<>();
        // Dispatch is scheduled on the main thread, where the proxy activity is opened, so callers
        // may be on any thread as @AnyThread states.
        MainThreadScheduler.schedule(() -> dispatchOpenUrl(context, url, queryParams, future));
        return future;
    }

    static void deliverQueryResult(
            IOpenUrlCallback callback,
            QueryResult result
    ) {
        callback.onOpenUrl(Either.right(result));
    }

    static void deliverErrorResult(
            IOpenUrlCallback callback,
            Error error
    ) {
        callback.onOpenUrl(Either.left(error));
    }

    static Error giveUpError(
            String url,
            List<QueryParam> queryParams,
            Throwable throwable
    ) {
        return Error.of(
                throwable,
                "URL opening gave up without reporting an outcome (url='%s' query_params=[%s])",
                url, queryParamsToString(queryParams).orElse("")
        );
    }

    static void dispatchOpenUrl(
            Context context,
            String url,
            List<QueryParam> queryParams,
            CompletableFuture<Either<Error, Optional<QueryResult>>> future
    ) {
        // Starts from a Right holding the context so each step can short-circuit: a non-activity
        // context or a URI that fails to build completes the future as Left, and no proxy activity
        // opens.
        Either.<Error, Context>right(context)
                .flatMapRight(WebUtils::asActivity)
                .flatMapRight(it -> buildUriForActivity(url, queryParams, it))
                .voidFold(
                        error -> FutureUtils.completeAsLeft(future, error),
                        (Pair<Activity, Uri> activityUri) -> {
                            Activity activity = activityUri.first;
                            Uri uri = activityUri.second;

                            // From here the listener holds the future and completes it when the
                            // proxy activity fails to open or closes.
                            ProxyActivity.open(activity, new OpenUrlProxyListener(future, url, queryParams, uri));
                        }
                );
    }

    @NonNull
    private static Either<Error, Uri> buildUri(@NonNull String url, @Nullable List<QueryParam> queryParams) {
        try {
            // Parameters are appended after any query already in url, so a=1 in the url plus param
            // b=2 gives the query a=1&b=2; a repeated name is appended again, not replaced.
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

            if (queryParams != null) {
                for (QueryParam param : queryParams) {
                    //noinspection ConstantConditions
                    uriBuilder.appendQueryParameter(param.getName(), param.getValue());
                }
            }

            return Either.right(uriBuilder.build());
        } catch (Exception e) {
            // A null list shows as [] in this message, whereas giveUpError shows it as an empty
            // string.
            return Either.left(
                    Error.of(
                            e,
                            "Failed to build an URL (url=%s params=%s)",
                            url, queryParamsToString(queryParams).orElse("[]")
                    )
            );
        }
    }

    static Either<Error, Unit> openInBrowser(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A non-activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK for startActivity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Logger.debug(String.format(Locale.getDefault(), "[WebUtils][OpenURL] Opening URL: uri=%s", uri.toString()));

            // resolveActivity returns null when no installed app handles the intent, and that case
            // is reported as Left before any start is attempted.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // The start is only scheduled, so this method returns Right before the activity
                // actually starts.
                MainThreadScheduler.schedule(() -> {
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Logger.error(Error.of(e, "Failed to start an activity for the `ACTION_VIEW` intent: %s", uri.toString()));
                    }
                });
                return Either.rightUnit();
            } else {
                return Either.left(
                        Error.of(
                                "Tried to open the URL, but there's no browser available on the device (uri=%s)",
                                uri.toString()
                        )
                );
            }
        } catch (Exception e) {
            return Either.left(Error.of(e, "Failed to open the URL (uri=%s)", uri.toString()));
        }
    }

    @NonNull
    static Optional<String> queryParamsToString(@Nullable List<QueryParam> queryParams) {
        // Empty for a null list, which each caller replaces with its own placeholder; otherwise
        // each param is rendered as name=value before ListUtils joins them.
        return Optional.ofNullable(queryParams)
                .map(p -> ListUtils.reduceToString(p, param -> param.getName() + "=" + param.getValue()));
    }

    private static Either<Error, Activity> asActivity(Context context) {
        // Left with notActivityError for any context that is not an Activity, such as an
        // application or service context.
        return Either.ofNullable(context instanceof Activity ? (Activity) context : null, WebUtils::notActivityError);
    }

    private static Error notActivityError() {
        return Error.of("The supplied context is not an activity");
    }

    static Either<Error, Pair<Activity, Uri>> buildUriForActivity(
            String url,
            List<WebUtils.QueryParam> queryParams,
            Activity activity
    ) {
        // Pairs the activity with the URI so both reach the final fold of dispatchOpenUrl as one
        // value; a build failure passes through as Left.
        return buildUri(url, queryParams).mapRight(
                uri -> Pair.create(activity, uri)
        );
    }

    // Steps of the methods above under the names that the lambda holders (FutureCompletingConsumer,
    // DefaultValueSupplier2, DeferredDispatchRunnable, ForwardingConsumer, MultiArgConsumer,
    // RunnableDispatcher, PatternMatchFunction) call, each lifted from the lambda it mirrors.

    static void completeWithError(Error error, CompletableFuture<Either<Error, Optional<QueryResult>>> future) {
        // Takes the error first and the future second, the same order as
        // OpenUrlProxyListener.failFuture.
        FutureUtils.completeAsLeft(future, error);
    }

    /** The error for a context that is not an activity (the supplier that asActivity hands on). */
    static Error supplyDefault() {
        return notActivityError();
    }

    /**
     * Does not add FLAG_ACTIVITY_NEW_TASK itself, so for a non-activity context the intent must
     * already carry it, as openInBrowser sets it.
     */
    static void startViewIntent(Context context, Intent intent, Uri uri) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(Error.of(e, "Failed to start an activity for the `ACTION_VIEW` intent: %s", uri.toString()));
        }
    }

    static void acceptResult(Consumer<QueryResult> result, Optional<QueryResult> optional) {
        // An empty Optional reaches the consumer as null.
        result.accept(optional.orElse(null));
    }

    static void acceptError(Consumer<Error> error, Error e) {
        error.accept(e);
    }

    static void scheduleResult(Consumer<QueryResult> result, Optional<QueryResult> optional) {
        MainThreadScheduler.schedule(() -> acceptResult(result, optional));
    }

    static void scheduleError(@Nullable Consumer<Error> error, Error e) {
        // A null consumer means the error is dropped and nothing is scheduled.
        if (error != null) {
            MainThreadScheduler.schedule(() -> acceptError(error, e));
        }
    }

    static void openProxyActivity(
            CompletableFuture<Either<Error, Optional<QueryResult>>> future,
            String url,
            List<QueryParam> queryParams,
            Pair<Activity, Uri> activityUri
    ) {
        Activity activity = activityUri.first;
        Uri uri = activityUri.second;
        // The new listener takes over completing the future, as in the success branch of
        // dispatchOpenUrl.
        ProxyActivity.open(activity, new OpenUrlProxyListener(future, url, queryParams, uri));
    }

    static Pair<Activity, Uri> openUriInActivity(Activity activity, Uri uri) {
        // The pair puts the activity first and the URI second, matching buildUriForActivity.
        return Pair.create(activity, uri);
    }
}
