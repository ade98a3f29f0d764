package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A function invocation: the callee is a static name and the parameters are argument expressions.
 * A call named {@link #nullMarker} logs its first argument and yields null; any other name is resolved
 * at evaluation time in this order:
 *   1. an {@link ExpressionNode} bound to the name in scope;
 *   2. a function found in the handler's config;
 *   3. the handler's callbacks.
 */
public class FunctionCall extends Expression {

    public static final String nullMarker = StringFog.decrypt("", "");

    public final String name;
    public final Expression[] argExprs;

    public FunctionCall(String name, ArrayList<Expression> argExprs) {
        this.name = StringPool.intern(name);
        this.argExprs = new Expression[argExprs.size()];
        argExprs.toArray(this.argExprs);
    }

    @Override
    public EvalResult evaluateNode(ScopeContext scope, AdEventHandler ws) {
        ArrayList<Object> args = new ArrayList<Object>();
        for (Expression argExpr : argExprs) {
            args.add(argExpr.evaluate(scope, ws).value);
        }
        if (name.equals(nullMarker)) {
            SdkLogger.logError(StringFog.decrypt("", ""),
                    ws.getActivityName() + StringFog.decrypt("", "") + args.get(0), null, null);
            return new EvalResult(null);
        }
        ExpressionNode cb = null;
        try {
            cb = (ExpressionNode) scope.lookup(name);
        } catch (Exception e) {
            // scope lookup may fail; treat as unresolved
        }
        if (cb != null) {
            EvalResult result = cb.invoke(scope, scope.root, ws, args);
            return result != null ? new EvalResult(result.value) : new EvalResult(null);
        }
        ExpressionNode fn = ws.config.findPrimaryItem(name);
        if (fn != null) {
            EvalResult result = fn.invoke(scope, scope.root, ws, args);
            if (result == null) return new EvalResult(null);
            result.marked = false;
            return result;
        }
        return new EvalResult(ws.callbacks.request(ws, this.name, args, ws.handler, scope));
    }

    public String formatCall(Object[] args) {
        return ArgUtils.wrap(new StringBuilder().append(name).append(StringFog.decrypt("", ""))
                .append(Expression.joinValues(args)), "", "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        FunctionCall that = (FunctionCall) o;
        if (!name.equals(that.name)) return false;
        return Arrays.equals(argExprs, that.argExprs);
    }

    @Override
    public int hashCode() {
        int result = (name != null ? name.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(argExprs);
        return result;
    }

    @Override
    public String toString() {
        return formatCall(argExprs);
    }
}
