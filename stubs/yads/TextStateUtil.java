// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class TextStateUtil {
    public static Object a(android.widget.TextView p0, TextState p1, TextState p2, Binder2 p3, Object p4) { return null; }
    public static Object b(android.widget.TextView p0, TextState p1, TextState p2, Binder2 p3, Object p4) { return null; }
    public static Object c(android.widget.TextView p0, TextState p1, TextState p2, Binder2 p3, Object p4) { return null; }
}
