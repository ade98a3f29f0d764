/*
 * Runs the XLogin SDK's callback-based device-ID login and bridges it to a CompletableFuture. Each
 * authenticate call initialises XLogin with a LoginConfig built once in the constructor, then
 * starts the device-ID login. The SDK callback completes the future: with a Left BillingResult on
 * error, or through completeFutureForCurrentAuthToken on success. Exceptions thrown while
 * initialising or starting also complete that same future as a failure. Refresh handling is not
 * overridden here and comes from IAuthenticatorPrivonorWithOAuth2.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.login.LoginConfig;
import com.privonor.android.login.XLogin;
import com.privonor.android.login.callback.AuthViaDeviceIdCallback;

import java.util.concurrent.CompletableFuture;

final class AuthenticatorPrivonorWithDeviceId extends IAuthenticatorPrivonorWithOAuth2 {

    @NonNull
    private final LoginConfig                                                  loginConfig;
    @NonNull
    private final Config.Integration.Privonor.Authentication.ForOAuth2 forOAuth2;

    public AuthenticatorPrivonorWithDeviceId(@NonNull final Config.Integration.Privonor.Authentication.ForOAuth2 forOAuth2,
                                           @NonNull final JWTCache                  jwtCache) {
        super(jwtCache);
        this.forOAuth2 = forOAuth2;
        // Built once because the config is fixed for this authenticator; every authenticate passes
        // this same instance to XLogin.init.
        this.loginConfig = AuthUtilsPrivonor.buildLoginConfig(forOAuth2);
    }

    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, AuthToken>> authenticate(@NonNull final Context    context,
                                                                            @NonNull final ThreadPool threadPool) {
        final CompletableFuture<Either<BillingResult, AuthToken>> future = new CompletableFuture<>();
        try {
            // One stopwatch times XLogin.init and then the start of the login, sending each
            // message to its debug writer.
            final StartStopWatch loginConfigInitStopWatch = new StartStopWatch();
            XLogin.init(context, loginConfig);
            loginConfigInitStopWatch.stop(false, "Initialized XLogin", AuthenticatorPrivonorWithDeviceId::writeDeviceIdDebug);
            XLogin.authenticateViaDeviceId(new AuthViaDeviceIdCallback() {
                @Override
                public void onError(@Nullable final Throwable throwable, @Nullable final String message) {
                    // The throwable is classified for recoverability and the SDK message is
                    // embedded in the text; both are annotated nullable.
                    final Error error = Error.of(
                        Recoverability.classifyThrowable(throwable),
                        "Privonor authentication with device ID has failed ('%s')",
                        message
                    );
                    Logger.errorD(error);
                    FutureUtils.completeAsLeft(
                        future,
                        error.toBillingResult()
                    );
                }

                @Override
                public void onSuccess() {
                    Logger.verbose("Privonor authentication with device ID has completed");
                    // Success carries no token itself, so the future is completed from the token
                    // the SDK now holds.
                    completeFutureForCurrentAuthToken(future);
                }
            }, null);
            loginConfigInitStopWatch.stop("Started XLogin authentication", AuthenticatorPrivonorWithDeviceId::writeAuthDebug);
        } catch (final Exception e) {
            // An exception from init or the start call completes the future as a failure instead
            // of propagating to the caller.
            completeFutureForError(future, "Failed to authenticate", e);
        }
        return future;
    }

    @Override
    @NonNull
    public LoginUuid getLoginUuid() {
        return forOAuth2.getLoginUuid();
    }

    @Override
    @NonNull
    public OAuth2ClientId getOAuth2ClientId() {
        return forOAuth2.getOAuth2ClientId();
    }

    @Override
    public boolean isSocialClaimsDecayAllowed() {
        return forOAuth2.isSocialClaimsDecayAllowed();
    }

    /**
     * Passed to the stopwatch as method references for its debug output.
     */
    static void writeDeviceIdDebug(String x) {
        Logger.debug(x);
    }

    static void writeAuthDebug(String x) {
        Logger.debug(x);
    }
}
