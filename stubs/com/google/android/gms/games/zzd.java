// Stand-in for an obfuscated internal class of Google Play Games services (play-services-games is not served
// here): the API features that its calls declare.
package com.google.android.gms.games;

import com.google.android.gms.common.Feature;

public final class zzd {
    public static final Feature zzj = new Feature("games_events", 1L);
}
