/*
 * Passes a single function argument to one of seventeen fixed handlers, chosen by an integer mode
 * set at construction. The three captured values and the argument are cast to the types that the
 * chosen handler expects. The handler's return value is returned unchanged. The type of each
 * captured slot depends on the mode, so whoever creates an instance must pair the mode with values
 * of the matching types.
 */
package com.privonor.android.mobile;

import android.content.Context;

import com.privonor.android.payments.data.AccessToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Function that passes three captured values and its argument to the handler selected by mode
 */
public final class ApiResultFunction implements java.util.function.Function
{
    /**
     * The captured values are untyped Objects and each mode casts them. A value of the wrong type
     * is not caught at construction; it fails with a ClassCastException only when apply runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 15 pick the numbered cases. Any other value, including negatives, falls to the
     * default case.
     */
    public final int mode;
    
    /**
     * The mode comes first in this constructor. The values are stored as given, with no type
     * check, and null is accepted in every slot.
     */
    public ApiResultFunction(final int mode, final Object first, final Object second, final Object third)
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        // Each case casts the argument to a different type, so one instance can only be applied to
        // inputs of the type its mode expects.
        switch (this.mode)
        {
            case 0:
                // This is an instance call, so the first slot must hold a non-null
                // AuthenticatorWithToken. Otherwise a NullPointerException is thrown before the
                // handler runs.
                return ((AuthenticatorWithToken)this.first).logFallbackAndAuthenticate((Context)this.second, (ThreadPool)this.third, (BillingResult)theParameter);
            case 1:
                return BillingClientGooglePlayFactory.createWithAlternativeOnly((Config.Integration.GooglePlay.WithAlternativeOnly)this.first, (BillingClientImplArgsBase)this.second, (CachedTrigger)this.third, (GooglePlayBillingClient)theParameter);
            case 2:
                return BillingClientImplPrivonor.authenticateWithConsumer((BillingClientImplPrivonor)this.first, (java.util.function.Consumer)this.second, (Config.Integration.Privonor.Authentication)this.third, (BillingConnectionStatePrivonor.IAuthenticated)theParameter);
            case 3:
                // Like mode 0, this calls an instance method on the first slot, so a null client
                // throws a NullPointerException here.
                return ((BillingClientImplPrivonor)this.first).queryPurchasesOrJoin((QueryPurchasesParams)this.second, (StartStopWatch)this.third, (AuthPayload)theParameter);
            case 4:
                // In this mode the second and third slots hold a Long and a List rather than
                // service objects.
                return BillingClientImplPrivonor.logExpectedInvoiceMissing((AccessToken)this.first, (Long)this.second, (List)this.third, (Server.OrderStatusInfo.Invoice)theParameter);
            case 5:
                return BillingClientImplPrivonor.validateOrderPurchase((ValidateParams)this.first, (DecodedPurchaseTokenPrivonor)this.second, (Long)this.third, (Maybe)theParameter);
            case 6:
                return BillingClientImplPrivonor.consumeAfterAuthentication((BillingClientImplPrivonor)this.first, (ConsumeParams)this.second, (StartStopWatch)this.third, (AuthPayload)theParameter);
            case 7:
                return BillingClientImplPrivonor.validateWithAuthentication((BillingClientImplPrivonor)this.first, (ValidateParams)this.second, (StartStopWatch)this.third, (AuthPayload)theParameter);
            case 8:
                return ChunkedSkuFetcher.mergeChunkResults((Set)this.first, (StartStopWatch)this.second, (List)this.third, (List)theParameter);
            case 9:
                // Modes 9 and 10 both take BigDecimals, but in different places. Mode 9 takes them
                // in the first two slots with a String argument. Mode 10 takes one in the second
                // slot and one as the argument.
                return ProductDetails.createProductDetails((BigDecimal)this.first, (BigDecimal)this.second, (StoreApi.VirtualItem)this.third, (String)theParameter);
            case 10:
                return ProductDetails.createPriceDetails((StoreApi.VirtualItem.Price)this.first, (BigDecimal)this.second, (StoreApi.VirtualItem)this.third, (BigDecimal)theParameter);
            case 11:
                return Server.applyJsonHandlerImpl((java.util.function.BiFunction)this.first, (Response)this.second, (String)this.third, (JSONObject)theParameter);
            case 12:
                return PrivonorPurchaseManagerInventory.splitItemIntoBatches((PrivonorPurchaseManagerInventory)this.first, (InventoryApi.InventoryItem)this.second, (String)this.third, (NonEmptyString)theParameter);
            case 13:
                return PrivonorPurchaseManagerInventory.finishInventoryFetch((java.util.function.Consumer)this.first, (StartStopWatch)this.second, (AtomicReference)this.third, (Optional)theParameter);
            case 14:
                return PrivonorPurchaseManagerInventory.billingFlowResult((PrivonorPurchaseManager.ICreateBillingFlowResultCallback)this.first, (OrderInfo)this.second, (Long)this.third, (Maybe)theParameter);
            case 15:
                return PrivonorPurchaseManagerInventory.mapVirtualBalance((StartStopWatch)this.first, (String)this.second, (Consumer)this.third, (InventoryApi.VirtualBalance)theParameter);
            default:
                // The default covers every mode outside 0 to 15. A mistyped mode therefore reaches
                // this handler and usually fails on its casts instead of being rejected.
                return PrivonorPurchaseManagerInventory.createBatchForIndex((String)this.first, (NonEmptyString)this.second, (ArrayList)this.third, (Integer)theParameter);
        }
    }
}
