package com.unity3d.services.ads.adunit;

import android.app.Activity;

/**
 * The activity that full-screen ad units show in; the ad-quality SDK looks this class up.
 */
public class AdUnitActivity extends Activity {
}
