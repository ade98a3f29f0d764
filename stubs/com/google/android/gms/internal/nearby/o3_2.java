// Stand-in for an obfuscated internal class of Google Nearby (not served here): the parameters of a remote call, its
// result callback (c), the two names it carries (f, g) and its listener (i).
package com.google.android.gms.internal.nearby;

public final class o3_2 {
    public m1_2 c;
    public String f;
    public String g;
    public h1_2 i;
}
