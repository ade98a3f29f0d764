// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): the persistent connection; it is never connected here, so it sends nothing.
package com.google.firebase.database.connection;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    public final HashMap p = new HashMap();
    public final dblog.ColorHolder y = new dblog.ColorHolder();

    /** Whether the connection is connected. */
    public boolean f() {
        return false;
    }

    /** Lets the connection go idle when nothing is outstanding. */
    public void g() {
    }

    /** Removes and hands back the listen registration of a query key. */
    public q_2 k(s_2 query) {
        return (q_2) p.remove(query);
    }

    /** Sends a listen request. */
    public void q(q_2 listen) {
    }

    /** Sends an action. */
    public void t(String action, boolean isSensitive, Map data, Object onComplete) {
    }
}
