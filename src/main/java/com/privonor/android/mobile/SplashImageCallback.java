/*
 * Turns either form of a custom splash image reference into an Image for the held Context. The
 * String overload loads from a file path and the int overload from a drawable id, so one instance
 * serves both callback interfaces.
 */
package com.privonor.android.mobile;

import android.content.Context;

public final class SplashImageCallback implements CustomTrustedWebActivityImageRef.DrawableIdCallback, CustomTrustedWebActivityImageRef.FilepathCallback {
    public final Context context;

    public SplashImageCallback(Context context) {
        this.context = context;
    }

    @Override
    public Object onInvoke(String str) {
        return CustomTrustedWebActivitySplashScreenStrategy.Image.fromFilepath(this.context, str);
    }

    @Override
    public Object onInvoke(int i) {
        return CustomTrustedWebActivitySplashScreenStrategy.Image.fromDrawableId(this.context, i);
    }
}
