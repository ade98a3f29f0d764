package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * A binary script operator: kind 0 is "&&" and kind 2 is "||" (both short-circuit and give a Boolean), kind 1 is
 * "+" (text when either side is text, else the numeric sum).
 */
public final class LogicalNode extends Expression {

    public final Expression left;
    public final Expression right;
    public final int kind;

    public LogicalNode(Expression left, Expression right, int kind) {
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler handler) {
        switch (kind) {
            case 0:
                return new EvalResult(left.evaluate(scope, handler).asBoolean()
                        && right.evaluate(scope, handler).asBoolean());
            case 2:
                return new EvalResult(left.evaluate(scope, handler).asBoolean()
                        || right.evaluate(scope, handler).asBoolean());
            default:
                EvalResult a = left.evaluate(scope, handler);
                EvalResult b = right.evaluate(scope, handler);
                if (a.value instanceof String || b.value instanceof String) {
                    return new EvalResult(String.valueOf(a.value) + b.value);
                }
                Number x = a.asNumber();
                Number y = b.asNumber();
                if (x instanceof Double || y instanceof Double) {
                    return new EvalResult(x.doubleValue() + y.doubleValue());
                }
                if (x instanceof Long || y instanceof Long) {
                    return new EvalResult(x.longValue() + y.longValue());
                }
                return new EvalResult(x.intValue() + y.intValue());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        LogicalNode node = (LogicalNode) other;
        return kind == node.kind && left.equals(node.left) && right.equals(node.right);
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
