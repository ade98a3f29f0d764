/*
 * Routes one accepted value to one of thirty branches chosen by kind, pairing it with the target
 * captured at construction. Most kinds pass a configuration value held in the target, together
 * with a ProxyState received as the argument, to a static apply method. A few kinds reverse the
 * roles or call an instance method on the target, such as applyQueuedJwt or consumeDeferred. The
 * target is held as Object and cast per kind, so whoever builds an instance must pair each kind
 * with a matching target type.
 */
package com.privonor.android.mobile;

import android.net.Uri;

import java.util.HashMap;
import java.util.function.Consumer;

public final class ListenerDispatcher implements Consumer {

    // Selects which call accept() makes.
    public final int kind;
    /**
     * The target is declared as Object because its type depends on kind. It is an
     * AuthenticatorPrivonorWithJWT for 0, a ConsumeResponseListener for 1, a
     * ProductDetailsConsumer for 2, a configuration value for 3 to 16 and 19 to 28, a
     * CustomTabsNavigationEvent for 17, a HashMap for 18, and a PrivonorEventManager for the
     * default branch.
     */
    public final Object target;

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 calls an instance method on the target, so the target must be an
            // AuthenticatorPrivonorWithJWT and the argument a JWT.
            case 0:
                ((AuthenticatorPrivonorWithJWT) this.target).applyQueuedJwt((JWT) obj);
                return;
            case 1:
                BillingClientImplPrivonor.notifyConsumeFailed((ConsumeResponseListener) this.target, (BillingResult) obj);
                return;
            case 2:
                BillingClientImplPrivonor.accessOnProductQueryCompleted((ProductDetailsConsumer) this.target, (Throwable) obj);
                return;
            // Kinds 3 to 6 each pass the target as the setting and the argument as a Common
            // ProxyState to the matching Common apply method.
            case 3:
                ConfigWithoutIntegration.Common.applyRetryPolicies((RetryPolicies) this.target, (ConfigWithoutIntegration.Common.ProxyState) obj);
                return;
            case 4:
                ConfigWithoutIntegration.Common.applyLogLevel((LogLevel) this.target, (ConfigWithoutIntegration.Common.ProxyState) obj);
                return;
            case 5:
                ConfigWithoutIntegration.Common.applyLocaleOverride((LocaleInfo) this.target, (ConfigWithoutIntegration.Common.ProxyState) obj);
                return;
            case 6:
                // The target is cast to Long, so a primitive long given to the constructor arrives
                // here autoboxed.
                ConfigWithoutIntegration.Common.applyProductCacheTtlMillis((Long) this.target, (ConfigWithoutIntegration.Common.ProxyState) obj);
                return;
            case 7:
                // Kinds 7 to 12 do the same for Payments settings, using a Payments ProxyState.
                ConfigWithoutIntegration.Payments.applyRedirectUrl((Uri) this.target, (ConfigWithoutIntegration.Payments.ProxyState) obj);
                return;
            case 8:
                ConfigWithoutIntegration.Payments.applyDomainOverrideConfig((ConfigWithoutIntegration.Payments.DomainOverrideConfig) this.target, (ConfigWithoutIntegration.Payments.ProxyState) obj);
                return;
            case 9:
                ConfigWithoutIntegration.Payments.applyActivity((ConfigWithoutIntegration.Payments.Activity) this.target, (ConfigWithoutIntegration.Payments.ProxyState) obj);
                return;
            case 10:
                ConfigWithoutIntegration.Payments.applyTheme((ConfigWithoutIntegration.Payments.Theme) this.target, (ConfigWithoutIntegration.Payments.ProxyState) obj);
                return;
            case 11:
                ConfigWithoutIntegration.Payments.applyCloseButton((ConfigWithoutIntegration.Payments.CloseButton) this.target, (ConfigWithoutIntegration.Payments.ProxyState) obj);
                return;
            case 12:
                ConfigWithoutIntegration.Payments.applyEventListeners((ConfigWithoutIntegration.Payments.EventListeners) this.target, (ConfigWithoutIntegration.Payments.ProxyState) obj);
                return;
            case 13:
                // Kinds 13 to 16 each pass one listener held in the target to the EventListeners
                // ProxyState received as the argument.
                ConfigWithoutIntegration.Payments.EventListeners.applyCancelledListener((ConfigWithoutIntegration.Payments.EventListeners.ICancelledListener) this.target, (ConfigWithoutIntegration.Payments.EventListeners.ProxyState) obj);
                return;
            case 14:
                ConfigWithoutIntegration.Payments.EventListeners.applyOpenedListener((ConfigWithoutIntegration.Payments.EventListeners.IOpenedListener) this.target, (ConfigWithoutIntegration.Payments.EventListeners.ProxyState) obj);
                return;
            case 15:
                ConfigWithoutIntegration.Payments.EventListeners.applyLoadedListener((ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener) this.target, (ConfigWithoutIntegration.Payments.EventListeners.ProxyState) obj);
                return;
            case 16:
                ConfigWithoutIntegration.Payments.EventListeners.applyCompletedListener((ConfigWithoutIntegration.Payments.EventListeners.ICompletedListener) this.target, (ConfigWithoutIntegration.Payments.EventListeners.ProxyState) obj);
                return;
            case 17:
                // Kind 17 reverses the roles: the fixed target is the navigation event, and the
                // accepted value is the listener passed along with it.
                CustomTabsBinding.notifyNavigationListener((CustomTabsNavigationEvent) this.target, (CustomTabsBinding.INavigationEventListener) obj);
                return;
            case 18:
                {
                    // Kind 18 also reverses them: the accepted value is the String to parse, and
                    // the captured HashMap is passed after it.
                    PreferencesConsumedTallyStore.parseTally((String) obj, (HashMap) this.target);
                    return;
                }
            case 19:
                // Kinds 19 to 28 work on StoreApi payment options at three levels: PaymentOptions
                // for 19 to 21, ProjectSettings for 22 to 25, and SdkTokenSettings and Ui for 26
                // to 28.
                StoreApi.PaymentOptions.applyTrackingId((StoreApi.TrackingId) this.target, (StoreApi.PaymentOptions.ProxyState) obj);
                return;
            case 20:
                StoreApi.PaymentOptions.applyProjectSettings((StoreApi.PaymentOptions.ProjectSettings) this.target, (StoreApi.PaymentOptions.ProxyState) obj);
                return;
            case 21:
                StoreApi.PaymentOptions.applyInstallSource((StoreApi.InstallSource) this.target, (StoreApi.PaymentOptions.ProxyState) obj);
                return;
            case 22:
                StoreApi.PaymentOptions.ProjectSettings.applyUi((StoreApi.PaymentOptions.Ui) this.target, (StoreApi.PaymentOptions.ProjectSettings.ProxyState) obj);
                return;
            case 23:
                StoreApi.PaymentOptions.ProjectSettings.applySolution((StoreApi.Solution) this.target, (StoreApi.PaymentOptions.ProjectSettings.ProxyState) obj);
                return;
            case 24:
                StoreApi.PaymentOptions.ProjectSettings.applySdkTokenSettings((StoreApi.PaymentOptions.SdkTokenSettings) this.target, (StoreApi.PaymentOptions.ProjectSettings.ProxyState) obj);
                return;
            case 25:
                StoreApi.PaymentOptions.ProjectSettings.applyRedirectPolicy((StoreApi.PaymentOptions.RedirectPolicy) this.target, (StoreApi.PaymentOptions.ProjectSettings.ProxyState) obj);
                return;
            case 26:
                StoreApi.PaymentOptions.SdkTokenSettings.applyBrowserType((StoreApi.BrowserType) this.target, (StoreApi.PaymentOptions.SdkTokenSettings.ProxyState) obj);
                return;
            case 27:
                StoreApi.PaymentOptions.Ui.applyDesktopHeader((StoreApi.PaymentOptions.DesktopHeader) this.target, (StoreApi.PaymentOptions.Ui.ProxyState) obj);
                return;
            case 28:
                StoreApi.PaymentOptions.Ui.applyMobileHeader((StoreApi.PaymentOptions.MobileHeader) this.target, (StoreApi.PaymentOptions.Ui.ProxyState) obj);
                return;
            default:
                ((PrivonorEventManager) this.target).consumeDeferred((PrivonorEvent) obj);
                return;
        }
    }
}
