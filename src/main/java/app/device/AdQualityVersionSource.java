/*
 * Supplies a version string through a lazily computed holder: the constructor wraps a LazyLoader
 * bound to this instance in an AdListener2, and invoke() returns that holder's value cast to
 * String.
 */
package app.device;

import com.unity3d.ads.core.data.datasource.AdQualityVersionDataSource;
import com.unity3d.ads.core.log.Logger;

import app.dispatch.LazyLoader;
import core.AdListener2;

public final class AdQualityVersionSource implements AdQualityVersionDataSource {
    public final Logger logger;
    public final AdListener2 lazyVersion;

    public AdQualityVersionSource(Logger logger) {
        logger.getClass();
        this.logger = logger;
        LazyLoader lazyLoader = new LazyLoader(this, 5);
        this.lazyVersion = new AdListener2(lazyLoader);
    }

    @Override
    public final String invoke() {
        return (String) this.lazyVersion.getValue();
    }
}
