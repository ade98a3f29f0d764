// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): a holder type handed to a merged class.
package com.google.android.gms.internal.ads;

public class ba {
}
