package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalExpr extends Expression {
    public final Expression condition;
    public final Expression whenTrue;
    public final Expression whenFalse;

    public ConditionalExpr(Expression condition, Expression whenTrue,
                                Expression whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final EvalResult evaluateNode(
            ScopeContext context, AdEventHandler executor) {
        EvalResult conditionValue = this.condition.evaluate(context, executor);
        return conditionValue.asBoolean()
                ? this.whenTrue.evaluate(context, executor)
                : this.whenFalse.evaluate(context, executor);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        ConditionalExpr other = (ConditionalExpr) o;
        if (this.condition != null
                ? !this.condition.equals(other.condition) : other.condition != null) return false;
        if (this.whenTrue != null
                ? !this.whenTrue.equals(other.whenTrue) : other.whenTrue != null) return false;
        return this.whenFalse != null
                ? this.whenFalse.equals(other.whenFalse) : other.whenFalse == null;
    }

    @Override
    public final int hashCode() {
        int i = 31 * (this.condition != null ? this.condition.hashCode() : 0);
        int result = (i + (this.whenTrue != null ? this.whenTrue.hashCode() : 0)) * 31;
        return result + (this.whenFalse != null ? this.whenFalse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.condition + StringFog.decrypt("", "")
                + this.whenTrue + StringFog.decrypt("", "") + this.whenFalse;
    }
}
