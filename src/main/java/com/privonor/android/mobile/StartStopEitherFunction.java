package com.privonor.android.mobile;

/**
 * Function that passes an {@link Either} with the captured consumer and stop watch to the handler selected by mode
 */
public final class StartStopEitherFunction implements java.util.function.Function
{
    public final java.util.function.Consumer consumer;
    public final StartStopWatch watch;
    /**
     * Both modes take the same consumer, watch and Either; the mode picks only the client or the
     * inventory handler.
     */
    public final int mode;
    
    public StartStopEitherFunction(final java.util.function.Consumer consumer, final StartStopWatch watch, final int mode)
    {
        this.mode = mode;
        this.consumer = consumer;
        this.watch = watch;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // The result of the handler is returned as is, so any later steps chain on what
                // completeAuthentication gives back.
                return BillingClientImplPrivonor.finishAuthentication(this.consumer, this.watch, (Either)theParameter);
            default:
                return PrivonorPurchaseManagerInventory.finishWithEither(this.consumer, this.watch, (Either)theParameter);
        }
    }
}
