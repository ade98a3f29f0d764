/*
 * Each authenticate call starts the Privonor widget login with the same prebuilt loginArgs and
 * maps its outcome to either an AuthToken or a BillingResult error; the other overrides read their
 * values straight from the widget config.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * Authenticates through the Privonor login widget using OAuth2. Login settings come from the widget
 * config and are fixed at construction.
 */
final class AuthenticatorPrivonorWithWidget extends IAuthenticatorPrivonorWithOAuth2
{
    @NonNull
    private final Config.Integration.Privonor.Authentication.ForWidget forWidget;

    @NonNull
    private final LoginPrivonorWidget.Args loginArgs;

    public AuthenticatorPrivonorWithWidget(@NonNull Config.Integration.Privonor.Authentication.ForWidget forWidget, @NonNull JWTCache jwtCache)
    {
        super(jwtCache);

        this.forWidget = forWidget;
        LoginUuid loginUuid = forWidget.getLoginUuid();
        OAuth2ClientId clientId = forWidget.getOAuth2ClientId();
        Optional<LocaleInfo> locale = forWidget.getLocale();
        // An absent locale is passed to the widget as null, and the open mode is always
        // SilentWithInteractiveFallback.
        this.loginArgs = new LoginPrivonorWidget.Args(loginUuid, clientId, locale.orElse(null), LoginPrivonorWidget.OpenMode.SilentWithInteractiveFallback);
    }

    @Override
    public boolean isSocialClaimsDecayAllowed()
    {
        return forWidget.isSocialClaimsDecayAllowed();
    }

    @NonNull
    @Override
    public LoginUuid getLoginUuid()
    {
        return forWidget.getLoginUuid();
    }

    @NonNull
    @Override
    public OAuth2ClientId getOAuth2ClientId()
    {
        return forWidget.getOAuth2ClientId();
    }

    @NonNull
    @Override
    public CompletableFuture<Either<BillingResult, AuthToken>> authenticate(@NonNull Context context, @NonNull ThreadPool threadPool)
    {
        // A failed login becomes a BillingResult that keeps the exception's throwable, and a
        // successful one yields the response's token; both mappings are given the pool's executor
        // service.
        return FutureUtils.mapBoth(
            LoginPrivonorWidget.startInternal(context, loginArgs),
            exception -> Error.of(exception.throwable, "Failed to complete authentication using an Privonor Widget").toBillingResult(),
            loginResponse -> loginResponse.getToken(),
            threadPool.getExecutorService()
        );
    }
}
