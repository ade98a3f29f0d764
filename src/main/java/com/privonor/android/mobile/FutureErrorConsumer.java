package com.privonor.android.mobile;

/**
 * BiConsumer that forwards a result and its error to {@link FutureUtils}
 */
public final class FutureErrorConsumer implements java.util.function.BiConsumer
{
    public FutureErrorConsumer()
    {
    }
    
    @Override
    public void accept(final Object theParameter, final Object error)
    {
        // The second argument is cast to Throwable; a null error passes the cast, so the handler
        // receives null.
        FutureUtils.reportUnhandled(theParameter, (Throwable)error);
    }
}
