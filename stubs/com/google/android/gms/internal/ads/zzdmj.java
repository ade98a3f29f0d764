// Stand-in for an obfuscated internal interface of the Google Mobile Ads library (no served version
// holds it under this name): handles an ad click, under the renamed Q.
package com.google.android.gms.internal.ads;

public interface zzdmj {
    void Q();
}
