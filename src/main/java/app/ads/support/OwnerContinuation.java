package app.ads.support;

import he.c_2;

// Suspension state for SafeCallbackHandler.send.
public final class OwnerContinuation extends c_2 {
   /**
    * The sign bit flags a resumed call, and the low bits hold the suspension point.
    */
   public int result;
   public Object owner;
   public final SafeCallbackHandler invoiceResolverMapper;

   public OwnerContinuation(SafeCallbackHandler invoiceResolverMapper, c_2 completion) {
      super(completion);
      this.invoiceResolverMapper = invoiceResolverMapper;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.owner = value;
      // Setting the sign bit marks this state as resumed, so the send call below reads its
      // saved state instead of its arguments, which are all null.
      this.result |= Integer.MIN_VALUE;
      return this.invoiceResolverMapper.send(null, null, null, null, null, null, this);
   }
}
