package app.dispatch;

import yads.e46;
import yads.hs4;
import yads.is4;
import yads.pt3;
import yads.qt3;

/**
 * Forwards {@link is4} and {@link hs4} method calls
 * to static methods of {@link qt3}.
 */
public final class Pt3ConsumerAdapter implements is4, hs4 {

    public final pt3 target;

    public Pt3ConsumerAdapter(pt3 target) {
        this.target = target;
    }

    @Override
    public void a(Object input) {
        // The Object overload casts its input to String, so any other type throws
        // ClassCastException.
        qt3.a(target, (String) input);
    }

    @Override
    public void a(e46 input) {
        qt3.a(target, input);
    }
}
