/*
 * Forwards ad callbacks arriving through AdListenerStub to an AdListener given at construction.
 * Each forwarding method does nothing when the listener is null. onAdEvent and onAdCompleted are
 * ignored, and a load failure is converted with toAdErrorResponse before delivery.
 */
package ads.proxy;

import com.google.android.gms.ads.AdListener;

public final class AdListenerForwarder extends AdListenerStub {
    /**
     * May be null. Every forwarding method checks it first, so a null listener drops events
     * silently.
     */
    public final AdListener listener;

    public AdListenerForwarder(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public final void onAdEvent(int i) {
    }

    @Override
    public final void onAdCompleted() {
    }

    @Override
    public final void onAdFailedToLoad(AdErrorInfoParcel adError) {
        AdListener adListener = this.listener;
        if (adListener != null) {
            // The delivered response keeps the cause and any response-info binder from the
            // incoming parcel.
            adListener.onAdFailedToLoad(adError.toAdErrorResponse());
        }
    }

    /**
     * In order, zza, zze, zzf, zzg, zzh and zzi map to closed, loaded, opened, clicked,
     * swipe-gesture-clicked and impression.
     */
    @Override
    public final void zza() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void zze() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void zzf() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final void zzg() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void zzh() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdSwipeGestureClicked();
        }
    }

    @Override
    public final void zzi() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }
}
