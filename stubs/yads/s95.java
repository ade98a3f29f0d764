// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class s95 {
    public static Object a(android.widget.TextView p0) { return null; }
}
