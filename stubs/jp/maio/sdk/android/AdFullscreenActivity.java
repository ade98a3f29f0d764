// Stand-in for jp.maio.sdk.android.AdFullscreenActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package jp.maio.sdk.android;

public class AdFullscreenActivity extends android.app.Activity {
}
