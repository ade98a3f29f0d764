package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u5d4;

import java.util.ArrayList;

/**
 * Follows the device's network connection. While offline, requests wait in {@link #pending} (the same list is
 * read as {@link #pendingTasks}); when the connection comes back they run, and the listeners hear it.
 */
public final class AdapterController extends BroadcastReceiver {

    public static final String logTag = StringFog.decrypt("", "");

    public final Context context;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList pending = new ArrayList();
    /**
     * This is the same list object as pending, not a copy, so a task added through either name is
     * run by start.
     */
    public final ArrayList pendingTasks = pending;
    public boolean connected;
    public boolean available;
    public boolean active;
    public boolean running;

    public AdapterController(Context context) {
        this.context = context;
        // The starting state comes from the current network, available mirrors it, and active is
        // always true at first.
        this.connected = hasConnection(context);
        this.available = connected;
        this.active = true;
        // Every new instance registers itself for connectivity broadcasts.
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The broadcast is handled off the main thread, so onReceive returns at once.
        ThreadUtils.runOffMain(new IntentActionTask(this, intent, context));
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

    /** Whether a change that did not report a lost connection still left no active network. */
    public static boolean shouldReset(AdapterController controller, Context context) {
        return !hasConnection(context);
    }

    private static boolean hasConnection(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return true;
        }
    }

    /** The connection is back: run the waiting requests and tell the listeners. */
    public final void start() {
        ArrayList waiting;
        ArrayList heard;
        synchronized (this) {
            // Only the first start after construction or a cancel gets past this check; repeated
            // starts return here without running anything.
            if (running) {
                return;
            }
            running = true;
            connected = true;
            available = true;
            active = true;
            // Both lists are copied under the lock and the callbacks run outside it. A task or
            // listener can then call back into this controller without blocking, and changes to
            // the lists do not disturb the loops.
            waiting = new ArrayList(pending);
            heard = new ArrayList(listeners);
        }
        for (Object task : waiting) {
            ((u5d4) task).k();
        }
        for (Object listener : heard) {
            ((u5d4) listener).k();
        }
    }

    /** The connection is gone: requests wait from now on. */
    public final synchronized void cancel() {
        // Clearing running lets the next start run again. active is left as it was.
        connected = false;
        available = false;
        running = false;
    }
}
