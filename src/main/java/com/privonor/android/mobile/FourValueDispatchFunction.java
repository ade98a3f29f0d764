package com.privonor.android.mobile;

import android.content.Context;

import com.privonor.android.payments.data.AccessToken;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Function that passes four captured values and its argument to the handler selected by mode
 */
public final class FourValueDispatchFunction implements java.util.function.Function
{
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The field is declared Object because the second constructor puts any value in this slot; the
     * modes cast it to ThreadPool, Long or DecodedPurchaseTokenPrivonor.
     */
    public final Object pool;
    public final int mode;
    
    /**
     * Takes the thread pool as the fourth value
     */
    public FourValueDispatchFunction(final Object first, final Object second, final Object third, final ThreadPool pool, final int mode)
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.pool = pool;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                return ((AuthenticatorWithToken)this.first).refreshWithToken((Context)this.second, (ThreadPool)this.pool, (ExecutorService)this.third, (AuthRefreshToken)theParameter);
            case 1:
                return BillingClientGooglePlayFactory.chooseGooglePlayVariant((Config.Integration.GooglePlay)this.first, (BillingClientImplArgsBase)this.second, (CachedTrigger)this.third, (ThreadPool)this.pool, (IBillingClientImpl)theParameter);
            case 2:
                // In this mode the pool slot holds a Long and the third slot holds the Failure;
                // both were captured positionally, so swapping them at construction fails here.
                return BillingClientImplPrivonor.invokeResolveExhausted((List)this.first, (AccessToken)this.second, (Long)this.pool, (AsyncRetryScheduler.Failure)this.third, (AsyncRetryScheduler.Failure.Exhausted)theParameter);
            case 3:
                // Here the pool slot holds the DecodedPurchaseTokenPrivonor and the third slot the
                // Long.
                return BillingClientImplPrivonor.accessMapValidationResult((StartStopWatch)this.first, (ValidateParams)this.second, (DecodedPurchaseTokenPrivonor)this.pool, (Long)this.third, (Either)theParameter);
            case 4:
                return PrivonorPurchaseManagerEvents.handleEventEntry((PrivonorPurchaseManagerEvents)this.first, (String)this.second, (DecodedPurchaseToken)this.third, (ThreadPool)this.pool, (Map.Entry)theParameter);
            default:
                return PrivonorPurchaseManagerInventory.completeBillingFlowWithResolver((PrivonorPurchaseManager.IBundleContentResolver)this.first, (OrderInfo)this.second, (PrivonorPurchaseManager.ICreateBillingFlowResultCallback)this.third, (ThreadPool)this.pool, (Long)theParameter);
        }
    }
    
    /**
     * Takes the value for the pool slot before the third value
     */
    public FourValueDispatchFunction(final Object first, final Object second, final Object pool, final Object third, final int mode)
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.pool = pool;
        this.third = third;
    }
}
