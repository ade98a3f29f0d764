// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served version
// holds it under this name): the remote client that creates banner (W4), interstitial (Z3) and app-open (S1) ad managers.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.dynamic.a_2;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.ads.zzbwg;

import ads.proxy.AdFormatParcel;

public interface zzco {
    Object W4(a_2 context, AdFormatParcel format, String adUnitId, zzbwg adapterCreator, int version);

    Object Z3(a_2 context, AdFormatParcel format, String adUnitId, wo adapterCreator, int version);

    Object S1(a_2 context, AdFormatParcel format, String adUnitId, zzbwg adapterCreator, int version);
}
