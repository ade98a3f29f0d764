// Stand-in for com.qq.e.ads.banner2.UnifiedBannerView, a type of an outside ad SDK (Tencent GDT) that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }
}
