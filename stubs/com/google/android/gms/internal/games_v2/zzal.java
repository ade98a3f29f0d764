// Stand-in for an obfuscated internal interface of Google Play Games services (no served version
// holds it under this name): the games service, called with a callback binder.
package com.google.android.gms.internal.games_v2;

public interface zzal {
    void E4(m0_2 callback);
}
