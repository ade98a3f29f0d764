// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served
// version holds it under this name): a service asked for two strings.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzdg extends IInterface {
    String zze();

    String zzf();
}
