// Stand-in for an obfuscated Google Mobile Ads internal placement message (no served library holds it under this
// name): F() gives its key.
package com.google.android.gms.internal.ads;

public final class sq0 {
    public Object key;

    public Object F() {
        return key;
    }
}
