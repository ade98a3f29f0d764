// Stand-in for com.qq.e.ads.RewardvideoPortraitADActivity, a type of an outside ad SDK (Tencent GDT) that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoPortraitADActivity extends Activity {}
