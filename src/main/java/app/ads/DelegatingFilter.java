/*
 * Wraps another Expression and evaluates to whatever the delegate evaluates to, passing along the
 * same scope and handler. Equality and hash code depend only on the delegate; a null delegate
 * hashes to 0.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DelegatingFilter extends Expression {
    public final Expression delegate;

    public DelegatingFilter(Expression delegate) {
        this.delegate = delegate;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scopeContext, AdEventHandler finder) {
        return this.delegate.evaluate(scopeContext, finder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The cast below relies on super.equals having already accepted obj. A null delegate
        // equals only another null delegate.
        if (super.equals(obj)) {
            Expression delegate = this.delegate;
            Expression otherDelegate = ((DelegatingFilter) obj).delegate;
            if (delegate != null) {
                return delegate.equals(otherDelegate);
            }
            return otherDelegate == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Expression delegate = this.delegate;
        if (delegate != null) {
            return delegate.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return ArgUtils.wrap(new StringBuilder().append(StringFog.decrypt("", "")).append(this.delegate), "vw==\n", "lilNJGve0N4=\n");
    }
}
