/*
 * A ViewProvider that builds a View on demand from an untyped source; kinds 0 to 16 treat the
 * source as a ViewFactory and call one of seventeen static builders, while any other kind treats
 * it as a Dispatcher. The constructor does not check that the source matches the kind, so a
 * mismatch shows up only as a ClassCastException when provide() runs.
 */
package app.dispatch;

import android.view.View;

import yads.ViewFactory;
import yads.Dispatcher;
import yads.ViewProvider;

public final class ViewSupplier implements ViewProvider {
    public final int kind;
    public final Object source;

    public ViewSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // yads.ViewProvider
    public final View provide() {
        // Kinds 0 to 7 map to a and then k through q, 8 to 14 map to c through i, 15 to b and 16
        // to j.
        switch (this.kind) {
            case 0:
                return ViewFactory.a((ViewFactory) this.source);
            case 1:
                return ViewFactory.k((ViewFactory) this.source);
            case 2:
                return ViewFactory.l((ViewFactory) this.source);
            case 3:
                return ViewFactory.m((ViewFactory) this.source);
            case 4:
                return ViewFactory.n((ViewFactory) this.source);
            case 5:
                return ViewFactory.o((ViewFactory) this.source);
            case 6:
                return ViewFactory.p((ViewFactory) this.source);
            case 7:
                return ViewFactory.q((ViewFactory) this.source);
            case 8:
                return ViewFactory.c((ViewFactory) this.source);
            case 9:
                return ViewFactory.d((ViewFactory) this.source);
            case 10:
                return ViewFactory.e((ViewFactory) this.source);
            case 11:
                return ViewFactory.f((ViewFactory) this.source);
            case 12:
                return ViewFactory.g((ViewFactory) this.source);
            case 13:
                return ViewFactory.h((ViewFactory) this.source);
            case 14:
                return ViewFactory.i((ViewFactory) this.source);
            case 15:
                return ViewFactory.b((ViewFactory) this.source);
            case 16:
                return ViewFactory.j((ViewFactory) this.source);
            // The only path that does not use ViewFactory; 17 and every other unlisted kind reach
            // it.
            default:
                return Dispatcher.a((Dispatcher) this.source);
        }
    }
}
