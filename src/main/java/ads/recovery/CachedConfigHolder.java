package ads.recovery;

import ads.model.AdObject;
import timing.DurationConverter;

public final class CachedConfigHolder {
    public final DurationConverter source;
    public volatile AdObject cachedConfig;

    public CachedConfigHolder(DurationConverter source) {
        this.source = source;
    }

    /**
     * Volatile field, so other threads see the new config once set.
     */
    public final void setCachedConfig(AdObject config) {
        this.cachedConfig = config;
    }
}
