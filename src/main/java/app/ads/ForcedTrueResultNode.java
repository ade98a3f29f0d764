package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ForcedTrueResultNode extends WrapperTask {
    @Override
    public final EvalResult doRun(ScopeContext scopeContext, AdEventHandler adEventHandler) {
        EvalResult valueHolder2 = super.doRun(scopeContext, adEventHandler);
        valueHolder2.marked = true;
        return valueHolder2;
    }

    @Override
    public final String toString() {
        if (this.wrapped != null) {
            return StringFog.decrypt("", "") + super.toString();
        }
        return StringFog.decrypt("", "");
    }

    public ForcedTrueResultNode(Expression expressionNode2) {
        super(expressionNode2);
    }
}
