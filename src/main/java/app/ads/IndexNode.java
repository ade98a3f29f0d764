package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "target[index]": an element of a list, array, JSON array or text, or the value of a map or JSON object key.
 */
public final class IndexNode extends Expression {

    public final Expression target;
    public final Expression index;

    public IndexNode(Expression target, Expression index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler handler) {
        Object value = target.evaluate(scope, handler).value;
        EvalResult key = index.evaluate(scope, handler);
        if (value instanceof Map) {
            return new EvalResult(((Map) value).get(key.value));
        }
        if (value instanceof JSONObject) {
            return new EvalResult(((JSONObject) value).opt(String.valueOf(key.value)));
        }
        int i = key.asNumber().intValue();
        if (value instanceof List) {
            return new EvalResult(((List) value).get(i));
        }
        if (value instanceof JSONArray) {
            return new EvalResult(((JSONArray) value).opt(i));
        }
        if (value instanceof String) {
            return new EvalResult(String.valueOf(((String) value).charAt(i)));
        }
        return new EvalResult(Array.get(value, i));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        IndexNode node = (IndexNode) other;
        return target.equals(node.target) && index.equals(node.index);
    }

    @Override
    public final int hashCode() {
        return target.hashCode() * 31 + index.hashCode();
    }

    @Override
    public final String toString() {
        return target + StringFog.decrypt("", "") + index + StringFog.decrypt("", "");
    }
}
