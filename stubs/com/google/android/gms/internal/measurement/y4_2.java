// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// a supplier that gives one value of a builder: mode 3 its name, mode 4 the directory of its snapshot spec.
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;

public final class y4_2 implements Supplier {
    private final int mode;
    private final Object owner;
    private final Object value;

    public y4_2(int mode, Object owner, Object value) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object get() {
        if (mode == 4) {
            return "phenotype/" + ((t0) value).f();
        }
        return String.valueOf(value);
    }
}
