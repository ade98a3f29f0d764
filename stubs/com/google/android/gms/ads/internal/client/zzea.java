// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served
// version holds it under this name): the video controller, under its renamed calls.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzea extends IInterface {
    void zze();

    void zzf();

    void F(boolean muted);

    boolean zzh();

    int zzi();

    float zzj();

    float zzk();

    void L1(zzed callbacks);

    float zzm();

    boolean zzn();

    zzed zzo();

    boolean zzp();

    void zzq();
}
