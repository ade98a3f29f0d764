// Stand-in for an obfuscated internal interface of Google Play Games services (no served version
// holds it under this name); its callers only implement it.
package com.google.android.gms.internal.games_v2;

public interface zzau {
}
