package app.ads;

/**
 * The keys that signed requests are made with: the app key, or the game id where no app key was given.
 */
public class LaunchTask {
    /**
     * Both fields start null and stay mutable. Nothing here makes sure either one is set.
     */
    public String appKey;
    public String fallbackKey;
}
