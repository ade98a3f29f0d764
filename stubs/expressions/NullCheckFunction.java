// Stand-in for Firestore pipelines' null checks (renamed, under the package expressions): IsNull (kind 1) or IsNotNull
// (kind 0) over one argument expression.
package expressions;

import kotlin.jvm.functions.Function1;

public final class NullCheckFunction {
    public final Function1<?, ?> param;
    public final int kind;

    public NullCheckFunction(Function1<?, ?> param, int kind) {
        this.param = param;
        this.kind = kind;
    }
}
