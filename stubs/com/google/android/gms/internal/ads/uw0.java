// Stand-in for an obfuscated internal class of the Google Mobile Ads library (play-services-ads is not served here): an overlay event, its code (a) and its service name (b).
package com.google.android.gms.internal.ads;

public class uw0 {
    public int a;
    public String b;
}
