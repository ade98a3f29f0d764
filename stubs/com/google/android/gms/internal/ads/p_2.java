// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the track selector's context.
package com.google.android.gms.internal.ads;

public class p_2 {
}
