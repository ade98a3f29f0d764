package com.privonor.android.mobile;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.concurrent.CompletableFuture;

/**
 * Opens a page in a browser (a custom tab, the system browser ...) on top of an activity or a
 * fragment; the result is the session of the opened page.
 */
abstract class BrowserLauncher {
    /**
     * Completes with an Either: an Error, or the LaunchSession of the opened page.
     */
    @NonNull
    public abstract CompletableFuture<Either<Error, LaunchSession>> launch(@NonNull Activity activity, @NonNull Uri uri);

    @NonNull
    public abstract CompletableFuture<Either<Error, LaunchSession>> launch(@NonNull Fragment fragment, @NonNull Uri uri);
}
