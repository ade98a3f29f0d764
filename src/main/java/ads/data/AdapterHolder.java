package ads.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import appcontext.AdLoadHandler;
import kotlin.Lazy;

/**
 * A config store over the app context provider: values read from the app's context, each loaded
 * once on first request and kept in the cache by its key.
 */
public final class AdapterHolder {

    public final AdLoadHandler provider;
    /**
     * A concurrent map, so requests from several threads can add entries; it takes no null keys or
     * values.
     */
    public final Map<String, Lazy<Object>> cache = new ConcurrentHashMap<>();

    public AdapterHolder(AdLoadHandler contextProvider) {
        this.provider = contextProvider;
    }
}
