// Stand-in for an obfuscated internal call of Google Play Games services (play-services-games is not served here):
// adds steps to (mode 0) or sets the steps of (mode 1) the achievement it names.
package com.google.android.gms.internal.games_v2;

public final class AchievementStepsCall {
    public final String a;
    public final int b;
    public final int mode;

    public AchievementStepsCall(String achievementId, int steps, int mode) {
        this.a = achievementId;
        this.b = steps;
        this.mode = mode;
    }
}
