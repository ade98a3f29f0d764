package app.ads;

public final class CountingWrapper extends Expression {
    public final NamedLookup wrapped;

    public CountingWrapper(NamedLookup wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler adEventHandler) {
        NamedLookup wrappedLookup = wrapped;
        EvalResult result = wrappedLookup.evaluate(scope, adEventHandler);
        Number value = result.asNumber();
        int incremented = value.intValue() + 1;
        String path = wrappedLookup.path;
        scope.store(incremented, path);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        CountingWrapper other = (CountingWrapper) obj;
        NamedLookup thisWrapped = wrapped;
        NamedLookup otherWrapped = other.wrapped;
        return thisWrapped != null ? thisWrapped.equals(otherWrapped) : otherWrapped == null;
    }

    @Override
    public final int hashCode() {
        int result = getClass().hashCode();
        result = result * 31;
        NamedLookup wrappedLookup = wrapped;
        int hash = wrappedLookup != null ? wrappedLookup.hashCode() : 0;
        return result + hash;
    }

    @Override
    public final String toString() {
        String prefix = wrapped.path;
        String suffix = "tB0=\n";
        String key = "nzaclctvWQE=\n";
        return ArgUtils.appendDecrypted(new StringBuilder().append(prefix), suffix, key);
    }
}
