// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class HeaderBinder {
    public static Object a(android.view.View p0, TextState p1, Payload p2, HeaderBinder p3, java.util.List p4) { return null; }
}
