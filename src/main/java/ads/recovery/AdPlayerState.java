/*
 * Holds three shared AdPlayerState instances, each created once when the class loads.
 */
package ads.recovery;

public final class AdPlayerState extends AdPlayerStateBase {
    public static final AdPlayerState primary = new AdPlayerState();
    public static final AdPlayerState secondary = new AdPlayerState();
    public static final AdPlayerState tertiary = new AdPlayerState();
}
