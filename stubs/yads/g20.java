// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class g20 {
    public static Object b(android.view.View p0) { return null; }
}
