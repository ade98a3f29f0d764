// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served version
// holds it under this name): the ad event listener.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

import ads.proxy.AdErrorInfoParcel;

public interface zzbk extends IInterface {
    void h2(AdErrorInfoParcel errorInfoParcel);

    void zza();
}
