/*
 * Produces an interstitial ad in one of three ways, all using the context, request config, ad unit
 * id and options fixed at construction. Unlike the other creators, its options are of type wo.
 * createAdapter checks the "interstitial" format, loadAd passes 2 to the handler's
 * createAdManager, and createAd calls Z3 on the given client.
 */
package ads.proxy;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.internal.ads.wo;

import java.util.Objects;

public final class InterstitialAdCreator extends AdCreator {
    public final Context context;
    public final AdFormatParcel requestConfig;
    public final String adUnitId;
    public final wo adOptions;
    public final ComponentContainer adLoader;

    public InterstitialAdCreator(ComponentContainer adLoader, Context context, AdFormatParcel requestConfig, String adUnitId, wo adOptions) {
        this.context = context;
        this.requestConfig = requestConfig;
        this.adUnitId = adUnitId;
        this.adOptions = adOptions;
        // A null loader throws here, at construction, rather than later when loadAd reads its
        // handler.
        Objects.requireNonNull(adLoader);
        this.adLoader = adLoader;
    }

    @Override
    public final Object createAdapter() {
        ComponentContainer.checkAdFormat(this.context, "interstitial");
        return new AdapterInfo();
    }

    @Override
    public final Object loadAd() {
        // The handler field is cast to CompletionHandler, so any other type there throws
        // ClassCastException at load time.
        CompletionHandler handler = (CompletionHandler) this.adLoader.handler;
        Context context = this.context;
        AdFormatParcel requestConfig = this.requestConfig;
        String adUnitId = this.adUnitId;
        wo adOptions = this.adOptions;
        // The trailing 2 is the only loadAd argument that differs from the banner (1) and app-open
        // (4) creators.
        return handler.createAdManager(context, requestConfig, adUnitId, adOptions, 2);
    }

    @Override
    public final Object createAd(zzco client) {
        com.google.android.gms.dynamic.a_2 contextWrapper = new com.google.android.gms.dynamic.a_2(this.context);
        AdFormatParcel requestConfig = this.requestConfig;
        String adUnitId = this.adUnitId;
        wo adOptions = this.adOptions;
        // The constant 263305000 is passed unchanged and is the same in the banner and app-open
        // creators.
        return client.Z3(contextWrapper, requestConfig, adUnitId, adOptions, 263305000);
    }
}
