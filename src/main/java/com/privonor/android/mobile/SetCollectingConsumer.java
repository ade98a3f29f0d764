/*
 * Feeds values into a captured Set. Selectors 0 to 3 hand the set and an embedded-browser state to
 * one of four provider-blacklist helpers, and any other selector casts the consumed value to Long
 * and adds it to the set itself.
 */
package com.privonor.android.mobile;

import java.util.Set;
import java.util.function.Consumer;

public final class SetCollectingConsumer implements Consumer {
   // Picks which handler accept() forwards to; the default adds to the set.
   public final int selector;
   public final Set target;

   public SetCollectingConsumer(Set target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   public final void accept(Object value) {
      switch(this.selector) {
         case 0:
            // All four blacklist branches cast to the same ProxyState type, so only the selector
            // decides which helper reads that state.
            ConfigWithoutIntegration.Payments.Activity.CustomTabs.applyBlacklistedProviders(this.target, (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState)value);
            break;
         case 1:
            ConfigWithoutIntegration.Payments.Activity.CustomTabs.applyBlacklistedTWAProviders(this.target, (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState)value);
            break;
         case 2:
            ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.applyBlacklistedProviders(this.target, (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState)value);
            break;
         case 3:
            ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.applyBlacklistedTWAProviders(this.target, (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState)value);
            break;
         default:
            // The add follows the set's own equality, so consuming the same Long twice leaves one
            // entry. A non-Long value throws ClassCastException before anything is added, and an
            // unmodifiable set throws UnsupportedOperationException.
            this.target.add((Long)value);
      }

   }
}
