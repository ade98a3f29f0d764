/*
 * Outcome that prints as IN_PROGRESS and holds no data.
 */
package androidx.work;

public final class v_2 extends androidx.appcompat.app.a_2 {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }

    public v_2() {
        super(0);
    }
}
