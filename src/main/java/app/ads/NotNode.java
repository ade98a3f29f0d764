package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The script's logical not: true when its operand is false.
 */
public final class NotNode extends Expression {
    public final Expression operand;

    public NotNode(Expression operand) {
        this.operand = operand;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler adEventHandler) {
        return new EvalResult(!operand.evaluate(scope, adEventHandler).asBoolean());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        return operand.equals(((NotNode) obj).operand);
    }

    @Override
    public final int hashCode() {
        return getClass().hashCode() * 31 + operand.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + operand;
    }
}
