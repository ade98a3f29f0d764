package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class WrapperTask extends Statement {

    public final Expression wrapped;

    public WrapperTask(Expression wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public EvalResult doRun(ScopeContext scope, AdEventHandler context) {
        if (wrapped != null) {
            return wrapped.evaluate(scope, context);
        }
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        WrapperTask that = (WrapperTask) o;

        return (wrapped != null) ? wrapped.equals(that.wrapped) : that.wrapped == null;

    }

    @Override
    public final int hashCode() {
        return (wrapped != null) ? wrapped.hashCode() : 0;
    }

    @Override
    public String toString() {
        if (wrapped != null) {
            return ArgUtils.appendDecrypted(new StringBuilder().append(wrapped), "4Q==\n", "2hiqD7a/DWA=\n");
        }
        return StringFog.decrypt("", "");
    }

}
