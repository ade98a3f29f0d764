// Stand-in for an obfuscated class filed under com.google.common.base (no served guava holds it under this name):
// argument and null checks (e, i) and a supplier that computes its value once (r), over guava's own.
package com.google.common.base;

public final class b_2 {
    private b_2() {
    }

    public static void e(String message, boolean ok) {
        Preconditions.checkArgument(ok, message);
    }

    public static Object i(@org.jetbrains.annotations.Nullable Object reference, Object name) {
        return Preconditions.checkNotNull(reference, name);
    }

    public static Supplier r(Supplier supplier) {
        return Suppliers.memoize(supplier);
    }
}
