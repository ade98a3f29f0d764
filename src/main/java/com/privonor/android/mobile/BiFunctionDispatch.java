/*
 * Sends a two-argument call to one of two static handlers, casting the captured value and both
 * arguments to the types the mode needs.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

/**
 * BiFunction that passes the captured value and both arguments to the handler selected by mode
 */
public final class BiFunctionDispatch implements java.util.function.BiFunction
{
    public final Object value;
    public final int mode;
    
    public BiFunctionDispatch(final Object value, final int mode)
    {
        this.mode = mode;
        this.value = value;
    }
    
    @Override
    public Object apply(final Object first, final Object second)
    {
        switch (this.mode)
        {
            case 0:
                // Mode 0 treats the captured value as an ExecutorService and both arguments as
                // CompletableFutures. Any other mode treats it as the inventory manager and the
                // arguments as Integers.
                return FutureUtils.appendFutures((ExecutorService)this.value, (CompletableFuture)first, (CompletableFuture)second);
            default:
                return PrivonorPurchaseManagerInventory.checkInterrupted((PrivonorPurchaseManagerInventory)this.value, (Integer)first, (Integer)second);
        }
    }
}
