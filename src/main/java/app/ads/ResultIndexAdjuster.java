package app.ads;

public final class ResultIndexAdjuster extends Expression {
    public final NamedLookup lookup;

    public ResultIndexAdjuster(NamedLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext context, AdEventHandler requestInfo) {
        EvalResult result = lookup.evaluate(context, requestInfo);
        context.store((result.asNumber().intValue() - 1), lookup.path);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!super.equals(other)) return false;

        ResultIndexAdjuster that = (ResultIndexAdjuster)(other);
        return (lookup == null ? that.lookup == null : lookup.equals(that.lookup));
    }

    @Override
    public final int hashCode() {
        int result = ResultIndexAdjuster.class.hashCode();
        result = 31 * result + (lookup == null ? 0 : lookup.hashCode());
        return result;
    }
}
