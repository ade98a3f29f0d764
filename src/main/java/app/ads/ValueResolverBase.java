package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * A script expression that works out a value from two operands; subclasses say how in {@link #resolve}.
 */
public abstract class ValueResolverBase extends Expression {
    public final Expression left;
    public final Expression right;

    public ValueResolverBase(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }

    public abstract EvalResult resolve(ScopeContext scopeContext, AdEventHandler adEventHandler);

    @Override
    public final EvalResult evaluateNode(ScopeContext scopeContext, AdEventHandler adEventHandler) {
        return resolve(scopeContext, adEventHandler);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        ValueResolverBase other = (ValueResolverBase) obj;
        return left.equals(other.left) && right.equals(other.right);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + left.hashCode() * 17 + right.hashCode();
    }

    @Override
    public String toString() {
        return left + StringFog.decrypt("", "") + right + StringFog.decrypt("", "");
    }
}
