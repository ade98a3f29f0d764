// Stand-in for an obfuscated internal class filed under androidx.core.os (the served core does not hold it): the trace
// helper's marker that the emoji setup reads around its trace section.
package androidx.core.os;

public final class h {
    public static int a;

    private h() {
    }
}
