package signin;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.logging.Logger;

import java.util.Iterator;
import java.util.Set;

import app.dispatch.ErrorReporter;

public abstract class SignInCommon {
    public static final Logger logger = new Logger("GoogleSignInCommon");


    /**
     * Clears the stored sign-in data before touching any client. If the shared client set has any
     * entry, it reports failure and returns without signalling the manager.
     */
    public static void signOut(Context context) {
        AccountStore.getInstance(context).clear2();
        Set clients = k_2.a;
        // Acquire the set's lock once before iterating.
        synchronized (clients) {
        }
        Iterator iterator = clients.iterator();
        if (iterator.hasNext()) {
            ((k_2) iterator.next()).getClass();
            ErrorReporter.fail();
            return;
        }
        // Only when no client is registered does it bump the manager's counter and post message 10
        // ahead of all queued messages. Nothing is sent while no manager exists.
        synchronized (e_2.t) {
            e_2 manager = e_2.u_2;
            if (manager != null) {
                manager.k.incrementAndGet();
                Handler handler = manager.p;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
