// Stand-in for an obfuscated internal type of the Google Mobile Ads library (no served version holds it under
// this name): an ad view listener of the ad loader. The type only: its callers call no member.
package com.google.android.gms.internal.ads;

public interface zzboo {
}
