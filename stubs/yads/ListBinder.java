// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ListBinder {
    public static Object a(ItemArray[] p0, ListBinder p1, ScreenState p2, Binder2 p3, android.view.View p4) { return null; }
}
