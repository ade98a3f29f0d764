/*
 * Clock that reports the system wall-clock time in milliseconds.
 */
package androidx.work;

public final class s_2 implements Clock {
    public static final s_2 a = new s_2();

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
