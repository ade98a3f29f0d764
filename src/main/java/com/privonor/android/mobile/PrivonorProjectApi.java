/*
 * Base for project-scoped API clients: builds HTTPS URLs under the project path with analytics
 * query parameters, and sends requests whose JSON reply becomes an Either. A successful HTTP
 * status hands the body to the caller's parser; any other status becomes a Left built from the
 * error body.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

@AnyThread
abstract class PrivonorProjectApi {
    @NonNull
    protected static final String HOST = "store.privonor.com";

    @Nullable
    protected static final MediaType JSON_MEDIA_TYPE;

    @NonNull
    protected final PrivonorApiAnalytics analytics;

    static {
        // If OkHttp rejects the media type string, JSON_MEDIA_TYPE is set to null instead of
        // failing class initialization, so users of the field must handle null.
        MediaType mediaType;
        try {
            mediaType = MediaType.get("application/json");
        } catch (IllegalArgumentException ignored) {
            mediaType = null;
        }
        JSON_MEDIA_TYPE = mediaType;
    }

    public PrivonorProjectApi(@NonNull PrivonorApiAnalytics analytics) {
        this.analytics = analytics;
    }

    @NonNull
    public static <T> CompletableFuture<Either<Error, T>> sendForProjectJson(
            @NonNull Request request,
            @NonNull String logTag,
            @NonNull Function<JSONObject, Either<Error, T>> onSuccess,
            @NonNull String errorContext,
            @Nullable ExecutorService executor) {
        return Server.sendForJson(request, logTag,
                (Response response, JSONObject body) ->
                        applyProjectJson(onSuccess, errorContext, response, body),
                executor);
    }

    @NonNull
    public HttpUrl.Builder newProjectUrlBuilder(
            @NonNull ProjectId projectId,
            @NonNull String endpoint) {
        final HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.scheme("https");
        urlBuilder.host(HOST);
        // addPathSegments splits on slashes, so an endpoint such as "a/b" adds two segments after
        // the project ID.
        urlBuilder.addPathSegments("api/v2/project/" + projectId.value + "/" + endpoint);
        analytics.appendAnalyticsQuery(urlBuilder);
        return urlBuilder;
    }

    static Either applyProjectJson(
            Function onSuccess, String errorContext, Response response, JSONObject body) {
        // isSuccessful covers codes 200 through 299; a 404, for example, goes to
        // parseErrorResponse along with the error context and the code.
        if (response.isSuccessful()) {
            return (Either) onSuccess.apply(body);
        }
        return Either.left(Server.parseErrorResponse(body, errorContext, response.code()));
    }

}
