package ads.recovery;

import com.unity3d.ads.core.data.repository.CacheRepository;
import com.unity3d.ads.core.domain.CleanAssets;

/**
 * The CleanAssets use case: removes, through the cache repository, the assets no ad needs any more.
 */
public final class CacheCleanupHandler implements CleanAssets {

    /**
     * The repository that unneeded assets are removed through; set once, in the constructor.
     */
    public final CacheRepository cacheRepository;

    public CacheCleanupHandler(CacheRepository cacheRepository) {
        this.cacheRepository = cacheRepository;
    }
}
