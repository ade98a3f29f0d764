// Stand-in for jp.maio.sdk.android.MaioAds, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package jp.maio.sdk.android;

public class MaioAds {

    public static String getSdkVersion() {
        return "";
    }

    /**
     * Drops the listener, unlike maio, which tells it of ad events.
     */
    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
    }
}
