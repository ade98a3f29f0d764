// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): one flag, by its key and its default value.
package com.google.android.gms.internal.ads;

public final class qj {
    public final String key;
    public final Object defaultValue;

    public qj(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
