// Stand-in for an obfuscated ad class of an outside ad SDK (AppLovin): its static readers under
// their renamed calls; each finds nothing and answers null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.m5_2;

public class b_2 {
    public static Object D(m5_2 value) {
        return null;
    }

    public static Object p(m5_2 value) {
        return null;
    }

    public static Object s(m5_2 value) {
        return null;
    }

    public static Object A(b_2 ad, android.view.MotionEvent event, m5_2 value) {
        return null;
    }
}
