// Stand-in for Guava's future helpers under the renamed name that Google's internal code uses
// (com.google.common.util.concurrent.g0_2): b is getDone.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;

public final class g0_2 {
    private g0_2() {
    }

    public static Object b(t0 future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
