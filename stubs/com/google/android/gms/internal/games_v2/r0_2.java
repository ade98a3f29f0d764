// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds
// it under this name): the games client, which hands out its connected service.
package com.google.android.gms.internal.games_v2;

public class r0_2 {
    public Object service;

    public Object getService() {
        return service;
    }
}
