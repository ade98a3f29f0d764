package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u14b6;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A script's listener of the ad unit's events (BridgeFunctions.addListener): each event's key and JSON go to the
 * script's expression, and a JSON object it gives back is merged into the event.
 */
public final class ScriptListener implements u14b6 {
    public final ExpressionNode listener;
    public final ScopeContext scope;
    public final AdEventHandler handler;

    public ScriptListener(ExpressionNode listener, ScopeContext scope, AdEventHandler handler) {
        this.listener = listener;
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final JSONObject a(String key, JSONObject payload) {
        ArrayList args = new ArrayList();
        args.add(key);
        args.add(payload);
        EvalResult result = listener.invoke(scope, scope.root, handler, args);
        return result != null && result.value instanceof JSONObject ? (JSONObject) result.value : null;
    }
}
