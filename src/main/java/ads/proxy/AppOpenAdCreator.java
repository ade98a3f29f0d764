/*
 * Produces an app-open ad in one of three ways, all using the context, request config, ad unit id
 * and options fixed at construction. createAdapter checks the "app_open" format against the
 * context and returns a new AdapterInfo. loadAd asks the loader's handler for an ad manager,
 * passing 4. createAd calls S1 on the given client with the context wrapped.
 */
package ads.proxy;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.internal.ads.zzbwg;

import java.util.Objects;

public final class AppOpenAdCreator extends AdCreator {
    public final Context context;
    public final AdFormatParcel requestConfig;
    public final String adUnitId;
    public final zzbwg adOptions;
    public final ComponentContainer adLoader;

    public AppOpenAdCreator(ComponentContainer adLoader, Context context, AdFormatParcel requestConfig, String adUnitId, zzbwg adOptions) {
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
        ComponentContainer.checkAdFormat(this.context, "app_open");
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
        zzbwg adOptions = this.adOptions;
        // The trailing 4 is the only loadAd argument that differs from the banner (1) and
        // interstitial (2) creators.
        return handler.createAdManager(context, requestConfig, adUnitId, adOptions, 4);
    }

    @Override
    public final Object createAd(zzco client) {
        com.google.android.gms.dynamic.a_2 contextWrapper = new com.google.android.gms.dynamic.a_2(this.context);
        AdFormatParcel requestConfig = this.requestConfig;
        String adUnitId = this.adUnitId;
        zzbwg adOptions = this.adOptions;
        // The constant 263305000 is passed unchanged and is the same in the banner and
        // interstitial creators.
        return client.S1(contextWrapper, requestConfig, adUnitId, adOptions, 263305000);
    }
}
