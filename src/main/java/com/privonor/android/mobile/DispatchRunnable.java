/*
 * Wraps one captured object and a caseId so a single Runnable type can defer any of eighteen
 * no-argument actions on that object. The actions range from firing a cached trigger or cancelling
 * a retry, through answering billing listeners, to finishing an Activity or stripping fields from
 * a JSONObject. target is stored as Object, so the caseId and the target's type must agree; a
 * mismatch shows up only as a ClassCastException when run is called, not at construction.
 */
package com.privonor.android.mobile;

import android.app.Activity;

import java.util.Optional;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int caseId;
    /**
     * The single object every branch acts on, either as the receiver of a call or as the argument
     * to a static helper.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((CachedTrigger) this.target).trigger();
                return;
            case 1:
                BillingClientGooglePlayFactory.runIfPresent((Optional) this.target);
                return;
            case 2:
                BillingClientImplPrivonor.logWrongConnectionState((IBillingConnectionStatePrivonor) this.target);
                return;
            case 3:
                BillingClientImplPrivonor.logAndSkip((Error) this.target);
                return;
            case 4:
                ((BillingClientImplPrivonor) this.target).markConnectedIfAuthenticated();
                return;
            case 5:
                BillingClientImplPrivonor.accessRespondToBillingConfigRequest((BillingConfigResponseListener) this.target);
                return;
            case 6:
                BillingClientImplPrivonor.reportProductDetailsError((ProductDetailsResponseListener) this.target);
                return;
            case 7:
                BillingClientImplPrivonor.replyPurchaseHistoryNotSupported((PurchaseHistoryResponseListener) this.target);
                return;
            case 8:
                BillingClientImplPrivonor.notifyAcknowledgeNotSupported((AcknowledgePurchaseResponseListener) this.target);
                return;
            case 9:
                CustomTabsBinding.onNoProvidersAvailable((CustomTabsBinding) this.target);
                return;
            // Answers the callback straight away with NOT_SUPPORTED and a null token, so the
            // receiver must accept a null token on this path.
            case 10:
                ((IAuthenticationTokenCallback) this.target).onAuthenticationTokenReceived(BillingResultHelper.NOT_SUPPORTED, null);
                return;
            case 11:
                ProxyActivity.RequestManager.reportQueueFull((ProxyActivity.IListener) this.target);
                return;
            case 12:
                ProxyActivity.RequestManager.launchNextFor((ProxyActivity.RequestManager) this.target);
                return;
            case 13:
                SystemBrowserLauncher.completeClosedFuture((SystemBrowserLauncher.Attempt) this.target);
                return;
            case 14:
                ((AsyncRetryScheduler.Canceller) this.target).cancel();
                return;
            case 15:
                ((ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener) this.target).onLoaded();
                return;
            case 16:
                ((Activity) this.target).finish();
                return;
            // Every caseId above 16, and any negative one, ends here and expects target to be a
            // JSONObject.
            default:
                PrivonorEvent.removeTransientFields((JSONObject) this.target);
                return;
        }
    }
}
