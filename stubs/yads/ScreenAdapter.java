// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ScreenAdapter {
    public static Object a(ScreenAdapter p0, Holder p1, Payload p2, Binder2 p3, java.util.List p4) { return null; }
    public static Object a(ScreenAdapter p0, ScreenState p1, Binder2 p2, java.util.List p3, Holder p4) { return null; }
}
