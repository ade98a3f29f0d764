/*
 * Runs one setup notification on a BillingClientStateListener as a Runnable. When caseIndex is 0,
 * it reports that setup is already connecting. When it is 1, it reports that the service
 * disconnected. Any other value reports that setup succeeded.
 */
package com.privonor.android.mobile;

public final class PrivonorBillingRunnable implements Runnable {
    public final int caseIndex;
    public final BillingClientStateListener listener;

    public PrivonorBillingRunnable(BillingClientStateListener listener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                BillingClientImplPrivonor.notifySetupAlreadyConnecting(listener);
                break;
            case 1:
                BillingClientImplPrivonor.notifySetupServiceDisconnected(listener);
                break;
            default:
                BillingClientImplPrivonor.notifySetupOk(listener);
                break;
        }
    }
}
