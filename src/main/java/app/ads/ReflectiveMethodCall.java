package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

// this represents an abritrary method request.
// cherry pick methods from objects with Reflection
public final class ReflectiveMethodCall extends FunctionCall {
    public final Expression target;
    public Expression[] args;

    public ReflectiveMethodCall(final Expression target, final String name, final ArrayList args, final ArrayList argExprs) {
        super(name, argExprs);
        this.target = target;
        if (args != null) {
            this.args = new Expression[args.size()];
            args.toArray(this.args);
        }
    }

    public static ArrayList resolveArgTypes(final Expression[] args, final ScopeContext scope, final AdEventHandler callback) {
        final ArrayList argTypes = new ArrayList();
        for (final Expression arg : args) {
            final EvalResult typeValue = arg.evaluate(scope, callback);
            argTypes.add((Class)typeValue.value);
        }
        return argTypes;
    }

    @Override
    public final EvalResult evaluateNode(final ScopeContext scope, final AdEventHandler callback) {
        final ArrayList evalArgs = new ArrayList();
        final Expression[] argExprs = this.argExprs;
        for (final Expression arg : argExprs) {
            evalArgs.add(arg.evaluate(scope, callback).value);
        }
        if (this.target instanceof NamedLookup && ((NamedLookup)this.target).path.equals(StringFog.decrypt("", ""))) {
            final ExpressionNode property = ((TypedHolder) callback.config.second).findPrimaryItem(this.name);
            final EvalResult propResult = property.invoke(scope, scope.root, callback, evalArgs);
            if (propResult == null) {
                return new EvalResult(null);
            }
            propResult.marked = false;
            return propResult;
        }
        final EvalResult targetValue = this.target.evaluate(scope, callback);
        if (targetValue.value instanceof u672) {
            final u672 boundEvaluator = (u672)targetValue.value;
            final Object result = boundEvaluator.a(callback, this.name, evalArgs, callback.handler, scope);
            return new EvalResult(result);
        }
        if (targetValue.value instanceof AdEventHandler) {
            final AdEventHandler remoteCallback = (AdEventHandler)targetValue.value;
            synchronized (remoteCallback) {
                final ExpressionNode property2 = (this.name != null) ? remoteCallback.config.findPrimaryItem(this.name) : null;
                if (property2 == null) {
                    throw new TextRequest(callback, scope, this.name, StringFog.decrypt("", "") + this.name, 1);
                }
                final EvalResult propResult2 = property2.invoke(scope, remoteCallback.hub.root, remoteCallback, evalArgs);
                if (propResult2 == null) {
                    return new EvalResult(null);
                }
                propResult2.marked = false;
                return propResult2;
            }
        }
        else {
            try {
                Method method;
                if (this.args != null) {
                    final ArrayList argTypes = resolveArgTypes(this.args, scope, callback);
                    method = Reflection.findMethodByTypes(targetValue.value, this.name, argTypes);
                }
                else {
                    method = Reflection.findMethodByArgs(targetValue.value, this.name, evalArgs);
                }
                if (method != null) {
                    if (!Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
                        try {
                            method.setAccessible(true);
                        }
                        catch (RuntimeException ignored) {
                            //方法不可访问
                        }
                    }
                    final Object result2 = method.invoke(targetValue.value, evalArgs.toArray());
                    return new EvalResult(result2);
                }
                evalArgs.add(0, targetValue.value);
                final Object result2 = callback.callbacks.request(callback, this.name, evalArgs, callback.handler, scope);
                return new EvalResult(result2);
            }
            catch (IllegalAccessException | InvocationTargetException ex2) {
                final String errorMsg = StringFog.decrypt("", "") + this;
                throw new RequestException(callback, scope, errorMsg, ex2);
            }
        }
    }

    @Override
    public final String formatCall(final Object[] values) {
        return HexUtils.appendDecoded(new StringBuilder().append(this.target).append(StringFog.decrypt("", "")).append(this.name).append((this.args != null) ? HexUtils.appendDecoded(new StringBuilder().append(StringFog.decrypt("", "")).append(Expression.joinValues(this.args)), "", "") : "").append(StringFog.decrypt("", "")).append(Expression.joinValues(values)), "", "");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ReflectiveMethodCall other = (ReflectiveMethodCall)obj;
        if (this.target != null) {
            if (!this.target.equals(other.target)) {
                return false;
            }
        }
        else if (other.target != null) {
            return false;
        }
        return Arrays.equals(this.args, other.args);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((this.target != null) ? this.target.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(this.args);
        return result;
    }

    @Override
    public final String toString() {
        return this.formatCall(this.argExprs);
    }
}
