// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class x16 {
    public static void a(android.view.ViewGroup p0, android.view.View p1) { }
}
