package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u698;

public final class AdListenerProxy extends h3.l_2 implements u698 {
    public final AdapterBase outer;
    public final h3.l_2 delegate;
    public final com.ironsource.ci context;

    public AdListenerProxy(AdapterBase adapter, h3.l_2 adListener, com.ironsource.ci resultContext) {
        outer = adapter;
        delegate = adListener;
        context = resultContext;
    }

    @Override
    public final Object k() {
        return delegate;
    }

    @Override
    public final void onAdClicked() {
        String eventName = StringFog.decrypt("", "");
        outer.reportCallback(this, context, eventName, new Object[0]);
        h3.l_2 adListener = delegate;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        String eventName = StringFog.decrypt("", "");
        outer.reportCallback(this, context, eventName, new Object[0]);
        h3.l_2 adListener = delegate;
        if (adListener != null) {
            adListener.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(h3.a_2 adError) {
        String eventName = StringFog.decrypt("", "");
        outer.reportCallback(this, context, eventName, new Object[]{adError});
        h3.l_2 adListener = delegate;
        if (adListener != null) {
            adListener.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public final void onAdImpression() {
        String eventName = StringFog.decrypt("", "");
        outer.reportCallback(this, context, eventName, new Object[0]);
        h3.l_2 adListener = delegate;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String eventName = StringFog.decrypt("", "");
        outer.reportCallback(this, context, eventName, new Object[0]);
        h3.l_2 adListener = delegate;
        if (adListener != null) {
            adListener.onAdShowedFullScreenContent();
        }
    }
}
