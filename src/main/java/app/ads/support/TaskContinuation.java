/*
 * Keeps the provider, three response handlers, format, config and last result of
 * AdRevenueHandler.handle between suspensions.
 */
package app.ads.support;

import app.gateway.MediationProvider;

import he.c_2;

// Suspension state for AdRevenueHandler.handle.
public final class TaskContinuation extends c_2 {
   public MediationProvider source;
   public app.network.ResponseHandler2 handler;
   public app.network.ResponseHandler2 secondHandler;
   public app.network.ResponseHandler2 thirdHandler;
   public app.services.AdFormat format;
   public int state;
   public Object result;
   public app.services.HttpRequest config;
   public final AdRevenueHandler adRevenueHandler;

   public TaskContinuation(AdRevenueHandler adRevenueHandler, c_2 completion) {
      super(completion);
      this.adRevenueHandler = adRevenueHandler;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      // Stores the resumed value, sets the sign bit of state, and calls handle again with null
      // arguments and this object as its last argument.
      return this.adRevenueHandler.handle(null, null, null, this);
   }
}
