// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the capacity rule of its growing element arrays.
package com.google.android.gms.internal.ads;

public final class az0 {
    private az0() {
    }

    /** The capacity to grow an array of {@code oldCapacity} to so that it holds {@code minCapacity} elements. */
    public static int d(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
