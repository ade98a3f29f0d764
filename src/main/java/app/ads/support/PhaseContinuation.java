/*
 * Keeps the three ci sources, the AdFormat request and the latest result of CallbackInvoker.map
 * between suspensions.
 */
package app.ads.support;

import com.ironsource.ci;

import he.c_2;

// Suspension state for CallbackInvoker.map.
public final class PhaseContinuation extends c_2 {
   public ci secondSource;
   public ci thirdSource;
   public app.gateway.AdFormat request;
   public int state;
   public ci firstSource;
   public Object result;
   public final CallbackInvoker resultMapper;

   public PhaseContinuation(CallbackInvoker resultMapper, c_2 completion) {
      super(completion);
      this.resultMapper = resultMapper;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit of state is set before map is re-entered with null arguments and this object.
      this.state |= Integer.MIN_VALUE;
      return this.resultMapper.map(null, null, null, null, null, null, this);
   }
}
