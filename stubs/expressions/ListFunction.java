// Stand-in for Firestore pipelines' function expressions (renamed, under the package expressions): a function of the
// given kind over a list of argument expressions.
package expressions;

import java.util.List;

public final class ListFunction {
    public final List<?> params;
    public final int kind;

    public ListFunction(List<?> params, int kind) {
        this.params = params;
        this.kind = kind;
    }
}
