package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPathResolver extends ValueResolverBase {
    public JsonPathResolver(Expression left, Expression right) {
        super(left, right);
    }

    @Override // app.ads.ValueResolverBase
    public final EvalResult resolve(ScopeContext scopeContext, AdEventHandler adEventHandler) {
        EvalResult resolveName = this.right.evaluate(scopeContext, adEventHandler);
        Object obj = this.left.evaluate(scopeContext, adEventHandler).value;
        if (obj instanceof JSONObject) {
            return new EvalResult(((JSONObject) obj).opt((String) resolveName.value));
        }
        if (obj instanceof JSONArray) {
            return new EvalResult(((JSONArray) obj).opt(resolveName.asNumber().intValue()));
        }
        if (obj instanceof Map) {
            return new EvalResult(((Map) obj).get(resolveName.value));
        }
        if (obj instanceof List) {
            return new EvalResult(((List) obj).get(resolveName.asNumber().intValue()));
        }
        if (obj != null && obj.getClass().isArray()) {
            return new EvalResult(((Object[]) obj)[resolveName.asNumber().intValue()]);
        }
        throw new RequestException(adEventHandler, scopeContext, StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + obj, null);
    }
}
