// Stand-in for an obfuscated internal interface of the Google Mobile Ads library (no served version
// holds it under this name): hears an ad's click.
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
