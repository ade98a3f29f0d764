// Stand-in for Firebase Realtime Database's query spec (firebase-database is not served here): its path (a, whose a()
// lists the path's keys) and its parameters (b, whose b() maps them for the wire).
package com.google.firebase.database.core.view;

import java.util.ArrayList;
import java.util.HashMap;

public class QuerySpec {
    public final Path a = new Path();
    public final Params b = new Params();

    public static class Path {
        public final ArrayList keys = new ArrayList();

        public ArrayList a() {
            return new ArrayList(keys);
        }
    }

    public static class Params {
        public final HashMap wire = new HashMap();

        public HashMap b() {
            return new HashMap(wire);
        }
    }
}
