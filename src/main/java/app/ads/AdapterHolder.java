package app.ads;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Two roles. The shared instance is the frame-callback registry: the callbacks that scripts register (the same map
 * is read as {@link #tasks}, {@link #entries} and {@link #listeners}) are posted to its handler on every frame
 * while the app is in the foreground. Built with a request's parts, it holds a config request: the JSON body, the
 * endpoint URL, the launch settings, the context and whether it is a retry.
 */
public final class AdapterHolder {

    private static AdapterHolder instance;

    /**
     * What the generic slots hold depends on the constructor. A request fills them with body, URL,
     * launch task and context. A flag read fills them with snapshot and status. The registry
     * leaves them all null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    /**
     * In the shared instance these three names point to one map; in the other two forms all three
     * are null.
     */
    public final HashMap tasks;
    public final HashMap entries;
    public final HashMap listeners;
    public final Object handler;
    public boolean active;
    public Object callback;
    public Object frameCallback;

    public AdapterHolder(JSONObject body, String url, LaunchTask launchTask, Context context, boolean retry) {
        this.first = body;
        this.second = url;
        this.third = launchTask;
        this.fourth = context;
        this.flag = retry;
        this.tasks = null;
        this.entries = null;
        this.listeners = null;
        this.handler = null;
    }

    /** A flag snapshot (first) with the status of its read (second). */
    public AdapterHolder(Object snapshot, Object status) {
        this.first = snapshot;
        this.second = status;
        this.third = null;
        this.fourth = null;
        this.flag = false;
        this.tasks = null;
        this.entries = null;
        this.listeners = null;
        this.handler = null;
    }

    private AdapterHolder() {
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.flag = false;
        // One map serves all three names, so a callback put through any of them is visible through
        // the others.
        HashMap callbacks = new HashMap();
        this.tasks = callbacks;
        this.entries = callbacks;
        this.listeners = callbacks;
        // Frame callbacks run on the background handler's looper when ThreadUtils has one, and on
        // the main looper otherwise.
        this.handler = new Handler(ThreadUtils.backgroundHandler != null
                ? ThreadUtils.backgroundHandler.getLooper() : ThreadUtils.mainHandler.getLooper());
    }

    public static synchronized AdapterHolder getInstance() {
        // The instance is created lazily under the class lock, so concurrent first calls still get
        // one instance.
        if (instance == null) {
            instance = new AdapterHolder();
        }
        return instance;
    }

    /** Makes sure the frame loop is set up once a callback has been registered. */
    public static void flush(AdapterHolder holder) {
        // While callback is still null, each flush posts another setup to the main thread; once it
        // is set, flushes post nothing.
        if (holder.callback == null) {
            ThreadUtils.runOnMain(new AdapterRunnable(holder));
        }
    }

    /** Starts the frame loop (the app came to the foreground). */
    public static void start(AdapterHolder holder) {
        // The active flag keeps a second loop from starting: a start while the loop is active
        // posts nothing.
        if (!holder.active) {
            holder.active = true;
            ThreadUtils.runOnMain(new FrameDispatcher(holder));
        }
    }
}
