/*
 * Reports the outcome of an ad load to a callback. On failure it passes the converted error
 * response; on success (zza) it passes the ad binder supplied at construction.
 */
package ads.proxy;

import com.google.android.gms.internal.ads.yn;

public final class AdLoadCallbackForwarder extends AdLoadCallback {
    public final h3.c_2 callback;
    public final yn adBinder;

    public AdLoadCallbackForwarder(h3.c_2 adLoadListener, yn adBinder) {
        this.callback = adLoadListener;
        this.adBinder = adBinder;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorInfoParcel adErrorInfo) {
        h3.c_2 adLoadListener = this.callback;
        if (adLoadListener != null) {
            adLoadListener.onAdFailedToLoad(adErrorInfo.toAdErrorResponse());
        }
    }

    /**
     * Success reaches the callback only when both the callback and the stored adBinder are
     * non-null. Otherwise the event is dropped without notice.
     */
    @Override
    public final void zza() {
        h3.c_2 adLoadListener = this.callback;
        if (adLoadListener != null) {
            yn adBinder = this.adBinder;
            if (adBinder != null) {
                adLoadListener.onAdLoaded(adBinder);
            }
        }
    }
}
