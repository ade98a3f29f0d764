/*
 * Reads the "build-guid" entry from a map that a LazyConfigLoader supplies, built from the
 * AdLoadHandler and a LazyLoader bound to this instance.
 */
package app.device;

import com.unity3d.ads.core.data.datasource.UnityBootConfigDataSource;

import java.util.Map;

import app.dispatch.LazyLoader;
import appcontext.AdLoadHandler;
import appcontext.LazyConfigLoader;
import core.FailureResult;

public final class BootConfigSource implements UnityBootConfigDataSource {
    public final AdLoadHandler configProvider;
    public final LazyConfigLoader lazyConfig;

    public BootConfigSource(AdLoadHandler adLoadHandler) {
        adLoadHandler.getClass();
        this.configProvider = adLoadHandler;
        LazyLoader lazyLoader = new LazyLoader(this, 10);
        this.lazyConfig = new LazyConfigLoader(adLoadHandler, lazyLoader);
    }

    @Override
    public final String getValue() {
        Object obj;
        // Any Throwable from loading the map, the casts or the lookup is captured as a
        // FailureResult and turned into a null return, so callers never get an exception; a
        // missing key also yields null.
        try {
            obj = (String) ((Map) this.lazyConfig.getValue()).get("build-guid");
        } catch (Throwable th) {
            obj = new FailureResult(th);
        }
        if (obj instanceof FailureResult) {
            return null;
        }
        return (String) obj;
    }
}
