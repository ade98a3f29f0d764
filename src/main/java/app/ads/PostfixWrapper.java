package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The script's postfix decrement: stores the named value less one and gives the value it had before.
 */
public final class PostfixWrapper extends Expression {
    public final NamedLookup wrapped;

    public PostfixWrapper(NamedLookup wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler adEventHandler) {
        EvalResult result = wrapped.evaluate(scope, adEventHandler);
        scope.store(result.asNumber().intValue() - 1, wrapped.path);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        PostfixWrapper other = (PostfixWrapper) obj;
        return wrapped != null ? wrapped.equals(other.wrapped) : other.wrapped == null;
    }

    @Override
    public final int hashCode() {
        return getClass().hashCode() * 31 + (wrapped != null ? wrapped.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return wrapped.path + StringFog.decrypt("", "");
    }
}
