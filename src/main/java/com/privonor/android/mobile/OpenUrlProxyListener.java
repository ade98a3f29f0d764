/*
 * Opens a URL once a proxy activity is up and completes a shared future with the outcome. When the
 * proxy activity opens, the URL is launched in a custom trusted web activity; when it closes, its
 * result completes the future. An error while opening completes the future as Left instead, so the
 * future ends up holding either an Error or an optional QueryResult.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.caching.PayStationCache;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

class OpenUrlProxyListener implements ProxyActivity.IListener {
    /**
     * Raw type, so the caller fixes the element type; WebUtils passes a future of Either<Error,
     * Optional<QueryResult>>.
     */
    final CompletableFuture future;
    final String url;
    final List queryParams;
    /**
     * Already carries the query parameters, so url and queryParams are used only in the log line.
     */
    final Uri uri;

    public OpenUrlProxyListener(
            CompletableFuture future,
            String url,
            List queryParams,
            Uri uri
    ) {
        this.future = future;
        this.url = url;
        this.queryParams = queryParams;
        this.uri = uri;
    }

    static void failFuture(Error error, CompletableFuture future) {
        FutureUtils.completeAsLeft(future, error);
    }

    static void launchTrustedWebActivity(
            String url,
            List queryParams,
            Uri uri,
            Activity activity
    ) {
        Logger.debug("[WebUtils] Opening URL='" + url + "' (query_params=[" + WebUtils.queryParamsToString(queryParams).orElse("") + "])");
        // Only uri.toString() reaches the launch request, and the cached pay station session,
        // which may be null, is passed along with it.
        CustomTrustedWebActivity.getInstance().launch(
            new CustomTrustedWebActivity.Request(
                    activity,
                    uri.toString(),
                    7,
                    new CustomTrustedWebActivity.SplashScreen(
                            CustomTrustedWebActivityImageRef.getEmpty(),
                            ImageView.ScaleType.CENTER,
                            R.color.privonor_open_url_background,
                            100
                    )
            ),
            Optional.ofNullable(PayStationCache.Companion.getInstance(activity).getCachedSession())
                    .orElse(null)
        );
    }

    @Override
    public void onProxyActivityOpened(@NonNull Either<Error, Activity> activityOrError) {
        activityOrError.voidFold(
                error -> failFuture(error, future),
                activity -> launchTrustedWebActivity(url, queryParams, uri, activity)
        );
    }

    @Override
    public void onProxyActivityClosed(@Nullable ProxyActivity.Result result) {
        // A null result becomes Optional.empty(), so closing the proxy still completes the future
        // as Right rather than Left.
        future.complete(Either.right(Optional.ofNullable(result).map(WebUtils.QueryResult::new)));
    }
}
