// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served version
// holds it under this name): the app event listener.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

import ads.proxy.AdErrorInfoParcel;

public interface zzce extends IInterface {
    void K(String name);

    void U4(String name, zzdx responseInfo);

    void l1(String name, AdErrorInfoParcel adErrorInfoParcel);
}
