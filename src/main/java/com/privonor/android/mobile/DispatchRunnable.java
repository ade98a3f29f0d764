package com.privonor.android.mobile;

import android.app.Activity;

import java.util.Optional;

import org.json.JSONObject;

/**
 * Runs one of several fixed actions on target, chosen by caseId; target must have the type that
 * case casts to.
 */
public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any caseId outside 0 to 16 falls to the default branch, which needs a JSONObject target.
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            // Each case casts target itself, so a target of the wrong type throws
            // ClassCastException when run, not when constructed.
            case 0:
                ((CachedTrigger) obj).trigger();
                return;
            case 1:
                BillingClientGooglePlayFactory.runIfPresent((Optional) obj);
                return;
            case 2:
                BillingClientImplPrivonor.logWrongConnectionState((IBillingConnectionStatePrivonor) obj);
                return;
            case 3:
                BillingClientImplPrivonor.logAndSkip((Error) obj);
                return;
            case 4:
                ((BillingClientImplPrivonor) obj).markConnectedIfAuthenticated();
                return;
            case 5:
                BillingClientImplPrivonor.accessRespondToBillingConfigRequest((BillingConfigResponseListener) obj);
                return;
            case 6:
                BillingClientImplPrivonor.reportProductDetailsError((ProductDetailsResponseListener) obj);
                return;
            case 7:
                BillingClientImplPrivonor.replyPurchaseHistoryNotSupported((PurchaseHistoryResponseListener) obj);
                return;
            case 8:
                BillingClientImplPrivonor.notifyAcknowledgeNotSupported((AcknowledgePurchaseResponseListener) obj);
                return;
            case 9:
                CustomTabsBinding.onNoProvidersAvailable((CustomTabsBinding) obj);
                return;
            case 10:
                ((IAuthenticationTokenCallback) obj).onAuthenticationTokenReceived(BillingResultHelper.NOT_SUPPORTED, null);
                return;
            case 11:
                ProxyActivity.RequestManager.reportQueueFull((ProxyActivity.IListener) obj);
                return;
            case 12:
                ProxyActivity.RequestManager.launchNextFor((ProxyActivity.RequestManager) obj);
                return;
            case 13:
                SystemBrowserLauncher.completeClosedFuture((SystemBrowserLauncher.Attempt) obj);
                return;
            case 14:
                ((AsyncRetryScheduler.Canceller) obj).cancel();
                return;
            case 15:
                ((ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener) obj).onLoaded();
                return;
            case 16:
                ((Activity) obj).finish();
                return;
            default:
                PrivonorEvent.removeTransientFields((JSONObject) obj);
                return;
        }
    }
}
