// Stand-in for an obfuscated enum of an ad mediation plug-in (filed under ac; outside code): the ad types.
package ac;

public enum a_2 {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
