/*
 * Lets a fallback-launch step sit in a Function chain: the launcher and supplier are fixed at
 * construction, and apply() passes them with its input to one of two static fallback handlers.
 * Selector 0 expects an Error input and every other selector an Either, and a wrong input type
 * fails at the cast.
 */
package com.privonor.android.mobile;

import java.util.function.Function;
import java.util.function.Supplier;

public final class FallbackLauncherFunction implements Function {
   // Picks which fallback handler apply() forwards to.
   public final int selector;
   public final FallbackBrowserLauncher launcher;
   public final Supplier supplier;

   public FallbackLauncherFunction(FallbackBrowserLauncher launcher, Supplier supplier, int selector) {
      this.selector = selector;
      this.launcher = launcher;
      this.supplier = supplier;
   }

   public final Object apply(Object input) {
      Object result;
      switch(this.selector) {
         case 0:
            result = FallbackBrowserLauncher.fallbackOnError(this.launcher, this.supplier, (Error)input);
            break;
         default:
            result = FallbackBrowserLauncher.fallbackOnResult(this.launcher, this.supplier, (Either)input);
      }

      return result;
   }
}
