// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served
// version holds it under this name): the ad-flag service.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzdc extends IInterface {
    void zze();
}
