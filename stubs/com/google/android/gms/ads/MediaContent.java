// Stand-in for the Google Mobile Ads SDK's media content (play-services-ads is not served here),
// with the renamed members its implementer gives: whether it has video content (a), its main
// image (zzb), whether a custom control exists (zza).
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zzbnx;

public interface MediaContent {
    boolean a();

    zzbnx zzb();

    boolean zza();
}
