package ads.recovery;

import ads.model.AdObject;
import kotlin.time.TimeMark;

public final class CachedConfigHolder {
    public final TimeMark source;
    public volatile AdObject cachedConfig;

    public CachedConfigHolder(TimeMark source) {
        this.source = source;
    }

    /**
     * The mark taken when the load started: the load's time is measured from it.
     */
    public final TimeMark getLoadTimeMark() {
        return this.source;
    }

    /**
     * Volatile field, so other threads see the new config once set.
     */
    public final void setCachedConfig(AdObject config) {
        this.cachedConfig = config;
    }
}
