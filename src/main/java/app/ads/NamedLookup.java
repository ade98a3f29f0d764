package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NamedLookup extends Expression {
    public final String path;

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler handler) {
        String path = this.path;
        try {
            Object value = scope.lookup(path);
            return new EvalResult(value);
        } catch (Exception e) {
            // fall back to the handler's globals
            ExpressionNode value = null;
            if (path != null) {
                value = handler.config.findPrimaryItem(path);
            }
            if (value != null) {
                return new EvalResult(value);
            } else {
                // no fallback value either, so wrap the failure
                throw new RequestException(handler, scope, ArgUtils.appendDecrypted(new StringBuilder().append(StringFog.decrypt("", "")).append(this), "", ""), e);
            }
        }
    }

    public NamedLookup(String path) {
        super();
        this.path = (StringPool.intern(path));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NamedLookup other = (NamedLookup) obj;
        return path.equals(other.path);
    }

    @Override
    public final int hashCode() {
        String path = this.path;
        if (path != null) {
            return path.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return this.path;
    }
}
