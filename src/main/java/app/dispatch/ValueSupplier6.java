/*
 * Implements Supplier over an untyped source whose real type depends on kind: a Class for 0, a
 * Factory for 1, a Source for 2 and a Source2 otherwise.
 */
package app.dispatch;

import yads.Factory;
import yads.ClassUtil;
import yads.Source;
import yads.SourceUtil;
import yads.Source2;
import yads.Supplier;

public final class ValueSupplier6 implements Supplier {
    public final int kind;
    /**
     * Declared as Object, so the constructor accepts anything; a source that does not match its
     * kind's cast throws ClassCastException on get().
     */
    public final Object source;

    public ValueSupplier6(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // yads.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ClassUtil.a((Class) this.source);
            case 1:
                // The only branch that calls an instance method on the source rather than a static
                // helper.
                return ((Factory) this.source).c();
            case 2:
                return SourceUtil.b((Source) this.source);
            default:
                return SourceUtil.a((Source2) this.source);
        }
    }
}
