package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The script's equality test: kind 0 is "!=", kind 1 is "==". Numbers are equal by value, whatever their type.
 */
public final class ShiftNode extends Expression {
    public final Expression left;
    public final Expression right;
    public final int kind;

    public ShiftNode(Expression left, Expression right, int kind) {
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler adEventHandler) {
        Object a = left.evaluate(scope, adEventHandler).value;
        Object b = right.evaluate(scope, adEventHandler).value;
        boolean equal;
        if (a instanceof Number && b instanceof Number) {
            equal = ((Number) a).doubleValue() == ((Number) b).doubleValue();
        } else {
            equal = a != null ? a.equals(b) : b == null;
        }
        return new EvalResult(kind == 0 ? !equal : equal);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        ShiftNode other = (ShiftNode) obj;
        return kind == other.kind && left.equals(other.left) && right.equals(other.right);
    }

    @Override
    public final int hashCode() {
        return (left.hashCode() * 31 + right.hashCode()) * 31 + kind;
    }

    @Override
    public final String toString() {
        return left + StringFog.decrypt("", "") + right;
    }
}
