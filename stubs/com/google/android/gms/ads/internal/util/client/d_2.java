// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): converts density-independent pixels to screen pixels.
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class d_2 {
    public static int b(Context context, int dp) {
        return q(context.getResources().getDisplayMetrics(), dp);
    }

    public static int q(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
