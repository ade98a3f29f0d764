package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ElementWrapper extends Expression {
    public final NamedLookup config;
    public final Expression next;

    public ElementWrapper(NamedLookup namedLookup, Expression expressionNode2) {
        this.config = namedLookup;
        this.next = expressionNode2;
    }

    @Override public final EvalResult evaluateNode(ScopeContext scopeContext, AdEventHandler h) {
        EvalResult evaluate = this.next.evaluate(scopeContext, h);
        String path = this.config.path;
        scopeContext.store(evaluate.value, path);
        return evaluate;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ElementWrapper elementWrapper = (ElementWrapper) obj;
        NamedLookup namedLookup = this.config;
        if (namedLookup == null ? elementWrapper.config != null : !namedLookup.equals(elementWrapper.config)) {
            return false;
        }
        Expression expressionNode2 = this.next;
        Expression expressionNode22 = elementWrapper.next;
        return expressionNode2 != null ? expressionNode2.equals(expressionNode22) : expressionNode22 == null;
    }

    @Override public final int hashCode() {
        NamedLookup namedLookup = this.config;
        int hashCode = (namedLookup != null ? namedLookup.hashCode() : 0) * 31;
        Expression expressionNode2 = this.next;
        return hashCode + (expressionNode2 != null ? expressionNode2.hashCode() : 0);
    }

    @Override public final String toString() {
        return this.config + StringFog.decrypt("", "") + this.next;
    }
}
