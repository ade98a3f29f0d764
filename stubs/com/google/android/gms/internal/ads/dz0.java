// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the empty iterator of its immutable lists.
package com.google.android.gms.internal.ads;

public final class dz0 {
    dz0() {
    }
}
