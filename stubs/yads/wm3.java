// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class wm3 {
    public static Object a(wm3 p0, np3 p1) { return null; }
}
