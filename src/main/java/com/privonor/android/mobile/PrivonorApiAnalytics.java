/*
 * Adds client identification to outgoing HTTP calls, either as URL query parameters or as request
 * headers with an optional bearer token. The platform, OS release, SDK name and SDK version are
 * always sent, and the game engine and its version only when they are not blank. Instances are
 * immutable: of starts with blank version and engine fields, and each with method returns a new
 * copy with one field replaced.
 */
package com.privonor.android.mobile;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.function.BiConsumer;

import okhttp3.HttpUrl;
import okhttp3.Request;

final class PrivonorApiAnalytics {
    @NonNull private final String gameEngine;
    @NonNull private final String gameEngineVersion;
    @NonNull private final String sdk;
    @NonNull private final String sdkVersion;

    /**
     * Skips values that are empty or whitespace only, so a blank game engine adds neither a query
     * parameter nor a header; the consumer is either HttpUrl.Builder::addQueryParameter or
     * Request.Builder::addHeader.
     */
    private static void addIfNotBlank(@NonNull BiConsumer<String, String> consumer, @NonNull String key, @NonNull String value) {
        if (!value.trim().isEmpty()) {
            consumer.accept(key, value);
        }
    }

    @NonNull
    public static PrivonorApiAnalytics of(@NonNull String sdk) {
        return new PrivonorApiAnalytics(sdk, "", "", "");
    }

    public void appendAnalyticsQuery(@NonNull HttpUrl.Builder builder) {
        builder.addQueryParameter("engine", "android");
        builder.addQueryParameter("engine_v", Build.VERSION.RELEASE);
        // sdk and sdk_v are added even when blank, so sdk_v goes out as an empty string until
        // withSdkVersion sets it.
        builder.addQueryParameter("sdk", this.sdk);
        builder.addQueryParameter("sdk_v", this.sdkVersion);

        addIfNotBlank(builder::addQueryParameter, "game_engine", this.gameEngine);
        addIfNotBlank(builder::addQueryParameter, "game_engine_v", this.gameEngineVersion);
    }

    public void decorateRequest(@NonNull Request.Builder builder, @Nullable AuthToken token) {
        if (token != null) {
            // With a null token, requests carry only the engine and SDK headers.
            builder.addHeader("Authorization", "Bearer " + token.getValue());
        }

        builder.addHeader("X-ENGINE", "ANDROID");
        builder.addHeader("X-ENGINE-V", Build.VERSION.RELEASE);
        // Header values are upper-cased with Locale.ROOT so the result does not depend on the
        // device locale; for example, sdk "mobile" gives X-SDK: MOBILE while the query parameter
        // keeps "mobile".
        builder.addHeader("X-SDK", this.sdk.toUpperCase(Locale.ROOT));
        builder.addHeader("X-SDK-V", this.sdkVersion.toUpperCase(Locale.ROOT));

        addIfNotBlank(builder::addHeader, "X-GAME-ENGINE", this.gameEngine.toUpperCase(Locale.ROOT));
        addIfNotBlank(builder::addHeader, "X-GAME-ENGINE-V", this.gameEngineVersion.toUpperCase(Locale.ROOT));
    }

    @NonNull
    public String getGameEngine() {
        return gameEngine;
    }

    @NonNull
    public String getGameEngineVersion() {
        return gameEngineVersion;
    }

    @NonNull
    public String getSdk() {
        return sdk;
    }

    @NonNull
    public String getSdkVersion() {
        return sdkVersion;
    }

    @NonNull
    public PrivonorApiAnalytics withGameEngine(@NonNull String gameEngine) {
        // The parameter shadows the field, so only the game engine changes; chain calls such as
        // of("x").withSdkVersion("1.0").withGameEngine("e") to set several fields.
        return new PrivonorApiAnalytics(sdk, sdkVersion, gameEngine, gameEngineVersion);
    }

    @NonNull
    public PrivonorApiAnalytics withGameEngineVersion(@NonNull String gameEngineVersion) {
        return new PrivonorApiAnalytics(sdk, sdkVersion, gameEngine, gameEngineVersion);
    }

    @NonNull
    public PrivonorApiAnalytics withSdkVersion(@NonNull String sdkVersion) {
        return new PrivonorApiAnalytics(sdk, sdkVersion, gameEngine, gameEngineVersion);
    }

    private PrivonorApiAnalytics(@NonNull String sdk, @NonNull String sdkVersion, @NonNull String gameEngine, @NonNull String gameEngineVersion) {
        this.sdk = sdk;
        this.sdkVersion = sdkVersion;
        this.gameEngine = gameEngine;
        this.gameEngineVersion = gameEngineVersion;
    }
}
