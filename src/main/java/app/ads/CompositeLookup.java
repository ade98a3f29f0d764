package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeLookup extends Expression {
    public final Expression[] lookups;

    public CompositeLookup(ArrayList lookups) {
        super();
        this.lookups = new Expression[lookups.size()];
        lookups.toArray(this.lookups);
    }

    @Override
    public final EvalResult evaluateNode(ScopeContext context, AdEventHandler handler) {
        ArrayList values = new ArrayList();
        Expression[] nodes = this.lookups;
        int length = nodes.length;
        int i = 0;
        while (i < length) {
            values.add(nodes[i].evaluate(context, handler).value);
            ++i;
        }
        return new EvalResult(values);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!super.equals(that)) {
            return false;
        }
        CompositeLookup compositeLookup = (CompositeLookup) that;
        return Arrays.equals(this.lookups, compositeLookup.lookups);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.lookups);
    }

    @Override
    public final String toString() {
        return ArgUtils.appendDecrypted(new StringBuilder().append(StringFog.decrypt("", "")).append(Expression.joinValues(this.lookups)), "", "");
    }
}
