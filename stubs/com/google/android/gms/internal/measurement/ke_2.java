// Stand-in for an obfuscated Google measurement trace helper (outside code, renamed): c gives the thread's trace
// holder, b swaps in a trace and hands back the one it replaced.
package com.google.android.gms.internal.measurement;

public final class ke_2 {
    private static final ThreadLocal<Object[]> HOLDER = ThreadLocal.withInitial(() -> new Object[1]);

    private ke_2() {
    }

    public static Object c() {
        return HOLDER.get();
    }

    public static Object b(Object holder, Object trace) {
        Object[] slot = (Object[]) holder;
        Object previous = slot[0];
        slot[0] = trace;
        return previous;
    }
}
