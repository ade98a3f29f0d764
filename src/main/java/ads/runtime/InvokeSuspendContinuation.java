/*
 * Continuation frame for InvoiceResolverMapper.process. On resume it stores the result, sets the
 * sign bit of label to mark the resume, and calls process again with null and zero arguments and
 * itself, so process continues from this frame.
 */
package ads.runtime;

import coroutines.Continuation2;

public final class InvokeSuspendContinuation extends Continuation2 {
    public final InvoiceResolverMapper owner;
    public Object result;
    public int label;

    public InvokeSuspendContinuation(InvoiceResolverMapper invoiceResolverMapper, Continuation2 continuation) {
        super(continuation);
        this.owner = invoiceResolverMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, 0, 0, null, this);
    }
}
