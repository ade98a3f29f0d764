package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The script's slice, target[start:end]: part of a text, a list or a JSON array.
 */
public final class SliceNode extends Expression {
    public final Expression target;
    public final Expression start;
    public final Expression end;

    public SliceNode(Expression target, Expression start, Expression end) {
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler adEventHandler) {
        Object value = target.evaluate(scope, adEventHandler).value;
        int from = start.evaluate(scope, adEventHandler).asNumber().intValue();
        int to = end.evaluate(scope, adEventHandler).asNumber().intValue();
        if (value instanceof String) {
            return new EvalResult(((String) value).substring(from, to));
        }
        if (value instanceof List) {
            return new EvalResult(new ArrayList(((List) value).subList(from, to)));
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JSONArray part = new JSONArray();
            for (int i = from; i < to; i++) {
                part.put(source.opt(i));
            }
            return new EvalResult(part);
        }
        throw new RequestException(adEventHandler, scope, toString() + StringFog.decrypt("", "") + value, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        SliceNode other = (SliceNode) obj;
        return target.equals(other.target) && start.equals(other.start) && end.equals(other.end);
    }

    @Override
    public final int hashCode() {
        return (target.hashCode() * 31 + start.hashCode()) * 31 + end.hashCode();
    }

    @Override
    public final String toString() {
        return target + StringFog.decrypt("", "") + start + StringFog.decrypt("", "") + end
                + StringFog.decrypt("", "");
    }
}
