// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the spatializer state listener, which runs its callback on each change.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public final class f0 implements Spatializer.OnSpatializerStateChangedListener {
    private final Object owner;
    private final Runnable callback;

    public f0(Object owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        callback.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        callback.run();
    }
}
