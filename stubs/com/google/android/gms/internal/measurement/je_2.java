// Stand-in for an obfuscated Google measurement error hook (outside code, renamed): it records nothing here.
package com.google.android.gms.internal.measurement;

public final class je_2 {
    private je_2() {
    }

    public static void a(Throwable throwable) {
    }
}
