/*
 * Google Play client implementation for the user-choice integration. It stores the integration
 * config, passes the client and arguments to IBillingClientImplGooglePlay, and attaches a handler
 * to the purchases sink. Each billing operation it overrides either returns
 * BillingResultHelper.NOT_SUPPORTED or returns without calling the given listener.
 */
package com.privonor.android.mobile;

import android.app.Activity;

import androidx.annotation.NonNull;

final class BillingClientGooglePlayWithUserChoice extends IBillingClientImplGooglePlay {
  @NonNull private final Config.Integration.GooglePlay.WithUserChoice withUserChoice;

  public BillingClientGooglePlayWithUserChoice(
    @NonNull Config.Integration.GooglePlay.WithUserChoice withUserChoice,
    @NonNull GooglePlayBillingClient googlePlayBillingClient,
    @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> billingClientImplArgs,
    @NonNull CachedTrigger trigger,
    @NonNull CachedSinkWithPayload<GooglePlayPurchasesUpdatePayload> onPurchasesUpdatedPayloadSink,
    @NonNull CachedSinkWithPayload<GooglePlayUserChoiceDetailsPayload> onUserChoiceUpdatedPayloadSink
  ) {
    super(googlePlayBillingClient, billingClientImplArgs);
    this.withUserChoice = withUserChoice;
    // Registering the callback here routes purchases updates, submitted by the listener built in
    // the factory, to handlePurchasesUpdate.
    onPurchasesUpdatedPayloadSink.setCallback(BillingClientGooglePlayWithUserChoice::handlePurchasesUpdate);
  }

  /**
   * Receives every payload delivered to the purchases sink and returns without acting on it.
   */
  static void handlePurchasesUpdate(@NonNull GooglePlayPurchasesUpdatePayload onPurchasesUpdatedPayload) {
      //Intentionally do nothing
  }

  /**
   * Like each void override in this class, it leaves the listener uncalled, so a caller waiting
   * for this callback receives none.
   */
  @Override
  public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams acknowledgePurchaseParams, @NonNull AcknowledgePurchaseResponseListener listener) {
    //Intentionally do nothing
  }

  @Override
  public void consumeAsync(@NonNull ConsumeParams consumeParams, @NonNull ConsumeResponseListener listener) {
    //Intentionally do nothing
  }

  /**
   * Leaves the wrapped GooglePlayBillingClient as it is; no shutdown is called from here.
   */
  @Override
  public void endConnection() {
    //Intentionally do nothing
  }

  @Override
  public void getBillingConfigAsync(@NonNull GetBillingConfigParams getBillingConfigParams, @NonNull BillingConfigResponseListener billingConfigResponseListener) {
    //Intentionally do nothing
  }

  /**
   * Returns the same NOT_SUPPORTED result whatever featureType is.
   */
  @NonNull
  @Override
  public BillingResult isFeatureSupported(@NonNull @BillingClient.FeatureType String featureType) {
    return BillingResultHelper.NOT_SUPPORTED;
  }

  /**
   * Both launchBillingFlow overloads return NOT_SUPPORTED without starting any UI on the activity.
   */
  @NonNull
  @Override
  public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams billingFlowParams) {
    return BillingResultHelper.NOT_SUPPORTED;
  }

  @NonNull
  @Override
  public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowTokenParams billingFlowTokenParams) {
    return BillingResultHelper.NOT_SUPPORTED;
  }

  @Override
  public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams queryProductDetailsParams, @NonNull ProductDetailsResponseListener listener) {
    //Intentionally do nothing
  }

  @Override
  public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams queryPurchaseHistoryParams, @NonNull PurchaseHistoryResponseListener listener) {
    //Intentionally do nothing
  }

  @Override
  public void queryPurchasesAsync(@NonNull QueryPurchasesParams queryPurchasesParams, @NonNull PurchasesResponseListener listener) {
    //Intentionally do nothing
  }

  @Override
  public void startConnection(@NonNull BillingClientStateListener listener) {
    //Intentionally do nothing
  }

  @Override
  public void validateAsync(@NonNull ValidateParams params, @NonNull ValidateResponseListener listener) {
    //Intentionally do nothing
  }
}
