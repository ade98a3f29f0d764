// Stand-in for an obfuscated internal call of Google Play Games services (play-services-games is not served here):
// unlocks the achievement it names.
package com.google.android.gms.internal.games_v2;

public final class w_2 {
    public final String a;

    public w_2(String achievementId) {
        this.a = achievementId;
    }
}
