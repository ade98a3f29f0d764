// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen;

import android.app.Activity;

public class FullscreenWebviewActivity extends Activity {
}
