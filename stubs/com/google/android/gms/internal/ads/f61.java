// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the holder of its process-wide flags.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class f61 {
    public static final f61 b = new f61();

    public final Object d = new AtomicBoolean(false);

    private f61() {
    }
}
