// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served
// version holds it under this name): the lifecycle callbacks of a video.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzed extends IInterface {
}
