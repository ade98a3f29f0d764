package app.ads;

/**
 * A step that an ad-quality task posts on a handler. Two forms: after AdapterRunnable has made the frame-callback
 * registry's lifecycle callback, it registers that callback with the activity tracker (so frames run while the app
 * is in the foreground); built with a cache, a key and a follow-up, it reads the cached value under the key and
 * hands it to the follow-up when that is a Runnable or keeps it in {@link #value}.
 */
public final class PostedTask implements Runnable {
    public final AdapterRunnable owner;
    public final Cache cache;
    public final String key;
    public final Object next;
    /**
     * Volatile, so a thread that checks after run() sees the value read from the cache.
     */
    public volatile String value;

    public PostedTask(AdapterRunnable owner) {
        this.owner = owner;
        this.cache = null;
        this.key = null;
        this.next = null;
    }

    public PostedTask(Cache cache, String key, Object next) {
        this.owner = null;
        this.cache = cache;
        this.key = key;
        this.next = next;
    }

    @Override
    public final void run() {
        // The owner form registers the callback and returns without touching the cache or next.
        if (owner != null) {
            Object callback = owner.adapterHolder.callback;
            // With no callback yet made, nothing is registered.
            if (callback != null) {
                ActivityTracker tracker = ActivityTracker.getInstance();
                // The tracker's callback list is shared, so it is changed under the tracker's
                // lock.
                synchronized (tracker) {
                    tracker.callbacks.add(callback);
                }
            }
            return;
        }
        if (cache != null && key != null) {
            value = cache.read(key);
        }
        // A follow-up that is not a Runnable is kept but never run; the value then stays in the
        // field.
        if (next instanceof Runnable) {
            ((Runnable) next).run();
        }
    }
}
