package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The script's empty value.
 */
public final class EmptyNode extends Expression {

    public static final EmptyNode INSTANCE = new EmptyNode();

    @Override
    public final EvalResult evaluateNode(ScopeContext scope, AdEventHandler handler) {
        return new EvalResult(null);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }
}
