package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.login.LoginConfig;
import com.privonor.android.login.XLogin;
import com.privonor.android.login.callback.FinishPrivonorWidgetAuthCallback;
import com.privonor.android.login.callback.RefreshTokenCallback;
import com.privonor.android.login.callback.StartPrivonorWidgetAuthCallback;
import com.privonor.android.login.social.LoginSocial;

import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Privonor Login Widget - provides authentication utilities using Privonor Web-based authentication widget.
 */
public final class LoginPrivonorWidget {
    /**
     * Configuration arguments to be passed when using {@link LoginPrivonorWidget#start(Context, Args, Consumer)}
     * and {@link LoginPrivonorWidget#refreshToken(LoginInfo, Context, Args, boolean, Consumer)} methods.
     */
    public static final class Args {
        @NonNull
        private final LoginUuid loginUuid;
        @NonNull
        private final OAuth2ClientId oauth2ClientId;
        @Nullable
        private final LocaleInfo locale;
        @NonNull
        private final OpenMode openMode;

        /**
         * Same as {@link #Args(LoginUuid, OAuth2ClientId, LocaleInfo, OpenMode)} without a locale and with
         * {@link OpenMode#SilentWithInteractiveFallback}.
         */
        public Args(@NonNull final LoginUuid loginUuid, @NonNull final OAuth2ClientId oauth2ClientId) {
            this(loginUuid, oauth2ClientId, null, OpenMode.SilentWithInteractiveFallback);
        }

        /**
         * @param loginUuid       Login UUID for the project.
         * @param oauth2ClientId  OAuth 2.0 client ID for the project.
         * @param locale          Initial Privonor Login widget locale.
         * @param openMode        Specify the strategy applied when opening the Login widget using
         *                        {@link LoginPrivonorWidget#start(Context, Args, Consumer)} and
         *                        {@link LoginPrivonorWidget#refreshToken(LoginInfo, Context, Args, boolean, Consumer)}
         *                        methods.
         */
        public Args(@NonNull final LoginUuid loginUuid,
                    @NonNull final OAuth2ClientId oauth2ClientId,
                    @Nullable final LocaleInfo locale,
                    @NonNull final OpenMode openMode) {
            this.loginUuid = loginUuid;
            this.oauth2ClientId = oauth2ClientId;
            this.locale = locale;
            this.openMode = openMode;
        }

        /**
         * Initial Privonor Login widget locale.
         *
         * @return Privonor Login widget locale or <code>null</code> in case it has not been specified
         * for this configuration.
         */
        @Nullable
        public LocaleInfo getLocale() {
            return this.locale;
        }

        /**
         * Login UUID for the project.
         */
        @NonNull
        public LoginUuid getLoginUuid() {
            return this.loginUuid;
        }

        /**
         * OAuth 2.0 client ID for the project.
         */
        @NonNull
        public OAuth2ClientId getOAuth2ClientId() {
            return this.oauth2ClientId;
        }

        /**
         * The strategy applied when opening the Login widget using
         * {@link LoginPrivonorWidget#start(Context, Args, Consumer)}
         * and {@link LoginPrivonorWidget#refreshToken(LoginInfo, Context, Args, boolean, Consumer)} methods.
         *
         * @see OpenMode for possible values.
         */
        @NonNull
        public OpenMode getOpenMode() {
            return this.openMode;
        }

        /**
         * Converts these arguments into an equivalent configuration that can be used by XLogin
         * SDK upon its initialization.
         *
         * @return Configuration for XLogin initialization.
         */
        @NonNull
        public LoginConfig toLoginConfig() {
            return AuthUtilsPrivonor.buildLoginConfig(this.loginUuid, this.oauth2ClientId);
        }

        /**
         * Creates a copy of this configuration with a different value for {@link #getLocale()}.
         *
         * @param newValue Value to be used in {@link #getLocale()} for the newly created configuration.
         * @return Newly made configuration with the specified value of {@link #getLocale()}.
         */
        @NonNull
        public Args withLocale(@Nullable final LocaleInfo newValue) {
            return new Args(this.getLoginUuid(), this.getOAuth2ClientId(), newValue, this.getOpenMode());
        }

        /**
         * Creates a copy of this configuration with a different value for {@link #getLoginUuid()}.
         *
         * @param newValue Value to be used in {@link #getLoginUuid()} for the newly created configuration.
         * @return Newly made configuration with the specified value of {@link #getLoginUuid()}.
         */
        @NonNull
        public Args withLoginUuid(@NonNull final LoginUuid newValue) {
            return new Args(newValue, this.getOAuth2ClientId(), this.getLocale(), this.getOpenMode());
        }

        /**
         * Creates a copy of this configuration with a different value for {@link #getOAuth2ClientId()}.
         *
         * @param newValue Value to be used in {@link #getOAuth2ClientId()} for the newly created configuration.
         * @return Newly made configuration with the specified value of {@link #getOAuth2ClientId()}.
         */
        @NonNull
        public Args withOAuth2ClientId(@NonNull final OAuth2ClientId newValue) {
            return new Args(this.getLoginUuid(), newValue, this.getLocale(), this.getOpenMode());
        }

        /**
         * Creates a copy of this configuration with a different value for {@link #getOpenMode()}.
         *
         * @param newValue Value to be used in {@link #getOpenMode()} for the newly created configuration.
         * @return Newly made configuration with the specified value of {@link #getOpenMode()}.
         */
        @NonNull
        public Args withOpenMode(@NonNull final OpenMode newValue) {
            return new Args(this.getLoginUuid(), this.getOAuth2ClientId(), this.getLocale(), newValue);
        }
    }

    /**
     * The strategy applied when opening the widget using {@link #start(Context, Args, Consumer)}
     * and {@link #refreshToken(LoginInfo, Context, Args, boolean, Consumer)} methods.
     */
    public enum OpenMode {
        /**
         * Only perform a silent login. This is useful to not disturb the end-user when a login is required but
         * it's not imperative to authenticate them.
         * <p>
         * This may result in an error being produced if it was unable to automatically authenticate the user in the
         * process (i.e. no valid login information is present within the app).
         */
        Silent,
        /**
         * Perform a silent authentication first.
         * <p>
         * If a silent authentication is impossible, then attempt to perform an interactive authentication using
         * the widget. This will require the user to log into their account manually.
         */
        SilentWithInteractiveFallback,
        /**
         * Do not attempt a silent authentication. Open the authentication widget directly instead.
         */
        Interactive,
    }

    /**
     * Refreshes the login token for this instance of {@link LoginInfo} using its refresh token through XLogin.
     * <p>
     * If the refresh fails and <code>retryWithInteractive</code> was set to <code>true</code>, then
     * the login is started again as with {@link #start(Context, Args, Consumer)}, using the strategy
     * given by {@link Args#getOpenMode()}.
     * <p>
     * If <code>retryWithInteractive</code> was set to <code>false</code>, then a failed refresh
     * is reported as-is.
     *
     * @param loginInfo           Current login info.
     * @param activityContext     Context of the currently active activity.
     * @param loginWidgetArgs     Configuration supplied to the widget.
     * @param retryWithInteractive Whether to start the login again when the refresh fails.
     * @param callback            Callback to be executed upon a result being produced by this operation. Supplied object is
     *                            a collection of values representing an error in case of a failure or a refreshed login info.
     */
    @AnyThread
    public static void refreshToken(@NonNull final LoginInfo loginInfo,
                                    @NonNull final Context activityContext,
                                    @NonNull final Args loginWidgetArgs,
                                    final boolean retryWithInteractive,
                                    @NonNull final Consumer<Either<Error, LoginInfo>> callback) {
        // Completed by the refresh attempt; a failure here is what triggers the optional restart
        // of the login below.
        final CompletableFuture<Either<Error, LoginInfo>> resultFuture = new CompletableFuture<>();

        // Try to refresh the token first
        MainThreadScheduler.schedule(() -> {
            // Runs on the main thread because XLogin is initialized and driven from here, and this
            // method may be called from any thread.
            refreshIfRefreshTokenPresent(
                loginInfo,
                activityContext,
                loginWidgetArgs,
                resultFuture
            );
        });

        // Only a failed refresh reaches this function; a successful refresh passes through
        // unchanged, so a valid refreshed login is never replaced by a second login.
        final CompletableFuture<Either<Error, LoginInfo>> refreshOrStartFuture = FutureUtils.flatMapLeft(
            resultFuture,
            error -> {
                if (retryWithInteractive) {
                    // The restart follows the open mode in the arguments, so with OpenMode.Silent
                    // the retry can still fail without showing the widget.
                    return startInternal(activityContext, loginWidgetArgs);
                }
                return FutureUtils.completedAsLeft(error);
            }
        );

        // An exceptional completion of either future is turned into an error value, so the
        // callback always receives an Either and is called exactly once.
        FutureUtils.ifCompleted(
            FutureUtils.recoverAsLeft(refreshOrStartFuture, LoginPrivonorWidget::refreshGaveUpError),
            future -> dispatchRefreshResult(callback, future)
        );
    }

    static void dispatchRefreshResult(final Consumer<Either<Error, LoginInfo>> callback,
                                              final Either<Error, LoginInfo> result) {
        // The result is delivered on the main thread whatever thread completed the future, so
        // callers may touch UI from the callback.
        MainThreadScheduler.schedule(() -> {
            callback.accept(result);
        });
    }

    @AnyThread
    static void refreshIfRefreshTokenPresent(final LoginInfo loginInfo,
                                                     final Context activityContext,
                                                     final Args loginWidgetArgs,
                                                     final CompletableFuture<Either<Error, LoginInfo>> callback) {
        // Without a refresh token the future fails at once and XLogin is never initialized or
        // called.
        OptionalUtils.voidFold(
            loginInfo.getRefreshToken(),
            (final AuthRefreshToken loginRefreshToken) -> refreshTokenWithXlogin(activityContext, loginWidgetArgs,
                loginInfo, callback, loginRefreshToken),
            () -> failRefreshWithoutToken(callback)
        );
    }

    static void refreshTokenWithXlogin(final Context activityContext,
                                               final Args loginWidgetArgs,
                                               final LoginInfo loginInfo,
                                               final CompletableFuture<Either<Error, LoginInfo>> resultCallback,
                                               final AuthRefreshToken refreshToken) {
        // Timings are only logged; the watch has no effect on the outcome.
        final StartStopWatch watch = new StartStopWatch();

        try {
            // Configure the SDK for refreshing
            XLogin.init(activityContext, loginWidgetArgs.toLoginConfig());
            watch.stop(false, "[RefreshToken] Initialized XLogin", LoginPrivonorWidget::logRefreshDebugMessage);

            // Refresh the token
            final TokenValue tokenValue = loginInfo.getToken().getValue();
            // The current time is read once so that every expiry computation in this call uses the
            // same instant.
            final long nowEpochSecs = ExpiryTime.now().toEpochSecs();
            // Get remaining lifetime in seconds
            final long remainingLifetimeSecs = tokenValue
                .getExpiryTime(null)
                .map(expiryTime -> remainingSecondsFrom(nowEpochSecs, expiryTime))
                .orElse(0L);
            Logger.debug(
                "[RefreshToken] Updating token data (remaining_lifetime_secs=%d)",
                remainingLifetimeSecs
            );
            // The token data must be pushed before canRefreshToken is checked, because that check
            // works on the data XLogin currently holds.
            XLogin.setTokenData(
                tokenValue.toString(),
                refreshToken.getValue().toString(),
                remainingLifetimeSecs
            );

            if (XLogin.canRefreshToken()) {
                XLogin.refreshToken(
                    new RefreshTokenCallback() {
                        @Override
                        public void onError(@Nullable Throwable throwable, @Nullable String text) {
                            // Recoverability is worked out from the throwable so callers can tell
                            // transient failures from permanent ones; the text may be null.
                            final Error error = Error.of(
                                Recoverability.classifyThrowable(throwable),
                                "Received a failure callback from Privonor:\n%s",
                                text
                            );
                            Logger.error(error.withPrefix("[RefreshToken]"));
                            FutureUtils.completeAsLeft(resultCallback, error);
                        }

                        @Override
                        public void onSuccess() {
                            logRefreshDebugMessage("[RefreshToken] Received a success callback from Privonor");
                            // On success the result is built from the token XLogin now holds, not
                            // from the old loginInfo, so it carries the new token and refresh
                            // token.
                            resultCallback.complete(makeResultForCurrentToken());
                        }
                    }
                );
            } else {
                FutureUtils.completeAsError(
                    resultCallback,
                    "The login token cannot be refreshed due to the invalid refresh data"
                );
            }
        } catch (final Exception ex) {
            // Any exception thrown while setting up or starting the refresh still completes the
            // future, so the caller is never left waiting.
            Logger.errorD("Failed to refresh the login token", ex);
            FutureUtils.completeAsError(resultCallback, "Failed to refresh the login token", ex);
        }
    }

    static Long remainingSecondsFrom(final long nowEpochSecs, final ExpiryTime expiryTime) {
        return expiryTime.toRemainingSecsFrom(nowEpochSecs);
    }

    static void logRefreshDebugMessage(String text) {
        Logger.debug(text);
    }

    static void failRefreshWithoutToken(final CompletableFuture<Either<Error, LoginInfo>> callback) {
        FutureUtils.completeAsError(
            callback,
            "A valid refresh token is required to be able to refresh the login token"
        );
    }

    static Error refreshGaveUpError(Throwable ex) {
        return Error.of(ex, "Login token refresh gave up without reporting an outcome");
    }

    /**
     * Authenticates the user using the Privonor Web-based authentication widget.
     * <p>
     * Depending on {@link Args#getOpenMode()}, a silent login using the currently stored token is attempted first.
     * If the silent authentication has succeeded, then the result is returned back to the application
     * via the callback method as-is.
     * Otherwise the widget is opened in a proxy activity, unless only a silent login was requested.
     * <p>
     * Note that {@link XLogin#init(Context, LoginConfig)} does not have to have been called prior to
     * using this method.
     * <p>
     * If you wish authenticate the user silently only, then you can use {@link OpenMode#Silent}
     * as described in {@link Args#getOpenMode()}.
     *
     * @param activityContext Context of the currently active activity.
     * @param loginWidgetArgs Configuration to be supplied to the widget.
     * @param callback        Callback to be executed upon a result being produced by this operation. Supplied object is
     *                        a collection of values representing an error in case of a failure or the login info.
     */
    @AnyThread
    public static void start(@NonNull final Context activityContext,
                             @NonNull final Args loginWidgetArgs,
                             @NonNull final Consumer<Either<Error, LoginInfo>> callback) {
        // Unlike refreshToken, this path never tries a refresh token; it only checks the stored
        // token or opens the widget.
        FutureUtils.ifCompleted(
            FutureUtils.recoverAsLeft(
                startInternal(activityContext, loginWidgetArgs),
                LoginPrivonorWidget::startGaveUpError
            ),
            future -> acceptStartResult(callback, future)
        );
    }

    static Error startGaveUpError(Throwable ex) {
        return Error.of(ex, "Widget login gave up without reporting an outcome");
    }

    static void acceptStartResult(final Consumer<Either<Error, LoginInfo>> callback,
                                          final Either<Error, LoginInfo> x) {
        // The callback always runs on the main thread, whichever thread completed the future.
        MainThreadScheduler.schedule(() -> {
            callback.accept(x);
        });
    }

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, LoginInfo>> startInternal(@NonNull final Context activityContext,
                                                                            @NonNull final Args loginWidgetArgs) {
        // The future is returned before the widget work runs; it is completed later on the main
        // thread, possibly after UI callbacks.
        final CompletableFuture<Either<Error, LoginInfo>> resultFuture = new CompletableFuture<>();

        MainThreadScheduler.schedule(() -> openWidgetOnMain(activityContext, loginWidgetArgs, resultFuture));

        return resultFuture;
    }

    /**
     * Runs on the main thread, scheduled by {@link #startInternal(Context, Args)}.
     */
    static void openWidgetOnMain(Context activityContext,
                                         Args loginWidgetArgs,
                                         CompletableFuture<Either<Error, LoginInfo>> resultFuture) {
        // ProxyActivity.open needs a real Activity, so an application or service context fails
        // before XLogin is touched.
        if (!(activityContext instanceof Activity)) {
            final String errorMessage = "Failed to open the authentication widget due to the passed context not being a valid activity.";
            Logger.errorD(errorMessage);
            FutureUtils.completeAsError(resultFuture, errorMessage);
            return;
        }

        final Activity activity = (Activity)activityContext;
        final StartStopWatch watch = new StartStopWatch();

        try {
            // Configure the SDK
            XLogin.init(
                activityContext,
                loginWidgetArgs.toLoginConfig()
            );

            watch.stop(false, "Initialized XLogin", LoginPrivonorWidget::logDebugMessage);

            // Attempt to login silently first (if needed)
            final boolean shouldOpenWidget;
            // A silent attempt only checks for a current token that XLogin already holds; no
            // network refresh is made here.
            if (loginWidgetArgs.getOpenMode() == OpenMode.Silent
                || loginWidgetArgs.getOpenMode() == OpenMode.SilentWithInteractiveFallback) {
                final Optional<LoginInfo> optLoginInfo = LoginPrivonorWidget
                    .makeResultForCurrentToken()
                    .asRight();

                // Each branch must either complete the future or set shouldOpenWidget, so that
                // every path ends with exactly one outcome.
                if (optLoginInfo.isPresent()) {
                    FutureUtils.completeAsRight(resultFuture, optLoginInfo.get());
                    shouldOpenWidget = false;
                } else {
                    // With OpenMode.Silent the missing token is an error; with the fallback mode
                    // it only leads to opening the widget.
                    final boolean silentWasOnly = loginWidgetArgs.getOpenMode() == OpenMode.Silent;
                    shouldOpenWidget = !silentWasOnly;
                    if (silentWasOnly) {
                        FutureUtils.completeAsError(
                            resultFuture,
                            "Were unable to login silently as no valid login information was present"
                        );
                    }
                }
            } else {
                shouldOpenWidget = true;
            }

            if (shouldOpenWidget) {
                // The widget runs inside a separate proxy activity, so its result comes back
                // through onProxyActivityClosed, not through this call.
                ProxyActivity.open(
                    activity,
                    new ProxyActivity.IListener() {
                        @Override
                        public void onProxyActivityOpened(@NonNull final Either<Error, Activity> x) {
                            x.voidFold(
                                (error) -> {
                                    failProxyOpen(watch, resultFuture, error);
                                },
                                (proxyActivity) -> {
                                    watch.stop(false, "Opened a proxy activity for authentication widget", LoginPrivonorWidget::logProxyOpenedDetail);

                                    startAuthWidget(watch, loginWidgetArgs, resultFuture, proxyActivity);
                                }
                            );
                        }

                        @Override
                        public void onProxyActivityClosed(@Nullable final ProxyActivity.Result result) {
                            watch.stop(false, "Closed the authentication widget's proxy activity", LoginPrivonorWidget::logProxyClosedDetail);
                            // Finish the authentication with the result of the proxy activity
                            if (result != null) {
                                // The original activity is passed here, not the proxy, because the
                                // proxy has already closed.
                                XLogin.finishAuthWithPrivonorWidget(
                                    activity,
                                    result.getRequestCode(),
                                    result.getCode(),
                                    result.getData(),
                                    new FinishPrivonorWidgetAuthCallback() {
                                        @Override
                                        public void onAuthCancelled() {
                                            Logger.verbose("Authentication via the widget has been canceled.");
                                            watch.stop(false, "Authentication widget cancelled", LoginPrivonorWidget::logAuthCancelDebug);
                                            FutureUtils.completeAsError(
                                                resultFuture,
                                                "Authentication using the widget has been canceled."
                                            );
                                        }

                                        @Override
                                        public void onAuthError(@Nullable final Throwable ex,
                                                                @Nullable final String errMsg) {
                                            watch.stop(false, "Authentication widget failed", LoginPrivonorWidget::logAuthErrorDebug);
                                            FutureUtils.completeAsError(
                                                resultFuture,
                                                String.format(
                                                    Locale.getDefault(),
                                                    "Authentication using the widget has failed (%s).",
                                                    errMsg
                                                ),
                                                ex
                                            );
                                        }

                                        @Override
                                        public void onAuthSuccess() {
                                            Logger.verbose("Authentication using the widget has been successful.");
                                            watch.stop(false, "Authentication widget succeeded", LoginPrivonorWidget::logAuthSuccessDebug);
                                            // Success is read back from XLogin's current token, so
                                            // a missing or invalid token after a reported success
                                            // still gives an error.
                                            resultFuture.complete(makeResultForCurrentToken());
                                        }
                                    }
                                );
                            } else {
                                watch.stop(false, "Authentication widget's proxy activity closed without a result", LoginPrivonorWidget::logProxyClosedDebug);
                                FutureUtils.completeAsError(
                                    resultFuture,
                                    "Authentication using the widget was closed without producing a result."
                                );
                            }
                        }
                    }
                );
            }
        } catch (final Exception ex) {
            Logger.errorD("Failed to start a proxy activity for the authentication widget.", ex);
            FutureUtils.completeAsError(
                resultFuture,
                "Failed to start a proxy activity for the authentication widget.",
                ex
            );
        }
    }

    static void logAuthErrorDebug(String text) {
        Logger.debug(text);
    }

    static void startAuthWidget(StartStopWatch watch,
                                        Args loginWidgetArgs,
                                        CompletableFuture<Either<Error, LoginInfo>> resultFuture,
                                        Activity proxyActivity) {
        // With no locale the widget URL is used unchanged.
        final String localeQuery = Optional.ofNullable(loginWidgetArgs.getLocale())
            .map(LoginPrivonorWidget::localeQueryParam)
            .orElse("");

        // The future is completed only on error here; success and cancel arrive later through
        // onProxyActivityClosed.
        LoginSocial.INSTANCE.startPrivonorWidgetAuth(
            proxyActivity,
            null,
            XLogin.getPrivonorWidgetUrl(null) + localeQuery,
            new StartPrivonorWidgetAuthCallback() {
                @Override
                public void onAuthStarted() {
                    Logger.verbose("Authentication widget has been successfully opened.");
                    watch.stop(false, "Opened an authentication widget", LoginPrivonorWidget::logAuthStartedDebug);
                }

                @Override
                public void onError(@Nullable final Throwable ex,
                                    @Nullable final String errMsg) {
                    FutureUtils.completeAsError(
                        resultFuture,
                        String.format(
                            Locale.getDefault(),
                            "Failed to open authentication widget (%s)",
                            errMsg
                        ),
                        ex
                    );
                }
            }
        );
    }

    static void logAuthStartedDebug(String text) {
        Logger.debug(text);
    }

    static void logAuthSuccessDebug(String text) {
        Logger.debug(text);
    }

    static void logAuthCancelDebug(String text) {
        Logger.debug(text);
    }

    static void logProxyClosedDetail(String text) {
        Logger.debug(text);
    }

    static void logProxyClosedDebug(String text) {
        Logger.debug(text);
    }

    static String localeQueryParam(LocaleInfo localeValue) {
        // The value starts with "&", so it assumes the widget URL already has a query string. The
        // locale is percent-encoded so that reserved characters cannot break the URL.
        return "&locale=" + Uri.encode(localeValue.toString());
    }

    static void logProxyOpenedDetail(String text) {
        Logger.debug(text);
    }

    static void failProxyOpen(StartStopWatch watch,
                                      CompletableFuture<Either<Error, LoginInfo>> resultFuture,
                                      Error error) {
        watch.stop(false, "Failed to open a proxy activity for authentication widget", LoginPrivonorWidget::logProxyOpenFailure);
        FutureUtils.completeAsLeft(resultFuture, error);
    }

    static void logDebugMessage(String text) {
        Logger.debug(text);
    }

    @NonNull
    private static Either<Error, LoginInfo> makeResultForCurrentToken() {
        // No current token yields an invalidTokenError result; otherwise the token is paired with
        // any current refresh token.
        return Either
            .ofMaybe(
                AuthUtilsPrivonor.getCurrentToken(),
                () -> invalidTokenError()
            )
            .mapRight(LoginPrivonorWidget::createLoginInfo);
    }

    static LoginInfo createLoginInfo(final AuthToken token) {
        // A missing refresh token is stored as null, so a later refreshToken call fails without
        // contacting XLogin.
        return LoginInfo.create(token, AuthUtilsPrivonor.getCurrentRefreshToken().orElse(null));
    }

    private static void logProxyOpenFailure(String text) {
        Logger.debug(text);
    }

    static Error invalidTokenError() {
        return Error.of("Authentication token is invalid");
    }
}
