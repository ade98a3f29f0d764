// Stand-in for an obfuscated Google Mobile Ads event listener (outside code, renamed): it hears named events.
package com.google.android.gms.internal.ads;

public interface zzbtq {
    void d(String name, java.util.HashMap<?, ?> params);
}
