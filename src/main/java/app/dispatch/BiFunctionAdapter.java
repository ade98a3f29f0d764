package app.dispatch;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import yads.wi;
import yads.xi;

/**
 * Adapter: forwards apply to a static call with the wrapped function.
 */
public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function;

    /**
     * The field is typed Function2, while the constructor only accepts a wi.
     */
    public BiFunctionAdapter(wi function) {
        this.function = function;
    }

    @Override
    public Object apply(Object value, Object value2) {
        // Both arguments are handed to xi.a unchanged together with the wrapped function.
        return xi.a(function, value, value2);
    }
}
