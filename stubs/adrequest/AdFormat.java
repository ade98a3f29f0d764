// Stand-in for Google Mobile Ads' ad format (outside code, renamed).
package adrequest;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
