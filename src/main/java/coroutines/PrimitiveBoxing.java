/*
 * Boxes primitives into their wrapper objects and holds a shared d3_2 built from three nulls.
 */
package coroutines;

import androidx.appcompat.widget.d3_2;

public abstract class PrimitiveBoxing {
    public static final d3_2 emptyState;
    public static d3_2 state;

    static {
        emptyState = new d3_2(null, null, null);
    }

    public static final Double boxDouble(double d) {
        // Each call allocates a new Double; boxBoolean instead returns Boolean's shared constants.
        return new Double(d);
    }

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Boolean boxBoolean(boolean z) {
        return Boolean.valueOf(z);
    }
}
