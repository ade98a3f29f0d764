// Stand-in for an obfuscated internal type of the Google Mobile Ads library (no served version holds it under
// this name): a loaded ad, handed to the load callback. The type only: its callers call no member.
package com.google.android.gms.internal.ads;

public interface yn {
}
