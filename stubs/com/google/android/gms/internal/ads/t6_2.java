// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): a track output that parses subtitles on the way.
package com.google.android.gms.internal.ads;

public final class t6_2 implements zzaia {
    public final zzaia a;
    public final zzaof b;
    public boolean i;

    public t6_2(zzaia output, zzaof parserFactory) {
        this.a = output;
        this.b = parserFactory;
    }
}
