// Stand-in for an obfuscated Google Mobile Ads web view (outside code, renamed): it hears named events and does
// nothing with them here.
package com.google.android.gms.internal.ads;

public class zzcly implements zzbtq {
    @Override
    public void d(String name, java.util.HashMap<?, ?> params) {
    }
}
