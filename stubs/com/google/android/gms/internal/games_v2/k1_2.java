// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds it under this
// name): the client whose connected service its callers call (getService); the stand-in's service reaches nothing.
package com.google.android.gms.internal.games_v2;

public class k1_2 {
    private final n1 service = new n1();

    public n1 getService() {
        return service;
    }
}
