// Stand-in for an outlined string helper of an outside library (renamed, under the package proto): joins its pieces
// in order.
package proto;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
