// Stand-in for an obfuscated internal call of Google Play Games services (play-services-games is not served here):
// reveals the achievement it names.
package com.google.android.gms.internal.games_v2;

public final class v_2 {
    public final String a;

    public v_2(String achievementId) {
        this.a = achievementId;
    }
}
