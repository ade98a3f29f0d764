package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class TryCatchChain extends Statement {
    public final BlockNode primary;
    public final BlockNode fallback;
    public final NamedLookup errorKey;

    public TryCatchChain(BlockNode primary, BlockNode fallback, NamedLookup errorKey) {
        this.primary = primary;
        this.fallback = fallback;
        this.errorKey = errorKey;
    }

    @Override
    public final int priority() {
        return this.primary.priority() + this.fallback.priority() - 1;
    }

    @Override
    public final int priorityFor(ScopeContext scope) {
        return !scope.removed.contains(this) ? 0 : this.primary.priority() - 1;
    }

    @Override
    public final EvalResult doRun(ScopeContext scope, AdEventHandler handler) {
        try {
            Statement primary = this.primary;
            if (primary != null) {
                return primary.runTracked(new ScopeContext(new HashMap(), scope, false), handler);
            }
        } catch (Throwable t) {
            Statement fallback = this.fallback;
            if (fallback != null) {
                scope.removed.add(this);
                HashMap variables = new HashMap();
                NamedLookup errorKey = this.errorKey;
                if (errorKey != null) {
                    variables.put(StringPool.intern(errorKey.path), t);
                }

                return fallback.runTracked(new ScopeContext(variables, scope, false), handler);
            }
        }

        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else {
            TryCatchChain other = (TryCatchChain)o;
            BlockNode block = this.primary;
            if (block != null) {
                if (!block.equals(other.primary)) {
                    return false;
                }
            } else if (other.primary != null) {
                return false;
            }

            block = this.fallback;
            if (block != null) {
                if (!block.equals(other.fallback)) {
                    return false;
                }
            } else if (other.fallback != null) {
                return false;
            }

            NamedLookup errorKey = this.errorKey;
            if (errorKey != null) {
                return errorKey.equals(other.errorKey);
            } else {
                return other.errorKey == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        BlockNode primary = this.primary;
        int keyHash = 0;
        int hash;
        if (primary != null) {
            hash = primary.statements.hashCode();
        } else {
            hash = 0;
        }

        hash = (hash * 31 + (this.fallback != null ? this.fallback.statements.hashCode() : 0)) * 31;
        NamedLookup errorKey = this.errorKey;
        if (errorKey != null) {
            keyHash = errorKey.hashCode();
        }

        return hash + keyHash;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.primary + StringFog.decrypt("", "") + this.errorKey + StringFog.decrypt("", "") + this.fallback;
    }
}
