// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): the datastore, by its
// serializer (a), its worker queue (b) and its channel (c).
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.util.AsyncQueue;

import ads.proxy.m_2;

public class l_2 {
    public Serializer a;
    public AsyncQueue b;
    public Channel c;

    /** The remote serializer: the database path (b) and the encoding of a write (j). */
    public static class Serializer {
        public String b;

        public Object j(com.google.firebase.firestore.model.mutation.g_2 mutation) {
            // Hands the write back here; Firestore encodes it as a proto.
            return mutation;
        }
    }

    /** The channel: its queue (a), the two credential sources (b, c) and the call provider (d). */
    public static class Channel {
        public AsyncQueue a;
        public Credentials b;
        public Credentials c;
        public m_2 d;
    }

    /** A credential source; invalidating its token (b) does nothing here. */
    public static class Credentials {
        public void b() {
        }
    }

    /** The names of the response headers that are logged (none here). */
    public static final java.util.Set<String> d = java.util.Collections.emptySet();
}
