/*
 * Returns a value held by a LazyConfigLoader built from the AdLoadHandler and a LazyLoader bound
 * to this instance; getGoogleAppId casts that value to String.
 */
package app.device;

import com.unity3d.ads.core.data.datasource.GoogleAppIdDataSource;

import app.dispatch.LazyLoader;
import appcontext.AdLoadHandler;
import appcontext.LazyConfigLoader;

public final class GoogleAppIdSource implements GoogleAppIdDataSource {
    public final AdLoadHandler contextProvider;
    public final LazyConfigLoader lazyValue;

    public GoogleAppIdSource(AdLoadHandler adLoadHandler) {
        adLoadHandler.getClass();
        this.contextProvider = adLoadHandler;
        LazyLoader lazyLoader = new LazyLoader(this, 9);
        this.lazyValue = new LazyConfigLoader(adLoadHandler, lazyLoader);
    }

    @Override
    public final String getGoogleAppId() {
        return (String) this.lazyValue.getValue();
    }
}
