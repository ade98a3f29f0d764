/*
 * Reports an error through the captured consumer and tag by calling one of three static reporters
 * of the token flow listener.
 */
package com.privonor.android.mobile;

/**
 * Consumer that reports an error with the captured consumer and tag; the mode selects the report
 */
public final class ErrorLogConsumer implements java.util.function.Consumer
{
    public final java.util.function.Consumer consumer;
    public final String tag;
    /**
     * Modes 0 and 1 are explicit. Mode 2 and every other value select the order details report.
     */
    public final int mode;
    
    public ErrorLogConsumer(final java.util.function.Consumer consumer, final String tag, final int mode)
    {
        this.mode = mode;
        this.consumer = consumer;
        this.tag = tag;
    }
    
    @Override
    public void accept(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                // Only this mode casts the argument to Error. The other two modes accept any
                // Throwable.
                BillingClientImplPrivonorTokenFlowListener.reportActivityNotStarted(this.consumer, this.tag, (Error)theParameter);
                break;
            case 1:
                BillingClientImplPrivonorTokenFlowListener.reportInvoiceStatusFailure(this.consumer, this.tag, (Throwable)theParameter);
                break;
            default:
                BillingClientImplPrivonorTokenFlowListener.reportOrderDetailsFailure(this.consumer, this.tag, (Throwable)theParameter);
                break;
        }
    }
}
