// Stand-in for Guava's internal unconditional value holder (private in the served Guava): a holder that is printed
// even when its value is null.
package com.google.common.base;

import helpers.ColorHolder;

public final class i_2 extends ColorHolder {
    public i_2(int kind) {
        super(kind);
    }
}
