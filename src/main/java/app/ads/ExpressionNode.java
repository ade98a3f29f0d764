package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import util.MessageCatalog;

/**
 * An object version of the expression.
 */
public final class ExpressionNode {

    public CompiledFunction function;
    public final String name;
    public final ScriptContext context;
    public final String[] argNames;
    // Parent node is null for the root node.
    public final ExpressionNode parent;
    // Cached invoke depth of this node from the root node.
    // Invalid if -1
    public int cachedDepth = -1;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ExpressionNode(final ScriptContext context, final String name,
                          final JSONObject json, final ExpressionNode parent) {
        this.context = context;
        this.name = StringPool.intern(name);
        this.parent = parent;
        final JSONArray args = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList argList = new ArrayList();
        if (args != null) {
            argList = new ArrayList();
            for (int i = 0; i < args.length(); i++) {
                final String argName = StringPool.intern(args.optString(i));
                if (argName != null)
                    argList.add(argName);
            }
        }
        argNames = new String[argList.size()];
        argList.toArray(argNames);

        final String activityName = context.activityName;
        final String sessionId = context.sessionId;
        try {
            function = CompiledFunction.compile(activityName, name, json.optString(StringFog.decrypt("", "")));
        } catch (CodedException codedException) {
            final String reason = StringFog.decrypt("", "") + this.name
                    + StringFog.decrypt("", "") + (getDepth() + codedException.code)
                    + StringFog.decrypt("", "") + codedException.getMessage();
            ConnectionListItem demandInfo = new ConnectionListItem(activityName, sessionId, name, getDepth());
            new RequestException(reason, demandInfo, codedException).report(activityName);
        } catch (Throwable tr) {
            String message = StringFog.decrypt("", "") + this.name
                    + StringFog.decrypt("", "") + tr.getMessage();
            ConnectionListItem demandInfo = new ConnectionListItem(activityName, sessionId, name, getDepth());
            SdkLogger.logError(activityName, message, tr, new RequestException(message, demandInfo, null));
        }
    }

    public final int getDepth() {
        if (cachedDepth == -1) {
            if (parent == null) {
                cachedDepth = 1;
            } else {
                final int predecessorDepth = parent.getDepth();
                final CompiledFunction function = parent.function;
                // Call depth of current node = parent's depth
                //                            + depth of parent's function + 1;
                cachedDepth = predecessorDepth + (function != null ? function.getDepth() : 1) + 1;
            }
        }
        return cachedDepth;
    }

    /**
     * Calls the function with the specified arguments.
     *
     * @param rootScope    - The scope of the root node.
     * @param scope        - The parent scope of the call; may be null.
     * @param eventHandler - The handler to use.
     * @param arguments    - The argument values, in parameter order.
     * @return - The resulting value, or null if there is no function body.
     */
    public final EvalResult invoke(final ScopeContext rootScope, final ScopeContext scope,
                                     final AdEventHandler eventHandler, final List arguments) {
        final List parameterNames = Arrays.asList(argNames);
        final HashMap _arguments = parameterNames.size() != arguments.size() ? null : new HashMap();
        if (_arguments == null) {
            SdkLogger.logError(eventHandler.getActivityName(), name + StringFog.decrypt("", "")
                            + parameterNames.size() + StringFog.decrypt("", "")
                            + arguments.size(),
                    null, null);
        } else {
            for (int i = 0; i < arguments.size(); i++) {
                _arguments.put(parameterNames.get(i), arguments.get(i));
            }
        }

        final ScopeContext functionScope = new ScopeContext(_arguments, scope, this, rootScope, scope == null);
        if (function != null)
            return function.runTracked(functionScope, eventHandler);
        final String reason = ArgUtils.finishWithDecrypted(new StringBuilder()
                        .append(StringFog.decrypt("", "")).append(name),
                "", "");
        new RequestException(eventHandler, functionScope, reason, null).report(eventHandler.getActivityName());
        return null;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        MessageCatalog.appendWithDecoded(name, "", "", builder);
        MessageCatalog.appendWithDecoded(String.join(StringFog.decrypt("", ""), argNames), "", "", builder);
        // Print function
        return builder.append(function != null ? function.toString() : StringFog.decrypt("", "")).toString();
    }
}
