/*
 * Bridges six billing and integration listener interfaces onto a single Unity JSON callback. Each
 * listener method forwards its arguments, together with the stored callback, to a matching static
 * send method on PrivonorStoreClientNativeAndroid. The adapter keeps no state beyond that
 * callback, so one instance can be registered for several request types at once and every response
 * reaches the same receiver.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.AuthToken;
import com.privonor.android.mobile.BillingResult;
import com.privonor.android.mobile.ConsumeResponseListener;
import com.privonor.android.mobile.Either;
import com.privonor.android.mobile.IAuthenticationTokenCallback;
import com.privonor.android.mobile.IntegrationUtils;
import com.privonor.android.mobile.ProductDetailsResponseListener;
import com.privonor.android.mobile.PurchasesResponseListener;
import com.privonor.android.mobile.ValidateResponseListener;
import com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback;

import java.util.List;

/**
 * Implements all six listener interfaces so the same object can be passed wherever any of them is
 * expected; which method runs depends on which request the library completes.
 */
public final class BillingCallbackAdapter implements IntegrationUtils.IQueryGooglePlayCountryCodeCallback, IAuthenticationTokenCallback, PurchasesResponseListener, ConsumeResponseListener, ValidateResponseListener, ProductDetailsResponseListener {
    /**
     * Set once in the constructor and passed unchanged as the first argument of every forwarded
     * call.
     */
    public final IPrivonorUnityBridgeJsonCallback callback;

    public BillingCallbackAdapter(final IPrivonorUnityBridgeJsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationTokenReceived(final BillingResult billingResult, final AuthToken authToken) {
        PrivonorStoreClientNativeAndroid.sendAuthenticationToken(this.callback, billingResult, authToken);
    }

    @Override
    public void onConsumeResponse(final BillingResult billingResult, final String s) {
        PrivonorStoreClientNativeAndroid.sendConsumeResponse(this.callback, billingResult, s);
    }

    @Override
    public void onProductDetailsResponse(final BillingResult billingResult, final List list) {
        PrivonorStoreClientNativeAndroid.sendProductDetails(this.callback, billingResult, list);
    }

    @Override
    public void onQueryGooglePlayCountryCode(final Either either) {
        PrivonorStoreClientNativeAndroid.sendCountryCode(this.callback, either);
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        PrivonorStoreClientNativeAndroid.sendPurchases(this.callback, billingResult, list);
    }

    @Override
    public void onValidateResponse(final BillingResult billingResult, final String s) {
        PrivonorStoreClientNativeAndroid.sendValidateResponse(this.callback, billingResult, s);
    }
}
