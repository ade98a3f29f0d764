// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served version
// holds it under this name): the ad listener, under the names its callers use.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

import ads.proxy.AdErrorInfoParcel;

public interface zzbh extends IInterface {
    void zza();

    void onAdEvent(int code);

    void onAdCompleted();

    void zze();

    void zzf();

    void zzg();

    void zzh();

    void zzi();

    void onAdFailedToLoad(AdErrorInfoParcel adError);
}
