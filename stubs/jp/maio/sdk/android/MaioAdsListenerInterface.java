// Stand-in for jp.maio.sdk.android.MaioAdsListenerInterface, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
