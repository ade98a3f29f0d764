/*
 * Builds the IBillingClientImpl for the integration chosen in the config and returns it as a
 * future Either, with Left holding a BillingResult on failure. An Auto integration walks its
 * allowed list in order through createFirstSuitableIntegration and tryNextIntegration, which call
 * each other and move on only when an entry's future completes as Left. The first Right wins,
 * later entries are never built, and earlier errors are discarded.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CompletableFuture;

final class BillingClientFactory
{
    @NonNull
    public static CompletableFuture<Either<BillingResult, IBillingClientImpl>> create(@NonNull BillingClientImplArgs args)
    {
        var config = args.getConfig();

        // The integration is read from the full config, then only args.excludeIntegration() is
        // handed on, in the ConfigWithoutIntegration form that every builder here takes.
        return createForIntegration(config.getIntegration(), args.excludeIntegration());
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> createForAuto(@NonNull Config.Integration.Auto integration, @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> args)
    {
        // ejectFirst splits the list into its head and the rest; when it gives no pair, the
        // BILLING_UNAVAILABLE error from buildMissingAutoError is returned without trying
        // anything.
        return OptionalUtils.fold(
            ListUtils.ejectFirst(integration.getAllowedIntegrations()),
            pair -> createFirstSuitableIntegration(pair.first, pair.second, args),
            BillingClientFactory::buildMissingAutoError
        );
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> createForPrivonor(@NonNull Config.Integration.Privonor integration, @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> args)
    {
        IBillingClientImpl billingClient = new BillingClientImplPrivonor(integration, args);
        return FutureUtils.completedAsRight(billingClient);
    }

    @NonNull
    public static CompletableFuture<Either<BillingResult, IBillingClientImpl>> createForIntegration(@NonNull Config.Integration integration, @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> args)
    {
        // Auto may itself contain Auto, which recurses through createForAuto. The Privonor
        // integration always succeeds synchronously, and Google Play builds asynchronously.
        return integration.fold(
            auto -> createForAuto(auto, args),
            privonor -> createForPrivonor(privonor, args),
            googlePlay -> BillingClientGooglePlayFactory.createAsync(googlePlay, args)
        );
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> createFirstSuitableIntegration(@NonNull Config.Integration integration, @NonNull List<Config.Integration> tail, @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> args)
    {
        // flatMapLeft passes a Right through and calls the handler only on Left; for [GooglePlay,
        // Privonor], a Left from Google Play leads to tryNextIntegration with [Privonor], and its
        // Right becomes the result.
        return FutureUtils.flatMapLeft(
            createForIntegration(integration, args),
            clientBuildError -> tryNextIntegration(tail, args, clientBuildError)
        );
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> tryNextIntegration(@NonNull List<Config.Integration> tail, @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> args, @SuppressWarnings("unused") BillingResult ignoredError)
    {
        // The failed integration's error is dropped and the next one in the list is tried
        return OptionalUtils.fold(
            ListUtils.ejectFirst(tail),
            pair -> createFirstSuitableIntegration(pair.first, pair.second, args),
            BillingClientFactory::buildNoSuitableError
        );
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> buildNoSuitableError()
    {
        // Reached once the tail is used up, after every listed integration has failed.
        var buildError = BillingResult.create(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "No suitable integration could be found.");
        return FutureUtils.completedAsLeft(buildError);
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> buildMissingAutoError()
    {
        var buildError = BillingResult.create(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Auto integration must have at least 1 integration specified.");
        return FutureUtils.completedAsLeft(buildError);
    }
}
