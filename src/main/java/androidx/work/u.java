/*
 * Failure outcome that carries the Throwable behind it and prints as FAILURE followed by that
 * throwable's message in parentheses.
 */
package androidx.work;

public final class u extends androidx.appcompat.app.a_2 {
    public final Throwable c;

    public u(Throwable th) {
        super(0);
        this.c = th;
    }

    @Override
    public final String toString() {
        // A throwable with no message prints as FAILURE (null), since appending a null String
        // writes null.
        String message = this.c.getMessage();
        StringBuilder sb = new StringBuilder("FAILURE (");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
