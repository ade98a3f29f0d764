// Stand-in for the ironSource mediation SDK's signal cache (outside code, renamed): signals by third-party cookie
// acceptance, and requests waiting for one. Delivery does nothing here.
package adsignals;

import android.util.Pair;

import java.util.HashMap;

public class SignalCache {
    public final HashMap<Object, Object> cachedSignals = new HashMap<>();
    public final HashMap<Object, Object> pendingRequests = new HashMap<>();

    public void deliver(CachedSignal signal, Pair<?, ?> request, boolean fromCache) {
    }
}
