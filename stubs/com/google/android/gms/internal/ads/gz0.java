// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): an immutable list over an element array.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class gz0 extends b01 {
    public static final dz0 d = new dz0();

    private final Object[] elements;

    private gz0(Object[] elements) {
        this.elements = elements;
    }

    /** The list of the first {@code size} elements. */
    public static gz0 D(int size, Object[] elements) {
        return new gz0(Arrays.copyOf(elements, size));
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
