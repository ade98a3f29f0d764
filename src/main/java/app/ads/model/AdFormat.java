/*
 * Enumerates three ad formats: banner, interstitial and rewarded.
 */
package app.ads.model;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
