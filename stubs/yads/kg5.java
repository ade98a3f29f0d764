// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class kg5 {
    public static Object a(android.widget.TextView p0, int p1) { return null; }
}
