// Stand-in for Firebase Instance ID (firebase-iid is not served here), under the renamed members its caller uses:
// the instance id (f), the stored token of a sender and scope (h), whether a stored token must be refreshed (k), the
// token client (d), the executor of its tasks (a) and the de-duplicator of running requests (e).
package com.google.firebase.iid;

import android.content.Context;

import com.google.android.gms.internal.games_v2.i0_2;
import com.ironsource.mi;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class FirebaseInstanceId {
    private static final long TOKEN_LIFETIME_MILLIS = TimeUnit.DAYS.toMillis(7);

    public final Executor a;
    public final mi d;
    public Object e;
    private final String id = UUID.randomUUID().toString();
    private final Map<String, i0_2> tokens = new HashMap<>();

    public FirebaseInstanceId(Context context, Executor executor, Object deduplicator) {
        this.a = executor;
        this.d = new mi(context);
        this.e = deduplicator;
    }

    public String f() {
        return id;
    }

    public synchronized i0_2 h(String senderId, String scope) {
        // Nothing fills tokens here, so null always; Firebase reads stored tokens.
        return tokens.get(senderId + "|" + scope);
    }

    public boolean k(i0_2 entry) {
        return entry == null || System.currentTimeMillis() > entry.b + TOKEN_LIFETIME_MILLIS;
    }
}
