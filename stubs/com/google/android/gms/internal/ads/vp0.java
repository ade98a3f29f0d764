// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): a request for the ads service; h gives its bytes.
package com.google.android.gms.internal.ads;

public final class vp0 {
    public final byte[] payload;

    public vp0(byte[] payload) {
        this.payload = payload;
    }

    public byte[] h() {
        return payload;
    }
}
