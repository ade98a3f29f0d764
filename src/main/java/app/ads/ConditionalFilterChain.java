package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalFilterChain extends Statement {
    public final Expression condition;
    public final Statement next;

    public ConditionalFilterChain(Expression condition, Statement actions) {
        this.condition = condition;
        this.next = actions;
    }

    @Override
    public final int priority() {
        return next.priority();
    }

    @Override
    public final int priorityFor(ScopeContext ctx) {
        return 0;
    }

    @Override
    public final EvalResult doRun(ScopeContext ctx, AdEventHandler payload) {
        while (condition.evaluate(ctx, payload).asBoolean()) {
            EvalResult loopResult = next.runTracked(ctx, payload);
            if (!loopResult.locked) {
                if (loopResult.marked) {
                    return loopResult;
                }
                continue;
            }
            break;
        }
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;

        ConditionalFilterChain other = (ConditionalFilterChain) obj;
        if (condition != null ? !condition.equals(other.condition) : other.condition != null)
            return false;

        return next != null ? next.equals(other.next) : other.next == null;
    }

    @Override
    public final int hashCode() {
        int base = condition != null ? condition.hashCode() : 0;
        base = 31 * base;
        return base + (next != null ? next.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "")
                + condition
                + StringFog.decrypt("", "")
                + next;
    }
}
