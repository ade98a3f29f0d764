/*
 * Wraps one boolean setting and a selector into a Consumer, so a single class can stand in for
 * many typed setter calls. The constructor captures the flag and the kind, and each accept call
 * casts its argument to the state type the selected setter expects and hands both over. Kinds 0 to
 * 9 go to ConfigWithoutIntegration.Common, 10 to 14 to ConfigWithoutIntegration.Payments, 15 to 22
 * to StoreApi.PaymentOptions and its nested header and project settings, and 23 upward to the
 * Payments.Activity browser settings. Neither field changes after construction, so one instance
 * can be reused for any number of accept calls.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

/**
 * Implements the raw Consumer type, so accept receives a plain Object and the compiler checks
 * nothing; the argument's type is only checked by the casts inside accept at run time.
 */
public final class BooleanProxyConsumer implements Consumer {
    /**
     * Passed unchanged as the first argument to whichever setter kind selects, and read nowhere
     * else.
     */
    public final boolean flag;
    // Selects which config setter accept forwards to.
    public final int kind;

    /**
     * Both fields are final and set exactly once, so the assignment order has no effect; the
     * parameters come as flag first, then kind.
     */
    public BooleanProxyConsumer(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void accept(Object object) {
        // Each case returns right after its call, so exactly one setter runs per accept and no
        // case falls through. For example, new BooleanProxyConsumer(true, 3).accept(state) casts
        // state to Common.ProxyState and calls applySandboxEnabled(true, state). If object is not
        // of the type the case casts to, a ClassCastException is thrown before the setter is
        // reached, while a null object passes the cast and reaches the setter as null.
        switch (this.kind) {
            case 0:
                ConfigWithoutIntegration.Common.applySkipNonExistentProductsOnQuery(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 1:
                ConfigWithoutIntegration.Common.applyDeferredAuthenticationEnabled(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 2:
                ConfigWithoutIntegration.Common.applyFallbackToDeviceLocale(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 3:
                ConfigWithoutIntegration.Common.applySandboxEnabled(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 4:
                ConfigWithoutIntegration.Common.applyDebugEnabled(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 5:
                ConfigWithoutIntegration.Common.applyFetchPersonalizedProductsOnly(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 6:
                ConfigWithoutIntegration.Common.applyAllowBundlesAsInApp(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 7:
                ConfigWithoutIntegration.Common.applyAllowVirtualCurrencyAsInApp(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 8:
                ConfigWithoutIntegration.Common.applyCollapseRestoredMultiUnitPurchases(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 9:
                ConfigWithoutIntegration.Common.applyUseGeoLocaleOnProductQuery(this.flag, (ConfigWithoutIntegration.Common.ProxyState) object);
                return;
            case 10:
                // From kind 10 on, the argument must be a Payments.ProxyState rather than a
                // Common.ProxyState.
                ConfigWithoutIntegration.Payments.applyInvokePurchasesUpdatedForMissingOrderId(this.flag, (ConfigWithoutIntegration.Payments.ProxyState) object);
                return;
            case 11:
                ConfigWithoutIntegration.Payments.applyEmailCollectionConsentOptInEnabled(this.flag, (ConfigWithoutIntegration.Payments.ProxyState) object);
                return;
            case 12:
                ConfigWithoutIntegration.Payments.applyBuyButtonSolutionEnabled(this.flag, (ConfigWithoutIntegration.Payments.ProxyState) object);
                return;
            case 13:
                ConfigWithoutIntegration.Payments.applyRedirectAppRelaunch(this.flag, (ConfigWithoutIntegration.Payments.ProxyState) object);
                return;
            case 14:
                ConfigWithoutIntegration.Payments.applyQueryCancellationReasonEnabled(this.flag, (ConfigWithoutIntegration.Payments.ProxyState) object);
                return;
            case 15:
                // Kinds 15 to 22 cast to StoreApi types, and the DesktopHeader, MobileHeader and
                // ProjectSettings groups each need their own ProxyState class.
                StoreApi.PaymentOptions.applySandbox(this.flag, (StoreApi.PaymentOptions.ProxyState) object);
                return;
            case 16:
                StoreApi.PaymentOptions.DesktopHeader.applyNameVisible(this.flag, (StoreApi.PaymentOptions.DesktopHeader.ProxyState) object);
                return;
            case 17:
                StoreApi.PaymentOptions.DesktopHeader.applyLogoVisible(this.flag, (StoreApi.PaymentOptions.DesktopHeader.ProxyState) object);
                return;
            case 18:
                StoreApi.PaymentOptions.DesktopHeader.applyCloseButtonShown(this.flag, (StoreApi.PaymentOptions.DesktopHeader.ProxyState) object);
                return;
            case 19:
                StoreApi.PaymentOptions.DesktopHeader.applyPurchaseVisible(this.flag, (StoreApi.PaymentOptions.DesktopHeader.ProxyState) object);
                return;
            case 20:
                StoreApi.PaymentOptions.DesktopHeader.applyVisible(this.flag, (StoreApi.PaymentOptions.DesktopHeader.ProxyState) object);
                return;
            case 21:
                StoreApi.PaymentOptions.MobileHeader.applyCloseButtonShown(this.flag, (StoreApi.PaymentOptions.MobileHeader.ProxyState) object);
                return;
            case 22:
                StoreApi.PaymentOptions.ProjectSettings.applyEmailConsent(this.flag, (StoreApi.PaymentOptions.ProjectSettings.ProxyState) object);
                return;
            case 23:
                // Kinds 23 to 27 and the default all cast the argument to
                // Payments.Activity.EmbeddedBrowser.ProxyState, whichever setter class they call.
                ConfigWithoutIntegration.Payments.Activity.CustomTabs.applyInternalTWAProviderBlacklistEnabled(this.flag,
                        (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState) object);
                return;
            case 24:
                ConfigWithoutIntegration.Payments.Activity.CustomTabs.applyInternalProviderBlacklistEnabled(this.flag,
                        (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState) object);
                return;
            case 25:
                ConfigWithoutIntegration.Payments.Activity.CustomTabs.applyFallbackToFirstAvailableTWAProvider(this.flag,
                        (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState) object);
                return;
            case 26:
                ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.applyInternalProviderBlacklistEnabled(this.flag,
                        (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState) object);
                return;
            case 27:
                ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.applyInternalTWAProviderBlacklistEnabled(this.flag,
                        (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState) object);
                return;
            // Catches every kind not matched above, including negatives and anything above 27, so
            // an out-of-range kind applies the TrustedWebActivity fallback setting instead of
            // failing.
            default:
                ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.applyFallbackToFirstAvailableTWAProvider(this.flag,
                        (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState) object);
                return;
        }
    }
}
