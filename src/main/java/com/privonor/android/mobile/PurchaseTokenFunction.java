/*
 * Continues a consume flow with the captured events, decoded token, pool and consume parameters.
 * No mode argument is taken. The two constructors have the same parameter types in a different
 * order, and that order alone sets the mode.
 */
package com.privonor.android.mobile;

/**
 * Function that continues consuming a purchase; the constructor used selects the step
 */
public final class PurchaseTokenFunction implements java.util.function.Function
{
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final int mode;
    public final PrivonorPurchaseManagerEvents events;
    public final DecodedPurchaseToken token;
    public final ThreadPool pool;
    public final ConsumeParams params;
    
    /**
     * Mode 1: continues after a {@link Unit} result
     */
    public PurchaseTokenFunction(final PrivonorPurchaseManagerEvents events, final DecodedPurchaseToken token, final ThreadPool pool, final ConsumeParams params)
    {
        // Putting the token before the pool selects mode 1, which accepts a Unit result.
        this.mode = 1;
        this.events = events;
        this.token = token;
        this.pool = pool;
        this.params = params;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // Here the pool is passed before the token, the reverse of the order used by the
                // mode 1 handler.
                return PrivonorPurchaseManagerEvents.consumeDecodedToken(this.events, this.pool, this.token, this.params, (PrivonorPurchaseManagerEvents.DecodedTokenWithOriginalOrderId)theParameter);
            default:
                return PrivonorPurchaseManagerEvents.consumePurchaseToken(this.events, this.token, this.pool, this.params, (Unit)theParameter);
        }
    }
    
    /**
     * Mode 0: continues with a decoded token that carries the original order id
     */
    public PurchaseTokenFunction(final PrivonorPurchaseManagerEvents events, final ThreadPool pool, final DecodedPurchaseToken token, final ConsumeParams params)
    {
        // Putting the pool before the token selects mode 0. A call site that swaps these two
        // arguments therefore changes which step runs, not just the field values.
        this.mode = 0;
        this.events = events;
        this.pool = pool;
        this.token = token;
        this.params = params;
    }
}
