package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Statement {

    public abstract EvalResult doRun(ScopeContext scope, AdEventHandler dataSource);

    public int priority() {
        return 1;
    }

    public int priorityFor(ScopeContext scope) {
        return 1;
    }

    public final EvalResult runTracked(ScopeContext scope, AdEventHandler dataSource) {
        try {
            scope.children.add(this);

            EvalResult result = doRun(scope, dataSource);

            scope.removeChild(this);
            return result;
        } catch (RequestException requestException) {

            throw requestException;
        } catch (Throwable err) {

            String message = StringFog.decrypt("", "") + this + "\n" + err;

            throw new RequestException(dataSource, scope, message, err);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

}
