/*
 * Captures a future and an executor so that a list-combining or pairing helper can run as a
 * Function stage. apply() hands the captured pair plus its input to the helper named by the
 * selector and returns that helper's result, so every call on one instance reuses the same future
 * and executor.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

public final class FutureChainFunction implements Function {
   // Picks which future helper apply() forwards to.
   public final int selector;
   public final CompletableFuture future;
   public final ExecutorService executor;

   public FutureChainFunction(CompletableFuture future, ExecutorService executor, int selector) {
      this.selector = selector;
      this.future = future;
      this.executor = executor;
   }

   public final Object apply(Object input) {
      Object result;
      switch(this.selector) {
         case 0:
            result = FutureUtils.concatList(this.future, this.executor, (List)input);
            break;
         case 1:
            result = FutureUtils.appendList(this.future, this.executor, (List)input);
            break;
         default:
            // Selectors 0 and 1 cast the input to List, but this branch passes it on uncast, so
            // any type or null gets through here.
            result = FutureUtils.pairRightWith(this.future, this.executor, input);
      }

      return result;
   }
}
