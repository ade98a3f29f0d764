// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class mw2 {
    public static Object a(mw2 p0, x8 p1) { return null; }
}
