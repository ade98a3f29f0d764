/*
 * Routes a string setting into the builder state it belongs to: the constructor captures a key,
 * and accept() passes that key with the consumed object to one of twenty-two apply or log helpers.
 * Most branches cast the value to a nested ProxyState type, so the selector decides both which
 * setting changes and which builder's state must be supplied. Selectors 6 and 7 are the exception,
 * taking a Throwable and handing it with the key to a logging helper.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class PaymentsStateDispatcher implements Consumer {
   // Picks which state handler accept() forwards to.
   public final int selector;
   /**
    * Every branch receives this string as its first argument, and whether null is accepted is up
    * to each helper.
    */
   public final String key;

   public PaymentsStateDispatcher(String key, int selector) {
      this.selector = selector;
      this.key = key;
   }

   public final void accept(Object value) {
      // Cases 0 to 5 feed payment settings of ConfigWithoutIntegration, 6 and 7 log throwables,
      // and 8 to 21 feed StoreApi payment options, with the default acting as case 21 and also
      // taking any out-of-range selector, which applies a UI size.
      switch(this.selector) {
         case 0:
            ConfigWithoutIntegration.Payments.applyInstallSource(this.key, (ConfigWithoutIntegration.Payments.ProxyState)value);
            break;
         case 1:
            ConfigWithoutIntegration.Payments.applyRedirectButtonText(this.key, (ConfigWithoutIntegration.Payments.ProxyState)value);
            break;
         case 2:
            ConfigWithoutIntegration.Payments.applyAttributionUserId(this.key, (ConfigWithoutIntegration.Payments.ProxyState)value);
            break;
         case 3:
            ConfigWithoutIntegration.Payments.applyCustomUserId(this.key, (ConfigWithoutIntegration.Payments.ProxyState) value);
            break;
         case 4:
            // Cases 4 and 5 cast to the domain-override state rather than the outer payments
            // state, so passing the outer state here throws ClassCastException.
            ConfigWithoutIntegration.Payments.DomainOverrideConfig.applyProductionDomain(this.key, (ConfigWithoutIntegration.Payments.DomainOverrideConfig.ProxyState)value);
            break;
         case 5:
            ConfigWithoutIntegration.Payments.DomainOverrideConfig.applySandboxDomain(this.key, (ConfigWithoutIntegration.Payments.DomainOverrideConfig.ProxyState)value);
            break;
         case 6:
            // Here the consumed value is a Throwable rather than builder state, so this variant is
            // the one that can sit on a failure path.
            FutureUtils.logUnobservedSource(this.key, (Throwable)value);
            break;
         case 7:
            FutureUtils.logActionThrew(this.key, (Throwable)value);
            break;
         case 8:
            StoreApi.PaymentOptions.applyCurrency(this.key, (StoreApi.PaymentOptions.ProxyState)value);
            break;
         case 9:
            StoreApi.PaymentOptions.applyCountry(this.key, (StoreApi.PaymentOptions.ProxyState)value);
            break;
         case 10:
            StoreApi.PaymentOptions.applyLocale(this.key, (StoreApi.PaymentOptions.ProxyState)value);
            break;
         case 11:
            StoreApi.PaymentOptions.DesktopHeader.applyType(this.key, (StoreApi.PaymentOptions.DesktopHeader.ProxyState)value);
            break;
         case 12:
            // The desktop and mobile header close-icon setters use distinct state types (cases 12
            // and 13), so the selector must match the header builder the state came from.
            StoreApi.PaymentOptions.DesktopHeader.applyCloseButtonIcon(this.key, (StoreApi.PaymentOptions.DesktopHeader.ProxyState)value);
            break;
         case 13:
            StoreApi.PaymentOptions.MobileHeader.applyCloseButtonIcon(this.key, (StoreApi.PaymentOptions.MobileHeader.ProxyState)value);
            break;
         case 14:
            StoreApi.PaymentOptions.ProjectSettings.applyExternalId(this.key, (StoreApi.PaymentOptions.ProjectSettings.ProxyState)value);
            break;
         case 15:
            StoreApi.PaymentOptions.ProjectSettings.applyReturnUrl(this.key, (StoreApi.PaymentOptions.ProjectSettings.ProxyState)value);
            break;
         case 16:
            StoreApi.PaymentOptions.RedirectPolicy.applyRedirectButtonCaption(this.key, (StoreApi.PaymentOptions.RedirectPolicy.ProxyState)value);
            break;
         case 17:
            StoreApi.PaymentOptions.RedirectPolicy.applyStatusForManualRedirection(this.key, (StoreApi.PaymentOptions.RedirectPolicy.ProxyState)value);
            break;
         case 18:
            StoreApi.PaymentOptions.RedirectPolicy.applyRedirectConditions(this.key, (StoreApi.PaymentOptions.RedirectPolicy.ProxyState)value);
            break;
         case 19:
            StoreApi.PaymentOptions.SdkTokenSettings.applyExternalTransactionToken(this.key, (StoreApi.PaymentOptions.SdkTokenSettings.ProxyState)value);
            break;
         case 20:
            StoreApi.PaymentOptions.Ui.applyTheme(this.key, (StoreApi.PaymentOptions.Ui.ProxyState)value);
            break;
         default:
            StoreApi.PaymentOptions.Ui.applySize(this.key, (StoreApi.PaymentOptions.Ui.ProxyState)value);
      }

   }
}
