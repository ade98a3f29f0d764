// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): the flag that turns on the ad debug logging updater, off by default.
package com.google.android.gms.internal.ads;

public final class vk {
    public static final vk a = new vk(Boolean.FALSE);

    private final Object value;

    private vk(Object value) {
        this.value = value;
    }

    public Object o() {
        return value;
    }
}
