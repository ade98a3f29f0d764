// Stand-in for an obfuscated call of Google Play Games services (play-services-games is not served here; its caller
// files it under games): the call that asks for the achievements screen's intent.
package games;

public final class AchievementCalls {
    public static final Object intentCall = new Object();

    private AchievementCalls() {
    }
}
