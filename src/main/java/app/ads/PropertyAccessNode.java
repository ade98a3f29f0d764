package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;

import org.json.JSONObject;

/**
 * The script's property read, receiver.name: a key of a JSON object or map, else a public field of the object.
 */
public final class PropertyAccessNode extends Expression {
    public final Expression receiver;
    public final String name;

    public PropertyAccessNode(Expression receiver, String name) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler adEventHandler) {
        Object value = receiver.evaluate(scope, adEventHandler).value;
        if (value instanceof JSONObject) {
            return new EvalResult(((JSONObject) value).opt(name));
        }
        if (value instanceof Map) {
            return new EvalResult(((Map) value).get(name));
        }
        try {
            return new EvalResult(value.getClass().getField(name).get(value));
        } catch (Exception e) {
            throw new RequestException(adEventHandler, scope, toString(), e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        PropertyAccessNode other = (PropertyAccessNode) obj;
        return receiver.equals(other.receiver) && name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return receiver.hashCode() * 31 + name.hashCode();
    }

    @Override
    public final String toString() {
        return receiver + StringFog.decrypt("", "") + name;
    }
}
