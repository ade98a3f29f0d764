package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * The SDK's small key-value store over the app's shared preferences (a store name and a key), with the worker
 * thread that its writes run on. Built from an owner and a kind, it is instead a callback holder: its callers read
 * that owner as {@link #registry}, {@link #tracker}, {@link #storage} or {@link #encoderConfig}.
 */
public final class Cache {

    private static Handler worker;

    public final SharedPreferences preferences;
    public final String key;
    public final int kind;
    public Object registry;
    public Object tracker;
    public Object storage;
    public Object encoderConfig;

    public Cache(Context context, String name, String key) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.key = key;
        // -1 marks the preferences-backed store; the owner constructor takes its kind from the
        // caller.
        this.kind = -1;
    }

    public Cache(Object owner, int kind) {
        // With no preferences, read, write and remove throw NullPointerException on this holder.
        this.preferences = null;
        this.key = null;
        this.kind = kind;
        // All four owner names point to the same object.
        this.registry = owner;
        this.tracker = owner;
        this.storage = owner;
        this.encoderConfig = owner;
    }

    /**
     * Synchronized so concurrent first calls start only one worker thread; later calls reuse it.
     */
    public static synchronized Handler workerHandler() {
        if (worker == null) {
            HandlerThread thread = new HandlerThread(Cache.class.getSimpleName());
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        return worker;
    }

    public static Handler getHandler() {
        return workerHandler();
    }

    public final String read(String name) {
        // Null when the name was never written or has been removed.
        return preferences.getString(name, null);
    }

    public final String get(String name) {
        return read(name);
    }

    public final String getString(String name) {
        return read(name);
    }

    public final String lookup(String name) {
        return read(name);
    }

    public final void write(String name, String value) {
        // apply() updates memory at once and writes to disk in the background without reporting
        // failure.
        preferences.edit().putString(name, value).apply();
    }

    public final void put(String name, String value) {
        write(name, value);
    }

    public final void putString(String name, String value) {
        write(name, value);
    }

    public final void remove(String name) {
        preferences.edit().remove(name).apply();
    }

    /** Records that the envelope under this id was sent, with the time it was. */
    public final void markSent(String id) {
        // Stored as epoch milliseconds in decimal text, since this store holds only strings.
        write(id, Long.toString(System.currentTimeMillis()));
    }
}
