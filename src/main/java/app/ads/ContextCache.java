package app.ads;

import android.content.Context;

import java.util.WeakHashMap;

/** What the SDK keeps for one context; shutdown disposes of it. */
public final class ContextCache {
    private static final WeakHashMap<Context, ContextCache> caches = new WeakHashMap<>();

    public final Context context;

    private ContextCache(Context context) {
        this.context = context;
    }

    /**
     * Synchronized on the class, the same lock dispose takes, so one context never gets two
     * caches.
     */
    public static synchronized ContextCache forContext(Context context) {
        ContextCache cache = caches.get(context);
        if (cache == null) {
            cache = new ContextCache(context);
            caches.put(context, cache);
        }
        return cache;
    }

    /**
     * Removes only the map entry; a later forContext for the same context makes a new cache.
     */
    public final void dispose() {
        synchronized (ContextCache.class) {
            caches.remove(context);
        }
    }
}
