/*
 * Launches a URI in a browser through a primary launcher and, only when the primary reports the
 * no-providers error, through a second launcher. Both launch overloads start the primary request
 * at once and give tryFallback a deferred supplier for the fallback, so the fallback launcher is
 * called only after the primary future yields that specific Left. A successful primary session
 * passes through unchanged and any other primary error is returned as is. A fallback failure is
 * reported as one error that names both causes.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

@AnyThread
final class FallbackBrowserLauncher extends BrowserLauncher {
    private FallbackBrowserLauncher(
        @NonNull BrowserLauncher primary,
        @NonNull BrowserLauncher fallback,
        @Nullable ExecutorService executorService
    ) {
        this.primary = primary;
        this.fallback = fallback;
        // The executor is handed to every FutureUtils continuation below and may be null.
        this.executorService = executorService;
    }

    @NonNull
    public static FallbackBrowserLauncher create(
        @NonNull BrowserLauncher primary,
        @NonNull BrowserLauncher fallback,
        @Nullable ExecutorService executorService
    ) {
        return new FallbackBrowserLauncher(primary, fallback, executorService);
    }

    @NonNull
    @Override
    @AnyThread
    public CompletableFuture<Either<Error, LaunchSession>> launch(@NonNull Activity activity, @NonNull Uri uri) {
        // The primary launch starts here, before tryFallback runs; only the fallback is wrapped in
        // a lambda, so it is not started unless needed.
        return tryFallback(
            primary.launch(activity, uri),
            () -> launchActivityWith(activity, uri)
        );
    }

    @NonNull
    @Override
    @AnyThread
    public CompletableFuture<Either<Error, LaunchSession>> launch(@NonNull Fragment fragment, @NonNull Uri uri) {
        return tryFallback(
            primary.launch(fragment, uri),
            () -> launchFragmentWith(fragment, uri)
        );
    }

    @NonNull
    private CompletableFuture<Either<Error, LaunchSession>> tryFallback(
        @NonNull CompletableFuture<Either<Error, LaunchSession>> primaryRequest,
        @NonNull Supplier<CompletableFuture<Either<Error, LaunchSession>>> fallbackRequest
    ) {
        // Once the primary future completes, its Either is unpacked: a Right becomes an already
        // completed future, and a Left goes to handleError together with the still unstarted
        // fallback supplier.
        return FutureUtils
            .flatMap(primaryRequest, either -> either.fold(
                error -> handleError(fallbackRequest, error),
                this::handleResult
            ), executorService);
    }

    @NonNull
    private CompletableFuture<Either<Error, LaunchSession>> handleError(
        @NonNull Supplier<CompletableFuture<Either<Error, LaunchSession>>> fallbackRequest,
        @NonNull Error primaryError
    ) {
        return fallbackOnError(fallbackRequest, primaryError);
    }

    @NonNull
    private CompletableFuture<Either<Error, LaunchSession>> fallbackOnError(
        @NonNull Supplier<CompletableFuture<Either<Error, LaunchSession>>> fallbackRequest,
        @NonNull Error primaryError
    ) {
        // The check is by reference, so only the exact NO_PROVIDERS_AVAILABLE instance triggers
        // the fallback; an Error with the same message built elsewhere is passed on as a plain
        // failure.
        if (primaryError == CustomTabsBinding.NO_PROVIDERS_AVAILABLE) {
            // The supplier is invoked only here, so the fallback launch runs at most once per
            // call; if it fails, its error is combined with the primary one through
            // bothFailedError.
            return FutureUtils.mapLeft(fallbackRequest.get(), fallbackError -> bothFailedError(
                primaryError,
                fallbackError
            ), executorService);
        }
        // Every other primary error ends the request without touching the fallback launcher.
        return FutureUtils.completedAsLeft(primaryError);
    }

    @NonNull
    private CompletableFuture<Either<Error, LaunchSession>> handleResult(@NonNull LaunchSession session) {
        return CompletableFuture.completedFuture(Either.right(session));
    }

    @NonNull
    private CompletableFuture<Either<Error, LaunchSession>> launchActivityWith(@NonNull Activity activity, @NonNull Uri uri) {
        return fallback.launch(activity, uri);
    }

    @NonNull
    private CompletableFuture<Either<Error, LaunchSession>> launchFragmentWith(@NonNull Fragment fragment, @NonNull Uri uri) {
        return fallback.launch(fragment, uri);
    }

    // The lambdas of tryFallback and launch, as FallbackLauncherFunction and SupplierDispatch name them.

    @NonNull
    static CompletableFuture<Either<Error, LaunchSession>> fallbackOnError(
        @NonNull FallbackBrowserLauncher launcher,
        @NonNull Supplier<CompletableFuture<Either<Error, LaunchSession>>> fallbackRequest,
        @NonNull Error primaryError
    ) {
        // These static methods take the instance explicitly and forward to the private instance
        // methods; this one is distinguished from the private fallbackOnError by its extra
        // launcher parameter.
        return launcher.handleError(fallbackRequest, primaryError);
    }

    @NonNull
    static CompletableFuture<Either<Error, LaunchSession>> fallbackOnResult(
        @NonNull FallbackBrowserLauncher launcher,
        @NonNull Supplier<CompletableFuture<Either<Error, LaunchSession>>> fallbackRequest,
        @NonNull Either<Error, LaunchSession> primaryResult
    ) {
        // Repeats the branching of tryFallback: a Left goes through the no-providers check, and a
        // Right completes at once with the session.
        return primaryResult.fold(error -> launcher.handleError(fallbackRequest, error), launcher::handleResult);
    }

    @NonNull
    static CompletableFuture<Either<Error, LaunchSession>> launchActivityFallback(
        @NonNull FallbackBrowserLauncher launcher, @NonNull Activity activity, @NonNull Uri uri) {
        return launcher.launchActivityWith(activity, uri);
    }

    @NonNull
    static CompletableFuture<Either<Error, LaunchSession>> launchFragmentFallback(
        @NonNull FallbackBrowserLauncher launcher, @NonNull Fragment fragment, @NonNull Uri uri) {
        return launcher.launchFragmentWith(fragment, uri);
    }

    @NonNull
    static Error bothFailedError(@NonNull Error primaryError, @NonNull Error fallbackError) {
        return buildBothFailedError(primaryError, fallbackError);
    }

    @NonNull
    private static Error buildBothFailedError(@NonNull Error primaryError, @NonNull Error fallbackError) {
        // Both errors are embedded in a single message, primary first, so the caller receives one
        // Left carrying both causes.
        return Error.of("Both browser launchers failed (primary=%s fallback=%s)", primaryError, fallbackError);
    }

    /**
     * The primary is tried on every launch; the fallback is reached only through fallbackOnError.
     */
    @NonNull
    private final BrowserLauncher primary;
    @NonNull
    private final BrowserLauncher fallback;
    @Nullable
    private final ExecutorService executorService;
}
