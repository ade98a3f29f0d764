package app.ads;

import com.google.android.gms.ads.AdListener;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u698;

import errors.AdLoadError;

public final class AdListenerWrapper extends AdListener implements u698 {
    public final AdapterBase owner;
    public final AdListener delegate;
    public final com.ironsource.ci logger;

    public AdListenerWrapper(AdapterBase adapterBase, AdListener adListener, com.ironsource.ci resultContext) {
        this.owner = adapterBase;
        this.delegate = adListener;
        this.logger = resultContext;
    }

    @Override
    public final Object k() {
        return this.delegate;
    }

    @Override
    public final void onAdClosed() {
        this.owner.reportCallback(
                this,
                this.logger,
                StringFog.decrypt("", ""),
                new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        AdapterBase adapterBase = this.owner;
        Object[] args = {error};
        adapterBase.reportCallback(
                this,
                this.logger,
                StringFog.decrypt("", ""),
                args);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdFailedToLoad(error);
        }
    }

    @Override
    public final void onAdImpression() {
        this.owner.reportCallback(
                this,
                this.logger,
                StringFog.decrypt("", ""),
                new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        this.owner.reportCallback(
                this,
                this.logger,
                StringFog.decrypt("", ""),
                new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        this.owner.reportCallback(
                this,
                this.logger,
                StringFog.decrypt("", ""),
                new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        this.owner.reportCallback(
                this,
                this.logger,
                StringFog.decrypt("", ""),
                new Object[0]);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            adListener.onAdSwipeGestureClicked();
        }
    }
}
