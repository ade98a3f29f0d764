/*
 * Outcome that prints as SUCCESS and holds no data.
 */
package androidx.work;

public final class w_2 extends androidx.appcompat.app.a_2 {

    @Override
    public final String toString() {
        return "SUCCESS";
    }

    public w_2() {
        super(0);
    }
}
