// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.callbacks;

public interface PayStationClosedCallback {
    void onSuccess(boolean devMode);
}
