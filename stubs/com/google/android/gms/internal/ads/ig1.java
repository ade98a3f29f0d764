// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): its argument checks.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ig1 {
    private ig1() {
    }

    public static void w(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /** A future that has already failed with the given error. */
    public static ListenableFuture A(Throwable error) {
        return Futures.immediateFailedFuture(error);
    }
}
